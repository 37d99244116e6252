package norvovia.reaction.data.statistics.repo

import kotlinx.coroutines.flow.Flow
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.data.statistics.model.ExerciseStatistics

/**
 * Storage for the results of finished exercises.
 */
interface RepoStatistics {

    fun observe(exerciseName: ExerciseName): Flow<List<ExerciseStatistics>>

    /**
     * Goes through the DAO's list insert.
     */
    suspend fun insert(statistics: ExerciseStatistics)
}
