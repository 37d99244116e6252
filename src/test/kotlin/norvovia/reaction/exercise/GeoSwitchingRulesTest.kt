/*
 * Checks GeoFigure.checkAnswer for both questions, using in each pair figures that differ in both
 * shape and colour, so a rule that read the wrong attribute would give the wrong answer.
 */
package norvovia.reaction.exercise

import androidx.compose.ui.graphics.Color
import norvovia.reaction.data.exercise.geoSwitching.model.Figure
import norvovia.reaction.data.exercise.geoSwitching.model.GeoFigure
import norvovia.reaction.data.exercise.geoSwitching.model.TaskVariant
import norvovia.reaction.feature.exercise.common.model.YesNoChoseVariations.NO
import norvovia.reaction.feature.exercise.common.model.YesNoChoseVariations.YES
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class GeoSwitchingRulesTest {

    @Test
    fun isSquareQuestionLooksAtTheShapeOnly() {
        // Under IS_SQUARE a red square is a yes and a blue circle a no, even though the circle is
        // blue.
        val redSquare = GeoFigure(Figure.SQUARE, Color.Red, TaskVariant.IS_SQUARE)
        val blueCircle = GeoFigure(Figure.CIRCLE, Color.Blue, TaskVariant.IS_SQUARE)
        assertTrue(redSquare.checkAnswer(YES))
        assertFalse(redSquare.checkAnswer(NO))
        assertTrue(blueCircle.checkAnswer(NO))
        assertFalse(blueCircle.checkAnswer(YES))
    }

    @Test
    fun isBlueQuestionLooksAtTheColourOnly() {
        // Under IS_BLUE the same two kinds of figure swap: the blue circle is now the yes.
        val blueCircle = GeoFigure(Figure.CIRCLE, Color.Blue, TaskVariant.IS_BLUE)
        val redSquare = GeoFigure(Figure.SQUARE, Color.Red, TaskVariant.IS_BLUE)
        assertTrue(blueCircle.checkAnswer(YES))
        assertFalse(blueCircle.checkAnswer(NO))
        assertTrue(redSquare.checkAnswer(NO))
        assertFalse(redSquare.checkAnswer(YES))
    }
}
