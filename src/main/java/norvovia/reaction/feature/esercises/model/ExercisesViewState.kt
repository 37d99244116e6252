package norvovia.reaction.feature.esercises.model

import norvovia.reaction.data.exercises.local.model.Exercise
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.utill.UiMessage

data class ExercisesViewState(
    val isOnboardingDialogVisible: Boolean = false,
    val exercises: List<Exercise> = emptyList(),
    val overAllProgress: Float = 0f,
    val bottomShitContent: BottomShitContent? = null,
    val statisticsState: List<StatisticState> = emptyList(),
    val message: UiMessage<ExercisesUiMassage>? = null,
) {
    sealed class BottomShitContent {
        class UnlockExercise(val name: ExerciseName) : BottomShitContent()
        object Statistics : BottomShitContent()
    }

    /**
     * One week of an exercise's statistics: [correctPercent] is a 0..1 fraction, [period] names
     * the week, and each bar is a weekday ([Bar.dayOfWeek] 1 = Sunday … 7) with its share of wins.
     */
    data class StatisticState(
        val correctPercent: Float,
        val averageTimeToAnswerSeconds: Float,
        val period: String,
        val bars: List<Bar>
    ) {
        data class Bar(val dayOfWeek: Int, val percentOfWins: Float)
    }
}
