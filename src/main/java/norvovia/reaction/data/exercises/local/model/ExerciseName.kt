/*
 * Identifies each exercise and carries the string resource id of its display name;
 * ExerciseNameConverter stores the constant's name, so renaming a constant matters but reordering
 * does not.
 */
package norvovia.reaction.data.exercises.local.model

import norvovia.reaction.R

enum class ExerciseName(val res: Int) {
    /**
     * NO_NAME is not among the defaults that RepoExercisesImp seeds.
     */
    NO_NAME(R.string.empty),
    EXTRA_NUMBER(R.string.name_extra_number),
    EXTRA_WORD(R.string.name_extra_word),
    FACE_CONTROL(R.string.name_face_control),
    COMPLEX_SORT(R.string.name_complex_sort),
    STROOP(R.string.name_stroop),
    GEO_SWITCHING(R.string.name_geo_switching),
    NUMBERS_AND_LETTERS(R.string.name_numbers_and_letters),
    AIRPORT(R.string.name_airport),
    ROTATION(R.string.name_rotation)
}
