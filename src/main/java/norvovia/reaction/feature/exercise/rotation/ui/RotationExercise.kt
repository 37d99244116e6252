/*
 * Renders the rotation exercise screen in Jetpack Compose through three RotationExercise
 * overloads, each layered on the next, from Hilt injection down to a stateless UI. The outermost
 * obtains the view model. The middle one collects its state and routes actions, sending Back and
 * Repeat to navigation callbacks and everything else to submitAction. The innermost draws either
 * the result screen or the timer bar, two tables and yes/no buttons from a RotationViewState. A
 * correct or incorrect answer shows a coloured dot while state.message is set, and the dot is
 * removed through onMessageShown after a delay. When the timer reaches Finish, a FinishExercise
 * action carrying the current Activity is sent.
 */
package norvovia.reaction.feature.exercise.rotation.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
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
import norvovia.reaction.feature.exercise.common.ui.YesNoBottomButtons
import norvovia.reaction.feature.exercise.rotation.model.RotationActions
import norvovia.reaction.feature.exercise.rotation.model.RotationUiMessage
import norvovia.reaction.feature.exercise.rotation.model.RotationViewState
import norvovia.reaction.feature.exercise.rotation.presentation.RotationViewModel
import norvovia.reaction.utill.TimerCountDown
import norvovia.reaction.utill.findActivity

/**
 * These annotations pass the opt-in requirement on to callers, and each overload carries them
 * because it calls one that requires them.
 */
@ExperimentalMaterialApi
@ExperimentalFoundationApi
@Composable
fun RotationExercise(onBackClick: () -> Unit, onRepeatExerciseClick: () -> Unit) {
    // hiltViewModel() takes the view model from the nearest ViewModelStoreOwner, so callers need
    // only supply the two navigation callbacks.
    RotationExercise(
        viewModel = hiltViewModel(),
        onBackClick = onBackClick,
        onRepeatExerciseClick = onRepeatExerciseClick
    )
}

/**
 *@param viewModel injecting by hilt
 *@param onBackClick send back navigation event to controller via callback
 *@param onRepeatExerciseClick send repeat exercise clicked event to controller via callback
 */
@ExperimentalMaterialApi
@ExperimentalFoundationApi
@Composable
fun RotationExercise(
    viewModel: RotationViewModel,
    onBackClick: () -> Unit,
    onRepeatExerciseClick: () -> Unit,
) {
    // collectAsState subscribes to the view model's state, and each new value recomposes the
    // stateless overload with a fresh snapshot.
    val state = viewModel.state.collectAsState().value

    RotationExercise(
        state = state,
        actioner = { action ->
            // navigation actions go to the caller, the rest to the view model
            when (action) {
                // Back and Repeat are handled here and never reach submitAction, so the view model
                // does not see navigation.
                RotationActions.Back -> onBackClick()
                RotationActions.Repeat -> onRepeatExerciseClick()
                else -> viewModel.submitAction(action)
            }
        },
        onMessageShown = viewModel::clearMessage
    )
}

/**
 *Stateless UI of the rotation exercise
 */
@ExperimentalMaterialApi
@ExperimentalFoundationApi
@Composable
fun RotationExercise(
    state: RotationViewState,
    actioner: (RotationActions) -> Unit,
    onMessageShown: (id: Long) -> Unit
) {
    // result screen once finished, exercise content otherwise
    when {
        // Once this is true, the timer, tables and buttons leave the composition, and their
        // LaunchedEffects are cancelled with them.
        state.finishExerciseState.isFinished() -> {
            ExerciseResult(
                state.finishExerciseState,
                onBackClick = { actioner(RotationActions.Back) },
                onRepeatExercise = { actioner(RotationActions.Repeat) }
            )
        }
        else -> {
            // The top bar sits above the content box, which takes the remaining height through
            // fillMaxSize.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // countdown timer
                when (val timerState = state.timerState) {
                    // No top bar is drawn in this branch, so the time and the answer dot disappear
                    // between the end of the timer and the result screen.
                    TimerCountDown.TimerState.Finish -> {
                        // Sent once, when the timer enters Finish, not on each recomposition.
                        // requireNotNull throws if the composition's context does not lead to an
                        // Activity.
                        val activity = requireNotNull(LocalContext.current.findActivity())
                        // Keyed on Unit, the effect runs again only if the Finish branch leaves
                        // the composition and later re-enters it.
                        LaunchedEffect(Unit) { actioner.invoke(RotationActions.FinishExercise(activity)) }
                    }

                    is TimerCountDown.TimerState.Tick -> {
                        // exercise top bar
                        ExerciseTopBar(
                            description = stringResource(
                                ExerciseNameToInstructionResMapper.map(
                                    ExerciseName.ROTATION
                                )
                            ),
                            time = timerState.timeUtilFinishedString
                        ) {
                            // correct or incorrect box
                            state.message?.let {
                                // A message of any other type draws nothing, but the clearing
                                // effect below still runs for it.
                                when (it.message) {
                                    // Both icons use the same placement and padding, at the centre
                                    // of the bar's end edge, and differ only in drawable and tint.
                                    RotationUiMessage.AnswerIsCorrect -> {
                                        Icon(
                                            painter = painterResource(R.drawable.ic_dot_green),
                                            contentDescription = "",
                                            modifier = Modifier
                                                .align(Alignment.CenterEnd)
                                                .padding(
                                                    top = 14.dp,
                                                    end = 27.dp
                                                ),
                                            tint = Color.Green
                                        )
                                    }
                                    // The contentDescription is empty for this icon, as it is for
                                    // the green one.
                                    RotationUiMessage.AnswerIsNotCorrect -> {
                                        Icon(
                                            painter = painterResource(R.drawable.ic_dot_red),
                                            contentDescription = "",
                                            modifier = Modifier
                                                .align(Alignment.CenterEnd)
                                                .padding(
                                                    top = 14.dp,
                                                    end = 27.dp
                                                ),
                                            tint = Color.Red
                                        )
                                    }
                                    else -> {}
                                }
                                // The message is cleared ANSWER_DOT_MILLIS after its icon is
                                // drawn. The id is passed so that only this message is cleared.
                                LaunchedEffect(it.id) {
                                    // If a message with another id arrives before this delay ends,
                                    // the key changes and this coroutine is cancelled. A new delay
                                    // then starts for the new id, so each dot stays visible for
                                    // the full ANSWER_DOT_MILLIS.
                                    delay(ANSWER_DOT_MILLIS)
                                    // If state.message becomes null before this point, the let
                                    // block leaves the composition and this call is skipped.
                                    onMessageShown.invoke(it.id)
                                }
                            }
                        }
                    }

                    else -> {}
                }

                // content box
                Box(modifier = Modifier.fillMaxSize()) {
                    // tables
                    Column(
                        modifier = Modifier.align(Alignment.Center),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The first table is drawn above the second, and the column is centred in
                        // the box while the answer buttons are pinned to its bottom.
                        Table(table = state.tables.firstTable)
                        Table(table = state.tables.secondTable)
                    }

                    // answer buttons
                    YesNoBottomButtons(modifier = Modifier
                        .padding(16.dp)
                        .align(Alignment.BottomCenter),
                        onClick = {
                            actioner.invoke(RotationActions.OnChose(it))
                        })
                }
            }
        }
    }
}

/**
 * The preview repeats the experimental opt-ins because it calls the annotated entry point.
 */
@ExperimentalMaterialApi
@ExperimentalFoundationApi
@Preview(
    name = "Exercises_e",
    group = "dark",
    showBackground = true,
    showSystemUi = true
)
@Composable
fun ExercisesPreview() {
    // ReactionTheme wraps the screen so the preview uses the app's theme.
    ReactionTheme {
        // The preview goes through the outermost overload, so its state comes from the view model
        // returned by hiltViewModel rather than from a fixed RotationViewState.
        RotationExercise(
            onBackClick = { /**/ },
            onRepeatExerciseClick = { /**/ }
        )
    }
}
