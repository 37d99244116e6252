/*
 * Provides three shared button styles that differ in height, corner radius, colour and text style;
 * each one passes the caller's modifier and click handler through to the Material button.
 */
package norvovia.reaction.feature.common.ui.buttons

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import norvovia.reaction.feature.common.ui.theme.AppTypography

/**
 * PrimaryLargeButton and OutlineLargeButton share the 12 dp corners and subtitle3 text, but only
 * the filled one adds a 48 dp height, so the outlined one takes its height from the caller's
 * modifier or the button's default.
 */
@Composable
fun PrimaryLargeButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier.height(48.dp),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primary)
    ) {
        Text(text = text, style = AppTypography.subtitle3)
    }
}

/**
 * A 20 dp corner radius on a 40 dp height rounds both ends fully, giving a pill shape.
 */
@Composable
fun SecondaryMediumButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier.height(40.dp),
        shape = RoundedCornerShape(20.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.secondary)
    ) {
        Text(text = text, style = AppTypography.subtitle4)
    }
}

/**
 * The three functions order their parameters differently, so callers that pass arguments by
 * position must follow each signature.
 */
@Composable
fun OutlineLargeButton(onClick: () -> Unit, modifier: Modifier = Modifier, text: String) {
    OutlinedButton(onClick = onClick, modifier = modifier, shape = RoundedCornerShape(12.dp)) {
        Text(text = text, style = AppTypography.subtitle3)
    }
}
