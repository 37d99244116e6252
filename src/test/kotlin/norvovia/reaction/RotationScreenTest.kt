/*
 * Launches the app with only a selected ROTATION exercise in the database, starts it, waits past
 * the countdown until the timer shows 01:00, then checks the layout of the exercise screen on a
 * fixed 360×740dp xhdpi screen. The grids are found by their collection semantics rather than by
 * text, and their bounds in root are compared with each other and with the top of the Yes button.
 */
package norvovia.reaction

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import norvovia.reaction.data.exercises.local.model.Exercise
import norvovia.reaction.data.exercises.local.model.ExerciseName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class RotationScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /** However the second grid is turned, the two grids are square, apart, and above the Yes/No buttons. */
    @Test
    fun gridsAreSquareAndApartAboveTheButtons() {
        launchApp { db -> db.exerciseDao().insert(listOf(Exercise(ExerciseName.ROTATION, isSelected = true))) }.use {
            rule.waitForText("Rotation")
            rule.onNodeWithText("Start").performClick()
            rule.waitForText("3")
            rule.advanceSeconds(3)
            rule.waitForText("01:00")
            val yesTop = rule.onNodeWithText("Yes").fetchSemanticsNode().boundsInRoot.top
            // Only nodes carrying CollectionInfo match, which here must be exactly the two grids;
            // sorting by top makes the first entry the upper grid.
            val grids = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.CollectionInfo))
                .fetchSemanticsNodes().map { it.boundsInRoot }.sortedBy { it.top }
            assertEquals(2, grids.size)
            for (grid: Rect in grids) {
                // Width and height may differ by a tenth of the width: a 300px wide grid passes
                // with a height from 270 to 330.
                assertEquals(grid.width, grid.height, grid.width / 10)
                assertTrue(grid.bottom <= yesTop)
            }
            assertTrue(grids[0].bottom <= grids[1].top)
        }
    }
}
