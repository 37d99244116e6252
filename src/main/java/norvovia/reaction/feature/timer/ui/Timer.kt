/*
 * Shows a full-screen countdown before an exercise, then opens that exercise when the countdown
 * ends. The outer overload gets a TimerViewModel through Hilt. The middle one collects the view
 * model's state and routes actions. The innermost one renders state alone and reports actions
 * through a callback. OpenExercise actions go to the navigation callback, and all other actions
 * are submitted to the view model.
 */
package norvovia.reaction.feature.timer.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.feature.common.ui.theme.AppTypography
import norvovia.reaction.feature.timer.model.ExerciseTimerActions
import norvovia.reaction.feature.timer.model.ExerciseTimerViewState
import norvovia.reaction.feature.timer.presentation.TimerViewModel
import norvovia.reaction.utill.TimerCountDown

@Composable
@ExperimentalMaterialApi
fun ExerciseTimer(
    openExercise: (ExerciseName) -> Unit,
    onBackClick: () -> Unit
) {
    val model: TimerViewModel = hiltViewModel()

    ExerciseTimer(
        viewModel = model,
        openExercise = openExercise,
        onBack = onBackClick
    )
}

@Composable
@ExperimentalMaterialApi
fun ExerciseTimer(
    viewModel: TimerViewModel,
    openExercise: (ExerciseName) -> Unit,
    onBack: () -> Unit
) {
    // collectAsState recomposes this function whenever the view model emits a new state, so each
    // new timer value reaches the inner overload.
    val state = viewModel.state.collectAsState()
    ExerciseTimer(state.value) { action ->
        when (action) {
            is ExerciseTimerActions.OpenExercise -> {
                openExercise(action.exerciseName)
            }
            else -> viewModel.submitAction(action)
        }
    }
}

@Composable
@ExperimentalMaterialApi
fun ExerciseTimer(
    state: ExerciseTimerViewState,
    actioner: (ExerciseTimerActions) -> Unit
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        val timerState = state.timerState

        if (timerState == TimerCountDown.TimerState.Finish) {
            // Keying on Unit runs the effect once while Finish stays in composition, so navigation
            // is requested once rather than on every recomposition.
            LaunchedEffect(Unit) {
                actioner(ExerciseTimerActions.OpenExercise(exerciseName = state.exerciseName))
            }
        } else if (timerState is TimerCountDown.TimerState.Tick) {
            // Tick shows its remaining seconds centred in large type; any state other than Tick or
            // Finish leaves the box empty.
            Text(
                text = timerState.secondsUntilFinished.toString(),
                modifier = Modifier.align(Alignment.Center),
                style = AppTypography.h1.copy(fontSize = 88.sp)
            )
        }
    }
}
