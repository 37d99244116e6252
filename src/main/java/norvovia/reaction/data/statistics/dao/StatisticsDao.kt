/*
 * Room access to exercise results. observe returns a flow of every stored run for one exercise
 * name, re-emitted when the table changes, and insert replaces any row whose id is already stored.
 */
package norvovia.reaction.data.statistics.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.data.statistics.model.ExerciseStatistics

@Dao
interface StatisticsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(statistics: List<ExerciseStatistics>)

    @Update
    suspend fun update(statistics: ExerciseStatistics)

    @Query("SELECT * FROM ExerciseStatistics WHERE name = :exerciseName")
    fun observe(exerciseName: ExerciseName): Flow<List<ExerciseStatistics>>
}
