/*
 * Builds ExtraNumberViewModel instances for dependency injection. The constructor, or create,
 * stores a Provider for each dependency. Each get() asks every provider for a value and forwards
 * them to newInstance, which calls the view model constructor. No view model is cached by the
 * factory, so each get() produces a new one; whether the dependencies are shared is decided by the
 * providers.
 */
package norvovia.reaction.feature.exercise.extraNumber.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import norvovia.reaction.domain.exercise.ObserveExtraNumbersInteractor;
import norvovia.reaction.domain.exercises.GetExerciseInteractor;
import norvovia.reaction.domain.exercises.UpdateExerciseInteractor;
import norvovia.reaction.domain.statistics.SaveStatisticsInteractor;
import norvovia.reaction.utill.AdManager;

public final class ExtraNumberViewModel_Factory implements Factory<ExtraNumberViewModel> {
  /**
   * Providers defer resolution to get(), so each call may receive a different dependency instance
   * if the provider supplies one.
   */
  private final Provider<ObserveExtraNumbersInteractor> observeExtraNumbersInteractorProvider;

  private final Provider<UpdateExerciseInteractor> updateExerciseInteractorProvider;

  private final Provider<GetExerciseInteractor> getExerciseInteractorProvider;

  private final Provider<SaveStatisticsInteractor> saveStatisticsInteractorProvider;

  private final Provider<AdManager> adManagerProvider;

  public ExtraNumberViewModel_Factory(
      Provider<ObserveExtraNumbersInteractor> observeExtraNumbersInteractorProvider,
      Provider<UpdateExerciseInteractor> updateExerciseInteractorProvider,
      Provider<GetExerciseInteractor> getExerciseInteractorProvider,
      Provider<SaveStatisticsInteractor> saveStatisticsInteractorProvider,
      Provider<AdManager> adManagerProvider) {
    this.observeExtraNumbersInteractorProvider = observeExtraNumbersInteractorProvider;
    this.updateExerciseInteractorProvider = updateExerciseInteractorProvider;
    this.getExerciseInteractorProvider = getExerciseInteractorProvider;
    this.saveStatisticsInteractorProvider = saveStatisticsInteractorProvider;
    this.adManagerProvider = adManagerProvider;
  }

  @Override
  public ExtraNumberViewModel get() {
    // Arguments are resolved in the order observe, update, get, statistics, ads, which must match
    // the ExtraNumberViewModel constructor. If any provider throws, no instance is created.
    return newInstance(observeExtraNumbersInteractorProvider.get(), updateExerciseInteractorProvider.get(), getExerciseInteractorProvider.get(), saveStatisticsInteractorProvider.get(), adManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking providers in the same order.
   */
  public static ExtraNumberViewModel_Factory create(
      Provider<ObserveExtraNumbersInteractor> observeExtraNumbersInteractorProvider,
      Provider<UpdateExerciseInteractor> updateExerciseInteractorProvider,
      Provider<GetExerciseInteractor> getExerciseInteractorProvider,
      Provider<SaveStatisticsInteractor> saveStatisticsInteractorProvider,
      Provider<AdManager> adManagerProvider) {
    return new ExtraNumberViewModel_Factory(observeExtraNumbersInteractorProvider, updateExerciseInteractorProvider, getExerciseInteractorProvider, saveStatisticsInteractorProvider, adManagerProvider);
  }

  /**
   * Builds the view model from ready dependencies, used by get() and callable directly without
   * providers.
   */
  public static ExtraNumberViewModel newInstance(
      ObserveExtraNumbersInteractor observeExtraNumbersInteractor,
      UpdateExerciseInteractor updateExerciseInteractor,
      GetExerciseInteractor getExerciseInteractor,
      SaveStatisticsInteractor saveStatisticsInteractor, AdManager adManager) {
    return new ExtraNumberViewModel(observeExtraNumbersInteractor, updateExerciseInteractor, getExerciseInteractor, saveStatisticsInteractor, adManager);
  }
}
