/*
 * Shows the form for entering or changing one drug and passes every user action to
 * DrugEditPresenter, which answers through the DrugEditView callbacks. The drug given to intent
 * travels in the "drug" extra and is read back by providePresenter, which passes it to the
 * presenter along with both databases and the resources. onCreate binds the layout views, then
 * wires the toolbar, buttons, date picker and forms carousel, each of which only forwards events.
 * The presenter later calls setDrugInfo, the setPill setters and the show methods to fill controls
 * and open choices.
 */
package com.fennoren.drugs.ui.screens.drug_edit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.fennoren.drugs.R;
import com.fennoren.drugs.base.BaseActivity;
import com.fennoren.drugs.data.model.Category;
import com.fennoren.drugs.data.model.Drug;
import com.fennoren.drugs.data.model.Form;
import com.fennoren.drugs.ui.custom.drug_date.DrugDateView;
import com.fennoren.drugs.ui.screens.drug_edit.adapter.FormsAdapter;
import com.fennoren.drugs.utils.Utils;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.Pivot;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.List;

public class DrugEditActivity extends BaseActivity implements DrugEditView {

  /**
   * Set by the presenter binder to the object returned from providePresenter; the lambdas below
   * read this field when each event fires.
   */
  @InjectPresenter DrugEditPresenter presenter;

  @BindView(R.id.parent) View parent;
  @BindView(R.id.toolbar) Toolbar toolbar;

  @BindView(R.id.etName) AutoCompleteTextView etName;
  @BindView(R.id.etSubstance) EditText etSubstance;
  @BindView(R.id.etDosage) EditText etDosage;
  @BindView(R.id.etMaker) EditText etMaker;
  @BindView(R.id.etBalance) EditText etBalance;
  @BindView(R.id.etLastPrice) EditText etLastPrice;

  @BindView(R.id.btnAddPhoto) View btnAddPhoto;
  @BindView(R.id.ivPhoto) ImageView ivPhoto;
  @BindView(R.id.btnDeletePhoto) ImageView btnDeletePhoto;

  @BindView(R.id.btnFilter) TextView btnCategories;
  @BindView(R.id.btnReceptions) TextView btnReceptions;

  @BindView(R.id.btnDateStart) TextView btnDateStart;
  @BindView(R.id.btnDateEnd) TextView btnDateEnd;

  @BindView(R.id.btnDosageType) TextView btnDosageType;
  @BindView(R.id.btnBalanceType) TextView btnBalanceType;

  @BindView(R.id.viewDate) DrugDateView datePickerView;
  @BindView(R.id.picker) DiscreteScrollView drugForms;

  /**
   * Kept in a field because the adapter's own callback in setupFormsView sets it on the carousel
   * again.
   */
  FormsAdapter adapter;

  /**
   * A null drug is stored as a null extra. providePresenter reads the same "drug" key back, so the
   * two keys must stay equal.
   */
  public static Intent intent(Context context, @Nullable Drug drug) {
    Intent intent = new Intent(context, DrugEditActivity.class);
    intent.putExtra("drug", drug);

    return intent;
  }

  /**
   * setContentView and ButterKnife.bind must run before setupToolbar and setupUI, since both use
   * the bound views and would hit null fields otherwise.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_drug_edit);
    ButterKnife.bind(this);

    setupToolbar();
    setupUI();
  }

  @Override public void setupToolbar() {
    super.setupToolbar();
    toolbar.inflateMenu(R.menu.menu_edit);

    // The six texts are read at click time and passed in the order name, substance, dosage,
    // balance, last price, maker, which must match handleDoneClick's parameters. Returning false
    // leaves the click unconsumed.
    toolbar.setOnMenuItemClickListener(item -> {
      presenter.handleDoneClick(
        etName.getText().toString(),
        etSubstance.getText().toString(),
        etDosage.getText().toString(),
        etBalance.getText().toString(),
        etLastPrice.getText().toString(),
        etMaker.getText().toString());

      return false;
    });
  }

  @Override public void setupUI() {
    super.setupUI();

    // These buttons only notify the presenter, which decides whether to call back
    // showCategoriesChoice, showReceptionChoice and the other show methods that open the actual
    // pickers.
    btnCategories.setOnClickListener(v -> presenter.handleCategoriesClick());
    btnReceptions.setOnClickListener(v -> presenter.handleReceptionClick());

    btnDosageType.setOnClickListener(v -> presenter.handleDosageClick());
    btnBalanceType.setOnClickListener(v -> presenter.handleBalanceClick());

    btnDateStart.setOnClickListener(v -> presenter.handleDateStartClick());
    btnDateEnd.setOnClickListener(v -> presenter.handleDateEndClick());

    btnAddPhoto.setOnClickListener(v -> presenter.handleAddPhotoClick());
    btnDeletePhoto.setOnClickListener(v -> presenter.handleDeletePhotoClick());

    setupFormsView();

    // Dates arrive as separate day, month and year ints, and the end-count choice as a count with
    // a type code; all are passed to the presenter unchanged.
    datePickerView.setOnDateChangeListener(new DrugDateView.DrugDateChangeListener() {

      @Override public void onStartDateChange(int day, int month, int year) {
        presenter.handleStartDateSelected(day, month, year);
      }

      @Override public void onEndDateChange(int day, int month, int year) {
        presenter.handleEndDateSelected(day, month, year);
      }

      @Override public void onEndCountChange(int count, int type) {
        presenter.handleEndCountSelected(count, type);
      }
    });
  }

  @Override public void setDrugTitle(String text) {
    etName.setText(text);
  }

  @Override public void setDrugSubstance(String text) {
    etSubstance.setText(text);
  }

  @Override public void setPillsAutocomplete(List<String> list) {
    // Each call builds a new adapter that replaces the previous suggestions; an empty list leaves
    // the field with none.
    ArrayAdapter<String> adapter =
      new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, list);
    etName.setAdapter(adapter);
  }

  @Override public void setDrugInfo(Drug drug) {
    // Fills every control from the drug, including the toolbar title. drug must not be null, since
    // its getters are called directly.
    toolbar.setTitle(drug.getTitle());
    etName.setText(drug.getTitle());
    etSubstance.setText(drug.getSubstance());

    btnCategories.setText(drug.getCategoriesText());
    btnReceptions.setText(drug.getReceptionText(this));

    etBalance.setText(drug.getBalanceValue());
    etDosage.setText(drug.getDosageValue());

    btnDosageType.setText(drug.getDosageTypeText(this));
    etBalance.setText(drug.getBalanceValue());
    btnBalanceType.setText(drug.getBalanceTypeText(this));

    btnDateStart.setText(drug.getStartDate());
    btnDateEnd.setText(drug.getEndDate());

    etLastPrice.setText(drug.getPrice());
    etMaker.setText(drug.getMaker());

    // drug.getForm() is used as the carousel position, so it must be a valid index into the forms
    // adapter.
    drugForms.scrollToPosition(drug.getForm());

    // getImage is called only when getPhoto is non-null; otherwise null is passed, which clears
    // the image and hides the delete button.
    setPhoto(drug.getPhoto() != null ? drug.getImage() : null);
  }

  @Override public void showCategoriesChoice(List<Category> choiceCategories) {
    // Moves focus onto the dosage-type button before the category choice opens, taking it off
    // whichever text field had it.
    btnDosageType.requestFocus();
    Utils.showCategories(this, choiceCategories, presenter
      ::handleCategoriesSelected);
  }

  @Override public void showReceptionChoice() {
    btnDosageType.requestFocus();
    Utils.showPopupReceptions(btnReceptions, presenter::handleReceptionSelected);
  }

  @Override public void showDosageChoice() {
    Utils.showPopupDosage(btnDosageType, presenter::handleDosageTypeSelected);
  }

  @Override public void showBalanceChoice() {
    Utils.showPopupBalance(btnBalanceType, presenter::handleBalanceTypeSelected);
  }

  @Override public void showDateStartPicker(String date) {
    // The keyboard is hidden first so it does not cover the inline date picker, which receives the
    // current date text.
    Utils.hideKeyboard(this);
    datePickerView.showStart(date);
  }

  @Override public void showDateEndPicker(String date) {
    Utils.hideKeyboard(this);
    datePickerView.showEnd(date);
  }

  @Override public void openGallery() {
    Utils.openGallery(this, presenter::handleImageSelected);
  }

  @Override public void setPillReception(String text) {
    // Focus moves to the parent view before each of these setters changes a button label, so no
    // text field keeps focus after a choice is applied.
    parent.requestFocus();
    btnReceptions.setText(text);
  }

  @Override public void setPillDosageType(String text) {
    parent.requestFocus();
    btnDosageType.setText(text);
  }

  @Override public void setPillBalanceType(String text) {
    parent.requestFocus();
    btnBalanceType.setText(text);
  }

  @Override public void setPillCategories(String text) {
    parent.requestFocus();
    btnCategories.setText(text);
  }

  @Override public void setPillStartDate(String text) {
    parent.requestFocus();
    btnDateStart.setText(text);
  }

  @Override public void setPillEndDate(String text) {
    parent.requestFocus();
    btnDateEnd.setText(text);
  }

  @Override public void setPhoto(Bitmap bitmap) {
    // A null bitmap clears the image and hides the delete button; any other bitmap is shown
    // together with the delete button.
    parent.requestFocus();
    ivPhoto.setImageBitmap(bitmap);
    btnDeletePhoto.setVisibility(bitmap == null ? View.GONE : View.VISIBLE);
  }

  @Override public void deletePhoto() {
    // Same visual result as setPhoto(null), but focus stays where it is.
    ivPhoto.setImageBitmap(null);
    btnDeletePhoto.setVisibility(View.GONE);
  }

  private void setupFormsView() {
    // The callback reads the adapter field only when it fires, after the assignment has finished.
    // It then sets the adapter again and scrolls to the given position.
    adapter = new FormsAdapter(position -> {
      drugForms.setAdapter(adapter);
      drugForms.scrollToPosition(position);
    });
    drugForms.setAdapter(adapter);

    drugForms.addOnItemChangedListener((viewHolder, newPosition) -> {
      // viewHolder can be null, so the check guards both the presenter call and the cast.
      // newPosition indexes Form.values(), so the adapter's item order must follow the enum's
      // declaration order; position 0 selects the first constant.
      if (viewHolder != null) {
        presenter.handleFormSelected(Form.values()[newPosition]);
        ((FormsAdapter.ViewHolder) viewHolder).showSelected();
        // tvTitle is looked up in the activity on each change rather than bound, and shows the
        // selected form's title.
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(Form.values()[newPosition].getTitle(getResources()));
      }
    });

    drugForms.addScrollStateChangeListener(
      new DiscreteScrollView.ScrollStateChangeListener<FormsAdapter.ViewHolder>() {

        @Override public void onScrollStart(@NonNull FormsAdapter.ViewHolder currentItemHolder, int adapterPosition) {
          // While scrolling, the selection mark and title are cleared; the item-changed listener
          // restores both for the item the scroll lands on.
          currentItemHolder.hideSelected();
          TextView tvTitle = findViewById(R.id.tvTitle);
          tvTitle.setText("");
        }

        @Override public void onScrollEnd(@NonNull FormsAdapter.ViewHolder currentItemHolder, int adapterPosition) {}

        @Override
        public void onScroll(float scrollPosition,
          int currentPosition,
          int newPosition,
          @Nullable FormsAdapter.ViewHolder currentHolder,
          @Nullable FormsAdapter.ViewHolder newCurrent) {
        }
      });

    // The centred item is scaled to 1.05 and items away from it shrink toward 0.6, each scaling
    // about its own centre.
    drugForms.setItemTransformer(new ScaleTransformer.Builder()
      .setMaxScale(1.05f)
      .setMinScale(0.6f)
      .setPivotX(Pivot.X.CENTER)
      .setPivotY(Pivot.Y.CENTER)
      .build());

    // The list starts at the default form until setDrugInfo scrolls it to the drug's own form.
    drugForms.scrollToPosition(Form.PILLS.ordinal());
  }

  @ProvidePresenter DrugEditPresenter providePresenter() {
    // Reads the extra written by intent. It is null when the screen was opened without a drug, and
    // the presenter receives that null.
    Drug drug = (Drug) getIntent().getSerializableExtra("drug");
    return new DrugEditPresenter(drug, Utils.instanceDb(), Utils.instanceCatalogDb(), getResources());
  }

  /**
   * Callback carrying a single adapter position, the same shape as the lambda passed to
   * FormsAdapter above.
   */
  public interface OnItemSelectedListener {

    void onFormSelected(int position);
  }
}
