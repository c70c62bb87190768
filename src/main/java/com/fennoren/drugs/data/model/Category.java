package com.fennoren.drugs.data.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;

import com.fennoren.drugs.ui.screens.kit.FilterMode;

import java.io.Serializable;

/**
 * Room entity. selected and mode are not stored in the table, but selected is kept in the Gson
 * JSON of Drug.categories, so it must not be transient.
 */
@Entity
public class Category implements Serializable {
    /**
     * Left at 0 on a new object, so Room assigns the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String title;
    private String description;

    @Ignore private boolean selected;
    /**
     * null behaves like FilterMode.ALL.
     */
    @Ignore private FilterMode mode;

    public Category() {
    }

    @Ignore
    public Category(String title) {
        this.title = title;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public FilterMode getMode() {
        return mode;
    }

    public void setMode(FilterMode mode) {
        this.mode = mode;
    }

    /**
     * Equal by id, so a category reloaded from the table still matches the one ticked before.
     */
    @Override
    public boolean equals(Object o) {
        // Two unsaved categories both have id 0, so they count as equal.
        return o instanceof Category && ((Category) o).id == id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int the same way Long.hashCode does; for example, id 1 gives
        // 1.
        return (int) (id ^ (id >>> 32));
    }
}
