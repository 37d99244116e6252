/*
 * The start screen's state: the exercise that follows, and the latest tick, which stays null until
 * the first one arrives.
 */
package norvovia.reaction.feature.timer.model

import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.utill.TimerCountDown

data class ExerciseTimerViewState(
    val exerciseName: ExerciseName = ExerciseName.NO_NAME,
    val timerState: TimerCountDown.TimerState? = null
)
