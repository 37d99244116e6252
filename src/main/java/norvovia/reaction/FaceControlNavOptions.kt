/*
 * Pops the back stack up to root's Exercises route before navigating, with settings taken from
 * FaceControlPopUpToNotInclusive.
 */
package norvovia.reaction

import androidx.navigation.NavOptionsBuilder

internal class FaceControlNavOptions(private val root: Screen) : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) =
        navigate.popUpTo(LeafScreen.Exercises.createRoute(root), FaceControlPopUpToNotInclusive)
}
