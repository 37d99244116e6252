/*
 * Declares the first-app-open flag as a stream, plus a suspend call that clears it.
 */
package norvovia.reaction.data.settings.repo

import kotlinx.coroutines.flow.Flow

/**
 * App-wide settings.
 */
interface RepoSettings {

    fun observeIsFirstAppOpen(): Flow<Boolean>

    suspend fun changeIsFirstAppOpenToFalse()
}
