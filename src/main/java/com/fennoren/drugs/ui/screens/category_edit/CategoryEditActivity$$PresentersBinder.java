/*
 * Tells the MVP library how to fill the presenter field of CategoryEditActivity. It declares one
 * LOCAL presenter of type CategoryEditPresenter with no tag, creates it by calling the activity's
 * providePresenter, and writes it straight into the field.
 */
package com.fennoren.drugs.ui.screens.category_edit;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class CategoryEditActivity$$PresentersBinder extends PresenterBinder<CategoryEditActivity> {

  @Override
  public List<PresenterField<CategoryEditActivity>> getPresenterFields() {
    List<PresenterField<CategoryEditActivity>> list = new ArrayList<>(1);

    list.add(new presenterBinder());
    return list;
  }

  public class presenterBinder extends PresenterField<CategoryEditActivity> {


    public presenterBinder() {
      super("presenter", PresenterType.LOCAL, null, CategoryEditPresenter.class);
    }

    @Override
    public void bind(CategoryEditActivity target, MvpPresenter presenter) {
      // The field is assigned directly, so the activity's presenter field must not be private.
      target.presenter = (CategoryEditPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(CategoryEditActivity target) {
      return target.providePresenter();
    }
  }
}
