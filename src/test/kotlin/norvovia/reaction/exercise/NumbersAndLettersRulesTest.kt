/*
 * Checks NumberAndLetter.checkAnswer for the even-number and vowel questions, and how a pair
 * prints. Each pair is built so its number and its letter would give opposite answers, so reading
 * the wrong part of the pair fails the test.
 */
package norvovia.reaction.exercise

import norvovia.reaction.data.exercise.numbersLetters.model.NumberAndLetter
import norvovia.reaction.data.exercise.numbersLetters.model.NumberAndLetterTaskVariant.EVEN_NUMBER
import norvovia.reaction.data.exercise.numbersLetters.model.NumberAndLetterTaskVariant.VOWEL_LETTER
import norvovia.reaction.feature.exercise.common.model.YesNoChoseVariations.NO
import norvovia.reaction.feature.exercise.common.model.YesNoChoseVariations.YES
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class NumbersAndLettersRulesTest {

    @Test
    fun evenNumberQuestionLooksAtTheNumberOnly() {
        // 4 is even but K is a consonant, 7 is odd but A is a vowel: only the number may decide.
        val evenWithConsonant = NumberAndLetter(4, 'K', EVEN_NUMBER)
        val oddWithVowel = NumberAndLetter(7, 'A', EVEN_NUMBER)
        assertTrue(evenWithConsonant.checkAnswer(YES))
        assertFalse(evenWithConsonant.checkAnswer(NO))
        assertTrue(oddWithVowel.checkAnswer(NO))
        assertFalse(oddWithVowel.checkAnswer(YES))
    }

    @Test
    fun vowelQuestionLooksAtTheLetterOnly() {
        // E is a vowel beside an odd 3, B a consonant beside an even 8: only the letter may
        // decide.
        val vowelWithOdd = NumberAndLetter(3, 'E', VOWEL_LETTER)
        val consonantWithEven = NumberAndLetter(8, 'B', VOWEL_LETTER)
        assertTrue(vowelWithOdd.checkAnswer(YES))
        assertFalse(vowelWithOdd.checkAnswer(NO))
        assertTrue(consonantWithEven.checkAnswer(NO))
        assertFalse(consonantWithEven.checkAnswer(YES))
    }

    @Test
    fun pairIsShownAsNumberThenLetter() = assertEquals("7A", NumberAndLetter(7, 'A', EVEN_NUMBER).toString())
}
