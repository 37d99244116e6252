/*
 * Exposes the rotation key string as a Dagger Factory. create hands out a single instance held in
 * a holder class that loads on first use.
 */
package norvovia.reaction.feature.exercise.rotation.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RotationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RotationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws through checkNotNullFromProvides if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(RotationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RotationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RotationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
