package norvovia.reaction.domain.exercises

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import norvovia.reaction.data.exercises.local.model.Exercise
import norvovia.reaction.data.exercises.local.repo.RepoExercises

class ObserveExercisesInteractor @Inject constructor(
    private val repo: RepoExercises,
    private val checkAndMakeNextExerciseAvailableInteractor: CheckAndMakeNextExerciseAvailableInteractor
) {

    /**
     * Each emitted list is checked for exercises to unlock; an unlock changes the table, so the
     * flow emits again with it.
     */
    operator fun invoke(): Flow<List<Exercise>> = repo.observe().onEach {
        checkAndMakeNextExerciseAvailableInteractor(it)
    }
}
