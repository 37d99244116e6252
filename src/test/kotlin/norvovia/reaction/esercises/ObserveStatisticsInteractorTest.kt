/*
 * Feeds fixed lists of STROOP runs through ObserveStatisticsInteractor and checks the weekly
 * summaries it builds: how runs fall into Sunday-to-Saturday weeks, how the share of correct
 * answers and the average answer time are pooled over a week, and the win rate per weekday.
 */
package norvovia.reaction.esercises

import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.data.statistics.model.ExerciseStatistics
import norvovia.reaction.data.statistics.repo.RepoStatistics
import norvovia.reaction.domain.statistics.ObserveStatisticsInteractor
import norvovia.reaction.feature.esercises.model.ExercisesViewState.StatisticState
import org.junit.Assert.assertEquals
import org.junit.Test

class ObserveStatisticsInteractorTest {

    /**
     * Returns the given runs as a single emission and ignores inserts, so the interactor sees one
     * fixed list.
     */
    private class FakeRepoStatistics(private val runs: List<ExerciseStatistics>) : RepoStatistics {
        override fun observe(exerciseName: ExerciseName) = flowOf(runs)
        override suspend fun insert(statistics: ExerciseStatistics) = Unit
    }

    /** A run at noon on the given day of January 2024 (the 7th and the 14th are Sundays). */
    private fun run(day: Int, correct: Int, answers: Int, averageMillis: Long, win: Boolean) =
        ExerciseStatistics(
            name = ExerciseName.STROOP,
            correctAnswers = correct,
            numberOfAnswers = answers,
            averageTimeToAnswer = averageMillis,
            isSuccess = win,
            date = Calendar.getInstance().apply { set(2024, Calendar.JANUARY, day, 12, 0, 0) }.timeInMillis
        )

    /**
     * first() takes the only emission of the fake flow, the list of weekly states.
     */
    private fun statistics(vararg runs: ExerciseStatistics) = runBlocking {
        ObserveStatisticsInteractor(FakeRepoStatistics(runs.toList()))(ExerciseName.STROOP).first()
    }

    @Test
    fun splitsRunsIntoSundayToSaturdayWeeksNewestFirst() {
        val weeks = statistics(
            run(day = 7, correct = 1, answers = 1, averageMillis = 500, win = true),
            run(day = 13, correct = 1, answers = 1, averageMillis = 500, win = true),
            run(day = 14, correct = 1, answers = 1, averageMillis = 500, win = true)
        )

        // The 7th and 13th share the week starting Sunday the 7th; the 14th opens a new week,
        // which is listed first.
        assertEquals(listOf("14.01 – 20.01", "07.01 – 13.01"), weeks.map { it.period })
    }

    @Test
    fun weekHasCorrectShareWeightedAverageTimeAndWinsPerWeekday() {
        val week = statistics(
            run(day = 7, correct = 8, answers = 10, averageMillis = 500, win = true),
            run(day = 7, correct = 2, answers = 10, averageMillis = 1000, win = false),
            run(day = 13, correct = 10, answers = 20, averageMillis = 250, win = true)
        ).single()

        // Answers are pooled over the week: (8 + 2 + 10) correct of (10 + 10 + 20) is 20 of 40, or
        // 0.5.
        assertEquals(0.5f, week.correctPercent, 0.0001f)
        // Times are weighted by answers: (500·10 + 1000·10 + 250·20) / 40 is 500 ms, where a plain
        // mean of the three runs would give about 583 ms.
        assertEquals(0.5f, week.averageTimeToAnswerSeconds, 0.0001f)
        // Sunday is day 1 with one win in two runs; Saturday is day 7 with one win in one; days
        // without runs have no bar.
        assertEquals(
            setOf(StatisticState.Bar(dayOfWeek = 1, percentOfWins = 0.5f), StatisticState.Bar(7, 1f)),
            week.bars.toSet()
        )
    }

    @Test
    fun exerciseNeverPlayedGivesNoWeeks() {
        assertEquals(emptyList<StatisticState>(), statistics())
    }
}
