/*
 * Runs the Room repositories, the unlock interactor and the settings store against real storage
 * under Robolectric. Flows are collected on Dispatchers.Default into unbounded channels, and each
 * expected emission is taken in order with next, so the tests check the exact sequence a collector
 * sees rather than only the final state. Each database test opens its own file and closes it at
 * the end.
 */
package norvovia.reaction.data

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import norvovia.reaction.data.exercises.local.model.Exercise
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.data.exercises.local.repo.RepoExercisesImp
import norvovia.reaction.data.settings.local.SettingsDataStore
import norvovia.reaction.data.settings.local.settingsStore
import norvovia.reaction.data.statistics.model.ExerciseStatistics
import norvovia.reaction.data.statistics.repo.RepoStatisticsImp
import norvovia.reaction.domain.exercises.CheckAndMakeNextExerciseAvailableInteractor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Deleting the file first means every test starts from an empty database, even when an earlier
     * run left one behind.
     */
    private fun database(name: String): ExerciseDatabase {
        context.deleteDatabase(name)
        return Room.databaseBuilder(context, ExerciseDatabase::class.java, name).build()
    }

    /**
     * Bounds each wait at ten seconds so a missing emission fails the test instead of hanging it.
     */
    private suspend fun <T> Channel<T>.next(): T = withTimeout(10_000) { receive() }

    @Test
    fun exercisesAreSeededOnFirstObserveThenUpdatedAndRead() = runBlocking {
        val db = database("exercises-test.db")
        val repo = RepoExercisesImp(db.exerciseDao())
        val seen = Channel<List<Exercise>>(Channel.UNLIMITED)
        // The channel is unlimited, so send never suspends and no emission is dropped while the
        // test is between reads.
        val job = launch(Dispatchers.Default) { repo.observe().collect { seen.send(it) } }

        // The first emission is the empty table; the seeded rows arrive as a second emission.
        assertEquals(emptyList<Exercise>(), seen.next())
        val seeded = seen.next()
        assertEquals(
            listOf(
                ExerciseName.EXTRA_NUMBER, ExerciseName.COMPLEX_SORT, ExerciseName.STROOP,
                ExerciseName.EXTRA_WORD, ExerciseName.GEO_SWITCHING, ExerciseName.FACE_CONTROL,
                ExerciseName.NUMBERS_AND_LETTERS, ExerciseName.AIRPORT, ExerciseName.ROTATION
            ),
            seeded.map { it.name }
        )
        // Of the nine seeded exercises only the first, EXTRA_NUMBER, starts out available.
        assertEquals(listOf(ExerciseName.EXTRA_NUMBER), seeded.filter { it.isAvailable() }.map { it.name })

        val stroop = Exercise(name = ExerciseName.STROOP, isSelected = true, numberOfWins = 3)
        repo.update(stroop)
        val updated = seen.next()
        // The update replaces only the STROOP row; the order and every other row stay as seeded.
        assertEquals(seeded.map { if (it.name == ExerciseName.STROOP) stroop else it }, updated)
        assertEquals(stroop, repo.get(ExerciseName.STROOP))

        // Room flows never complete, so the collector must be cancelled or runBlocking would wait
        // for its child forever.
        job.cancel()
        db.close()
    }

    @Test
    fun nextExerciseBecomesAvailableOnlyAfterFiveWins() = runBlocking {
        val db = database("unlock-test.db")
        val repo = RepoExercisesImp(db.exerciseDao())
        val checkAndUnlock = CheckAndMakeNextExerciseAvailableInteractor(repo)
        val first = Exercise(name = ExerciseName.EXTRA_NUMBER, isSelected = true, numberOfWins = 4)
        val rest = listOf(Exercise(name = ExerciseName.COMPLEX_SORT), Exercise(name = ExerciseName.STROOP))
        repo.insert(listOf(first) + rest)

        // Four wins are not enough, so COMPLEX_SORT stays locked.
        checkAndUnlock(listOf(first) + rest)
        assertFalse(repo.get(ExerciseName.COMPLEX_SORT).isAvailable())

        // The stored EXTRA_NUMBER row still holds four wins; only the list passed in carries five,
        // and that unlocks the next exercise, COMPLEX_SORT, but not the one after it.
        checkAndUnlock(listOf(first.copy(numberOfWins = 5)) + rest)
        assertTrue(repo.get(ExerciseName.COMPLEX_SORT).isAvailable())
        assertFalse(repo.get(ExerciseName.STROOP).isAvailable())

        db.close()
    }

    @Test
    fun statisticsAreInsertedObservedByNameAndUpdatedById() = runBlocking {
        val db = database("statistics-test.db")
        val repo = RepoStatisticsImp(db.statisticsDao())
        val seen = Channel<List<ExerciseStatistics>>(Channel.UNLIMITED)
        val job = launch(Dispatchers.Default) { repo.observe(ExerciseName.STROOP).collect { seen.send(it) } }
        assertEquals(emptyList<ExerciseStatistics>(), seen.next())

        val run = ExerciseStatistics(
            name = ExerciseName.STROOP, correctAnswers = 8, numberOfAnswers = 10,
            averageTimeToAnswer = 900, isSuccess = true, date = 1_000
        )
        repo.insert(run)
        // The first row inserted into the empty table gets id 1.
        val stored = run.copy(id = 1)
        assertEquals(listOf(stored), seen.next())

        // Another exercise's row changes the table, but this flow still lists only STROOP.
        repo.insert(run.copy(name = ExerciseName.AIRPORT))
        assertEquals(listOf(stored), seen.next())

        // Updating through the DAO matches the row by its id, so the changed copy replaces the
        // stored run in the observed list.
        db.statisticsDao().update(stored.copy(correctAnswers = 9, isSuccess = false))
        assertEquals(listOf(stored.copy(correctAnswers = 9, isSuccess = false)), seen.next())

        job.cancel()
        db.close()
    }

    @Test
    fun firstAppOpenFlagIsTrueUntilChangedAndStaysFalse() = runBlocking {
        // The store is one per process, so a flag left by another test is cleared first.
        context.settingsStore.edit { it.clear() }
        val settings = SettingsDataStore(context)
        // first() reads the current value; with the store cleared the flag reads as true.
        assertTrue(settings.observeIsFirstAppOpen().first())

        settings.changeIsFirstAppOpenToFalse()
        assertFalse(settings.observeIsFirstAppOpen().first())
        // A fresh SettingsDataStore sees the same false value, so the flag lives in the shared
        // store and not in the instance.
        assertFalse(SettingsDataStore(context).observeIsFirstAppOpen().first())
    }
}
