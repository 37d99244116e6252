/*
 * Supplies the string from ExercisesViewModel_HiltModules.KeyModule to Dagger through one shared
 * factory instance, and checks that the provided value is not null.
 */
package norvovia.reaction.feature.esercises.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExercisesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExercisesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExercisesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the shared factory is created when create() first touches this class, and JVM
   * class initialisation makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final ExercisesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExercisesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
