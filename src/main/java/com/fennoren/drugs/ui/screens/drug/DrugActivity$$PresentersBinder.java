/*
 * Tells the MVP library how to fill DrugActivity's presenter field. It returns one field
 * descriptor. The descriptor's providePresenter asks the activity to build the presenter, and its
 * bind casts the presenter it is given into that field.
 */
package com.fennoren.drugs.ui.screens.drug;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class DrugActivity$$PresentersBinder extends PresenterBinder<DrugActivity> {
  /**
   * Returns list with presenter fields
   * 
   * @return list with {@link PresenterField}
   */
  @Override
  public List<PresenterField<DrugActivity>> getPresenterFields() {
    // Sized for the single injected presenter field that DrugActivity declares.
    List<PresenterField<DrugActivity>> list = new ArrayList<>(1);
    
    PresenterField<DrugActivity> presenterField;
    
    presenterField = new presenterBinder();
    list.add(presenterField);
    
    return list;
  }
  
  /**
   * Bind field in com.fennoren.drugs.ui.screens.drug.DrugActivity to
   * com.fennoren.drugs.ui.screens.drug.DrugPresenter
   * 
   * @see com.fennoren.drugs.ui.screens.drug.DrugPresenter
   */
  public class presenterBinder extends PresenterField<DrugActivity> {
    public presenterBinder() {
      // Describes the field named "presenter" with local presenter type, no tag and class
      // DrugPresenter. The name refers to the same field that bind writes below.
      super("presenter", PresenterType.LOCAL, null, DrugPresenter.class);
    }
    
    @Override
    public void bind(DrugActivity target, MvpPresenter presenter) {
      // The cast succeeds only because providePresenter always returns a DrugPresenter for this
      // field.
      target.presenter = (DrugPresenter) presenter;
    }
    
    @Override
    public MvpPresenter<?> providePresenter(DrugActivity delegate) {
      return delegate.providePresenter();
    }
  }
}
