/*
 * Provides the FaceControlViewModel key string to the graph through a single shared factory. get()
 * and provide() both delegate to KeyModule.provide(), wrapped in checkNotNullFromProvides, which
 * throws when that method yields null.
 */
package norvovia.reaction.feature.exercise.faceControl.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FaceControlViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FaceControlViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FaceControlViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built lazily, when the first create() call makes the JVM initialize this holder
   * class.
   */
  private static final class InstanceHolder {
    private static final FaceControlViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FaceControlViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
