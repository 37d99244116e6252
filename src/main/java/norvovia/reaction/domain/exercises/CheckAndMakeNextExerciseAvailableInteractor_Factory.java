/*
 * Builds CheckAndMakeNextExerciseAvailableInteractor objects for Dagger: get() pulls a
 * RepoExercises from the stored provider and passes it to newInstance, which calls the
 * constructor.
 */
package norvovia.reaction.domain.exercises;

import dagger.internal.Factory;

import javax.inject.Provider;

import norvovia.reaction.data.exercises.local.repo.RepoExercises;

public final class CheckAndMakeNextExerciseAvailableInteractor_Factory implements Factory<CheckAndMakeNextExerciseAvailableInteractor> {
  private final Provider<RepoExercises> repoExercisesProvider;

  public CheckAndMakeNextExerciseAvailableInteractor_Factory(
      Provider<RepoExercises> repoExercisesProvider) {
    this.repoExercisesProvider = repoExercisesProvider;
  }

  @Override
  public CheckAndMakeNextExerciseAvailableInteractor get() {
    // Each call asks the provider again and returns a new interactor; whether interactors share
    // one repository is decided by the provider, not here.
    return newInstance(repoExercisesProvider.get());
  }

  public static CheckAndMakeNextExerciseAvailableInteractor_Factory create(
      Provider<RepoExercises> repoExercisesProvider) {
    return new CheckAndMakeNextExerciseAvailableInteractor_Factory(repoExercisesProvider);
  }

  public static CheckAndMakeNextExerciseAvailableInteractor newInstance(
      RepoExercises repoExercises) {
    return new CheckAndMakeNextExerciseAvailableInteractor(repoExercises);
  }
}
