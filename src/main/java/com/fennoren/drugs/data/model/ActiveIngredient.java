/*
 * Maps rows of the active_ingredient table to a serializable object for Room, with an id, a
 * Russian name, an English name and a description, each bound to its column through @ColumnInfo.
 */
package com.fennoren.drugs.data.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import java.io.Serializable;

@Entity(tableName = "active_ingredient")
public class ActiveIngredient implements Serializable {

    @PrimaryKey
    @ColumnInfo(name = "id_active_ingredient")
    @NonNull
    private int activeIngredientId;

    /**
     * Column names are fixed by the annotations, so renaming a Java field leaves the table schema
     * unchanged.
     */
    @ColumnInfo(name = "name_rus")
    private String nameRus;

    @ColumnInfo(name = "name_eng")
    private String nameEng;

    @ColumnInfo(name = "description")
    private String description;

    @NonNull
    public int getActiveIngredientId() {
        return activeIngredientId;
    }

    public void setActiveIngredientId(@NonNull int activeIngredientId) {
        this.activeIngredientId = activeIngredientId;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
