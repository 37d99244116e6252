package norvovia.reaction.feature.common.ui.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

val Purple = Color(0xFF5B3CC4)
val PurpleDark = Color(0xFF3A2582)
val Orange = Color(0xFFFFA53A)
val Light = Color(0xFFF6F5FB)
val Dark = Color(0xFF17161C)
val white30 = Color.White.copy(alpha = 0.3f)

/**
 * Screen colours that Material's palette has no slot for, chosen by the theme's light or dark
 * palette.
 */
fun textPrimary(colors: Colors): Color = if (colors.isLight) Dark else Color.White

fun textSecondary(colors: Colors): Color = Color.White

fun overAllProgressColor(colors: Colors): Color = colors.primary.copy(alpha = 0.24f)

fun statisticsCardBg(colors: Colors): Color = if (colors.isLight) colors.primary else PurpleDark

fun exerciseCardBg(colors: Colors): Color = if (colors.isLight) Color(0xFFE6E1F7) else Color(0xFF2C2A36)
