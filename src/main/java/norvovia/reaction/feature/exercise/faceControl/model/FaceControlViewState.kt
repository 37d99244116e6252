package norvovia.reaction.feature.exercise.faceControl.model

import norvovia.reaction.data.exercise.faceControl.model.FacePack
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.feature.exercise.common.model.FinishExerciseState
import norvovia.reaction.utill.TimerCountDown
import norvovia.reaction.utill.UiMessage

/**
 * [facePacks] holds the packs still to come, the shown one first.
 */
data class FaceControlViewState(
    val facePacks: List<FacePack> = emptyList(),
    val timerState: TimerCountDown.TimerState = TimerCountDown.TimerState.Tick(0, 0, "00:00", 0f),
    val finishExerciseState: FinishExerciseState = FinishExerciseState(ExerciseName.FACE_CONTROL),
    val message: UiMessage<FaceControlUiMessage>? = null
)
