/*
 * Maps the pharmacology_index table to a serializable object with an id and a Russian name,
 * binding each field to its column through @ColumnInfo.
 */
package com.fennoren.drugs.data.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import java.io.Serializable;

@Entity(tableName = "pharmacology_index")
public class PharmacologyIndex implements Serializable {

    /**
     * The id is supplied with the data rather than generated, so it stays 0 unless set.
     */
    @PrimaryKey
    @ColumnInfo(name = "id_pharmacology_index")
    @NonNull
    private int pharmacologyIndexId;

    @ColumnInfo(name = "name_rus")
    private String nameRus;

    @NonNull
    public int getPharmacologyIndexId() {
        return pharmacologyIndexId;
    }

    public void setPharmacologyIndexId(@NonNull int pharmacologyIndexId) {
        this.pharmacologyIndexId = pharmacologyIndexId;
    }

    public String getNameRus() {
        return nameRus;
    }

    public void setNameRus(String nameRus) {
        this.nameRus = nameRus;
    }
}
