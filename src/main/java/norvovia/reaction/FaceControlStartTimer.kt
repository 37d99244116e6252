/*
 * Callback that opens the start timer for the face control exercise under root, first popping the
 * back stack up to root's Exercises route through FaceControlNavOptions.
 */
package norvovia.reaction

import androidx.navigation.NavController
import norvovia.reaction.data.exercises.local.model.ExerciseName

internal class FaceControlStartTimer(
    private val navController: NavController,
    private val root: Screen
) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            LeafScreen.ExerciseStartTimer.createRoute(root, ExerciseName.FACE_CONTROL),
            FaceControlNavOptions(root)
        )
    }
}
