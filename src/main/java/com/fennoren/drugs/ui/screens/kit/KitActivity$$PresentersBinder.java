/*
 * Lets the MVP library fill KitActivity's presenter field. getPresenterFields returns one entry;
 * its instance comes from the activity's providePresenter and is then stored by bind.
 */
package com.fennoren.drugs.ui.screens.kit;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class KitActivity$$PresentersBinder extends PresenterBinder<KitActivity> {

    public class presenterBinder extends PresenterField<KitActivity> {
        public presenterBinder() {
            // Describes the field named presenter: LOCAL type, no tag, and KitPresenter as the
            // presenter class.
            super("presenter", PresenterType.LOCAL, null, KitPresenter.class);
        }

        @Override
        public void bind(KitActivity target, MvpPresenter presenter) {
            // Direct field write, so the presenter field must stay non-private.
            target.presenter = (KitPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(KitActivity delegated) {
            return delegated.providePresenter();
        }
    }

    @Override
    public List<PresenterField<KitActivity>> getPresenterFields() {
        List<PresenterField<KitActivity>> list = new ArrayList<>(1);
        list.add(new presenterBinder());
        return list;
    }
}
