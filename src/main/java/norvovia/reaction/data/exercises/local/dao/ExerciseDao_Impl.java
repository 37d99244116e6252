/*
 * Stores and reads Exercise rows in the exercise table through Room. observe streams the whole
 * table and reruns its query whenever the table changes, and get suspends for one row by name.
 * insert and update each write inside a transaction. Every statement converts the ExerciseName key
 * to and from text with ExerciseNameConverter, and every read builds its rows through
 * readExercise, so the column mapping lives in one place.
 */
package norvovia.reaction.data.exercises.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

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
import norvovia.reaction.data.exercises.local.model.Exercise;
import norvovia.reaction.data.exercises.local.model.ExerciseName;

public final class ExerciseDao_Impl implements ExerciseDao {
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a list holding a name that is already stored overwrites that row
   * instead of failing.
   */
  private final EntityInsertionAdapter<Exercise> __insertionAdapterOfExercise;

  private final EntityDeletionOrUpdateAdapter<Exercise> __updateAdapterOfExercise;

  public ExerciseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExercise = new EntityInsertionAdapter<Exercise>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `exercise` (`name`,`isSelected`,`numberOfWins`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Exercise value) {
        // Bind indexes follow the column list in createQuery: name, then isSelected, then
        // numberOfWins.
        stmt.bindString(1, ExerciseNameConverter.INSTANCE.fromName(value.getName()));
        // Booleans are stored as 1 or 0, and readExercise maps any nonzero value back to true.
        stmt.bindLong(2, value.isSelected() ? 1 : 0);
        stmt.bindLong(3, value.getNumberOfWins());
      }
    };
    this.__updateAdapterOfExercise = new EntityDeletionOrUpdateAdapter<Exercise>(__db) {
      @Override
      public String createQuery() {
        // UPDATE keeps the row's rowid, so the order SELECT * returns stays the seeded order.
        return "UPDATE OR REPLACE `exercise` SET `name` = ?,`isSelected` = ?,`numberOfWins` = ? WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Exercise value) {
        // The converted name fills both the SET name and the WHERE clause. An update therefore
        // finds its row by name and never renames it, and when no row has that name nothing
        // changes.
        final String _tmp = ExerciseNameConverter.INSTANCE.fromName(value.getName());
        stmt.bindString(1, _tmp);
        stmt.bindLong(2, value.isSelected() ? 1 : 0);
        stmt.bindLong(3, value.getNumberOfWins());
        stmt.bindString(4, _tmp);
      }
    };
  }

  @Override
  public Flow<List<Exercise>> observe() {
    final String _sql = "SELECT * FROM exercise";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow watches the exercise table: after each write to it the Callable runs again and
    // the flow emits a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"exercise"}, new Callable<List<Exercise>>() {
      @Override
      public List<Exercise> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The cursor count only sizes the list. An empty table yields an empty list, not null.
          final List<Exercise> _result = new ArrayList<Exercise>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readExercise(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the Callable is finalized, because the flow reuses it
      // for every rerun of the query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object get(final ExerciseName exerciseName,
      final Continuation<? super Exercise> continuation) {
    final String _sql = "SELECT * FROM exercise WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, ExerciseNameConverter.INSTANCE.fromName(exerciseName));
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Exercise>() {
      @Override
      public Exercise call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No matching row gives null, as Room's generated code does for a missing row.
          return _cursor.moveToFirst() ? readExercise(_cursor) : null;
        } finally {
          _cursor.close();
          // The statement is released here, unlike in observe, because this query runs only once.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<Exercise> exercises,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so
        // a list is stored whole or not at all.
        __db.beginTransaction();
        try {
          __insertionAdapterOfExercise.insert(exercises);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final Exercise exercise, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfExercise.handle(exercise);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Column indexes are looked up by name for each row, so the column order in the table does not
   * matter. A missing column throws.
   */
  private static Exercise readExercise(Cursor _cursor) {
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
    final int _cursorIndexOfNumberOfWins = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfWins");
    return new Exercise(
        ExerciseNameConverter.INSTANCE.toName(_cursor.getString(_cursorIndexOfName)),
        _cursor.getInt(_cursorIndexOfIsSelected) != 0,
        _cursor.getInt(_cursorIndexOfNumberOfWins));
  }

  /**
   * This DAO needs no injected converters. ExerciseNameConverter is reached through its INSTANCE.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
