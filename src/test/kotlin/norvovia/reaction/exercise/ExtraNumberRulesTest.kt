/*
 * Checks NumberPack.checkAnswer on a hand-made pack and, over every pack from ExtraNumbersFactory,
 * that exactly one number is accepted and that it differs from the rest in exactly one of parity
 * and digit count.
 */
package norvovia.reaction.exercise

import norvovia.reaction.data.exercise.extraNumber.factory.ExtraNumbersFactory
import norvovia.reaction.data.exercise.extraNumber.local.model.Number
import norvovia.reaction.data.exercise.extraNumber.local.model.NumberPack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ExtraNumberRulesTest {

    @Test
    fun onlyTheExtraNumberIsARightAnswer() {
        val pack = NumberPack(listOf(Number(12), Number(15), Number(18)), Number(15))
        assertTrue(pack.checkAnswer(Number(15)))
        assertFalse(pack.checkAnswer(Number(12)))
    }

    @Test
    fun everyPackHasOneNumberDifferingFromTheOthersInParityOrDigitCount() {
        ExtraNumbersFactory().create().forEach { pack ->
            val others = pack.numbers.filterNot(pack::checkAnswer).map { it.number }
            assertEquals(pack.numbers.size - 1, others.size)
            val parities = others.map { it % 2 }.toSet()
            val digitCounts = others.map { it.toString().length }.toSet()
            assertEquals(1, parities.size)
            assertEquals(1, digitCounts.size)
            val extra = pack.extra.number
            // Exactly one of the two matches must hold: with others 12, 14, 16, an extra 13 passes
            // (odd, two digits) while 7 fails because it differs in both.
            assertNotEquals(extra % 2 in parities, extra.toString().length in digitCounts)
        }
    }
}
