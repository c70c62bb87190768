/*
 * Supplies the presenter's view state, returning a new DiseasesView$$State on every getViewState
 * call.
 */
package com.fennoren.drugs.ui.screens.diseases;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class DiseasesPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        MvpViewState viewState = new DiseasesView$$State();
        return viewState;
    }
}
