/*
 * Carries out KitDao against the Kit table through a RoomDatabase. The constructor builds an
 * insert, a delete and an update adapter, each holding its SQL and a routine binding Kit fields to
 * numbered parameters. Write methods run one adapter call inside a transaction that rolls back if
 * the call throws. Read methods map cursor rows back to Kit objects through the no-argument
 * constructor and setters; table names differ in case between writes and reads, which SQLite
 * treats as the same table.
 */
package com.fennoren.drugs.data.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.fennoren.drugs.data.model.Kit;

import java.util.ArrayList;
import java.util.List;

public class KitDao_Impl implements KitDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter __insertionAdapterOfKit;
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfKit;
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfKit;
  public KitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKit = new EntityInsertionAdapter<Kit>(__db) {
      public String createQuery() {
        // An id of 0 is bound as NULL through nullif, so when id is an integer primary key the
        // database assigns it; OR REPLACE swaps out any clashing row.
        return "INSERT OR REPLACE INTO `"+"Kit"+"`(`"+"id"+"`,`"+"title"+"`,`"+"type"+"`,`"+"location"+"`) VALUES (nullif(?, 0),?,?,?)";
      }

      // Parameter order is id, title, type, location, matching the column list in createQuery.
      public void bind(SupportSQLiteStatement stmt, Kit value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getType());
        if (value.getLocation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocation());
        }
      }
    };
    this.__deletionAdapterOfKit = new EntityDeletionOrUpdateAdapter<Kit>(__db) {
      public String createQuery() {
        return "DELETE FROM `"+"Kit"+"` WHERE `"+"id"+"` = ?";
      }

      // Only the id is bound; a Kit whose id matches no row deletes nothing.
      public void bind(SupportSQLiteStatement stmt, Kit value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfKit = new EntityDeletionOrUpdateAdapter<Kit>(__db) {
      public String createQuery() {
        // Sets all four columns and matches the row by id in the WHERE clause.
        return "UPDATE OR REPLACE `"+"Kit"+"` SET `"+"id"+"` = ?,`"+"title"+"` = ?,`"+"type"+"` = ?,`"+"location"+"` = ? WHERE `"+"id"+"` = ?";
      }

      // Binds five parameters, the id twice: for a Kit with id 3, parameters 1 and 5 are both 3.
      public void bind(SupportSQLiteStatement stmt, Kit value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getType());
        if (value.getLocation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocation());
        }
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void insert(Kit kit) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfKit.insert(kit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All kits go in under one transaction, so if any insert throws, the earlier ones in the same
   * call are rolled back too; an empty list writes nothing.
   */
  @Override
  public void insertAll(List<Kit> kits) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfKit.insert(kits);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Kit kit) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfKit.handle(kit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple deletes kit by kit by id inside the single transaction, so a failure undoes the
   * whole batch.
   */
  @Override
  public void deleteAll(List<Kit> kits) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfKit.handleMultiple(kits);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Kit kit) {
    __db.beginTransaction();
    try {
      __updateAdapterOfKit.handle(kit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every kit; an empty table gives an empty list, never null.
   */
  @Override
  public List<Kit> getAll() {
    final String _sql = "SELECT * FROM kit";
    // No argument slots, since this query binds no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final List<Kit> _result = new ArrayList<Kit>(_cursor.getCount());
      // moveToNext starts before the first row and visits each row once.
      while(_cursor.moveToNext()) {
        final Kit _item;
        _item = new Kit();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setLocation(_cursor.getString(_cursorIndexOfLocation));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the kit with this id, or null when the cursor holds no row.
   */
  @Override
  public Kit getById(long id) {
    final String _sql = "SELECT * FROM kit WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final Kit _result;
      if(_cursor.moveToFirst()) {
        _result = new Kit();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        _result.setLocation(_cursor.getString(_cursorIndexOfLocation));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor is closed and the query object released in finally, even if reading a column
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
