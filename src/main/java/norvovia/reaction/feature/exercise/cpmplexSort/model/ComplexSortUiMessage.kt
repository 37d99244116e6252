/*
 * Outcomes that report whether a submitted answer was correct.
 */
package norvovia.reaction.feature.exercise.cpmplexSort.model

sealed class ComplexSortUiMessage {
    object AnswerIsCorrect : ComplexSortUiMessage()
    object AnswerIsNotCorrect : ComplexSortUiMessage()
}
