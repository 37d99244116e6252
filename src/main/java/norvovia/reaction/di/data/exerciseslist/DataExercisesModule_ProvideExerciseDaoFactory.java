/*
 * Supplies an ExerciseDao to the Dagger graph by asking the database provider for an
 * ExerciseDatabase on each get() and passing it to DataExercisesModule.provideExerciseDao. The
 * static create builds the factory, and the static provideExerciseDao calls the module directly.
 */
package norvovia.reaction.di.data.exerciseslist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import norvovia.reaction.data.ExerciseDatabase;
import norvovia.reaction.data.exercises.local.dao.ExerciseDao;

public final class DataExercisesModule_ProvideExerciseDaoFactory implements Factory<ExerciseDao> {
  private final DataExercisesModule module;

  private final Provider<ExerciseDatabase> dbProvider;

  public DataExercisesModule_ProvideExerciseDaoFactory(DataExercisesModule module,
      Provider<ExerciseDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ExerciseDao get() {
    // The database comes from its own provider, so whether it is shared is decided there, not
    // here.
    return provideExerciseDao(module, dbProvider.get());
  }

  public static DataExercisesModule_ProvideExerciseDaoFactory create(DataExercisesModule module,
      Provider<ExerciseDatabase> dbProvider) {
    return new DataExercisesModule_ProvideExerciseDaoFactory(module, dbProvider);
  }

  public static ExerciseDao provideExerciseDao(DataExercisesModule instance,
      ExerciseDatabase db) {
    // A null result from the module raises NullPointerException instead of passing on.
    return Preconditions.checkNotNullFromProvides(instance.provideExerciseDao(db));
  }
}
