/*
 * Builds the start screen's state from the exercise name in the navigation arguments and feeds it
 * a three-second countdown. The name is read once, at construction. A missing argument throws from
 * requireNotNull, and a string that matches no ExerciseName entry throws from valueOf.
 */
package norvovia.reaction.feature.timer.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import norvovia.reaction.LeafScreen
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.feature.timer.model.ExerciseTimerActions
import norvovia.reaction.feature.timer.model.ExerciseTimerViewState
import norvovia.reaction.utill.TimerCountDown

/** Counts down the seconds before the exercise named in the route opens. */
@HiltViewModel
class TimerViewModel @Inject constructor(savedState: SavedStateHandle) : ViewModel() {

    /**
     * The saved-state value must be the exact name of an ExerciseName entry.
     */
    private val _state = MutableStateFlow(
        ExerciseTimerViewState(ExerciseName.valueOf(requireNotNull(savedState[LeafScreen.EXERCISE_NAME])))
    )
    val state: StateFlow<ExerciseTimerViewState> = _state

    init {
        // With START_MILLIS at 3000 and the default one-second step, the ticks read 3, 2 and 1
        // seconds, and Finish follows after the third second.
        TimerCountDown(START_MILLIS).start()
            .onEach { timerState -> _state.update { it.copy(timerState = timerState) } }
            .launchIn(viewModelScope)
    }

    /** Opening the exercise is the screen's navigation; no action changes this state. */
    fun submitAction(action: ExerciseTimerActions) = Unit

    private companion object {
        const val START_MILLIS = 3_000L
    }
}
