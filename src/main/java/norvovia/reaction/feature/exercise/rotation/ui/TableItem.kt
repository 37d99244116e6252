/*
 * Draws one colored square of a rotation table grid and a themed preview of it.
 */
package norvovia.reaction.feature.exercise.rotation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import norvovia.reaction.feature.common.ui.theme.ReactionTheme

@Composable
fun TableCell(color: Color){
    // Padding comes after size, so the colored area is 31dp inside a 35dp slot. That leaves a 2dp
    // gap on each side, separating neighboring cells.
    Box(
        modifier = Modifier
            .size(35.dp)
            .padding(2.dp)
            .background(
                color = color,
                shape = RoundedCornerShape(4.dp)
            )
    )
}

@ExperimentalFoundationApi
@ExperimentalMaterialApi
@Preview
@Composable
fun TableCellPreview(){
    // The cell is wrapped in the app theme so the preview matches the running app.
    ReactionTheme {
        TableCell(color = Color.Red)
    }
}
