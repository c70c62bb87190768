/*
 * Looks up catalog data. Apart from getNames, each method binds one id string into a query, runs
 * it on the shared RoomDatabase, finds the needed columns by name and copies the row into a model
 * object through setters. Single-row lookups return null when nothing matches and read only the
 * first row, even where the SQL has no LIMIT; the two list lookups return an empty ArrayList
 * instead. The link getters return join-table rows whose id columns have the same names the by-id
 * queries filter on, so an id read from a link, turned into a string, selects the matching
 * atc_class, pharmacology_index or active_ingredient row. Every method closes its cursor and
 * releases its query in finally, whatever happens in between.
 */
package com.fennoren.drugs.data.database;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.fennoren.drugs.data.model.ActiveIngredient;
import com.fennoren.drugs.data.model.ActiveIngredientLink;
import com.fennoren.drugs.data.model.Atc;
import com.fennoren.drugs.data.model.AtcLink;
import com.fennoren.drugs.data.model.CatalogDrug;
import com.fennoren.drugs.data.model.PharmacologyIndex;
import com.fennoren.drugs.data.model.PharmacologyIndexLink;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only queries over the catalog tables. String ids are bound as text; the id columns have
 * INTEGER affinity, so SQLite compares them as numbers.
 */
public class CatalogDao_Impl implements CatalogDao {
  /**
   * Supplied by the caller and used for every query. This class opens no connection of its own and
   * keeps no other state, so one instance can serve any number of calls.
   */
  private final RoomDatabase __db;
  public CatalogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public AtcLink getAtcId(String drugId) {
    // LIMIT 1 has no ORDER BY, so if a drug has several ATC links, SQLite decides which one comes
    // back.
    final String _sql = "SELECT * FROM atc_drug_link WHERE id_drug = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The SQL condition id_drug = NULL is never true, so a null drugId matches no row and the
    // method returns null rather than throwing.
    if (drugId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, drugId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow fails with IllegalArgumentException if the table lacks the column.
      // Renaming a column in the database therefore breaks this method here, before any row is
      // read.
      final int _cursorIndexOfAtcLink = _cursor.getColumnIndexOrThrow("id_atc_drug_link");
      final int _cursorIndexOfAtcId = _cursor.getColumnIndexOrThrow("id_atc_class");
      final int _cursorIndexOfDrugId = _cursor.getColumnIndexOrThrow("id_drug");
      final AtcLink _result;
      // moveToFirst is false on an empty cursor, which is the only path that leaves _result null.
      if(_cursor.moveToFirst()) {
        _result = new AtcLink();
        _result.setAtcLink(_cursor.getInt(_cursorIndexOfAtcLink));
        _result.setAtcId(_cursor.getInt(_cursorIndexOfAtcId));
        _result.setDrugId(_cursor.getInt(_cursorIndexOfDrugId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Release hands the query object back
      // to Room's pool for reuse, so it is not touched after this point.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PharmacologyIndex getPharmacologyIndexById(String pharmacologyIndexId) {
    // There is no LIMIT here, but moveToFirst below reads just the first row, so extra matches
    // would be ignored rather than raise an error.
    final String _sql = "SELECT * FROM pharmacology_index WHERE id_pharmacology_index = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pharmacologyIndexId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pharmacologyIndexId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPharmacologyIndexId = _cursor.getColumnIndexOrThrow("id_pharmacology_index");
      // Only the id and the Russian name are mapped; any other column that SELECT * returns is
      // left unread.
      final int _cursorIndexOfNameRus = _cursor.getColumnIndexOrThrow("name_rus");
      final PharmacologyIndex _result;
      if(_cursor.moveToFirst()) {
        _result = new PharmacologyIndex();
        _result.setPharmacologyIndexId(_cursor.getInt(_cursorIndexOfPharmacologyIndexId));
        _result.setNameRus(_cursor.getString(_cursorIndexOfNameRus));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PharmacologyIndexLink getPharmacologyIndexId(String drugId) {
    // Same shape as getAtcId: at most one link row per drug, chosen by SQLite when several exist,
    // and null when none.
    final String _sql = "SELECT * FROM drug_pharmacology_index_link WHERE id_drug = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (drugId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, drugId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // The link row's own id, the index id and the drug id all come from the same first row. The
      // index id is what getPharmacologyIndexById filters on.
      final int _cursorIndexOfPharmacologyIndexLinkId = _cursor.getColumnIndexOrThrow("id_drug_pharmacology_index_link");
      final int _cursorIndexOfPharmacologyIndexId = _cursor.getColumnIndexOrThrow("id_pharmacology_index");
      final int _cursorIndexOfDrugId = _cursor.getColumnIndexOrThrow("id_drug");
      final PharmacologyIndexLink _result;
      if(_cursor.moveToFirst()) {
        _result = new PharmacologyIndexLink();
        _result.setPharmacologyIndexLinkId(_cursor.getInt(_cursorIndexOfPharmacologyIndexLinkId));
        _result.setPharmacologyIndexId(_cursor.getInt(_cursorIndexOfPharmacologyIndexId));
        _result.setDrugId(_cursor.getInt(_cursorIndexOfDrugId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActiveIngredientLink> getActiveIngredientIds(String drugId) {
    // Unlike the other link lookups, this one has no LIMIT and collects every matching row, so a
    // drug with several active-ingredient links gets all of them. For example, three link rows for
    // drug "42" give a list of three, and none give an empty list.
    final String _sql = "SELECT * FROM drug_active_ingredient_link WHERE id_drug = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (drugId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, drugId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfActiveIngredientLinkId = _cursor.getColumnIndexOrThrow("id_drug_active_ingredient_link");
      final int _cursorIndexOfActiveIngredientId = _cursor.getColumnIndexOrThrow("id_active_ingredient");
      final int _cursorIndexOfDrugId = _cursor.getColumnIndexOrThrow("id_drug");
      // getCount sizes the list to the row count up front. A fresh cursor sits before the first
      // row, so the first moveToNext steps onto row 0 and none are skipped.
      final List<ActiveIngredientLink> _result = new ArrayList<ActiveIngredientLink>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActiveIngredientLink _item;
        _item = new ActiveIngredientLink();
        _item.setActiveIngredientLinkId(_cursor.getInt(_cursorIndexOfActiveIngredientLinkId));
        _item.setActiveIngredientId(_cursor.getInt(_cursorIndexOfActiveIngredientId));
        _item.setDrugId(_cursor.getInt(_cursorIndexOfDrugId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Atc getAtcById(String atcId) {
    // Returns one ATC class with both names, its parent id and its code. The parent id is read as
    // a plain int, like the key.
    final String _sql = "SELECT * FROM atc_class WHERE id_atc_class = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (atcId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, atcId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAtcId = _cursor.getColumnIndexOrThrow("id_atc_class");
      final int _cursorIndexOfNameRus = _cursor.getColumnIndexOrThrow("name_rus");
      final int _cursorIndexOfNameEng = _cursor.getColumnIndexOrThrow("name_eng");
      final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("id_parent");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final Atc _result;
      // Null when atcId matches no row, for example an id taken from a link row whose class is
      // absent from atc_class.
      if(_cursor.moveToFirst()) {
        _result = new Atc();
        _result.setAtcId(_cursor.getInt(_cursorIndexOfAtcId));
        _result.setNameRus(_cursor.getString(_cursorIndexOfNameRus));
        _result.setNameEng(_cursor.getString(_cursorIndexOfNameEng));
        _result.setParentId(_cursor.getInt(_cursorIndexOfParentId));
        _result.setCode(_cursor.getString(_cursorIndexOfCode));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ActiveIngredient getActiveIngredientById(String activeIngredientId) {
    // Mirrors getAtcById for the active_ingredient table, adding the description text. Returns
    // null when no row has this id.
    final String _sql = "SELECT * FROM active_ingredient WHERE id_active_ingredient = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (activeIngredientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, activeIngredientId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfActiveIngredientId = _cursor.getColumnIndexOrThrow("id_active_ingredient");
      final int _cursorIndexOfNameRus = _cursor.getColumnIndexOrThrow("name_rus");
      final int _cursorIndexOfNameEng = _cursor.getColumnIndexOrThrow("name_eng");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final ActiveIngredient _result;
      if(_cursor.moveToFirst()) {
        _result = new ActiveIngredient();
        _result.setActiveIngredientId(_cursor.getInt(_cursorIndexOfActiveIngredientId));
        _result.setNameRus(_cursor.getString(_cursorIndexOfNameRus));
        _result.setNameEng(_cursor.getString(_cursorIndexOfNameEng));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CatalogDrug getDrugById(String drugId) {
    // Reads the full drug row: the integer id plus twenty text columns, each looked up by name, so
    // the column order in the table does not matter.
    final String _sql = "SELECT * FROM drug WHERE id_drug = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (drugId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, drugId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Every column index is resolved before moveToFirst, so a missing column throws even when no
      // drug matches the id.
      final int _cursorIndexOfDrugId = _cursor.getColumnIndexOrThrow("id_drug");
      final int _cursorIndexOfNameRus = _cursor.getColumnIndexOrThrow("name_rus");
      final int _cursorIndexOfNameEng = _cursor.getColumnIndexOrThrow("name_eng");
      final int _cursorIndexOfPackaging = _cursor.getColumnIndexOrThrow("packaging");
      final int _cursorIndexOfPharmacologyAction = _cursor.getColumnIndexOrThrow("pharmacology_action");
      final int _cursorIndexOfIndications = _cursor.getColumnIndexOrThrow("indications");
      final int _cursorIndexOfReleaseForm = _cursor.getColumnIndexOrThrow("release_form");
      final int _cursorIndexOfPharmacodynamics = _cursor.getColumnIndexOrThrow("pharmacodynamics");
      final int _cursorIndexOfPharmacokinetics = _cursor.getColumnIndexOrThrow("pharmacokinetics");
      final int _cursorIndexOfDuringPregnancy = _cursor.getColumnIndexOrThrow("during_pregnancy");
      final int _cursorIndexOfInImpairedRenalFunction = _cursor.getColumnIndexOrThrow("in_impaired_renal_function");
      final int _cursorIndexOfContraindications = _cursor.getColumnIndexOrThrow("contraindications");
      final int _cursorIndexOfSideEffects = _cursor.getColumnIndexOrThrow("side_effects");
      final int _cursorIndexOfDosing = _cursor.getColumnIndexOrThrow("dosing");
      final int _cursorIndexOfOverdose = _cursor.getColumnIndexOrThrow("overdose");
      final int _cursorIndexOfInteractions = _cursor.getColumnIndexOrThrow("interactions");
      final int _cursorIndexOfPrecautions = _cursor.getColumnIndexOrThrow("precautions");
      final int _cursorIndexOfCautions = _cursor.getColumnIndexOrThrow("cautions");
      final int _cursorIndexOfStorageConditions = _cursor.getColumnIndexOrThrow("storage_conditions");
      final int _cursorIndexOfBestBefore = _cursor.getColumnIndexOrThrow("best_before");
      final int _cursorIndexOfSpecialCases = _cursor.getColumnIndexOrThrow("special_cases");
      final CatalogDrug _result;
      // Adding a field means a new index lookup above and a new setter call here. A column that is
      // fetched but never set is silently dropped.
      if(_cursor.moveToFirst()) {
        _result = new CatalogDrug();
        _result.setDrugId(_cursor.getInt(_cursorIndexOfDrugId));
        _result.setNameRus(_cursor.getString(_cursorIndexOfNameRus));
        _result.setNameEng(_cursor.getString(_cursorIndexOfNameEng));
        _result.setPackaging(_cursor.getString(_cursorIndexOfPackaging));
        _result.setPharmacologyAction(_cursor.getString(_cursorIndexOfPharmacologyAction));
        _result.setIndications(_cursor.getString(_cursorIndexOfIndications));
        _result.setReleaseForm(_cursor.getString(_cursorIndexOfReleaseForm));
        _result.setPharmacodynamics(_cursor.getString(_cursorIndexOfPharmacodynamics));
        _result.setPharmacokinetics(_cursor.getString(_cursorIndexOfPharmacokinetics));
        _result.setDuringPregnancy(_cursor.getString(_cursorIndexOfDuringPregnancy));
        _result.setInImpairedRenalFunction(_cursor.getString(_cursorIndexOfInImpairedRenalFunction));
        _result.setContraindications(_cursor.getString(_cursorIndexOfContraindications));
        _result.setSideEffects(_cursor.getString(_cursorIndexOfSideEffects));
        _result.setDosing(_cursor.getString(_cursorIndexOfDosing));
        _result.setOverdose(_cursor.getString(_cursorIndexOfOverdose));
        _result.setInteractions(_cursor.getString(_cursorIndexOfInteractions));
        _result.setPrecautions(_cursor.getString(_cursorIndexOfPrecautions));
        _result.setCautions(_cursor.getString(_cursorIndexOfCautions));
        _result.setStorageConditions(_cursor.getString(_cursorIndexOfStorageConditions));
        _result.setBestBefore(_cursor.getString(_cursorIndexOfBestBefore));
        _result.setSpecialCases(_cursor.getString(_cursorIndexOfSpecialCases));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CatalogDrug> getNames() {
    // Only id_drug and name_rus are selected, so no other column index is looked up;
    // getColumnIndexOrThrow would fail for them.
    final String _sql = "SELECT id_drug, name_rus FROM drug";
    // The query takes zero arguments, so nothing is bound and every drug row is returned. There is
    // no ORDER BY, so rows come in whatever order SQLite yields.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDrugId = _cursor.getColumnIndexOrThrow("id_drug");
      final int _cursorIndexOfNameRus = _cursor.getColumnIndexOrThrow("name_rus");
      final List<CatalogDrug> _result = new ArrayList<CatalogDrug>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CatalogDrug _item;
        // Only the id and Russian name are set on each CatalogDrug; every other field keeps
        // whatever the CatalogDrug constructor leaves there. These objects are not full records,
        // and getDrugById is needed for the details.
        _item = new CatalogDrug();
        _item.setDrugId(_cursor.getInt(_cursorIndexOfDrugId));
        _item.setNameRus(_cursor.getString(_cursorIndexOfNameRus));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
