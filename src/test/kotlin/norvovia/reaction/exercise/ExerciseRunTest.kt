/*
 * Runs a STROOP ExerciseRun against in-memory repositories and a controllable clock, then reads
 * the fake repositories to see what finishing left behind. JUnit makes a new instance per test, so
 * each test starts from an exercise with four wins, no saved statistics and a clock at zero.
 */
package norvovia.reaction.exercise

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import norvovia.reaction.data.exercises.local.model.Exercise
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.data.exercises.local.repo.RepoExercises
import norvovia.reaction.data.settings.local.SettingsDataStore
import norvovia.reaction.data.statistics.model.ExerciseStatistics
import norvovia.reaction.data.statistics.repo.RepoStatistics
import norvovia.reaction.domain.exercises.GetExerciseInteractor
import norvovia.reaction.domain.exercises.UpdateExerciseInteractor
import norvovia.reaction.domain.statistics.SaveStatisticsInteractor
import norvovia.reaction.feature.exercise.common.model.ExerciseRun
import norvovia.reaction.utill.AdManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** What a finished run leaves behind: its statistics, saved once, and a win on the exercise. */
@RunWith(RobolectricTestRunner::class)
class ExerciseRunTest {
    /**
     * Four wins, so one more win reads as five and a loss leaves four.
     */
    private var exercise = Exercise(ExerciseName.STROOP, isSelected = true, numberOfWins = 4)
    private val saved = mutableListOf<ExerciseStatistics>()
    private var now = 0L

    /**
     * Holds one exercise in the test's field: get returns it and update overwrites it, so
     * assertions read what the run wrote back.
     */
    private val exercises = object : RepoExercises {
        override fun observe() = flowOf(listOf(exercise))
        override suspend fun get(exerciseName: ExerciseName) = exercise
        override suspend fun insert(exercise: Exercise) = Unit
        override suspend fun insert(exercises: List<Exercise>) = Unit
        override suspend fun update(exercise: Exercise) { this@ExerciseRunTest.exercise = exercise }
    }
    private val statistics = object : RepoStatistics {
        // Snapshots the saved runs at the moment of the call.
        override fun observe(exerciseName: ExerciseName) = flowOf(saved.toList())
        override suspend fun insert(statistics: ExerciseStatistics) { saved += statistics }
    }

    /** Plays STROOP (a win needs 70 rounds, 95% correct) with one answer every half second. */
    private fun play(correct: Int, wrong: Int): ExerciseRun {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val run = ExerciseRun(
            ExerciseName.STROOP, GetExerciseInteractor(exercises), UpdateExerciseInteractor(exercises),
            SaveStatisticsInteractor(statistics), AdManager(app, SettingsDataStore(app)), clock = { now }
        )
        // The clock moves 500 ms before each answer, so every answer takes half a second; it <
        // correct makes the first correct answers right and the rest wrong.
        repeat(correct + wrong) { now += 500; run.answer(it < correct) }
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // Finishing three times checks that a repeated finish saves and counts the run only once.
        runBlocking { repeat(3) { run.finish(activity) } }
        return run
    }

    @Test
    fun aWinIsSavedAndCountedOnceHoweverOftenTheFinishIsReported() {
        // 67 of 70 is about 95.7%, at or above the 95% STROOP needs, with the 70 rounds it needs,
        // so this run is a win.
        play(correct = 67, wrong = 3)
        assertEquals(5, exercise.numberOfWins)
        assertEquals(listOf(Triple(67, 70, 500L)), saved.map { Triple(it.correctAnswers, it.numberOfAnswers, it.averageTimeToAnswer) })
        assertEquals(listOf(true), saved.map { it.isSuccess })
    }

    @Test
    fun aLossIsSavedWithoutAWin() {
        // 66 of 70 is about 94.3%, below 95%, so the run is saved as a loss and the win count
        // stays at four.
        play(correct = 66, wrong = 4)
        assertEquals(4, exercise.numberOfWins)
        assertEquals(listOf(false), saved.map { it.isSuccess })
    }
}
