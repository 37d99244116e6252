/*
 * Snapshot of the airport screen: the plane on show (Plane.test before data loads or once the
 * queue is empty), the latest countdown tick starting from zero, the finish summary and at most
 * one pending feedback message.
 */
package norvovia.reaction.feature.exercise.airport.model

import norvovia.reaction.data.exercise.airport.model.Plane
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.feature.exercise.common.model.FinishExerciseState
import norvovia.reaction.utill.TimerCountDown
import norvovia.reaction.utill.UiMessage

data class AirportViewState(
    val plane: Plane = Plane.test,
    val timerState: TimerCountDown.TimerState = TimerCountDown.TimerState.Tick(0, 0, "00:00", 0f),
    val finishExerciseState: FinishExerciseState = FinishExerciseState(ExerciseName.AIRPORT),
    val message: UiMessage<AirportUiMessage>? = null
)
