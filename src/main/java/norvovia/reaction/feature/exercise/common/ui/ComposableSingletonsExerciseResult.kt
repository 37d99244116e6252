/*
 * Holds one preview lambda that draws ExerciseResult for a finished AIRPORT exercise state,
 * created once as an object field and reused.
 */
package norvovia.reaction.feature.exercise.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.feature.exercise.common.model.FinishExerciseState

@Suppress("UNCHECKED_CAST")
object ComposableSingletonsExerciseResult {
    internal val resultPreview: @Composable () -> Unit = composableLambdaInstance(
        -250377721,
        false
    ) @Composable {
        // Both callback arguments are empty lambdas, so any action on the result screen does
        // nothing in this preview.
        ExerciseResult(
            FinishExerciseState(ExerciseName.AIRPORT),
            { },
            { }
        )
    } as @Composable () -> Unit
}
