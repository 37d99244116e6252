/*
 * Builds AirportViewModel instances for dependency injection. The constructor, or create, stores
 * one Provider per dependency. Each get() call then pulls a value from every provider and hands
 * them to newInstance, which calls the view model constructor. The factory keeps no
 * AirportViewModel of its own, so each get() yields a new one; whether the dependencies are shared
 * is up to the providers passed in.
 */
package norvovia.reaction.feature.exercise.airport.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import norvovia.reaction.domain.exercise.ObservePlainsInteractor;
import norvovia.reaction.domain.exercises.GetExerciseInteractor;
import norvovia.reaction.domain.exercises.UpdateExerciseInteractor;
import norvovia.reaction.domain.statistics.SaveStatisticsInteractor;
import norvovia.reaction.utill.AdManager;

public final class AirportViewModel_Factory implements Factory<AirportViewModel> {
  /**
   * Providers are held instead of resolved values, so resolution waits until get() and runs again
   * on every call.
   */
  private final Provider<ObservePlainsInteractor> observePlainsInteractorProvider;

  private final Provider<UpdateExerciseInteractor> updateExerciseInteractorProvider;

  private final Provider<GetExerciseInteractor> getExerciseInteractorProvider;

  private final Provider<SaveStatisticsInteractor> saveStatisticsInteractorProvider;

  private final Provider<AdManager> adManagerProvider;

  public AirportViewModel_Factory(Provider<ObservePlainsInteractor> observePlainsInteractorProvider,
      Provider<UpdateExerciseInteractor> updateExerciseInteractorProvider,
      Provider<GetExerciseInteractor> getExerciseInteractorProvider,
      Provider<SaveStatisticsInteractor> saveStatisticsInteractorProvider,
      Provider<AdManager> adManagerProvider) {
    this.observePlainsInteractorProvider = observePlainsInteractorProvider;
    this.updateExerciseInteractorProvider = updateExerciseInteractorProvider;
    this.getExerciseInteractorProvider = getExerciseInteractorProvider;
    this.saveStatisticsInteractorProvider = saveStatisticsInteractorProvider;
    this.adManagerProvider = adManagerProvider;
  }

  @Override
  public AirportViewModel get() {
    // Providers are asked in the order observe, update, get, statistics, ads, which must match the
    // AirportViewModel constructor. If any provider throws, no view model is built.
    return newInstance(observePlainsInteractorProvider.get(), updateExerciseInteractorProvider.get(), getExerciseInteractorProvider.get(), saveStatisticsInteractorProvider.get(), adManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, so wiring code can obtain a factory without calling new
   * directly.
   */
  public static AirportViewModel_Factory create(
      Provider<ObservePlainsInteractor> observePlainsInteractorProvider,
      Provider<UpdateExerciseInteractor> updateExerciseInteractorProvider,
      Provider<GetExerciseInteractor> getExerciseInteractorProvider,
      Provider<SaveStatisticsInteractor> saveStatisticsInteractorProvider,
      Provider<AdManager> adManagerProvider) {
    return new AirportViewModel_Factory(observePlainsInteractorProvider, updateExerciseInteractorProvider, getExerciseInteractorProvider, saveStatisticsInteractorProvider, adManagerProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model directly, skipping the
   * providers.
   */
  public static AirportViewModel newInstance(ObservePlainsInteractor observePlainsInteractor,
      UpdateExerciseInteractor updateExerciseInteractor,
      GetExerciseInteractor getExerciseInteractor,
      SaveStatisticsInteractor saveStatisticsInteractor, AdManager adManager) {
    return new AirportViewModel(observePlainsInteractor, updateExerciseInteractor, getExerciseInteractor, saveStatisticsInteractor, adManager);
  }
}
