/*
 * Builds GeoSwitchingViewModel instances for the dependency graph from five stored providers, one
 * for each constructor argument. Construction, directly or through create(), only records the
 * providers. Each get() pulls a value from every provider and forwards them to newInstance(),
 * which calls the view model constructor. No view model is retained, so every get() produces a new
 * one; whether dependencies are shared is decided by the providers.
 */
package norvovia.reaction.feature.exercise.geoSwitching.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import norvovia.reaction.domain.exercise.ObserveFiguresInteractor;
import norvovia.reaction.domain.exercises.GetExerciseInteractor;
import norvovia.reaction.domain.exercises.UpdateExerciseInteractor;
import norvovia.reaction.domain.statistics.SaveStatisticsInteractor;
import norvovia.reaction.utill.AdManager;

public final class GeoSwitchingViewModel_Factory implements Factory<GeoSwitchingViewModel> {
  /**
   * Stored as a provider so the dependency is resolved only when get() runs. The other four
   * provider fields follow the same rule.
   */
  private final Provider<ObserveFiguresInteractor> observeGeoFiguresInteractorProvider;

  private final Provider<GetExerciseInteractor> getExerciseInteractorProvider;

  private final Provider<UpdateExerciseInteractor> updateExerciseInteractorProvider;

  private final Provider<SaveStatisticsInteractor> saveStatisticsInteractorProvider;

  private final Provider<AdManager> adManagerProvider;

  public GeoSwitchingViewModel_Factory(
      Provider<ObserveFiguresInteractor> observeGeoFiguresInteractorProvider,
      Provider<GetExerciseInteractor> getExerciseInteractorProvider,
      Provider<UpdateExerciseInteractor> updateExerciseInteractorProvider,
      Provider<SaveStatisticsInteractor> saveStatisticsInteractorProvider,
      Provider<AdManager> adManagerProvider) {
    this.observeGeoFiguresInteractorProvider = observeGeoFiguresInteractorProvider;
    this.getExerciseInteractorProvider = getExerciseInteractorProvider;
    this.updateExerciseInteractorProvider = updateExerciseInteractorProvider;
    this.saveStatisticsInteractorProvider = saveStatisticsInteractorProvider;
    this.adManagerProvider = adManagerProvider;
  }

  @Override
  public GeoSwitchingViewModel get() {
    // Every call asks all five providers again. Providers that create objects on demand therefore
    // give each new view model its own dependencies.
    return newInstance(observeGeoFiguresInteractorProvider.get(), getExerciseInteractorProvider.get(), updateExerciseInteractorProvider.get(), saveStatisticsInteractorProvider.get(), adManagerProvider.get());
  }

  public static GeoSwitchingViewModel_Factory create(
      Provider<ObserveFiguresInteractor> observeGeoFiguresInteractorProvider,
      Provider<GetExerciseInteractor> getExerciseInteractorProvider,
      Provider<UpdateExerciseInteractor> updateExerciseInteractorProvider,
      Provider<SaveStatisticsInteractor> saveStatisticsInteractorProvider,
      Provider<AdManager> adManagerProvider) {
    // Returns a new factory per call, unlike the key factory's create(), which reuses one
    // instance.
    return new GeoSwitchingViewModel_Factory(observeGeoFiguresInteractorProvider, getExerciseInteractorProvider, updateExerciseInteractorProvider, saveStatisticsInteractorProvider, adManagerProvider);
  }

  public static GeoSwitchingViewModel newInstance(
      ObserveFiguresInteractor observeGeoFiguresInteractor,
      GetExerciseInteractor getExerciseInteractor,
      UpdateExerciseInteractor updateExerciseInteractor,
      SaveStatisticsInteractor saveStatisticsInteractor, AdManager adManager) {
    // For callers that already hold the dependencies. It builds the view model without touching
    // any provider.
    return new GeoSwitchingViewModel(observeGeoFiguresInteractor, getExerciseInteractor, updateExerciseInteractor, saveStatisticsInteractor, adManager);
  }
}
