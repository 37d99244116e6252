/*
 * Callback that opens the start timer for the rotation exercise under root. RotationNavOptions
 * first clears everything above the Exercises route, so going back from the timer lands on
 * Exercises.
 */
package norvovia.reaction

import androidx.navigation.NavController
import norvovia.reaction.data.exercises.local.model.ExerciseName

internal class RotationStartTimer(
    private val navController: NavController,
    private val root: Screen
) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            LeafScreen.ExerciseStartTimer.createRoute(root, ExerciseName.ROTATION),
            RotationNavOptions(root)
        )
    }
}
