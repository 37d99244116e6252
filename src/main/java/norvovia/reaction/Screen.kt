package norvovia.reaction

import norvovia.reaction.data.exercises.local.model.ExerciseName

/** A root graph of the app. */
sealed class Screen(val route: String) {
    object Exercises : Screen("exercises")
}

/** A destination inside a root graph; its route is prefixed with the root's. */
sealed class LeafScreen(val route: String) {
    fun createRoute(root: Screen) = "${root.route}/$route"

    object Exercises : LeafScreen("exercises")

    /** The countdown before [ExerciseName]'s exercise; the name is its route argument. */
    object ExerciseStartTimer : LeafScreen("timer/{$EXERCISE_NAME}") {
        fun createRoute(root: Screen, exerciseName: ExerciseName) = "${root.route}/timer/${exerciseName.name}"
    }

    /** One leaf per exercise. */
    class Exercise(exerciseName: ExerciseName) : LeafScreen("exercise/${exerciseName.name}")

    companion object {
        const val EXERCISE_NAME = "exerciseName"
    }
}
