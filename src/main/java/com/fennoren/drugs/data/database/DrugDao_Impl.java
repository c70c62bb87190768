/*
 * Maps Drug objects to rows of the my_drug table and back, implementing DrugDao on top of a
 * RoomDatabase. The constructor builds an insert, a delete and an update adapter plus a shared
 * delete-by-kit statement; each holds its SQL and, for the adapters, a bind routine that copies
 * Drug fields into numbered parameters. Each write method wraps its one adapter or statement call
 * in a transaction. Each read method binds an id, walks the cursor and rebuilds Drug objects
 * through the kitId constructor followed by setters, with categories passing through
 * CategoriesConverter as a string in both directions.
 */
package com.fennoren.drugs.data.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.fennoren.drugs.data.database.converters.CategoriesConverter;
import com.fennoren.drugs.data.model.Drug;

import java.util.ArrayList;
import java.util.List;

public class DrugDao_Impl implements DrugDao {
  /**
   * Database handed in by the caller; every transaction, query and adapter in this class runs
   * against it.
   */
  private final RoomDatabase __db;
  /**
   * Holds the INSERT OR REPLACE SQL and the 16-parameter bind routine used by insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDrug;
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDrug;
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDrug;
  /**
   * Reusable DELETE by kitId that deleteAllByKitId borrows with acquire and must give back with
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByKitId;
  public DrugDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDrug = new EntityInsertionAdapter<Drug>(__db) {
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes on a key or unique constraint is removed and
        // this one written in its place. nullif(?, 0) turns an id of 0 into NULL, so when id is an
        // integer primary key the database picks the key instead of storing 0.
        return "INSERT OR REPLACE INTO `"+"my_drug"+"`(`"+"id"+"`,`"+"kitId"+"`,`"+"title"+"`,`"+"substance"+"`,`"+"categories"+"`,`"+"reception"+"`,`"+"form"+"`,`"+"dosageValue"+"`,`"+"dosageType"+"`,`"+"balanceValue"+"`,`"+"balanceType"+"`,`"+"startDate"+"`,`"+"endDate"+"`,`"+"price"+"`,`"+"maker"+"`,`"+"photo"+"`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter numbers must follow the column order in createQuery exactly: 1 is id, 5 is
      // categories, 16 is photo; a shifted index would write a value into the wrong column.
      public void bind(SupportSQLiteStatement stmt, Drug value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getKitId());
        // Each nullable String is checked first so a null field is stored as SQL NULL through
        // bindNull rather than passed to bindString.
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getSubstance() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubstance());
        }
        final String _tmp;
        // Categories are stored as the converter's string form; when the converter yields null the
        // column is set to NULL.
        _tmp = CategoriesConverter.categoriesToString(value.getCategories());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // Numeric fields such as reception, form, dosageType and balanceType are bound as longs
        // with no null check.
        stmt.bindLong(6, value.getReception());
        stmt.bindLong(7, value.getForm());
        if (value.getDosageValue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDosageValue());
        }
        stmt.bindLong(9, value.getDosageType());
        if (value.getBalanceValue() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBalanceValue());
        }
        stmt.bindLong(11, value.getBalanceType());
        if (value.getStartDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEndDate());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPrice());
        }
        if (value.getMaker() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMaker());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPhoto());
        }
      }
    };
    // Deletion matches on id alone; every other field of the passed Drug is ignored, and an id
    // matching no row deletes nothing.
    this.__deletionAdapterOfDrug = new EntityDeletionOrUpdateAdapter<Drug>(__db) {
      public String createQuery() {
        return "DELETE FROM `"+"my_drug"+"` WHERE `"+"id"+"` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, Drug value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDrug = new EntityDeletionOrUpdateAdapter<Drug>(__db) {
      public String createQuery() {
        // Sets all 16 columns, id included, then selects the row by id in the WHERE clause; OR
        // REPLACE removes any other row that the new values would clash with on a unique
        // constraint.
        return "UPDATE OR REPLACE `"+"my_drug"+"` SET `"+"id"+"` = ?,`"+"kitId"+"` = ?,`"+"title"+"` = ?,`"+"substance"+"` = ?,`"+"categories"+"` = ?,`"+"reception"+"` = ?,`"+"form"+"` = ?,`"+"dosageValue"+"` = ?,`"+"dosageType"+"` = ?,`"+"balanceValue"+"` = ?,`"+"balanceType"+"` = ?,`"+"startDate"+"` = ?,`"+"endDate"+"` = ?,`"+"price"+"` = ?,`"+"maker"+"` = ?,`"+"photo"+"` = ? WHERE `"+"id"+"` = ?";
      }

      // Binds 17 parameters: the 16 SET values in column order, then the id again for WHERE.
      public void bind(SupportSQLiteStatement stmt, Drug value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getKitId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getSubstance() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubstance());
        }
        final String _tmp;
        _tmp = CategoriesConverter.categoriesToString(value.getCategories());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        stmt.bindLong(6, value.getReception());
        stmt.bindLong(7, value.getForm());
        if (value.getDosageValue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDosageValue());
        }
        stmt.bindLong(9, value.getDosageType());
        if (value.getBalanceValue() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBalanceValue());
        }
        stmt.bindLong(11, value.getBalanceType());
        if (value.getStartDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEndDate());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPrice());
        }
        if (value.getMaker() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMaker());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPhoto());
        }
        // The id is bound twice, so for a Drug with id 5 both parameter 1 and parameter 17 are 5
        // and the row keeps its key.
        stmt.bindLong(17, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllByKitId = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        // One parameter, the kitId, bound by deleteAllByKitId at index 1.
        final String _query = "DELETE FROM my_drug WHERE kitId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(Drug drug) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDrug.insert(drug);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Drug drug) {
    __db.beginTransaction();
    try {
      // handle runs the id-based DELETE; no exception is raised when no row matches.
      __deletionAdapterOfDrug.handle(drug);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Drug drug) {
    __db.beginTransaction();
    try {
      // Runs the 17-parameter UPDATE OR REPLACE; a Drug whose id has no row changes nothing.
      __updateAdapterOfDrug.handle(drug);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row with this kitId in one statement; a kitId with no rows leaves the table
   * unchanged.
   */
  @Override
  public void deleteAllByKitId(long id) {
    // The statement is borrowed before the transaction and handed back in finally after
    // endTransaction, so it is returned even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByKitId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByKitId.release(_stmt);
    }
  }

  /**
   * Reads the full row, photo included, and returns null when no row has this id.
   */
  @Override
  public Drug getById(long id) {
    final String _sql = "SELECT * FROM my_drug WHERE id = ?";
    // Borrows a query object with one argument slot; it is released in finally after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each lookup throws if the column is absent from the result, so every column named here
      // must be produced by SELECT *.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfKitId = _cursor.getColumnIndexOrThrow("kitId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfSubstance = _cursor.getColumnIndexOrThrow("substance");
      final int _cursorIndexOfCategories = _cursor.getColumnIndexOrThrow("categories");
      final int _cursorIndexOfReception = _cursor.getColumnIndexOrThrow("reception");
      final int _cursorIndexOfForm = _cursor.getColumnIndexOrThrow("form");
      final int _cursorIndexOfDosageValue = _cursor.getColumnIndexOrThrow("dosageValue");
      final int _cursorIndexOfDosageType = _cursor.getColumnIndexOrThrow("dosageType");
      final int _cursorIndexOfBalanceValue = _cursor.getColumnIndexOrThrow("balanceValue");
      final int _cursorIndexOfBalanceType = _cursor.getColumnIndexOrThrow("balanceType");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfMaker = _cursor.getColumnIndexOrThrow("maker");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final Drug _result;
      // Only the first row is read; moveToFirst returns false on an empty result, which leads to
      // the null return.
      if(_cursor.moveToFirst()) {
        final long _tmpKitId = _cursor.getLong(_cursorIndexOfKitId);
        // kitId goes through the constructor and every other column through a setter.
        _result = new Drug(_tmpKitId);
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setSubstance(_cursor.getString(_cursorIndexOfSubstance));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCategories);
        // Turns the stored string back into the categories value; a NULL column reaches the
        // converter as a null string.
        _result.setCategories(CategoriesConverter.stringToCategories(_tmp));
        _result.setReception(_cursor.getInt(_cursorIndexOfReception));
        _result.setForm(_cursor.getInt(_cursorIndexOfForm));
        _result.setDosageValue(_cursor.getString(_cursorIndexOfDosageValue));
        _result.setDosageType(_cursor.getInt(_cursorIndexOfDosageType));
        _result.setBalanceValue(_cursor.getString(_cursorIndexOfBalanceValue));
        _result.setBalanceType(_cursor.getInt(_cursorIndexOfBalanceType));
        _result.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
        _result.setEndDate(_cursor.getString(_cursorIndexOfEndDate));
        _result.setPrice(_cursor.getString(_cursorIndexOfPrice));
        _result.setMaker(_cursor.getString(_cursorIndexOfMaker));
        _result.setPhoto(_cursor.getString(_cursorIndexOfPhoto));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor is closed before the query object goes back, and both happen on the exception path
      // as well.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same as getById but the photo column is neither selected nor set. Looking up photo here
   * without adding it to the SELECT list would make getColumnIndexOrThrow throw.
   */
  @Override
  public Drug getShortById(long id) {
    final String _sql = "SELECT id, kitId,title,substance, categories,reception,form,dosageValue,dosageType,balanceValue,balanceType,startDate,endDate,price,maker  FROM my_drug WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfKitId = _cursor.getColumnIndexOrThrow("kitId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfSubstance = _cursor.getColumnIndexOrThrow("substance");
      final int _cursorIndexOfCategories = _cursor.getColumnIndexOrThrow("categories");
      final int _cursorIndexOfReception = _cursor.getColumnIndexOrThrow("reception");
      final int _cursorIndexOfForm = _cursor.getColumnIndexOrThrow("form");
      final int _cursorIndexOfDosageValue = _cursor.getColumnIndexOrThrow("dosageValue");
      final int _cursorIndexOfDosageType = _cursor.getColumnIndexOrThrow("dosageType");
      final int _cursorIndexOfBalanceValue = _cursor.getColumnIndexOrThrow("balanceValue");
      final int _cursorIndexOfBalanceType = _cursor.getColumnIndexOrThrow("balanceType");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfMaker = _cursor.getColumnIndexOrThrow("maker");
      final Drug _result;
      if(_cursor.moveToFirst()) {
        final long _tmpKitId = _cursor.getLong(_cursorIndexOfKitId);
        _result = new Drug(_tmpKitId);
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setSubstance(_cursor.getString(_cursorIndexOfSubstance));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCategories);
        _result.setCategories(CategoriesConverter.stringToCategories(_tmp));
        _result.setReception(_cursor.getInt(_cursorIndexOfReception));
        _result.setForm(_cursor.getInt(_cursorIndexOfForm));
        _result.setDosageValue(_cursor.getString(_cursorIndexOfDosageValue));
        _result.setDosageType(_cursor.getInt(_cursorIndexOfDosageType));
        _result.setBalanceValue(_cursor.getString(_cursorIndexOfBalanceValue));
        _result.setBalanceType(_cursor.getInt(_cursorIndexOfBalanceType));
        _result.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
        _result.setEndDate(_cursor.getString(_cursorIndexOfEndDate));
        _result.setPrice(_cursor.getString(_cursorIndexOfPrice));
        _result.setMaker(_cursor.getString(_cursorIndexOfMaker));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every drug in the kit without photos; a kit with no drugs gives an empty list, never
   * null.
   */
  @Override
  public List<Drug> getByKitId(long id) {
    final String _sql = "SELECT id, kitId,title,substance, categories,reception,form,dosageValue,dosageType,balanceValue,balanceType,startDate,endDate,price,maker  FROM my_drug WHERE kitId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfKitId = _cursor.getColumnIndexOrThrow("kitId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfSubstance = _cursor.getColumnIndexOrThrow("substance");
      final int _cursorIndexOfCategories = _cursor.getColumnIndexOrThrow("categories");
      final int _cursorIndexOfReception = _cursor.getColumnIndexOrThrow("reception");
      final int _cursorIndexOfForm = _cursor.getColumnIndexOrThrow("form");
      final int _cursorIndexOfDosageValue = _cursor.getColumnIndexOrThrow("dosageValue");
      final int _cursorIndexOfDosageType = _cursor.getColumnIndexOrThrow("dosageType");
      final int _cursorIndexOfBalanceValue = _cursor.getColumnIndexOrThrow("balanceValue");
      final int _cursorIndexOfBalanceType = _cursor.getColumnIndexOrThrow("balanceType");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfMaker = _cursor.getColumnIndexOrThrow("maker");
      // The list is sized to the row count up front, so adding the rows does not grow it.
      final List<Drug> _result = new ArrayList<Drug>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // stops after the last.
      while(_cursor.moveToNext()) {
        final Drug _item;
        final long _tmpKitId = _cursor.getLong(_cursorIndexOfKitId);
        _item = new Drug(_tmpKitId);
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setSubstance(_cursor.getString(_cursorIndexOfSubstance));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCategories);
        _item.setCategories(CategoriesConverter.stringToCategories(_tmp));
        _item.setReception(_cursor.getInt(_cursorIndexOfReception));
        _item.setForm(_cursor.getInt(_cursorIndexOfForm));
        _item.setDosageValue(_cursor.getString(_cursorIndexOfDosageValue));
        _item.setDosageType(_cursor.getInt(_cursorIndexOfDosageType));
        _item.setBalanceValue(_cursor.getString(_cursorIndexOfBalanceValue));
        _item.setBalanceType(_cursor.getInt(_cursorIndexOfBalanceType));
        _item.setStartDate(_cursor.getString(_cursorIndexOfStartDate));
        _item.setEndDate(_cursor.getString(_cursorIndexOfEndDate));
        _item.setPrice(_cursor.getString(_cursorIndexOfPrice));
        _item.setMaker(_cursor.getString(_cursorIndexOfMaker));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
