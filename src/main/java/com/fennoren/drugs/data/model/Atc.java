/*
 * Room entity for one atc_class row, read and written through its getter and setter pairs. Each
 * @ColumnInfo name ties a field to its table column, so those names must match the table, while
 * the Java field names are free.
 */
package com.fennoren.drugs.data.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import java.io.Serializable;

/**
 * Room entity for atc_class; id_parent links a class to its parent class.
 */
@Entity(tableName = "atc_class")
public class Atc implements Serializable {

    /**
     * The key is taken as stored in id_atc_class; autoGenerate is not set, so rows bring their own
     * ids.
     */
    @PrimaryKey
    @ColumnInfo(name = "id_atc_class")
    @NonNull
    private int atcId;

    @ColumnInfo(name = "name_rus")
    private String nameRus;

    @ColumnInfo(name = "name_eng")
    private String nameEng;

    /**
     * Holds the id_atc_class of the parent row, which lets the classes form a tree.
     */
    @ColumnInfo(name = "id_parent")
    private int parentId;

    /**
     * CatalogDrugPresenter puts this in front of name_rus with a space, for example code A01 and
     * name X give "A01 X".
     */
    @ColumnInfo(name = "code")
    private String code;

    @NonNull
    public int getAtcId() {
        return atcId;
    }

    public void setAtcId(@NonNull int atcId) {
        this.atcId = atcId;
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

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
