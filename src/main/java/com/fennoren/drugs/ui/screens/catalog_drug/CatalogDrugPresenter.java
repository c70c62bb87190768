/*
 * Loads one catalog drug and shows it. setDrug reads the full row by id, looks up its active
 * ingredient names, ATC class and pharmacology index through link tables, and builds an HTML
 * description with one titled section for each non-empty part. It then shows the user's kits, or
 * hides that area when there are none. handleKitClick reads the drug and substance fields that
 * setDrug fills, so setDrug must run first.
 */
package com.fennoren.drugs.ui.screens.catalog_drug;

import android.content.res.Resources;
import android.text.Html;
import android.text.TextUtils;

import com.arellomobile.mvp.InjectViewState;
import com.fennoren.drugs.R;
import com.fennoren.drugs.base.BasePresenter;
import com.fennoren.drugs.data.database.AppDatabase;
import com.fennoren.drugs.data.database.CatalogDao;
import com.fennoren.drugs.data.model.ActiveIngredient;
import com.fennoren.drugs.data.model.ActiveIngredientLink;
import com.fennoren.drugs.data.model.Atc;
import com.fennoren.drugs.data.model.AtcLink;
import com.fennoren.drugs.data.model.CatalogDrug;
import com.fennoren.drugs.data.model.Drug;
import com.fennoren.drugs.data.model.Kit;
import com.fennoren.drugs.data.model.PharmacologyIndex;
import com.fennoren.drugs.data.model.PharmacologyIndexLink;
import com.fennoren.drugs.navigation.Screen;

import java.util.List;

import javax.inject.Inject;

@InjectViewState
public class CatalogDrugPresenter extends BasePresenter<CatalogDrugView> {

    /**
     * Must stay equal to the 100 that CatalogDrugActivity.onActivityResult checks.
     */
    private static final int DRUG_ADD_REQUEST_CODE = 100;

    private AppDatabase db;
    private Resources resources;
    private CatalogDrug drug;
    /**
     * The ingredient names joined by commas in setDrug, copied into each new kit drug.
     */
    private String substance;

    @Inject
    CatalogDrugPresenter(AppDatabase db, Resources resources) {
        this.db = db;
        this.resources = resources;
    }

    /**
     * List items carry only the id and the name, so the whole row is read again here.
     */
    void setDrug(CatalogDrug item) {
        CatalogDao dao = db.catalogDao();
        drug = dao.getDrugById(item.getIdStr());

        StringBuilder ingredients = new StringBuilder();
        // Links whose ingredient row is missing are skipped, and a comma goes only between found
        // names: names A and B give "A, B", and no links give an empty string, which later drops
        // that section.
        for (ActiveIngredientLink link : dao.getActiveIngredientIds(drug.getIdStr())) {
            ActiveIngredient ingredient = dao.getActiveIngredientById(link.getActiveIngredientIdStr());
            if (ingredient != null) {
                if (ingredients.length() > 0) ingredients.append(", ");
                ingredients.append(ingredient.getNameRus());
            }
        }
        substance = ingredients.toString();

        String atc = null;
        AtcLink atcLink = dao.getAtcId(drug.getIdStr());
        // A missing link or class leaves atc null, so its section is left out.
        Atc atcClass = atcLink == null ? null : dao.getAtcById(atcLink.getAtcIdStr());
        if (atcClass != null) atc = atcClass.getCode() + " " + atcClass.getNameRus();

        String index = null;
        PharmacologyIndexLink indexLink = dao.getPharmacologyIndexId(drug.getIdStr());
        // As with the ATC class, a missing link or row leaves index null and drops its section.
        PharmacologyIndex pharmacologyIndex = indexLink == null ? null : dao.getPharmacologyIndexById(indexLink.getPharmacologyIndexIdStr());
        if (pharmacologyIndex != null) index = pharmacologyIndex.getNameRus();

        // The order follows R.array.catalog_drug_sections; empty parts are left out.
        String[] texts = {drug.getNameEng(), substance, atc, index, drug.getPackaging(),
                drug.getPharmacologyAction(), drug.getIndications(), drug.getReleaseForm(),
                drug.getPharmacodynamics(), drug.getPharmacokinetics(), drug.getDuringPregnancy(),
                drug.getInImpairedRenalFunction(), drug.getContraindications(), drug.getSideEffects(),
                drug.getDosing(), drug.getOverdose(), drug.getInteractions(), drug.getPrecautions(),
                drug.getCautions(), drug.getStorageConditions(), drug.getBestBefore(), drug.getSpecialCases()};
        String[] titles = resources.getStringArray(R.array.catalog_drug_sections);
        StringBuilder html = new StringBuilder();
        // titles is read with the same i, so the string array needs at least as many items as
        // texts.
        for (int i = 0; i < texts.length; i++) {
            if (!TextUtils.isEmpty(texts[i])) {
                // Only the text is HTML-escaped, so Html.fromHtml shows it literally, while the
                // title and the section format keep their markup.
                html.append(String.format(resources.getString(R.string.catalog_drug_section), titles[i], TextUtils.htmlEncode(texts[i])));
            }
        }

        getViewState().setPillTitle(drug.getNameRus());
        getViewState().setPillDescription(Html.fromHtml(html.toString()));

        List<Kit> kits = db.kitsDao().getAll();
        // With no kits, the kits title and list are hidden and nothing can be tapped.
        if (kits.isEmpty()) {
            getViewState().hideKits();
        } else {
            getViewState().setKits(kits);
        }
    }

    /**
     * Opens the drug editor for a new drug of that kit, with the name and substance filled in.
     */
    void handleKitClick(Kit kit) {
        // Ties the new drug to the tapped kit; it is not saved here but handed to the editor.
        Drug newDrug = new Drug(kit.getId());
        newDrug.setTitle(drug.getNameRus());
        newDrug.setSubstance(substance);
        // The editor opens for result with code 100, which the activity checks to show its done
        // dialog.
        getViewState().addScreenForResult(Screen.DRUG_EDIT, DRUG_ADD_REQUEST_CODE, newDrug);
    }
}
