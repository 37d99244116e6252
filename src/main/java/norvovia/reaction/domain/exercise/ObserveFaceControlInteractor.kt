/*
 * Wraps a one-shot repository read of face packs in a cold Flow: each collection calls the
 * repository again, emits one list, then completes.
 */
package norvovia.reaction.domain.exercise

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import norvovia.reaction.data.exercise.faceControl.model.FacePack
import norvovia.reaction.data.exercise.repo.RepoExercise

class ObserveFaceControlInteractor @Inject constructor(private val repoExercise: RepoExercise) {
    operator fun invoke(): Flow<List<FacePack>> = flow { emit(repoExercise.getFacePacks()) }
}
