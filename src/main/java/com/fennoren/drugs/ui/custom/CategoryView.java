/*
 * Compound view that shows one kit category as an icon with a title. Its layout is inflated and
 * filled from the selected, icon and titleText XML attributes. setSelected tints and resizes the
 * icon and shows or hides the title to mark the chosen item. KitCategoriesView toggles several of
 * these views.
 */
package com.fennoren.drugs.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennoren.drugs.R;

public class CategoryView extends LinearLayout {

    TextView tvTitle;
    ImageView ivIcon;

    public CategoryView(Context context) {
        super(context);
    }

    public CategoryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CategoryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching the inflated layout to this view lets findViewById below reach its children.
        inflater.inflate(R.layout.item_kit_category, this, true);
        tvTitle = findViewById(R.id.tvTitle);
        ivIcon = findViewById(R.id.ivIcon);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CategoryView);
        boolean selected = typedArray.getBoolean(R.styleable.CategoryView_selected, false);
        int icon = typedArray.getResourceId(R.styleable.CategoryView_icon, -1);
        String title = typedArray.getString(R.styleable.CategoryView_titleText);
        // Recycled only after all three values are read, because the array can't be used
        // afterwards.
        typedArray.recycle();

        tvTitle.setText(title);
        ivIcon.setImageResource(icon);
        // Goes through the override below, so the tint and size are set before the first draw.
        setSelected(selected);
    }

    /**
     * Selected means a colorPrimary tint, kit_category_selected size and a visible title.
     * Unselected means the disable colour, kit_category_default size and an INVISIBLE title that
     * still keeps its space.
     */
    @Override
    public void setSelected(boolean selected) {
        if (selected) {
            ivIcon.getDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
            ivIcon.getLayoutParams().width = (int) getResources().getDimension(R.dimen.kit_category_selected);
            ivIcon.getLayoutParams().height = (int) getResources().getDimension(R.dimen.kit_category_selected);
            tvTitle.setVisibility(VISIBLE);
        } else {
            ivIcon.getDrawable().setColorFilter(getResources().getColor(R.color.disable), PorterDuff.Mode.SRC_IN);
            ivIcon.getLayoutParams().width = (int) getResources().getDimension(R.dimen.kit_category_default);
            ivIcon.getLayoutParams().height = (int) getResources().getDimension(R.dimen.kit_category_default);
            tvTitle.setVisibility(INVISIBLE);
        }
        // Editing LayoutParams in place schedules no layout pass, so this call applies the new
        // size.
        requestLayout();
    }
}
