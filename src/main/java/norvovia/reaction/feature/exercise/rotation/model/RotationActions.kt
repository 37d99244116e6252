/*
 * Closed set of user inputs the rotation screen can send, so a handler can match every case
 * exhaustively.
 */
package norvovia.reaction.feature.exercise.rotation.model

import android.app.Activity

import norvovia.reaction.feature.exercise.common.model.YesNoChoseVariations

sealed class RotationActions{
    class OnChose(val chose: YesNoChoseVariations): RotationActions()
    object Back: RotationActions()
    object Repeat: RotationActions()
    class FinishExercise(val activity: Activity): RotationActions()
}
