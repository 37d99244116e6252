/*
 * Builds ExtraWordViewModel instances for the dependency graph from five providers, one for each
 * constructor argument. The constructor or create() only stores the providers. get() then pulls
 * one value from each provider and hands them to newInstance(), which calls the view model
 * constructor directly. Nothing is cached here, so every get() yields a new view model; whether
 * its dependencies are shared depends only on the providers passed in.
 */
package norvovia.reaction.feature.exercise.extraWord.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import norvovia.reaction.domain.exercise.ObserveExtraWordsInteractor;
import norvovia.reaction.domain.exercises.GetExerciseInteractor;
import norvovia.reaction.domain.exercises.UpdateExerciseInteractor;
import norvovia.reaction.domain.statistics.SaveStatisticsInteractor;
import norvovia.reaction.utill.AdManager;

public final class ExtraWordViewModel_Factory implements Factory<ExtraWordViewModel> {
  /**
   * Dependencies are kept as providers, not resolved objects, so each one is fetched only when
   * get() runs. The other four provider fields follow the same rule.
   */
  private final Provider<ObserveExtraWordsInteractor> observeExtraWordsInteractorProvider;

  private final Provider<GetExerciseInteractor> getExerciseInteractorProvider;

  private final Provider<UpdateExerciseInteractor> updateExerciseInteractorProvider;

  private final Provider<SaveStatisticsInteractor> saveStatisticsInteractorProvider;

  private final Provider<AdManager> adManagerProvider;

  public ExtraWordViewModel_Factory(
      Provider<ObserveExtraWordsInteractor> observeExtraWordsInteractorProvider,
      Provider<GetExerciseInteractor> getExerciseInteractorProvider,
      Provider<UpdateExerciseInteractor> updateExerciseInteractorProvider,
      Provider<SaveStatisticsInteractor> saveStatisticsInteractorProvider,
      Provider<AdManager> adManagerProvider) {
    this.observeExtraWordsInteractorProvider = observeExtraWordsInteractorProvider;
    this.getExerciseInteractorProvider = getExerciseInteractorProvider;
    this.updateExerciseInteractorProvider = updateExerciseInteractorProvider;
    this.saveStatisticsInteractorProvider = saveStatisticsInteractorProvider;
    this.adManagerProvider = adManagerProvider;
  }

  @Override
  public ExtraWordViewModel get() {
    // Every call queries all five providers again. A provider that creates fresh objects therefore
    // gives each new view model its own instances.
    return newInstance(observeExtraWordsInteractorProvider.get(), getExerciseInteractorProvider.get(), updateExerciseInteractorProvider.get(), saveStatisticsInteractorProvider.get(), adManagerProvider.get());
  }

  public static ExtraWordViewModel_Factory create(
      Provider<ObserveExtraWordsInteractor> observeExtraWordsInteractorProvider,
      Provider<GetExerciseInteractor> getExerciseInteractorProvider,
      Provider<UpdateExerciseInteractor> updateExerciseInteractorProvider,
      Provider<SaveStatisticsInteractor> saveStatisticsInteractorProvider,
      Provider<AdManager> adManagerProvider) {
    // Returns a new factory on every call, unlike the key factory's create(), which hands out one
    // shared instance.
    return new ExtraWordViewModel_Factory(observeExtraWordsInteractorProvider, getExerciseInteractorProvider, updateExerciseInteractorProvider, saveStatisticsInteractorProvider, adManagerProvider);
  }

  public static ExtraWordViewModel newInstance(
      ObserveExtraWordsInteractor observeExtraWordsInteractor,
      GetExerciseInteractor getExerciseInteractor,
      UpdateExerciseInteractor updateExerciseInteractor,
      SaveStatisticsInteractor saveStatisticsInteractor, AdManager adManager) {
    // Static path for callers that already hold the dependencies. It skips the providers and calls
    // the constructor directly.
    return new ExtraWordViewModel(observeExtraWordsInteractor, getExerciseInteractor, updateExerciseInteractor, saveStatisticsInteractor, adManager);
  }
}
