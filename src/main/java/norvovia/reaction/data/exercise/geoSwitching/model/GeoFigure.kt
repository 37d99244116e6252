/*
 * Holds one geo-switching item and scores a yes/no answer to the question it asks.
 */
package norvovia.reaction.data.exercise.geoSwitching.model

import androidx.compose.ui.graphics.Color
import norvovia.reaction.feature.exercise.common.model.YesNoChoseVariations

/**
 * [taskVariant] picks the question: is the [figure] a square, or is its [color] blue.
 */
data class GeoFigure(
    val figure: Figure,
    val color: Color,
    val taskVariant: TaskVariant
) {
    fun checkAnswer(chose: YesNoChoseVariations): Boolean {
        val isYes = when (taskVariant) {
            TaskVariant.IS_SQUARE -> figure == Figure.SQUARE
            TaskVariant.IS_BLUE -> color == Color.Blue
        }
        // The answer is correct when the choice agrees with the truth; for a red square asked
        // IS_BLUE, NO scores true and YES false.
        return isYes == (chose == YesNoChoseVariations.YES)
    }

    companion object {
        /**
         * The factory draws colours from this list, and only Color.Blue counts as yes to IS_BLUE.
         */
        val colors = listOf(Color.Blue, Color.Red)
        val test = GeoFigure(Figure.SQUARE, Color.Blue, TaskVariant.IS_SQUARE)
    }
}
