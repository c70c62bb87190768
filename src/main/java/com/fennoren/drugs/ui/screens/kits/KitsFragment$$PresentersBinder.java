/*
 * Tells the presenter machinery that KitsFragment has one presenter field: a LOCAL presenter
 * registered under the field name "presenter" with no tag. Through this field the machinery gets
 * an instance from the fragment's providePresenter, which draws it from the app injector scope. It
 * then stores that instance in the fragment with bind.
 */
package com.fennoren.drugs.ui.screens.kits;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class KitsFragment$$PresentersBinder extends PresenterBinder<KitsFragment> {

    public class presenterBinder extends PresenterField<KitsFragment> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, KitsPresenter.class);
        }

        @Override
        public void bind(KitsFragment target, MvpPresenter presenter) {
            target.presenter = (KitsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(KitsFragment target) {
            return target.providePresenter();
        }
    }

    @Override
    public List<PresenterField<KitsFragment>> getPresenterFields() {
        List<PresenterField<KitsFragment>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new presenterBinder());
        return presenterFields;
    }
}
