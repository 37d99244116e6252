/*
 * Intents sent from the exercises list screen to ExercisesViewModel.submitAction; every one except
 * HideOnboardingDialog names the exercise it concerns, and ShowRewordAd also carries the Activity
 * that the ad needs.
 */
package norvovia.reaction.feature.esercises.model

import android.app.Activity
import norvovia.reaction.data.exercises.local.model.ExerciseName

sealed class ExercisesActions {
    class OpenExerciseStartTimer(val exerciseName: ExerciseName) : ExercisesActions()
    object HideOnboardingDialog : ExercisesActions()
    class ShowExerciseIsUnavailableBottomShit(val exerciseName: ExerciseName) : ExercisesActions()
    class ShowStaticsBottomShit(val exerciseName: ExerciseName) : ExercisesActions()
    class RequestShowRewordAd(val exerciseName: ExerciseName) : ExercisesActions()
    class ShowRewordAd(val activity: Activity, val exerciseName: ExerciseName) : ExercisesActions()
}
