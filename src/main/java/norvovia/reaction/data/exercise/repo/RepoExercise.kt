package norvovia.reaction.data.exercise.repo

import android.app.Application
import norvovia.reaction.data.exercise.stroop.factory.StroopWordsFactory

/**
 * Makes the content of each exercise, reading the application's resources where it needs text.
 */
class RepoExercise(private val application: Application) {
    // EXTRA_NUMBER: (helper 6)
    // EXTRA_WORD: (helper 6)
    // FACE_CONTROL: (helper 6)
    fun getComplexSortItems() = norvovia.reaction.data.exercise.complexSort.factory.ComplexSortItemsFactory().create()
    fun getStroopWords() = StroopWordsFactory(application).create()
    fun getGeoFigures() = norvovia.reaction.data.exercise.geoSwitching.factory.GeoFiguresFactory().create()
    // NUMBERS_AND_LETTERS: (helper 8)
    // AIRPORT: (helper 8)
    // ROTATION: (helper 8)
}
