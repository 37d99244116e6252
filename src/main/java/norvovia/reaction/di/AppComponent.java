/*
 * Wires the app's object graph by hand. The constructor builds providers for the database, the
 * DAO, the repositories, the settings store and AdManager, each created once on first use, and
 * then unscoped interactor providers on top of them. HiltViewModelFactory reads the view-model
 * keys and gets a builder that takes the SavedStateHandle. The resulting ViewModels component
 * hands back a map from each key to a provider of that view model, assembled from the shared
 * providers. Nothing heavy is created until a view model is requested, and every view model reuses
 * the same singletons.
 */
package norvovia.reaction.di;

import android.app.Application;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import norvovia.reaction.data.ExerciseDatabase;
import norvovia.reaction.data.exercise.repo.RepoExercise;
import norvovia.reaction.data.exercises.local.dao.ExerciseDao;
import norvovia.reaction.data.exercises.local.repo.RepoExercises;
import norvovia.reaction.data.settings.local.SettingsDataStore;
import norvovia.reaction.data.settings.repo.RepoSettings;
import norvovia.reaction.data.statistics.repo.RepoStatistics;
import norvovia.reaction.di.data.exercise.DataExerciseModule;
import norvovia.reaction.di.data.exercise.DataExerciseModule_ProvideExerciseRepoFactory;
import norvovia.reaction.di.data.exerciseslist.DataExercisesModule;
import norvovia.reaction.di.data.exerciseslist.DataExercisesModule_ProvideExerciseDaoFactory;
import norvovia.reaction.di.data.exerciseslist.DataExercisesModule_ProvideExerciseDatabaseFactory;
import norvovia.reaction.di.data.exerciseslist.DataExercisesModule_ProvideExercisesRepoFactory;
import norvovia.reaction.di.data.settings.DataSettingsModule;
import norvovia.reaction.di.data.statistics.DataStatisticsModule;
import norvovia.reaction.domain.exercise.ObserveComplexSortItemsInteractor;
import norvovia.reaction.domain.exercise.ObserveExtraNumbersInteractor;
import norvovia.reaction.domain.exercise.ObserveExtraWordsInteractor;
import norvovia.reaction.domain.exercise.ObserveFaceControlInteractor;
import norvovia.reaction.domain.exercise.ObserveFiguresInteractor;
import norvovia.reaction.domain.exercise.ObserveNumbersAndLettersInteractor;
import norvovia.reaction.domain.exercise.ObservePlainsInteractor;
import norvovia.reaction.domain.exercise.ObserveStoopWordsInteractor;
import norvovia.reaction.domain.exercise.ObserveTablesInteractor;
import norvovia.reaction.domain.exercises.CheckAndMakeNextExerciseAvailableInteractor;
import norvovia.reaction.domain.exercises.CheckAndMakeNextExerciseAvailableInteractor_Factory;
import norvovia.reaction.domain.exercises.GetExerciseInteractor;
import norvovia.reaction.domain.exercises.GetExerciseInteractor_Factory;
import norvovia.reaction.domain.exercises.MakeExerciseAvailableInteractor_Factory;
import norvovia.reaction.domain.exercises.ObserveExercisesInteractor;
import norvovia.reaction.domain.exercises.ObserveExercisesInteractor_Factory;
import norvovia.reaction.domain.exercises.UpdateExerciseInteractor;
import norvovia.reaction.domain.exercises.UpdateExerciseInteractor_Factory;
import norvovia.reaction.domain.settings.ChangeIsFirstAppOpenToFalseInteractor_Factory;
import norvovia.reaction.domain.settings.ObserveIsFirstAppOpenInteractor_Factory;
import norvovia.reaction.domain.statistics.ObserveStatisticsInteractor_Factory;
import norvovia.reaction.domain.statistics.SaveStatisticsInteractor;
import norvovia.reaction.domain.statistics.SaveStatisticsInteractor_Factory;
import norvovia.reaction.feature.esercises.presentation.ExercisesViewModel_Factory;
import norvovia.reaction.feature.esercises.presentation.ExercisesViewModel_HiltModules_KeyModule_ProvideFactory;
import norvovia.reaction.feature.exercise.airport.presentation.AirportViewModel_Factory;
import norvovia.reaction.feature.exercise.airport.presentation.AirportViewModel_HiltModules_KeyModule_ProvideFactory;
import norvovia.reaction.feature.exercise.cpmplexSort.presentation.ComplexSortViewModel_Factory;
import norvovia.reaction.feature.exercise.cpmplexSort.presentation.ComplexSortViewModel_HiltModules_KeyModule_ProvideFactory;
import norvovia.reaction.feature.exercise.extraNumber.presentation.ExtraNumberViewModel_Factory;
import norvovia.reaction.feature.exercise.extraNumber.presentation.ExtraNumberViewModel_HiltModules_KeyModule_ProvideFactory;
import norvovia.reaction.feature.exercise.extraWord.presentation.ExtraWordViewModel_Factory;
import norvovia.reaction.feature.exercise.extraWord.presentation.ExtraWordViewModel_HiltModules_KeyModule_ProvideFactory;
import norvovia.reaction.feature.exercise.faceControl.presentation.FaceControlViewModel_Factory;
import norvovia.reaction.feature.exercise.faceControl.presentation.FaceControlViewModel_HiltModules_KeyModule_ProvideFactory;
import norvovia.reaction.feature.exercise.geoSwitching.presentation.GeoSwitchingViewModel_Factory;
import norvovia.reaction.feature.exercise.geoSwitching.presentation.GeoSwitchingViewModel_HiltModules_KeyModule_ProvideFactory;
import norvovia.reaction.feature.exercise.numbersAndLetters.presentation.NumbersAndLettersViewModel_Factory;
import norvovia.reaction.feature.exercise.numbersAndLetters.presentation.NumbersAndLettersViewModel_HiltModules_KeyModule_ProvideFactory;
import norvovia.reaction.feature.exercise.rotation.presentation.RotationViewModel_Factory;
import norvovia.reaction.feature.exercise.rotation.presentation.RotationViewModel_HiltModules_KeyModule_ProvideFactory;
import norvovia.reaction.feature.exercise.stroop.presentation.StroopViewModel_Factory;
import norvovia.reaction.feature.exercise.stroop.presentation.StroopViewModel_HiltModules_KeyModule_ProvideFactory;
import norvovia.reaction.feature.timer.presentation.TimerViewModel_Factory;
import norvovia.reaction.feature.timer.presentation.TimerViewModel_HiltModules_KeyModule_ProvideFactory;
import norvovia.reaction.utill.AdManager;
import norvovia.reaction.utill.AdManager_Factory;

/**
 * Hand-written stand-in for the components Hilt would generate (no annotation processor runs):
 * the application graph, built from the modules and factories, with single instances where Hilt
 * scopes them @Singleton, and the entry point HiltViewModelFactory looks up on the activity.
 */
public final class AppComponent
    implements GeneratedComponent, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {

  /**
   * Returns the Application passed to the constructor. It is the only provider here built as a
   * plain lambda, since it hands out an object that already exists.
   */
  private final Provider<Application> applicationProvider;
  /**
   * This provider and the seven after it are DoubleCheck-wrapped. The first get() runs the factory
   * and every later get() returns that same instance, so the whole app shares one database, one
   * DAO, one of each repository, one settings store and one AdManager.
   */
  private final Provider<ExerciseDatabase> exerciseDatabaseProvider;
  private final Provider<ExerciseDao> exerciseDaoProvider;
  private final Provider<RepoExercises> repoExercisesProvider;
  private final Provider<RepoExercise> repoExerciseProvider;
  private final Provider<RepoStatistics> repoStatisticsProvider;
  private final Provider<SettingsDataStore> settingsDataStoreProvider;
  private final Provider<RepoSettings> repoSettingsProvider;
  private final Provider<AdManager> adManagerProvider;
  /**
   * Interactor providers are unscoped: each get() makes a new interactor, though every interactor
   * holds the shared repositories above.
   */
  private final Provider<CheckAndMakeNextExerciseAvailableInteractor> checkAndMakeNextExerciseAvailableInteractorProvider;
  private final Provider<ObserveExercisesInteractor> observeExercisesInteractorProvider;
  private final Provider<GetExerciseInteractor> getExerciseInteractorProvider;
  private final Provider<UpdateExerciseInteractor> updateExerciseInteractorProvider;
  private final Provider<SaveStatisticsInteractor> saveStatisticsInteractorProvider;

  /**
   * The constructor only wires providers; no database, store or view model is created until
   * something calls get(). Assignments follow dependencies, so each provider is built from
   * providers already assigned above it.
   */
  public AppComponent(Application application) {
    DataExercisesModule dataExercisesModule = new DataExercisesModule();
    DataStatisticsModule dataStatisticsModule = new DataStatisticsModule();
    DataSettingsModule dataSettingsModule = new DataSettingsModule();
    applicationProvider = () -> application;
    // The database, its DAO and the exercises repository are chained in that order. Each factory
    // receives the scoped provider before it, so all three are built at most once, in that order,
    // on first demand.
    exerciseDatabaseProvider = DoubleCheck.provider(
        DataExercisesModule_ProvideExerciseDatabaseFactory.create(dataExercisesModule, applicationProvider));
    exerciseDaoProvider = DoubleCheck.provider(
        DataExercisesModule_ProvideExerciseDaoFactory.create(dataExercisesModule, exerciseDatabaseProvider));
    repoExercisesProvider = DoubleCheck.provider(
        DataExercisesModule_ProvideExercisesRepoFactory.create(dataExercisesModule, exerciseDaoProvider));
    // RepoExercise is built only from the Application, independent of the database. Its module
    // instance is made inline because no other provider uses it.
    repoExerciseProvider = DoubleCheck.provider(
        DataExerciseModule_ProvideExerciseRepoFactory.create(new DataExerciseModule(), applicationProvider));
    // The lambda reads exerciseDatabaseProvider at the first get(), so the statistics DAO comes
    // from the same single database as ExerciseDao. That DAO is not kept in its own field; it
    // lives inside the one statistics repository.
    repoStatisticsProvider = DoubleCheck.provider(() -> dataStatisticsModule.provideStatisticsRepo(
        dataStatisticsModule.provideStatisticsDao(exerciseDatabaseProvider.get())));
    // The settings store takes the Application directly rather than through applicationProvider;
    // both give the same object.
    settingsDataStoreProvider = DoubleCheck.provider(
        () -> dataSettingsModule.provideSettingsDataStore(application));
    repoSettingsProvider = DoubleCheck.provider(
        () -> dataSettingsModule.provideSettingsRepo(settingsDataStoreProvider.get()));
    // AdManager receives the same SettingsDataStore instance that repoSettingsProvider uses.
    adManagerProvider = DoubleCheck.provider(AdManager_Factory.create(applicationProvider, settingsDataStoreProvider));
    // This provider is assigned before observeExercisesInteractorProvider, which takes it as an
    // argument.
    checkAndMakeNextExerciseAvailableInteractorProvider =
        CheckAndMakeNextExerciseAvailableInteractor_Factory.create(repoExercisesProvider);
    observeExercisesInteractorProvider = ObserveExercisesInteractor_Factory.create(
        repoExercisesProvider, checkAndMakeNextExerciseAvailableInteractorProvider);
    getExerciseInteractorProvider = GetExerciseInteractor_Factory.create(repoExercisesProvider);
    updateExerciseInteractorProvider = UpdateExerciseInteractor_Factory.create(repoExercisesProvider);
    saveStatisticsInteractorProvider = SaveStatisticsInteractor_Factory.create(repoStatisticsProvider);
  }

  /**
   * Returns a new set of eleven keys on each call. Every key has a matching entry in
   * getHiltViewModelMap, so a view model added to one list belongs in the other too.
   */
  @Override
  public Set<String> getViewModelKeys() {
    Set<String> keys = new HashSet<>();
    keys.add(ExercisesViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    keys.add(TimerViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    keys.add(AirportViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    keys.add(ComplexSortViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    keys.add(ExtraNumberViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    keys.add(ExtraWordViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    keys.add(FaceControlViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    keys.add(GeoSwitchingViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    keys.add(NumbersAndLettersViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    keys.add(RotationViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    keys.add(StroopViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    return keys;
  }

  /**
   * Returns a fresh builder on each call, and only the SavedStateHandle is kept.
   * viewModelLifecycle accepts and drops its argument, and build() passes the handle to a new
   * ViewModels; the handle is null if savedStateHandle was never called.
   */
  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new ViewModelComponentBuilder() {
      private SavedStateHandle handle;

      @Override
      public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.handle = handle;
        return this;
      }

      @Override
      public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
      }

      @Override
      public ViewModelComponent build() {
        return new ViewModels(handle);
      }
    };
  }

  /** The view-model component: each key of the _HiltModules mapped to its view model's factory. */
  private final class ViewModels
      implements ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Handle of the view model being created. Among the entries below, only TimerViewModel
     * receives it.
     */
    private final SavedStateHandle handle;

    ViewModels(SavedStateHandle handle) {
      this.handle = handle;
    }

    /**
     * The unchecked cast holds because a Provider only hands out values, so a provider of a
     * ViewModel subtype can be read as a provider of ViewModel.
     */
    @SuppressWarnings("unchecked")
    private void put(Map<String, Provider<ViewModel>> map, String key, Provider<? extends ViewModel> factory) {
      map.put(key, (Provider<ViewModel>) factory);
    }

    /**
     * Builds a new map and new factory objects on each call. As an inner class, ViewModels reads
     * the outer component's providers, so every view model shares the constructor's singletons
     * while its interactors are new for each creation.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // content.get() runs inside each lambda when a view model is created. Each exercise's
      // Observe interactor is therefore new, but every one of them wraps the one RepoExercise.
      Provider<RepoExercise> content = repoExerciseProvider;
      Map<String, Provider<ViewModel>> map = new HashMap<>();
      // The exercise-list view model gets the two first-app-open interactors over the shared
      // settings repository. It also gets a MakeExerciseAvailableInteractor built from the
      // exercises repository and the observe-exercises interactor provider.
      put(map, ExercisesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExercisesViewModel_Factory.create(
          observeExercisesInteractorProvider,
          ObserveIsFirstAppOpenInteractor_Factory.create(repoSettingsProvider),
          ChangeIsFirstAppOpenToFalseInteractor_Factory.create(repoSettingsProvider),
          MakeExerciseAvailableInteractor_Factory.create(repoExercisesProvider, observeExercisesInteractorProvider),
          ObserveStatisticsInteractor_Factory.create(repoStatisticsProvider),
          adManagerProvider));
      // The lambda reads this component's handle, so the timer gets the SavedStateHandle that was
      // passed to the builder.
      put(map, TimerViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          TimerViewModel_Factory.create(() -> handle));
      // The Airport and ExtraNumber factories take the update interactor before the get
      // interactor, while the others take get first. The two provider types differ, so a swapped
      // pair does not compile.
      put(map, AirportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AirportViewModel_Factory.create(
          () -> new ObservePlainsInteractor(content.get()), updateExerciseInteractorProvider,
          getExerciseInteractorProvider, saveStatisticsInteractorProvider, adManagerProvider));
      put(map, ExtraNumberViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExtraNumberViewModel_Factory.create(
          () -> new ObserveExtraNumbersInteractor(content.get()), updateExerciseInteractorProvider,
          getExerciseInteractorProvider, saveStatisticsInteractorProvider, adManagerProvider));
      put(map, ComplexSortViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ComplexSortViewModel_Factory.create(
          () -> new ObserveComplexSortItemsInteractor(content.get()), getExerciseInteractorProvider,
          updateExerciseInteractorProvider, saveStatisticsInteractorProvider, adManagerProvider));
      put(map, ExtraWordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExtraWordViewModel_Factory.create(
          () -> new ObserveExtraWordsInteractor(content.get()), getExerciseInteractorProvider,
          updateExerciseInteractorProvider, saveStatisticsInteractorProvider, adManagerProvider));
      put(map, FaceControlViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FaceControlViewModel_Factory.create(
          () -> new ObserveFaceControlInteractor(content.get()), getExerciseInteractorProvider,
          updateExerciseInteractorProvider, saveStatisticsInteractorProvider, adManagerProvider));
      put(map, GeoSwitchingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GeoSwitchingViewModel_Factory.create(
          () -> new ObserveFiguresInteractor(content.get()), getExerciseInteractorProvider,
          updateExerciseInteractorProvider, saveStatisticsInteractorProvider, adManagerProvider));
      put(map, NumbersAndLettersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NumbersAndLettersViewModel_Factory.create(
          () -> new ObserveNumbersAndLettersInteractor(content.get()), getExerciseInteractorProvider,
          updateExerciseInteractorProvider, saveStatisticsInteractorProvider, adManagerProvider));
      put(map, RotationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RotationViewModel_Factory.create(
          () -> new ObserveTablesInteractor(content.get()), getExerciseInteractorProvider,
          updateExerciseInteractorProvider, saveStatisticsInteractorProvider, adManagerProvider));
      put(map, StroopViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StroopViewModel_Factory.create(
          () -> new ObserveStoopWordsInteractor(content.get()), getExerciseInteractorProvider,
          updateExerciseInteractorProvider, saveStatisticsInteractorProvider, adManagerProvider));
      return map;
    }

    /**
     * Empty because no view model here is created through assisted injection.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return Collections.emptyMap();
    }
  }
}
