/*
 * Actions the extra number screen sends to its view model; FinishExercise carries the Activity the
 * interstitial ad needs.
 */
package norvovia.reaction.feature.exercise.extraNumber.model

import android.app.Activity
import norvovia.reaction.data.exercise.extraNumber.local.model.Number

sealed class ExtraNumberActions {
    class NumberClick(val number: Number) : ExtraNumberActions()
    object Back : ExtraNumberActions()
    object Repeat : ExtraNumberActions()
    class FinishExercise(val activity: Activity) : ExtraNumberActions()
}
