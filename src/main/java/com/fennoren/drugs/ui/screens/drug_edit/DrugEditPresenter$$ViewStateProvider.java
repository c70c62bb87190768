/*
 * Gives Moxy a new DrugEditView$$State, through which DrugEditPresenter's view commands pass.
 */
package com.fennoren.drugs.ui.screens.drug_edit;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class DrugEditPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DrugEditView$$State();
    }
}
