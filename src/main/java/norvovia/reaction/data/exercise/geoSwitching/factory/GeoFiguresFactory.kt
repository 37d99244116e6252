/*
 * Produces 1000 random geo figures: a square or a circle, blue or red, each asking one of the two
 * questions.
 */
package norvovia.reaction.data.exercise.geoSwitching.factory

import norvovia.reaction.data.exercise.geoSwitching.model.Figure
import norvovia.reaction.data.exercise.geoSwitching.model.GeoFigure
import norvovia.reaction.data.exercise.geoSwitching.model.TaskVariant

class GeoFiguresFactory {

    /** Figure, colour and question are drawn independently. */
    fun create() = buildList {
        repeat(1000) {
            add(GeoFigure(Figure.entries.random(), GeoFigure.colors.random(), TaskVariant.entries.random()))
        }
    }
}
