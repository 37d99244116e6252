/*
 * Runs one numbers-and-letters exercise by merging a countdown over EXERCISE_MILLIS and the loaded
 * pairs into one state flow, then scoring each answer and moving to the next pair. The private
 * list is a queue, and the state's numberAndLetter is set from its head every time the queue
 * changes, falling back to NumberAndLetter.test when the queue is empty. Scoring and the
 * end-of-exercise work go through ExerciseRun. Each answer posts a UiMessage, and the screen hands
 * its id back to clearMessage.
 */
package norvovia.reaction.feature.exercise.numbersAndLetters.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import norvovia.reaction.data.exercise.numbersLetters.model.NumberAndLetter
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.domain.exercise.ObserveNumbersAndLettersInteractor
import norvovia.reaction.domain.exercises.GetExerciseInteractor
import norvovia.reaction.domain.exercises.UpdateExerciseInteractor
import norvovia.reaction.domain.statistics.SaveStatisticsInteractor
import norvovia.reaction.feature.exercise.common.model.EXERCISE_MILLIS
import norvovia.reaction.feature.exercise.common.model.ExerciseRun
import norvovia.reaction.feature.exercise.numbersAndLetters.model.NumbersAndLettersActions
import norvovia.reaction.feature.exercise.numbersAndLetters.model.NumbersAndLettersUiMessage
import norvovia.reaction.feature.exercise.numbersAndLetters.model.NumbersAndLettersViewState
import norvovia.reaction.utill.AdManager
import norvovia.reaction.utill.TimerCountDown
import norvovia.reaction.utill.UiMessage

@HiltViewModel
class NumbersAndLettersViewModel @Inject constructor(
    observeNumbersAndLettersInteractor: ObserveNumbersAndLettersInteractor,
    getExerciseInteractor: GetExerciseInteractor,
    updateExerciseInteractor: UpdateExerciseInteractor,
    saveStatisticsInteractor: SaveStatisticsInteractor,
    adManager: AdManager
) : ViewModel() {

    /**
     * Holds the scoring and finishing work that Rotation and Stroop also use, keyed here to
     * NUMBERS_AND_LETTERS.
     */
    private val run = ExerciseRun(
        ExerciseName.NUMBERS_AND_LETTERS, getExerciseInteractor, updateExerciseInteractor, saveStatisticsInteractor, adManager
    )

    /** The pairs still to come, the shown one first. */
    private var numbersAndLetters: List<NumberAndLetter> = emptyList()

    private val _state = MutableStateFlow(NumbersAndLettersViewState())
    val state: StateFlow<NumbersAndLettersViewState> = _state

    init {
        // The minute starts when the view model is created, not when the first pair loads.
        // viewModelScope cancels the collection when the view model is cleared.
        TimerCountDown(EXERCISE_MILLIS).start()
            .onEach { timerState -> _state.update { it.copy(timerState = timerState) } }
            .launchIn(viewModelScope)
        // Each emission replaces the whole queue and resets the shown pair, so a later emission
        // also discards the user's progress through the old list.
        observeNumbersAndLettersInteractor()
            .onEach { loaded ->
                numbersAndLetters = loaded
                _state.update { it.copy(numberAndLetter = numbersAndLetters.firstOrNull() ?: NumberAndLetter.test) }
            }
            .launchIn(viewModelScope)
    }

    fun submitAction(action: NumbersAndLettersActions) {
        when (action) {
            is NumbersAndLettersActions.Chose -> {
                // The check uses the pair in the state, which is the queue's head. It has to
                // happen before the drop so that the pair judged is the one the user saw.
                val isCorrect = _state.value.numberAndLetter.checkAnswer(action.chose)
                run.answer(isCorrect)
                // drop(1) on an empty list gives an empty list. An answer given before loading or
                // after the last pair therefore still reaches run.answer, and the test pair stays
                // on screen.
                numbersAndLetters = numbersAndLetters.drop(1)
                _state.update {
                    it.copy(
                        numberAndLetter = numbersAndLetters.firstOrNull() ?: NumberAndLetter.test,
                        message = UiMessage(
                            if (isCorrect) NumbersAndLettersUiMessage.AnswerIsCorrect
                            else NumbersAndLettersUiMessage.AnswerIsNotCorrect
                        )
                    )
                }
            }
            is NumbersAndLettersActions.FinishExercise -> viewModelScope.launch {
                // finish suspends, so it runs in viewModelScope. The state gets its result only
                // after finish returns, and never if the scope is cancelled first.
                val finishExerciseState = run.finish(action.activity)
                _state.update { it.copy(finishExerciseState = finishExerciseState) }
            }
            NumbersAndLettersActions.Back, NumbersAndLettersActions.Repeat -> Unit
        }
    }

    /**
     * Clears the message only if it is still the one with this id, so a newer message is not lost.
     * Example: message A with id 1 is shown, an answer posts B with id 2, and clearMessage(1) then
     * leaves B in place.
     */
    fun clearMessage(id: Long) {
        _state.update { if (it.message?.id == id) it.copy(message = null) else it }
    }
}
