/*
 * The two feedback outcomes for a Stroop answer: correct or not correct.
 */
package norvovia.reaction.feature.exercise.stroop.model

sealed class StroopUiMessage {
    object AnswerIsCorrect : StroopUiMessage()
    object AnswerIsNotCorrect : StroopUiMessage()
}
