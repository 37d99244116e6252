package norvovia.reaction.data.exercise.airport.model

/**
 * [degree] turns the plane icon, which points north, clockwise to face this way.
 */
enum class Direction(val degree: Float) {
    NORTH(0f),
    EAST(90f),
    SOUTH(180f),
    WEST(270f);

    val opposite: Direction
        get() = Direction.entries[(ordinal + 2) % Direction.entries.size]
}
