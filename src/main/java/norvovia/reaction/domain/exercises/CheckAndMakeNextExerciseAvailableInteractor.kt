package norvovia.reaction.domain.exercises

import javax.inject.Inject
import norvovia.reaction.data.exercises.local.model.Exercise
import norvovia.reaction.data.exercises.local.repo.RepoExercises

/**
 * Unlocks the exercise that follows, in the list's order, each exercise with enough wins. Only
 * exercises still locked are written, so a list with nothing left to unlock writes nothing.
 */
class CheckAndMakeNextExerciseAvailableInteractor @Inject constructor(
    private val repoExercises: RepoExercises
) {

    suspend operator fun invoke(exercises: List<Exercise>) {
        exercises.zipWithNext { exercise, next ->
            if (exercise.isNextExerciseAvailable() && !next.isSelected) {
                repoExercises.update(next.copy(isSelected = true))
            }
        }
    }
}
