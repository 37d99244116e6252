/*
 * Feedback posted after each answer: correct or not correct.
 */
package norvovia.reaction.feature.exercise.numbersAndLetters.model

sealed class NumbersAndLettersUiMessage {
    object AnswerIsCorrect : NumbersAndLettersUiMessage()
    object AnswerIsNotCorrect : NumbersAndLettersUiMessage()
}
