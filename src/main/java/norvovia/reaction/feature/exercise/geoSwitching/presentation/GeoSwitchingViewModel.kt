/*
 * Runs the geo switching exercise, where each answer is a yes or no about the shown figure. The
 * loaded figures stay in a private list, and only its front is published to the StateFlow as
 * figure, falling back to GeoFigure.test when the list is empty. The countdown also writes into
 * the state. Each choice is judged, counted in an ExerciseRun and the list advanced, and
 * FinishExercise stores the run's result.
 */
package norvovia.reaction.feature.exercise.geoSwitching.presentation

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
import norvovia.reaction.data.exercise.geoSwitching.model.GeoFigure
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.domain.exercise.ObserveFiguresInteractor
import norvovia.reaction.domain.exercises.GetExerciseInteractor
import norvovia.reaction.domain.exercises.UpdateExerciseInteractor
import norvovia.reaction.domain.statistics.SaveStatisticsInteractor
import norvovia.reaction.feature.exercise.common.model.EXERCISE_MILLIS
import norvovia.reaction.feature.exercise.common.model.ExerciseRun
import norvovia.reaction.feature.exercise.common.model.YesNoChoseVariations
import norvovia.reaction.feature.exercise.geoSwitching.model.GeoSwitchingActions
import norvovia.reaction.feature.exercise.geoSwitching.model.GeoSwitchingUiMessage
import norvovia.reaction.feature.exercise.geoSwitching.model.GeoSwitchingViewState
import norvovia.reaction.utill.AdManager
import norvovia.reaction.utill.TimerCountDown
import norvovia.reaction.utill.UiMessage

@HiltViewModel
class GeoSwitchingViewModel @Inject constructor(
    observeGeoFiguresInteractor: ObserveFiguresInteractor,
    getExerciseInteractor: GetExerciseInteractor,
    updateExerciseInteractor: UpdateExerciseInteractor,
    saveStatisticsInteractor: SaveStatisticsInteractor,
    adManager: AdManager
) : ViewModel() {

    /**
     * One run for the view model's life, timed from its construction.
     */
    private val run = ExerciseRun(
        ExerciseName.GEO_SWITCHING, getExerciseInteractor, updateExerciseInteractor, saveStatisticsInteractor, adManager
    )

    /** The figures still to come, the shown one first. */
    private var figures: List<GeoFigure> = emptyList()

    private val _state = MutableStateFlow(GeoSwitchingViewState())
    val state: StateFlow<GeoSwitchingViewState> = _state

    init {
        TimerCountDown(EXERCISE_MILLIS).start()
            .onEach { timerState -> _state.update { it.copy(timerState = timerState) } }
            .launchIn(viewModelScope)
        observeGeoFiguresInteractor()
            .onEach { loaded ->
                figures = loaded
                // Any emission resets the list, so the first figure of the new list is shown next.
                _state.update { it.copy(figure = figures.firstOrNull() ?: GeoFigure.test) }
            }
            .launchIn(viewModelScope)
    }

    fun submitAction(action: GeoSwitchingActions) {
        when (action) {
            is GeoSwitchingActions.Chose -> answer(action.yesNoChose)
            is GeoSwitchingActions.FinishExercise -> viewModelScope.launch {
                // finish is cached, so a second FinishExercise saves nothing more and returns the
                // same state.
                val finishExerciseState = run.finish(action.activity)
                _state.update { it.copy(finishExerciseState = finishExerciseState) }
            }
            GeoSwitchingActions.Back, GeoSwitchingActions.Repeat -> Unit
        }
    }

    fun clearMessage(id: Long) {
        // Only the message with this id is removed; a newer one stays.
        _state.update { if (it.message?.id == id) it.copy(message = null) else it }
    }

    private fun answer(chose: YesNoChoseVariations) {
        // There is no empty check here: the click is judged against whatever figure the state
        // holds, which is GeoFigure.test once the list runs out, and it still counts as a round.
        val isCorrect = _state.value.figure.checkAnswer(chose)
        run.answer(isCorrect)
        // figures must be advanced before the update below, which publishes its new front.
        figures = figures.drop(1)
        _state.update {
            it.copy(
                figure = figures.firstOrNull() ?: GeoFigure.test,
                message = UiMessage(
                    if (isCorrect) GeoSwitchingUiMessage.AnswerIsCorrect else GeoSwitchingUiMessage.AnswerIsNotCorrect
                )
            )
        }
    }
}
