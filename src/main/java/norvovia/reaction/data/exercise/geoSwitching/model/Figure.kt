/*
 * The two shapes of the geo-switching exercise; GeoFigure counts only SQUARE as yes to its shape
 * question.
 */
package norvovia.reaction.data.exercise.geoSwitching.model

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material.icons.filled.Square
import androidx.compose.ui.graphics.vector.ImageVector

enum class Figure(val icon: ImageVector) {
    SQUARE(Icons.Filled.Square),
    CIRCLE(Icons.Filled.Circle)
}
