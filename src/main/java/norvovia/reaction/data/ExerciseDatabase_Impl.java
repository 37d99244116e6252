/*
 * Supplies the SQLite side of ExerciseDatabase: an open helper whose delegate creates, drops,
 * opens and validates the two tables; an invalidation tracker over those tables; table clearing;
 * and lazily built DAOs. RoomDatabase asks for the open helper and the tracker while it
 * initialises, and the delegate's onOpen then stores the connection and starts tracking. The table
 * definitions in createAllTables and onValidateSchema must describe the same columns. The hash
 * written into room_master_table must also equal the identity string passed to RoomOpenHelper, or
 * opening an existing file fails.
 */
package norvovia.reaction.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import norvovia.reaction.data.exercises.local.dao.ExerciseDao;
import norvovia.reaction.data.exercises.local.dao.ExerciseDao_Impl;
import norvovia.reaction.data.statistics.dao.StatisticsDao;
import norvovia.reaction.data.statistics.dao.StatisticsDao_Impl;

/**
 * Hand-written in the shape of Room 2.6's generated code; Room.databaseBuilder finds it by name.
 */
public final class ExerciseDatabase_Impl extends ExerciseDatabase {
  /**
   * volatile, so the unlocked read in exerciseDao never sees a partly built DAO.
   */
  private volatile ExerciseDao _exerciseDao;

  private volatile StatisticsDao _statisticsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate's version 1 must equal the @Database version; RoomOpenHelper calls the
    // delegate's methods when the file is created, upgraded, opened and checked.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Each column's name, type and NOT NULL flag here must match onValidateSchema, or a
        // freshly created file fails its own validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `exercise` (`name` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, `numberOfWins` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ExerciseStatistics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `correctAnswers` INTEGER NOT NULL, `numberOfAnswers` INTEGER NOT NULL, `averageTimeToAnswer` INTEGER NOT NULL, `isSuccess` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
        // Rerunning is harmless: IF NOT EXISTS skips an existing table, and INSERT OR REPLACE on a
        // fixed key keeps a single hash row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'exercise-v1')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the entity tables are dropped; room_master_table stays, and createAllTables
        // rewrites its row when the tables are rebuilt.
        db.execSQL("DROP TABLE IF EXISTS `exercise`");
        db.execSQL("DROP TABLE IF EXISTS `ExerciseStatistics`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection and the invalidation tracker are set up before user callbacks run, so
        // queries made from a callback use a ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // in the file; the first mismatch returns a failure carrying both descriptions, and later
        // tables are not checked.
        final HashMap<String, TableInfo.Column> _columnsExercise = new HashMap<String, TableInfo.Column>(3);
        // The fourth argument is the primary-key position: 1 for name, the sole key column, and 0
        // for every column outside the key.
        _columnsExercise.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("numberOfWins", new TableInfo.Column("numberOfWins", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExercise = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExercise = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExercise = new TableInfo("exercise", _columnsExercise, _foreignKeysExercise, _indicesExercise);
        final TableInfo _existingExercise = TableInfo.read(db, "exercise");
        if (!_infoExercise.equals(_existingExercise)) {
          return new RoomOpenHelper.ValidationResult(false, "exercise(norvovia.reaction.data.exercises.local.model.Exercise).\n"
              + " Expected:\n" + _infoExercise + "\n"
              + " Found:\n" + _existingExercise);
        }
        final HashMap<String, TableInfo.Column> _columnsExerciseStatistics = new HashMap<String, TableInfo.Column>(7);
        // id is the only key column here, so it gets position 1; the other six columns get 0.
        _columnsExerciseStatistics.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseStatistics.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseStatistics.put("correctAnswers", new TableInfo.Column("correctAnswers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseStatistics.put("numberOfAnswers", new TableInfo.Column("numberOfAnswers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseStatistics.put("averageTimeToAnswer", new TableInfo.Column("averageTimeToAnswer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseStatistics.put("isSuccess", new TableInfo.Column("isSuccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExerciseStatistics.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExerciseStatistics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExerciseStatistics = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExerciseStatistics = new TableInfo("ExerciseStatistics", _columnsExerciseStatistics, _foreignKeysExerciseStatistics, _indicesExerciseStatistics);
        final TableInfo _existingExerciseStatistics = TableInfo.read(db, "ExerciseStatistics");
        if (!_infoExerciseStatistics.equals(_existingExerciseStatistics)) {
          return new RoomOpenHelper.ValidationResult(false, "ExerciseStatistics(norvovia.reaction.data.statistics.model.ExerciseStatistics).\n"
              + " Expected:\n" + _infoExerciseStatistics + "\n"
              + " Found:\n" + _existingExerciseStatistics);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "exercise-v1", "exercise-v1-legacy");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    // The helper factory comes from the builder's configuration; this method only supplies the
    // database name and the callback.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both table names are listed, so observers of either table are notified of writes; the empty
    // maps mean there are no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "exercise", "ExerciseStatistics");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together; if either throws, setTransactionSuccessful is skipped and
      // endTransaction rolls them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `exercise`");
      _db.execSQL("DELETE FROM `ExerciseStatistics`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in finally, so they also run after a failed delete; VACUUM
      // is skipped inside an enclosing transaction because SQLite refuses it there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys each DAO interface to the converter classes its implementation reports, so Room can
    // check that the builder supplied them.
    _typeConvertersMap.put(ExerciseDao.class, ExerciseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StatisticsDao.class, StatisticsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, so no auto-migration specs are required.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty, so version changes rely only on migrations registered with the builder.
    return new ArrayList<Migration>();
  }

  @Override
  public ExerciseDao exerciseDao() {
    // Fast path without locking once the DAO exists.
    if (_exerciseDao != null) {
      return _exerciseDao;
    }
    // Checked again under the lock, so two racing callers still create only one ExerciseDao_Impl.
    synchronized (this) {
      if (_exerciseDao == null) {
        _exerciseDao = new ExerciseDao_Impl(this);
      }
      return _exerciseDao;
    }
  }

  @Override
  public StatisticsDao statisticsDao() {
    if (_statisticsDao != null) {
      return _statisticsDao;
    }
    synchronized (this) {
      // Same double-checked creation as exerciseDao, guarded by the same lock.
      if (_statisticsDao == null) {
        _statisticsDao = new StatisticsDao_Impl(this);
      }
      return _statisticsDao;
    }
  }
}
