/*
 * Everything the numbers-and-letters screen draws: the current pair, the exercise timer, the
 * finish state and an optional one-off answer message. Until real data and the first tick arrive,
 * the defaults show NumberAndLetter.test and a zeroed tick reading "00:00".
 */
package norvovia.reaction.feature.exercise.numbersAndLetters.model

import norvovia.reaction.data.exercise.numbersLetters.model.NumberAndLetter
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.feature.exercise.common.model.FinishExerciseState
import norvovia.reaction.utill.TimerCountDown
import norvovia.reaction.utill.UiMessage

data class NumbersAndLettersViewState(
    val numberAndLetter: NumberAndLetter = NumberAndLetter.test,
    val timerState: TimerCountDown.TimerState = TimerCountDown.TimerState.Tick(0, 0, "00:00", 0f),
    val finishExerciseState: FinishExerciseState = FinishExerciseState(ExerciseName.NUMBERS_AND_LETTERS),
    val message: UiMessage<NumbersAndLettersUiMessage>? = null
)
