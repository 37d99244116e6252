/*
 * Builds ObserveExercisesInteractor objects for Dagger from a RepoExercises and a
 * CheckAndMakeNextExerciseAvailableInteractor, both held as providers. get() resolves the two
 * providers and hands the results to newInstance, which calls the constructor. The checker type
 * needs only a RepoExercises, as its own factory shows. MakeExerciseAvailableInteractor_Factory in
 * turn takes this interactor, so the exercise use cases form a chain of dependencies.
 */
package norvovia.reaction.domain.exercises;

import dagger.internal.Factory;

import javax.inject.Provider;

import norvovia.reaction.data.exercises.local.repo.RepoExercises;

public final class ObserveExercisesInteractor_Factory implements Factory<ObserveExercisesInteractor> {
  private final Provider<RepoExercises> repoProvider;

  private final Provider<CheckAndMakeNextExerciseAvailableInteractor> checkAndMakeNextExerciseAvailableInteractorProvider;

  public ObserveExercisesInteractor_Factory(Provider<RepoExercises> repoProvider,
      Provider<CheckAndMakeNextExerciseAvailableInteractor> checkAndMakeNextExerciseAvailableInteractorProvider) {
    this.repoProvider = repoProvider;
    this.checkAndMakeNextExerciseAvailableInteractorProvider = checkAndMakeNextExerciseAvailableInteractorProvider;
  }

  @Override
  public ObserveExercisesInteractor get() {
    // Resolving the providers here rather than in the constructor defers creating the repository
    // and the checker until an interactor is actually requested.
    return newInstance(repoProvider.get(), checkAndMakeNextExerciseAvailableInteractorProvider.get());
  }

  public static ObserveExercisesInteractor_Factory create(Provider<RepoExercises> repoProvider,
      Provider<CheckAndMakeNextExerciseAvailableInteractor> checkAndMakeNextExerciseAvailableInteractorProvider) {
    return new ObserveExercisesInteractor_Factory(repoProvider, checkAndMakeNextExerciseAvailableInteractorProvider);
  }

  public static ObserveExercisesInteractor newInstance(RepoExercises repo,
      CheckAndMakeNextExerciseAvailableInteractor checkAndMakeNextExerciseAvailableInteractor) {
    return new ObserveExercisesInteractor(repo, checkAndMakeNextExerciseAvailableInteractor);
  }
}
