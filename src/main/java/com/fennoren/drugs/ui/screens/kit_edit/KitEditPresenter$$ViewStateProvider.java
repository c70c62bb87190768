/*
 * Supplies Moxy with the view state for KitEditPresenter. Each call returns a fresh
 * KitEditView$$State, which records the commands sent to the view.
 */
package com.fennoren.drugs.ui.screens.kit_edit;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class KitEditPresenter$$ViewStateProvider extends ViewStateProvider {
    public KitEditPresenter$$ViewStateProvider() {
        super();
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new KitEditView$$State();
    }
}
