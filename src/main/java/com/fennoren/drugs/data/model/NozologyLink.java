/*
 * Represents one row of drug_nozology_link, pairing a drug id with a nozology id under its own
 * link id, which Room uses as the primary key.
 */
package com.fennoren.drugs.data.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import java.io.Serializable;

@Entity(tableName = "drug_nozology_link")
public class NozologyLink implements Serializable {

    @PrimaryKey
    @ColumnInfo(name = "id_drug_nozology_link")
    @NonNull
    private int nozologyLinkId;

    @ColumnInfo(name = "id_nozology")
    private int nozologyId;

    @ColumnInfo(name = "id_drug")
    private int drugId;

    @NonNull
    public int getNozologyLinkId() {
        return nozologyLinkId;
    }

    public void setNozologyLinkId(@NonNull int nozologyLinkId) {
        this.nozologyLinkId = nozologyLinkId;
    }

    public int getNozologyId() {
        return nozologyId;
    }

    public void setNozologyId(int nozologyId) {
        this.nozologyId = nozologyId;
    }

    public int getDrugId() {
        return drugId;
    }

    public void setDrugId(int drugId) {
        this.drugId = drugId;
    }
}
