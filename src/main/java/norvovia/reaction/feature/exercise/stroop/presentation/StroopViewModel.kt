/*
 * Runs the Stroop exercise: a countdown and the loaded words feed a single state flow, and each
 * answer is checked, scored and followed by the next word. words is the queue, and the state's
 * word is set from its head after every load and every checked answer, with StroopWord.Empty shown
 * once the queue is empty. Unlike the other exercises, the answer check is given a callback and
 * called inside a coroutine, so the queue advances and the message is posted only from within that
 * callback. Scoring and finishing go through ExerciseRun.
 */
package norvovia.reaction.feature.exercise.stroop.presentation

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
import norvovia.reaction.data.exercise.stroop.model.StroopWord
import norvovia.reaction.data.exercise.stroop.model.WordColorVariant
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.domain.exercise.ObserveStoopWordsInteractor
import norvovia.reaction.domain.exercises.GetExerciseInteractor
import norvovia.reaction.domain.exercises.UpdateExerciseInteractor
import norvovia.reaction.domain.statistics.SaveStatisticsInteractor
import norvovia.reaction.feature.exercise.common.model.EXERCISE_MILLIS
import norvovia.reaction.feature.exercise.common.model.ExerciseRun
import norvovia.reaction.feature.exercise.stroop.model.StroopActions
import norvovia.reaction.feature.exercise.stroop.model.StroopUiMessage
import norvovia.reaction.feature.exercise.stroop.model.StroopViewState
import norvovia.reaction.utill.AdManager
import norvovia.reaction.utill.TimerCountDown
import norvovia.reaction.utill.UiMessage

@HiltViewModel
class StroopViewModel @Inject constructor(
    observeStoopWordsInteractor: ObserveStoopWordsInteractor,
    getExerciseInteractor: GetExerciseInteractor,
    updateExerciseInteractor: UpdateExerciseInteractor,
    saveStatisticsInteractor: SaveStatisticsInteractor,
    adManager: AdManager
) : ViewModel() {

    /**
     * Shared scoring and finishing, keyed to STROOP.
     */
    private val run = ExerciseRun(
        ExerciseName.STROOP, getExerciseInteractor, updateExerciseInteractor, saveStatisticsInteractor, adManager
    )

    /** The words still to come, the shown one first. */
    private var words: List<StroopWord> = emptyList()

    private val _state = MutableStateFlow(StroopViewState())
    val state: StateFlow<StroopViewState> = _state

    init {
        // Runs from creation in viewModelScope and is cancelled along with it.
        TimerCountDown(EXERCISE_MILLIS).start()
            .onEach { timerState -> _state.update { it.copy(timerState = timerState) } }
            .launchIn(viewModelScope)
        // Each emission replaces the queue and shows its first word, so a repeat emission would
        // restart the sequence.
        observeStoopWordsInteractor()
            .onEach { loaded ->
                words = loaded
                _state.update { it.copy(word = words.firstOrNull() ?: StroopWord.Empty) }
            }
            .launchIn(viewModelScope)
    }

    fun submitAction(action: StroopActions) {
        when (action) {
            is StroopActions.OnChose -> answer(action.chose)
            is StroopActions.FinishExercise -> viewModelScope.launch {
                // The suspending finish runs in viewModelScope, and the state takes its result
                // once it returns.
                val finishExerciseState = run.finish(action.activity)
                _state.update { it.copy(finishExerciseState = finishExerciseState) }
            }
            StroopActions.Back, StroopActions.Repeat -> Unit
        }
    }

    /**
     * Removes the message only when its id matches, so a message posted after the one shown stays.
     */
    fun clearMessage(id: Long) {
        _state.update { if (it.message?.id == id) it.copy(message = null) else it }
    }

    private fun answer(chose: WordColorVariant) {
        // The word is read from the state inside the coroutine. The queue is dropped and the next
        // word shown only in the callback, after the result is known; an empty queue leaves
        // StroopWord.Empty shown.
        viewModelScope.launch {
            _state.value.word.checkAnswer(chose) { isCorrect ->
                run.answer(isCorrect)
                words = words.drop(1)
                _state.update {
                    it.copy(
                        word = words.firstOrNull() ?: StroopWord.Empty,
                        message = UiMessage(
                            if (isCorrect) StroopUiMessage.AnswerIsCorrect else StroopUiMessage.AnswerIsNotCorrect
                        )
                    )
                }
            }
        }
    }
}
