/*
 * Renders the complex-sort exercise screen in Jetpack Compose and connects it to its view model.
 * The first overload gets a ComplexSortViewModel through Hilt. The second collects that model's
 * state and splits the actions between the navigation callbacks and the view model. The third
 * draws only from a ComplexSortViewState and reports every user event through actioner. While the
 * timer ticks, the screen shows a top bar with the instruction and the remaining time, the current
 * item in the centre and three clickable example items in a bottom grid. A finished exercise
 * replaces all of this with the result screen.
 */
package norvovia.reaction.feature.exercise.cpmplexSort.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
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
import norvovia.reaction.data.exercise.complexSort.model.ComplexSortItem
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.feature.common.ui.theme.ReactionTheme
import norvovia.reaction.feature.exercise.common.mapper.ExerciseNameToInstructionResMapper
import norvovia.reaction.feature.exercise.common.ui.ANSWER_DOT_MILLIS
import norvovia.reaction.feature.exercise.common.ui.ExerciseResult
import norvovia.reaction.feature.exercise.common.ui.ExerciseTopBar
import norvovia.reaction.feature.exercise.cpmplexSort.model.ComplexSortActions
import norvovia.reaction.feature.exercise.cpmplexSort.model.ComplexSortUiMessage
import norvovia.reaction.feature.exercise.cpmplexSort.model.ComplexSortViewState
import norvovia.reaction.feature.exercise.cpmplexSort.presentation.ComplexSortViewModel
import norvovia.reaction.utill.TimerCountDown
import norvovia.reaction.utill.findActivity

/**
 * Outermost entry point: the caller supplies only the two navigation callbacks, and the view model
 * is resolved here.
 */
@ExperimentalFoundationApi
@ExperimentalMaterialApi
@Composable
internal fun ComplexSort(
    onBackClick: () -> Unit,
    onRepeatExerciseClick: () -> Unit,
) {
    // hiltViewModel ties the instance to the current ViewModelStoreOwner, so recompositions and
    // configuration changes under the same owner reuse one view model.
    val viewModel = hiltViewModel<ComplexSortViewModel>()
    ComplexSort(viewModel, onBackClick, onRepeatExerciseClick)
}

/**
 * Connects a given view model to the stateless overload below, so the view model can be passed in
 * from outside.
 */
@ExperimentalFoundationApi
@ExperimentalMaterialApi
@Composable
internal fun ComplexSort(
    viewModel: ComplexSortViewModel,
    onBackClick: () -> Unit,
    onRepeatExerciseClick: () -> Unit,
) {
    // Each new value emitted by the view model's state recomposes this function and re-renders the
    // screen below with the latest ComplexSortViewState.
    val viewState by viewModel.state.collectAsState()

    // Back and Repeat are handled by the caller's navigation, while every other action, such as
    // ItemClick or FinishExercise, goes to viewModel.submitAction.
    ComplexSort(
        state = viewState,
        actioner = {
            when (it) {
                is ComplexSortActions.Back -> onBackClick()
                is ComplexSortActions.Repeat -> onRepeatExerciseClick()
                else -> viewModel.submitAction(it)
            }
        },
        onMessageShown = viewModel::clearMessage,
    )
}

/**
 * Stateless renderer: everything it shows comes from state, and every user or timer event leaves
 * only through actioner or onMessageShown.
 */
@ExperimentalFoundationApi
@ExperimentalMaterialApi
@Composable
internal fun ComplexSort(
    state: ComplexSortViewState,
    actioner: (ComplexSortActions) -> Unit,
    onMessageShown: (Long) -> Unit,
) {

    // Once the exercise is finished, the result screen replaces the whole exercise UI, so the
    // timer branch, the centre item and the grid leave composition.
    if (state.finishExerciseState.isFinished()) {
        ExerciseResult(
            state.finishExerciseState,
            onBackClick = { actioner(ComplexSortActions.Back) },
            onRepeatExercise = { actioner(ComplexSortActions.Repeat) },
        )
    } else {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,

            ) {


            // Capturing timerState in a local lets the Tick branch smart-cast it and read
            // timeUtilFinishedString.
            when (val timerState = state.timerState) {
                TimerCountDown.TimerState.Finish -> {
                    // Sent once, when the timer enters Finish, not on each recomposition.
                    // requireNotNull throws if the composition's context has no Activity behind it.
                    val activity = requireNotNull(LocalContext.current.findActivity())
                    LaunchedEffect(Unit) { actioner(ComplexSortActions.FinishExercise(activity)) }
                }
                is TimerCountDown.TimerState.Tick -> {

                    // The top bar gets the instruction text, the remaining time, and a content
                    // slot that holds the answer dot.
                    ExerciseTopBar(
                        Modifier.align(Alignment.TopCenter),
                        stringResource(
                            ExerciseNameToInstructionResMapper.map(
                                ExerciseName.COMPLEX_SORT,
                                state.items.firstOrNull()?.isSimilar ?: false
                            )
                        ), timerState.timeUtilFinishedString
                    ) {
                        // With no pending message the slot stays empty, so no dot is drawn.
                        state.message?.let { message ->

                            when (message.message) {
                                ComplexSortUiMessage.AnswerIsCorrect -> {

                                    // A green dot for a correct answer, pinned to the end of the
                                    // bar with the same padding as the red one, so both appear in
                                    // the same spot.
                                    Icon(
                                        painter = painterResource(id = R.drawable.ic_dot_green),
                                        "",
                                        Modifier
                                            .align(Alignment.CenterEnd)
                                            .padding(
                                                top = 14.dp,
                                                end = 27.dp
                                            ), Color.Green
                                    )

                                }
                                ComplexSortUiMessage.AnswerIsNotCorrect -> {

                                    // A red dot for a wrong answer; it has an empty content
                                    // description, like the green one.
                                    Icon(
                                        painter = painterResource(id = R.drawable.ic_dot_red),
                                        "",
                                        Modifier
                                            .align(Alignment.CenterEnd)
                                            .padding(
                                                top = 14.dp,
                                                end = 27.dp
                                            ), Color.Red
                                    )
                                }
                            }

                            // Reported once the dot has been up for ANSWER_DOT_MILLIS. The
                            // message is cleared by its id, so a newer message is not.
                            LaunchedEffect(message.id) {
                                delay(ANSWER_DOT_MILLIS)
                                onMessageShown(message.id)
                            }
                        }
                    }
                }
            }

            // The item the player must sort, shown for display only; with an empty list,
            // ComplexSortItem.test is drawn in its place.
            ComplexSortItemUi(
                modifier = Modifier.align(Alignment.Center),
                item = state.items.firstOrNull() ?: ComplexSortItem.test,
                isClickable = false,
                onItemClick = {},
            )

            // Adaptive columns fit as many cells of at least 100dp as the width allows; on a
            // 360dp-wide screen, 16dp padding on each side leaves 328dp, which gives 3 columns of
            // about 109dp each.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(minSize = 100.dp),
                modifier = Modifier.align(Alignment.BottomCenter),
                contentPadding = PaddingValues(16.dp),
                content = {
                    item {
                        // The three fixed example items act as the answer buttons, and a click
                        // sends the chosen example to the view model as an ItemClick.
                        ComplexSortItemUi(
                            modifier = Modifier.padding(end = 16.dp),
                            item = ComplexSortItem.exampleFirst,
                            isClickable = true,
                            onItemClick = remember(actioner) {
                                {
                                    actioner(
                                        ComplexSortActions.ItemClick(
                                            ComplexSortItem.exampleFirst
                                        )
                                    )
                                }
                            },
                        )
                    }

                    item {
                        ComplexSortItemUi(
                            modifier = Modifier.padding(end = 16.dp),
                            item = ComplexSortItem.exampleSecond,
                            isClickable = true,
                            onItemClick = remember(actioner) {
                                {
                                    actioner(
                                        ComplexSortActions.ItemClick(
                                            ComplexSortItem.exampleSecond
                                        )
                                    )
                                }
                            },
                        )
                    }

                    item {
                        // The last item has no end padding, unlike the first two, because nothing
                        // follows it in the row.
                        ComplexSortItemUi(
                            item = ComplexSortItem.exampleThird,
                            isClickable = true,
                            onItemClick = remember(actioner) {
                                {
                                    actioner(
                                        ComplexSortActions.ItemClick(
                                            ComplexSortItem.exampleThird
                                        )
                                    )
                                }
                            },
                        )
                    }
                }
            )
        }
    }
}

/**
 * Preview wraps the Hilt-backed overload in the app theme with no-op navigation callbacks.
 */
@Preview
@Composable
@ExperimentalFoundationApi
@ExperimentalMaterialApi
fun ExercisesPreview() {
    ReactionTheme {
        ComplexSort(
            onBackClick = {},
            onRepeatExerciseClick = {},
        )
    }
}
