/*
 * Checks that a ComplexSortItem is matched to an example by shape when isSimilar is true and by
 * colour when it is false, and that every generated item matches exactly one of the three
 * examples.
 */
package norvovia.reaction.exercise

import norvovia.reaction.data.exercise.complexSort.factory.ComplexSortItemsFactory
import norvovia.reaction.data.exercise.complexSort.model.ComplexSortItem
import norvovia.reaction.data.exercise.complexSort.model.ComplexSortItem.Companion.exampleFirst
import norvovia.reaction.data.exercise.complexSort.model.ComplexSortItem.Companion.exampleSecond
import norvovia.reaction.data.exercise.complexSort.model.ComplexSortItem.Companion.exampleThird
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ComplexSortRulesTest {

    /**
     * Shape comes from the first example and colour from the second, so the two rules pick
     * different examples and a rule reading the wrong attribute fails.
     */
    private val shown = ComplexSortItem(exampleFirst.icon, exampleSecond.color)

    @Test
    fun sameShapeVariantAcceptsOnlyTheExampleOfTheSameShape() {
        val item = shown.copy(isSimilar = true)
        assertTrue(item.checkAnswer(exampleFirst))
        assertFalse(item.checkAnswer(exampleSecond))
        assertFalse(item.checkAnswer(exampleThird))
    }

    @Test
    fun sameColourVariantAcceptsOnlyTheExampleOfTheSameColour() {
        val item = shown.copy(isSimilar = false)
        assertTrue(item.checkAnswer(exampleSecond))
        assertFalse(item.checkAnswer(exampleFirst))
        assertFalse(item.checkAnswer(exampleThird))
    }

    @Test
    fun everyGeneratedItemMatchesExactlyOneExample() {
        // Counting matches over all three examples catches both an item no example fits and one
        // that two examples fit.
        ComplexSortItemsFactory().create().forEach { item ->
            assertEquals(1, listOf(exampleFirst, exampleSecond, exampleThird).count { item.checkAnswer(it) })
        }
    }
}
