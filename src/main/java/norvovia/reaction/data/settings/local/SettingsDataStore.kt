/*
 * Persists the first-app-open flag in the preferences DataStore named "settings" and exposes it as
 * a flow that re-emits on every change.
 */
package norvovia.reaction.data.settings.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * One store per process: every SettingsDataStore reads and writes the same "settings" file.
 */
val Context.settingsStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

class SettingsDataStore(private val context: Context) {

    /**
     * True until changeIsFirstAppOpenToFalse() has been called once.
     */
    fun observeIsFirstAppOpen(): Flow<Boolean> =
        context.settingsStore.data.map { it[IS_FIRST_APP_OPEN] ?: true }

    suspend fun changeIsFirstAppOpenToFalse() {
        // edit writes the new value and returns once it is stored; observers then receive false.
        context.settingsStore.edit { it[IS_FIRST_APP_OPEN] = false }
    }

    private companion object {
        /**
         * If this key name changes, stored values are no longer found and the flag reads true
         * again.
         */
        val IS_FIRST_APP_OPEN = booleanPreferencesKey("is_first_app_open")
    }
}
