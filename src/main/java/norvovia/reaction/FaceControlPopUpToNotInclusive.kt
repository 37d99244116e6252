/*
 * Configures popUpTo so the target destination itself stays on the back stack.
 */
package norvovia.reaction

import androidx.navigation.PopUpToBuilder

internal object FaceControlPopUpToNotInclusive : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) = popUpTo.run {
        inclusive = false
    }
}
