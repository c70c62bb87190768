/*
 * Represents one row of drug_active_ingredient_link, which pairs a drug id with an active
 * ingredient id under its own link id; Room reads and writes it through the annotated columns and
 * does not generate the key.
 */
package com.fennoren.drugs.data.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import java.io.Serializable;

@Entity(tableName = "drug_active_ingredient_link")
public class ActiveIngredientLink implements Serializable {

    @PrimaryKey
    @ColumnInfo(name = "id_drug_active_ingredient_link")
    @NonNull
    private int activeIngredientLinkId;

    /**
     * Holds the id_active_ingredient value, the same column name that ActiveIngredient uses for
     * its primary key.
     */
    @ColumnInfo(name = "id_active_ingredient")
    private int activeIngredientId;

    @ColumnInfo(name = "id_drug")
    private int drugId;

    @NonNull
    public int getActiveIngredientLinkId() {
        return activeIngredientLinkId;
    }

    public void setActiveIngredientLinkId(@NonNull int activeIngredientLinkId) {
        this.activeIngredientLinkId = activeIngredientLinkId;
    }

    public int getActiveIngredientId() {
        return activeIngredientId;
    }

    /**
     * Returns the ingredient id as decimal text, so 42 becomes "42".
     */
    public String getActiveIngredientIdStr() {
        return String.valueOf(activeIngredientId);
    }

    public void setActiveIngredientId(int activeIngredientId) {
        this.activeIngredientId = activeIngredientId;
    }

    public int getDrugId() {
        return drugId;
    }

    public void setDrugId(int drugId) {
        this.drugId = drugId;
    }
}
