/*
 * Gives Moxy a new CatalogDrugView$$State for each presenter; that state records view commands and
 * replays them to the view attached to it.
 */
package com.fennoren.drugs.ui.screens.catalog_drug;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class CatalogDrugPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CatalogDrugView$$State();
    }
}
