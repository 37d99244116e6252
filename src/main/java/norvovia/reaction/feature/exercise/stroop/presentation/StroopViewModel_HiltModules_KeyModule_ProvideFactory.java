/*
 * Exposes the stroop key string as a Dagger Factory. create returns one shared instance from a
 * holder class that loads on first use.
 */
package norvovia.reaction.feature.exercise.stroop.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StroopViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StroopViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(StroopViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StroopViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StroopViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
