/*
 * Room entity for one reference drug in the catalog drug table: an integer id, Russian and English
 * names and a set of free-text sections, each tied to its column by @ColumnInfo and reached
 * through a getter and setter pair. CatalogDrugPresenter reads a full row by id and uses nameRus
 * as the screen title and as the title of a new kit drug. It turns every non-empty text into a
 * titled HTML section in a fixed order. Being Serializable, an instance can travel as an Intent
 * extra, as CatalogDrugActivity.intent does.
 */
package com.fennoren.drugs.data.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import java.io.Serializable;

/**
 * Room entity for the catalog drug table. Rows read through CatalogDao.getNames fill only the id
 * and nameRus.
 */
@Entity(tableName = "drug")
public class CatalogDrug implements Serializable {

    @PrimaryKey
    @ColumnInfo(name = "id_drug")
    @NonNull
    private int drugId;

    /**
     * Shown as the toolbar title of the catalog drug screen and copied as the title of a drug
     * added to a kit.
     */
    @ColumnInfo(name = "name_rus")
    private String nameRus;

    /**
     * The first part of the description; the presenter places it before the active ingredients,
     * ATC class and pharmacology index that it looks up in other tables.
     */
    @ColumnInfo(name = "name_eng")
    private String nameEng;

    /**
     * This field and each text field after it appear in the description in declaration order. Each
     * goes under the title at the same position in R.array.catalog_drug_sections, and a null or
     * empty value drops its section.
     */
    @ColumnInfo(name = "packaging")
    private String packaging;

    /**
     * Texts are HTML-escaped before they go into the description, so markup stored here is shown
     * as plain characters.
     */
    @ColumnInfo(name = "pharmacology_action")
    private String pharmacologyAction;

    @ColumnInfo(name = "indications")
    private String indications;

    @ColumnInfo(name = "release_form")
    private String releaseForm;

    @ColumnInfo(name = "pharmacodynamics")
    private String pharmacodynamics;

    @ColumnInfo(name = "pharmacokinetics")
    private String pharmacokinetics;

    @ColumnInfo(name = "during_pregnancy")
    private String duringPregnancy;

    /**
     * Gets its own section in the description, placed right after duringPregnancy.
     */
    @ColumnInfo(name = "in_impaired_renal_function")
    private String inImpairedRenalFunction;

    @ColumnInfo(name = "contraindications")
    private String contraindications;

    @ColumnInfo(name = "side_effects")
    private String sideEffects;

    @ColumnInfo(name = "dosing")
    private String dosing;

    @ColumnInfo(name = "overdose")
    private String overdose;

    @ColumnInfo(name = "interactions")
    private String interactions;

    @ColumnInfo(name = "precautions")
    private String precautions;

    /**
     * A separate column from precautions, with a separate section that follows it.
     */
    @ColumnInfo(name = "cautions")
    private String cautions;

    @ColumnInfo(name = "storage_conditions")
    private String storageConditions;

    /**
     * Kept as free text and never parsed as a date.
     */
    @ColumnInfo(name = "best_before")
    private String bestBefore;

    /**
     * The last section of the description when it is not empty.
     */
    @ColumnInfo(name = "special_cases")
    private String specialCases;

    @NonNull
    public int getDrugId() {
        return drugId;
    }

    /**
     * Decimal text of drugId, for example 42 becomes "42", as the CatalogDao queries take String
     * ids.
     */
    public String getIdStr() {
        return String.valueOf(drugId);
    }

    /**
     * From a list item, the presenter uses only this id, through getIdStr, and reads the whole row
     * again from it.
     */
    public void setDrugId(@NonNull int drugId) {
        this.drugId = drugId;
    }

    public String getNameRus() {
        return nameRus;
    }

    public void setNameRus(String nameRus) {
        this.nameRus = nameRus;
    }

    public String getNameEng() {
        return nameEng;
    }

    public void setNameEng(String nameEng) {
        this.nameEng = nameEng;
    }

    public String getPackaging() {
        return packaging;
    }

    public void setPackaging(String packaging) {
        this.packaging = packaging;
    }

    public String getPharmacologyAction() {
        return pharmacologyAction;
    }

    public void setPharmacologyAction(String pharmacologyAction) {
        this.pharmacologyAction = pharmacologyAction;
    }

    public String getIndications() {
        return indications;
    }

    public void setIndications(String indications) {
        this.indications = indications;
    }

    public String getReleaseForm() {
        return releaseForm;
    }

    public void setReleaseForm(String releaseForm) {
        this.releaseForm = releaseForm;
    }

    public String getPharmacodynamics() {
        return pharmacodynamics;
    }

    public void setPharmacodynamics(String pharmacodynamics) {
        this.pharmacodynamics = pharmacodynamics;
    }

    public String getPharmacokinetics() {
        return pharmacokinetics;
    }

    public void setPharmacokinetics(String pharmacokinetics) {
        this.pharmacokinetics = pharmacokinetics;
    }

    public String getDuringPregnancy() {
        return duringPregnancy;
    }

    public void setDuringPregnancy(String duringPregnancy) {
        this.duringPregnancy = duringPregnancy;
    }

    public String getInImpairedRenalFunction() {
        return inImpairedRenalFunction;
    }

    public void setInImpairedRenalFunction(String inImpairedRenalFunction) {
        this.inImpairedRenalFunction = inImpairedRenalFunction;
    }

    public String getContraindications() {
        return contraindications;
    }

    public void setContraindications(String contraindications) {
        this.contraindications = contraindications;
    }

    public String getSideEffects() {
        return sideEffects;
    }

    public void setSideEffects(String sideEffects) {
        this.sideEffects = sideEffects;
    }

    public String getDosing() {
        return dosing;
    }

    public void setDosing(String dosing) {
        this.dosing = dosing;
    }

    public String getOverdose() {
        return overdose;
    }

    public void setOverdose(String overdose) {
        this.overdose = overdose;
    }

    public String getInteractions() {
        return interactions;
    }

    public void setInteractions(String interactions) {
        this.interactions = interactions;
    }

    public String getPrecautions() {
        return precautions;
    }

    public void setPrecautions(String precautions) {
        this.precautions = precautions;
    }

    public String getCautions() {
        return cautions;
    }

    public void setCautions(String cautions) {
        this.cautions = cautions;
    }

    public String getStorageConditions() {
        return storageConditions;
    }

    public void setStorageConditions(String storageConditions) {
        this.storageConditions = storageConditions;
    }

    public String getBestBefore() {
        return bestBefore;
    }

    public void setBestBefore(String bestBefore) {
        this.bestBefore = bestBefore;
    }

    public String getSpecialCases() {
        return specialCases;
    }

    public void setSpecialCases(String specialCases) {
        this.specialCases = specialCases;
    }
}
