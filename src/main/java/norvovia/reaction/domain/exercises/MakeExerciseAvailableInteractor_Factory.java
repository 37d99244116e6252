/*
 * Builds MakeExerciseAvailableInteractor objects for Dagger from two dependencies, a RepoExercises
 * and an ObserveExercisesInteractor, each held as a provider. get() resolves both providers and
 * forwards the values to newInstance, which calls the constructor with the same argument order.
 */
package norvovia.reaction.domain.exercises;

import dagger.internal.Factory;

import javax.inject.Provider;

import norvovia.reaction.data.exercises.local.repo.RepoExercises;

public final class MakeExerciseAvailableInteractor_Factory implements Factory<MakeExerciseAvailableInteractor> {
  private final Provider<RepoExercises> repoExercisesProvider;

  private final Provider<ObserveExercisesInteractor> observeExercisesInteractorProvider;

  public MakeExerciseAvailableInteractor_Factory(Provider<RepoExercises> repoExercisesProvider,
      Provider<ObserveExercisesInteractor> observeExercisesInteractorProvider) {
    this.repoExercisesProvider = repoExercisesProvider;
    this.observeExercisesInteractorProvider = observeExercisesInteractorProvider;
  }

  @Override
  public MakeExerciseAvailableInteractor get() {
    // Both providers are resolved on every call. The order must match newInstance and the
    // constructor: repository first, then the observing interactor.
    return newInstance(repoExercisesProvider.get(), observeExercisesInteractorProvider.get());
  }

  public static MakeExerciseAvailableInteractor_Factory create(
      Provider<RepoExercises> repoExercisesProvider,
      Provider<ObserveExercisesInteractor> observeExercisesInteractorProvider) {
    return new MakeExerciseAvailableInteractor_Factory(repoExercisesProvider, observeExercisesInteractorProvider);
  }

  public static MakeExerciseAvailableInteractor newInstance(RepoExercises repoExercises,
      ObserveExercisesInteractor observeExercisesInteractor) {
    return new MakeExerciseAvailableInteractor(repoExercises, observeExercisesInteractor);
  }
}
