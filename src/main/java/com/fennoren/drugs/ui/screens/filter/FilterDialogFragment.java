/*
 * Full-screen dialog where the user picks how to filter categories: all of them, by deadline, by
 * weekly deadline, or by a hand-picked set. setCategories has to run before the view is created,
 * because setupUI attaches the adapter it builds. The dialog, the adapter and each checkbox row
 * share one category list and edit those same objects. Any radio button or Done then passes the
 * mode and that list to the FilterListener and closes the dialog.
 */
package com.fennoren.drugs.ui.screens.filter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennoren.drugs.R;
import com.fennoren.drugs.data.model.Category;
import com.fennoren.drugs.ui.screens.filter.adapter.FilterCategoriesAdapter;
import com.fennoren.drugs.ui.screens.kit.FilterMode;

import java.util.ArrayList;
import java.util.List;

public class FilterDialogFragment extends DialogFragment {
    public interface FilterListener {
        void onSelected(FilterMode mode, List<Category> categories);
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.radioAll)
    Button radioAll;

    @BindView(R.id.radioDeadline)
    Button radioDeadline;

    @BindView(R.id.radioWeekDeadline)
    Button radioWeekDeadline;


    @BindView(R.id.rvCategories)
    RecyclerView rvCategories;

    @BindView(R.id.btnDone)
    Button btnDone;

    /**
     * Starts as ALL. Toggling any checkbox switches it to SELECTED.
     */
    FilterMode mode = FilterMode.ALL;

    private FilterCategoriesAdapter adapter;
    private List<Category> categories = new ArrayList<>();
    private FilterListener listener;

    public FilterDialogFragment() {
        // empty for fragment
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_filter, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        setupUI();
    }

    /**
     * Runs before super.onResume so the dialog window is already stretched to fill the screen in
     * both directions when it appears.
     */
    @Override
    public void onResume() {
        // Store access variables for window and its attributes
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Set the width and height
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Set the layout
        getDialog().getWindow().setAttributes(params);
        super.onResume();
    }

    /**
     * The listener is kept for onClickListener, so it must be set before any button in the dialog
     * is tapped.
     */
    public void setCategories(List<Category> categories, FilterListener listener) {
        this.categories = categories;
        this.listener = listener;

        // Each checkbox toggle switches the dialog to SELECTED mode and copies the new selected
        // flag onto every entry in the list that has the same id.
        adapter = new FilterCategoriesAdapter(category -> {
            mode = FilterMode.SELECTED;
            for (Category cat : categories) {
                if (cat.getId() == category.getId()) {
                    cat.setSelected(category.isSelected());
                }
            }
        });

        adapter.setCategories(categories);
    }

    private void setupUI() {
        toolbar.setNavigationOnClickListener(v -> dismiss());
        btnDone.setOnClickListener(onClickListener);
        radioAll.setOnClickListener(onClickListener);
        radioDeadline.setOnClickListener(onClickListener);
        radioWeekDeadline.setOnClickListener(onClickListener);
        // The adapter comes from setCategories. Setting the adapter here ties the list to the
        // freshly bound RecyclerView.
        rvCategories.setAdapter(adapter);
    }

    /**
     * Only the three radio buttons and Done use this handler. Whatever branch runs, the current
     * mode and the shared list are reported and the dialog closes.
     */
    private View.OnClickListener onClickListener = view -> {

        switch (view.getId()) {
            // Each radio branch marks every category selected and tags it with the chosen mode, so
            // the whole list counts for that filter.
            case R.id.radioAll:
                mode = FilterMode.ALL;
                for (int i = 0; i < categories.size(); i++) {
                    categories.get(i).setSelected(true);
                    categories.get(i).setMode(FilterMode.ALL);
                }
                break;
            case R.id.radioDeadline:
                mode = FilterMode.DEADLINE;
                for (int i = 0; i < categories.size(); i++) {
                    categories.get(i).setSelected(true);
                    categories.get(i).setMode(FilterMode.DEADLINE);
                }
                break;
            case R.id.radioWeekDeadline:
                mode = FilterMode.WEEK_DEADLINE;
                for (int i = 0; i < categories.size(); i++) {
                    categories.get(i).setSelected(true);
                    categories.get(i).setMode(FilterMode.WEEK_DEADLINE);
                }
                break;

            // Done always reports SELECTED and leaves each category's selected flag as the
            // checkboxes set it. Even if no box was toggled and mode was still ALL, the result is
            // SELECTED.
            case R.id.btnDone:
                mode = FilterMode.SELECTED;
                for (int i = 0; i < categories.size(); i++) {
                    categories.get(i).setMode(FilterMode.SELECTED);
                }
                break;
        }
        listener.onSelected(mode, categories);
        dismiss();
    };
}
