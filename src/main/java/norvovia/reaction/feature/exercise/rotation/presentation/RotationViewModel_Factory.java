/*
 * Builds RotationViewModel instances for Dagger from five stored providers. create wraps the
 * providers in a new factory. get asks each provider for a value and passes the values to
 * newInstance, which runs the constructor. The parameter order matches across the constructor,
 * create, get and newInstance, so a change to the view model's dependencies must be made in all
 * four places.
 */
package norvovia.reaction.feature.exercise.rotation.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import norvovia.reaction.domain.exercise.ObserveTablesInteractor;
import norvovia.reaction.domain.exercises.GetExerciseInteractor;
import norvovia.reaction.domain.exercises.UpdateExerciseInteractor;
import norvovia.reaction.domain.statistics.SaveStatisticsInteractor;
import norvovia.reaction.utill.AdManager;

public final class RotationViewModel_Factory implements Factory<RotationViewModel> {
  /**
   * The providers are kept rather than resolved values, so each get call asks them again. The
   * binding scope elsewhere decides whether the same object comes back.
   */
  private final Provider<ObserveTablesInteractor> observeTablesInteractorProvider;

  private final Provider<GetExerciseInteractor> getExerciseInteractorProvider;

  private final Provider<UpdateExerciseInteractor> updateExerciseInteractorProvider;

  private final Provider<SaveStatisticsInteractor> saveStatisticsInteractorProvider;

  private final Provider<AdManager> adManagerProvider;

  public RotationViewModel_Factory(Provider<ObserveTablesInteractor> observeTablesInteractorProvider,
      Provider<GetExerciseInteractor> getExerciseInteractorProvider,
      Provider<UpdateExerciseInteractor> updateExerciseInteractorProvider,
      Provider<SaveStatisticsInteractor> saveStatisticsInteractorProvider,
      Provider<AdManager> adManagerProvider) {
    this.observeTablesInteractorProvider = observeTablesInteractorProvider;
    this.getExerciseInteractorProvider = getExerciseInteractorProvider;
    this.updateExerciseInteractorProvider = updateExerciseInteractorProvider;
    this.saveStatisticsInteractorProvider = saveStatisticsInteractorProvider;
    this.adManagerProvider = adManagerProvider;
  }

  @Override
  public RotationViewModel get() {
    // Arguments are evaluated left to right, so the tables, get-exercise, update-exercise,
    // save-statistics and ad manager providers are called in that order. An exception from any of
    // them aborts the build.
    return newInstance(observeTablesInteractorProvider.get(), getExerciseInteractorProvider.get(), updateExerciseInteractorProvider.get(), saveStatisticsInteractorProvider.get(), adManagerProvider.get());
  }

  public static RotationViewModel_Factory create(
      Provider<ObserveTablesInteractor> observeTablesInteractorProvider,
      Provider<GetExerciseInteractor> getExerciseInteractorProvider,
      Provider<UpdateExerciseInteractor> updateExerciseInteractorProvider,
      Provider<SaveStatisticsInteractor> saveStatisticsInteractorProvider,
      Provider<AdManager> adManagerProvider) {
    return new RotationViewModel_Factory(observeTablesInteractorProvider, getExerciseInteractorProvider, updateExerciseInteractorProvider, saveStatisticsInteractorProvider, adManagerProvider);
  }

  /**
   * Builds the view model straight from ready dependencies. get routes through here, so both paths
   * share one constructor call.
   */
  public static RotationViewModel newInstance(ObserveTablesInteractor observeTablesInteractor,
      GetExerciseInteractor getExerciseInteractor,
      UpdateExerciseInteractor updateExerciseInteractor,
      SaveStatisticsInteractor saveStatisticsInteractor, AdManager adManager) {
    return new RotationViewModel(observeTablesInteractor, getExerciseInteractor, updateExerciseInteractor, saveStatisticsInteractor, adManager);
  }
}
