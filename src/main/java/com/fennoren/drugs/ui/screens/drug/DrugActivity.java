/*
 * Screen for one drug. The drug arrives as the "drug" intent extra, and the presenter is built
 * from it and the app database. On every resume the presenter reloads the drug and pushes it back
 * through setDrugInfo. Menu items and the plus/minus buttons only forward to presenter handlers.
 * The presenter answers through setDrugInfo, setDrugBalance and setPhoto, which only write to
 * views bound in onCreate.
 */
package com.fennoren.drugs.ui.screens.drug;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.fennoren.drugs.R;
import com.fennoren.drugs.base.BaseActivity;
import com.fennoren.drugs.data.model.Drug;
import com.fennoren.drugs.data.model.Form;
import com.fennoren.drugs.utils.Utils;

public class DrugActivity extends BaseActivity implements DrugView {

    @BindView(R.id.toolbar)    Toolbar toolbar;
    @BindView(R.id.tvName)     TextView tvName;
    @BindView(R.id.tvSubstance)    TextView tvSubstance;
    @BindView(R.id.tvCategories)   TextView tvCategories;
    @BindView(R.id.tvReceptions)   TextView tvReceptions;
    @BindView(R.id.tvDosage)   TextView tvDosage;
    @BindView(R.id.tvStartDate)    TextView tvStartDate;
    @BindView(R.id.tvEndDate)    TextView tvEndDate;
    @BindView(R.id.tvPrice)    TextView tvPrice;
    @BindView(R.id.tvMaker)    TextView tvMaker;
    @BindView(R.id.ivForm)     ImageView ivForm;
    @BindView(R.id.ivPhoto)     ImageView ivPhoto;
    @BindView(R.id.btnAdd)     ImageView btnAdd;
    @BindView(R.id.btnRemove)  ImageView btnRemove;
    @BindView(R.id.etBalance)  EditText etBalance;
    @BindView(R.id.tvBalanceType) TextView tvBalanceType;

    @InjectPresenter
    DrugPresenter presenter;

    /**
     * Stores the drug under the key "drug", and providePresenter reads it back with
     * getSerializableExtra under the same key, so the two keys must stay equal.
     */
    public static Intent intent(Context context, Drug drug) {
        Intent intent = new Intent(context, DrugActivity.class);
        intent.putExtra("drug", drug);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug);
        // Views must be bound before setupToolbar and setupUI run, since both use the toolbar and
        // buttons.
        ButterKnife.bind(this);
        setupToolbar();
        setupUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up changes stored in the database while this screen was
        // hidden.
        presenter.handleUpdate();
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();

        toolbar.inflateMenu(R.menu.menu_detail);
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_about: {
                    presenter.handleAboutClick();
                    break;
                }
                case R.id.action_edit:
                    presenter.handleEditClick();
                    break;
                case R.id.action_delete:
                    presenter.handleDeleteClick();
                    break;
            }
            // The click is reported as not consumed in every case, handled or not.
            return false;
        });
    }

    @Override
    public void setupUI() {
        super.setupUI();
        btnAdd.setOnClickListener(v -> presenter.handleAddBalanceClick());
        btnRemove.setOnClickListener(v -> presenter.handleRemoveBalanceClick());
    }

    @Override
    public void setDrugInfo(Drug drug) {
        toolbar.setTitle(drug.getTitle());
        // The stored form value is used as an index into Form's constants. It must lie between 0
        // and the constant count minus one, or this throws ArrayIndexOutOfBoundsException.
        ivForm.setImageResource(Form.values()[drug.getForm()].getDrawable(getResources()));
        // SRC_IN tints the form icon with the disable colour while keeping its shape.
        ivForm.getDrawable().setColorFilter(getResources().getColor(R.color.disable), PorterDuff.Mode.SRC_IN);

        etBalance.setText(drug.getBalanceValue());
        tvBalanceType.setText(drug.getBalanceTypeText(this));
        tvName.setText(drug.getTitle());
        tvSubstance.setText(drug.getSubstance());
        tvCategories.setText(drug.getCategoriesText());
        tvReceptions.setText(drug.getReceptionText(this));
        tvDosage.setText(drug.getDosageText(this));
        tvStartDate.setText(drug.getStartDate());
        tvEndDate.setText(drug.getEndDate());
        tvPrice.setText(drug.getPriceText(this));
        tvMaker.setText(drug.getMaker());

        tvEndDate.setTextColor(getResources().getColor(drug.getCountEndDaysColor()));

        // With no photo the bitmap stays null, so setPhoto clears the view instead of leaving an
        // earlier image.
        Bitmap image = null;
        if (drug.getPhoto() != null) {
            image = drug.getImage();
        }
        setPhoto(image);
    }

    @Override
    public void setDrugBalance(String balance) {
        etBalance.setText(balance);
    }

    @Override
    public void setPhoto(Bitmap image) {
        ivPhoto.setImageBitmap(image);
    }

    @ProvidePresenter
    DrugPresenter providePresenter() {
        // Called through the presenter binder when a new presenter is needed. The cast assumes the
        // extra is a Drug, and the database comes from Utils.instanceDb.
        Drug drug = (Drug) getIntent().getSerializableExtra("drug");
        return new DrugPresenter(drug, Utils.instanceDb(), getResources());
    }
}
