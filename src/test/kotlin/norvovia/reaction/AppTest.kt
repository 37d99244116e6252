/*
 * Robolectric end-to-end tests that launch MainActivity with prepared storage and drive it through
 * Compose semantics. They cover onboarding on first open only, the start countdown and result
 * screens, paging through the nine exercise cards, unlocking a card with a rewarded ad, and the
 * weekly statistics sheet. A second launch within a test goes through ActivityScenario directly,
 * so it sees whatever settings and database state the first launch left behind.
 */
package norvovia.reaction

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import norvovia.reaction.data.exercises.local.model.Exercise
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.data.statistics.model.ExerciseStatistics
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * An empty compose rule lets ActivityScenario start the activity while the rule still finds
     * and drives its composition.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun onboardingShowsOnFirstOpenOnly() {
        // The main screen's "Your exercises" heading must be absent while onboarding is up.
        launchApp(firstOpen = true).use {
            rule.waitForText("Train your reaction")
            rule.onAllNodesWithText("Your exercises").assertCountEquals(0)
            rule.onNodeWithText("Start").performClick()
            rule.waitForText("Extra number")
        }
        // Launching without launchApp keeps the stored settings, so this checks that pressing
        // Start on the first launch stopped onboarding from coming back.
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.waitForText("Extra number")
            rule.onAllNodesWithText("Train your reaction", substring = true).assertCountEquals(0)
        }
    }

    @Test
    fun startShowsCountingTimerThenExerciseAndItsResultLeadsBackOrAgain() {
        launchApp().use {
            rule.waitForText("Extra number")
            rule.onNodeWithText("Start").performClick()
            // The start timer first reads 3, and after one simulated second it reads 2.
            rule.waitForText("3")
            rule.advanceSeconds(1)
            rule.onNodeWithText("2").assertExists()
            // Two more seconds bring the countdown to Finish, and the exercise screen opens.
            rule.advanceSeconds(2)
            rule.waitForText("Tap the number that does not belong with the others")
            // One answer followed by the full minute ends the exercise with one round counted.
            rule.answer()
            rule.advanceSeconds(60)
            rule.waitForText("Rounds: 1")
            // Trying again goes back through the three-second timer, and a minute with no answer
            // leads to Finish.
            rule.onNodeWithText("Try again").performClick()
            rule.waitForText("3")
            rule.advanceSeconds(3)
            rule.waitForText("Tap the number that does not belong with the others")
            rule.advanceSeconds(60)
            rule.waitForText("Finish")
            rule.onNodeWithText("Finish").performClick()
            rule.waitForText("Extra number")
            // Finishing returns to the cards, with no result screen left over.
            rule.onAllNodesWithText("Result").assertCountEquals(0)
        }
    }

    @Test
    fun exercisesPageThroughAllNineWithOnlyTheFirstStartableAndItsShareAsProgress() {
        launchApp().use {
            rule.waitForText("Extra number")
            // On a fresh seed the progress bar reads 1/9, one exercise out of nine.
            rule.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo(1 / 9f, 0f..1f))).assertExists()
            exerciseTitles.forEachIndexed { page, name ->
                rule.waitForText(name)
                // The last card is not swiped past, and its question text is then checked.
                if (page < exerciseTitles.lastIndex) rule.swipeExercises(1)
            }
            rule.onNodeWithText("Is the second grid the first one turned?").assertExists()
            // No Start button on the last page, since only the first card can be started.
            rule.onAllNodesWithText("Start").assertCountEquals(0)
        }
    }

    @Test
    fun lockedCardOpensUnlockSheetAndRewardAdMakesItAvailableForGood() {
        launchApp().use {
            rule.waitForText("Extra number")
            rule.swipeExercises(1)
            // A tap in the pager's centre, now on the second card, opens the unlock sheet.
            rule.onNode(exercisesPager).performTouchInput { click(center) }
            rule.waitForText("Exercise is locked")
            rule.onNodeWithText("Watch an ad").performClick()
            // After the reward, two Start buttons are present: the first card's and the newly
            // unlocked one's.
            rule.waitUntil(10_000) { rule.onAllNodesWithText("Start").fetchSemanticsNodes().size == 2 }
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.waitForText("Extra number")
            // After a relaunch the bar reads 2/9, so the unlock was stored.
            rule.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo(2 / 9f, 0f..1f))).assertExists()
        }
    }

    @Test
    fun statisticsIconOpensTheExercisesWeeklyStatistics() {
        val now = System.currentTimeMillis()
        launchApp { db ->
            db.exerciseDao().insert(ExerciseName.entries.drop(1).map { Exercise(it, isSelected = true, numberOfWins = 5) })
            // The expected 80 % matches (9 + 7) / (10 + 10), and 0.6 s matches the mean of 500 and
            // 700 ms.
            db.statisticsDao().insert(
                listOf(
                    ExerciseStatistics(0, ExerciseName.EXTRA_NUMBER, 9, 10, 500, false, now),
                    ExerciseStatistics(0, ExerciseName.EXTRA_NUMBER, 7, 10, 700, true, now)
                )
            )
        }.use {
            rule.waitForText("Extra number")
            // The statistics icon is matched as a clickable node with no text, and the test waits
            // until it is composed before clicking the first one.
            val icon = hasClickAction() and SemanticsMatcher("has no text") { SemanticsProperties.Text !in it.config }
            rule.waitUntil(10_000) { rule.onAllNodes(icon).fetchSemanticsNodes().isNotEmpty() }
            rule.onAllNodes(icon).onFirst().performClick()
            rule.waitForText("80 %")
            rule.onNodeWithText("0.6 s").assertExists()
        }
    }
}
