/*
 * Checks WordPack.checkAnswer on a hand-made pack and, for packs built from three made-up
 * categories, that the one accepted word comes from a category none of the other words share.
 */
package norvovia.reaction.exercise

import norvovia.reaction.data.exercise.extraWord.factory.ExtraWordsFactory
import norvovia.reaction.data.exercise.extraWord.model.WordPack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ExtraWordRulesTest {

    @Test
    fun onlyTheExtraWordIsARightAnswer() {
        val pack = WordPack(listOf("cat", "apple", "dog"), "apple")
        assertTrue(pack.checkAnswer("apple"))
        assertFalse(pack.checkAnswer("dog"))
    }

    @Test
    fun everyPackHasOneWordOfAnotherCategory() {
        // Words read like 0-0 up to 2-9, so a word's category is the text before the dash.
        val categories = List(3) { category -> List(10) { "$category-$it" } }
        fun categoryOf(word: String) = word.substringBefore('-')
        ExtraWordsFactory(categories).create().forEach { pack ->
            val others = pack.words.filterNot(pack::checkAnswer)
            assertEquals(pack.words.size - 1, others.size)
            val otherCategories = others.map(::categoryOf).toSet()
            assertEquals(1, otherCategories.size)
            assertFalse(categoryOf(pack.extra) in otherCategories)
        }
    }
}
