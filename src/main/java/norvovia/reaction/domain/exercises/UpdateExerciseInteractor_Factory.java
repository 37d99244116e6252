/*
 * Supplies UpdateExerciseInteractor objects to Dagger: get() takes a RepoExercises from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package norvovia.reaction.domain.exercises;

import dagger.internal.Factory;

import javax.inject.Provider;

import norvovia.reaction.data.exercises.local.repo.RepoExercises;

public final class UpdateExerciseInteractor_Factory implements Factory<UpdateExerciseInteractor> {
  private final Provider<RepoExercises> repoExercisesProvider;

  public UpdateExerciseInteractor_Factory(Provider<RepoExercises> repoExercisesProvider) {
    this.repoExercisesProvider = repoExercisesProvider;
  }

  @Override
  public UpdateExerciseInteractor get() {
    return newInstance(repoExercisesProvider.get());
  }

  public static UpdateExerciseInteractor_Factory create(
      Provider<RepoExercises> repoExercisesProvider) {
    return new UpdateExerciseInteractor_Factory(repoExercisesProvider);
  }

  /**
   * Can be called directly with an existing repository, bypassing the provider, when a caller
   * already holds one.
   */
  public static UpdateExerciseInteractor newInstance(RepoExercises repoExercises) {
    return new UpdateExerciseInteractor(repoExercises);
  }
}
