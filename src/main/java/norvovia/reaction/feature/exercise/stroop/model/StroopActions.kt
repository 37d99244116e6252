/*
 * Actions a Stroop screen can send: a chosen word colour variant, back, repeat, or finishing with
 * an Activity.
 */
package norvovia.reaction.feature.exercise.stroop.model

import android.app.Activity
import norvovia.reaction.data.exercise.stroop.model.WordColorVariant

sealed class StroopActions {
    class OnChose(val chose: WordColorVariant) : StroopActions()

    object Back : StroopActions()
    object Repeat : StroopActions()
    class FinishExercise(val activity: Activity) : StroopActions()
}
