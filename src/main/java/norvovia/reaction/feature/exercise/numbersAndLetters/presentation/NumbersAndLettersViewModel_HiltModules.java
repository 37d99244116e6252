/*
 * Registers NumbersAndLettersViewModel with Hilt in two parts. BindsModule puts the view model
 * into a map of ViewModel bindings, keyed by its fully qualified class name. KeyModule adds that
 * same name to a set of strings.
 */
package norvovia.reaction.feature.exercise.numbersAndLetters.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NumbersAndLettersViewModel_HiltModules {
  private NumbersAndLettersViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("norvovia.reaction.feature.exercise.numbersAndLetters.presentation.NumbersAndLettersViewModel")
    public abstract ViewModel binds(NumbersAndLettersViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string is kept identical to the StringKey on binds, so the set entry and the map key
      // name the same view model.
      return "norvovia.reaction.feature.exercise.numbersAndLetters.presentation.NumbersAndLettersViewModel";
    }
  }
}
