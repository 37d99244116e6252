/*
 * Exposes the stored first-open flag as a Flow; ExercisesViewModel copies each value into the
 * onboarding dialog's visibility.
 */
package norvovia.reaction.domain.settings

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import norvovia.reaction.data.settings.repo.RepoSettings

class ObserveIsFirstAppOpenInteractor @Inject constructor(
    private val repoSettings: RepoSettings
) {

    operator fun invoke(): Flow<Boolean> = repoSettings.observeIsFirstAppOpen()
}
