/*
 * Draws the exercises screen in three layers: the Hilt entry point gets the view model, the middle
 * overload collects its state and routes actions, and the last overload draws the screen from an
 * ExercisesViewState alone. Actions that open the start timer go to the navigation callback, and
 * every other action goes to viewModel.submitAction. A pending message in the state either
 * requests a reward ad or opens a modal bottom sheet, and each handled message is cleared by its
 * id. The sheet content and the pager of exercise cards both come from the state, and their
 * buttons send actions back through the same actioner.
 */
package norvovia.reaction.feature.esercises.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.calculateCurrentOffsetForPage
import com.google.android.material.animation.AnimationUtils
import kotlinx.coroutines.launch
import kotlin.math.absoluteValue
import norvovia.reaction.R
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.feature.common.ui.buttons.PrimaryLargeButton
import norvovia.reaction.feature.common.ui.buttons.SecondaryMediumButton
import norvovia.reaction.feature.common.ui.theme.AppTypography
import norvovia.reaction.feature.common.ui.theme.ReactionTheme
import norvovia.reaction.feature.common.ui.theme.overAllProgressColor
import norvovia.reaction.feature.common.ui.theme.textPrimary
import norvovia.reaction.feature.esercises.model.ExercisesActions
import norvovia.reaction.feature.esercises.model.ExercisesUiMassage
import norvovia.reaction.feature.esercises.model.ExercisesViewState
import norvovia.reaction.feature.esercises.presentation.ExercisesViewModel
import norvovia.reaction.feature.onboarding.ShowOnboarding
import norvovia.reaction.utill.findActivity

@ExperimentalMaterialApi
@Composable
fun Exercises(openExerciseStartTimer: (ExerciseName) -> Unit) {
    // hiltViewModel resolves the view model from the nearest ViewModelStoreOwner, so the same
    // instance survives recomposition and configuration changes.
    val viewModel = hiltViewModel<ExercisesViewModel>()
    Exercises(
        viewModel = viewModel,
        openExerciseStartTimer = openExerciseStartTimer
    )
}

@ExperimentalMaterialApi
@Composable
fun Exercises(
    viewModel: ExercisesViewModel,
    openExerciseStartTimer: (ExerciseName) -> Unit
) {

    // collectAsState recomposes everything below on each new state emission, starting from the
    // flow's current value.
    val viewState by viewModel.state.collectAsState()
    Exercises(
        state = viewState,
        actioner = { action ->
            if (action is ExercisesActions.OpenExerciseStartTimer) {
                // Navigation is left to the caller, so this one action never reaches the view
                // model.
                openExerciseStartTimer(action.exerciseName)
            } else {
                // Every action other than OpenExerciseStartTimer, including the ad and bottom
                // sheet requests, is handled by the view model.
                viewModel.submitAction(action)
            }
        },
        onMessageShown = viewModel::clearMessage
    )
}

@ExperimentalMaterialApi
@OptIn(ExperimentalPagerApi::class)
@Composable
fun Exercises(
    state: ExercisesViewState,
    actioner: (ExercisesActions) -> Unit,
    onMessageShown: (id: Long) -> Unit
) {
    val scope = rememberCoroutineScope()
    // Because confirmValueChange rejects HalfExpanded, the sheet only settles at Hidden or
    // Expanded and never stops halfway.
    val modalBottomSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
        )

    // While this flag is set, only the onboarding is composed. Messages, the sheet and the pager
    // wait in state until the flag turns false.
    if (state.isOnboardingDialogVisible) {
        ShowOnboarding {
            // Dismissal is sent back as an action, and the screen stays on onboarding until the
            // state no longer asks for it.
            actioner(ExercisesActions.HideOnboardingDialog)
        }
    } else {
        // If the message is non-null, show it to the user
        state.message?.let { massage ->

            when (val uiMassage = massage.message) {
                is ExercisesUiMassage.ShowRewardAd -> {
                    // The reward ad needs an Activity, so findActivity unwraps the composition's
                    // context, and requireNotNull throws IllegalArgumentException if none is
                    // found.
                    val activity = requireNotNull(LocalContext.current.findActivity())
                    // This is sent directly during composition. Clearing the message through
                    // onMessageShown below is what stops it from being sent again on the next
                    // recomposition.
                    actioner(ExercisesActions.ShowRewordAd(activity = activity, exerciseName = uiMassage.exerciseName))
                }
                is ExercisesUiMassage.ShowExerciseIsUnavailable,
                is ExercisesUiMassage.ShowStatistics -> {
                    // show() suspends while the sheet animates, so it runs in the remembered
                    // scope. Both message types open the same sheet, and what it shows is chosen
                    // from state.bottomShitContent.
                    scope.launch {
                        modalBottomSheetState.show()
                    }
                }
            }

            // The clear step runs after any message type is handled, so each message is acted on
            // once and only this id is passed back.
            onMessageShown(massage.id)
        }

        val modalBottomSheetShape = RoundedCornerShape(
            topStart = 24.dp,
            topEnd = 24.dp
        )

        ModalBottomSheetLayout(
            sheetContent = {

                when (val content = state.bottomShitContent) {
                    is ExercisesViewState.BottomShitContent.UnlockExercise -> {
                        // The ad request carries the name captured in the content, and the sheet
                        // is then hidden so the ad is not shown behind it.
                        ShowExerciseIsNotAvailableBottomShit(
                            onShowAd = {
                                actioner(ExercisesActions.RequestShowRewordAd(content.name))
                                scope.launch {
                                    modalBottomSheetState.hide()
                                }
                            })
                    }
                    is ExercisesViewState.BottomShitContent.Statistics -> {
                        StatisticsBottomShitContent(
                            state = state.statisticsState
                        )
                    }
                    // With no content chosen yet, the sheet falls back to the statistics view.
                    null -> StatisticsBottomShitContent(state = state.statisticsState)
                }
            },
            sheetState = modalBottomSheetState,
            sheetShape = modalBottomSheetShape,
        ) {

            Column(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                Row(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(id = R.string.your_exercise_title),
                        modifier = Modifier
                            .padding(top = 60.dp)
                            .weight(1f),
                        color = textPrimary(colors = MaterialTheme.colors),
                        style = AppTypography.h3
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_main_screen_logo),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 40.dp)
                            .size(75.dp)
                            .align(alignment = Alignment.Bottom)
                    )
                }

                // LinearProgressIndicator draws a fraction from 0f to 1f, so overAllProgress is
                // shown as that fraction of the bar's width.
                LinearProgressIndicator(
                    progress = state.overAllProgress,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 21.dp, start = 20.dp, end = 135.dp),
                    backgroundColor = overAllProgressColor(MaterialTheme.colors)
                )

                Text(
                    text = stringResource(id = R.string.all_progress_title),
                    modifier = Modifier.padding(top = 5.dp, start = 20.dp),
                    color = textPrimary(colors = MaterialTheme.colors),
                    style = AppTypography.body3
                )

                // Page indices run from 0 to exercises.size - 1, so indexing the list by page
                // stays in range. The 48dp horizontal padding lets the edges of neighbouring cards
                // show.
                HorizontalPager(
                    modifier = Modifier
                        .padding(top = 42.dp),
                    count = state.exercises.size,
                    contentPadding = PaddingValues(horizontal = 48.dp)
                ) { page ->

                    val exercise = state.exercises[page]
                    Box(
                        modifier = Modifier
                            .wrapContentSize()
                            .graphicsLayer {
                                // This is the distance of this page from the settled position,
                                // measured in pages. Worked example: a centred page gives 0, which
                                // gives a scale of 1. Half a page away gives lerp(0.85, 1, 0.5) =
                                // 0.925. One page or more away is clamped to 1, which gives 0.85.
                                val pageOffset = calculateCurrentOffsetForPage(page).absoluteValue

                                val scale = AnimationUtils.lerp(
                                    0.85f,
                                    1f,
                                    1f - pageOffset.coerceIn(0f, 1f)
                                )

                                // Scaling inside graphicsLayer changes only how the card is drawn,
                                // not its layout, so neighbouring pages keep their positions.
                                scaleX = scale
                                scaleY = scale
                            }
                    ) {

                        // The Box wraps the card, so the start button aligned to its bottom centre
                        // sits in the card's 24dp bottom padding.
                        Card(
                            modifier = Modifier
                                .height(500.dp)
                                .padding(top = 42.dp, bottom = 24.dp),
                            shape = RoundedCornerShape(30.dp)
                        ) {
                            // Both prompts send the exercise's name. The sheet itself opens only
                            // when a ShowExerciseIsUnavailable or ShowStatistics message reaches
                            // the handling above, not directly from these clicks.
                            ExerciseItem(
                                exercise = exercise,
                                showUnavailablePrompt = {
                                    actioner(
                                        ExercisesActions.ShowExerciseIsUnavailableBottomShit(
                                            exercise.name
                                        )
                                    )
                                },
                                showStatisticsPrompt = {
                                    actioner(
                                        ExercisesActions.ShowStaticsBottomShit(
                                            exercise.name
                                        )
                                    )
                                },
                            )
                        }

                        // The start button exists only for available exercises. Its action is
                        // routed to the navigation callback by the middle overload.
                        if (exercise.isAvailable()) {
                            SecondaryMediumButton(
                                text = stringResource(R.string.start_exercise_btn_text),
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .wrapContentWidth(),
                                onClick = { actioner(ExercisesActions.OpenExerciseStartTimer(exercise.name)) }
                            )
                        }
                    }
                }
            }

        }
    }

}

/**
 * This is the body of the sheet for a locked exercise: a title, an explanation and one button
 * whose click is passed in as onShowAd.
 */
@Composable
private fun ShowExerciseIsNotAvailableBottomShit(onShowAd: () -> Unit) {
    Column {
        Text(
            text = stringResource(id = R.string.exercise_is_not_avaliable_title_text),
            modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 28.dp),
            style = AppTypography.h3
        )
        Text(
            text = stringResource(id = R.string.exercise_is_not_avaliable_message_text),
            modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 8.dp),
            style = AppTypography.body2
        )
        // The caller supplies the click handler, which requests the ad and hides the sheet.
        PrimaryLargeButton(
            text = stringResource(id = R.string.exercise_is_unavaliable_btn_text),
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp, top = 26.dp, bottom = 16.dp)
                .fillMaxWidth(),
            onClick = onShowAd
        )
    }
}

@ExperimentalMaterialApi
@Preview
@Composable
fun ExercisesPreview() {
    ReactionTheme {
        // The preview goes through the Hilt entry point with a navigation callback that does
        // nothing.
        Exercises(openExerciseStartTimer = {})
    }
}
