/*
 * Connects the drug edit activity's fields to the views in its layout, and lets them be released
 * again later. The one-argument constructor searches the activity's whole window, while the
 * two-argument one searches a given root view. Each lookup is a required one, so every id must
 * exist under the root and hold a view of the declared class, or construction fails. unbind() sets
 * every bound field back to null and may succeed only once per binding object.
 */
package com.fennoren.drugs.ui.screens.drug_edit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoren.drugs.R;
import com.fennoren.drugs.ui.custom.drug_date.DrugDateView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class DrugEditActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields get filled. unbind() sets it to null, which is how a second
   * unbind() is detected.
   */
  private DrugEditActivity target;

  @UiThread
  public DrugEditActivity_ViewBinding(DrugEditActivity target) {
    // Uses the window's decor view as the search root, so any view in the content layout can be
    // found, as long as it is already in the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrugEditActivity_ViewBinding(DrugEditActivity target, View source) {
    this.target = target;

    // A required lookup throws an exception that names the field when the id is missing or the
    // view has a different class, so layout ids and field types must stay in step.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // parent and btnAddPhoto use the untyped lookup, so the activity holds them only as plain
    // View.
    target.parent = Utils.findRequiredView(source, R.id.parent, "field 'parent'");
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", AutoCompleteTextView.class);
    target.etSubstance = Utils.findRequiredViewAsType(source, R.id.etSubstance, "field 'etSubstance'", EditText.class);
    target.etDosage = Utils.findRequiredViewAsType(source, R.id.etDosage, "field 'etDosage'", EditText.class);
    target.etBalance = Utils.findRequiredViewAsType(source, R.id.etBalance, "field 'etBalance'", EditText.class);
    target.etMaker = Utils.findRequiredViewAsType(source, R.id.etMaker, "field 'etMaker'", EditText.class);
    target.etLastPrice = Utils.findRequiredViewAsType(source, R.id.etLastPrice, "field 'etLastPrice'", EditText.class);
    // Some ids differ from the field names: viewDate fills datePickerView, btnFilter fills
    // btnCategories and picker fills drugForms. Renaming one of these layout ids means changing it
    // here too.
    target.datePickerView = Utils.findRequiredViewAsType(source, R.id.viewDate, "field 'datePickerView'", DrugDateView.class);
    target.btnCategories = Utils.findRequiredViewAsType(source, R.id.btnFilter, "field 'btnCategories'", TextView.class);
    target.btnReceptions = Utils.findRequiredViewAsType(source, R.id.btnReceptions, "field 'btnReceptions'", TextView.class);
    target.btnDosageType = Utils.findRequiredViewAsType(source, R.id.btnDosageType, "field 'btnDosageType'", TextView.class);
    target.btnBalanceType = Utils.findRequiredViewAsType(source, R.id.btnBalanceType, "field 'btnBalanceType'", TextView.class);
    target.btnDateStart = Utils.findRequiredViewAsType(source, R.id.btnDateStart, "field 'btnDateStart'", TextView.class);
    target.btnDateEnd = Utils.findRequiredViewAsType(source, R.id.btnDateEnd, "field 'btnDateEnd'", TextView.class);
    target.drugForms = Utils.findRequiredViewAsType(source, R.id.picker, "field 'drugForms'", DiscreteScrollView.class);
    target.btnAddPhoto = Utils.findRequiredView(source, R.id.btnAddPhoto, "field 'btnAddPhoto'");
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
    target.btnDeletePhoto = Utils.findRequiredViewAsType(source, R.id.btnDeletePhoto, "field 'btnDeletePhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrugEditActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once unbinding is done.
    target.toolbar = null;
    target.parent = null;
    target.etName = null;
    target.etSubstance = null;
    target.etDosage = null;
    target.etBalance = null;
    target.etMaker = null;
    target.etLastPrice = null;
    target.datePickerView = null;
    target.btnCategories = null;
    target.btnReceptions = null;
    target.btnDosageType = null;
    target.btnBalanceType = null;
    target.btnDateStart = null;
    target.btnDateEnd = null;
    target.drugForms = null;
    target.btnAddPhoto = null;
    target.ivPhoto = null;
    target.btnDeletePhoto = null;
  }
}
