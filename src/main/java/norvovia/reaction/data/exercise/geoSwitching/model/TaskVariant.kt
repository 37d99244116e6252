/*
 * The two questions a geo figure can ask: its shape or its colour.
 */
package norvovia.reaction.data.exercise.geoSwitching.model

enum class TaskVariant {
    IS_SQUARE,
    IS_BLUE
}
