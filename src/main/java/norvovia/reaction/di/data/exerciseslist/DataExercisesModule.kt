/*
 * Builds the exercise data chain once per app: the Room database in the file "exercise_database",
 * its ExerciseDao, and a RepoExercisesImp over that DAO, each scoped @Singleton.
 */
package norvovia.reaction.di.data.exerciseslist

import android.app.Application
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import norvovia.reaction.data.ExerciseDatabase
import norvovia.reaction.data.exercises.local.dao.ExerciseDao
import norvovia.reaction.data.exercises.local.repo.RepoExercises
import norvovia.reaction.data.exercises.local.repo.RepoExercisesImp

@Module
@InstallIn(SingletonComponent::class)
class DataExercisesModule {

    @Provides
    @Singleton
    fun provideExerciseDatabase(app: Application): ExerciseDatabase =
        Room.databaseBuilder(app, ExerciseDatabase::class.java, "exercise_database").build()

    @Provides
    @Singleton
    fun provideExerciseDao(db: ExerciseDatabase): ExerciseDao = db.exerciseDao()

    /**
     * Every RepoExercises injection thus shares one DAO and one database with every ExerciseDao
     * injection.
     */
    @Provides
    @Singleton
    fun provideExercisesRepo(dao: ExerciseDao): RepoExercises = RepoExercisesImp(dao)
}
