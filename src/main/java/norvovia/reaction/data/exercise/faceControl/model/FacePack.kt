package norvovia.reaction.data.exercise.faceControl.model

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SentimentDissatisfied

/**
 * A grid of equal faces except [extra], which differs from them.
 */
data class FacePack(
    val faces: List<Face>,
    val extra: Face
) {
    fun checkAnswer(face: Face): Boolean = face == extra

    companion object {
        private val testExtra = Face(Icons.Filled.SentimentDissatisfied)
        val test = FacePack(List(11) { Face.test } + testExtra, testExtra)
    }
}
