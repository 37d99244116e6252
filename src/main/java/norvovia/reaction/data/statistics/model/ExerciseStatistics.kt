package norvovia.reaction.data.statistics.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import norvovia.reaction.data.exercises.local.model.ExerciseName

/**
 * One finished exercise run. An id of 0 lets the table assign one; date is epoch milliseconds.
 */
@Entity
data class ExerciseStatistics(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: ExerciseName,
    val correctAnswers: Int,
    val numberOfAnswers: Int,
    val averageTimeToAnswer: Long,
    val isSuccess: Boolean,
    val date: Long
)
