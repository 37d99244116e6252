/*
 * Wraps a one-shot repository read of number-and-letter items in a cold Flow: each collection
 * calls the repository again, emits one list, then completes.
 */
package norvovia.reaction.domain.exercise

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import norvovia.reaction.data.exercise.numbersLetters.model.NumberAndLetter
import norvovia.reaction.data.exercise.repo.RepoExercise

class ObserveNumbersAndLettersInteractor @Inject constructor(private val repoExercise: RepoExercise) {
    operator fun invoke(): Flow<List<NumberAndLetter>> = flow { emit(repoExercise.getNumbersAndLetters()) }
}
