/*
 * Gives Moxy a new CategoriesView$$State for CategoriesPresenter, and the presenter's getViewState
 * calls go through that object.
 */
package com.fennoren.drugs.ui.screens.categories;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class CategoriesPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CategoriesView$$State();
    }
}
