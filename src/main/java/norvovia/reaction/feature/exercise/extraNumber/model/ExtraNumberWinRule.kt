package norvovia.reaction.feature.exercise.extraNumber.model

import norvovia.reaction.feature.exercise.common.model.WinRule

/**
 * Win thresholds for this exercise: minRounds 30 and minCorrectPresent 90.
 */
object ExtraNumberWinRule : WinRule {
    override val minRounds: Int
        get() = 30

    override val minCorrectPresent: Int
        get() = 90
}
