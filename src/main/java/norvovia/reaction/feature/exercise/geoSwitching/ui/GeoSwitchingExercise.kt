/*
 * Renders the geo-switching exercise screen through three layered overloads of
 * GeoSwitchingExercise. The outermost gets the view model from Hilt. The middle one collects its
 * state and routes actions: Back and Repeat go to navigation callbacks, and every other action
 * goes to submitAction. The innermost depends only on the state and callbacks it is given. It
 * draws either the result screen, or the timer bar with an answer dot, the task figure and the
 * yes/no buttons. Answer feedback is an id-tagged message that this screen reports back through
 * onMessageShown after a fixed delay, which is what lets each dot disappear.
 */
package norvovia.reaction.feature.exercise.geoSwitching.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import kotlinx.coroutines.delay
import norvovia.reaction.R
import norvovia.reaction.data.exercise.geoSwitching.model.TaskVariant
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.feature.common.ui.theme.ReactionTheme
import norvovia.reaction.feature.exercise.common.mapper.ExerciseNameToInstructionResMapper
import norvovia.reaction.feature.exercise.common.ui.ANSWER_DOT_MILLIS
import norvovia.reaction.feature.exercise.common.ui.ExerciseResult
import norvovia.reaction.feature.exercise.common.ui.ExerciseTopBar
import norvovia.reaction.feature.exercise.common.ui.YesNoBottomButtons
import norvovia.reaction.feature.exercise.geoSwitching.model.GeoSwitchingActions
import norvovia.reaction.feature.exercise.geoSwitching.model.GeoSwitchingUiMessage
import norvovia.reaction.feature.exercise.geoSwitching.model.GeoSwitchingViewState
import norvovia.reaction.feature.exercise.geoSwitching.presentation.GeoSwitchingViewModel
import norvovia.reaction.utill.TimerCountDown
import norvovia.reaction.utill.findActivity

/**
 * Screen entry point for navigation, which only supplies the back and repeat callbacks.
 */
@ExperimentalMaterialApi
@ExperimentalFoundationApi
@Composable
fun GeoSwitchingExercise(
    onBackClick: () -> Unit,
    onRepeatExerciseClick: () -> Unit,
) {
    // hiltViewModel scopes the instance to the nearest ViewModelStoreOwner, so recompositions
    // reuse the same view model instead of creating a new one.
    val viewModel = hiltViewModel<GeoSwitchingViewModel>()

    GeoSwitchingExercise(
        viewModel = viewModel,
        onBackClick = onBackClick,
        onRepeatExerciseClick = onRepeatExerciseClick,
    )
}

@ExperimentalMaterialApi
@ExperimentalFoundationApi
@Composable
fun GeoSwitchingExercise(
    viewModel: GeoSwitchingViewModel,
    onBackClick: () -> Unit,
    onRepeatExerciseClick: () -> Unit,
) {
    // collectAsState makes each new emission of the state flow trigger a recomposition of the
    // stateless overload below.
    val state by viewModel.state.collectAsState()

    // Back and Repeat never reach the view model: they leave the screen through the navigation
    // callbacks, so the view model only sees in-exercise actions such as Chose and FinishExercise.
    GeoSwitchingExercise(
        state = state,
        actioner = { action ->
            when (action) {
                is GeoSwitchingActions.Back -> onBackClick()
                is GeoSwitchingActions.Repeat -> onRepeatExerciseClick()
                else -> viewModel.submitAction(action)
            }
        },
        onMessageShown = viewModel::clearMessage
    )
}

/**
 * Has no view model dependency, so it can be driven entirely by a hand-built state and callbacks.
 */
@ExperimentalMaterialApi
@ExperimentalFoundationApi
@Composable
fun GeoSwitchingExercise(
    state: GeoSwitchingViewState,
    actioner: (GeoSwitchingActions) -> Unit,
    onMessageShown: (id: Long) -> Unit,
) {
    // Once the exercise is finished, only the result screen is composed, and the timer, task and
    // buttons are dropped from the tree.
    if (state.finishExerciseState.isFinished()) {
        ExerciseResult(
            finishExerciseState = state.finishExerciseState,
            onBackClick = { actioner(GeoSwitchingActions.Back) },
            onRepeatExercise = { actioner(GeoSwitchingActions.Repeat) }
        )
    } else {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {

            // A timer state that matches neither branch draws no top bar, but the task and buttons
            // below are still composed.
            when (state.timerState) {
                TimerCountDown.TimerState.Finish -> {
                    // Sent once, when the timer enters Finish, not on each recomposition.
                    // requireNotNull throws if the current context has no Activity behind it.
                    val activity = requireNotNull(LocalContext.current.findActivity())
                    LaunchedEffect(Unit) { actioner(GeoSwitchingActions.FinishExercise(activity)) }
                }

                is TimerCountDown.TimerState.Tick -> {
                    // The bar shows the fixed GEO_SWITCHING instruction and the remaining time;
                    // the content lambda is laid out in a box scope, which is why the icons below
                    // can call align.
                    ExerciseTopBar(
                        modifier = Modifier.align(Alignment.TopCenter),
                        description = stringResource(ExerciseNameToInstructionResMapper.map(ExerciseName.GEO_SWITCHING)),
                        time = state.timerState.timeUtilFinishedString
                    ) {
                        // With no pending message no dot is drawn; otherwise the message type
                        // picks a green dot for a correct answer or a red one for a wrong answer,
                        // both pinned to the bar's right edge.
                        state.message?.let { message ->
                            when (message.message) {
                                GeoSwitchingUiMessage.AnswerIsCorrect -> {
                                    Icon(
                                        painterResource(R.drawable.ic_dot_green), "",
                                        modifier = Modifier
                                            .align(Alignment.CenterEnd)
                                            .padding(top = 14.dp, end = 27.dp),
                                        tint = Color.Green
                                    )
                                }
                                GeoSwitchingUiMessage.AnswerIsNotCorrect -> {
                                    Icon(
                                        painterResource(R.drawable.ic_dot_red), "",
                                        modifier = Modifier
                                            .align(Alignment.CenterEnd)
                                            .padding(top = 14.dp, end = 27.dp),
                                        tint = Color.Red
                                    )
                                }
                            }

                            // The message id is reported once its dot has been drawn for
                            // ANSWER_DOT_MILLIS.
                            LaunchedEffect(message.id) {
                                // Keying the effect on the id means recompositions with the same
                                // message keep the running wait, while a newer message cancels it
                                // and starts a fresh ANSWER_DOT_MILLIS wait for its own id.
                                delay(ANSWER_DOT_MILLIS)
                                onMessageShown(message.id)
                            }
                        }
                    }
                }
            }

            // Drawn whenever the exercise is not finished, whatever the timer state.
            TaskVariants(state)

            // The value the user tapped is wrapped in Chose and, through actioner, reaches
            // submitAction on the view model.
            YesNoBottomButtons(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(16.dp)
                    .wrapContentSize(),
                onClick = { actioner(GeoSwitchingActions.Chose(it)) }
            )
        }
    }
}

/**
 * Lays out two equal columns labelled with the square question and the blue question, and draws
 * the figure only under the one that applies. For example, with taskVariant IS_BLUE the left
 * column shows just its label and the right one shows the figure in state.figure.color.
 */
@Composable
private fun BoxScope.TaskVariants(
    state: GeoSwitchingViewState
) {
    Row(
        modifier = Modifier
            .align(Alignment.Center)
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Weight 0.5f gives each column half the row; the fixed 120dp height is shared by the
        // label and the icon, which fills whatever height remains. The end padding of 8dp plus the
        // inner 4dp, against 4dp plus 4dp on the right column, leaves a gap between the two
        // halves.
        Column(
            modifier = Modifier
                .height(120.dp)
                .fillMaxWidth()
                .weight(0.5f)
                .padding(end = 8.dp)
                .padding(4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.is_square),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption,
                fontSize = 20.sp
            )

            // The icon is tinted with the figure's own color, so the same drawing serves both
            // questions: its shape answers the square question and its tint answers the blue one.
            if (state.figure.taskVariant == TaskVariant.IS_SQUARE) {
                Icon(
                    imageVector = state.figure.figure.icon,
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .fillMaxSize(),
                    tint = state.figure.color
                )
            }
        }

        Column(
            modifier = Modifier
                .height(120.dp)
                .fillMaxWidth()
                .weight(0.5f)
                .padding(start = 4.dp)
                .padding(4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.is_blue),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption,
                fontSize = 20.sp
            )

            // Mirrors the left column, shown only when the current task asks about the colour.
            if (state.figure.taskVariant == TaskVariant.IS_BLUE) {
                Icon(
                    imageVector = state.figure.figure.icon,
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .fillMaxSize(),
                    tint = state.figure.color
                )
            }
        }
    }
}

/**
 * Wraps the entry overload in ReactionTheme; the second positional lambda is
 * onRepeatExerciseClick.
 */
@ExperimentalFoundationApi
@ExperimentalMaterialApi
@Composable
fun ExercisesPreview() {
    ReactionTheme {
        GeoSwitchingExercise(
            onBackClick = {}, {}
        )
    }
}
