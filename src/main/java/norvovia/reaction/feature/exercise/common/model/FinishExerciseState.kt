/*
 * Holds the outcome of one run and derives its shown percentage and its win from the exercise's
 * WinRule. Unless a rule is passed in, the constructor picks one from the name through winRuleOf.
 * Because winRule is a constructor property, copy keeps the rule already chosen.
 */
package norvovia.reaction.feature.exercise.common.model

import kotlin.math.roundToInt
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.feature.exercise.airport.model.AirportWinRule
import norvovia.reaction.feature.exercise.cpmplexSort.model.ComplexSortWinRule
import norvovia.reaction.feature.exercise.extraNumber.model.ExtraNumberWinRule
import norvovia.reaction.feature.exercise.extraWord.model.ExtraWordWinRule
import norvovia.reaction.feature.exercise.faceControl.model.FaceControlWinRule
import norvovia.reaction.feature.exercise.geoSwitching.model.GeoSwitchingWinRule
import norvovia.reaction.feature.exercise.numbersAndLetters.model.NumbersAndLettersWinRule
import norvovia.reaction.feature.exercise.rotation.model.RotationWinRule
import norvovia.reaction.feature.exercise.stroop.model.StroopWinRule

/**
 * The result of one run: [summaryPoints] answers, [correctAnswers] of them right, and the average
 * time per answer in milliseconds. Until [isFinished] the exercise is still running.
 */
data class FinishExerciseState(
    val name: ExerciseName,
    val summaryPoints: Int = 0,
    val correctAnswers: Int = 0,
    val averageTimeForAnswer: Long = 0L,
    val winRule: WinRule = winRuleOf(name),
    private val finished: Boolean = false
) {
    /** The share of correct answers, from 0 to 1. */
    val correctPresent: Float
        get() = if (summaryPoints == 0) 0f else correctAnswers.toFloat() / summaryPoints

    /**
     * Relies on correctPresent being 0 rather than NaN when there are no answers, since roundToInt
     * throws on NaN; 27 of 30 gives 0.9, so "90%".
     */
    val progressString: String
        get() = "${(correctPresent * 100).roundToInt()}%"

    /**
     * Passes summaryPoints as the rounds to the rule's threshold check.
     */
    val isWin: Boolean
        get() = winRule.isWin(summaryPoints, correctAnswers)

    /**
     * The view states' default results report false; the state that ExerciseRun.finish builds
     * reports true.
     */
    fun isFinished() = finished
}

/**
 * The when has no else, so a new ExerciseName constant fails to compile here until it is given a
 * rule.
 */
private fun winRuleOf(name: ExerciseName): WinRule = when (name) {
    // NO_NAME shares the extra number thresholds.
    ExerciseName.EXTRA_NUMBER, ExerciseName.NO_NAME -> ExtraNumberWinRule
    ExerciseName.EXTRA_WORD -> ExtraWordWinRule
    ExerciseName.FACE_CONTROL -> FaceControlWinRule
    ExerciseName.COMPLEX_SORT -> ComplexSortWinRule
    ExerciseName.STROOP -> StroopWinRule
    ExerciseName.GEO_SWITCHING -> GeoSwitchingWinRule
    ExerciseName.NUMBERS_AND_LETTERS -> NumbersAndLettersWinRule
    ExerciseName.AIRPORT -> AirportWinRule
    ExerciseName.ROTATION -> RotationWinRule
}
