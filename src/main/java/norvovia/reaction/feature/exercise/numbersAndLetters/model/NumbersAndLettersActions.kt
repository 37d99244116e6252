/*
 * The actions the numbers-and-letters view model handles: a yes-or-no answer, back, repeat, and
 * finishing, which carries the Activity that the finish step is given.
 */
package norvovia.reaction.feature.exercise.numbersAndLetters.model

import android.app.Activity
import norvovia.reaction.feature.exercise.common.model.YesNoChoseVariations

sealed class NumbersAndLettersActions {
    class Chose(val chose: YesNoChoseVariations) : NumbersAndLettersActions()
    object Back : NumbersAndLettersActions()
    object Repeat : NumbersAndLettersActions()
    class FinishExercise(val activity: Activity) : NumbersAndLettersActions()
}
