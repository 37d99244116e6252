package norvovia.reaction.data.exercise.numbersLetters.model

import norvovia.reaction.feature.exercise.common.model.YesNoChoseVariations

/**
 * [taskVariant] picks the question: is the [number] even, or is the [letter] a vowel.
 */
data class NumberAndLetter(
    val number: Int,
    val letter: Char,
    val taskVariant: NumberAndLetterTaskVariant
) {
    fun checkAnswer(chose: YesNoChoseVariations): Boolean {
        val isYes = when (taskVariant) {
            NumberAndLetterTaskVariant.EVEN_NUMBER -> number % 2 == 0
            NumberAndLetterTaskVariant.VOWEL_LETTER -> letter in VOWELS
        }
        return isYes == (chose == YesNoChoseVariations.YES)
    }

    /** The pair as shown on screen, e.g. "7A". */
    override fun toString() = "$number$letter"

    companion object {
        const val VOWELS = "AEIOU"
        const val CONSONANTS = "BCDFGHKLMNPRST"
        val test = NumberAndLetter(7, 'A', NumberAndLetterTaskVariant.EVEN_NUMBER)
    }
}
