/*
 * Suspending pass-through that loads one Exercise record by its ExerciseName from RepoExercises;
 * ExerciseRun receives it through the exercise view models.
 */
package norvovia.reaction.domain.exercises

import javax.inject.Inject
import norvovia.reaction.data.exercises.local.model.Exercise
import norvovia.reaction.data.exercises.local.model.ExerciseName
import norvovia.reaction.data.exercises.local.repo.RepoExercises

class GetExerciseInteractor @Inject constructor(
    private val repoExercises: RepoExercises
) {

    suspend operator fun invoke(exerciseName: ExerciseName): Exercise = repoExercises.get(exerciseName)
}
