/*
 * Defines the app's Material theme: shared small, medium and large corner sizes, plus light and
 * dark palettes that share the purple and orange brand colours and differ only in background and
 * surface. ReactionTheme picks the palette from the system dark-mode setting unless the caller
 * passes darkTheme.
 */
package norvovia.reaction.feature.common.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

val shapes = Shapes(
    small = RoundedCornerShape(8.dp),
    medium = RoundedCornerShape(16.dp),
    large = RoundedCornerShape(24.dp)
)

private val LightPalette = lightColors(
    primary = Purple,
    primaryVariant = PurpleDark,
    secondary = Orange,
    background = Light,
    surface = Light
)

private val DarkPalette = darkColors(
    primary = Purple,
    primaryVariant = PurpleDark,
    secondary = Orange,
    background = Dark,
    surface = Dark
)

@Composable
fun ReactionTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    MaterialTheme(
        colors = if (darkTheme) DarkPalette else LightPalette,
        shapes = shapes,
        content = content
    )
}
