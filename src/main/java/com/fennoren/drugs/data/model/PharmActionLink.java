/*
 * Represents one row of drug_pharm_action_link, linking a drug id to a pharmacological action id;
 * the key column is id_drug_pharm_link, which differs from the field name pharmActionLink.
 */
package com.fennoren.drugs.data.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import java.io.Serializable;

/**
 * Room entity for drug_pharm_action_link.
 */
@Entity(tableName = "drug_pharm_action_link")
public class PharmActionLink implements Serializable {

    /**
     * Room does not generate this key, so rows carry their own ids.
     */
    @PrimaryKey
    @ColumnInfo(name = "id_drug_pharm_link")
    @NonNull
    private int pharmActionLink;

    /**
     * Column id_pharm_action holds the action id, and id_drug holds the drug id in the same way as
     * the other link entities.
     */
    @ColumnInfo(name = "id_pharm_action")
    private int pharmActionId;

    @ColumnInfo(name = "id_drug")
    private int drugId;

    @NonNull
    public int getPharmActionLink() {
        return pharmActionLink;
    }

    public void setPharmActionLink(@NonNull int pharmActionLink) {
        this.pharmActionLink = pharmActionLink;
    }

    public int getPharmActionId() {
        return pharmActionId;
    }

    public void setPharmActionId(int pharmActionId) {
        this.pharmActionId = pharmActionId;
    }

    public int getDrugId() {
        return drugId;
    }

    public void setDrugId(int drugId) {
        this.drugId = drugId;
    }
}
