package norvovia.reaction.data.exercise.rotation.model

/**
 * A clockwise turn of a whole table; the ordinal counts its quarter turns.
 */
enum class RotationDegree(val degree: Float) {
    DEGREE_0(0f),
    DEGREE_90(90f),
    DEGREE_180(180f),
    DEGREE_270(270f)
}
