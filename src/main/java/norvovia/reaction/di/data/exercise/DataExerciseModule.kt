/*
 * Supplies one RepoExercise per app, built from the Application; @Singleton makes later injections
 * reuse that first instance.
 */
package norvovia.reaction.di.data.exercise

import android.app.Application
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import norvovia.reaction.data.exercise.repo.RepoExercise

@Module
@InstallIn(SingletonComponent::class)
class DataExerciseModule {

    @Provides
    @Singleton
    fun provideExerciseRepo(application: Application): RepoExercise = RepoExercise(application)
}
