package norvovia.reaction.data.exercise.rotation.model

/**
 * A square grid of [numberOfCells] (width × width) cells, drawn row by row and then turned whole by
 * [rotationDegree].
 */
data class Table(
    val width: Int,
    val numberOfCells: Int,
    val rotationDegree: RotationDegree,
    val filledCellsIndexes: Set<Int>
) {
    /**
     * The indexes of the filled cells where they appear on screen, after the table's own turn and
     * [quarters] more clockwise quarter turns: cell (row, column) moves to (column, width - 1 - row).
     */
    fun seenCells(quarters: Int = 0): Set<Int> {
        var cells = filledCellsIndexes
        repeat((rotationDegree.ordinal + quarters) % 4) {
            cells = cells.map { i -> i % width * width + width - 1 - i / width }.toSet()
        }
        return cells
    }
}
