/*
 * Draws the extra-number exercise screen through three overloads: the first gets a Hilt view
 * model, the second collects its state and routes actions, and the third draws only from the state
 * it is given. Back and Repeat actions go to the navigation callbacks, and every other action is
 * submitted to the view model. While the timer ticks, the screen shows the remaining time, the
 * instructions and a red or green dot for the latest answer above a grid of numbers from the first
 * pack. When the timer reports Finish, the screen asks the view model to finish, and a finished
 * exercise state replaces the whole screen with the result view.
 */
package norvovia.reaction.feature.exercise.extraNumber.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.delay
import norvovia.reaction.R
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.feature.common.ui.theme.ReactionTheme
import norvovia.reaction.feature.exercise.common.mapper.ExerciseNameToInstructionResMapper
import norvovia.reaction.feature.exercise.common.ui.ANSWER_DOT_MILLIS
import norvovia.reaction.feature.exercise.common.ui.ExerciseResult
import norvovia.reaction.feature.exercise.common.ui.ExerciseTopBar
import norvovia.reaction.feature.exercise.extraNumber.model.ExtraNumberActions
import norvovia.reaction.feature.exercise.extraNumber.model.ExtraNumberUiMessage
import norvovia.reaction.feature.exercise.extraNumber.model.ExtraNumberViewState
import norvovia.reaction.feature.exercise.extraNumber.presentation.ExtraNumberViewModel
import norvovia.reaction.utill.TimerCountDown.TimerState
import norvovia.reaction.utill.findActivity

@Composable
@ExperimentalMaterialApi
@ExperimentalFoundationApi
fun ExtraNumbers(
    onBackClick: () -> Unit,
    onRepeatExerciseClick: () -> Unit
) {
    // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so
    // recompositions reuse the same view model and its state.
    val extraNumbersViewModel: ExtraNumberViewModel = hiltViewModel()
    ExtraNumbers(
        viewModel = extraNumbersViewModel,
        onBackClick = onBackClick,
        onRepeatExerciseClick = onRepeatExerciseClick
    )
}

@Composable
@ExperimentalMaterialApi
@ExperimentalFoundationApi
fun ExtraNumbers(
    viewModel: ExtraNumberViewModel,
    onBackClick: () -> Unit,
    onRepeatExerciseClick: () -> Unit
) {
    // collectAsState recomposes this overload each time the view model's state flow emits a new
    // value.
    val state: ExtraNumberViewState by viewModel.state.collectAsState()
    // Back and Repeat are handled here and never reach the view model. onMessageShown passes
    // message ids to clearMessage.
    ExtraNumbers(
        state = state,
        actioner = {
            when (it) {
                is ExtraNumberActions.Back -> onBackClick()
                is ExtraNumberActions.Repeat -> onRepeatExerciseClick()
                else -> viewModel.submitAction(it)
            }
        },
        onMessageShown = viewModel::clearMessage
    )
}

@Composable
@ExperimentalMaterialApi
@ExperimentalFoundationApi
fun ExtraNumbers(
    state: ExtraNumberViewState,
    actioner: (ExtraNumberActions) -> Unit,
    onMessageShown: (id: Long) -> Unit
) {
    // This check runs before anything else, so once the exercise is finished neither the timer
    // branch nor the grid is composed. The Finish effect below also leaves composition at that
    // point.
    if (state.finishExerciseState.isFinished()) {
        ExerciseResult(
            finishExerciseState = state.finishExerciseState,
            onBackClick = { actioner(ExtraNumberActions.Back) },
            onRepeatExercise = { actioner(ExtraNumberActions.Repeat) }
        )
    } else {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The top bar is drawn only in the Tick state. The Finish branch draws nothing and
            // only dispatches the finish action.
            when (val timerState: TimerState = state.timerState) {
                is TimerState.Tick -> {
                    ExerciseTopBar(
                        time = timerState.timeUtilFinishedString,
                        description = stringResource(
                            ExerciseNameToInstructionResMapper.map(exerciseName = ExerciseName.EXTRA_NUMBER)
                        )
                    ) {
                            // Only the single current message is shown. When it is null, no dot
                            // and no clearing effect are composed.
                            state.message?.let { message ->
                                when (message.message) {
                                    // Both dots use the same alignment and padding, so a new
                                    // result replaces the old dot in the same spot.
                                    ExtraNumberUiMessage.AnswerIsNotCorrect -> {
                                        Icon(
                                            painter = painterResource(id = R.drawable.ic_dot_red),
                                            contentDescription = "",
                                            modifier = Modifier
                                                .align(Alignment.CenterEnd)
                                                .padding(end = 27.dp, top = 14.dp),
                                            tint = Color.Red
                                        )
                                    }
                                    ExtraNumberUiMessage.AnswerIsCorrect -> {
                                        Icon(
                                            painter = painterResource(id = R.drawable.ic_dot_green),
                                            contentDescription = "",
                                            modifier = Modifier
                                                .align(Alignment.CenterEnd)
                                                .padding(end = 27.dp, top = 14.dp),
                                            tint = Color.Green
                                        )
                                    }
                                    else -> {}
                                }
                                // Hands the id back after ANSWER_DOT_MILLIS so the message can be
                                // cleared. Every message type, including ones that draw nothing,
                                // is reported here.
                                LaunchedEffect(message.id) {
                                    // If a newer message arrives before the delay ends, the effect
                                    // restarts under the new id and the older id is never
                                    // reported.
                                    delay(ANSWER_DOT_MILLIS)
                                    onMessageShown(message.id)
                                }
                            }
                    }
                }
                TimerState.Finish -> {
                    // Sent once, when this branch enters composition, not on each recomposition.
                    // requireNotNull throws if findActivity returns null.
                    val activity = requireNotNull(LocalContext.current.findActivity())
                    // The finish action carries the activity, which is why it is looked up from
                    // the composition's context.
                    LaunchedEffect(Unit) { actioner(ExtraNumberActions.FinishExercise(activity)) }
                }
            }

            // The grid sits under the timer branch in every timer state, including Finish, until
            // the exercise state reports finished.
            Box(
                Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // Adaptive(60.dp) fits as many columns of at least 60dp as the width allows. For
                // example, 360dp of width minus 16dp of padding leaves 344dp, which gives 5
                // columns of about 68.8dp each.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(60.dp),
                    modifier = Modifier.align(Alignment.Center),
                    contentPadding = PaddingValues(8.dp)
                ) {
                    // Only the first pack is displayed, and an empty pack list leaves the grid
                    // empty. Each click sends the tapped number's value back through the actioner.
                    state.numberPacks.firstOrNull()?.let { numbers ->
                        items(numbers.numbers) { number ->
                            NumberItem(
                                number = number,
                                onNumberClick = {
                                    actioner(ExtraNumberActions.NumberClick(number = number))
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Uses the stateless overload with no-op callbacks, so the preview needs no view model or Hilt.
 */
@ExperimentalMaterialApi
@ExperimentalFoundationApi
@Preview
@Composable
fun ExercisesPreview() {
    ReactionTheme {
        ExtraNumbers(
            state = ExtraNumberViewState.Empty,
            actioner = {},
            onMessageShown = {}
        )
    }
}
