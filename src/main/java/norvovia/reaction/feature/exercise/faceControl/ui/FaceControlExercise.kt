/*
 * Shows the face-control exercise screen. While the timer ticks, it draws a countdown bar with a
 * green or red answer dot and a grid of faces to tap. Once the exercise is finished, it shows a
 * result view instead. The three FaceControl overloads form a chain: the first gets the view model
 * through Hilt, the second collects its state and routes actions, and the third draws from plain
 * state. Back and Repeat go to the navigation callbacks, and every other action, including face
 * taps and the finish signal, goes to the view model's submitAction.
 */
package norvovia.reaction.feature.exercise.faceControl.ui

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
import norvovia.reaction.feature.exercise.faceControl.model.FaceControlActions
import norvovia.reaction.feature.exercise.faceControl.model.FaceControlUiMessage
import norvovia.reaction.feature.exercise.faceControl.model.FaceControlViewState
import norvovia.reaction.feature.exercise.faceControl.presentation.FaceControlViewModel
import norvovia.reaction.utill.TimerCountDown
import norvovia.reaction.utill.findActivity

/**
 * Navigation entry point. It gets the view model through hiltViewModel, which scopes it to the
 * nearest ViewModelStoreOwner, and hands it to the overload below.
 */
@ExperimentalFoundationApi
@ExperimentalMaterialApi
@Composable
fun FaceControl(
    onBackClick: () -> Unit,
    onRepeatExerciseClick: () -> Unit
) {

    val viewModel = hiltViewModel<FaceControlViewModel>()
    FaceControl(viewModel, onBackClick, onRepeatExerciseClick)
}

@ExperimentalFoundationApi
@ExperimentalMaterialApi
@Composable
fun FaceControl(
    viewModel: FaceControlViewModel,
    onBackClick: () -> Unit,
    onRepeatExerciseClick: () -> Unit
) {
    // collectAsState().value reads the current state and recomposes on each new emission. The when
    // splits the two navigation actions, which never reach the view model, from all the actions
    // the view model handles.
    FaceControl(
        state = viewModel.state.collectAsState().value,
        actioner = {
            when (it) {
                is FaceControlActions.Back -> onBackClick()
                is FaceControlActions.Repeat -> onRepeatExerciseClick()
                else -> viewModel.submitAction(it)
            }
        },
        onMessageShown = viewModel::clearMessage
    )
}

/**
 * Stateless overload that draws only from the given state and lambdas. onMessageShown receives the
 * id of the message that has been displayed.
 */
@ExperimentalFoundationApi
@ExperimentalMaterialApi
@Composable
fun FaceControl(
    state: FaceControlViewState,
    actioner: (FaceControlActions) -> Unit,
    onMessageShown: (Long) -> Unit
) {

    // The finished check comes before the timer check, so once the exercise is finished the result
    // view replaces the whole layout, including the timer bar and the face grid.
    if (state.finishExerciseState.isFinished()) {
        ExerciseResult(
            finishExerciseState = state.finishExerciseState,
            onBackClick = { actioner(FaceControlActions.Back) },
            onRepeatExercise = { actioner(FaceControlActions.Repeat) }
        )
    } else {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A timer state other than Finish or Tick draws no top bar, but the face grid below is
            // still shown.
            when (state.timerState) {
                is TimerCountDown.TimerState.Finish -> {
                    // requireNotNull throws if no activity can be found behind the composition's
                    // context. The activity travels inside the FinishExercise action.
                    val activity = requireNotNull(LocalContext.current.findActivity())
                    // Sent once, when the timer enters Finish, not on each recomposition.
                    LaunchedEffect(Unit) { actioner(FaceControlActions.FinishExercise(activity)) }
                }

                is TimerCountDown.TimerState.Tick -> {
                    ExerciseTopBar(
                        description = stringResource(
                            id = ExerciseNameToInstructionResMapper.map(
                                ExerciseName.FACE_CONTROL
                            )
                        ),
                        time = state.timerState.timeUtilFinishedString
                    ) {
                        // The dot is aligned to the center end of the top bar's content. A message
                        // of any other kind draws nothing but still starts the clearing effect
                        // below.
                        state.message?.also { uiMessage ->
                            when (uiMessage.message) {
                                FaceControlUiMessage.AnswerIsCorrect -> {
                                    Icon(
                                        modifier = Modifier
                                            .align(Alignment.CenterEnd)
                                            .padding(top = 14.dp, end = 27.dp),
                                        painter = painterResource(id = R.drawable.ic_dot_green),
                                        contentDescription = "",
                                        tint = Color.Green
                                    )
                                }
                                FaceControlUiMessage.AnswerIsNotCorrect -> {
                                    Icon(
                                        modifier = Modifier
                                            .align(Alignment.CenterEnd)
                                            .padding(top = 14.dp, end = 27.dp),
                                        painter = painterResource(id = R.drawable.ic_dot_red),
                                        contentDescription = "",
                                        tint = Color.Red
                                    )
                                }
                                else -> {}
                            }
                            // Reports this message's id once the dot has been drawn for
                            // ANSWER_DOT_MILLIS so the view model can clear it. The dot shows for
                            // one answer only.
                            LaunchedEffect(uiMessage.id) {
                                delay(ANSWER_DOT_MILLIS)
                                // Because the effect is keyed by the message id, a new message
                                // cancels the pending delay of the previous one and starts its
                                // own. Only the id that stayed on screen for the full delay is
                                // reported.
                                onMessageShown(uiMessage.id)
                            }
                        }
                    }
                }

                else -> {}
            }

            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // GridCells.Adaptive fits as many columns of at least 60 dp as the width allows
                // and shares out the leftover space. For example, a width of 360 dp minus 16 dp of
                // padding leaves 344 dp, which gives 5 columns of about 68.8 dp each.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(minSize = 60.dp),
                    modifier = Modifier.align(Alignment.Center),
                    contentPadding = PaddingValues(8.dp),
                ) {
                    // Only the first pack is shown. An empty facePacks list or null faces leaves
                    // the grid empty. Each tap sends a FaceClick carrying the tapped face.
                    state.facePacks.firstOrNull()?.faces?.also { faces ->
                        items(faces) { face ->
                            FaceItem(face = face, onFaceClick = {
                                actioner(FaceControlActions.FaceClick(face = face))
                            })
                        }
                    }
                }
            }
        }
    }
}

@ExperimentalFoundationApi
@ExperimentalMaterialApi
@Composable
@Preview
fun ExercisesPreview() {
    ReactionTheme() {
    }
}
