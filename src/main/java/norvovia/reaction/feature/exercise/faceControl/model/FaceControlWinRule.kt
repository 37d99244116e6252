/*
 * Fixed win thresholds for the face control exercise, supplied through the WinRule interface.
 */
package norvovia.reaction.feature.exercise.faceControl.model

import norvovia.reaction.feature.exercise.common.model.WinRule

object FaceControlWinRule : WinRule {
    override val minRounds: Int
        get() = 31

    override val minCorrectPresent: Int
        get() = 90
}
