/*
 * Immutable state of the rotation screen: tables, countdown, finish state and an optional message.
 * Every field has a default, so an empty constructor gives a usable start state.
 */
package norvovia.reaction.feature.exercise.rotation.model

import norvovia.reaction.data.exercise.rotation.model.Tables
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.feature.exercise.common.model.FinishExerciseState
import norvovia.reaction.utill.TimerCountDown
import norvovia.reaction.utill.UiMessage

data class RotationViewState(
    val tables: Tables = Tables.Test,
    val timerState: TimerCountDown.TimerState = TimerCountDown.TimerState.Tick(0L, 0L, "00:00", 0f),
    val finishExerciseState: FinishExerciseState = FinishExerciseState(ExerciseName.ROTATION),
    val message: UiMessage<RotationUiMessage>? = null
){
    companion object {
        val Test = RotationViewState()
    }
}
