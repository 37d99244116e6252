/*
 * Builds TimerViewModel instances for Dagger: get() pulls a SavedStateHandle from the stored
 * provider on each call and hands it to newInstance, which calls the constructor.
 */
package norvovia.reaction.feature.timer.presentation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimerViewModel_Factory implements Factory<TimerViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  public TimerViewModel_Factory(Provider<SavedStateHandle> savedStateProvider) {
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public TimerViewModel get() {
    return newInstance(savedStateProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get() runs.
   */
  public static TimerViewModel_Factory create(Provider<SavedStateHandle> savedStateProvider) {
    return new TimerViewModel_Factory(savedStateProvider);
  }

  public static TimerViewModel newInstance(SavedStateHandle savedState) {
    return new TimerViewModel(savedState);
  }
}
