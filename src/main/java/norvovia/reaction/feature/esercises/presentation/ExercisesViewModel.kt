/*
 * Holds the exercises list screen's state in one StateFlow, fed by two long-lived collections
 * started at construction: the first-open flag drives the onboarding dialog, and the exercise list
 * drives the cards and overall progress. submitAction turns screen intents into state changes,
 * settings writes, a statistics snapshot, or a rewarded ad whose callback unlocks an exercise.
 * One-shot events travel in state.message and stay there until the screen calls clearMessage with
 * that message's id.
 */
package norvovia.reaction.feature.esercises.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import norvovia.reaction.domain.exercises.MakeExerciseAvailableInteractor
import norvovia.reaction.domain.exercises.ObserveExercisesInteractor
import norvovia.reaction.domain.settings.ChangeIsFirstAppOpenToFalseInteractor
import norvovia.reaction.domain.settings.ObserveIsFirstAppOpenInteractor
import norvovia.reaction.domain.statistics.ObserveStatisticsInteractor
import norvovia.reaction.feature.esercises.model.ExercisesActions
import norvovia.reaction.feature.esercises.model.ExercisesUiMassage
import norvovia.reaction.feature.esercises.model.ExercisesViewState
import norvovia.reaction.feature.esercises.model.ExercisesViewState.BottomShitContent
import norvovia.reaction.utill.AdManager
import norvovia.reaction.utill.UiMessage

@HiltViewModel
class ExercisesViewModel @Inject constructor(
    observeExercisesInteractor: ObserveExercisesInteractor,
    observeIsFirstAppOpenInteractor: ObserveIsFirstAppOpenInteractor,
    private val changeIsFirstAppOpenToFalseInteractor: ChangeIsFirstAppOpenToFalseInteractor,
    private val makeExerciseAvailableInteractor: MakeExerciseAvailableInteractor,
    private val observeStatisticsInteractor: ObserveStatisticsInteractor,
    private val adManager: AdManager
) : ViewModel() {

    /**
     * Every change goes through update, which retries its copy atomically, so the two collectors
     * and the actions cannot overwrite each other's fields.
     */
    private val _state = MutableStateFlow(ExercisesViewState())
    val state: StateFlow<ExercisesViewState> = _state.asStateFlow()

    /**
     * Both collections run in viewModelScope, so they stop when the view model is cleared.
     */
    init {
        observeIsFirstAppOpenInteractor()
            .onEach { isFirstOpen -> _state.update { it.copy(isOnboardingDialogVisible = isFirstOpen) } }
            .launchIn(viewModelScope)

        // Exercises unlock one by one (each card counts wins toward the next), so overall
        // progress is the share of the listed exercises that are available.
        observeExercisesInteractor()
            .onEach { exercises ->
                _state.update {
                    // For example, 3 available out of 10 listed gives 0.3; an empty list gives 0
                    // instead of dividing by zero.
                    it.copy(
                        exercises = exercises,
                        overAllProgress = if (exercises.isEmpty()) 0f
                        else exercises.count { exercise -> exercise.isAvailable() }.toFloat() / exercises.size
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    fun submitAction(action: ExercisesActions) {
        when (action) {
            // Navigation is handled by the screen.
            is ExercisesActions.OpenExerciseStartTimer -> Unit
            // Only the stored flag changes here; the dialog hides once the first-open flow emits
            // false and the collector in init copies that value into state.
            ExercisesActions.HideOnboardingDialog -> viewModelScope.launch {
                changeIsFirstAppOpenToFalseInteractor()
            }
            is ExercisesActions.ShowExerciseIsUnavailableBottomShit -> _state.update {
                // The sheet content and the message are set in one update, so the exercise name is
                // already in state when the screen reacts to the message.
                it.copy(
                    bottomShitContent = BottomShitContent.UnlockExercise(action.exerciseName),
                    message = UiMessage(ExercisesUiMassage.ShowExerciseIsUnavailable)
                )
            }
            is ExercisesActions.ShowStaticsBottomShit -> viewModelScope.launch {
                // Takes just the current statistics with first, so the sheet shows a snapshot that
                // stays fixed even if runs are saved while it is open.
                val statistics = observeStatisticsInteractor(action.exerciseName).first()
                _state.update {
                    it.copy(
                        statisticsState = statistics,
                        bottomShitContent = BottomShitContent.Statistics,
                        message = UiMessage(ExercisesUiMassage.ShowStatistics)
                    )
                }
            }
            is ExercisesActions.RequestShowRewordAd -> _state.update {
                // Only raises a message; the ad itself plays through ShowRewordAd, which brings
                // the Activity this view model does not hold.
                it.copy(message = UiMessage(ExercisesUiMassage.ShowRewardAd(action.exerciseName)))
            }
            is ExercisesActions.ShowRewordAd -> adManager.showRewardedAd(action.activity) {
                viewModelScope.launch { makeExerciseAvailableInteractor(action.exerciseName) }
            }
        }
    }

    fun clearMessage(id: Long) {
        // The message clears only when the id matches, so a newer message posted after the handled
        // one is kept.
        _state.update { if (it.message?.id == id) it.copy(message = null) else it }
    }
}
