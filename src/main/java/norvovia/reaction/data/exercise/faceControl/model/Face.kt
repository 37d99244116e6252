/*
 * Wraps one icon for the face-control grid; FacePack.checkAnswer compares faces by data-class
 * equality, that is, by icon.
 */
package norvovia.reaction.data.exercise.faceControl.model

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SentimentSatisfied
import androidx.compose.ui.graphics.vector.ImageVector

data class Face(val icon: ImageVector) {
    companion object {
        val test = Face(Icons.Filled.SentimentSatisfied)
    }
}
