package norvovia.reaction.feature.exercise.numbersAndLetters.model

import norvovia.reaction.feature.exercise.common.model.WinRule

/**
 * Win thresholds: at least 45 rounds and a minCorrectPresent of 90.
 */
object NumbersAndLettersWinRule : WinRule {
    override val minRounds: Int = 45
    override val minCorrectPresent: Int = 90
}
