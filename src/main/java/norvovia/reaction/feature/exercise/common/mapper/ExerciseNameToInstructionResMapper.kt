package norvovia.reaction.feature.exercise.common.mapper

import androidx.annotation.StringRes
import norvovia.reaction.R
import norvovia.reaction.data.exercises.local.model.ExerciseName

/**
 * The instruction shown above an exercise. [taskVariant] picks between an exercise's two
 * instructions: Complex Sort's "same shape" (true) or "same colour", Airport's "where it flies"
 * (true) or "the opposite way".
 */
object ExerciseNameToInstructionResMapper {
    @StringRes
    fun map(exerciseName: ExerciseName, taskVariant: Boolean = false): Int = when (exerciseName) {
        ExerciseName.NO_NAME -> R.string.empty
        ExerciseName.EXTRA_NUMBER -> R.string.description_extra_number
        ExerciseName.EXTRA_WORD -> R.string.description_extra_word
        ExerciseName.FACE_CONTROL -> R.string.description_face_control
        ExerciseName.COMPLEX_SORT ->
            if (taskVariant) R.string.instruction_complex_sort_shape else R.string.instruction_complex_sort_color
        ExerciseName.STROOP -> R.string.description_stroop
        ExerciseName.GEO_SWITCHING -> R.string.description_geo_switching
        ExerciseName.NUMBERS_AND_LETTERS -> R.string.description_numbers_and_letters
        ExerciseName.AIRPORT ->
            if (taskVariant) R.string.instruction_airport_same else R.string.instruction_airport_opposite
        ExerciseName.ROTATION -> R.string.description_rotation
    }
}
