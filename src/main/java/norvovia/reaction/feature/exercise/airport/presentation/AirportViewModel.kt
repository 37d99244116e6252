/*
 * Runs one airport exercise. A countdown of EXERCISE_MILLIS and a loaded queue of planes feed the
 * state, and each Chose action scores the shown plane, records the answer in an ExerciseRun and
 * moves to the next plane with correct or wrong feedback. FinishExercise passes the Activity to
 * run.finish and publishes the summary it returns. The planes list and the state's plane move
 * together: while the list is non-empty, its head is the plane on screen.
 */
package norvovia.reaction.feature.exercise.airport.presentation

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
import norvovia.reaction.data.exercise.airport.model.Plane
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.domain.exercise.ObservePlainsInteractor
import norvovia.reaction.domain.exercises.GetExerciseInteractor
import norvovia.reaction.domain.exercises.UpdateExerciseInteractor
import norvovia.reaction.domain.statistics.SaveStatisticsInteractor
import norvovia.reaction.feature.exercise.airport.model.AirportActions
import norvovia.reaction.feature.exercise.airport.model.AirportUiMessage
import norvovia.reaction.feature.exercise.airport.model.AirportViewState
import norvovia.reaction.feature.exercise.common.model.EXERCISE_MILLIS
import norvovia.reaction.feature.exercise.common.model.ExerciseRun
import norvovia.reaction.utill.AdManager
import norvovia.reaction.utill.TimerCountDown
import norvovia.reaction.utill.UiMessage

@HiltViewModel
class AirportViewModel @Inject constructor(
    observePlainsInteractor: ObservePlainsInteractor,
    updateExerciseInteractor: UpdateExerciseInteractor,
    getExerciseInteractor: GetExerciseInteractor,
    saveStatisticsInteractor: SaveStatisticsInteractor,
    adManager: AdManager
) : ViewModel() {

    /**
     * Answer tallying and the finish step live in ExerciseRun, which is built with this exercise's
     * name and the injected interactors and ad manager.
     */
    private val run = ExerciseRun(
        ExerciseName.AIRPORT, getExerciseInteractor, updateExerciseInteractor, saveStatisticsInteractor, adManager
    )

    /** The planes still to come, the shown one first. */
    private var planes: List<Plane> = emptyList()

    private val _state = MutableStateFlow(AirportViewState())
    val state: StateFlow<AirportViewState> = _state

    init {
        // The timer starts as soon as the view model is created, before the planes load, and each
        // tick replaces timerState.
        TimerCountDown(EXERCISE_MILLIS).start()
            .onEach { timerState -> _state.update { it.copy(timerState = timerState) } }
            .launchIn(viewModelScope)
        // ObservePlainsInteractor emits a single list, so this collector runs once per view model.
        observePlainsInteractor()
            .onEach { loaded ->
                planes = loaded
                // Loading replaces the queue and shows its first plane; an empty list falls back
                // to Plane.test.
                _state.update { it.copy(plane = planes.firstOrNull() ?: Plane.test) }
            }
            .launchIn(viewModelScope)
    }

    fun submitAction(action: AirportActions) {
        when (action) {
            is AirportActions.Chose -> {
                // The answer is checked against the plane held in state, which is the one the user
                // saw.
                val isCorrect = _state.value.plane.checkAnswer(action.direction)
                run.answer(isCorrect)
                // The answered plane is dropped before the state update, so the new head becomes
                // the shown plane; after the last plane the list is empty, and Plane.test is shown
                // and scored from then on.
                planes = planes.drop(1)
                _state.update {
                    it.copy(
                        plane = planes.firstOrNull() ?: Plane.test,
                        message = UiMessage(
                            if (isCorrect) AirportUiMessage.AnswerIsCorrect
                            else AirportUiMessage.AnswerIsNotCorrect
                        )
                    )
                }
            }
            is AirportActions.FinishExercise -> viewModelScope.launch {
                // finish suspends, so it runs in viewModelScope, and finishExerciseState changes
                // only after it returns.
                val finishExerciseState = run.finish(action.activity)
                _state.update { it.copy(finishExerciseState = finishExerciseState) }
            }
            // Back and Repeat leave the state unchanged here.
            AirportActions.Back, AirportActions.Repeat -> Unit
        }
    }

    /**
     * The message clears only when the id matches, so a newer feedback message is kept.
     */
    fun clearMessage(id: Long) {
        _state.update { if (it.message?.id == id) it.copy(message = null) else it }
    }
}
