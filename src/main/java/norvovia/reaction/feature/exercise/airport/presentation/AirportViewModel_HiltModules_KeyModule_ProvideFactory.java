/*
 * Exposes the AirportViewModel key string from KeyModule.provide() through one shared Factory
 * object.
 */
package norvovia.reaction.feature.exercise.airport.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AirportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AirportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on first access, so the single instance is created lazily,
    // once, under JVM class-initialization locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result is rejected with an exception instead of being added to the set.
    return Preconditions.checkNotNullFromProvides(AirportViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AirportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AirportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
