/*
 * Constructs AdManager objects for Dagger from two providers, one for the Application and one for
 * a SettingsDataStore. get() resolves the app provider and then the settings provider and passes
 * both to newInstance, which calls the AdManager constructor directly; create() only stores the
 * providers.
 */
package norvovia.reaction.utill;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import norvovia.reaction.data.settings.local.SettingsDataStore;

public final class AdManager_Factory implements Factory<AdManager> {
  private final Provider<Application> appProvider;

  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  public AdManager_Factory(Provider<Application> appProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider) {
    this.appProvider = appProvider;
    this.settingsDataStoreProvider = settingsDataStoreProvider;
  }

  @Override
  public AdManager get() {
    // Both providers are asked again on every call, so whether the same Application or
    // SettingsDataStore comes back is decided by the providers, not here.
    return newInstance(appProvider.get(), settingsDataStoreProvider.get());
  }

  public static AdManager_Factory create(Provider<Application> appProvider,
      Provider<SettingsDataStore> settingsDataStoreProvider) {
    return new AdManager_Factory(appProvider, settingsDataStoreProvider);
  }

  public static AdManager newInstance(Application app, SettingsDataStore settingsDataStore) {
    return new AdManager(app, settingsDataStore);
  }
}
