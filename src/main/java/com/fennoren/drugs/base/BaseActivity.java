/*
 * Base activity for the MVP screens, implementing the BaseView commands that presenters send. It
 * turns Screen values into activity intents and switches between a content view and an empty view.
 * It also finishes the activity, optionally with a toast and a result code. showContent and
 * showEmpty dereference the views that setupUI looks up, so setupUI must run before either is
 * called.
 */
package com.fennoren.drugs.base;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import com.arellomobile.mvp.MvpAppCompatActivity;
import com.fennoren.drugs.R;
import com.fennoren.drugs.data.model.Category;
import com.fennoren.drugs.data.model.Device;
import com.fennoren.drugs.data.model.Disease;
import com.fennoren.drugs.data.model.Drug;
import com.fennoren.drugs.data.model.Kit;
import com.fennoren.drugs.navigation.Screen;
import com.fennoren.drugs.ui.screens.about.AboutActivity;
import com.fennoren.drugs.ui.screens.category_edit.CategoryEditActivity;
import com.fennoren.drugs.ui.screens.device.DeviceActivity;
import com.fennoren.drugs.ui.screens.device_edit.DeviceEditActivity;
import com.fennoren.drugs.ui.screens.disease.DiseaseActivity;
import com.fennoren.drugs.ui.screens.drug.DrugActivity;
import com.fennoren.drugs.ui.screens.drug_edit.DrugEditActivity;
import com.fennoren.drugs.ui.screens.kit_edit.KitEditActivity;

public abstract class BaseActivity extends MvpAppCompatActivity implements BaseView {



    /**
     * Null until setupUI runs, and still null if the layout has no view with id contentView.
     */
    public View contentView;

    public View emptyView;


    /**
     * All ui setup should go here!
     */
    public void setupUI() {
        emptyView = findViewById(R.id.emptyView);

        contentView = findViewById(R.id.contentView);
    }

    /**
     * Requires a view with id toolbar in the layout. Tapping its navigation icon finishes the
     * activity, the same as onBackClicked.
     */
    public void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener((v) -> {
            finish();
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void bind() {
    }

    @Override
    public void showContent() {
        contentView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        contentView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {

    }

    @Override
    public void onBackClicked() {
        finish();
    }

    @Override
    public void addScreenForResult(Screen screen, int requestCode, Object data) {
        // Only DRUG_EDIT is handled; any other screen is ignored. The requestCode argument is not
        // used, and the request code is always 100.
        switch (screen) {
            case DRUG_EDIT:
                Drug drug = (Drug) data;
                Intent intent = DrugEditActivity.intent(this, drug);
                startActivityForResult(intent, 100);
                break;
        }
    }

    /**
     * Each case casts object to the model type that the target screen expects, so a mismatched
     * object throws ClassCastException. A null object passes the cast and goes on to the intent
     * factory. ABOUT and PILLS both ignore object and open AboutActivity with false. CATEGORY and
     * CATEGORY_ADD both open CategoryEditActivity. Screens without a case here, such as KIT and
     * CATALOG_DRUG, do nothing.
     */
    @Override
    public void addScreen(Screen screen, Object object) {
        switch (screen) {
            case DRUG_EDIT:
                startActivity(DrugEditActivity.intent(this, (Drug) object));
                break;
            case ABOUT:
                startActivity(AboutActivity.intent(this, false));
                break;
            case CATEGORY:
                startActivity(CategoryEditActivity.intent(this, (Category) object));
                break;
            case PILLS:
                startActivity(AboutActivity.intent(this, false));
                break;
            case DISEASE:
                startActivity(DiseaseActivity.intent(this, (Disease) object));
                break;
            case KIT_EDIT:
                startActivity(KitEditActivity.intent(this, (Kit) object));
                break;
            case DRUG:
                startActivity(DrugActivity.intent(this, (Drug) object));
                break;
            case DEVICE:
                startActivity(DeviceActivity.intent(this, (Device) object));
                break;
            case CATEGORY_ADD:
                startActivity(CategoryEditActivity.intent(this, (Category) object));
                break;
            case DEVICE_EDIT:
                startActivity(DeviceEditActivity.intent(this, (Device) object));
                break;
        }
    }

    /**
     * Ignores which screen is requested and only finishes this activity.
     */
    @Override
    public void showScreen(Screen screen) {
        finish();
    }

    /**
     * The toast is shown before finish, and because a toast is not tied to the activity window it
     * stays visible after the activity closes.
     */
    @Override
    public void closeScreen(@Nullable String resultMessage) {
        if (resultMessage != null) {
            showMessage(resultMessage);
        }
        finish();
    }

    @Override
    public void closeScreenWithResult(int resultCode, @Nullable String resultMessage) {
        if (resultMessage != null) {
            showMessage(resultMessage);
        }
        // The result must be set before finish for the caller's onActivityResult to receive
        // resultCode.
        setResult(resultCode);
        finish();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The OK button's listener is empty, so pressing it only dismisses the dialog.
     */
    @Override
    public void showAlertMessage(String title, String message) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", (v, i) -> {
                })
                .show();
    }
}
