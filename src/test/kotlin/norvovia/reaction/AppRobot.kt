package norvovia.reaction

import android.app.Application
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import norvovia.reaction.data.ExerciseDatabase
import norvovia.reaction.data.settings.local.SettingsDataStore
import norvovia.reaction.data.settings.local.settingsStore
import norvovia.reaction.di.data.exerciseslist.DataExercisesModule
import org.robolectric.shadows.ShadowLooper

/**
 * Leaves the app's storage as earlier runs would have (a first open or not, [seed] written to the
 * app's database), then starts MainActivity as the launcher does.
 */
fun launchApp(firstOpen: Boolean = false, seed: suspend (ExerciseDatabase) -> Unit = {}): ActivityScenario<MainActivity> {
    val app = ApplicationProvider.getApplicationContext<Application>()
    runBlocking {
        app.settingsStore.edit { it.clear() }
        if (!firstOpen) SettingsDataStore(app).changeIsFirstAppOpenToFalse()
        openDatabase().apply { seed(this) }.close()
    }
    return ActivityScenario.launch(MainActivity::class.java)
}

/** The exercises' names, in the order their cards are seeded. */
val exerciseTitles = listOf(
    "Extra number", "Complex sort", "Stroop", "Extra word", "Geo switching", "Face control",
    "Numbers and letters", "Airport", "Rotation"
)

/** A second connection to the app's database file, as the app opens it. */
fun openDatabase(): ExerciseDatabase =
    DataExercisesModule().provideExerciseDatabase(ApplicationProvider.getApplicationContext())

/** Lets [seconds] of the main thread's clock pass, running the timers due in it. */
fun ComposeTestRule.advanceSeconds(seconds: Long) {
    repeat(seconds.toInt()) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        waitForIdle()
    }
}

fun ComposeTestRule.waitForText(text: String) = try {
    waitUntil(10_000) { onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }
} catch (e: Throwable) {
    println(onRoot(useUnmergedTree = true).printToString()); throw e
}

/** The exercises pager: the statistics sheet's pager, hidden, has no height. */
val exercisesPager = hasScrollAction() and SemanticsMatcher("has height") { it.size.height > 0 }

/** Pages the exercises pager [pages] cards on. */
fun ComposeTestRule.swipeExercises(pages: Int) = repeat(pages) {
    onNode(exercisesPager).performTouchInput { swipeLeft(durationMillis = 1_000) }
    waitForIdle()
}

/** Gives an exercise's screen an answer: a tap on its last answer control. */
fun ComposeTestRule.answer() = onAllNodes(hasClickAction() and isEnabled()).onLast().performClick()
