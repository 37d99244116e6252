/*
 * Runs the face control exercise: the countdown and the face packs update one StateFlow. A face
 * click is judged against the front pack, counted in an ExerciseRun, and that pack is removed.
 * FinishExercise writes the run's saved result into the state, and verdict messages stay until the
 * screen clears them by id.
 */
package norvovia.reaction.feature.exercise.faceControl.presentation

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
import norvovia.reaction.data.exercise.faceControl.model.Face
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.domain.exercise.ObserveFaceControlInteractor
import norvovia.reaction.domain.exercises.GetExerciseInteractor
import norvovia.reaction.domain.exercises.UpdateExerciseInteractor
import norvovia.reaction.domain.statistics.SaveStatisticsInteractor
import norvovia.reaction.feature.exercise.common.model.EXERCISE_MILLIS
import norvovia.reaction.feature.exercise.common.model.ExerciseRun
import norvovia.reaction.feature.exercise.faceControl.model.FaceControlActions
import norvovia.reaction.feature.exercise.faceControl.model.FaceControlUiMessage
import norvovia.reaction.feature.exercise.faceControl.model.FaceControlViewState
import norvovia.reaction.utill.AdManager
import norvovia.reaction.utill.TimerCountDown
import norvovia.reaction.utill.UiMessage

@HiltViewModel
class FaceControlViewModel @Inject constructor(
    observeFaceControlInteractor: ObserveFaceControlInteractor,
    getExerciseInteractor: GetExerciseInteractor,
    updateExerciseInteractor: UpdateExerciseInteractor,
    saveStatisticsInteractor: SaveStatisticsInteractor,
    adManager: AdManager
) : ViewModel() {

    /**
     * Built with the view model, which starts the run's clock; the first answer's time includes
     * any wait before it.
     */
    private val run = ExerciseRun(
        ExerciseName.FACE_CONTROL, getExerciseInteractor, updateExerciseInteractor, saveStatisticsInteractor, adManager
    )

    private val _state = MutableStateFlow(FaceControlViewState())
    val state: StateFlow<FaceControlViewState> = _state

    init {
        // The timer feeds the displayed time only; reaching zero does not finish the run by
        // itself.
        TimerCountDown(EXERCISE_MILLIS).start()
            .onEach { timerState -> _state.update { it.copy(timerState = timerState) } }
            .launchIn(viewModelScope)
        // A fresh list from the interactor replaces the current one, restarting from its first
        // pack.
        observeFaceControlInteractor()
            .onEach { facePacks -> _state.update { it.copy(facePacks = facePacks) } }
            .launchIn(viewModelScope)
    }

    fun submitAction(action: FaceControlActions) {
        when (action) {
            is FaceControlActions.FaceClick -> answer(action.face)
            is FaceControlActions.FinishExercise -> viewModelScope.launch {
                // Repeated finishes return the state built the first time, so statistics and a win
                // are saved once.
                val finishExerciseState = run.finish(action.activity)
                _state.update { it.copy(finishExerciseState = finishExerciseState) }
            }
            // Back and Repeat do nothing in this view model.
            FaceControlActions.Back, FaceControlActions.Repeat -> Unit
        }
    }

    fun clearMessage(id: Long) {
        // An id that does not match leaves the current message, so a late dismissal cannot hide a
        // newer verdict.
        _state.update { if (it.message?.id == id) it.copy(message = null) else it }
    }

    private fun answer(face: Face) {
        // If no pack is shown, nothing is judged or counted.
        val isCorrect = _state.value.facePacks.firstOrNull()?.checkAnswer(face) ?: return
        run.answer(isCorrect)
        _state.update {
            // The next pack becomes the shown one, and the new verdict replaces any earlier
            // message.
            it.copy(
                facePacks = it.facePacks.drop(1),
                message = UiMessage(
                    if (isCorrect) FaceControlUiMessage.AnswerIsCorrect else FaceControlUiMessage.AnswerIsNotCorrect
                )
            )
        }
    }
}
