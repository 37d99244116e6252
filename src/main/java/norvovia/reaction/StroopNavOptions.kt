/*
 * Pops the back stack up to root's Exercises route, kept there by StroopPopUpToNotInclusive.
 */
package norvovia.reaction

import androidx.navigation.NavOptionsBuilder

internal class StroopNavOptions(private val root: Screen) : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) =
        navigate.popUpTo(LeafScreen.Exercises.createRoute(root), StroopPopUpToNotInclusive)
}
