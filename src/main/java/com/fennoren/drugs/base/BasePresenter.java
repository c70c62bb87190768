package com.fennoren.drugs.base;

import com.arellomobile.mvp.MvpPresenter;

/**
 * Common base of the app's presenters; the view state is looked up by the concrete presenter
 * class, so this class needs no view-state provider of its own.
 */
public abstract class BasePresenter<V extends BaseView> extends MvpPresenter<V> {

    /**
     * Abstract, so only concrete presenters call this; protected is enough.
     */
    protected BasePresenter() {
        super();
    }
}
