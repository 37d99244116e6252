/*
 * Feedback for one answer: correct or not correct.
 */
package norvovia.reaction.feature.exercise.geoSwitching.model

sealed class GeoSwitchingUiMessage {
    object AnswerIsCorrect : GeoSwitchingUiMessage()
    object AnswerIsNotCorrect : GeoSwitchingUiMessage()
}
