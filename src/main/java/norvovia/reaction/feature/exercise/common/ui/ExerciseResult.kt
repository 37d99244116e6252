/*
 * Draws the end-of-exercise screen from a read-only FinishExerciseState. It has three parts: a
 * top-left summary with title, exercise name, points and average answer time; a centred progress
 * ring with a win or lose message; and two buttons at the bottom. The screen keeps no state of its
 * own, and the two callbacks let the caller decide what repeating and going back do. The isWin
 * flag picks the heading and the description, and decides whether an extra subtitle is shown.
 */
package norvovia.reaction.feature.exercise.common.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import java.util.concurrent.TimeUnit
import norvovia.reaction.R
import norvovia.reaction.feature.common.ui.CircularProgressIndicatorWithContent
import norvovia.reaction.feature.common.ui.buttons.OutlineLargeButton
import norvovia.reaction.feature.common.ui.buttons.PrimaryLargeButton
import norvovia.reaction.feature.common.ui.theme.AppTypography
import norvovia.reaction.feature.common.ui.theme.ReactionTheme
import norvovia.reaction.feature.exercise.common.model.FinishExerciseState

@Composable
fun ExerciseResult(
    finishExerciseState: FinishExerciseState,
    onBackClick: () -> Unit,
    onRepeatExercise: () -> Unit
) {
    // The three Columns below are placed independently inside this Box by their own alignment,
    // top-start by default, centre and bottom-centre, rather than being stacked one after another.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column {
            // PlatformTextStyle(false) turns off the font padding the platform would otherwise
            // add, so the 34.dp top padding sets the visible gap.
            Text(
                text = stringResource(R.string.exercise_result_title_text),
                modifier = Modifier.padding(start = 20.dp, top = 34.dp),
                style = AppTypography.h1.copy(platformStyle = PlatformTextStyle(false))
            )

            // The exercise name is shown through the string resource id held in its res property.
            Text(
                text = stringResource(finishExerciseState.name.res),
                modifier = Modifier.padding(start = 20.dp),
                style = AppTypography.body3
            )

            Text(
                text = stringResource(
                    R.string.exercise_result_total_rounds_text,
                    finishExerciseState.summaryPoints
                ),
                modifier = Modifier.padding(start = 20.dp, top = 40.dp),
                style = AppTypography.h4
            )

            // The average is in milliseconds and is split into a seconds part and a milliseconds
            // part for the format string. For example, 2345 gives 2 and 345, and 61500 gives 1 and
            // 500, because the % 60 keeps only the seconds within a minute.
            val seconds = TimeUnit.MILLISECONDS.toSeconds(finishExerciseState.averageTimeForAnswer) % 60
            val milliseconds = finishExerciseState.averageTimeForAnswer % 1000

            Text(
                text = stringResource(
                    R.string.exercise_result_avarage_time_to_ansver,
                    seconds,
                    milliseconds
                ),
                modifier = Modifier.padding(start = 20.dp, top = 4.dp),
                style = AppTypography.h4
            )
        }

        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
        ) {

            // The first modifier sizes the ring and centres it in the column, and a second size
            // modifier is passed positionally. The ring's fill comes from correctPresent, and the
            // lambda's content is drawn inside it.
            CircularProgressIndicatorWithContent(
                modifier = Modifier
                    .size(200.dp)
                    .align(Alignment.CenterHorizontally),
                Modifier.size(200.dp),
                progress = finishExerciseState.correctPresent
            ) {
                Text(
                    text = finishExerciseState.progressString,
                    modifier = Modifier.align(Alignment.Center),
                    style = AppTypography.h2
                )
            }

            // The heading depends only on isWin, and the same flag decides the description and the
            // subtitle further down.
            val titleText = if (finishExerciseState.isWin) {
                stringResource(R.string.result_good_title)
            } else {
                stringResource(R.string.result_bad_title)
            }

            Text(
                text = titleText,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 20.dp, top = 32.dp, end = 20.dp),
                textAlign = TextAlign.Center,
                style = AppTypography.h5
            )

            // On a win, the description repeats the progress text shown in the ring. On a loss, it
            // shows the two thresholds from winRule, minRounds and minCorrectPresent, as format
            // arguments.
            val description = if (finishExerciseState.isWin) {
                stringResource(R.string.result_good, finishExerciseState.progressString)
            } else {
                stringResource(
                    R.string.result_bad, finishExerciseState.winRule.minRounds,
                    finishExerciseState.winRule.minCorrectPresent
                )
            }

            Text(
                text = description,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 20.dp, top = 8.dp, end = 20.dp),
                textAlign = TextAlign.Center,
                style = AppTypography.subtitle3
            )

            // This subtitle appears only on a loss, so a win ends with the description.
            if (!finishExerciseState.isWin) {
                Text(
                    text = stringResource(R.string.result_bad_subtitle),
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .padding(start = 20.dp, top = 8.dp, end = 20.dp),
                    textAlign = TextAlign.Center,
                    style = AppTypography.body2
                )
            }
        }

        // The buttons sit 10.dp above the bottom edge and are inset 20.dp on each side, matching
        // the text margins above.
        Column(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp, bottom = 10.dp)
                .align(Alignment.BottomCenter)
        ) {
            // Each tap calls onRepeatExercise through a wrapping lambda, and this screen does
            // nothing else on click.
            PrimaryLargeButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.exercise_result_try_again_btn_text),
                onClick = { onRepeatExercise() }
            )

            OutlineLargeButton(
                onClick = { onBackClick() },
                modifier = Modifier
                    .padding(top = 16.dp)
                    .height(48.dp)
                    .fillMaxWidth(),
                text = stringResource(R.string.exercise_result_finish_btn_text)
            )
        }
    }
}

/**
 * The preview only wraps a stored composable value in ReactionTheme, so its sample state lives
 * with that value and not in this function.
 */
@Composable
@Preview
fun ExerciseResultPreview() {
    ReactionTheme(content = ComposableSingletonsExerciseResult.resultPreview)
}
