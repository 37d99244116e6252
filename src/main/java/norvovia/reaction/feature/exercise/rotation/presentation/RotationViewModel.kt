/*
 * Drives the rotation exercise: one state flow receives the countdown ticks and the current table
 * pair, and each answer is scored and then replaced by the next pair in the queue. tablePairs is
 * the queue, and the state's tables field is rewritten from its head after every load and every
 * answer, with Tables.Test shown when the queue is empty. ExerciseRun does the scoring and the
 * finish step. Answer messages carry ids that clearMessage matches before removing them.
 */
package norvovia.reaction.feature.exercise.rotation.presentation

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
import norvovia.reaction.data.exercise.rotation.model.Tables
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.domain.exercise.ObserveTablesInteractor
import norvovia.reaction.domain.exercises.GetExerciseInteractor
import norvovia.reaction.domain.exercises.UpdateExerciseInteractor
import norvovia.reaction.domain.statistics.SaveStatisticsInteractor
import norvovia.reaction.feature.exercise.common.model.EXERCISE_MILLIS
import norvovia.reaction.feature.exercise.common.model.ExerciseRun
import norvovia.reaction.feature.exercise.rotation.model.RotationActions
import norvovia.reaction.feature.exercise.rotation.model.RotationUiMessage
import norvovia.reaction.feature.exercise.rotation.model.RotationViewState
import norvovia.reaction.utill.AdManager
import norvovia.reaction.utill.TimerCountDown
import norvovia.reaction.utill.UiMessage

@HiltViewModel
class RotationViewModel @Inject constructor(
    observeTablesInteractor: ObserveTablesInteractor,
    getExerciseInteractor: GetExerciseInteractor,
    updateExerciseInteractor: UpdateExerciseInteractor,
    saveStatisticsInteractor: SaveStatisticsInteractor,
    adManager: AdManager
) : ViewModel() {

    /**
     * Shared exercise bookkeeping, keyed to ROTATION, which receives every answer and produces the
     * finish state.
     */
    private val run = ExerciseRun(
        ExerciseName.ROTATION, getExerciseInteractor, updateExerciseInteractor, saveStatisticsInteractor, adManager
    )

    /** The table pairs still to come, the shown one first. */
    private var tablePairs: List<Tables> = emptyList()

    private val _state = MutableStateFlow(RotationViewState())
    val state: StateFlow<RotationViewState> = _state

    init {
        // Started in init, so the countdown begins at creation whether or not tables have loaded
        // yet.
        TimerCountDown(EXERCISE_MILLIS).start()
            .onEach { timerState -> _state.update { it.copy(timerState = timerState) } }
            .launchIn(viewModelScope)
        // A new emission overwrites the queue and resets the shown pair to its head, which also
        // undoes any answers already given.
        observeTablesInteractor()
            .onEach { loaded ->
                tablePairs = loaded
                _state.update { it.copy(tables = tablePairs.firstOrNull() ?: Tables.Test) }
            }
            .launchIn(viewModelScope)
    }

    fun submitAction(action: RotationActions) {
        when (action) {
            is RotationActions.OnChose -> {
                // The check reads the pair from the state before the queue is dropped, so it is
                // judged against the pair on screen.
                val isCorrect = _state.value.tables.checkAnswer(action.chose)
                run.answer(isCorrect)
                // Once the list is exhausted, drop(1) keeps it empty, so later answers are still
                // passed to run.answer against Tables.Test.
                tablePairs = tablePairs.drop(1)
                _state.update {
                    it.copy(
                        tables = tablePairs.firstOrNull() ?: Tables.Test,
                        message = UiMessage(
                            if (isCorrect) RotationUiMessage.AnswerIsCorrect
                            else RotationUiMessage.AnswerIsNotCorrect
                        )
                    )
                }
            }
            is RotationActions.FinishExercise -> viewModelScope.launch {
                // The suspending finish runs in viewModelScope, and its result reaches the state
                // only after it returns.
                val finishExerciseState = run.finish(action.activity)
                _state.update { it.copy(finishExerciseState = finishExerciseState) }
            }
            RotationActions.Back, RotationActions.Repeat -> Unit
        }
    }

    /**
     * The id check keeps a message posted after the one the screen just showed. Example:
     * clearMessage(1) when the current message has id 2 changes nothing.
     */
    fun clearMessage(id: Long) {
        _state.update { if (it.message?.id == id) it.copy(message = null) else it }
    }
}
