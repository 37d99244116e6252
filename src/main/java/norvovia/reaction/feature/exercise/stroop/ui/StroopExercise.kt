/*
 * Draws a timed Stroop colour exercise in Compose through three overloads that build on each
 * other. The first gets a StroopViewModel from Hilt. The second collects that view model's state
 * and routes actions: Back and Repeat go to the caller's navigation lambdas, and every other
 * action goes to the view model. The third draws only from StroopViewState. While the timer ticks,
 * a top bar shows the instruction, the time left and a green or red dot for the latest answer,
 * above a centred coloured word and two answer buttons. Once finishExerciseState reports finished,
 * the result view replaces the whole screen.
 */
package norvovia.reaction.feature.exercise.stroop.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.delay
import norvovia.reaction.R
import norvovia.reaction.data.exercise.stroop.model.WordColorVariant
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.feature.common.ui.buttons.PrimaryLargeButton
import norvovia.reaction.feature.common.ui.theme.ReactionTheme
import norvovia.reaction.feature.exercise.common.mapper.ExerciseNameToInstructionResMapper
import norvovia.reaction.feature.exercise.common.ui.ANSWER_DOT_MILLIS
import norvovia.reaction.feature.exercise.common.ui.ExerciseResult
import norvovia.reaction.feature.exercise.common.ui.ExerciseTopBar
import norvovia.reaction.feature.exercise.stroop.model.StroopActions
import norvovia.reaction.feature.exercise.stroop.model.StroopUiMessage
import norvovia.reaction.feature.exercise.stroop.model.StroopViewState
import norvovia.reaction.feature.exercise.stroop.presentation.StroopViewModel
import norvovia.reaction.utill.TimerCountDown
import norvovia.reaction.utill.findActivity

/**
 * Navigation entry point, which gets the view model from hiltViewModel() so it is kept across
 * recompositions by the current ViewModelStoreOwner.
 */
@ExperimentalFoundationApi
@ExperimentalMaterialApi
@Composable
fun StroopExercise(onBackClick: () -> Unit, onRepeatExerciseClick: () -> Unit) {
    StroopExercise(viewModel = hiltViewModel(), onBackClick, onRepeatExerciseClick)
}

@ExperimentalFoundationApi
@ExperimentalMaterialApi
@Composable
fun StroopExercise(viewModel: StroopViewModel, onBackClick: () -> Unit, onRepeatExerciseClick: () -> Unit) {
    // collectAsState subscribes to the view model's state flow, so each new emitted state
    // recomposes the stateless overload below.
    val state by viewModel.state.collectAsState()

    // Back and Repeat never reach the view model, while OnChose and FinishExercise are passed to
    // submitAction.
    StroopExercise(
        state = state,
        actioner = {
            when (it) {
                is StroopActions.Back -> onBackClick()
                is StroopActions.Repeat -> onRepeatExerciseClick()
                else -> viewModel.submitAction(it)
            }
        },
        onMessageShown = viewModel::clearMessage
    )
}

/**
 * Holds no state of its own apart from the two effects below, and reports everything through
 * actioner and onMessageShown.
 */
@ExperimentalFoundationApi
@ExperimentalMaterialApi
@Composable
fun StroopExercise(
    state: StroopViewState,
    actioner: (StroopActions) -> Unit,
    onMessageShown: (id: Long) -> Unit,
) {
    // The finished check comes before the timer, so once the exercise ends, the word, the buttons
    // and the timer effects leave composition and no further choice can be sent from this screen.
    if (state.finishExerciseState.isFinished()) {
        ExerciseResult(
            finishExerciseState = state.finishExerciseState,
            onBackClick = { actioner(StroopActions.Back) }, onRepeatExercise = { actioner(
                StroopActions.Repeat) }
        )
    } else {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {

            // Only Finish and Tick do anything here, so any other timer state shows the word and
            // buttons without the top bar.
            when (state.timerState) {
                TimerCountDown.TimerState.Finish -> {
                    // Sent once, when the timer enters Finish, not on each recomposition.
                    // requireNotNull throws IllegalArgumentException if the composition's context
                    // does not resolve to an Activity.
                    val activity = requireNotNull(LocalContext.current.findActivity())
                    LaunchedEffect(Unit) { actioner(StroopActions.FinishExercise(activity)) }
                }

                is TimerCountDown.TimerState.Tick -> {
                    // The instruction text comes from the shared mapper for ExerciseName.STROOP,
                    // and the time string is recomputed on every Tick.
                    ExerciseTopBar(
                        modifier = Modifier.align(Alignment.TopCenter),
                        description = stringResource(
                            ExerciseNameToInstructionResMapper.map(
                                ExerciseName.STROOP
                            )
                        ),
                        time = state.timerState.timeUtilFinishedString
                    ) {
                        // With a null message no dot is drawn, and only one message is shown at a
                        // time.
                        state.message?.let {
                            when (it.message) {
                                // Both dots use the same alignment and padding, so a correct and a
                                // wrong answer appear in the same spot in the top bar.
                                StroopUiMessage.AnswerIsCorrect -> {
                                    Icon(
                                        painter = painterResource(id = R.drawable.ic_dot_green),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .align(Alignment.CenterEnd)
                                            .padding(end = 27.dp, top = 14.dp),
                                        tint = Color.Green
                                    )
                                }

                                StroopUiMessage.AnswerIsNotCorrect -> {
                                    Icon(
                                        painter = painterResource(id
                                        = R.drawable.ic_dot_red),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .align(Alignment.CenterEnd)
                                            .padding(end = 27.dp, top = 14.dp),
                                        tint = Color.Red
                                    )
                                }
                            }
                            // The message is cleared by its id ANSWER_DOT_MILLIS after the icon is
                            // drawn, so each correct or wrong dot shows that long.
                            LaunchedEffect(it.id) {
                                // Because the effect is keyed by id, a new message arriving before
                                // the delay ends cancels this wait and starts a fresh one for the
                                // new id, so the earlier id is never passed to onMessageShown.
                                delay(ANSWER_DOT_MILLIS)
                                onMessageShown(it.id)
                            }
                        }
                    }
                }

                else -> {}
            }
            // The text and the colour are read from separate fields of state.word, so the word
            // shown and the colour it is drawn in are set independently.
            Text(
                text = state.word.text,
                modifier = Modifier.align(Alignment.Center),
                color = state.word.color.color,
                fontSize = 40.sp,
                style = MaterialTheme.typography.caption,
            )

            // Both buttons have weight 0.5f and split the row equally, and the second button's
            // start padding sits inside its own half, narrowing only that button.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(16.dp)
                    .wrapContentSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                PrimaryLargeButton(
                    modifier = Modifier.weight(0.5f),
                    text = stringResource(R.string.red)
                ) {
                    // Each press sends OnChose with the chosen variant, and judging the answer is
                    // left to the view model's submitAction.
                    actioner(StroopActions.OnChose(WordColorVariant.RED))
                }

                PrimaryLargeButton(
                    modifier = Modifier
                        .weight(0.5f)
                        .padding(start = 16.dp),
                    text = stringResource(id = R.string.green),
                    onClick = {
                        actioner(StroopActions.OnChose(WordColorVariant.GREEN))
                    }
                )

            }
        }
    }
}

@ExperimentalMaterialApi
@ExperimentalFoundationApi
@Preview(showBackground = true)
@Composable
fun ExercisesPreview() {
    ReactionTheme {

    }
}
