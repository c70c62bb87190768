/*
 * Fragment counterpart of the base activity, implementing the same BaseView commands. It inflates
 * the layout named by layoutResId and finds the content and empty views once the view exists.
 * Navigation and closing work through the host activity returned by getActivity(), so those
 * commands need the fragment to be attached. Its screen mapping covers a different set of screens
 * from the activity's.
 */
package com.fennoren.drugs.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.arellomobile.mvp.MvpAppCompatFragment;
import com.fennoren.drugs.R;
import com.fennoren.drugs.data.model.CatalogDrug;
import com.fennoren.drugs.data.model.Category;
import com.fennoren.drugs.data.model.Disease;
import com.fennoren.drugs.data.model.Drug;
import com.fennoren.drugs.data.model.Kit;
import com.fennoren.drugs.navigation.Screen;
import com.fennoren.drugs.ui.screens.about.AboutActivity;
import com.fennoren.drugs.ui.screens.catalog_drug.CatalogDrugActivity;
import com.fennoren.drugs.ui.screens.category_edit.CategoryEditActivity;
import com.fennoren.drugs.ui.screens.disease.DiseaseActivity;
import com.fennoren.drugs.ui.screens.drug_edit.DrugEditActivity;
import com.fennoren.drugs.ui.screens.kit.KitActivity;
import com.fennoren.drugs.ui.screens.kit_edit.KitEditActivity;

public abstract class BaseFragment extends MvpAppCompatFragment implements BaseView {

    /**
     * Subclasses must assign this before onCreateView runs, because inflation reads it through
     * getLayoutResId.
     */
    protected int layoutResId;
    private View contentView;
    private View emptyView;

    public int getLayoutResId() {
        return layoutResId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The views are looked up here, so showContent and showEmpty work only after
        // onViewCreated. A missing id leaves the field null.
        emptyView = view.findViewById(R.id.emptyView);

        contentView = view.findViewById(R.id.contentView);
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

    /**
     * Does nothing, unlike the activity version, so back presses routed here have no effect.
     */
    @Override
    public void onBackClicked() {

    }

    /**
     * Only DRUG_EDIT is handled, and requestCode is ignored in favor of 100. Because the fragment
     * starts the activity, the result is delivered to this fragment's onActivityResult.
     */
    @Override
    public void addScreenForResult(Screen screen, int requestCode, Object data) {
        switch (screen) {
            case DRUG_EDIT:
                Drug drug = (Drug) data;
                Intent intent = DrugEditActivity.intent(getActivity(), drug);
                startActivityForResult(intent, 100);
                break;
        }
    }

    /**
     * ABOUT unboxes object as a boolean, so a null object throws NullPointerException and a
     * non-Boolean throws ClassCastException. This mapping adds CATALOG_DRUG and KIT. DRUG,
     * DRUG_EDIT, DEVICE and DEVICE_EDIT have no case here and do nothing.
     */
    @Override
    public void addScreen(Screen screen, Object object) {
        switch (screen) {
            case ABOUT:
                startActivity(AboutActivity.intent(getActivity(), (boolean) object));
                break;
            case CATEGORY:
                startActivity(CategoryEditActivity.intent(getActivity(), (Category) object));
                break;
            case PILLS:
                startActivity(AboutActivity.intent(getActivity(), false));
                break;
            case DISEASE:
                startActivity(DiseaseActivity.intent(getActivity(), (Disease) object));
                break;
            case CATALOG_DRUG:
                startActivity(CatalogDrugActivity.intent(getActivity(), (CatalogDrug) object));
                break;
            case KIT:
                startActivity(KitActivity.intent(getActivity(), (Kit) object));
                break;
            case KIT_EDIT:
                startActivity(KitEditActivity.intent(getActivity(), (Kit) object));
                break;
            case CATEGORY_ADD:
                startActivity(CategoryEditActivity.intent(getActivity(), (Category) object));
                break;
        }

    }

    @Override
    public void showScreen(Screen screen) {
        // Finishes the whole host activity whatever screen is passed.
        getActivity().finish();
    }

    @Override
    public void closeScreen(@Nullable String resultMessage) {
        if (resultMessage != null) {
            showMessage(resultMessage);
        }
        getActivity().finish();
    }

    @Override
    public void closeScreenWithResult(int resultCode, @Nullable String resultMessage) {
        if (resultMessage != null) {
            showMessage(resultMessage);
        }
        // The result is set on the host activity before it finishes, so the activity's caller
        // receives resultCode.
        getActivity().setResult(resultCode);
        getActivity().finish();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showAlertMessage(String title, String message) {
        new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", (v, i) -> {
                })
                .show();
    }
}
