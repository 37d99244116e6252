/*
 * Immutable state of the Stroop screen: the current word, the countdown timer state, the finishing
 * state for STROOP and an optional message.
 */
package norvovia.reaction.feature.exercise.stroop.model

import norvovia.reaction.data.exercise.stroop.model.StroopWord
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.feature.exercise.common.model.FinishExerciseState
import norvovia.reaction.utill.TimerCountDown
import norvovia.reaction.utill.UiMessage

data class StroopViewState(
    val word: StroopWord = StroopWord.Test,
    val timerState: TimerCountDown.TimerState = TimerCountDown.TimerState.Tick(
        millisUntilFinished = 0,
        countDownMilis = 0,
        timeUtilFinishedString = "00:00",
        progress = 0f
    ),
    val finishExerciseState: FinishExerciseState = FinishExerciseState(ExerciseName.STROOP),
    val message: UiMessage<StroopUiMessage>? = null,
) {
    companion object {
        /**
         * Empty and Test are built from the same defaults, so as data class values they compare
         * equal.
         */
        val Empty: StroopViewState = StroopViewState()
        val Test: StroopViewState = StroopViewState()
    }
}
