/*
 * Pairs the two tables of one yes/no round and checks a chosen answer against whether the second
 * is a turned copy of the first.
 */
package norvovia.reaction.data.exercise.rotation.model

import norvovia.reaction.feature.exercise.common.model.YesNoChoseVariations

data class Tables(
    val firstTable: Table,
    val secondTable: Table
) {
    /** Whether the second table, as seen, is the first one turned. */
    fun isRotation(): Boolean = (0..3).any { firstTable.seenCells(it) == secondTable.seenCells() }

    fun checkAnswer(chose: YesNoChoseVariations): Boolean = isRotation() == (chose == YesNoChoseVariations.YES)

    companion object {
        // Both tables hold the same cells at 0° and 90°, so isRotation() matches at one extra
        // quarter turn.
        val Test = Tables(
            Table(6, 36, RotationDegree.DEGREE_0, setOf(0, 1, 5, 10)),
            Table(6, 36, RotationDegree.DEGREE_90, setOf(0, 1, 5, 10))
        )
    }
}
