/*
 * Gives Moxy the view state for DiseasePresenter, creating a new DiseaseView$$State on each
 * getViewState call.
 */
package com.fennoren.drugs.ui.screens.disease;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class DiseasePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DiseaseView$$State();
    }
}
