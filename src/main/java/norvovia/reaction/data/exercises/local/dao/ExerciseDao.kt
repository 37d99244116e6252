/*
 * Room access to the exercise table: a live stream of all rows, lookup by name, bulk insert and
 * single-row update.
 */
package norvovia.reaction.data.exercises.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import norvovia.reaction.data.exercises.local.model.Exercise
import norvovia.reaction.data.exercises.local.model.ExerciseName

@Dao
interface ExerciseDao {

    /**
     * Room emits the full list again each time the exercise table changes.
     */
    @Query("SELECT * FROM exercise")
    fun observe(): Flow<List<Exercise>>

    @Query("SELECT * FROM exercise WHERE name = :exerciseName")
    suspend fun get(exerciseName: ExerciseName): Exercise

    /**
     * A row whose primary key is already present is overwritten instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(exercises: List<Exercise>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(exercise: Exercise)
}
