/*
 * Holds the app's fixed text styles in one object, from 34 sp bold headings down to 10 sp medium
 * captions. Line heights run about 1.2 to 1.4 times the font size (34/40, 11/14, 16/22). Styles
 * that set no weight keep the default weight.
 */
package norvovia.reaction.feature.common.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object AppTypography {
    val h1 = TextStyle(fontSize = 34.sp, fontWeight = FontWeight.Bold, lineHeight = 40.sp)
    val h2 = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold, lineHeight = 34.sp)
    val h3 = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, lineHeight = 30.sp)
    val h4 = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold, lineHeight = 26.sp)
    val h5 = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, lineHeight = 24.sp)
    val body2 = TextStyle(fontSize = 16.sp, lineHeight = 22.sp)
    val body3 = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    val body4 = TextStyle(fontSize = 13.sp, lineHeight = 18.sp)
    val body5 = TextStyle(fontSize = 11.sp, lineHeight = 14.sp)
    val subtitle3 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, lineHeight = 22.sp)
    val subtitle4 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, lineHeight = 20.sp)
    val subtitle7 = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Medium, lineHeight = 12.sp)
}
