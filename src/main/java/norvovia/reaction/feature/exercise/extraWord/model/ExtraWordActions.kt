/*
 * Inputs from the extra word screen; a WordClick carries the clicked word as plain text.
 */
package norvovia.reaction.feature.exercise.extraWord.model

import android.app.Activity

sealed class ExtraWordActions {
    class WordClick(val word: String) : ExtraWordActions()
    object Back : ExtraWordActions()
    object Repeat : ExtraWordActions()
    class FinishExercise(val activity: Activity) : ExtraWordActions()
}
