/*
 * Suspending pass-through that inserts one ExerciseStatistics row through RepoStatistics;
 * ObserveStatisticsInteractor later groups these rows into weeks.
 */
package norvovia.reaction.domain.statistics

import javax.inject.Inject
import norvovia.reaction.data.statistics.model.ExerciseStatistics
import norvovia.reaction.data.statistics.repo.RepoStatistics

class SaveStatisticsInteractor @Inject constructor(
    private val repoStatistics: RepoStatistics
) {

    suspend operator fun invoke(statistics: ExerciseStatistics) = repoStatistics.insert(statistics)
}
