/*
 * The only action on the start-timer screen: open the named exercise.
 */
package norvovia.reaction.feature.timer.model

import norvovia.reaction.data.exercises.local.model.ExerciseName

sealed class ExerciseTimerActions {
    class OpenExercise(val exerciseName: ExerciseName) : ExerciseTimerActions()
}
