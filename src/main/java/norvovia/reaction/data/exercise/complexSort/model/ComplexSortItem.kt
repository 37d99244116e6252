/*
 * Models a complex-sort item and its three fixed examples, and checks a chosen example against the
 * item by shape or by colour.
 */
package norvovia.reaction.data.exercise.complexSort.model

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A shown item matches the one example of the same shape when [isSimilar], else the one of the
 * same colour.
 */
data class ComplexSortItem(
    val icon: ImageVector,
    val color: Color,
    val isSimilar: Boolean = false
) {
    /**
     * Compares only the field isSimilar selects; for example, test (a blue star with isSimilar)
     * accepts exampleFirst, the red star, by icon, while exampleThird fails.
     */
    fun checkAnswer(answer: ComplexSortItem): Boolean =
        if (isSimilar) answer.icon == icon else answer.color == color

    companion object {
        val exampleFirst = ComplexSortItem(Icons.Filled.Star, Color.Red)
        val exampleSecond = ComplexSortItem(Icons.Filled.Favorite, Color.Green)
        val exampleThird = ComplexSortItem(Icons.Filled.Home, Color.Blue)
        /**
         * These are the answer choices; their shapes and colours all differ, so each criterion
         * matches exactly one example.
         */
        val examples = listOf(exampleFirst, exampleSecond, exampleThird)
        val test = ComplexSortItem(Icons.Filled.Star, Color.Blue, isSimilar = true)
    }
}
