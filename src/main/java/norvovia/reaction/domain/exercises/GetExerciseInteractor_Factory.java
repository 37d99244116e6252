/*
 * Supplies GetExerciseInteractor objects to Dagger by reading a RepoExercises from a provider and
 * passing it to the interactor's constructor through newInstance.
 */
package norvovia.reaction.domain.exercises;

import dagger.internal.Factory;

import javax.inject.Provider;

import norvovia.reaction.data.exercises.local.repo.RepoExercises;

public final class GetExerciseInteractor_Factory implements Factory<GetExerciseInteractor> {
  private final Provider<RepoExercises> repoExercisesProvider;

  public GetExerciseInteractor_Factory(Provider<RepoExercises> repoExercisesProvider) {
    this.repoExercisesProvider = repoExercisesProvider;
  }

  @Override
  public GetExerciseInteractor get() {
    return newInstance(repoExercisesProvider.get());
  }

  /**
   * Static wiring entry point; it only stores the provider, so no repository is requested until
   * get() runs.
   */
  public static GetExerciseInteractor_Factory create(Provider<RepoExercises> repoExercisesProvider) {
    return new GetExerciseInteractor_Factory(repoExercisesProvider);
  }

  public static GetExerciseInteractor newInstance(RepoExercises repoExercises) {
    return new GetExerciseInteractor(repoExercises);
  }
}
