/*
 * Sealed set of actions for the face control exercise; FaceClick carries the tapped face.
 */
package norvovia.reaction.feature.exercise.faceControl.model

import android.app.Activity
import norvovia.reaction.data.exercise.faceControl.model.Face

sealed class FaceControlActions {
    class FaceClick(val face: Face) : FaceControlActions()
    object Back : FaceControlActions()
    object Repeat : FaceControlActions()
    /**
     * Holds an Activity reference, so an instance should not outlive that Activity.
     */
    class FinishExercise(val activity: Activity) : FaceControlActions()
}
