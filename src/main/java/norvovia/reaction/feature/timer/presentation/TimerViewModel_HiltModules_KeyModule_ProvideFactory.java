/*
 * Exposes KeyModule's key string as a Dagger Factory: get() and the static provide() both delegate
 * to KeyModule.provide, with a null check on its result.
 */
package norvovia.reaction.feature.timer.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TimerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TimerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the one shared factory, which the JVM creates when this holder class is first
   * initialized, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final TimerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
