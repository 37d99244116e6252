/*
 * Clears the stored first-open flag; ExercisesViewModel calls it when the onboarding dialog is
 * dismissed.
 */
package norvovia.reaction.domain.settings

import javax.inject.Inject
import norvovia.reaction.data.settings.repo.RepoSettings

class ChangeIsFirstAppOpenToFalseInteractor @Inject constructor(
    private val repoSettings: RepoSettings
) {

    suspend operator fun invoke() = repoSettings.changeIsFirstAppOpenToFalse()
}
