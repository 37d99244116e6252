/*
 * The two questions a number-letter pair can ask: parity or vowel.
 */
package norvovia.reaction.data.exercise.numbersLetters.model

enum class NumberAndLetterTaskVariant {
    EVEN_NUMBER,
    VOWEL_LETTER
}
