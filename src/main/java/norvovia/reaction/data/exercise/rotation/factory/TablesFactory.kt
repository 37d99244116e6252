package norvovia.reaction.data.exercise.rotation.factory

import kotlin.random.Random
import norvovia.reaction.data.exercise.rotation.model.RotationDegree
import norvovia.reaction.data.exercise.rotation.model.Table
import norvovia.reaction.data.exercise.rotation.model.Tables

class TablesFactory {

    private val width = 6
    private val numberOfCells = width * width

    /**
     * The first table is not turned, the second is turned by one, two or three quarters. In about half
     * of the pairs the second has the first's cells, so it is the first turned; otherwise it has the
     * first's cells mirrored, or random cells where the mirror is itself a turn of the first.
     */
    fun create() = buildList {
        repeat(1000) {
            val first = Table(width, numberOfCells, RotationDegree.DEGREE_0, randomCells())
            var second = first.copy(rotationDegree = RotationDegree.entries.drop(1).random())
            if (Random.nextBoolean()) {
                val mirrored = first.filledCellsIndexes.map { i -> i - i % width + width - 1 - i % width }.toSet()
                second = second.copy(filledCellsIndexes = mirrored)
                while (Tables(first, second).isRotation()) second = second.copy(filledCellsIndexes = randomCells())
            }
            add(Tables(first, second))
        }
    }

    private fun randomCells() = (0 until numberOfCells).shuffled().take(4).toSet()
}
