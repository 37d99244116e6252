/*
 * Room type converter that stores an ExerciseName as its constant name.
 */
package norvovia.reaction.data.exercises.local

import androidx.room.TypeConverter
import norvovia.reaction.data.exercises.local.model.ExerciseName

object ExerciseNameConverter {

    /**
     * valueOf throws for a name with no matching constant, so renaming a constant leaves older
     * stored rows unreadable.
     */
    @TypeConverter
    fun toName(value: String) = ExerciseName.valueOf(value)

    @TypeConverter
    fun fromName(value: ExerciseName) = value.name
}
