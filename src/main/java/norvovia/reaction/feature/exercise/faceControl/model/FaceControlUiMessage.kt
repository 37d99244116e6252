/*
 * Two-outcome message telling the UI whether the given answer was correct.
 */
package norvovia.reaction.feature.exercise.faceControl.model

sealed class FaceControlUiMessage {
    object AnswerIsCorrect : FaceControlUiMessage()
    object AnswerIsNotCorrect : FaceControlUiMessage()
}
