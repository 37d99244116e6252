/*
 * Supplies the WinRule thresholds for complex sort: minRounds of 36 and minCorrectPresent of 90.
 */
package norvovia.reaction.feature.exercise.cpmplexSort.model

import norvovia.reaction.feature.exercise.common.model.WinRule

object ComplexSortWinRule : WinRule {
    override val minRounds: Int = 36
    override val minCorrectPresent: Int = 90
}
