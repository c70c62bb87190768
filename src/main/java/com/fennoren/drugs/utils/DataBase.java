/*
 * Reads a prepackaged SQLite catalog that SQLiteAssetHelper installs from the app's assets as
 * base.db, with the tables bolezni and lekar. Each query method opens a readable database and runs
 * a query through SQLiteQueryBuilder. It then copies the rows out through the shared cursor field
 * and closes the cursor and the database before returning. The list methods read every row of a
 * table; the description methods look up one row by _id.
 */
package com.fennoren.drugs.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;
import com.fennoren.drugs.data.model.Disease;

import java.util.ArrayList;
import java.util.List;

public class DataBase extends SQLiteAssetHelper {

    private static final String DATABASE_NAME = "base.db";
    private static final int DATABASE_VERSION = 1;
    private Context context;
    /**
     * Each query method stores its cursor here and closes it before returning.
     */
    Cursor c ;
    String whereClause = "";
    String[] whereArgs = {""};

  public DataBase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }
// методы для запросов
    // получаем названия болезней
    public List<Disease> getBolezn() {

        // Each call opens the database and closes it at the end, so no connection stays open
        // between calls.
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        String[] sqlSelect = {"_id", "name"};
        String[] whereArgs = {""};
        String sqlTables = "bolezni";

        qb.setTables(sqlTables);
        // Reads all rows, with no filter and no ordering; _id is cursor column 0 and name is
        // column 1.
        c = qb.query(db, sqlSelect, null, null, null, null, null);
        List<Disease> bolezni = new ArrayList<>();
        // On an empty table moveToFirst leaves the cursor past the last row, so the loop is
        // skipped and an empty list is returned.
        c.moveToFirst();
        while (!c.isAfterLast()) {
            bolezni.add(new Disease(c.getInt(0), c.getString(1)));
            c.moveToNext();
        }
        c.close();
        db.close();
      return bolezni;
    }
 // получаем описание болезни
  public String getFullDesc(int id) {
      SQLiteDatabase db = getReadableDatabase();
      SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

      String[] sqlSelect = {"_id","name", "opisanie"};
      // The id is bound as a string argument to the ? placeholder rather than written into the SQL
      // text.
      String[] whereArgs = { Integer.toString(id)};
      String sqlTables = "bolezni";

      qb.setTables(sqlTables);
      c = qb.query(db, sqlSelect,
              "_id = ?",
              whereArgs, null,
              null, null);

      // Column 2 is opisanie; if no row has this id, moveToFirst fails and getString throws. The
      // cursor and database are closed either way.
      try {
          c.moveToFirst();
          return c.getString(2);
      } finally {
          c.close();
          db.close();
      }


  }

 /**
  * Returns only the name column of lekar, in the cursor's row order; an empty table gives an empty
  * list.
  */
 public List<String> getLekTitles() {
     SQLiteDatabase db = getReadableDatabase();

     SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

     String[] sqlSelect = {"_id", "name"};
     String sqlTables = "lekar";

     qb.setTables(sqlTables);
     c = qb.query(db, sqlSelect, null, null, null, null, null);
     List<String> leks = new ArrayList<>();
     c.moveToFirst();
     while (!c.isAfterLast()) {
         leks.add(c.getString(1));
         c.moveToNext();
     }
     c.close();

     db.close();
     return leks;
 }

    public String getFullDesclek(int id) {
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        String[] sqlSelect = {"_id", "name", "opisanie"};
        String[] whereArgs = {Integer.toString(id)};
        String sqlTables = "lekar";

        qb.setTables(sqlTables);
        c = qb.query(db, sqlSelect,
                "_id = ?",
                whereArgs, null,
                null, null);

        // Same lookup as getFullDesc but on lekar; an unknown id throws, and the cursor and database
        // are closed either way.
        try {
            c.moveToFirst();
            return c.getString(2);
        } finally {
            c.close();
            db.close();
        }


    }
    /**
     * Returns the lekar _id values as strings, one per row, in the cursor's row order.
     */
    public String[] getLekid() {
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        String[] sqlSelect = {"_id", "name"};
        String sqlTables = "lekar";

        qb.setTables(sqlTables);
        c = qb.query(db, sqlSelect, null, null, null, null, null);
        // The array is sized from the row count before the loop, so i runs from 0 to count-1 and
        // each slot is filled once; an empty table gives an empty array.
        String[] ids = new String[c.getCount()];
        int i = 0;
        c.moveToFirst();
        while (!c.isAfterLast()) {
            ids[i] = c.getString(0);
            c.moveToNext();
            i++;
        }
        c.close();

        db.close();
        return ids;
    }

}
