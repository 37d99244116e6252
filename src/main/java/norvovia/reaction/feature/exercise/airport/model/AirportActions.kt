/*
 * Intents from the airport exercise screen: pick a direction for the shown plane, go back, repeat,
 * or finish with the current Activity.
 */
package norvovia.reaction.feature.exercise.airport.model

import android.app.Activity
import norvovia.reaction.data.exercise.airport.model.Direction

sealed class AirportActions {
    class Chose(val direction: Direction) : AirportActions()
    object Back : AirportActions()
    object Repeat : AirportActions()
    class FinishExercise(val activity: Activity) : AirportActions()
}
