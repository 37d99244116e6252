/*
 * Wraps a one-shot repository read of complex sort items in a cold Flow: each collection calls the
 * repository again, emits one list, then completes.
 */
package norvovia.reaction.domain.exercise

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import norvovia.reaction.data.exercise.complexSort.model.ComplexSortItem
import norvovia.reaction.data.exercise.repo.RepoExercise

class ObserveComplexSortItemsInteractor @Inject constructor(private val repoExercise: RepoExercise) {
    operator fun invoke(): Flow<List<ComplexSortItem>> = flow { emit(repoExercise.getComplexSortItems()) }
}
