/*
 * Suspending pass-through that writes a whole Exercise record to RepoExercises and returns what
 * the update returns.
 */
package norvovia.reaction.domain.exercises

import javax.inject.Inject
import norvovia.reaction.data.exercises.local.model.Exercise
import norvovia.reaction.data.exercises.local.repo.RepoExercises

class UpdateExerciseInteractor @Inject constructor(
    private val repoExercises: RepoExercises
) {

    suspend operator fun invoke(exercise: Exercise) = repoExercises.update(exercise)
}
