/*
 * Supplies a RepoExercises to the Dagger graph by asking the DAO provider for an ExerciseDao on
 * each get() and passing it to DataExercisesModule.provideExercisesRepo. The static create builds
 * the factory, and the static provideExercisesRepo calls the module directly.
 */
package norvovia.reaction.di.data.exerciseslist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import norvovia.reaction.data.exercises.local.dao.ExerciseDao;
import norvovia.reaction.data.exercises.local.repo.RepoExercises;

public final class DataExercisesModule_ProvideExercisesRepoFactory implements Factory<RepoExercises> {
  private final DataExercisesModule module;

  private final Provider<ExerciseDao> daoProvider;

  public DataExercisesModule_ProvideExercisesRepoFactory(DataExercisesModule module,
      Provider<ExerciseDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public RepoExercises get() {
    // The DAO is fetched fresh from its provider on every call, and the result is not cached here.
    return provideExercisesRepo(module, daoProvider.get());
  }

  public static DataExercisesModule_ProvideExercisesRepoFactory create(DataExercisesModule module,
      Provider<ExerciseDao> daoProvider) {
    return new DataExercisesModule_ProvideExercisesRepoFactory(module, daoProvider);
  }

  public static RepoExercises provideExercisesRepo(DataExercisesModule instance,
      ExerciseDao dao) {
    // A null result from the module raises NullPointerException rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideExercisesRepo(dao));
  }
}
