/*
 * Builds a list of 1000 Stroop words, each pairing a randomly chosen word text with a randomly
 * chosen display color, so a word's text and its color agree only by chance.
 */
package norvovia.reaction.data.exercise.stroop.factory

import android.content.Context
import norvovia.reaction.R
import norvovia.reaction.data.exercise.stroop.model.StroopWord
import norvovia.reaction.data.exercise.stroop.model.WordColorVariant

class StroopWordsFactory(val context: Context) {

    private val words = listOf(
        context.getString(R.string.red),
        context.getString(R.string.green),
    )

    private val colors = listOf(
        WordColorVariant.GREEN,
        WordColorVariant.RED,
    )

    /**
     * The text and the color are drawn independently and uniformly, so with two of each, about
     * half of the words pair text and color in the same way.
     */
    fun create() = buildList {
        repeat(1000) {
            add(StroopWord(words.random(), colors.random()))
        }
    }

}
