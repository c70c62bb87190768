/*
 * Tells Moxy how to fill KitEditActivity's presenter field. A single PresenterField describes that
 * field as holding a KitEditPresenter and gets new instances from the activity's own
 * providePresenter method. bind then writes the presenter Moxy supplies back into the field.
 */
package com.fennoren.drugs.ui.screens.kit_edit;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class KitEditActivity$$PresentersBinder extends PresenterBinder<KitEditActivity> {
    public KitEditActivity$$PresentersBinder() {
        super();
    }

    @Override
    public List<PresenterField<KitEditActivity>> getPresenterFields() {
        // Sized for exactly one entry, since the activity has a single injected presenter.
        List<PresenterField<KitEditActivity>> binders = new ArrayList<PresenterField<KitEditActivity>>(1);

        binders.add(new presenterBinder());

        return binders;
    }

    /**
     * Presenter binder for field: presenter
     */
    public class presenterBinder extends PresenterField<KitEditActivity> {
        public presenterBinder() {
            // LOCAL ties the presenter to this activity rather than sharing it as a global one
            // across views.
            super("presenter", PresenterType.LOCAL, null, KitEditPresenter.class);
        }

        @Override
        public void bind(KitEditActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter always returns a KitEditPresenter.
            target.presenter = (KitEditPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(KitEditActivity delegate) {
            return delegate.providePresenter();
        }
    }

}
