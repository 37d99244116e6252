/*
 * Repository contract for exercises: an observable list of all exercises, lookup by name, update,
 * and two insert overloads, one for a single exercise and one for a list.
 */
package norvovia.reaction.data.exercises.local.repo

import kotlinx.coroutines.flow.Flow
import norvovia.reaction.data.exercises.local.model.Exercise
import norvovia.reaction.data.exercises.local.model.ExerciseName

interface RepoExercises {

    fun observe(): Flow<List<Exercise>>

    suspend fun get(exerciseName: ExerciseName): Exercise

    suspend fun insert(exercise: Exercise)

    suspend fun insert(exercises: List<Exercise>)

    suspend fun update(exercise: Exercise)
}
