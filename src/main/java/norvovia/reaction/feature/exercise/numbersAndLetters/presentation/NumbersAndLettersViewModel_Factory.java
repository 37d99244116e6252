/*
 * Builds NumbersAndLettersViewModel instances for Dagger. It holds one Provider per constructor
 * dependency and asks each one for a value only when a view model is needed. create wraps the five
 * providers in a new factory. get pulls a value from every provider and passes them to
 * newInstance, which calls the view model constructor. The constructor, create, get and
 * newInstance all list the dependencies in the same order, so adding, removing or reordering one
 * means changing all four together.
 */
package norvovia.reaction.feature.exercise.numbersAndLetters.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import norvovia.reaction.domain.exercise.ObserveNumbersAndLettersInteractor;
import norvovia.reaction.domain.exercises.GetExerciseInteractor;
import norvovia.reaction.domain.exercises.UpdateExerciseInteractor;
import norvovia.reaction.domain.statistics.SaveStatisticsInteractor;
import norvovia.reaction.utill.AdManager;

public final class NumbersAndLettersViewModel_Factory implements Factory<NumbersAndLettersViewModel> {
  /**
   * Each field stores the provider rather than its value, so every get call resolves the
   * dependency again. Whether that gives a shared object or a new one depends on how the provider
   * was bound elsewhere.
   */
  private final Provider<ObserveNumbersAndLettersInteractor>
      observeNumbersAndLettersInteractorProvider;

  private final Provider<GetExerciseInteractor> getExerciseInteractorProvider;

  private final Provider<UpdateExerciseInteractor> updateExerciseInteractorProvider;

  private final Provider<SaveStatisticsInteractor> saveStatisticsInteractorProvider;

  private final Provider<AdManager> adManagerProvider;

  public NumbersAndLettersViewModel_Factory(
      Provider<ObserveNumbersAndLettersInteractor> observeNumbersAndLettersInteractorProvider,
      Provider<GetExerciseInteractor> getExerciseInteractorProvider,
      Provider<UpdateExerciseInteractor> updateExerciseInteractorProvider,
      Provider<SaveStatisticsInteractor> saveStatisticsInteractorProvider,
      Provider<AdManager> adManagerProvider) {
    this.observeNumbersAndLettersInteractorProvider = observeNumbersAndLettersInteractorProvider;
    this.getExerciseInteractorProvider = getExerciseInteractorProvider;
    this.updateExerciseInteractorProvider = updateExerciseInteractorProvider;
    this.saveStatisticsInteractorProvider = saveStatisticsInteractorProvider;
    this.adManagerProvider = adManagerProvider;
  }

  @Override
  public NumbersAndLettersViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in declaration
    // order. If any provider throws, construction stops before a view model exists.
    return newInstance(observeNumbersAndLettersInteractorProvider.get(), getExerciseInteractorProvider.get(), updateExerciseInteractorProvider.get(), saveStatisticsInteractorProvider.get(), adManagerProvider.get());
  }

  public static NumbersAndLettersViewModel_Factory create(
      Provider<ObserveNumbersAndLettersInteractor> observeNumbersAndLettersInteractorProvider,
      Provider<GetExerciseInteractor> getExerciseInteractorProvider,
      Provider<UpdateExerciseInteractor> updateExerciseInteractorProvider,
      Provider<SaveStatisticsInteractor> saveStatisticsInteractorProvider,
      Provider<AdManager> adManagerProvider) {
    return new NumbersAndLettersViewModel_Factory(observeNumbersAndLettersInteractorProvider, getExerciseInteractorProvider, updateExerciseInteractorProvider, saveStatisticsInteractorProvider, adManagerProvider);
  }

  /**
   * Lets code that already holds the five dependencies build the view model without providers. get
   * also goes through here, so both paths use one constructor call.
   */
  public static NumbersAndLettersViewModel newInstance(
      ObserveNumbersAndLettersInteractor observeNumbersAndLettersInteractor,
      GetExerciseInteractor getExerciseInteractor,
      UpdateExerciseInteractor updateExerciseInteractor,
      SaveStatisticsInteractor saveStatisticsInteractor, AdManager adManager) {
    return new NumbersAndLettersViewModel(observeNumbersAndLettersInteractor, getExerciseInteractor, updateExerciseInteractor, saveStatisticsInteractor, adManager);
  }
}
