/*
 * Room row for one exercise, keyed by its name. It carries the stored availability flag and the
 * win count, plus derived checks and the drawable and string resources shown for each name.
 */
package norvovia.reaction.data.exercises.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import norvovia.reaction.R

/**
 * isSelected is the stored "available" flag. Five wins unlock the next exercise.
 */
@Entity(tableName = "exercise")
data class Exercise(
    @PrimaryKey val name: ExerciseName,
    val isSelected: Boolean = false,
    val numberOfWins: Int = 0
) {

    fun isAvailable(): Boolean = isSelected

    /**
     * The threshold is inclusive: 5 or more wins return true, and 4 wins return false.
     */
    fun isNextExerciseAvailable(): Boolean = numberOfWins >= 5

    /**
     * A when over the name with no else branch compiles only while it covers every ExerciseName
     * value. A new name therefore needs a branch here and another in descriptionRes.
     */
    val iconRes: Int
        get() = when (name) {
            // NO_NAME falls back to the main-screen logo here and to an empty string for its
            // description.
            ExerciseName.NO_NAME -> R.drawable.ic_main_screen_logo
            ExerciseName.EXTRA_NUMBER -> R.drawable.ic_exercise_extra_number
            ExerciseName.EXTRA_WORD -> R.drawable.ic_exercise_extra_word
            ExerciseName.FACE_CONTROL -> R.drawable.ic_exercise_face_control
            ExerciseName.COMPLEX_SORT -> R.drawable.ic_exercise_complex_sort
            ExerciseName.STROOP -> R.drawable.ic_exercise_stroop
            ExerciseName.GEO_SWITCHING -> R.drawable.ic_exercise_geo_switching
            ExerciseName.NUMBERS_AND_LETTERS -> R.drawable.ic_exercise_numbers_and_letters
            ExerciseName.AIRPORT -> R.drawable.ic_exercise_airport
            ExerciseName.ROTATION -> R.drawable.ic_exercise_rotation
        }

    val descriptionRes: Int
        get() = when (name) {
            ExerciseName.NO_NAME -> R.string.empty
            ExerciseName.EXTRA_NUMBER -> R.string.description_extra_number
            ExerciseName.EXTRA_WORD -> R.string.description_extra_word
            ExerciseName.FACE_CONTROL -> R.string.description_face_control
            ExerciseName.COMPLEX_SORT -> R.string.description_complex_sort
            ExerciseName.STROOP -> R.string.description_stroop
            ExerciseName.GEO_SWITCHING -> R.string.description_geo_switching
            ExerciseName.NUMBERS_AND_LETTERS -> R.string.description_numbers_and_letters
            ExerciseName.AIRPORT -> R.string.description_airport
            ExerciseName.ROTATION -> R.string.description_rotation
        }

    companion object {
        /**
         * Sample row: available with 2 wins, so isNextExerciseAvailable() returns false.
         */
        val test = Exercise(name = ExerciseName.EXTRA_NUMBER, isSelected = true, numberOfWins = 2)
    }
}
