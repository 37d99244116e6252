/*
 * Win rule for geo-switching with fixed thresholds returned by getters: minCorrectPresent 95,
 * minRounds 50.
 */
package norvovia.reaction.feature.exercise.geoSwitching.model

import norvovia.reaction.feature.exercise.common.model.WinRule

object GeoSwitchingWinRule : WinRule {
    override val minCorrectPresent: Int
        get() = 95
    override val minRounds: Int
        get() = 50
}
