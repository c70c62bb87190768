/*
 * Room entity for the drug_pharmacology_index_link table. Each row pairs one drug id with one
 * pharmacology index id, so a drug can be tied to several indexes through several rows. The fields
 * map to their columns through plain getters and setters, and Serializable lets a row travel in a
 * Bundle or Intent.
 */
package com.fennoren.drugs.data.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import java.io.Serializable;

@Entity(tableName = "drug_pharmacology_index_link")
public class PharmacologyIndexLink implements Serializable {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id_drug_pharmacology_index_link")
    private int pharmacologyIndexLinkId;

    @ColumnInfo(name = "id_pharmacology_index")
    private int pharmacologyIndexId;

    @ColumnInfo(name = "id_drug")
    private int drugId;

    @NonNull
    public int getPharmacologyIndexLinkId() {
        return pharmacologyIndexLinkId;
    }

    public void setPharmacologyIndexLinkId(@NonNull int pharmacologyIndexLinkId) {
        this.pharmacologyIndexLinkId = pharmacologyIndexLinkId;
    }

    public int getPharmacologyIndexId() {
        return pharmacologyIndexId;
    }

    /**
     * Returns the index id as decimal text, so 42 gives "42".
     */
    public String getPharmacologyIndexIdStr() {
        return String.valueOf(pharmacologyIndexId);
    }

    public void setPharmacologyIndexId(int pharmacologyIndexId) {
        this.pharmacologyIndexId = pharmacologyIndexId;
    }

    public int getDrugId() {
        return drugId;
    }

    public void setDrugId(int drugId) {
        this.drugId = drugId;
    }
}
