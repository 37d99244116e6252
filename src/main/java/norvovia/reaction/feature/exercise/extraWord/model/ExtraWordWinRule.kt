package norvovia.reaction.feature.exercise.extraWord.model

import norvovia.reaction.feature.exercise.common.model.WinRule

/**
 * Win thresholds for this exercise: minRounds 25 and minCorrectPresent 90.
 */
object ExtraWordWinRule : WinRule {
    override val minRounds: Int
        get() = 25

    override val minCorrectPresent: Int
        get() = 90
}
