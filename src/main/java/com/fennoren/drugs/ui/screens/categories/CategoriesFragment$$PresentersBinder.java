/*
 * Tells Moxy how to fill CategoriesFragment's presenter field. A single field descriptor names the
 * field "presenter", marks it LOCAL, and on bind casts the presenter it is handed into
 * target.presenter. Creation goes back to the fragment's providePresenter, which pulls the
 * instance from the Toothpick app scope.
 */
package com.fennoren.drugs.ui.screens.categories;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class CategoriesFragment$$PresentersBinder extends PresenterBinder<CategoriesFragment> {

    public class presenterBinder extends PresenterField<CategoriesFragment> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, CategoriesPresenter.class);
        }

        @Override
        public void bind(CategoriesFragment target, MvpPresenter presenter) {
            target.presenter = (CategoriesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CategoriesFragment target) {
            return target.providePresenter();
        }
    }

    @Override
    public List<PresenterField<CategoriesFragment>> getPresenterFields() {
        // Sized for the one presenter field this fragment declares.
        List<PresenterField<CategoriesFragment>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new presenterBinder());
        return presenterFields;
    }
}
