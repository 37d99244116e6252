/*
 * Gives each exercise screen its content by creating a new factory and returning a fresh random
 * list of 1000 items, so separate calls return independent lists. Only the word-based exercises
 * use the application: extra words read its string resources, and the Stroop factory receives it
 * whole.
 */
package norvovia.reaction.data.exercise.repo

import android.app.Application
import norvovia.reaction.data.exercise.airport.factory.PlanesFactory
import norvovia.reaction.data.exercise.complexSort.factory.ComplexSortItemsFactory
import norvovia.reaction.data.exercise.extraNumber.factory.ExtraNumbersFactory
import norvovia.reaction.data.exercise.extraWord.factory.ExtraWordsFactory
import norvovia.reaction.data.exercise.faceControl.factory.FacePacksFactory
import norvovia.reaction.data.exercise.geoSwitching.factory.GeoFiguresFactory
import norvovia.reaction.data.exercise.numbersLetters.factory.NumbersAndLettersFactory
import norvovia.reaction.data.exercise.rotation.factory.TablesFactory
import norvovia.reaction.data.exercise.stroop.factory.StroopWordsFactory

/**
 * Makes the content of each exercise, reading the application's resources where it needs text.
 */
class RepoExercise(private val application: Application) {
    fun getExtraNumbers() = ExtraNumbersFactory().create()
    /**
     * The words come from the application's string arrays, so they follow the current resource
     * configuration.
     */
    fun getExtraWords() = ExtraWordsFactory(application.resources).create()
    fun getFacePacks() = FacePacksFactory().create()
    fun getComplexSortItems() = ComplexSortItemsFactory().create()
    fun getStroopWords() = StroopWordsFactory(application).create()
    fun getGeoFigures() = GeoFiguresFactory().create()
    fun getNumbersAndLetters() = NumbersAndLettersFactory().create()
    fun getPlanes() = PlanesFactory().create()
    /**
     * The rotation exercise takes its pairs of tables from TablesFactory.
     */
    fun getTables() = TablesFactory().create()
}
