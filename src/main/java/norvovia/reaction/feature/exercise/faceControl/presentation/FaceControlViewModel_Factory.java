/*
 * Builds FaceControlViewModel instances for the dependency graph from five stored providers, one
 * for each constructor argument. The constructor and create() only keep the providers. get() asks
 * each provider for a value and passes them to newInstance(), which invokes the view model
 * constructor. The factory holds no view model, so each get() returns a new one; sharing of the
 * underlying interactors and AdManager depends on how those providers behave.
 */
package norvovia.reaction.feature.exercise.faceControl.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import norvovia.reaction.domain.exercise.ObserveFaceControlInteractor;
import norvovia.reaction.domain.exercises.GetExerciseInteractor;
import norvovia.reaction.domain.exercises.UpdateExerciseInteractor;
import norvovia.reaction.domain.statistics.SaveStatisticsInteractor;
import norvovia.reaction.utill.AdManager;

public final class FaceControlViewModel_Factory implements Factory<FaceControlViewModel> {
  /**
   * Each field is a provider, not a resolved dependency, so lookup is deferred until get(). The
   * remaining four fields work the same way.
   */
  private final Provider<ObserveFaceControlInteractor> observeFaceControlInteractorProvider;

  private final Provider<GetExerciseInteractor> getExerciseInteractorProvider;

  private final Provider<UpdateExerciseInteractor> updateExerciseInteractorProvider;

  private final Provider<SaveStatisticsInteractor> saveStatisticsInteractorProvider;

  private final Provider<AdManager> adManagerProvider;

  public FaceControlViewModel_Factory(
      Provider<ObserveFaceControlInteractor> observeFaceControlInteractorProvider,
      Provider<GetExerciseInteractor> getExerciseInteractorProvider,
      Provider<UpdateExerciseInteractor> updateExerciseInteractorProvider,
      Provider<SaveStatisticsInteractor> saveStatisticsInteractorProvider,
      Provider<AdManager> adManagerProvider) {
    this.observeFaceControlInteractorProvider = observeFaceControlInteractorProvider;
    this.getExerciseInteractorProvider = getExerciseInteractorProvider;
    this.updateExerciseInteractorProvider = updateExerciseInteractorProvider;
    this.saveStatisticsInteractorProvider = saveStatisticsInteractorProvider;
    this.adManagerProvider = adManagerProvider;
  }

  @Override
  public FaceControlViewModel get() {
    // All five providers are queried again on each call. A provider that creates objects on demand
    // thus gives every new view model separate dependencies.
    return newInstance(observeFaceControlInteractorProvider.get(), getExerciseInteractorProvider.get(), updateExerciseInteractorProvider.get(), saveStatisticsInteractorProvider.get(), adManagerProvider.get());
  }

  public static FaceControlViewModel_Factory create(
      Provider<ObserveFaceControlInteractor> observeFaceControlInteractorProvider,
      Provider<GetExerciseInteractor> getExerciseInteractorProvider,
      Provider<UpdateExerciseInteractor> updateExerciseInteractorProvider,
      Provider<SaveStatisticsInteractor> saveStatisticsInteractorProvider,
      Provider<AdManager> adManagerProvider) {
    // Allocates a fresh factory per call. In contrast, the key factory's create() in this package
    // returns a single shared instance.
    return new FaceControlViewModel_Factory(observeFaceControlInteractorProvider, getExerciseInteractorProvider, updateExerciseInteractorProvider, saveStatisticsInteractorProvider, adManagerProvider);
  }

  public static FaceControlViewModel newInstance(
      ObserveFaceControlInteractor observeFaceControlInteractor,
      GetExerciseInteractor getExerciseInteractor,
      UpdateExerciseInteractor updateExerciseInteractor,
      SaveStatisticsInteractor saveStatisticsInteractor, AdManager adManager) {
    // Lets callers that already have the dependencies build the view model directly, without going
    // through any provider.
    return new FaceControlViewModel(observeFaceControlInteractor, getExerciseInteractor, updateExerciseInteractor, saveStatisticsInteractor, adManager);
  }
}
