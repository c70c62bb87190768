/*
 * Gives KitPresenter a new KitView$$State, which the MVP library uses to record view commands and
 * replay them to attached views.
 */
package com.fennoren.drugs.ui.screens.kit;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class KitPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new KitView$$State();
    }
}
