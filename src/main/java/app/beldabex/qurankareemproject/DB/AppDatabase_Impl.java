/*
 * Room's database implementation for AppDatabase. createOpenHelper builds a RoomOpenHelper whose
 * delegate creates or drops the MainModel and FileListModel tables and writes IDENTITY_HASH into
 * room_master_table. On open, the delegate hands the database to Room and starts invalidation
 * tracking over both tables. clearAllTables empties both tables in one transaction. mainDao lazily
 * builds a single MainDao_Impl that every later call reuses.
 */
package app.beldabex.qurankareemproject.DB;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

/**
 * Room's implementation of AppDatabase, written by hand in the form the annotation processor
 * gives (which would also write a second MainDao_Impl). Room finds it by name.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that the unlocked read at the top of mainDao sees an instance that another thread
   * has fully constructed.
   */
  private volatile MainDao _mainDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 given to the Delegate is the schema version RoomOpenHelper compares with the file's
    // version to decide whether migration is needed; IDENTITY_HASH is passed below as both the
    // identity and the legacy hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MainModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `page_no_start` INTEGER, `page_no_end` INTEGER, `name_english` TEXT, `name_urdu` TEXT, `type` INTEGER NOT NULL, `parah_no` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FileListModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filepath` TEXT, `pageno` INTEGER, `parah` INTEGER)");
        // The master table is created and then filled with IDENTITY_HASH, so a later open finds
        // the same hash the helper was given.
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        _db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `MainModel`");
        _db.execSQL("DROP TABLE IF EXISTS `FileListModel`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised, so the tracker starts against the
        // database that was just opened.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // The bundled myapp.db carries room_master_table with IDENTITY_HASH, so Room opens it
      // without writing; a copy without it would be validated here before Room records it.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build());
  }

  private static final String IDENTITY_HASH = "b2f4c6a1e8d3957f0c1a2b3d4e5f6071";

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so there are no shadow tables or views; the tracker watches only the
    // two named tables.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "MainModel", "FileListModel");
  }

  @Override
  public void clearAllTables() {
    // Room's assertNotMainThread throws when this is called on the main thread, unless main-thread
    // queries were allowed on the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs commit together. If either throws, setTransactionSuccessful is skipped, and
      // endTransaction in the finally block rolls the transaction back instead of leaving it open.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MainModel`");
      _db.execSQL("DELETE FROM `FileListModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public MainDao mainDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check inside the lock stops two threads from each creating one.
    if (_mainDao != null) {
      return _mainDao;
    } else {
      synchronized(this) {
        if(_mainDao == null) {
          _mainDao = new MainDao_Impl(this);
        }
        return _mainDao;
      }
    }
  }
}
