/*
 * Forwards result reads and writes to StatisticsDao. observe returns the DAO flow unchanged, and
 * insert wraps one result in a one-element list.
 */
package norvovia.reaction.data.statistics.repo

import kotlinx.coroutines.flow.Flow
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.data.statistics.dao.StatisticsDao
import norvovia.reaction.data.statistics.model.ExerciseStatistics

class RepoStatisticsImp(
    private val local: StatisticsDao,
) : RepoStatistics {

    override fun observe(exerciseName: ExerciseName): Flow<List<ExerciseStatistics>> =
        local.observe(exerciseName)

    override suspend fun insert(statistics: ExerciseStatistics) = local.insert(listOf(statistics))
}
