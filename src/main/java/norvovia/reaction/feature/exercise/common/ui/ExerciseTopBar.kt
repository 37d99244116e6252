package norvovia.reaction.feature.exercise.common.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import norvovia.reaction.feature.common.ui.theme.AppTypography
import norvovia.reaction.feature.common.ui.theme.textPrimary

/** How long an answer's dot stays drawn in the top bar before its message is reported shown. */
const val ANSWER_DOT_MILLIS = 500L

/**
 * The time left and the exercise's instruction; [content] draws over the bar's end, e.g. the
 * answer's dot.
 */
@Composable
fun ExerciseTopBar(
    modifier: Modifier = Modifier,
    description: String,
    time: String,
    content: @Composable BoxScope.() -> Unit = ComposableSingletonsExerciseTopBar.emptyContent
) {
    Box(modifier = modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(start = 20.dp, top = 14.dp, end = 60.dp)) {
            Text(text = time, color = textPrimary(MaterialTheme.colors), style = AppTypography.h4)
            Text(text = description, color = textPrimary(MaterialTheme.colors), style = AppTypography.body3)
        }
        content()
    }
}

@Preview
@Composable
fun ExerciseTopBarPreview() {
    ComposableSingletonsExerciseTopBar.themedTopBarPreview()
}
