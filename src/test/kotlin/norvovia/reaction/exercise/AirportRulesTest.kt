/*
 * Checks which of the four directions Plane.checkAnswer accepts, with taskVariant true meaning
 * follow the plane and false meaning the opposite way.
 */
package norvovia.reaction.exercise

import norvovia.reaction.data.exercise.airport.model.Direction
import norvovia.reaction.data.exercise.airport.model.Direction.EAST
import norvovia.reaction.data.exercise.airport.model.Direction.NORTH
import norvovia.reaction.data.exercise.airport.model.Direction.SOUTH
import norvovia.reaction.data.exercise.airport.model.Direction.WEST
import norvovia.reaction.data.exercise.airport.model.Plane
import org.junit.Assert.assertEquals
import org.junit.Test

class AirportRulesTest {

    /**
     * Starts from Plane.test, sets only direction and task variant, and lists every direction the
     * plane accepts, so an extra accepted answer fails the test too.
     */
    private fun rightAnswers(direction: Direction, taskVariant: Boolean) =
        Plane.test.copy(direction = direction, taskVariant = taskVariant).let { Direction.entries.filter(it::checkAnswer) }

    @Test
    fun onlyTheWayThePlaneFliesIsRightWhenFollowing() {
        for (direction in Direction.entries) assertEquals(listOf(direction), rightAnswers(direction, true))
    }

    @Test
    fun onlyTheOppositeWayIsRightWhenOpposing() {
        val opposites = listOf(NORTH to SOUTH, EAST to WEST, SOUTH to NORTH, WEST to EAST)
        for ((direction, opposite) in opposites) assertEquals(listOf(opposite), rightAnswers(direction, false))
    }
}
