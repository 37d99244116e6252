/*
 * Declares the Room database over the exercise and statistics tables at schema version 1, with
 * ExerciseName columns converted by ExerciseNameConverter.
 */
package norvovia.reaction.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import norvovia.reaction.data.exercises.local.ExerciseNameConverter
import norvovia.reaction.data.exercises.local.dao.ExerciseDao
import norvovia.reaction.data.exercises.local.model.Exercise
import norvovia.reaction.data.statistics.dao.StatisticsDao
import norvovia.reaction.data.statistics.model.ExerciseStatistics

/**
 * No Room compiler runs: ExerciseDatabase_Impl and the DAO implementations are hand-written Java.
 */
@Database(entities = [Exercise::class, ExerciseStatistics::class], version = 1, exportSchema = false)
@TypeConverters(ExerciseNameConverter::class)
abstract class ExerciseDatabase : RoomDatabase() {

    /**
     * ExerciseDatabase_Impl creates this lazily, at most once per database instance.
     */
    abstract fun exerciseDao(): ExerciseDao

    /**
     * Lazily created once per database instance, like exerciseDao.
     */
    abstract fun statisticsDao(): StatisticsDao
}
