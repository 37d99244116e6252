/*
 * Immutable screen state for the geo-switching exercise, holding the shown figure, the timer
 * state, the finish state and an optional message, with a default for every field.
 */
package norvovia.reaction.feature.exercise.geoSwitching.model

import norvovia.reaction.data.exercise.geoSwitching.model.GeoFigure
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.feature.exercise.common.model.FinishExerciseState
import norvovia.reaction.utill.TimerCountDown
import norvovia.reaction.utill.UiMessage

data class GeoSwitchingViewState(
    val figure: GeoFigure = GeoFigure.test,
    val timerState: TimerCountDown.TimerState = TimerCountDown.TimerState.Tick(0, 0, "00:00", 0f),
    val finishExerciseState: FinishExerciseState = FinishExerciseState(ExerciseName.GEO_SWITCHING),
    val message: UiMessage<GeoSwitchingUiMessage>? = null
) {
    companion object {
        /**
         * Built entirely from the defaults, for example a Tick timer showing "00:00".
         */
        val Test = GeoSwitchingViewState()
    }
}
