/*
 * Supplies the key string to Dagger as a Factory. create returns one shared instance from a holder
 * class that is loaded only on first use.
 */
package norvovia.reaction.feature.exercise.numbersAndLetters.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NumbersAndLettersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NumbersAndLettersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so null never enters the
    // string set.
    return Preconditions.checkNotNullFromProvides(NumbersAndLettersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NumbersAndLettersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NumbersAndLettersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
