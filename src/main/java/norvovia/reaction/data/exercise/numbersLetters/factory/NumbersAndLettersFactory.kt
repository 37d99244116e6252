package norvovia.reaction.data.exercise.numbersLetters.factory

import kotlin.random.Random
import norvovia.reaction.data.exercise.numbersLetters.model.NumberAndLetter
import norvovia.reaction.data.exercise.numbersLetters.model.NumberAndLetterTaskVariant

class NumbersAndLettersFactory {

    /** Even or odd number, vowel or consonant and question are drawn independently, half and half. */
    fun create() = buildList {
        repeat(1000) {
            val letters = if (Random.nextBoolean()) NumberAndLetter.VOWELS else NumberAndLetter.CONSONANTS
            add(NumberAndLetter((2..9).random(), letters.random(), NumberAndLetterTaskVariant.entries.random()))
        }
    }
}
