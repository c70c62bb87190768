/*
 * Room entity for one nozology row: an id, a Russian name and the id of its parent entry, each
 * bound to its column by @ColumnInfo. Because it is Serializable, it can be put into an Intent or
 * Bundle.
 */
package com.fennoren.drugs.data.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import java.io.Serializable;

/**
 * Room entity for nozology; id_parent links an entry to its parent entry.
 */
@Entity(tableName = "nozology")
public class Nozology implements Serializable {

    /**
     * The key is taken as stored in id_nozology; autoGenerate is not set, so rows bring their own
     * ids.
     */
    @PrimaryKey
    @ColumnInfo(name = "id_nozology")
    @NonNull
    private int nozologyId;

    @ColumnInfo(name = "name_rus")
    private String nameRus;

    @ColumnInfo(name = "id_parent")
    private int parentId;

    @NonNull
    public int getNozologyId() {
        return nozologyId;
    }

    public void setNozologyId(@NonNull int nozologyId) {
        this.nozologyId = nozologyId;
    }

    public String getNameRus() {
        return nameRus;
    }

    public void setNameRus(String nameRus) {
        this.nameRus = nameRus;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
