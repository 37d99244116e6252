/*
 * Checks that FacePack accepts only its extra face, and that in every generated pack all faces but
 * the accepted one are identical.
 */
package norvovia.reaction.exercise

import norvovia.reaction.data.exercise.faceControl.factory.FacePacksFactory
import norvovia.reaction.data.exercise.faceControl.model.Face
import norvovia.reaction.data.exercise.faceControl.model.FacePack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FaceControlRulesTest {

    @Test
    fun onlyTheDifferingFaceIsARightAnswer() {
        assertTrue(FacePack.test.checkAnswer(FacePack.test.extra))
        assertFalse(FacePack.test.checkAnswer(Face.test))
    }

    @Test
    fun everyPackHasOneFaceDifferingFromTheOthers() {
        FacePacksFactory().create().forEach { pack ->
            val others = pack.faces.filterNot(pack::checkAnswer)
            assertEquals(pack.faces.size - 1, others.size)
            // The rejected faces collapse to one element of a set, so they are all equal to each
            // other.
            assertEquals(1, others.toSet().size)
        }
    }
}
