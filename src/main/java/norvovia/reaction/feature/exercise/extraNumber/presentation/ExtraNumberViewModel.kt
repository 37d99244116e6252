/*
 * Drives the extra number exercise: the countdown and the loaded number packs feed one StateFlow.
 * Each number click judges the front pack, counts the answer in an ExerciseRun and moves on to the
 * next pack. FinishExercise turns the run into the stored result, and the screen clears each
 * verdict message by its id.
 */
package norvovia.reaction.feature.exercise.extraNumber.presentation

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
import norvovia.reaction.data.exercise.extraNumber.local.model.Number
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.domain.exercise.ObserveExtraNumbersInteractor
import norvovia.reaction.domain.exercises.GetExerciseInteractor
import norvovia.reaction.domain.exercises.UpdateExerciseInteractor
import norvovia.reaction.domain.statistics.SaveStatisticsInteractor
import norvovia.reaction.feature.exercise.common.model.EXERCISE_MILLIS
import norvovia.reaction.feature.exercise.common.model.ExerciseRun
import norvovia.reaction.feature.exercise.extraNumber.model.ExtraNumberActions
import norvovia.reaction.feature.exercise.extraNumber.model.ExtraNumberUiMessage
import norvovia.reaction.feature.exercise.extraNumber.model.ExtraNumberViewState
import norvovia.reaction.utill.AdManager
import norvovia.reaction.utill.TimerCountDown
import norvovia.reaction.utill.UiMessage

@HiltViewModel
class ExtraNumberViewModel @Inject constructor(
    observeExtraNumbersInteractor: ObserveExtraNumbersInteractor,
    updateExerciseInteractor: UpdateExerciseInteractor,
    getExerciseInteractor: GetExerciseInteractor,
    saveStatisticsInteractor: SaveStatisticsInteractor,
    adManager: AdManager
) : ViewModel() {

    /**
     * Created with the view model, so the time to the first answer is measured from here.
     */
    private val run = ExerciseRun(
        ExerciseName.EXTRA_NUMBER, getExerciseInteractor, updateExerciseInteractor, saveStatisticsInteractor, adManager
    )

    private val _state = MutableStateFlow(ExtraNumberViewState.Empty)
    val state: StateFlow<ExtraNumberViewState> = _state

    init {
        // The timer only drives the displayed time; finishing waits for a FinishExercise action.
        TimerCountDown(EXERCISE_MILLIS).start()
            .onEach { timerState -> _state.update { it.copy(timerState = timerState) } }
            .launchIn(viewModelScope)
        // A new emission replaces the packs wholesale, dropping how far the player got.
        observeExtraNumbersInteractor()
            .onEach { numberPacks -> _state.update { it.copy(numberPacks = numberPacks) } }
            .launchIn(viewModelScope)
    }

    fun submitAction(action: ExtraNumberActions) {
        when (action) {
            is ExtraNumberActions.NumberClick -> answer(action.number)
            is ExtraNumberActions.FinishExercise -> viewModelScope.launch {
                // For example, 30 answers with 27 correct meet ExtraNumberWinRule, since 27 × 100
                // ≥ 90 × 30, so finish also adds a win to the exercise.
                val finishExerciseState = run.finish(action.activity)
                _state.update { it.copy(finishExerciseState = finishExerciseState) }
            }
            ExtraNumberActions.Back, ExtraNumberActions.Repeat -> Unit
        }
    }

    fun clearMessage(id: Long) {
        // Ignores an id that no longer matches, so an old dismissal leaves a newer verdict in
        // place.
        _state.update { if (it.message?.id == id) it.copy(message = null) else it }
    }

    private fun answer(number: Number) {
        // With no pack loaded, the click returns before the run counts it.
        val isCorrect = _state.value.numberPacks.firstOrNull()?.checkAnswer(number) ?: return
        run.answer(isCorrect)
        _state.update {
            // Advances to the next pack and replaces any verdict still on screen.
            it.copy(
                numberPacks = it.numberPacks.drop(1),
                message = UiMessage(
                    if (isCorrect) ExtraNumberUiMessage.AnswerIsCorrect else ExtraNumberUiMessage.AnswerIsNotCorrect
                )
            )
        }
    }
}
