/*
 * Supplies an ExerciseDatabase to the Dagger graph by taking the Application from its provider on
 * each get() and passing it to DataExercisesModule.provideExerciseDatabase. The static create
 * builds the factory, and the static provideExerciseDatabase calls the module directly.
 */
package norvovia.reaction.di.data.exerciseslist;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import norvovia.reaction.data.ExerciseDatabase;

public final class DataExercisesModule_ProvideExerciseDatabaseFactory implements Factory<ExerciseDatabase> {
  private final DataExercisesModule module;

  private final Provider<Application> appProvider;

  public DataExercisesModule_ProvideExerciseDatabaseFactory(DataExercisesModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ExerciseDatabase get() {
    // Nothing is cached here, so each get() calls the module method again.
    return provideExerciseDatabase(module, appProvider.get());
  }

  public static DataExercisesModule_ProvideExerciseDatabaseFactory create(
      DataExercisesModule module, Provider<Application> appProvider) {
    return new DataExercisesModule_ProvideExerciseDatabaseFactory(module, appProvider);
  }

  public static ExerciseDatabase provideExerciseDatabase(DataExercisesModule instance,
      Application app) {
    // A null result from the module raises NullPointerException instead of being handed to
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideExerciseDatabase(app));
  }
}
