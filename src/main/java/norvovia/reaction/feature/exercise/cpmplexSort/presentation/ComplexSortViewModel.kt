/*
 * Runs the complex sort screen: a one-minute countdown and the stream of items both write into one
 * StateFlow. Each item click judges the front item, records the answer in an ExerciseRun and
 * advances to the next item. FinishExercise stores the result the run builds and saves, and the
 * screen clears each verdict message by its id.
 */
package norvovia.reaction.feature.exercise.cpmplexSort.presentation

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
import norvovia.reaction.data.exercise.complexSort.model.ComplexSortItem
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.domain.exercise.ObserveComplexSortItemsInteractor
import norvovia.reaction.domain.exercises.GetExerciseInteractor
import norvovia.reaction.domain.exercises.UpdateExerciseInteractor
import norvovia.reaction.domain.statistics.SaveStatisticsInteractor
import norvovia.reaction.feature.exercise.common.model.EXERCISE_MILLIS
import norvovia.reaction.feature.exercise.common.model.ExerciseRun
import norvovia.reaction.feature.exercise.cpmplexSort.model.ComplexSortActions
import norvovia.reaction.feature.exercise.cpmplexSort.model.ComplexSortUiMessage
import norvovia.reaction.feature.exercise.cpmplexSort.model.ComplexSortViewState
import norvovia.reaction.utill.AdManager
import norvovia.reaction.utill.TimerCountDown
import norvovia.reaction.utill.UiMessage

@HiltViewModel
class ComplexSortViewModel @Inject constructor(
    observeComplexSortItemsInteractor: ObserveComplexSortItemsInteractor,
    getExerciseInteractor: GetExerciseInteractor,
    updateExerciseInteractor: UpdateExerciseInteractor,
    saveStatisticsInteractor: SaveStatisticsInteractor,
    adManager: AdManager
) : ViewModel() {

    /**
     * One run for the view model's whole life; it has no reset, and Repeat below leaves it as it
     * is.
     */
    private val run = ExerciseRun(
        ExerciseName.COMPLEX_SORT, getExerciseInteractor, updateExerciseInteractor, saveStatisticsInteractor, adManager
    )

    private val _state = MutableStateFlow(ComplexSortViewState())
    val state: StateFlow<ComplexSortViewState> = _state

    init {
        // Ticks only update the shown time; nothing here ends the run when the countdown runs out.
        TimerCountDown(EXERCISE_MILLIS).start()
            .onEach { timerState -> _state.update { it.copy(timerState = timerState) } }
            .launchIn(viewModelScope)
        // Each emission replaces the whole list, so a later emission starts again from its first
        // item.
        observeComplexSortItemsInteractor()
            .onEach { items -> _state.update { it.copy(items = items) } }
            .launchIn(viewModelScope)
    }

    fun submitAction(action: ComplexSortActions) {
        when (action) {
            is ComplexSortActions.ItemClick -> answer(action.item)
            is ComplexSortActions.FinishExercise -> viewModelScope.launch {
                // Suspends while statistics and a possible win are saved; a repeated
                // FinishExercise gets the cached state without saving again.
                val finishExerciseState = run.finish(action.activity)
                _state.update { it.copy(finishExerciseState = finishExerciseState) }
            }
            ComplexSortActions.Back, ComplexSortActions.Repeat -> Unit
        }
    }

    fun clearMessage(id: Long) {
        // Clears only when the shown message still has this id, so dismissing an older message
        // cannot remove a newer verdict; with no message the state is left unchanged.
        _state.update { if (it.message?.id == id) it.copy(message = null) else it }
    }

    private fun answer(item: ComplexSortItem) {
        // A click with no item shown is ignored and is not counted as a round.
        val shown = _state.value.items.firstOrNull() ?: return
        val isCorrect = shown.checkAnswer(item)
        run.answer(isCorrect)
        _state.update {
            // Dropping the front item shows the next one, and the new message replaces any verdict
            // not yet cleared.
            it.copy(
                items = it.items.drop(1),
                message = UiMessage(
                    if (isCorrect) ComplexSortUiMessage.AnswerIsCorrect else ComplexSortUiMessage.AnswerIsNotCorrect
                )
            )
        }
    }
}
