/*
 * Hilt module in the app-wide singleton component that builds one SettingsDataStore from the
 * Application and hands that same store to the single RepoSettingsImp bound as RepoSettings.
 */
package norvovia.reaction.di.data.settings

import android.app.Application
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import norvovia.reaction.data.settings.local.SettingsDataStore
import norvovia.reaction.data.settings.repo.RepoSettings
import norvovia.reaction.data.settings.repo.RepoSettingsImp

@Module
@InstallIn(SingletonComponent::class)
class DataSettingsModule {

    @Provides
    @Singleton
    fun provideSettingsDataStore(app: Application): SettingsDataStore = SettingsDataStore(app)

    /**
     * Because both providers are singletons, every reader of RepoSettings shares one data store.
     */
    @Provides
    @Singleton
    fun provideSettingsRepo(dataStore: SettingsDataStore): RepoSettings = RepoSettingsImp(dataStore)
}
