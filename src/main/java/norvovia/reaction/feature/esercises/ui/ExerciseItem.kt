/*
 * Draws one exercise card in Compose. A full-size column shows a header, the exercise's large
 * icon, its name and its description. The header is a five-segment win progress bar until the next
 * exercise is available, and after that a tappable statistics icon. When the exercise itself is
 * unavailable, a dark translucent overlay with a lock icon is stacked over the column and sends
 * taps to showUnavailablePrompt. ProgressIndicator draws the segment bar from a total and a filled
 * count, and the preview wraps the card in the app theme with a test exercise.
 */
package norvovia.reaction.feature.esercises.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import norvovia.reaction.R
import norvovia.reaction.data.exercises.local.model.Exercise
import norvovia.reaction.feature.common.ui.theme.AppTypography
import norvovia.reaction.feature.common.ui.theme.ReactionTheme
import norvovia.reaction.feature.common.ui.theme.textSecondary
import norvovia.reaction.feature.common.ui.theme.white30

@ExperimentalMaterialApi
@Composable
fun ExerciseItem(
    exercise: Exercise,
    showUnavailablePrompt: () -> Unit,
    showStatisticsPrompt: () -> Unit
) {

    // Box draws its children in declaration order, so the lock overlay declared after this Column
    // is painted on top of it.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(color = MaterialTheme.colors.primary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The header slot holds either progress or statistics, never both; for example, with
            // numberOfWins of 3 the bar fills three of its five segments.
            if (!exercise.isNextExerciseAvailable()) {
                ProgressIndicator(
                    modifier = Modifier
                        .padding(
                            horizontal = 24.dp,
                            vertical = 24.dp
                        )
                        .fillMaxWidth(),
                    gaps = 5,
                    filledGaps = exercise.numberOfWins
                )
            } else {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                ) {
                    // clickable comes before padding, so the 24dp padding lies inside the tap area
                    // and the touch target is larger than the drawn icon.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_analitics),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .clickable(onClick = { showStatisticsPrompt() })
                            .padding(
                                horizontal = 24.dp,
                                vertical = 24.dp
                            ),
                        tint = MaterialTheme.colors.secondary
                    )
                }
            }

            // The icon keeps a fixed 200dp height and takes the card width minus 45dp on each
            // side, so the text below always starts at the same vertical offset.
            Icon(
                painter = painterResource(id = exercise.iconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 45.dp)
                    .fillMaxWidth()
                    .height(200.dp)
                    .align(Alignment.CenterHorizontally),
                tint = Color.White
            )


            Text(
                text = stringResource(id = exercise.name.res),
                modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp),
                color = textSecondary(colors = MaterialTheme.colors),
                style = AppTypography.h3
            )

            Text(
                text = stringResource(id = exercise.descriptionRes),
                modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 24.dp),
                color = textSecondary(colors = MaterialTheme.colors),
                style = AppTypography.subtitle4
            )
        }

        // The overlay fills the whole card and is itself clickable, so taps on a locked card reach
        // this handler rather than the content drawn beneath it.
        if (!exercise.isAvailable()) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(onClick = { showUnavailablePrompt() })
                    .background(Color.Black.copy(alpha = 0.8f))
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_lock),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center),
                    tint = MaterialTheme.colors.background
                )
            }
        }
    }
}

@Composable
fun ProgressIndicator(
    modifier: Modifier,
    gaps: Int,
    filledGaps: Int
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Each segment has weight(1f), so segments split the width left after the spacers equally.
        // Filled segments are the first min(filledGaps, gaps) indices, so a count above gaps fills
        // all of them, zero or negative fills none, and gaps of 0 draws nothing.
        for (i in 0 until gaps) {
            if (i < filledGaps) {
                Box(
                    modifier = Modifier
                        .height(4.dp)
                        .fillMaxWidth()
                        .background(
                            color = Color.White,
                            shape = RoundedCornerShape(1.dp)
                        )
                        .weight(1f)
                )
            } else {
                Box(
                    modifier = Modifier
                        .height(4.dp)
                        .fillMaxWidth()
                        .background(
                            color = white30,
                            shape = RoundedCornerShape(1.dp)
                        )
                        .weight(1f)
                )
            }

            // Spacers go only between segments, not after the last one: five segments get four 5dp
            // spacers, 20dp in total, keeping the bar flush with both padded edges.
            if (i != gaps - 1) {
                Spacer(modifier = Modifier.width(5.dp))
            }
        }
    }
}

@ExperimentalMaterialApi
@Composable
@Preview
fun ExerciseItemPreview(
    exercise: Exercise = Exercise.test
) {
    ReactionTheme(false) {
        Surface {
            // The two empty lambdas fill showUnavailablePrompt and showStatisticsPrompt by
            // position, so taps do nothing in the preview.
            ExerciseItem(
                exercise = exercise,
                {},
                {}
            )
        }
    }
}
