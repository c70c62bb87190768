package com.fennoren.drugs.data.database;

import android.arch.persistence.room.Room;
import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the Room database, first copying the bundled catalog from assets/databases/drug.sqlite
 * when the app has no database file yet. An existing file is never replaced, because the user's
 * kits, drugs and devices live in it too.
 */
public class DatabaseCopier {

    public static final String DATABASE_NAME = "drug.sqlite";

    /**
     * The path is relative to the assets root.
     */
    private static final String ASSET_PATH = "databases/" + DATABASE_NAME;

    /**
     * One instance per application context; a new Application object, as a test host creates for
     * each test, gets a new one.
     */
    private static DatabaseCopier instance;
    private static Context instanceContext;

    private final AppDatabase roomDatabase;

    private DatabaseCopier(Context context) {
        // This must run before Room opens the database. Once Room has created the file, the exists
        // check skips the copy on every later start.
        copyDatabaseIfMissing(context);
        // Every DAO call in the app runs on the main thread.
        roomDatabase = Room.databaseBuilder(context, AppDatabase.class, DATABASE_NAME)
                .allowMainThreadQueries()
                .build();
    }

    public static synchronized DatabaseCopier getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // Contexts are compared by reference, so any other application context builds a new copier
        // and a new Room database.
        if (instance == null || instanceContext != appContext) {
            instance = new DatabaseCopier(appContext);
            instanceContext = appContext;
        }
        return instance;
    }

    public AppDatabase getRoomDatabase() {
        return roomDatabase;
    }

    private static void copyDatabaseIfMissing(Context context) {
        File dbFile = context.getDatabasePath(DATABASE_NAME);
        if (dbFile.exists()) {
            return;
        }
        // The result of mkdirs is ignored. If the directory is missing, FileOutputStream throws
        // and the catch below reports it.
        dbFile.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(ASSET_PATH);
             OutputStream out = new FileOutputStream(dbFile)) {
            byte[] buffer = new byte[8192];
            int length;
            // read returns -1 at the end of the asset and blocks until at least one byte is read,
            // so the loop stops only at the end.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        } catch (IOException e) {
            throw new RuntimeException("Error copying " + ASSET_PATH + " to " + dbFile, e);
        }
    }
}
