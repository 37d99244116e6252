/*
 * Parameterized Robolectric test that runs the same play-through once per exercise, with each run
 * labelled by its ExerciseName. Each case seeds all nine exercises with only its own selected,
 * pages to that card by its index in seedOrder, and checks both the screens and the statistics row
 * written to the database.
 */
package norvovia.reaction

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import norvovia.reaction.data.exercises.local.model.Exercise
import norvovia.reaction.data.exercises.local.model.ExerciseName
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner

/**
 * Each exercise as a user plays it: start it from its card, answer once and see the answer's dot
 * by the time, let the minute run out, read the result, which is saved once, try again through the
 * start timer, and finish back to the exercises.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
class ExerciseScreensTest(private val page: Int, private val name: ExerciseName, private val title: String) {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun oneAnswerThenTheMinuteEndsInASavedResult() {
        launchApp { db ->
            db.exerciseDao().insert(seedOrder.map { Exercise(it, isSelected = it == name) })
        }.use {
            rule.waitForText("Extra number")
            rule.swipeExercises(page)
            rule.waitForText("Start")
            rule.onNodeWithText("Start").performClick()
            rule.waitForText("3")
            rule.advanceSeconds(3)
            rule.waitForText("01:00")
            rule.answer()
            // The answer dot is matched in the unmerged tree as a node with an empty content
            // description whose sibling shows the 01:00 timer.
            rule.onNode(hasContentDescription("") and hasAnySibling(hasText("01:00")), useUnmergedTree = true)
                .assertExists()
            rule.advanceSeconds(60)
            rule.waitForText("Rounds: 1")
            rule.onNodeWithText(title).assertExists()
            // A separate connection reads what the app wrote, first() takes the current list, and
            // the connection is then closed.
            val saved = runBlocking { openDatabase().run { statisticsDao().observe(name).first().also { close() } } }
            // A single row with one answer shows that the result was saved once, not once per
            // recomposition or per screen.
            assertEquals(listOf(1), saved.map { it.numberOfAnswers })
            rule.onNodeWithText("Try again").performClick()
            rule.waitForText("3")
            rule.advanceSeconds(3)
            rule.waitForText("01:00")
            rule.advanceSeconds(60)
            // The second run has no answer, so the result reads Rounds: 0.
            rule.waitForText("Rounds: 0")
            rule.onNodeWithText("Finish").performClick()
            rule.waitForText("Your exercises")
        }
    }

    companion object {
        /**
         * Must stay in the same order as exerciseTitles and the seeded cards, because each index
         * serves as both the swipe count and the title lookup.
         */
        private val seedOrder = listOf(
            ExerciseName.EXTRA_NUMBER, ExerciseName.COMPLEX_SORT, ExerciseName.STROOP, ExerciseName.EXTRA_WORD,
            ExerciseName.GEO_SWITCHING, ExerciseName.FACE_CONTROL, ExerciseName.NUMBERS_AND_LETTERS,
            ExerciseName.AIRPORT, ExerciseName.ROTATION
        )

        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{1}")
        fun exercises() = seedOrder.indices.map { arrayOf(it, seedOrder[it], exerciseTitles[it]) }
    }
}
