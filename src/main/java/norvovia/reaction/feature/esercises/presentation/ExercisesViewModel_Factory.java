/*
 * Builds ExercisesViewModel objects for Dagger from six dependencies: four exercise and settings
 * interactors, a statistics interactor and an AdManager. Each dependency is held as its own
 * provider. get() resolves all six in a fixed order and passes them to newInstance, which forwards
 * them by position to the constructor. create and the constructor only store the providers, so no
 * dependency is built until a view model is requested.
 */
package norvovia.reaction.feature.esercises.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import norvovia.reaction.domain.exercises.MakeExerciseAvailableInteractor;
import norvovia.reaction.domain.exercises.ObserveExercisesInteractor;
import norvovia.reaction.domain.settings.ChangeIsFirstAppOpenToFalseInteractor;
import norvovia.reaction.domain.settings.ObserveIsFirstAppOpenInteractor;
import norvovia.reaction.domain.statistics.ObserveStatisticsInteractor;
import norvovia.reaction.utill.AdManager;

public final class ExercisesViewModel_Factory implements Factory<ExercisesViewModel> {
  /**
   * Provider for the first constructor argument. The field order mirrors the parameter order of
   * newInstance.
   */
  private final Provider<ObserveExercisesInteractor> observeExercisesInteractorProvider;

  private final Provider<ObserveIsFirstAppOpenInteractor> observeIsFirstAppOpenInteractorProvider;

  private final Provider<ChangeIsFirstAppOpenToFalseInteractor> changeIsFirstAppOpenToFalseInteractorProvider;

  private final Provider<MakeExerciseAvailableInteractor> makeExerciseAvailableInteractorProvider;

  private final Provider<ObserveStatisticsInteractor> observeStatisticsInteractorProvider;

  /**
   * Provider for the last constructor argument. Unlike the other five, AdManager comes from the
   * utility package rather than the domain layer.
   */
  private final Provider<AdManager> adManagerProvider;

  public ExercisesViewModel_Factory(
      Provider<ObserveExercisesInteractor> observeExercisesInteractorProvider,
      Provider<ObserveIsFirstAppOpenInteractor> observeIsFirstAppOpenInteractorProvider,
      Provider<ChangeIsFirstAppOpenToFalseInteractor> changeIsFirstAppOpenToFalseInteractorProvider,
      Provider<MakeExerciseAvailableInteractor> makeExerciseAvailableInteractorProvider,
      Provider<ObserveStatisticsInteractor> observeStatisticsInteractorProvider,
      Provider<AdManager> adManagerProvider) {
    this.observeExercisesInteractorProvider = observeExercisesInteractorProvider;
    this.observeIsFirstAppOpenInteractorProvider = observeIsFirstAppOpenInteractorProvider;
    this.changeIsFirstAppOpenToFalseInteractorProvider = changeIsFirstAppOpenToFalseInteractorProvider;
    this.makeExerciseAvailableInteractorProvider = makeExerciseAvailableInteractorProvider;
    this.observeStatisticsInteractorProvider = observeStatisticsInteractorProvider;
    this.adManagerProvider = adManagerProvider;
  }

  @Override
  public ExercisesViewModel get() {
    // Providers are resolved left to right on every call, so each view model gets freshly resolved
    // dependencies. A provider that throws stops construction before the constructor runs.
    return newInstance(observeExercisesInteractorProvider.get(), observeIsFirstAppOpenInteractorProvider.get(), changeIsFirstAppOpenToFalseInteractorProvider.get(), makeExerciseAvailableInteractorProvider.get(), observeStatisticsInteractorProvider.get(), adManagerProvider.get());
  }

  /**
   * Static wiring entry point that wraps the six providers in a new factory without resolving any
   * of them.
   */
  public static ExercisesViewModel_Factory create(
      Provider<ObserveExercisesInteractor> observeExercisesInteractorProvider,
      Provider<ObserveIsFirstAppOpenInteractor> observeIsFirstAppOpenInteractorProvider,
      Provider<ChangeIsFirstAppOpenToFalseInteractor> changeIsFirstAppOpenToFalseInteractorProvider,
      Provider<MakeExerciseAvailableInteractor> makeExerciseAvailableInteractorProvider,
      Provider<ObserveStatisticsInteractor> observeStatisticsInteractorProvider,
      Provider<AdManager> adManagerProvider) {
    return new ExercisesViewModel_Factory(observeExercisesInteractorProvider, observeIsFirstAppOpenInteractorProvider, changeIsFirstAppOpenToFalseInteractorProvider, makeExerciseAvailableInteractorProvider, observeStatisticsInteractorProvider, adManagerProvider);
  }

  /**
   * All six parameter types are distinct, so the compiler catches any reordering of arguments
   * between here and the constructor.
   */
  public static ExercisesViewModel newInstance(
      ObserveExercisesInteractor observeExercisesInteractor,
      ObserveIsFirstAppOpenInteractor observeIsFirstAppOpenInteractor,
      ChangeIsFirstAppOpenToFalseInteractor changeIsFirstAppOpenToFalseInteractor,
      MakeExerciseAvailableInteractor makeExerciseAvailableInteractor,
      ObserveStatisticsInteractor observeStatisticsInteractor, AdManager adManager) {
    return new ExercisesViewModel(observeExercisesInteractor, observeIsFirstAppOpenInteractor, changeIsFirstAppOpenToFalseInteractor, makeExerciseAvailableInteractor, observeStatisticsInteractor, adManager);
  }
}
