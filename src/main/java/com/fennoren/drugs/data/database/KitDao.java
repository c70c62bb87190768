/*
 * Declares the kit table operations that KitDao_Impl carries out: single and batch inserts that
 * replace on conflict, deletes by entity, a replacing update, and queries for all kits or one by
 * id.
 */
package com.fennoren.drugs.data.database;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.fennoren.drugs.data.model.Kit;

import java.util.List;

@Dao
public interface KitDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Kit kit);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Kit> kits);

    @Delete
    void delete(Kit kit);

    @Delete
    void deleteAll(List<Kit> kits);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(Kit kit);

    @Query("SELECT * FROM kit")
    List<Kit> getAll();

    @Query("SELECT * FROM kit WHERE id = :id")
    Kit getById(long id);
}
