/*
 * One-shot events raised by the exercises view model: play a reward ad for a named exercise, or
 * show the unavailable or statistics sheet.
 */
package norvovia.reaction.feature.esercises.model

import norvovia.reaction.data.exercises.local.model.ExerciseName

/**
 * Delivered wrapped in UiMessage through ExercisesViewState.message.
 */
sealed class ExercisesUiMassage {
    class ShowRewardAd(val exerciseName: ExerciseName) : ExercisesUiMassage()
    object ShowExerciseIsUnavailable : ExercisesUiMassage()
    object ShowStatistics : ExercisesUiMassage()
}
