/*
 * Checks that a StroopWord accepts the ink colour, not the colour its text names.
 */
package norvovia.reaction.exercise

import kotlinx.coroutines.runBlocking
import norvovia.reaction.data.exercise.stroop.model.StroopWord
import norvovia.reaction.data.exercise.stroop.model.WordColorVariant
import org.junit.Assert.assertEquals
import org.junit.Test

class StroopRulesTest {

    /**
     * checkAnswer reports through a callback; if it never calls back the result stays null and
     * both assertions fail.
     */
    private fun check(word: StroopWord, chose: WordColorVariant): Boolean? {
        var result: Boolean? = null
        runBlocking { word.checkAnswer(chose) { result = it } }
        return result
    }

    @Test
    fun theInkColourIsRightWhateverTheWordSays() {
        val word = StroopWord("Red", WordColorVariant.GREEN)
        assertEquals(true, check(word, WordColorVariant.GREEN))
        assertEquals(false, check(word, WordColorVariant.RED))
    }
}
