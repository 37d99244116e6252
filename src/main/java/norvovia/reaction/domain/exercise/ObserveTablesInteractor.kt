/*
 * Wraps a one-shot repository read of tables in a cold Flow: each collection calls the repository
 * again, emits one list, then completes.
 */
package norvovia.reaction.domain.exercise

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import norvovia.reaction.data.exercise.rotation.model.Tables
import norvovia.reaction.data.exercise.repo.RepoExercise

class ObserveTablesInteractor @Inject constructor(private val repoExercise: RepoExercise) {
    operator fun invoke(): Flow<List<Tables>> = flow { emit(repoExercise.getTables()) }
}
