/*
 * Stores devices, each tied to a kit through kitId, in the Device table. insert writes with INSERT
 * OR REPLACE and delete removes one row by id, each inside its own transaction. getByKitId lists a
 * kit's devices and getById fetches one. Reads build each Device by passing kitId to the
 * constructor and then setting the other six columns.
 */
package com.fennoren.drugs.data.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.fennoren.drugs.data.model.Device;

import java.util.ArrayList;
import java.util.List;

public class DeviceDao_Impl implements DeviceDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter __insertionAdapterOfDevice;
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDevice;
  /**
   * The two adapters are built once here and reused by every insert and delete call on this DAO.
   */
  public DeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDevice = new EntityInsertionAdapter<Device>(__db) {
      public String createQuery() {
        // nullif(?, 0) applies only to id: id 0 becomes NULL and gets a fresh rowid, while any
        // other id replaces that row. kitId is stored as given, so a device with kitId 0 keeps 0.
        // The new id is not copied back onto the Device.
        return "INSERT OR REPLACE INTO `"+"Device"+"`(`"+"id"+"`,`"+"kitId"+"`,`"+"title"+"`,`"+"value"+"`,`"+"balance"+"`,`"+"photo"+"`,`"+"price"+"`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      public void bind(SupportSQLiteStatement stmt, Device value) {
        // Placeholders follow the column list above in order. value, balance, photo and price are
        // all bound as text, and null fields are stored as SQL NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getKitId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
        if (value.getBalance() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBalance());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoto());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPrice());
        }
      }
    };
    this.__deletionAdapterOfDevice = new EntityDeletionOrUpdateAdapter<Device>(__db) {
      public String createQuery() {
        // Only the id takes part. Since the insert never stores id 0, a Device with id 0 that was
        // never saved deletes nothing.
        return "DELETE FROM `"+"Device"+"` WHERE `"+"id"+"` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, Device value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(Device device) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfDevice.insert(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Device device) {
    __db.beginTransaction();
    try {
      // handle runs the delete for this single device; the transaction commits only if it did not
      // throw.
      __deletionAdapterOfDevice.handle(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Device> getByKitId(long id) {
    final String _sql = "SELECT * FROM device WHERE kitId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id binds as a long, so no null case arises here, unlike the string lookups of the catalog
    // DAO.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfKitId = _cursor.getColumnIndexOrThrow("kitId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      // An unknown kitId yields an empty list, never null.
      final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
      // There is no ORDER BY, so a kit's devices arrive in whatever order SQLite returns them.
      while(_cursor.moveToNext()) {
        final Device _item;
        final long _tmpKitId = _cursor.getLong(_cursorIndexOfKitId);
        _item = new Device(_tmpKitId);
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setValue(_cursor.getString(_cursorIndexOfValue));
        _item.setBalance(_cursor.getString(_cursorIndexOfBalance));
        _item.setPhoto(_cursor.getString(_cursorIndexOfPhoto));
        _item.setPrice(_cursor.getString(_cursorIndexOfPrice));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Device getById(long id) {
    // Returns null when no device has this id, as for a new device with id 0.
    final String _sql = "SELECT * FROM device WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up before the cursor moves, so a table missing any of these
      // seven columns throws even when no device matches.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfKitId = _cursor.getColumnIndexOrThrow("kitId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final Device _result;
      if(_cursor.moveToFirst()) {
        final long _tmpKitId = _cursor.getLong(_cursorIndexOfKitId);
        _result = new Device(_tmpKitId);
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setValue(_cursor.getString(_cursorIndexOfValue));
        _result.setBalance(_cursor.getString(_cursorIndexOfBalance));
        _result.setPhoto(_cursor.getString(_cursorIndexOfPhoto));
        _result.setPrice(_cursor.getString(_cursorIndexOfPrice));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
