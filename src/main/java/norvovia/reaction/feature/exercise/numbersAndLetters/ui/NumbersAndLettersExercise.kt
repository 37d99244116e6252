/*
 * Draws the numbers-and-letters exercise screen in Compose and sends the user's input to its view
 * model. The Hilt entry point gets the view model. The middle overload collects the view model's
 * state and splits the actions: Back and Repeat go to navigation callbacks, and every other action
 * goes to submitAction. The stateless overload shows one of two things. Once the finish state
 * reports finished, it shows the result screen. Otherwise it shows the running task: a timer top
 * bar with a correctness dot, the task card and yes/no buttons. A shown answer message is reported
 * back to clearMessage after a delay, and the timer's Finish state sends the FinishExercise
 * action.
 */
package norvovia.reaction.feature.exercise.numbersAndLetters.ui

import androidx.compose.foundation.ExperimentalFoundationApi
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
import norvovia.reaction.data.exercise.numbersLetters.model.NumberAndLetterTaskVariant
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.feature.common.ui.theme.ReactionTheme
import norvovia.reaction.feature.exercise.common.mapper.ExerciseNameToInstructionResMapper
import norvovia.reaction.feature.exercise.common.ui.ANSWER_DOT_MILLIS
import norvovia.reaction.feature.exercise.common.ui.ExerciseResult
import norvovia.reaction.feature.exercise.common.ui.ExerciseTopBar
import norvovia.reaction.feature.exercise.common.ui.YesNoBottomButtons
import norvovia.reaction.feature.exercise.numbersAndLetters.model.NumbersAndLettersActions
import norvovia.reaction.feature.exercise.numbersAndLetters.model.NumbersAndLettersUiMessage
import norvovia.reaction.feature.exercise.numbersAndLetters.model.NumbersAndLettersViewState
import norvovia.reaction.feature.exercise.numbersAndLetters.presentation.NumbersAndLettersViewModel
import norvovia.reaction.utill.TimerCountDown
import norvovia.reaction.utill.findActivity

@Composable
@ExperimentalFoundationApi
@ExperimentalMaterialApi
fun NumbersAndLettersExercise(onBackClick: () -> Unit, onRepeatExerciseClick: () -> Unit) {
    // hiltViewModel returns the view model scoped to the nearest ViewModelStoreOwner, so
    // recompositions reuse the same instance and its state instead of creating a new one.
    val viewModel = hiltViewModel<NumbersAndLettersViewModel>()
    NumbersAndLettersExercise(viewModel, onBackClick, onRepeatExerciseClick)
}

@Composable
@ExperimentalFoundationApi
@ExperimentalMaterialApi
fun NumbersAndLettersExercise(
    viewModel: NumbersAndLettersViewModel,
    onBackClick: () -> Unit,
    onRepeatExerciseClick: () -> Unit
) {
    // collectAsState subscribes for as long as this composable is in composition, and it triggers
    // a recomposition each time the view model emits a new state.
    val state by viewModel.state.collectAsState()

    // Back and Repeat are turned into navigation here and never reach the view model. Any other
    // action, such as Chose or FinishExercise, is passed to submitAction unchanged.
    NumbersAndLettersExercise(
        state = state,
        actioner = { action ->
            when (action) {
                is NumbersAndLettersActions.Back -> onBackClick()
                is NumbersAndLettersActions.Repeat ->
                    onRepeatExerciseClick()
                else -> viewModel.submitAction(action)
            }

        },
        onMessageShown = viewModel::clearMessage

    )
}

@Composable
@ExperimentalFoundationApi
@ExperimentalMaterialApi
fun NumbersAndLettersExercise(
    state: NumbersAndLettersViewState,
    actioner: (NumbersAndLettersActions) -> Unit,
    onMessageShown: (id: Long) -> Unit,
) {
    // Once the exercise is finished, the result screen replaces the whole exercise UI, including
    // the timer bar and the yes/no buttons, so no further choices can be sent.
    if (state.finishExerciseState.isFinished()) {
        ExerciseResult(
            finishExerciseState = state.finishExerciseState,
            onBackClick = {
                actioner(NumbersAndLettersActions.Back)
            },
            onRepeatExercise = {
                actioner(NumbersAndLettersActions.Repeat)
            }
        )
    } else {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The top bar is drawn only in the Tick state. Finish draws nothing visible but sends
            // the finish action, and any other timer state leaves the screen without a top bar.
            when (val timerState = state.timerState) {
                is TimerCountDown.TimerState.Tick -> {
                    ExerciseTopBar(
                        modifier = Modifier.align(Alignment.TopCenter),
                        description = stringResource(id = ExerciseNameToInstructionResMapper.map(ExerciseName.NUMBERS_AND_LETTERS)),
                        time = timerState.timeUtilFinishedString,
                    ) {
                        // The dot is drawn only while the state holds a message. When clearMessage
                        // removes that message, the next state has none and the icon disappears.
                        state.message?.let { message ->
                            when (message.message) {
                                // Both dots use the same alignment and padding, so a green or red
                                // dot appears in the same spot at the end of the top bar.
                                NumbersAndLettersUiMessage.AnswerIsCorrect -> {
                                    Icon(
                                        painterResource(id = R.drawable.ic_dot_green),
                                        "",
                                        modifier = Modifier
                                            .align(Alignment.CenterEnd)
                                            .padding(top = 14.dp, end = 27.dp),
                                        tint = Color.Green,
                                    )
                                }
                                NumbersAndLettersUiMessage.AnswerIsNotCorrect -> {
                                    Icon(
                                        painterResource(id = R.drawable.ic_dot_red),
                                        "",
                                        modifier = Modifier
                                            .align(Alignment.CenterEnd)
                                            .padding(top = 14.dp, end = 27.dp),
                                        tint = Color.Red,
                                    )
                                }
                                else -> {
                                }
                            }
                            // Reports this message id as shown, ANSWER_DOT_MILLIS after it is
                            // drawn, so the view model can clear it; messages of any type are
                            // reported, including ones that draw no icon.
                            LaunchedEffect(message.id) {
                                // Because the effect is keyed on message.id, a newer message
                                // cancels this pending delay and starts its own, so an id that is
                                // replaced before the delay ends is never reported.
                                delay(ANSWER_DOT_MILLIS)
                                onMessageShown(message.id)
                            }

                        }

                    }
                }
                TimerCountDown.TimerState.Finish -> {
                    // FinishExercise needs an Activity, so requireNotNull throws if the
                    // composition's context does not resolve to one. It is sent once, when the
                    // timer enters Finish.
                    val activity = requireNotNull(LocalContext.current.findActivity())
                    LaunchedEffect(Unit) { actioner(NumbersAndLettersActions.FinishExercise(activity)) }
                }
                else -> {
                }
            }


            // The task card and buttons are drawn in every timer state that is not finished, so a
            // choice can be sent even before the first Tick arrives.
            TaskVariants(state)

            // Each tap wraps the yes/no choice in Chose. Judging whether it is right is left to
            // the view model, and its verdict comes back as the message that draws the dot.
            YesNoBottomButtons(
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(16.dp)
                    .wrapContentSize()
            ) { choice ->
                actioner(NumbersAndLettersActions.Chose(choice))

            }
        }
    }

}

/**
 * Lays out two columns of equal width, labelled with the even-number and vowel questions. The
 * current item is drawn through its toString, and only in the column whose variant matches its
 * taskVariant, which shows the user which question the yes/no answer is about.
 */
@Composable
private fun BoxScope.TaskVariants(state: NumbersAndLettersViewState) {
    Row(
        modifier = Modifier
            .align(Alignment.Center)
            .padding(8.dp)) {

        // Both columns have weight 0.5f, so each takes half the row whatever its content. This
        // column's end padding of 4.dp plus its uniform 4.dp, mirrored by the right column's start
        // padding, leaves 16.dp between the two columns' contents.
        Column(
            modifier = Modifier
                .height(120.dp)
                .fillMaxWidth()
                .weight(0.5f)
                .padding(end = 4.dp)
                .padding(4.dp)
        ) {
            Text(
                text = stringResource(id = R.string.is_even_number),
                modifier = Modifier.fillMaxWidth(),
                fontSize = 20.sp,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption

            )

            // The item appears here only for the EVEN_NUMBER variant. Otherwise this column shows
            // just its label and stays at its fixed 120.dp height, so the layout does not jump
            // between tasks.
            if (state.numberAndLetter.taskVariant == NumberAndLetterTaskVariant.EVEN_NUMBER) {
                Box(modifier = Modifier
                    .fillMaxSize(), contentAlignment = Alignment.TopStart){

                    Text(
                        text = state.numberAndLetter.toString(),
                        modifier = Modifier.align(Alignment.Center),
                        fontSize = 30.sp,
                        textAlign = TextAlign.Center)
                }
            }
        }

        Column(
            modifier = Modifier
                .height(120.dp)
                .fillMaxWidth()
                .weight(0.5f)
                .padding(start = 4.dp)
                .padding(4.dp)
        ) {
            Text(
                text = stringResource(id = R.string.is_letter_vowel),
                modifier = Modifier.fillMaxWidth(),
                fontSize = 20.sp,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption
            )
            // This is the mirror of the left column: the item appears here only for the
            // VOWEL_LETTER variant, and the same toString text is drawn at the same 30.sp size.
            if (state.numberAndLetter.taskVariant == NumberAndLetterTaskVariant.VOWEL_LETTER) {
                Box(modifier = Modifier
                    .fillMaxSize(), contentAlignment = Alignment.TopStart){

                    Text(
                        text = state.numberAndLetter.toString(),
                        modifier = Modifier.align(Alignment.Center),
                        fontSize = 30.sp,
                        textAlign = TextAlign.Center)
                }
            }
        }
    }
}

@Composable
@ExperimentalFoundationApi
@ExperimentalMaterialApi
fun ExercisesPreview() {
    ReactionTheme {
    }
}
