/*
 * The verdict on one answer, posted after each number click.
 */
package norvovia.reaction.feature.exercise.extraNumber.model

sealed class ExtraNumberUiMessage {
    object AnswerIsCorrect : ExtraNumberUiMessage()
    object AnswerIsNotCorrect : ExtraNumberUiMessage()
}
