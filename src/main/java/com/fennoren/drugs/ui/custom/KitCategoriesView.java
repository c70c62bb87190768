/*
 * A row of seven CategoryView items in which one is selected at a time. ButterKnife binds the
 * items, init stores them in an array, and each click goes to selectCategory. That method shrinks
 * the old view, enlarges the new one and tells the optional listener. Selection starts at HOME.
 */
package com.fennoren.drugs.ui.custom;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennoren.drugs.R;
import com.fennoren.drugs.data.model.KitCategory;

public class KitCategoriesView extends LinearLayout {

    @BindView(R.id.item1)
    CategoryView categoryMap;
    @BindView(R.id.item2)
    CategoryView categoryCar;
    @BindView(R.id.item3)
    CategoryView categoryAir;
    @BindView(R.id.item4)
    CategoryView categoryHome;
    @BindView(R.id.item5)
    CategoryView categoryWork;
    @BindView(R.id.item6)
    CategoryView categoryGarden;
    @BindView(R.id.item7)
    CategoryView categoryEducation;

    /**
     * Mirrors the view held in selectedCategoryView, and selectCategory updates the two together.
     */
    private KitCategory selectedCategory = KitCategory.HOME;

    /**
     * Indexed by KitCategory ordinal, so the array order must match the order of the enum
     * constants.
     */
    private CategoryView[] categoriesView;
    private CategoryView selectedCategoryView;

    private KitCategorySelectedListener categorySelectedListener;

    public interface KitCategorySelectedListener {
        void onCategorySelect(KitCategory type);
    }

    public KitCategoriesView(Context context) {
        super(context);
    }

    public KitCategoriesView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public KitCategoriesView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setCategorySelectedListener(KitCategorySelectedListener categorySelectedListener) {
        this.categorySelectedListener = categorySelectedListener;
    }

    /**
     * Also fires the listener when one is set.
     */
    public void setSelectedCategory(KitCategory kitCategory) {
        selectCategory(kitCategory);
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_kit_add_categories, this, true);
        ButterKnife.bind(this);

        categoriesView = new CategoryView[]{categoryMap, categoryCar, categoryAir, categoryHome, categoryWork, categoryGarden, categoryEducation};
        // Seeds the previous selection so the first selectCategory has a view to shrink; HOME is
        // shrunk and then enlarged again.
        selectedCategoryView = categoryHome;
        // No listener is set yet during construction, so this initial pick is not reported.
        selectCategory(KitCategory.HOME);

        categoryMap.setOnClickListener((v) -> selectCategory(KitCategory.MAP));

        categoryCar.setOnClickListener((v) -> selectCategory(KitCategory.CAR));

        categoryAir.setOnClickListener((v) -> selectCategory(KitCategory.AIR));

        categoryHome.setOnClickListener((v) -> selectCategory(KitCategory.HOME));

        categoryWork.setOnClickListener((v) -> selectCategory(KitCategory.WORK));

        categoryGarden.setOnClickListener((v) -> selectCategory(KitCategory.GARDEN));

        categoryEducation.setOnClickListener((v) -> selectCategory(KitCategory.EDUCATION));
    }

    /**
     * Serves both the first setup and clicks. Choosing the category that is already selected
     * shrinks and re-enlarges the same view, which ends up selected, and the listener is still
     * notified.
     */
    private void selectCategory(KitCategory category) {
        selectedCategory = category;

        // Make small
        selectedCategoryView.setSelected(false);
        // Weight 1 restores the shared default for unselected items.
        LayoutParams layoutParams = (LayoutParams) selectedCategoryView.getLayoutParams();
        layoutParams.weight = 1f;
        selectedCategoryView.setLayoutParams(layoutParams);

        // Make big
        selectedCategoryView = categoriesView[category.ordinal()];
        layoutParams = (LayoutParams) selectedCategoryView.getLayoutParams();
        layoutParams.weight = 0.8f;
        selectedCategoryView.setLayoutParams(layoutParams);
        selectedCategoryView.setSelected(true);

        if (categorySelectedListener != null)
            categorySelectedListener.onCategorySelect(selectedCategory);
    }
}
