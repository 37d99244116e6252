/*
 * Callback that opens the start timer for the Stroop exercise under root. StroopNavOptions first
 * clears everything above Exercises, so going back from the timer returns there.
 */
package norvovia.reaction

import androidx.navigation.NavController
import norvovia.reaction.data.exercises.local.model.ExerciseName

internal class StroopStartTimer(
    private val navController: NavController,
    private val root: Screen
) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            LeafScreen.ExerciseStartTimer.createRoute(root, ExerciseName.STROOP),
            StroopNavOptions(root)
        )
    }
}
