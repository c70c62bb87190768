/*
 * Adds three drug-screen callbacks (details, photo, balance) to the base view contract.
 */
package com.fennoren.drugs.ui.screens.drug;

import android.graphics.Bitmap;

import com.fennoren.drugs.base.BaseView;
import com.fennoren.drugs.data.model.Drug;

public interface DrugView extends BaseView {

  void setDrugInfo(Drug drug);
  void setPhoto(Bitmap bitmap);
  void setDrugBalance(String balance);
}
