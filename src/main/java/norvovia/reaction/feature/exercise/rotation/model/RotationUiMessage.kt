/*
 * Closed set of answer feedback the rotation screen can show.
 */
package norvovia.reaction.feature.exercise.rotation.model

sealed class RotationUiMessage{
    object AnswerIsCorrect: RotationUiMessage()
    object AnswerIsNotCorrect: RotationUiMessage()
}
