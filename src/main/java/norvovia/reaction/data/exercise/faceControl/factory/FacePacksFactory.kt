/*
 * Builds 1000 face packs of 12 icons each, drawn from five sentiment icons.
 */
package norvovia.reaction.data.exercise.faceControl.factory

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SentimentDissatisfied
import androidx.compose.material.icons.filled.SentimentNeutral
import androidx.compose.material.icons.filled.SentimentSatisfied
import androidx.compose.material.icons.filled.SentimentVeryDissatisfied
import androidx.compose.material.icons.filled.SentimentVerySatisfied
import norvovia.reaction.data.exercise.faceControl.model.Face
import norvovia.reaction.data.exercise.faceControl.model.FacePack

class FacePacksFactory {

    /**
     * Five distinct icons are wrapped as Face, so equality between faces comes down to their
     * icons.
     */
    private val faces = listOf(
        Icons.Filled.SentimentVerySatisfied,
        Icons.Filled.SentimentSatisfied,
        Icons.Filled.SentimentNeutral,
        Icons.Filled.SentimentDissatisfied,
        Icons.Filled.SentimentVeryDissatisfied,
    ).map(::Face)

    /**
     * Each pack repeats one face and puts one other face among the copies.
     */
    fun create() = List(1000) {
        // Two different faces are picked, so the extra never equals the repeated face.
        val (face, extra) = faces.shuffled().take(2)
        // Eleven copies plus the extra, shuffled; for example, 11 neutral faces with one very
        // satisfied face somewhere among them.
        FacePack((List(PACK_SIZE - 1) { face } + extra).shuffled(), extra)
    }

    private companion object {
        const val PACK_SIZE = 12
    }
}
