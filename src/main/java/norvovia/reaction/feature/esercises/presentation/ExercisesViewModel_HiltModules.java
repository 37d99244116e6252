/*
 * Registers ExercisesViewModel with Hilt. BindsModule adds it to a ViewModel map keyed by its
 * fully qualified class name, and KeyModule adds that same name to a string set.
 */
package norvovia.reaction.feature.esercises.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExercisesViewModel_HiltModules {
  private ExercisesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("norvovia.reaction.feature.esercises.presentation.ExercisesViewModel")
    public abstract ViewModel binds(ExercisesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule exactly, or the set and the map would not match.
      return "norvovia.reaction.feature.esercises.presentation.ExercisesViewModel";
    }
  }
}
