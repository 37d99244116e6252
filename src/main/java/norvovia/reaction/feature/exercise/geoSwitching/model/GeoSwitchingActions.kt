/*
 * The closed set of user actions for the geo-switching exercise; only Chose and FinishExercise
 * carry data.
 */
package norvovia.reaction.feature.exercise.geoSwitching.model

import android.app.Activity

import norvovia.reaction.feature.exercise.common.model.YesNoChoseVariations

sealed class GeoSwitchingActions {
    class Chose(val yesNoChose: YesNoChoseVariations) : GeoSwitchingActions()
    object Back : GeoSwitchingActions()
    object Repeat : GeoSwitchingActions()
    /**
     * Holds the Activity reference passed in when finishing.
     */
    class FinishExercise(val activity: Activity) : GeoSwitchingActions()
}
