/*
 * Keeps composable lambdas as fields of one object, so each is built once and reused: an empty
 * BoxScope content, an ExerciseTopBar preview with fixed values, and a themed preview that reuses
 * the top bar preview inside ReactionTheme.
 */
package norvovia.reaction.feature.exercise.common.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import norvovia.reaction.R
import norvovia.reaction.feature.common.ui.theme.ReactionTheme

@Suppress("UNCHECKED_CAST")
object ComposableSingletonsExerciseTopBar {
    // Empty box content
    internal val emptyContent: @Composable BoxScope.() -> Unit = composableLambdaInstance(
        -1490747325,
        false
    ) @Composable { _: BoxScope ->
    } as @Composable BoxScope.() -> Unit

    internal val topBarPreview: @Composable () -> Unit = composableLambdaInstance(
        -533369517,
        false
    ) @Composable {
        // The description is read from a string resource while the time is a fixed literal shown
        // as given, so the preview always shows the same remaining time.
        ExerciseTopBar(
            description = stringResource(R.string.description_rotation),
            time = "00:59"
        )
    } as @Composable () -> Unit

    internal val themedTopBarPreview: @Composable () -> Unit = composableLambdaInstance(
        -883010561,
        false
    ) @Composable {
        // topBarPreview is passed as content so the top bar renders inside ReactionTheme and picks up
        // its styling.
        ReactionTheme(content = topBarPreview)
    } as @Composable () -> Unit
}
