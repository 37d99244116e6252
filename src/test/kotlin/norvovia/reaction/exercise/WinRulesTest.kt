/*
 * Checks, for each exercise, the fewest rounds and the lowest percent of correct answers that
 * FinishExerciseState counts as a win, probing each limit and one step below it.
 */
package norvovia.reaction.exercise

import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.feature.exercise.common.model.FinishExerciseState
import org.junit.Assert.assertEquals
import org.junit.Test

class WinRulesTest {

    /** Wins exactly at the minimum rounds and at the minimum percent; loses one below either. */
    private fun assertEdges(name: ExerciseName, minRounds: Int, minPercent: Int) {
        fun isWin(rounds: Int, correct: Int) =
            FinishExerciseState(name, summaryPoints = rounds, correctAnswers = correct).isWin
        // 100 rounds exceed every minimum here and make the correct count equal the percent; for
        // STROOP, 70 of 70 and 95 of 100 win, while 69 of 69 and 94 of 100 lose.
        assertEquals(listOf(true, false, true, false), listOf(
            isWin(minRounds, minRounds),
            isWin(minRounds - 1, minRounds - 1),
            isWin(100, minPercent),
            isWin(100, minPercent - 1),
        ))
    }

    @Test
    fun extraNumber() = assertEdges(ExerciseName.EXTRA_NUMBER, 30, 90)

    @Test
    fun extraWord() = assertEdges(ExerciseName.EXTRA_WORD, 25, 90)

    @Test
    fun faceControl() = assertEdges(ExerciseName.FACE_CONTROL, 31, 90)

    @Test
    fun complexSort() = assertEdges(ExerciseName.COMPLEX_SORT, 36, 90)

    @Test
    fun stroop() = assertEdges(ExerciseName.STROOP, 70, 95)

    @Test
    fun geoSwitching() = assertEdges(ExerciseName.GEO_SWITCHING, 50, 95)

    @Test
    fun numbersAndLetters() = assertEdges(ExerciseName.NUMBERS_AND_LETTERS, 45, 90)

    @Test
    fun airport() = assertEdges(ExerciseName.AIRPORT, 40, 90)

    @Test
    fun rotation() = assertEdges(ExerciseName.ROTATION, 40, 90)
}
