/*
 * Supplies ChangeIsFirstAppOpenToFalseInteractor objects to Dagger, built around a RepoSettings
 * taken from the stored provider. get() resolves the provider and passes the repository to
 * newInstance, which calls the constructor.
 */
package norvovia.reaction.domain.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import norvovia.reaction.data.settings.repo.RepoSettings;

public final class ChangeIsFirstAppOpenToFalseInteractor_Factory implements Factory<ChangeIsFirstAppOpenToFalseInteractor> {
  private final Provider<RepoSettings> repoSettingsProvider;

  public ChangeIsFirstAppOpenToFalseInteractor_Factory(
      Provider<RepoSettings> repoSettingsProvider) {
    this.repoSettingsProvider = repoSettingsProvider;
  }

  @Override
  public ChangeIsFirstAppOpenToFalseInteractor get() {
    // A new interactor is created on each call. The settings repository it wraps is whatever the
    // provider returns, shared or not.
    return newInstance(repoSettingsProvider.get());
  }

  public static ChangeIsFirstAppOpenToFalseInteractor_Factory create(
      Provider<RepoSettings> repoSettingsProvider) {
    return new ChangeIsFirstAppOpenToFalseInteractor_Factory(repoSettingsProvider);
  }

  public static ChangeIsFirstAppOpenToFalseInteractor newInstance(RepoSettings repoSettings) {
    return new ChangeIsFirstAppOpenToFalseInteractor(repoSettings);
  }
}
