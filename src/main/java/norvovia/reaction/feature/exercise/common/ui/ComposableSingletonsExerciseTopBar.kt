package norvovia.reaction.feature.exercise.common.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import norvovia.reaction.R
import norvovia.reaction.feature.common.ui.theme.ReactionTheme

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$ExerciseTopBarKt` {
    // Empty box content
    internal val lambda_1: @Composable BoxScope.() -> Unit = composableLambdaInstance(
        -1490747325,
        false
    ) @Composable { _: BoxScope ->
    } as @Composable BoxScope.() -> Unit

    internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(
        -533369517,
        false
    ) @Composable {
        // stringResource is composable, so the description can only be resolved here inside
        // composition, not when the value is created.
        ExerciseTopBar(
            description = stringResource(R.string.description_rotation),
            time = "00:59"
        )
    } as @Composable () -> Unit

    internal val lambda_3: @Composable () -> Unit = composableLambdaInstance(
        -883010561,
        false
    ) @Composable {
        // lambda_2 is passed as content so the top bar renders inside ReactionTheme and picks up
        // its styling.
        ReactionTheme(content = lambda_2)
    } as @Composable () -> Unit
}
