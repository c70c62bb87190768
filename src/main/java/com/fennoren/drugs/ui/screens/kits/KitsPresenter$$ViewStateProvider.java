/*
 * Supplies the presenter with a new KitsView$$State, the command recorder that stands between the
 * presenter and attached views.
 */
package com.fennoren.drugs.ui.screens.kits;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class KitsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new KitsView$$State();
    }
}
