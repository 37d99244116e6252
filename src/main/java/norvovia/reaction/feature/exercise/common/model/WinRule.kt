package norvovia.reaction.feature.exercise.common.model

/**
 * What a finished run needs to count as a win: at least [minRounds] answers, of which at least
 * [minCorrectPresent] percent are correct.
 */
interface WinRule {
    val minRounds: Int
    val minCorrectPresent: Int

    fun isWin(rounds: Int, correctAnswers: Int): Boolean =
        rounds >= minRounds && correctAnswers * 100 >= minCorrectPresent * rounds
}
