/*
 * Supplies a new CatalogDrugsView$$State each time Moxy asks for the view state of
 * CatalogDrugsPresenter.
 */
package com.fennoren.drugs.ui.screens.drugs;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class CatalogDrugsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CatalogDrugsView$$State();
    }
}
