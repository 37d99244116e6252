/*
 * Draws the airport exercise screen and routes user input from it. The first overload gets an
 * AirportViewModel from Hilt and passes it to the second. The second collects the view model's
 * state and turns each AirportActions value into either a navigation callback or a call to
 * submitAction. The third is driven only by state: once the exercise is finished it shows the
 * result screen, and otherwise it shows a top bar with the timer and an answer dot, the rotated
 * plane and four direction buttons. Choices flow back as Chose actions, and a shown message's id
 * goes to clearMessage.
 */
package norvovia.reaction.feature.exercise.airport.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.East
import androidx.compose.material.icons.filled.North
import androidx.compose.material.icons.filled.South
import androidx.compose.material.icons.filled.West
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.delay
import norvovia.reaction.R
import norvovia.reaction.data.exercise.airport.model.Direction
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.feature.common.ui.theme.ReactionTheme
import norvovia.reaction.feature.exercise.airport.model.AirportActions
import norvovia.reaction.feature.exercise.airport.model.AirportUiMessage
import norvovia.reaction.feature.exercise.airport.model.AirportViewState
import norvovia.reaction.feature.exercise.airport.presentation.AirportViewModel
import norvovia.reaction.feature.exercise.common.mapper.ExerciseNameToInstructionResMapper
import norvovia.reaction.feature.exercise.common.ui.ANSWER_DOT_MILLIS
import norvovia.reaction.feature.exercise.common.ui.ExerciseResult
import norvovia.reaction.feature.exercise.common.ui.ExerciseTopBar
import norvovia.reaction.utill.TimerCountDown
import norvovia.reaction.utill.findActivity

@ExperimentalFoundationApi
@ExperimentalMaterialApi
@Composable
fun AirportExercise(
    onBackClick: () -> Unit,
    onRepeatExerciseClick: () -> Unit,
) {
    // hiltViewModel ties the view model to the current ViewModelStoreOwner, so recompositions
    // reuse the same instance rather than creating a new one.
    val viewModel = hiltViewModel<AirportViewModel>()
    AirportExercise(viewModel, onBackClick, onRepeatExerciseClick)
}

@ExperimentalFoundationApi
@ExperimentalMaterialApi
@Composable
fun AirportExercise(
    viewModel: AirportViewModel,
    onBackClick: () -> Unit,
    onRepeatExerciseClick: () -> Unit
) {
    // Reading the collected value here means that each emitted AirportViewState recomposes this
    // function and the stateless overload below.
    val state = viewModel.state.collectAsState().value

    AirportExercise(
        state = state,
        actioner = { action ->
            when {
                // Back and Repeat go to navigation and never reach the view model. Every other
                // action, including Chose and FinishExercise, goes to submitAction.
                action is AirportActions.Back -> onBackClick()
                action is AirportActions.Repeat -> onRepeatExerciseClick()
                else -> viewModel.submitAction(action)
            }
        },
        onMessageShown = viewModel::clearMessage
    )
}

@ExperimentalFoundationApi
@ExperimentalMaterialApi
@Composable
fun AirportExercise(
    state: AirportViewState,
    actioner: (AirportActions) -> Unit,
    onMessageShown: (Long) -> Unit
) {
    // The result screen replaces the whole exercise layout, so the timer branch, plane and buttons
    // are not composed once isFinished() is true. Its two buttons reuse the Back and Repeat
    // actions.
    if (state.finishExerciseState.isFinished()) {
        ExerciseResult(
            finishExerciseState = state.finishExerciseState,
            onBackClick = { actioner(AirportActions.Back) },
            onRepeatExercise = { actioner(AirportActions.Repeat) }
        )
    } else {
        Box(modifier = Modifier.fillMaxSize()) {
            // Only Tick shows the top bar and only Finish sends the finish action. Any other timer
            // state shows neither, while the plane and buttons below are still drawn.
            when (val timerState = state.timerState) {
                is TimerCountDown.TimerState.Tick -> {
                    // The instruction text is looked up from the plane's task variant, so it can
                    // change with each new plane. The time shown is the remaining-time string
                    // carried by the current tick.
                    ExerciseTopBar(
                        modifier = Modifier.align(Alignment.TopCenter),
                        description = stringResource(
                            ExerciseNameToInstructionResMapper.map(
                                ExerciseName.AIRPORT,
                                taskVariant = state.plane.taskVariant
                            )
                        ),
                        time = timerState.timeUtilFinishedString
                    ) {
                        // run makes the current message's own message and id fields available by
                        // name inside the block.
                        state.message?.run {
                            // Only the two answer messages draw a dot, both at the same top-end
                            // spot in the bar. Any other message draws nothing but still goes
                            // through the delayed clearMessage call below.
                            when (message) {
                                AirportUiMessage.AnswerIsCorrect -> {
                                    Icon(
                                        painter = painterResource(id = R.drawable.ic_dot_green),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .align(Alignment.CenterEnd)
                                            .padding(top = 14.dp, end = 27.dp),
                                        tint = Color.Green
                                    )
                                }
                                AirportUiMessage.AnswerIsNotCorrect -> {
                                    Icon(
                                        painter = painterResource(id = R.drawable.ic_dot_red),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .align(Alignment.CenterEnd)
                                            .padding(top = 14.dp, end = 27.dp),
                                        tint = Color.Red
                                    )
                                }
                                else -> Unit
                            }
                            // Reported once per message, after its dot has been drawn for
                            // ANSWER_DOT_MILLIS. A state with no message draws nothing and reports
                            // nothing.
                            LaunchedEffect(id) {
                                delay(ANSWER_DOT_MILLIS)
                                onMessageShown(id)
                            }
                        }
                    }
                }
                TimerCountDown.TimerState.Finish -> {
                    // Throws IllegalArgumentException if no Activity can be found from the
                    // composition's context. The action is sent once, when the timer enters
                    // Finish, not on each recomposition.
                    val activity = requireNotNull(LocalContext.current.findActivity())
                    LaunchedEffect(Unit) { actioner(AirportActions.FinishExercise(activity)) }
                }
                else -> Unit
            }

            // The plane is drawn in the centre whatever the timer state. rotate comes before
            // padding and size, so the whole padded 140 dp icon turns about its centre; for
            // example, a degree of 90 turns it a quarter turn clockwise.
            Icon(
                imageVector = state.plane.icon,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .rotate(state.plane.direction.degree)
                    .padding(16.dp)
                    .size(140.dp),
                tint = state.plane.color
            )

            // Each arrow tap sends a Chose action with the tapped Direction. The arrows do not
            // check the timer or message state, so a tap made while a dot is showing is still
            // sent.
            BottomButtons { actioner(AirportActions.Chose(it)) }
        }
    }
}

@Composable
private fun BoxScope.BottomButtons(onClick: (Direction) -> Unit) {
    // The 20 dp bottom padding sits inside the 210 dp size, which leaves 190 dp of height for the
    // arrows, so the South arrow ends 20 dp above the square's bottom edge.
    Box(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .size(210.dp)
            .padding(bottom = 20.dp)
    ) {
        // clickable comes before padding and size, so the touch target covers the 50 dp icon plus
        // 8 dp on each side, 66 dp across in all. The same order holds for all four arrows.
        Icon(
            imageVector = Icons.Default.North,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .clickable { onClick(Direction.NORTH) }
                .padding(8.dp)
                .size(50.dp),
            tint = MaterialTheme.colors.primary
        )

        Icon(
            imageVector = Icons.Default.South,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .clickable { onClick(Direction.SOUTH) }
                .padding(8.dp)
                .size(50.dp),
            tint = MaterialTheme.colors.primary
        )

        Icon(
            imageVector = Icons.Default.West,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .clickable { onClick(Direction.WEST) }
                .padding(8.dp)
                .size(50.dp),
            tint = MaterialTheme.colors.primary
        )

        Icon(
            imageVector = Icons.Default.East,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clickable { onClick(Direction.EAST) }
                .padding(8.dp)
                .size(50.dp),
            tint = MaterialTheme.colors.primary
        )
    }
}

@ExperimentalFoundationApi
@ExperimentalMaterialApi
@Composable
fun ExercisesPreview() {
    ReactionTheme {

    }
}
