/*
 * Defines the concrete Room database for the app: it creates, drops, checks and clears fifteen
 * SQLite tables and hands out one shared DAO instance per data area. Eleven tables hold catalog
 * reference data (drugs, active ingredients, ATC classes, nozologies, pharmacology indexes,
 * pharmacological actions and the link tables that pair each with `id_drug`); four hold the user's
 * own categories, kits, drugs and devices. Room asks `createOpenHelper` for a helper whose
 * callback creates the schema on a fresh file, runs `validateMigration` after upgrades and
 * forwards `onCreate`/`onOpen` to registered callbacks. The table names are repeated in
 * `createAllTables`, `dropAllTables`, `validateMigration`, `createInvalidationTracker` and
 * `clearAllTables`, so a schema change must be made in all five places, with the version and hash
 * strings updated to match.
 */
package com.fennoren.drugs.data.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Subclass of `AppDatabase` that supplies the open helper, invalidation tracker, table clearing
 * and lazily built DAO singletons that Room needs to open the database.
 */
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is filled once by its getter under `synchronized(this)`;
   * `volatile` makes a DAO built on one thread fully visible to readers on other threads that take
   * the unlocked fast path.
   */
  private volatile CategoryDao _categoryDao;

  /**
   * Backs `kitsDao()`; stays null until that method is first called.
   */
  private volatile KitDao _kitDao;

  /**
   * Backs `catalogDao()`; stays null until that method is first called.
   */
  private volatile CatalogDao _catalogDao;

  /**
   * Backs `drugsDao()`; stays null until that method is first called.
   */
  private volatile DrugDao _drugDao;

  /**
   * Backs `devicesDao()`; stays null until that method is first called.
   */
  private volatile DeviceDao _deviceDao;

  /**
   * Builds the SQLite open helper: the schema logic sits in a `RoomOpenHelper` callback, which
   * goes into a helper configuration that carries the database name, and the helper itself comes
   * from the factory given in `configuration`.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 15; `RoomOpenHelper` also receives the two hash strings
    // and compares the identity hash stored in `room_master_table` with the expected one when the
    // database opens, so a file whose schema differs from this code is detected rather than used
    // silently.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(15) {
      // Runs on a brand-new database and after a destructive reset, so it must create every table
      // the rest of the class reads, validates or clears; `IF NOT EXISTS` leaves tables that
      // already exist untouched.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Catalog drug record: `id_drug` is the only required column, and every descriptive field
        // is nullable TEXT, so a drug can be stored with any subset of its sections filled in.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `drug` (`id_drug` INTEGER NOT NULL, `name_rus` TEXT, `name_eng` TEXT, `packaging` TEXT, `pharmacology_action` TEXT, `indications` TEXT, `release_form` TEXT, `pharmacodynamics` TEXT, `pharmacokinetics` TEXT, `during_pregnancy` TEXT, `in_impaired_renal_function` TEXT, `contraindications` TEXT, `side_effects` TEXT, `dosing` TEXT, `overdose` TEXT, `interactions` TEXT, `precautions` TEXT, `cautions` TEXT, `storage_conditions` TEXT, `best_before` TEXT, `special_cases` TEXT, PRIMARY KEY(`id_drug`))");
        // Catalog ingredient table; its ids are plain integer primary keys with no
        // `AUTOINCREMENT`, unlike the four user tables below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `active_ingredient` (`id_active_ingredient` INTEGER NOT NULL, `name_rus` TEXT, `name_eng` TEXT, `description` TEXT, PRIMARY KEY(`id_active_ingredient`))");
        // Many-to-many pairing of drugs and active ingredients; both ids are NOT NULL, but no
        // foreign key is declared, so the schema does not check that either id exists in its
        // table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `drug_active_ingredient_link` (`id_drug_active_ingredient_link` INTEGER NOT NULL, `id_active_ingredient` INTEGER NOT NULL, `id_drug` INTEGER NOT NULL, PRIMARY KEY(`id_drug_active_ingredient_link`))");
        // ATC classes form a tree through `id_parent`; because that column is NOT NULL, a
        // top-level class still has to carry some integer parent value rather than NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `atc_class` (`id_atc_class` INTEGER NOT NULL, `name_rus` TEXT, `name_eng` TEXT, `id_parent` INTEGER NOT NULL, `code` TEXT, PRIMARY KEY(`id_atc_class`))");
        // Pairs ATC classes with drugs through the same id-only layout as the other link tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `atc_drug_link` (`id_atc_drug_link` INTEGER NOT NULL, `id_atc_class` INTEGER NOT NULL, `id_drug` INTEGER NOT NULL, PRIMARY KEY(`id_atc_drug_link`))");
        // Nozologies also form a tree through a NOT NULL `id_parent`, in the same way as
        // `atc_class`.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nozology` (`id_nozology` INTEGER NOT NULL, `name_rus` TEXT, `id_parent` INTEGER NOT NULL, PRIMARY KEY(`id_nozology`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `drug_nozology_link` (`id_drug_nozology_link` INTEGER NOT NULL, `id_nozology` INTEGER NOT NULL, `id_drug` INTEGER NOT NULL, PRIMARY KEY(`id_drug_nozology_link`))");
        // Holds only an id and a Russian name; drugs reach it through
        // `drug_pharmacology_index_link`.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pharmacology_index` (`id_pharmacology_index` INTEGER NOT NULL, `name_rus` TEXT, PRIMARY KEY(`id_pharmacology_index`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `drug_pharmacology_index_link` (`id_drug_pharmacology_index_link` INTEGER NOT NULL, `id_pharmacology_index` INTEGER NOT NULL, `id_drug` INTEGER NOT NULL, PRIMARY KEY(`id_drug_pharmacology_index_link`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pharm_action` (`id_pharm_action` INTEGER NOT NULL, `name_rus` TEXT, `description` TEXT, PRIMARY KEY(`id_pharm_action`))");
        // The key column is `id_drug_pharm_link`, not a name built from the table name, and
        // `validateMigration` expects that exact spelling, so both places must change together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `drug_pharm_action_link` (`id_drug_pharm_link` INTEGER NOT NULL, `id_pharm_action` INTEGER NOT NULL, `id_drug` INTEGER NOT NULL, PRIMARY KEY(`id_drug_pharm_link`))");
        // User tables use `AUTOINCREMENT`, so SQLite never hands out the id of a deleted row
        // again; the highest id used stays recorded even after the rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `description` TEXT)");
        // `type` is a required integer code for the kit, while `title` and `location` may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Kit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `type` INTEGER NOT NULL, `location` TEXT)");
        // User-owned drug entry: `kitId` ties each row to a kit by value only, with no foreign key
        // and no cascade, and the enum-like fields (`reception`, `form`, `dosageType`,
        // `balanceType`) are required integers while amounts, dates and price are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_drug` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kitId` INTEGER NOT NULL, `title` TEXT, `substance` TEXT, `categories` TEXT, `reception` INTEGER NOT NULL, `form` INTEGER NOT NULL, `dosageValue` TEXT, `dosageType` INTEGER NOT NULL, `balanceValue` TEXT, `balanceType` INTEGER NOT NULL, `startDate` TEXT, `endDate` TEXT, `price` TEXT, `maker` TEXT, `photo` TEXT)");
        // Devices are tied to a kit by `kitId` in the same way as `my_drug`, and also store their
        // amount, balance and price as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Device` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kitId` INTEGER NOT NULL, `title` TEXT, `value` TEXT, `balance` TEXT, `photo` TEXT, `price` TEXT)");
        // Room's bookkeeping table; it holds the schema identity hash that `RoomOpenHelper` checks
        // on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // `INSERT OR REPLACE` on fixed id 42 keeps exactly one hash row, so running this again
        // after a reset overwrites the hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"dfce16ac1ca02716c6c3949ca0c27122\")");
      }

      // Used with `createAllTables` when Room resets the schema instead of migrating it; every
      // table created above is dropped except `room_master_table`, whose row is overwritten on
      // re-creation.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `drug`");
        _db.execSQL("DROP TABLE IF EXISTS `active_ingredient`");
        _db.execSQL("DROP TABLE IF EXISTS `drug_active_ingredient_link`");
        _db.execSQL("DROP TABLE IF EXISTS `atc_class`");
        _db.execSQL("DROP TABLE IF EXISTS `atc_drug_link`");
        _db.execSQL("DROP TABLE IF EXISTS `nozology`");
        _db.execSQL("DROP TABLE IF EXISTS `drug_nozology_link`");
        _db.execSQL("DROP TABLE IF EXISTS `pharmacology_index`");
        _db.execSQL("DROP TABLE IF EXISTS `drug_pharmacology_index_link`");
        _db.execSQL("DROP TABLE IF EXISTS `pharm_action`");
        _db.execSQL("DROP TABLE IF EXISTS `drug_pharm_action_link`");
        _db.execSQL("DROP TABLE IF EXISTS `Category`");
        _db.execSQL("DROP TABLE IF EXISTS `Kit`");
        _db.execSQL("DROP TABLE IF EXISTS `my_drug`");
        _db.execSQL("DROP TABLE IF EXISTS `Device`");
      }

      // Runs once after the tables of a fresh database are created; it passes the database to each
      // registered callback in list order and does nothing when no callbacks were registered.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Called each time the database is opened, whether or not it was just created or migrated.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database handle is stored and the invalidation tracker is set up before any user
        // callback runs, so a callback that queries through this instance finds both ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations finish: for each of the fifteen tables it builds the expected
      // `TableInfo`, reads the real one from SQLite and throws `IllegalStateException` on the
      // first mismatch, which stops the open instead of letting DAOs run against a wrong layout.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The map capacity matches the 21 columns of `drug` and only sizes the map; the set of
        // keys put into it is what gets compared.
        final HashMap<String, TableInfo.Column> _columnsDrug = new HashMap<String, TableInfo.Column>(21);
        // `TableInfo.Column` takes name, type, not-null flag and primary-key position:
        // `("id_drug", "INTEGER", true, 1)` is a required first key column, while `("name_rus",
        // "TEXT", false, 0)` below is nullable and not part of the key.
        _columnsDrug.put("id_drug", new TableInfo.Column("id_drug", "INTEGER", true, 1));
        _columnsDrug.put("name_rus", new TableInfo.Column("name_rus", "TEXT", false, 0));
        _columnsDrug.put("name_eng", new TableInfo.Column("name_eng", "TEXT", false, 0));
        _columnsDrug.put("packaging", new TableInfo.Column("packaging", "TEXT", false, 0));
        _columnsDrug.put("pharmacology_action", new TableInfo.Column("pharmacology_action", "TEXT", false, 0));
        _columnsDrug.put("indications", new TableInfo.Column("indications", "TEXT", false, 0));
        _columnsDrug.put("release_form", new TableInfo.Column("release_form", "TEXT", false, 0));
        _columnsDrug.put("pharmacodynamics", new TableInfo.Column("pharmacodynamics", "TEXT", false, 0));
        _columnsDrug.put("pharmacokinetics", new TableInfo.Column("pharmacokinetics", "TEXT", false, 0));
        _columnsDrug.put("during_pregnancy", new TableInfo.Column("during_pregnancy", "TEXT", false, 0));
        _columnsDrug.put("in_impaired_renal_function", new TableInfo.Column("in_impaired_renal_function", "TEXT", false, 0));
        _columnsDrug.put("contraindications", new TableInfo.Column("contraindications", "TEXT", false, 0));
        _columnsDrug.put("side_effects", new TableInfo.Column("side_effects", "TEXT", false, 0));
        _columnsDrug.put("dosing", new TableInfo.Column("dosing", "TEXT", false, 0));
        _columnsDrug.put("overdose", new TableInfo.Column("overdose", "TEXT", false, 0));
        _columnsDrug.put("interactions", new TableInfo.Column("interactions", "TEXT", false, 0));
        _columnsDrug.put("precautions", new TableInfo.Column("precautions", "TEXT", false, 0));
        _columnsDrug.put("cautions", new TableInfo.Column("cautions", "TEXT", false, 0));
        _columnsDrug.put("storage_conditions", new TableInfo.Column("storage_conditions", "TEXT", false, 0));
        _columnsDrug.put("best_before", new TableInfo.Column("best_before", "TEXT", false, 0));
        _columnsDrug.put("special_cases", new TableInfo.Column("special_cases", "TEXT", false, 0));
        // The expected foreign-key and index sets are empty because the CREATE statement declares
        // neither, and a migration has to leave the table the same way.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrug = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDrug = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrug = new TableInfo("drug", _columnsDrug, _foreignKeysDrug, _indicesDrug);
        // `TableInfo.read` takes the actual columns, keys and indexes from the database file as it
        // stands now, after any migrations.
        final TableInfo _existingDrug = TableInfo.read(_db, "drug");
        // Any difference in column names, types, nullability or key position fails the check; the
        // message prints both descriptions so the differing column can be found.
        if (! _infoDrug.equals(_existingDrug)) {
          throw new IllegalStateException("Migration didn't properly handle drug(com.fennoren.drugs.data.model.CatalogDrug).\n"
                  + " Expected:\n" + _infoDrug + "\n"
                  + " Found:\n" + _existingDrug);
        }
        // Same check for `active_ingredient`: four columns, with only the key required.
        final HashMap<String, TableInfo.Column> _columnsActiveIngredient = new HashMap<String, TableInfo.Column>(4);
        _columnsActiveIngredient.put("id_active_ingredient", new TableInfo.Column("id_active_ingredient", "INTEGER", true, 1));
        _columnsActiveIngredient.put("name_rus", new TableInfo.Column("name_rus", "TEXT", false, 0));
        _columnsActiveIngredient.put("name_eng", new TableInfo.Column("name_eng", "TEXT", false, 0));
        _columnsActiveIngredient.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActiveIngredient = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActiveIngredient = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActiveIngredient = new TableInfo("active_ingredient", _columnsActiveIngredient, _foreignKeysActiveIngredient, _indicesActiveIngredient);
        final TableInfo _existingActiveIngredient = TableInfo.read(_db, "active_ingredient");
        if (! _infoActiveIngredient.equals(_existingActiveIngredient)) {
          throw new IllegalStateException("Migration didn't properly handle active_ingredient(com.fennoren.drugs.data.model.ActiveIngredient).\n"
                  + " Expected:\n" + _infoActiveIngredient + "\n"
                  + " Found:\n" + _existingActiveIngredient);
        }
        // Link tables expect all three integer columns to be NOT NULL, with the table's own id as
        // the single key column.
        final HashMap<String, TableInfo.Column> _columnsDrugActiveIngredientLink = new HashMap<String, TableInfo.Column>(3);
        _columnsDrugActiveIngredientLink.put("id_drug_active_ingredient_link", new TableInfo.Column("id_drug_active_ingredient_link", "INTEGER", true, 1));
        _columnsDrugActiveIngredientLink.put("id_active_ingredient", new TableInfo.Column("id_active_ingredient", "INTEGER", true, 0));
        _columnsDrugActiveIngredientLink.put("id_drug", new TableInfo.Column("id_drug", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrugActiveIngredientLink = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDrugActiveIngredientLink = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrugActiveIngredientLink = new TableInfo("drug_active_ingredient_link", _columnsDrugActiveIngredientLink, _foreignKeysDrugActiveIngredientLink, _indicesDrugActiveIngredientLink);
        final TableInfo _existingDrugActiveIngredientLink = TableInfo.read(_db, "drug_active_ingredient_link");
        if (! _infoDrugActiveIngredientLink.equals(_existingDrugActiveIngredientLink)) {
          throw new IllegalStateException("Migration didn't properly handle drug_active_ingredient_link(com.fennoren.drugs.data.model.ActiveIngredientLink).\n"
                  + " Expected:\n" + _infoDrugActiveIngredientLink + "\n"
                  + " Found:\n" + _existingDrugActiveIngredientLink);
        }
        // `atc_class` expects `id_parent` to be required, matching its CREATE statement, while
        // `code` and both names may be NULL.
        final HashMap<String, TableInfo.Column> _columnsAtcClass = new HashMap<String, TableInfo.Column>(5);
        _columnsAtcClass.put("id_atc_class", new TableInfo.Column("id_atc_class", "INTEGER", true, 1));
        _columnsAtcClass.put("name_rus", new TableInfo.Column("name_rus", "TEXT", false, 0));
        _columnsAtcClass.put("name_eng", new TableInfo.Column("name_eng", "TEXT", false, 0));
        // Primary-key position 0 with not-null true marks a required column that is not part of
        // the key.
        _columnsAtcClass.put("id_parent", new TableInfo.Column("id_parent", "INTEGER", true, 0));
        _columnsAtcClass.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAtcClass = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAtcClass = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAtcClass = new TableInfo("atc_class", _columnsAtcClass, _foreignKeysAtcClass, _indicesAtcClass);
        final TableInfo _existingAtcClass = TableInfo.read(_db, "atc_class");
        if (! _infoAtcClass.equals(_existingAtcClass)) {
          throw new IllegalStateException("Migration didn't properly handle atc_class(com.fennoren.drugs.data.model.Atc).\n"
                  + " Expected:\n" + _infoAtcClass + "\n"
                  + " Found:\n" + _existingAtcClass);
        }
        // Checks the ATC–drug link table against the same three-column layout as the other link
        // tables.
        final HashMap<String, TableInfo.Column> _columnsAtcDrugLink = new HashMap<String, TableInfo.Column>(3);
        _columnsAtcDrugLink.put("id_atc_drug_link", new TableInfo.Column("id_atc_drug_link", "INTEGER", true, 1));
        _columnsAtcDrugLink.put("id_atc_class", new TableInfo.Column("id_atc_class", "INTEGER", true, 0));
        _columnsAtcDrugLink.put("id_drug", new TableInfo.Column("id_drug", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAtcDrugLink = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAtcDrugLink = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAtcDrugLink = new TableInfo("atc_drug_link", _columnsAtcDrugLink, _foreignKeysAtcDrugLink, _indicesAtcDrugLink);
        final TableInfo _existingAtcDrugLink = TableInfo.read(_db, "atc_drug_link");
        if (! _infoAtcDrugLink.equals(_existingAtcDrugLink)) {
          throw new IllegalStateException("Migration didn't properly handle atc_drug_link(com.fennoren.drugs.data.model.AtcLink).\n"
                  + " Expected:\n" + _infoAtcDrugLink + "\n"
                  + " Found:\n" + _existingAtcDrugLink);
        }
        // `nozology` has no English name column, so the expected map holds three entries, not
        // four.
        final HashMap<String, TableInfo.Column> _columnsNozology = new HashMap<String, TableInfo.Column>(3);
        _columnsNozology.put("id_nozology", new TableInfo.Column("id_nozology", "INTEGER", true, 1));
        _columnsNozology.put("name_rus", new TableInfo.Column("name_rus", "TEXT", false, 0));
        _columnsNozology.put("id_parent", new TableInfo.Column("id_parent", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNozology = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNozology = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNozology = new TableInfo("nozology", _columnsNozology, _foreignKeysNozology, _indicesNozology);
        final TableInfo _existingNozology = TableInfo.read(_db, "nozology");
        if (! _infoNozology.equals(_existingNozology)) {
          throw new IllegalStateException("Migration didn't properly handle nozology(com.fennoren.drugs.data.model.Nozology).\n"
                  + " Expected:\n" + _infoNozology + "\n"
                  + " Found:\n" + _existingNozology);
        }
        // Checks the nozology–drug link table; the id columns must match the CREATE statement
        // exactly.
        final HashMap<String, TableInfo.Column> _columnsDrugNozologyLink = new HashMap<String, TableInfo.Column>(3);
        _columnsDrugNozologyLink.put("id_drug_nozology_link", new TableInfo.Column("id_drug_nozology_link", "INTEGER", true, 1));
        _columnsDrugNozologyLink.put("id_nozology", new TableInfo.Column("id_nozology", "INTEGER", true, 0));
        _columnsDrugNozologyLink.put("id_drug", new TableInfo.Column("id_drug", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrugNozologyLink = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDrugNozologyLink = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrugNozologyLink = new TableInfo("drug_nozology_link", _columnsDrugNozologyLink, _foreignKeysDrugNozologyLink, _indicesDrugNozologyLink);
        final TableInfo _existingDrugNozologyLink = TableInfo.read(_db, "drug_nozology_link");
        if (! _infoDrugNozologyLink.equals(_existingDrugNozologyLink)) {
          throw new IllegalStateException("Migration didn't properly handle drug_nozology_link(com.fennoren.drugs.data.model.NozologyLink).\n"
                  + " Expected:\n" + _infoDrugNozologyLink + "\n"
                  + " Found:\n" + _existingDrugNozologyLink);
        }
        // `pharmacology_index` has just two columns: the key and an optional Russian name.
        final HashMap<String, TableInfo.Column> _columnsPharmacologyIndex = new HashMap<String, TableInfo.Column>(2);
        _columnsPharmacologyIndex.put("id_pharmacology_index", new TableInfo.Column("id_pharmacology_index", "INTEGER", true, 1));
        _columnsPharmacologyIndex.put("name_rus", new TableInfo.Column("name_rus", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPharmacologyIndex = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPharmacologyIndex = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPharmacologyIndex = new TableInfo("pharmacology_index", _columnsPharmacologyIndex, _foreignKeysPharmacologyIndex, _indicesPharmacologyIndex);
        final TableInfo _existingPharmacologyIndex = TableInfo.read(_db, "pharmacology_index");
        if (! _infoPharmacologyIndex.equals(_existingPharmacologyIndex)) {
          throw new IllegalStateException("Migration didn't properly handle pharmacology_index(com.fennoren.drugs.data.model.PharmacologyIndex).\n"
                  + " Expected:\n" + _infoPharmacologyIndex + "\n"
                  + " Found:\n" + _existingPharmacologyIndex);
        }
        // Checks the pharmacology-index link table against the same id-only layout.
        final HashMap<String, TableInfo.Column> _columnsDrugPharmacologyIndexLink = new HashMap<String, TableInfo.Column>(3);
        _columnsDrugPharmacologyIndexLink.put("id_drug_pharmacology_index_link", new TableInfo.Column("id_drug_pharmacology_index_link", "INTEGER", true, 1));
        _columnsDrugPharmacologyIndexLink.put("id_pharmacology_index", new TableInfo.Column("id_pharmacology_index", "INTEGER", true, 0));
        _columnsDrugPharmacologyIndexLink.put("id_drug", new TableInfo.Column("id_drug", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrugPharmacologyIndexLink = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDrugPharmacologyIndexLink = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrugPharmacologyIndexLink = new TableInfo("drug_pharmacology_index_link", _columnsDrugPharmacologyIndexLink, _foreignKeysDrugPharmacologyIndexLink, _indicesDrugPharmacologyIndexLink);
        final TableInfo _existingDrugPharmacologyIndexLink = TableInfo.read(_db, "drug_pharmacology_index_link");
        if (! _infoDrugPharmacologyIndexLink.equals(_existingDrugPharmacologyIndexLink)) {
          throw new IllegalStateException("Migration didn't properly handle drug_pharmacology_index_link(com.fennoren.drugs.data.model.PharmacologyIndexLink).\n"
                  + " Expected:\n" + _infoDrugPharmacologyIndexLink + "\n"
                  + " Found:\n" + _existingDrugPharmacologyIndexLink);
        }
        // `pharm_action` expects an optional description alongside its name, matching its CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsPharmAction = new HashMap<String, TableInfo.Column>(3);
        _columnsPharmAction.put("id_pharm_action", new TableInfo.Column("id_pharm_action", "INTEGER", true, 1));
        _columnsPharmAction.put("name_rus", new TableInfo.Column("name_rus", "TEXT", false, 0));
        _columnsPharmAction.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPharmAction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPharmAction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPharmAction = new TableInfo("pharm_action", _columnsPharmAction, _foreignKeysPharmAction, _indicesPharmAction);
        final TableInfo _existingPharmAction = TableInfo.read(_db, "pharm_action");
        if (! _infoPharmAction.equals(_existingPharmAction)) {
          throw new IllegalStateException("Migration didn't properly handle pharm_action(com.fennoren.drugs.data.model.PharmAction).\n"
                  + " Expected:\n" + _infoPharmAction + "\n"
                  + " Found:\n" + _existingPharmAction);
        }
        // The expected key column keeps the shorter `id_drug_pharm_link` name from the CREATE
        // statement; renaming only one of the two would fail this check on every open after a
        // migration.
        final HashMap<String, TableInfo.Column> _columnsDrugPharmActionLink = new HashMap<String, TableInfo.Column>(3);
        _columnsDrugPharmActionLink.put("id_drug_pharm_link", new TableInfo.Column("id_drug_pharm_link", "INTEGER", true, 1));
        _columnsDrugPharmActionLink.put("id_pharm_action", new TableInfo.Column("id_pharm_action", "INTEGER", true, 0));
        _columnsDrugPharmActionLink.put("id_drug", new TableInfo.Column("id_drug", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrugPharmActionLink = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDrugPharmActionLink = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrugPharmActionLink = new TableInfo("drug_pharm_action_link", _columnsDrugPharmActionLink, _foreignKeysDrugPharmActionLink, _indicesDrugPharmActionLink);
        final TableInfo _existingDrugPharmActionLink = TableInfo.read(_db, "drug_pharm_action_link");
        if (! _infoDrugPharmActionLink.equals(_existingDrugPharmActionLink)) {
          throw new IllegalStateException("Migration didn't properly handle drug_pharm_action_link(com.fennoren.drugs.data.model.PharmActionLink).\n"
                  + " Expected:\n" + _infoDrugPharmActionLink + "\n"
                  + " Found:\n" + _existingDrugPharmActionLink);
        }
        // Start of the user tables; their keys are checked the same way as the catalog keys above.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(3);
        // `TableInfo.Column` has no field for `AUTOINCREMENT`, so this check passes whether or not
        // a migrated `id` column keeps that keyword.
        _columnsCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCategory.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsCategory.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "Category");
        if (! _infoCategory.equals(_existingCategory)) {
          throw new IllegalStateException("Migration didn't properly handle Category(com.fennoren.drugs.data.model.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // `Kit` expects `type` to be a required integer and `location` optional text.
        final HashMap<String, TableInfo.Column> _columnsKit = new HashMap<String, TableInfo.Column>(4);
        _columnsKit.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsKit.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        // A migration that left `type` nullable would make this column differ and fail the check.
        _columnsKit.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsKit.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKit = new TableInfo("Kit", _columnsKit, _foreignKeysKit, _indicesKit);
        final TableInfo _existingKit = TableInfo.read(_db, "Kit");
        if (! _infoKit.equals(_existingKit)) {
          throw new IllegalStateException("Migration didn't properly handle Kit(com.fennoren.drugs.data.model.Kit).\n"
                  + " Expected:\n" + _infoKit + "\n"
                  + " Found:\n" + _existingKit);
        }
        // Sixteen columns are expected for `my_drug`, one for each column in its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsMyDrug = new HashMap<String, TableInfo.Column>(16);
        _columnsMyDrug.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        // `kitId` must be a required integer, matching the CREATE statement, though nothing here
        // checks that it points to an existing kit.
        _columnsMyDrug.put("kitId", new TableInfo.Column("kitId", "INTEGER", true, 0));
        _columnsMyDrug.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsMyDrug.put("substance", new TableInfo.Column("substance", "TEXT", false, 0));
        _columnsMyDrug.put("categories", new TableInfo.Column("categories", "TEXT", false, 0));
        _columnsMyDrug.put("reception", new TableInfo.Column("reception", "INTEGER", true, 0));
        _columnsMyDrug.put("form", new TableInfo.Column("form", "INTEGER", true, 0));
        _columnsMyDrug.put("dosageValue", new TableInfo.Column("dosageValue", "TEXT", false, 0));
        _columnsMyDrug.put("dosageType", new TableInfo.Column("dosageType", "INTEGER", true, 0));
        _columnsMyDrug.put("balanceValue", new TableInfo.Column("balanceValue", "TEXT", false, 0));
        _columnsMyDrug.put("balanceType", new TableInfo.Column("balanceType", "INTEGER", true, 0));
        _columnsMyDrug.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0));
        _columnsMyDrug.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0));
        _columnsMyDrug.put("price", new TableInfo.Column("price", "TEXT", false, 0));
        _columnsMyDrug.put("maker", new TableInfo.Column("maker", "TEXT", false, 0));
        _columnsMyDrug.put("photo", new TableInfo.Column("photo", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyDrug = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyDrug = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyDrug = new TableInfo("my_drug", _columnsMyDrug, _foreignKeysMyDrug, _indicesMyDrug);
        final TableInfo _existingMyDrug = TableInfo.read(_db, "my_drug");
        if (! _infoMyDrug.equals(_existingMyDrug)) {
          throw new IllegalStateException("Migration didn't properly handle my_drug(com.fennoren.drugs.data.model.Drug).\n"
                  + " Expected:\n" + _infoMyDrug + "\n"
                  + " Found:\n" + _existingMyDrug);
        }
        // `Device` expects seven columns; `kitId` is required and every value, balance, photo and
        // price column is optional text.
        final HashMap<String, TableInfo.Column> _columnsDevice = new HashMap<String, TableInfo.Column>(7);
        _columnsDevice.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDevice.put("kitId", new TableInfo.Column("kitId", "INTEGER", true, 0));
        _columnsDevice.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsDevice.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        _columnsDevice.put("balance", new TableInfo.Column("balance", "TEXT", false, 0));
        _columnsDevice.put("photo", new TableInfo.Column("photo", "TEXT", false, 0));
        _columnsDevice.put("price", new TableInfo.Column("price", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDevice = new TableInfo("Device", _columnsDevice, _foreignKeysDevice, _indicesDevice);
        final TableInfo _existingDevice = TableInfo.read(_db, "Device");
        // As the last table checked, a mismatch here still throws before `onOpen` is reached.
        if (! _infoDevice.equals(_existingDevice)) {
          throw new IllegalStateException("Migration didn't properly handle Device(com.fennoren.drugs.data.model.Device).\n"
                  + " Expected:\n" + _infoDevice + "\n"
                  + " Found:\n" + _existingDevice);
        }
      }
    }, "dfce16ac1ca02716c6c3949ca0c27122", "8ce177ab5d7fc69c7bd84374cfc572bc");
    // The helper configuration carries the Android context, the file name from the Room
    // configuration and the callback built above; a null name gives an in-memory database in
    // SQLite's open helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the Room configuration decides which SQLite open-helper implementation is
    // used; this method only supplies its configuration and returns whatever it builds.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists every table whose changes should reach Room observers; a table left out of this list
   * would change without notifying queries that watch it.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "drug","active_ingredient","drug_active_ingredient_link","atc_class","atc_drug_link","nozology","drug_nozology_link","pharmacology_index","drug_pharmacology_index_link","pharm_action","drug_pharm_action_link","Category","Kit","my_drug","Device");
  }

  /**
   * Deletes every row from all fifteen tables in one transaction, then compacts the file.
   */
  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread, unless the database was built to allow
    // main-thread queries.
    super.assertNotMainThread();
    // The writable database is needed both for the deletes and for the checkpoint and `VACUUM`
    // that follow.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction makes the fifteen deletes all-or-nothing: if any statement throws,
      // `endTransaction` rolls back every delete already made.
      super.beginTransaction();
      // `DELETE` without `WHERE` empties a table but, for the `AUTOINCREMENT` tables, keeps the
      // highest id used: if `Kit` held ids up to 7, the next kit inserted after clearing gets id
      // 8.
      _db.execSQL("DELETE FROM `drug`");
      _db.execSQL("DELETE FROM `active_ingredient`");
      _db.execSQL("DELETE FROM `drug_active_ingredient_link`");
      _db.execSQL("DELETE FROM `atc_class`");
      _db.execSQL("DELETE FROM `atc_drug_link`");
      _db.execSQL("DELETE FROM `nozology`");
      _db.execSQL("DELETE FROM `drug_nozology_link`");
      _db.execSQL("DELETE FROM `pharmacology_index`");
      _db.execSQL("DELETE FROM `drug_pharmacology_index_link`");
      _db.execSQL("DELETE FROM `pharm_action`");
      _db.execSQL("DELETE FROM `drug_pharm_action_link`");
      _db.execSQL("DELETE FROM `Category`");
      _db.execSQL("DELETE FROM `Kit`");
      _db.execSQL("DELETE FROM `my_drug`");
      _db.execSQL("DELETE FROM `Device`");
      // Marked successful only after the last delete, so the commit in `endTransaction` happens
      // only when all fifteen statements ran.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, committing or rolling back the transaction.
      super.endTransaction();
      // A full WAL checkpoint copies pending write-ahead-log pages into the main file before
      // compaction; the cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses `VACUUM` inside a transaction, so it is skipped if this connection is still
      // inside an outer transaction, for example when called from within one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns one shared `CategoryDao`: the unlocked read serves every call after the first, and the
   * second null check inside the lock stops two threads that both saw null from each creating an
   * instance.
   */
  @Override
  public CategoryDao categoriesDao() {
    // Fast path with no lock; it is correct only because the field is `volatile`.
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock because another thread may have filled the field between the
        // first check and taking the lock.
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  /**
   * Same lazy, once-only creation as `categoriesDao()`, for kits; each getter locks on this
   * database object, so first calls to different getters wait on each other.
   */
  @Override
  public KitDao kitsDao() {
    if (_kitDao != null) {
      return _kitDao;
    } else {
      synchronized(this) {
        if(_kitDao == null) {
          _kitDao = new KitDao_Impl(this);
        }
        return _kitDao;
      }
    }
  }

  /**
   * Lazily builds the shared `CatalogDao` with the same double-checked pattern; every caller gets
   * the same instance.
   */
  @Override
  public CatalogDao catalogDao() {
    if (_catalogDao != null) {
      return _catalogDao;
    } else {
      synchronized(this) {
        if(_catalogDao == null) {
          _catalogDao = new CatalogDao_Impl(this);
        }
        return _catalogDao;
      }
    }
  }

  /**
   * Lazily builds the shared `DrugDao`; the new implementation is given this database so its
   * queries run on the helper created in `createOpenHelper`.
   */
  @Override
  public DrugDao drugsDao() {
    if (_drugDao != null) {
      return _drugDao;
    } else {
      synchronized(this) {
        if(_drugDao == null) {
          _drugDao = new DrugDao_Impl(this);
        }
        return _drugDao;
      }
    }
  }

  /**
   * Lazily builds the shared `DeviceDao` with the same double-checked pattern as the getters
   * above.
   */
  @Override
  public DeviceDao devicesDao() {
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized(this) {
        if(_deviceDao == null) {
          _deviceDao = new DeviceDao_Impl(this);
        }
        return _deviceDao;
      }
    }
  }
}
