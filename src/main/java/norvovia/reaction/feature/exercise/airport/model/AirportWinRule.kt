package norvovia.reaction.feature.exercise.airport.model

import norvovia.reaction.feature.exercise.common.model.WinRule

/**
 * Win thresholds: at least 40 rounds and a minCorrectPresent of 90.
 */
object AirportWinRule : WinRule {
    override val minRounds: Int = 40
    override val minCorrectPresent: Int = 90
}
