package norvovia.reaction.feature.common.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A ring filled to [progress] (0..1) with [content] drawn inside it; [modifier] places the box and
 * [indicatorModifier] sizes the ring.
 */
@Composable
fun CircularProgressIndicatorWithContent(
    modifier: Modifier = Modifier,
    indicatorModifier: Modifier = Modifier,
    progress: Float,
    content: @Composable BoxScope.() -> Unit
) {
    Box(modifier = modifier) {
        CircularProgressIndicator(progress = progress, modifier = indicatorModifier, strokeWidth = 12.dp)
        content()
    }
}
