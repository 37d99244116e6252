/*
 * Callable that pops the top destination off the held NavController's back stack.
 */
package norvovia.reaction

import androidx.navigation.NavController

internal class FaceControlPopBack(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
