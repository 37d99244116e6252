/*
 * Draws one complex-sort item as a tile of the item's colour with a white icon filling it, sized
 * 100 dp with the theme's medium shape. Taps reach the caller only while it passes isClickable as
 * true. The preview shows the same tile inside the app theme, using a test item with clicks off.
 */
package norvovia.reaction.feature.exercise.cpmplexSort.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import norvovia.reaction.data.exercise.complexSort.model.ComplexSortItem
import norvovia.reaction.feature.common.ui.theme.ReactionTheme
import norvovia.reaction.feature.common.ui.theme.shapes

@Composable
fun ComplexSortItemUi(
    modifier: Modifier = Modifier,
    item: ComplexSortItem,
    isClickable : Boolean,
    onItemClick : () -> Unit
) {
    // The caller's modifier comes first in the chain, so padding it adds sits outside the coloured
    // background. While isClickable is false, taps are ignored and onItemClick is never called.
    Box(
        modifier = modifier
            .background(item.color, shape = shapes.medium)
            .clickable(enabled = isClickable,onClick = onItemClick)
            .size(100.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // With a null contentDescription, accessibility services get no label for the icon.
        Icon(
            imageVector = item.icon,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            tint = Color.White
        )
    }
}

@Preview
@Composable
fun ComplexSortItemUiPreview(
    modifier: Modifier = Modifier,
    item: ComplexSortItem = ComplexSortItem.test,
    isClickable : Boolean = false,
    onItemClick : () -> Unit = {}
) = ReactionTheme {
    ComplexSortItemUi(
        modifier = modifier,
        item = item,
        isClickable = isClickable,
        onItemClick = onItemClick
    )
}
