package com.fennoren.drugs.data.database;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.fennoren.drugs.data.model.Device;

import java.util.List;

@Dao
public interface DeviceDao {

    /**
     * REPLACE lets the same call save both a new device (id 0) and an edited one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Device device);

    /**
     * Deletes by id only. A device with no row is ignored without error.
     */
    @Delete
    void delete(Device device);

    /**
     * kitId is matched as stored, and no join checks that the kit exists.
     */
    @Query("SELECT * FROM device WHERE kitId = :id")
    List<Device> getByKitId(long id);

    /**
     * Returns null when no device has this id.
     */
    @Query("SELECT * FROM device WHERE id = :id")
    Device getById(long id);
}
