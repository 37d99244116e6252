/*
 * Wraps a one-shot repository read of planes in a cold Flow: each collection calls the repository
 * again, emits one list, then completes.
 */
package norvovia.reaction.domain.exercise

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import norvovia.reaction.data.exercise.airport.model.Plane
import norvovia.reaction.data.exercise.repo.RepoExercise

class ObservePlainsInteractor @Inject constructor(private val repoExercise: RepoExercise) {
    operator fun invoke(): Flow<List<Plane>> = flow { emit(repoExercise.getPlanes()) }
}
