package norvovia.reaction.data.exercise.airport.model

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Flight
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A plane flying in [direction]. With [taskVariant] true the answer is the way it flies, otherwise
 * the opposite way.
 */
data class Plane(
    val icon: ImageVector,
    val direction: Direction,
    val color: Color,
    val taskVariant: Boolean
) {
    fun checkAnswer(chose: Direction): Boolean =
        chose == if (taskVariant) direction else direction.opposite

    companion object {
        /** The colour repeats the task: planes to follow are blue, planes to oppose are orange. */
        fun colorOf(taskVariant: Boolean) = if (taskVariant) Color(0xFF2196F3) else Color(0xFFFF9800)
        val test = Plane(Icons.Filled.Flight, Direction.NORTH, colorOf(true), true)
    }
}
