/*
 * Room data access for the my_drug table: it inserts, deletes and updates one drug, removes all
 * drugs of a kit, and reads by drug id or kit id. The two short reads name their columns one by
 * one, so a column added to Drug must be added to both lists or it stays unset there.
 */
package com.fennoren.drugs.data.database;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.fennoren.drugs.data.model.Drug;

import java.util.List;

@Dao
public interface DrugDao {

    /**
     * With REPLACE, inserting a drug whose primary key already exists overwrites that row instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Drug drug);

    @Delete
    void delete(Drug drug);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(Drug drug);

    /**
     * Deletes every row whose kitId equals id; an id with no drugs deletes nothing.
     */
    @Query("DELETE FROM my_drug WHERE kitId = :id")
    void deleteAllByKitId(long id);

    @Query("SELECT * FROM my_drug WHERE id = :id")
    Drug getById(long id);

    /**
     * One drug by its id, without the photo column.
     */
    @Query("SELECT id, kitId,title,substance, categories,reception,form,dosageValue,dosageType,balanceValue,balanceType,startDate,endDate,price,maker  FROM my_drug WHERE id = :id")
    Drug getShortById(long id);

    /**
     * All drugs of one kit, without the photo column.
     */
    @Query("SELECT id, kitId,title,substance, categories,reception,form,dosageValue,dosageType,balanceValue,balanceType,startDate,endDate,price,maker  FROM my_drug WHERE kitId = :id")
    List<Drug> getByKitId(long id);
}
