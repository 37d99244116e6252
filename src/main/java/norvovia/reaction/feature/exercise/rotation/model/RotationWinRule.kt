/*
 * Fixed rotation pass thresholds of 90 and 40, supplied through the shared WinRule contract.
 */
package norvovia.reaction.feature.exercise.rotation.model

import norvovia.reaction.feature.exercise.common.model.WinRule

object RotationWinRule : WinRule {
    override val minCorrectPresent: Int get() = 90
    override val minRounds: Int get() = 40
}
