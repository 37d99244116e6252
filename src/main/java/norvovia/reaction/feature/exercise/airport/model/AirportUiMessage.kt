/*
 * Answer feedback posted after each choice, wrapped in UiMessage.
 */
package norvovia.reaction.feature.exercise.airport.model

sealed class AirportUiMessage {
    object AnswerIsCorrect : AirportUiMessage()
    object AnswerIsNotCorrect : AirportUiMessage()
}
