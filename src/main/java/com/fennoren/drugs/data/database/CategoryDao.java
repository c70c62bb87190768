package com.fennoren.drugs.data.database;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.fennoren.drugs.data.model.Category;

import java.util.List;

@Dao
public interface CategoryDao {

    /**
     * REPLACE lets the same call save both a new category (id 0) and an edited one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Category category);

    /**
     * All rows are written in one transaction, and each category with id 0 gets its own new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Category> categories);

    /**
     * Rows are matched by id only. Categories not in the table are skipped without error.
     */
    @Delete
    void deleteAll(List<Category> categories);

    @Query("SELECT * FROM category")
    List<Category> getAll();
}
