/*
 * Supplies a RepoExercise to the Dagger graph by taking the Application from its provider on each
 * get() and passing it to DataExerciseModule.provideExerciseRepo. The static create builds the
 * factory, and the static provideExerciseRepo lets other code call the module method without a
 * factory object.
 */
package norvovia.reaction.di.data.exercise;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import norvovia.reaction.data.exercise.repo.RepoExercise;

public final class DataExerciseModule_ProvideExerciseRepoFactory implements Factory<RepoExercise> {
  private final DataExerciseModule module;

  private final Provider<Application> applicationProvider;

  public DataExerciseModule_ProvideExerciseRepoFactory(DataExerciseModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RepoExercise get() {
    // Each call makes a new module call, and no result is cached here.
    return provideExerciseRepo(module, applicationProvider.get());
  }

  public static DataExerciseModule_ProvideExerciseRepoFactory create(DataExerciseModule module,
      Provider<Application> applicationProvider) {
    return new DataExerciseModule_ProvideExerciseRepoFactory(module, applicationProvider);
  }

  public static RepoExercise provideExerciseRepo(DataExerciseModule instance,
      Application application) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideExerciseRepo(application));
  }
}
