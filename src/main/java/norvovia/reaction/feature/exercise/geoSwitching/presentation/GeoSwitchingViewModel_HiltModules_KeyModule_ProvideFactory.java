/*
 * Supplies the GeoSwitchingViewModel key string to the graph through one shared factory instance.
 * get() and provide() both return KeyModule.provide() passed through checkNotNullFromProvides,
 * which throws if that method returns null.
 */
package norvovia.reaction.feature.exercise.geoSwitching.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeoSwitchingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GeoSwitchingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GeoSwitchingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single INSTANCE is created when the first create() call causes the JVM to
   * initialize this class.
   */
  private static final class InstanceHolder {
    private static final GeoSwitchingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeoSwitchingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
