/*
 * Callback that opens the start timer for geo switching under root. GeoSwitchingNavOptions first
 * removes everything above the Exercises route, so going back from the timer lands on Exercises.
 */
package norvovia.reaction

import androidx.navigation.NavController
import norvovia.reaction.data.exercises.local.model.ExerciseName

internal class GeoSwitchingStartTimer(
    private val navController: NavController,
    private val root: Screen
) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            LeafScreen.ExerciseStartTimer.createRoute(root, ExerciseName.GEO_SWITCHING),
            GeoSwitchingNavOptions(root)
        )
    }
}
