package norvovia.reaction.exercise

import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.feature.exercise.common.model.FinishExerciseState
import org.junit.Assert.assertEquals
import org.junit.Test

class SortStroopGeoWinRulesTest {

    /** Wins exactly at the minimum rounds and at the minimum percent; loses one below either. */
    private fun assertEdges(name: ExerciseName, minRounds: Int, minPercent: Int) {
        fun isWin(rounds: Int, correct: Int) =
            FinishExerciseState(name, summaryPoints = rounds, correctAnswers = correct).isWin
        assertEquals(listOf(true, false, true, false), listOf(
            isWin(minRounds, minRounds),
            isWin(minRounds - 1, minRounds - 1),
            isWin(100, minPercent),
            isWin(100, minPercent - 1),
        ))
    }

    @Test
    fun complexSort() = assertEdges(ExerciseName.COMPLEX_SORT, 36, 90)

    @Test
    fun stroop() = assertEdges(ExerciseName.STROOP, 70, 95)

    @Test
    fun geoSwitching() = assertEdges(ExerciseName.GEO_SWITCHING, 50, 95)
}
