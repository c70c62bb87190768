/*
 * Stores user categories in the Category table. insert and insertAll write through one INSERT OR
 * REPLACE statement, deleteAll removes rows by id, and getAll reads every row back. Each write
 * runs inside its own transaction, so a batch either lands whole or is rolled back.
 */
package com.fennoren.drugs.data.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.fennoren.drugs.data.model.Category;

import java.util.ArrayList;
import java.util.List;

public class CategoryDao_Impl implements CategoryDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter __insertionAdapterOfCategory;
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCategory;
  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      public String createQuery() {
        // nullif(?, 0) turns id 0 into NULL, so SQLite assigns a fresh rowid and adds a new row,
        // while a nonzero id such as 5 replaces row 5. The generated id is not written back, so
        // the Category object's id stays 0 after insert.
        return "INSERT OR REPLACE INTO `"+"Category"+"`(`"+"id"+"`,`"+"title"+"`,`"+"description"+"`) VALUES (nullif(?, 0),?,?)";
      }

      public void bind(SupportSQLiteStatement stmt, Category value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
      }
    };
    this.__deletionAdapterOfCategory = new EntityDeletionOrUpdateAdapter<Category>(__db) {
      public String createQuery() {
        // Matches on id alone; the title and description of the passed object play no part in
        // which row is deleted.
        return "DELETE FROM `"+"Category"+"` WHERE `"+"id"+"` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, Category value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(Category category) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategory.insert(category);
      // setTransactionSuccessful is reached only when insert did not throw. endTransaction in
      // finally then commits, or rolls back if that call was skipped.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Category> categories) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<Category> categories) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfCategory.handleMultiple(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Category> getAll() {
    // Lowercase category here and Category in the insert name the same table, because SQLite
    // identifiers are case-insensitive.
    final String _sql = "SELECT * FROM category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      // Never returns null, and the ArrayList stays mutable for callers that add to it.
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Category _item;
        _item = new Category();
        // id is read with getLong, matching the bindLong used on insert and delete.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
