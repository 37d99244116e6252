/*
 * Passes both settings calls straight to SettingsDataStore without caching, so the default and the
 * stored value come from that store alone.
 */
package norvovia.reaction.data.settings.repo

import kotlinx.coroutines.flow.Flow
import norvovia.reaction.data.settings.local.SettingsDataStore

class RepoSettingsImp(
    private val local: SettingsDataStore,
) : RepoSettings {

    override fun observeIsFirstAppOpen(): Flow<Boolean> = local.observeIsFirstAppOpen()

    override suspend fun changeIsFirstAppOpenToFalse() = local.changeIsFirstAppOpenToFalse()
}
