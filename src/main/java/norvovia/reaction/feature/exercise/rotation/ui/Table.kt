/*
 * Draws a rotation-exercise table as a grid of cells. Indexes listed as filled are red and all
 * others use the theme's primary colour. The whole grid is turned by the table's rotation angle.
 */
package norvovia.reaction.feature.exercise.rotation.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import norvovia.reaction.data.exercise.rotation.model.Table
import norvovia.reaction.feature.common.ui.theme.ReactionTheme

@ExperimentalFoundationApi
@Composable
fun Table(
    table: Table,
) {
    // The column count is table.width, so cells wrap row by row: with width 4, index 5 lands in
    // row 1, column 1. Rotation is applied after width and padding, so the padded 250 dp box turns
    // as one piece.
    LazyVerticalGrid(
        columns = GridCells.Fixed(table.width),
        modifier = Modifier
            .width(250.dp)
            .padding(16.dp)
            .rotate(table.rotationDegree.degree)
    ) {

        // Adds one grid item per index from 0 to numberOfCells minus one, so zero cells give an
        // empty grid.
        for (i in 0 until table.numberOfCells) {
            item {
                if (i in table.filledCellsIndexes) {
                    TableCell(Color.Red)
                } else {
                    TableCell(MaterialTheme.colors.primary)
                }
            }
        }
    }
}


@Preview
@ExperimentalFoundationApi
@ExperimentalMaterialApi
@Composable
fun TablePreview() {
    ReactionTheme {

    }
}
