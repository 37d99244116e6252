/*
 * Room-backed repository that delegates each call to ExerciseDao and seeds the defaults lazily
 * from observe. When the table turns out to be empty, the defaults are inserted, and Room then
 * emits the list again with the seeded rows.
 */
package norvovia.reaction.data.exercises.local.repo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import norvovia.reaction.data.exercises.local.dao.ExerciseDao
import norvovia.reaction.data.exercises.local.model.Exercise
import norvovia.reaction.data.exercises.local.model.ExerciseName

class RepoExercisesImp(
    private val local: ExerciseDao,
) : RepoExercises {

    /**
     * onEach finishes the insert before it passes the value on, so collectors first receive the
     * empty list and then the seeded one.
     */
    override fun observe(): Flow<List<Exercise>> = local.observe().onEach {
        if (it.isEmpty()) {
            insert(getExercises())
        }
    }

    override suspend fun get(exerciseName: ExerciseName): Exercise = local.get(exerciseName)

    /**
     * Wraps the exercise in a one-element list and reuses the bulk insert.
     */
    override suspend fun insert(exercise: Exercise) = insert(listOf(exercise))

    override suspend fun insert(exercises: List<Exercise>) = local.insert(exercises)

    override suspend fun update(exercise: Exercise) = local.update(exercise)


    /**
     * Nine defaults, with only EXTRA_NUMBER preselected.
     */
    private fun getExercises() = listOf(
        Exercise(name = ExerciseName.EXTRA_NUMBER, isSelected = true),
        Exercise(name = ExerciseName.COMPLEX_SORT),
        Exercise(name = ExerciseName.STROOP),
        Exercise(name = ExerciseName.EXTRA_WORD),
        Exercise(name = ExerciseName.GEO_SWITCHING),
        Exercise(name = ExerciseName.FACE_CONTROL),
        Exercise(name = ExerciseName.NUMBERS_AND_LETTERS),
        Exercise(name = ExerciseName.AIRPORT),
        Exercise(name = ExerciseName.ROTATION)
    )

}
