/*
 * Sets the thresholds a Stroop session is judged against: 95 for minCorrectPresent and 70 for
 * minRounds.
 */
package norvovia.reaction.feature.exercise.stroop.model

import norvovia.reaction.feature.exercise.common.model.WinRule

/**
 * Win rules for [norvovia.reaction.data.exercises.local.model.ExerciseName.STROOP]
 */
object StroopWinRule : WinRule {
    override val minCorrectPresent: Int
        get() = 95
    override val minRounds: Int
        get() = 70
}
