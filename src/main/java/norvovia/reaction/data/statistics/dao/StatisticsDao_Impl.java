/*
 * Stores and reads per-exercise statistics rows in a Room database through suspend-style writes
 * and a reactive read. The constructor builds two statement adapters bound to the same database:
 * one inserts a batch with INSERT OR REPLACE, and one updates a single row matched by its id. Each
 * write runs inside its own transaction through CoroutinesRoom.execute, which suspends the caller
 * until it finishes. The read returns a Flow that re-runs a name-filtered query each time the
 * ExerciseStatistics table is invalidated, rebuilding ExerciseStatistics objects from the cursor.
 * ExerciseNameConverter turns the exercise name into text when writing and back when reading.
 */
package norvovia.reaction.data.statistics.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import norvovia.reaction.data.exercises.local.ExerciseNameConverter;
import norvovia.reaction.data.exercises.local.model.ExerciseName;
import norvovia.reaction.data.statistics.model.ExerciseStatistics;

public final class StatisticsDao_Impl implements StatisticsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ExerciseStatistics> __insertionAdapterOfExerciseStatistics;

  private final EntityDeletionOrUpdateAdapter<ExerciseStatistics> __updateAdapterOfExerciseStatistics;

  public StatisticsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExerciseStatistics = new EntityInsertionAdapter<ExerciseStatistics>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL when the id is 0, so the column's own rule decides the id of a
        // new row; any other id whose key already exists makes REPLACE overwrite that row.
        return "INSERT OR REPLACE INTO `ExerciseStatistics` (`id`,`name`,`correctAnswers`,`numberOfAnswers`,`averageTimeToAnswer`,`isSuccess`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExerciseStatistics value) {
        // Parameter numbers follow the column order in createQuery above, so adding or reordering
        // a column means changing both together.
        stmt.bindLong(1, value.getId());
        final String _tmp = ExerciseNameConverter.INSTANCE.fromName(value.getName());
        // A null converter result is bound as SQL NULL, because bindString does not accept null.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getCorrectAnswers());
        stmt.bindLong(4, value.getNumberOfAnswers());
        stmt.bindLong(5, value.getAverageTimeToAnswer());
        // Booleans are stored as integers 1 or 0, and the read path in observe maps them back.
        final int _tmp_1 = value.isSuccess() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.getDate());
      }
    };
    this.__updateAdapterOfExerciseStatistics = new EntityDeletionOrUpdateAdapter<ExerciseStatistics>(__db) {
      @Override
      public String createQuery() {
        // The eighth parameter is the WHERE id, and OR ABORT stops the statement and undoes its
        // change if a constraint fails.
        return "UPDATE OR ABORT `ExerciseStatistics` SET `id` = ?,`name` = ?,`correctAnswers` = ?,`numberOfAnswers` = ?,`averageTimeToAnswer` = ?,`isSuccess` = ?,`date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExerciseStatistics value) {
        stmt.bindLong(1, value.getId());
        final String _tmp = ExerciseNameConverter.INSTANCE.fromName(value.getName());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getCorrectAnswers());
        stmt.bindLong(4, value.getNumberOfAnswers());
        stmt.bindLong(5, value.getAverageTimeToAnswer());
        final int _tmp_1 = value.isSuccess() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.getDate());
        // Binding the same id to both SET and WHERE leaves the id unchanged, and an id that
        // matches no row updates nothing without raising an error.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public Object insert(final List<ExerciseStatistics> statistics,
      final Continuation<? super Unit> continuation) {
    // The true flag asks CoroutinesRoom to run the callable as a transaction off the caller's
    // thread, and the Object return is the suspend-function result for the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All rows of the list commit together: if insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row already written. An empty list commits
        // nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfExerciseStatistics.insert(statistics);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final ExerciseStatistics statistics,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, and that count is dropped here.
          __updateAdapterOfExerciseStatistics.handle(statistics);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<ExerciseStatistics>> observe(final ExerciseName exerciseName) {
    final String _sql = "SELECT * FROM ExerciseStatistics WHERE name = ?";
    // The pooled statement with one argument slot is bound once here and reused for every re-run
    // of the flow, so it is released only in finalize below, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The name is converted and bound once, when observe is called, so every emission of this flow
    // filters on that same name.
    final String _tmp = ExerciseNameConverter.INSTANCE.fromName(exerciseName);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The table array is what Room's invalidation tracking watches, so any write to
    // ExerciseStatistics, including insert and update above, triggers a fresh query and emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ExerciseStatistics"}, new Callable<List<ExerciseStatistics>>() {
      @Override
      public List<ExerciseStatistics> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter, but a
          // missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCorrectAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "correctAnswers");
          final int _cursorIndexOfNumberOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfAnswers");
          final int _cursorIndexOfAverageTimeToAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "averageTimeToAnswer");
          final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // No rows give an empty list rather than null.
          final List<ExerciseStatistics> _result = new ArrayList<ExerciseStatistics>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExerciseStatistics _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final ExerciseName _tmpName;
            final String _tmp_1;
            // The null check keeps a NULL name as Java null when it reaches toName, instead of
            // calling getString on it.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfName);
            }
            _tmpName = ExerciseNameConverter.INSTANCE.toName(_tmp_1);
            final int _tmpCorrectAnswers;
            _tmpCorrectAnswers = _cursor.getInt(_cursorIndexOfCorrectAnswers);
            final int _tmpNumberOfAnswers;
            _tmpNumberOfAnswers = _cursor.getInt(_cursorIndexOfNumberOfAnswers);
            final long _tmpAverageTimeToAnswer;
            _tmpAverageTimeToAnswer = _cursor.getLong(_cursorIndexOfAverageTimeToAnswer);
            final boolean _tmpIsSuccess;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSuccess);
            // Any nonzero value reads as true: 1 gives true and 0 gives false.
            _tmpIsSuccess = _tmp_2 != 0;
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _item = new ExerciseStatistics(_tmpId,_tmpName,_tmpCorrectAnswers,_tmpNumberOfAnswers,_tmpAverageTimeToAnswer,_tmpIsSuccess,_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or row conversion
          // throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to Room's pool only when the callable is collected, that is
        // after the flow is no longer referenced.
        _statement.release();
      }
    });
  }

  /**
   * An empty list means no type converter must be supplied from outside, because
   * ExerciseNameConverter is reached through its INSTANCE.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
