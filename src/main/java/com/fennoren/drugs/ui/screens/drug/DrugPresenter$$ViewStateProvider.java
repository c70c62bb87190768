/*
 * Gives DrugPresenter its view state, returning a fresh DrugView$$State on every call instead of a
 * shared one.
 */
package com.fennoren.drugs.ui.screens.drug;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class DrugPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new DrugView$$State();
  }
}
