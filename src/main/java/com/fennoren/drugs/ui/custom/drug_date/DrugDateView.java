/*
 * A pop-up picker made of three snapping RecyclerView wheels and a TabLayout, for choosing a start
 * date, an end date, or an end given as a count plus a unit. showStart or showEnd makes it
 * visible, sets the mode, adjusts the tabs and scrolls the wheels to a "dd.MM.yyyy" date.
 * Scrolling keeps the shared snap positions current, and Done reports them to the
 * DrugDateChangeListener according to the mode, then hides the view. Selecting the second tab
 * swaps the day and year wheels to counts and units and hides the month wheel.
 */
package com.fennoren.drugs.ui.custom.drug_date;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennoren.drugs.R;
import com.fennoren.drugs.ui.custom.drug_date.adapter.CountsAdapter;
import com.fennoren.drugs.ui.custom.drug_date.adapter.DaysAdapter;
import com.fennoren.drugs.ui.custom.drug_date.adapter.MonthsAdapter;
import com.fennoren.drugs.ui.custom.drug_date.adapter.TypesAdapter;
import com.fennoren.drugs.ui.custom.drug_date.adapter.YearsAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DrugDateView extends RelativeLayout {
    @BindView(R.id.rvDays)
    RecyclerView rvDays;
    @BindView(R.id.rvMonths)
    RecyclerView rvMonths;
    @BindView(R.id.rvYears)
    RecyclerView rvYears;
    @BindView(R.id.btnDone)
    Button btnDone;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.bg)
    View bg;
    @BindView(R.id.groupMonths)
    View groupMonths;

    /**
     * START_DATE and END_DATE report a day, month and year; END_COUNT reports a count and a
     * Calendar field, reusing the day and year wheels.
     */
    enum Mode {START_DATE, END_DATE, END_COUNT}
    /**
     * Tells a scroll listener which snap position to update; only DAY, MONTH and YEAR are
     * registered, so in count mode the count and unit are tracked through the DAY and YEAR
     * positions.
     */
    enum Type {DAY, MONTH, YEAR, COUNT, TYPE}

    SnapHelper snapHelperDays = new LinearSnapHelper();
    SnapHelper snapHelperMonth = new LinearSnapHelper();
    SnapHelper snapHelperYears = new LinearSnapHelper();

    private DrugDateChangeListener dateChangeListener;

    private Mode mode = Mode.START_DATE;

    /**
     * Adapter positions of the item each wheel last snapped to; each stays -1 until the first
     * scroll callback for that wheel.
     */
    private int snapPositionDay = -1;
    private int snapPositionMonth = -1;
    private int snapPositionYear = -1;

    private DaysAdapter daysAdapter = new DaysAdapter();
    private MonthsAdapter monthsAdapter = new MonthsAdapter();
    private YearsAdapter yearsAdapter = new YearsAdapter();
    /**
     * Field initialisers run after the super constructor, so getContext() already returns the
     * constructor's context here.
     */
    private TypesAdapter typesAdapter = new TypesAdapter(getContext());

    public interface DrugDateChangeListener {
        void onStartDateChange(int day, int month, int year);
        void onEndDateChange(int day, int month, int year);
        /**
         * type is a Calendar field constant produced by TypesAdapter.getItem, such as
         * Calendar.MONTH.
         */
        void onEndCountChange(int count, int type);
    }

    public DrugDateView(Context context) {
        super(context);
        init();
    }

    public DrugDateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DrugDateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setOnDateChangeListener(DrugDateChangeListener dateChangeListener) {
        this.dateChangeListener = dateChangeListener;
    }

    public void showEnd(String currentDate) {
        setVisibility(VISIBLE);
        mode = Mode.END_DATE;
        // The count tab is added only once; later calls find two tabs and keep them.
        if (tabs.getTabCount() == 1) {
            tabs.addTab(tabs.newTab());
            tabs.getTabAt(1).setText(R.string.drug_edit_date_tabs_count);
        }
        // mode is set before this because selecting an already selected tab fires onTabReselected,
        // which does nothing here, rather than onTabSelected.
        tabs.getTabAt(0).select();
        initLists(currentDate);
    }

    public void showStart(String currentDate) {
        setVisibility(VISIBLE);
        mode = Mode.START_DATE;
        // Start dates have no count option, so the second tab is dropped if an earlier showEnd
        // added it.
        if (tabs.getTabCount() > 1) {
            tabs.removeTab(tabs.getTabAt(1));
        }
        tabs.getTabAt(0).select();
        initLists(currentDate);
    }

    public void hide() {
        setVisibility(GONE);
    }

    private void init() {
        // Inflating with attachToRoot true returns this view, so ButterKnife binds the fields from
        // the children just added; they must be bound before initModeDate and the listeners below
        // use them.
        ButterKnife.bind(this, ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_drug_date, this, true));
        initModeDate();
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        // Tab 0 means an end date only while the count tab exists, that is after
                        // showEnd.
                        mode = tabs.getTabCount() > 1 ? Mode.END_DATE : Mode.START_DATE;
                        initModeDate();
                        break;
                    case 1:
                        mode = Mode.END_COUNT;
                        initModeCount();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The listener from setOnDateChangeListener is called without a null check, so it has to
        // be set before Done can be pressed. Day and month go out as raw positions, so day 15
        // arrives as 14 and March as 2, while the year position is turned into its value, e.g.
        // position 6 into 2021.
        btnDone.setOnClickListener(v -> {
            switch (mode) {
                case START_DATE:
                    dateChangeListener.onStartDateChange(snapPositionDay, snapPositionMonth, yearsAdapter.getItem(snapPositionYear));
                    break;
                case END_DATE:
                    dateChangeListener.onEndDateChange(snapPositionDay, snapPositionMonth, yearsAdapter.getItem(snapPositionYear));
                    break;
                default:
                    // In count mode rvDays shows CountsAdapter, where position 0 shows 1, and
                    // rvYears shows TypesAdapter, so the year position is turned into a Calendar
                    // field.
                    dateChangeListener.onEndCountChange(snapPositionDay, typesAdapter.getItem(snapPositionYear));
                    break;
            }
            hide();
            Toast.makeText(getContext(), R.string.drug_edit_message_date_done, Toast.LENGTH_SHORT).show();
        });
        // Tapping the background closes the picker without reporting anything.
        bg.setOnClickListener(v -> hide());
    }

    /**
     * Each call installs fresh adapters, so switching back from count mode restores the date
     * lists; the snap positions keep their previous values until the next scroll.
     */
    private void initModeDate() {
        groupMonths.setVisibility(VISIBLE);
        rvDays.setAdapter(new DaysAdapter());
        rvMonths.setAdapter(new MonthsAdapter());
        rvYears.setAdapter(new YearsAdapter());
    }

    /**
     * rvMonths keeps its adapter; only its group is hidden.
     */
    private void initModeCount() {
        groupMonths.setVisibility(GONE);
        rvDays.setAdapter(new CountsAdapter());
        rvYears.setAdapter(new TypesAdapter(getContext()));
    }

    /**
     * The snap helpers make each wheel settle with one item centred, and the scroll listeners copy
     * that item's position into the snap fields.
     */
    private void initLists(String currentDate) {
        snapHelperDays.attachToRecyclerView(rvDays);
        snapHelperMonth.attachToRecyclerView(rvMonths);
        snapHelperYears.attachToRecyclerView(rvYears);

        addSnapListener(Type.DAY, rvDays, snapHelperDays);
        addSnapListener(Type.MONTH, rvMonths, snapHelperMonth);
        addSnapListener(Type.YEAR, rvYears, snapHelperYears);

        if (currentDate != null) {
            Calendar cal = Calendar.getInstance();
            try {
                cal.setTime(new SimpleDateFormat("dd.MM.yyyy").parse(currentDate));
                // For "05.03.2021" the days scroll to position 4, the months to 2 because
                // Calendar.MONTH is zero-based, and the years to 6, the index of 2021.
                rvDays.scrollToPosition(cal.get(Calendar.DAY_OF_MONTH) - 1);
                rvMonths.scrollToPosition(cal.get(Calendar.MONTH));
                rvYears.scrollToPosition(yearsAdapter.getItemPosition(cal.get(Calendar.YEAR)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    private void addSnapListener(Type type, RecyclerView recyclerView, SnapHelper snapHelper) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // findSnapView returns the child the helper would centre, so pos follows every
                // scroll step, not only the final settled one.
                View centerView = snapHelper.findSnapView(recyclerView.getLayoutManager());
                int pos = recyclerView.getLayoutManager().getPosition(centerView);
                switch (type) {
                    case DAY: if (pos != snapPositionDay) snapPositionDay = pos; break;
                    case MONTH: if (pos != snapPositionMonth) snapPositionMonth = pos; break;
                    case YEAR: if (pos != snapPositionYear) snapPositionYear = pos; break;
                }
            }
        });
    }
}
