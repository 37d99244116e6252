/*
 * Supplies ObserveIsFirstAppOpenInteractor objects to Dagger from a RepoSettings provider; get()
 * resolves the provider and passes the repository to newInstance, which calls the constructor.
 */
package norvovia.reaction.domain.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import norvovia.reaction.data.settings.repo.RepoSettings;

public final class ObserveIsFirstAppOpenInteractor_Factory implements Factory<ObserveIsFirstAppOpenInteractor> {
  private final Provider<RepoSettings> repoSettingsProvider;

  public ObserveIsFirstAppOpenInteractor_Factory(Provider<RepoSettings> repoSettingsProvider) {
    this.repoSettingsProvider = repoSettingsProvider;
  }

  @Override
  public ObserveIsFirstAppOpenInteractor get() {
    return newInstance(repoSettingsProvider.get());
  }

  /**
   * Only stores the provider. Nothing is resolved until get(), so building the factory does not
   * create a settings repository.
   */
  public static ObserveIsFirstAppOpenInteractor_Factory create(
      Provider<RepoSettings> repoSettingsProvider) {
    return new ObserveIsFirstAppOpenInteractor_Factory(repoSettingsProvider);
  }

  public static ObserveIsFirstAppOpenInteractor newInstance(RepoSettings repoSettings) {
    return new ObserveIsFirstAppOpenInteractor(repoSettings);
  }
}
