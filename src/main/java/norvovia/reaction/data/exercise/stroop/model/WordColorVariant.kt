/*
 * Display colors for Stroop words, each mapped to a Compose Color.
 */
package norvovia.reaction.data.exercise.stroop.model

import androidx.compose.ui.graphics.Color

enum class WordColorVariant(val color: Color) {
    RED(Color.Red),
    GREEN(Color.Green)
}
