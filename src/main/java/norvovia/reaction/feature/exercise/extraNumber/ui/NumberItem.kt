/*
 * Draws one selectable number tile for the extra-number exercise, plus a preview of it. The caller
 * supplies the Number to show and a click callback, and the tile keeps no state of its own.
 */
package norvovia.reaction.feature.exercise.extraNumber.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import norvovia.reaction.data.exercise.extraNumber.local.model.Number
import norvovia.reaction.feature.common.ui.theme.AppTypography
import norvovia.reaction.feature.common.ui.theme.ReactionTheme
import norvovia.reaction.feature.common.ui.theme.exerciseCardBg
import norvovia.reaction.feature.common.ui.theme.textPrimary

@Composable
fun NumberItem(number: Number, onNumberClick: () -> Unit) {
    // Padding comes before clickable, so the 4dp gap around the tile does not respond to taps. The
    // size then applies inside that gap, giving a 68dp footprint (4 + 60 + 4) with a 60dp
    // coloured, tappable square.
    Box(
        Modifier
            .padding(4.dp)
            .clickable { onNumberClick() }
            .background(
                color = exerciseCardBg(MaterialTheme.colors),
                shape = MaterialTheme.shapes.medium
            )
            .size(60.dp)) {

        // With font padding turned off, the digits sit truly centred in the square. The explicit
        // 18.sp overrides the font size in subtitle3.
        Text(text = number.number.toString(),
            Modifier.align(Alignment.Center),
            color = textPrimary(MaterialTheme.colors),
            fontSize = 18.sp,
            textAlign = TextAlign.Center,
            style = AppTypography.subtitle3.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)))

    }
}

@Composable
@Preview
fun NumberItemPrev(
    number: Number = Number.test,
    onNumberClick: () -> Unit = {}
) {
    // The theme wrapper lets the tile's MaterialTheme colours and shapes resolve in the preview.
    ReactionTheme {
        NumberItem(number = number, onNumberClick = onNumberClick)
    }
}
