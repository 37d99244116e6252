package norvovia.reaction.feature.exercise.cpmplexSort.model

import norvovia.reaction.data.exercise.complexSort.model.ComplexSortItem
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.feature.exercise.common.model.FinishExerciseState
import norvovia.reaction.utill.TimerCountDown
import norvovia.reaction.utill.UiMessage

/** [items] are the shown items still to come, the current one first. */
data class ComplexSortViewState(
    val items: List<ComplexSortItem> = emptyList(),
    val timerState: TimerCountDown.TimerState = TimerCountDown.TimerState.Tick(0, 0, "00:00", 0f),
    val finishExerciseState: FinishExerciseState = FinishExerciseState(ExerciseName.COMPLEX_SORT),
    val message: UiMessage<ComplexSortUiMessage>? = null
)
