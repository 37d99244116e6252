package norvovia.reaction.feature.exercise.common.model

import android.app.Activity
import android.os.SystemClock
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.data.statistics.model.ExerciseStatistics
import norvovia.reaction.domain.exercises.GetExerciseInteractor
import norvovia.reaction.domain.exercises.UpdateExerciseInteractor
import norvovia.reaction.domain.statistics.SaveStatisticsInteractor
import norvovia.reaction.utill.AdManager

/** One minute: the length of every exercise run. */
const val EXERCISE_MILLIS = 60_000L

/**
 * One run of an exercise: counts the answers and times each from the one before. When the timer
 * ends, [finish] builds the result, saves it to the statistics, counts a win on the exercise and
 * lets [AdManager] show an interstitial ad, all only once however often the screen reports it.
 */
class ExerciseRun(
    private val name: ExerciseName,
    private val getExerciseInteractor: GetExerciseInteractor,
    private val updateExerciseInteractor: UpdateExerciseInteractor,
    private val saveStatisticsInteractor: SaveStatisticsInteractor,
    private val adManager: AdManager,
    private val clock: () -> Long = SystemClock::elapsedRealtime
) {
    private var rounds = 0
    private var correctAnswers = 0
    private var answersTime = 0L
    private var lastAnswerAt = clock()
    private var result: FinishExerciseState? = null

    fun answer(isCorrect: Boolean) {
        val now = clock()
        answersTime += now - lastAnswerAt
        lastAnswerAt = now
        rounds++
        if (isCorrect) correctAnswers++
    }

    suspend fun finish(activity: Activity): FinishExerciseState {
        result?.let { return it }
        val state = FinishExerciseState(
            name = name,
            summaryPoints = rounds,
            correctAnswers = correctAnswers,
            averageTimeForAnswer = if (rounds == 0) 0L else answersTime / rounds,
            finished = true
        )
        result = state
        saveStatisticsInteractor(
            ExerciseStatistics(
                name = name,
                correctAnswers = correctAnswers,
                numberOfAnswers = rounds,
                averageTimeToAnswer = state.averageTimeForAnswer,
                isSuccess = state.isWin,
                date = System.currentTimeMillis()
            )
        )
        if (state.isWin) {
            val exercise = getExerciseInteractor(name)
            updateExerciseInteractor(exercise.copy(numberOfWins = exercise.numberOfWins + 1))
        }
        adManager.showInterstitialAd(activity)
        return state
    }
}
