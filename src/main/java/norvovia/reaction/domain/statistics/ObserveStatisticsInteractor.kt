package norvovia.reaction.domain.statistics

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.data.statistics.model.ExerciseStatistics
import norvovia.reaction.data.statistics.repo.RepoStatistics
import norvovia.reaction.feature.esercises.model.ExercisesViewState.StatisticState

/**
 * One StatisticState per calendar week (Sunday to Saturday, local time) of the exercise's saved
 * runs, newest week first, so the statistics pager opens on the latest week. An exercise never
 * played gives an empty list.
 */
class ObserveStatisticsInteractor @Inject constructor(
    private val repoStatistics: RepoStatistics
) {

    operator fun invoke(exerciseName: ExerciseName): Flow<List<StatisticState>> =
        repoStatistics.observe(exerciseName).map { statistics ->
            statistics.groupBy { calendar(it.date).apply { toWeekStart() }.timeInMillis }
                .toSortedMap(reverseOrder())
                .map { (weekStart, week) -> week.toStatisticState(weekStart) }
        }

    private fun List<ExerciseStatistics>.toStatisticState(weekStart: Long): StatisticState {
        val answers = sumOf { it.numberOfAnswers }
        val format = SimpleDateFormat("dd.MM", Locale.getDefault())
        val weekEnd = calendar(weekStart).apply { add(Calendar.DAY_OF_MONTH, 6) }.time
        return StatisticState(
            correctPercent = if (answers == 0) 0f else sumOf { it.correctAnswers }.toFloat() / answers,
            // Each run's average is weighted by its number of answers; shown with one decimal.
            averageTimeToAnswerSeconds = if (answers == 0) 0f else
                Math.round(sumOf { it.averageTimeToAnswer * it.numberOfAnswers } / answers / 100.0) / 10f,
            period = "${format.format(calendar(weekStart).time)} – ${format.format(weekEnd)}",
            bars = groupBy { calendar(it.date).get(Calendar.DAY_OF_WEEK) }
                .map { (day, runs) ->
                    StatisticState.Bar(day, runs.count { it.isSuccess }.toFloat() / runs.size)
                }
        )
    }

    private fun calendar(millis: Long) = Calendar.getInstance().apply { timeInMillis = millis }

    /** Midnight of this week's Sunday; DAY_OF_WEEK runs from 1 = Sunday to 7 = Saturday. */
    private fun Calendar.toWeekStart() {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        add(Calendar.DAY_OF_MONTH, 1 - get(Calendar.DAY_OF_WEEK))
    }
}
