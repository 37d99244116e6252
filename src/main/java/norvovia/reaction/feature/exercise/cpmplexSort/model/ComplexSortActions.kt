/*
 * Defines the actions the complex sort screen can send: tapping an item, going back, repeating,
 * and finishing with an Activity reference.
 */
package norvovia.reaction.feature.exercise.cpmplexSort.model

import android.app.Activity
import norvovia.reaction.data.exercise.complexSort.model.ComplexSortItem

sealed class ComplexSortActions {
    class ItemClick(val item: ComplexSortItem) : ComplexSortActions()
    object Back : ComplexSortActions()
    object Repeat : ComplexSortActions()
    class FinishExercise(val activity: Activity) : ComplexSortActions()
}
