/*
 * Produces 1000 random planes for the airport exercise, each flying one of the four directions.
 */
package norvovia.reaction.data.exercise.airport.factory

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Flight
import kotlin.random.Random
import norvovia.reaction.data.exercise.airport.model.Direction
import norvovia.reaction.data.exercise.airport.model.Plane

class PlanesFactory {

    /** Direction and task are drawn independently. */
    fun create() = buildList {
        repeat(1000) {
            // One boolean sets both the colour and the task, so a plane's colour always tells
            // which way to answer.
            val taskVariant = Random.nextBoolean()
            add(Plane(Icons.Filled.Flight, Direction.entries.random(), Plane.colorOf(taskVariant), taskVariant))
        }
    }
}
