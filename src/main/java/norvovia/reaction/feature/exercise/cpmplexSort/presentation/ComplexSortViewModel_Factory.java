/*
 * Builds ComplexSortViewModel instances for dependency injection. A factory is made through the
 * constructor or create, storing one Provider per dependency. Each get() resolves every provider
 * and passes the values to newInstance, which invokes the view model constructor. Nothing is
 * cached here, so repeated get() calls return distinct view models; sharing of the dependencies
 * depends only on the providers supplied.
 */
package norvovia.reaction.feature.exercise.cpmplexSort.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import norvovia.reaction.domain.exercise.ObserveComplexSortItemsInteractor;
import norvovia.reaction.domain.exercises.GetExerciseInteractor;
import norvovia.reaction.domain.exercises.UpdateExerciseInteractor;
import norvovia.reaction.domain.statistics.SaveStatisticsInteractor;
import norvovia.reaction.utill.AdManager;

public final class ComplexSortViewModel_Factory implements Factory<ComplexSortViewModel> {
  /**
   * Kept as a Provider so the value is looked up on every get() and not once at construction.
   */
  private final Provider<ObserveComplexSortItemsInteractor> observeComplexSortItemsInteractorProvider;

  private final Provider<GetExerciseInteractor> getExerciseInteractorProvider;

  private final Provider<UpdateExerciseInteractor> updateExerciseInteractorProvider;

  private final Provider<SaveStatisticsInteractor> saveStatisticsInteractorProvider;

  private final Provider<AdManager> adManagerProvider;

  public ComplexSortViewModel_Factory(
      Provider<ObserveComplexSortItemsInteractor> observeComplexSortItemsInteractorProvider,
      Provider<GetExerciseInteractor> getExerciseInteractorProvider,
      Provider<UpdateExerciseInteractor> updateExerciseInteractorProvider,
      Provider<SaveStatisticsInteractor> saveStatisticsInteractorProvider,
      Provider<AdManager> adManagerProvider) {
    this.observeComplexSortItemsInteractorProvider = observeComplexSortItemsInteractorProvider;
    this.getExerciseInteractorProvider = getExerciseInteractorProvider;
    this.updateExerciseInteractorProvider = updateExerciseInteractorProvider;
    this.saveStatisticsInteractorProvider = saveStatisticsInteractorProvider;
    this.adManagerProvider = adManagerProvider;
  }

  @Override
  public ComplexSortViewModel get() {
    // The order here is observe, get, update, statistics, ads, with get before update, which
    // differs from the sibling exercise factories. It must stay aligned with the
    // ComplexSortViewModel constructor, or a type mismatch stops the build. A throwing provider
    // aborts construction.
    return newInstance(observeComplexSortItemsInteractorProvider.get(), getExerciseInteractorProvider.get(), updateExerciseInteractorProvider.get(), saveStatisticsInteractorProvider.get(), adManagerProvider.get());
  }

  /**
   * Static alternative to the constructor with the same parameter order, letting wiring code get a
   * factory without calling new.
   */
  public static ComplexSortViewModel_Factory create(
      Provider<ObserveComplexSortItemsInteractor> observeComplexSortItemsInteractorProvider,
      Provider<GetExerciseInteractor> getExerciseInteractorProvider,
      Provider<UpdateExerciseInteractor> updateExerciseInteractorProvider,
      Provider<SaveStatisticsInteractor> saveStatisticsInteractorProvider,
      Provider<AdManager> adManagerProvider) {
    return new ComplexSortViewModel_Factory(observeComplexSortItemsInteractorProvider, getExerciseInteractorProvider, updateExerciseInteractorProvider, saveStatisticsInteractorProvider, adManagerProvider);
  }

  /**
   * Usable directly when the dependencies are already at hand, bypassing the providers entirely.
   */
  public static ComplexSortViewModel newInstance(
      ObserveComplexSortItemsInteractor observeComplexSortItemsInteractor,
      GetExerciseInteractor getExerciseInteractor,
      UpdateExerciseInteractor updateExerciseInteractor,
      SaveStatisticsInteractor saveStatisticsInteractor, AdManager adManager) {
    return new ComplexSortViewModel(observeComplexSortItemsInteractor, getExerciseInteractor, updateExerciseInteractor, saveStatisticsInteractor, adManager);
  }
}
