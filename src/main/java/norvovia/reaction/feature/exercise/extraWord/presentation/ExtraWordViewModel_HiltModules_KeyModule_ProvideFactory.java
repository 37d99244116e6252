/*
 * Supplies the ExtraWordViewModel key string to the graph through one shared factory instance.
 * get() and provide() both return KeyModule.provide() after checkNotNullFromProvides, which throws
 * if that method returns null.
 */
package norvovia.reaction.feature.exercise.extraWord.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExtraWordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExtraWordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExtraWordViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM initializes this nested class, and so creates INSTANCE, on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final ExtraWordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExtraWordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
