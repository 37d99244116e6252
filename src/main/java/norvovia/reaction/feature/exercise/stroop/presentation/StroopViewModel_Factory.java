/*
 * Builds StroopViewModel instances for Dagger from five stored providers. create wraps the
 * providers in a new factory. get resolves each provider once per call and hands the values to
 * newInstance, which invokes the constructor. Every method lists the dependencies in the same
 * order, so changing the view model's constructor means updating the fields, the constructor,
 * create, get and newInstance together.
 */
package norvovia.reaction.feature.exercise.stroop.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import norvovia.reaction.domain.exercise.ObserveStoopWordsInteractor;
import norvovia.reaction.domain.exercises.GetExerciseInteractor;
import norvovia.reaction.domain.exercises.UpdateExerciseInteractor;
import norvovia.reaction.domain.statistics.SaveStatisticsInteractor;
import norvovia.reaction.utill.AdManager;

public final class StroopViewModel_Factory implements Factory<StroopViewModel> {
  /**
   * The providers are stored rather than their values, so each get call resolves them again. The
   * binding scope elsewhere decides whether get returns shared or new dependency objects.
   */
  private final Provider<ObserveStoopWordsInteractor> observeStoopWordsInteractorProvider;

  private final Provider<GetExerciseInteractor> getExerciseInteractorProvider;

  private final Provider<UpdateExerciseInteractor> updateExerciseInteractorProvider;

  private final Provider<SaveStatisticsInteractor> saveStatisticsInteractorProvider;

  private final Provider<AdManager> adManagerProvider;

  public StroopViewModel_Factory(
      Provider<ObserveStoopWordsInteractor> observeStoopWordsInteractorProvider,
      Provider<GetExerciseInteractor> getExerciseInteractorProvider,
      Provider<UpdateExerciseInteractor> updateExerciseInteractorProvider,
      Provider<SaveStatisticsInteractor> saveStatisticsInteractorProvider,
      Provider<AdManager> adManagerProvider) {
    this.observeStoopWordsInteractorProvider = observeStoopWordsInteractorProvider;
    this.getExerciseInteractorProvider = getExerciseInteractorProvider;
    this.updateExerciseInteractorProvider = updateExerciseInteractorProvider;
    this.saveStatisticsInteractorProvider = saveStatisticsInteractorProvider;
    this.adManagerProvider = adManagerProvider;
  }

  @Override
  public StroopViewModel get() {
    // Java evaluates the arguments left to right, so the providers run in declaration order. An
    // exception from any one stops construction of the view model.
    return newInstance(observeStoopWordsInteractorProvider.get(), getExerciseInteractorProvider.get(), updateExerciseInteractorProvider.get(), saveStatisticsInteractorProvider.get(), adManagerProvider.get());
  }

  public static StroopViewModel_Factory create(
      Provider<ObserveStoopWordsInteractor> observeStoopWordsInteractorProvider,
      Provider<GetExerciseInteractor> getExerciseInteractorProvider,
      Provider<UpdateExerciseInteractor> updateExerciseInteractorProvider,
      Provider<SaveStatisticsInteractor> saveStatisticsInteractorProvider,
      Provider<AdManager> adManagerProvider) {
    return new StroopViewModel_Factory(observeStoopWordsInteractorProvider, getExerciseInteractorProvider, updateExerciseInteractorProvider, saveStatisticsInteractorProvider, adManagerProvider);
  }

  /**
   * Builds the view model directly from existing dependencies. get uses this path too, so both
   * share one constructor call.
   */
  public static StroopViewModel newInstance(
      ObserveStoopWordsInteractor observeStoopWordsInteractor,
      GetExerciseInteractor getExerciseInteractor,
      UpdateExerciseInteractor updateExerciseInteractor,
      SaveStatisticsInteractor saveStatisticsInteractor, AdManager adManager) {
    return new StroopViewModel(observeStoopWordsInteractor, getExerciseInteractor, updateExerciseInteractor, saveStatisticsInteractor, adManager);
  }
}
