/*
 * Gives the MVP library a new CategoryEditView$$State for each CategoryEditPresenter, which queues
 * the presenter's view calls and forwards them.
 */
package com.fennoren.drugs.ui.screens.category_edit;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class CategoryEditPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CategoryEditView$$State();
    }
}
