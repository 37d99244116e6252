/*
 * Unlocks one exercise by first reading its stored record, then writing back a copy with
 * isSelected set to true, so all its other fields keep their stored values.
 */
package norvovia.reaction.domain.exercises

import javax.inject.Inject
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.data.exercises.local.repo.RepoExercises

class MakeExerciseAvailableInteractor @Inject constructor(
    private val repoExercises: RepoExercises,
    private val observeExercisesInteractor: ObserveExercisesInteractor
) {

    suspend operator fun invoke(exerciseName: ExerciseName) {
        repoExercises.update(repoExercises.get(exerciseName).copy(isSelected = true))
    }
}
