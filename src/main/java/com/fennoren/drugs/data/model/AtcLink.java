/*
 * Represents one row of atc_drug_link, tying a drug id to an ATC class id under a link id that
 * Room uses as the primary key.
 */
package com.fennoren.drugs.data.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import java.io.Serializable;

@Entity(tableName = "atc_drug_link")
public class AtcLink implements Serializable {

    /**
     * Keys are supplied with the data rather than generated by Room.
     */
    @PrimaryKey
    @ColumnInfo(name = "id_atc_drug_link")
    @NonNull
    private int atcLink;

    @ColumnInfo(name = "id_atc_class")
    private int atcId;

    @ColumnInfo(name = "id_drug")
    private int drugId;

    @NonNull
    public int getAtcLink() {
        return atcLink;
    }

    public void setAtcLink(@NonNull int atcLink) {
        this.atcLink = atcLink;
    }

    public int getAtcId() {
        return atcId;
    }

    /**
     * Gives the class id as text, so 7 returns "7".
     */
    public String getAtcIdStr() {
        return String.valueOf(atcId);
    }

    public void setAtcId(int atcId) {
        this.atcId = atcId;
    }

    public int getDrugId() {
        return drugId;
    }

    public void setDrugId(int drugId) {
        this.drugId = drugId;
    }
}
