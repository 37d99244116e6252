/*
 * Drives the extra word exercise: countdown ticks and word packs land in one StateFlow. A word
 * click checks the front pack against the clicked text, records the result in an ExerciseRun and
 * moves on. FinishExercise stores the run's result in the state.
 */
package norvovia.reaction.feature.exercise.extraWord.presentation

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
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.domain.exercise.ObserveExtraWordsInteractor
import norvovia.reaction.domain.exercises.GetExerciseInteractor
import norvovia.reaction.domain.exercises.UpdateExerciseInteractor
import norvovia.reaction.domain.statistics.SaveStatisticsInteractor
import norvovia.reaction.feature.exercise.common.model.EXERCISE_MILLIS
import norvovia.reaction.feature.exercise.common.model.ExerciseRun
import norvovia.reaction.feature.exercise.extraWord.model.ExtraWordActions
import norvovia.reaction.feature.exercise.extraWord.model.ExtraWordUiMessage
import norvovia.reaction.feature.exercise.extraWord.model.ExtraWordViewState
import norvovia.reaction.utill.AdManager
import norvovia.reaction.utill.TimerCountDown
import norvovia.reaction.utill.UiMessage

@HiltViewModel
class ExtraWordViewModel @Inject constructor(
    observeExtraWordsInteractor: ObserveExtraWordsInteractor,
    getExerciseInteractor: GetExerciseInteractor,
    updateExerciseInteractor: UpdateExerciseInteractor,
    saveStatisticsInteractor: SaveStatisticsInteractor,
    adManager: AdManager
) : ViewModel() {

    /**
     * The run lives as long as this view model; its counters are never reset, so Repeat changes
     * nothing.
     */
    private val run = ExerciseRun(
        ExerciseName.EXTRA_WORD, getExerciseInteractor, updateExerciseInteractor, saveStatisticsInteractor, adManager
    )

    private val _state = MutableStateFlow(ExtraWordViewState())
    val state: StateFlow<ExtraWordViewState> = _state

    init {
        // Ticks update only the time shown; the run ends only on FinishExercise.
        TimerCountDown(EXERCISE_MILLIS).start()
            .onEach { timerState -> _state.update { it.copy(timerState = timerState) } }
            .launchIn(viewModelScope)
        // Every emission overwrites wordPacks, so progress restarts at the new list's first pack.
        observeExtraWordsInteractor()
            .onEach { wordPacks -> _state.update { it.copy(wordPacks = wordPacks) } }
            .launchIn(viewModelScope)
    }

    fun submitAction(action: ExtraWordActions) {
        when (action) {
            is ExtraWordActions.WordClick -> answer(action.word)
            is ExtraWordActions.FinishExercise -> viewModelScope.launch {
                // With ExtraWordWinRule, 25 answers with 22 correct is no win: 2200 is below 90 ×
                // 25 = 2250, so only the statistics are saved.
                val finishExerciseState = run.finish(action.activity)
                _state.update { it.copy(finishExerciseState = finishExerciseState) }
            }
            ExtraWordActions.Back, ExtraWordActions.Repeat -> Unit
        }
    }

    fun clearMessage(id: Long) {
        // Keeps a message whose id differs, so only the verdict being dismissed is cleared.
        _state.update { if (it.message?.id == id) it.copy(message = null) else it }
    }

    private fun answer(word: String) {
        // If no pack is loaded, the click is dropped and not counted.
        val isCorrect = _state.value.wordPacks.firstOrNull()?.checkAnswer(word) ?: return
        run.answer(isCorrect)
        _state.update {
            // Drops the judged pack and posts the new verdict over any earlier one.
            it.copy(
                wordPacks = it.wordPacks.drop(1),
                message = UiMessage(
                    if (isCorrect) ExtraWordUiMessage.AnswerIsCorrect else ExtraWordUiMessage.AnswerIsNotCorrect
                )
            )
        }
    }
}
