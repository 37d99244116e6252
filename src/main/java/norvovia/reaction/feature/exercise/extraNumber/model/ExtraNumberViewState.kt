/*
 * Screen state for the extra number exercise, starting with no packs, a zeroed tick and an
 * unfinished result.
 */
package norvovia.reaction.feature.exercise.extraNumber.model

import norvovia.reaction.data.exercise.extraNumber.local.model.NumberPack
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.feature.exercise.common.model.FinishExerciseState
import norvovia.reaction.utill.TimerCountDown
import norvovia.reaction.utill.UiMessage

/**
 * [numberPacks] holds the packs still to come, the shown one first.
 */
data class ExtraNumberViewState(
    val numberPacks: List<NumberPack> = emptyList(),
    val timerState: TimerCountDown.TimerState = TimerCountDown.TimerState.Tick(0, 0, "00:00", 0f),
    val finishExerciseState: FinishExerciseState = FinishExerciseState(ExerciseName.EXTRA_NUMBER),
    val message: UiMessage<ExtraNumberUiMessage>? = null
) {
    /**
     * A single instance built once from the defaults, used as the view model's starting state.
     */
    companion object {
        val Empty = ExtraNumberViewState()
    }
}
