/*
 * Checks Tables.checkAnswer on hand-drawn 4×4 grids and on the pairs TablesFactory produces. Cells
 * are numbered row by row, so a cell's index is row × 4 + column; a yes pair holds the same shape
 * turned, a no pair its mirror image.
 */
package norvovia.reaction.exercise

import norvovia.reaction.data.exercise.rotation.factory.TablesFactory
import norvovia.reaction.data.exercise.rotation.model.RotationDegree
import norvovia.reaction.data.exercise.rotation.model.RotationDegree.DEGREE_0
import norvovia.reaction.data.exercise.rotation.model.RotationDegree.DEGREE_180
import norvovia.reaction.data.exercise.rotation.model.RotationDegree.DEGREE_90
import norvovia.reaction.data.exercise.rotation.model.Table
import norvovia.reaction.data.exercise.rotation.model.Tables
import norvovia.reaction.feature.exercise.common.model.YesNoChoseVariations.NO
import norvovia.reaction.feature.exercise.common.model.YesNoChoseVariations.YES
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RotationRulesTest {

    private fun table(degree: RotationDegree, vararg cells: Int) = Table(4, 16, degree, cells.toSet())

    /** An L in the top left corner of a 4×4 grid: (0,0), (0,1), (1,1). */
    private val first = table(DEGREE_0, 0, 1, 5)

    @Test
    fun turnedCopyIsRightForYes() {
        // The L turned a quarter clockwise by hand: (0,3), (1,3), (1,2); and the L drawn turned half.
        for (second in listOf(table(DEGREE_0, 3, 7, 6), table(DEGREE_180, 0, 1, 5))) {
            assertTrue(Tables(first, second).checkAnswer(YES))
            assertFalse(Tables(first, second).checkAnswer(NO))
        }
    }

    @Test
    fun mirrorImageIsRightForNo() {
        // The L mirrored left to right: (0,3), (0,2), (1,2), however it is turned.
        val mirror = table(DEGREE_90, 3, 2, 6)
        assertTrue(Tables(first, mirror).checkAnswer(NO))
        assertFalse(Tables(first, mirror).checkAnswer(YES))
    }

    @Test
    fun generatedYesPairsAreTheFirstTurnedAndBothAnswersOccur() {
        val pairs = TablesFactory().create()
        assertTrue(pairs.all { it.firstTable.rotationDegree == DEGREE_0 && it.secondTable.rotationDegree != DEGREE_0 })
        val yes = pairs.filter { it.checkAnswer(YES) }
        // Generated yes pairs draw the same cells and differ only in the stored rotation.
        assertTrue(yes.all { it.secondTable.filledCellsIndexes == it.firstTable.filledCellsIndexes })
        // About half the pairs must be yes, within a tenth of the count: of 100 pairs, 40 to 60
        // must be yes.
        assertEquals(pairs.size / 2.0, yes.size.toDouble(), pairs.size / 10.0)
    }
}
