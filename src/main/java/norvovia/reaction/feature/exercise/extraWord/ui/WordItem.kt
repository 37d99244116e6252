/*
 * Draws one clickable word card for the extra word grid, with a themed preview.
 */
package norvovia.reaction.feature.exercise.extraWord.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import norvovia.reaction.feature.common.ui.theme.AppTypography
import norvovia.reaction.feature.common.ui.theme.ReactionTheme
import norvovia.reaction.feature.common.ui.theme.exerciseCardBg
import norvovia.reaction.feature.common.ui.theme.textPrimary

/**
 * Padding comes before clickable and background, so the 4 dp ring around the card is neither
 * tappable nor filled.
 */
@Composable
fun WordItem(word: String, onClick: () -> Unit) {
    // Like NumberItem, but the card fills its grid cell's width, so longer words fit.
    Box(
        Modifier
            .padding(4.dp)
            .clickable { onClick() }
            .background(
                color = exerciseCardBg(MaterialTheme.colors),
                shape = MaterialTheme.shapes.medium
            )
            .fillMaxWidth()
            .height(60.dp)) {

        // At most one line inside the fixed 60 dp height; a word wider than the cell is clipped
        // rather than wrapped.
        Text(text = word,
            Modifier.align(Alignment.Center),
            color = textPrimary(MaterialTheme.colors),
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = AppTypography.subtitle4)

    }
}

/**
 * The defaults give the preview a sample word and a click that does nothing.
 */
@Composable
@Preview
fun WordItemPrev(
    word: String = "apple",
    onClick: () -> Unit = {}
) {
    // The card reads its colors and shape from MaterialTheme, so the preview wraps it in the app's
    // theme.
    ReactionTheme {
        WordItem(word = word, onClick = onClick)
    }
}
