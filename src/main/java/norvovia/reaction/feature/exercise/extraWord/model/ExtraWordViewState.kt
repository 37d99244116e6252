package norvovia.reaction.feature.exercise.extraWord.model

import norvovia.reaction.data.exercise.extraWord.model.WordPack
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.feature.exercise.common.model.FinishExerciseState
import norvovia.reaction.utill.TimerCountDown
import norvovia.reaction.utill.UiMessage

/**
 * [wordPacks] holds the packs still to come, the shown one first.
 */
data class ExtraWordViewState(
    val wordPacks: List<WordPack> = emptyList(),
    val timerState: TimerCountDown.TimerState = TimerCountDown.TimerState.Tick(0, 0, "00:00", 0f),
    val finishExerciseState: FinishExerciseState = FinishExerciseState(ExerciseName.EXTRA_WORD),
    val message: UiMessage<ExtraWordUiMessage>? = null
)
