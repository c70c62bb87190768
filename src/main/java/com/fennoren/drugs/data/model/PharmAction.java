/*
 * Room entity for one pharm_action row: an id, a Russian name and a description, each tied to its
 * column by @ColumnInfo. Because it is Serializable, it can be passed in an Intent or Bundle.
 */
package com.fennoren.drugs.data.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import java.io.Serializable;

/**
 * Room entity for pharm_action.
 */
@Entity(tableName = "pharm_action")
public class PharmAction implements Serializable {

    /**
     * The key is taken as stored in id_pharm_action; autoGenerate is not set, so rows keep their
     * own ids.
     */
    @PrimaryKey
    @ColumnInfo(name = "id_pharm_action")
    @NonNull
    private int pharmActionId;

    @ColumnInfo(name = "name_rus")
    private String nameRus;

    @ColumnInfo(name = "description")
    private String description;

    @NonNull
    public int getPharmActionId() {
        return pharmActionId;
    }

    public void setPharmActionId(@NonNull int pharmActionId) {
        this.pharmActionId = pharmActionId;
    }

    public String getNameRus() {
        return nameRus;
    }

    public void setNameRus(String nameRus) {
        this.nameRus = nameRus;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
