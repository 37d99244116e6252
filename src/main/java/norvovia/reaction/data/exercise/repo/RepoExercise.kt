package norvovia.reaction.data.exercise.repo

import android.app.Application
import norvovia.reaction.data.exercise.stroop.factory.StroopWordsFactory

/**
 * Makes the content of each exercise, reading the application's resources where it needs text.
 */
class RepoExercise(private val application: Application) {
    fun getExtraNumbers() = norvovia.reaction.data.exercise.extraNumber.factory.ExtraNumbersFactory().create()
    fun getExtraWords() = norvovia.reaction.data.exercise.extraWord.factory.ExtraWordsFactory(application.resources).create()
    fun getFacePacks() = norvovia.reaction.data.exercise.faceControl.factory.FacePacksFactory().create()
    fun getComplexSortItems() = norvovia.reaction.data.exercise.complexSort.factory.ComplexSortItemsFactory().create()
    fun getStroopWords() = StroopWordsFactory(application).create()
    fun getGeoFigures() = norvovia.reaction.data.exercise.geoSwitching.factory.GeoFiguresFactory().create()
    fun getNumbersAndLetters() = norvovia.reaction.data.exercise.numbersLetters.factory.NumbersAndLettersFactory().create()
    fun getPlanes() = norvovia.reaction.data.exercise.airport.factory.PlanesFactory().create()
    fun getTables() = norvovia.reaction.data.exercise.rotation.factory.TablesFactory().create()
}
