/*
 * Shows the extra-word exercise through three ExtraWords overloads that hand off to each other:
 * the first gets a Hilt view model, the second reads its state and routes actions, and the third
 * draws the screen from state alone. Once the exercise is finished, the result screen replaces
 * everything. Until then, a timer bar shows the time left and a red or green dot for the last
 * answer, and a grid shows the words of the first word pack. When the timer reaches Finish, a
 * FinishExercise action carrying the Activity is sent once.
 */
package norvovia.reaction.feature.exercise.extraWord.ui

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
import norvovia.reaction.feature.exercise.extraWord.model.ExtraWordActions
import norvovia.reaction.feature.exercise.extraWord.model.ExtraWordUiMessage
import norvovia.reaction.feature.exercise.extraWord.model.ExtraWordViewState
import norvovia.reaction.feature.exercise.extraWord.presentation.ExtraWordViewModel
import norvovia.reaction.utill.TimerCountDown
import norvovia.reaction.utill.findActivity

/**
 * Entry point for navigation: hiltViewModel supplies an ExtraWordViewModel scoped to the current
 * ViewModelStoreOwner, so recompositions reuse the same model and its state.
 */
@ExperimentalFoundationApi
@ExperimentalMaterialApi
@Composable
fun ExtraWords(
    onBackClick: () -> Unit,
    onRepeatExerciseClick: () -> Unit) {

    val model = hiltViewModel<ExtraWordViewModel>()
    ExtraWords(
        viewModel = model,
        onBackClick = onBackClick,
        onRepeatExerciseClick = onRepeatExerciseClick
    )
}

@ExperimentalFoundationApi
@ExperimentalMaterialApi
@Composable
fun ExtraWords(
    viewModel: ExtraWordViewModel,
    onBackClick: () -> Unit,
    onRepeatExerciseClick: () -> Unit) {

    // collectAsState subscribes to the view model's state flow, so each new state recomposes this
    // function and the state is passed down as a plain value.
    val state = viewModel.state.collectAsState().value

    ExtraWords(
        state = state,
        onMessageShown = viewModel::clearMessage,
        actioner = { action ->
            // Navigation actions are handled here, the rest goes to the view model
            when (action) {
                is ExtraWordActions.Back -> onBackClick()
                is ExtraWordActions.Repeat -> onRepeatExerciseClick()
                else -> viewModel.submitAction(action)
            }
        }
    )
}

/**
 * Stateless overload: everything it draws comes from state, and every user event leaves through
 * actioner, so it can run without a view model.
 */
@ExperimentalFoundationApi
@ExperimentalMaterialApi
@Composable
fun ExtraWords(
    state: ExtraWordViewState,
    actioner: (action: ExtraWordActions) -> Unit,
    onMessageShown: (id: Long) -> Unit
) {
    // The finished check comes first, so the result screen takes the place of both the timer bar
    // and the word grid; its back and repeat buttons become Back and Repeat actions, which the
    // overload above maps to navigation callbacks.
    if (state.finishExerciseState.isFinished()) {
        ExerciseResult(
            state.finishExerciseState,
            { actioner(ExtraWordActions.Back) },
            { actioner(ExtraWordActions.Repeat) }
        )
    } else {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only Finish and Tick draw anything here; for any other timer state, no top bar
            // appears, but the word grid below is still shown.
            if(state.timerState == TimerCountDown.TimerState.Finish) {
                // The finish action is sent once, when the timer enters Finish, not on each
                // recomposition. requireNotNull throws if the composition's context has no
                // Activity behind it.
                val activity = requireNotNull(LocalContext.current.findActivity())
                LaunchedEffect(Unit) { actioner(ExtraWordActions.FinishExercise(activity)) }
            }else if(state.timerState is TimerCountDown.TimerState.Tick){
                // The trailing content uses Modifier.align, so ExerciseTopBar runs it in a
                // BoxScope, and the answer dot is pinned to the bar's right end.
                ExerciseTopBar(
                    description = stringResource(
                        id = ExerciseNameToInstructionResMapper.map(ExerciseName.EXTRA_WORD)
                    ),
                    time =  state.timerState.timeUtilFinishedString
                ){
                    // With no message, no dot is drawn and no clearing effect is started.
                    state.message?.let { message ->

                        when (message.message) {
                            ExtraWordUiMessage.AnswerIsNotCorrect -> {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_dot_red),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .align(Alignment.CenterEnd)
                                        .padding(end = 27.dp, top = 14.dp),
                                    tint = Color.Red
                                )
                            }
                            ExtraWordUiMessage.AnswerIsCorrect -> {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_dot_green),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .align(Alignment.CenterEnd)
                                        .padding(end = 27.dp, top = 14.dp),
                                    tint = Color.Green
                                )
                            }
                        }

                        // The message is cleared ANSWER_DOT_MILLIS after its red or green dot is
                        // drawn, so the dot stays that long unless a newer answer replaces it.
                        LaunchedEffect(message.id) {
                            delay(ANSWER_DOT_MILLIS)
                            onMessageShown(message.id)
                        }
                    }
                }
            }

            // As the Column's last child, this Box fills the height left under the top bar, and
            // the grid is centred in it.
            Box(modifier = Modifier.fillMaxSize()) {
                // Adaptive(70.dp) fits as many columns as the width allows, each at least 70dp;
                // for example, 360dp minus 16dp of padding leaves 344dp, which gives 4 columns of
                // 86dp.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(70.dp),
                    modifier = Modifier.align(Alignment.Center),
                    contentPadding = PaddingValues(8.dp)
                ) {
                    // Only the first pack is shown; if there are no packs, or its words are null,
                    // the grid stays empty. Each click sends WordClick with that word for the view
                    // model to judge.
                    state.wordPacks.firstOrNull()?.words?.let { words ->
                        items(words) { word ->
                            WordItem(
                                word = word,
                                onClick = { actioner(ExtraWordActions.WordClick(word)) })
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
fun ExercisesPreview(
) {
    ReactionTheme {

    }
}
