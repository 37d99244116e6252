/*
 * Registers ExtraWordViewModel with the dependency graph in two ways. BindsModule adds it to a
 * string-keyed map of ViewModel bindings, and KeyModule adds the same key to a set of strings.
 * Both use the fully qualified class name, so the two literals must stay identical to each other.
 */
package norvovia.reaction.feature.exercise.extraWord.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExtraWordViewModel_HiltModules {
  private ExtraWordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("norvovia.reaction.feature.exercise.extraWord.presentation.ExtraWordViewModel")
    public abstract ViewModel binds(ExtraWordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "norvovia.reaction.feature.exercise.extraWord.presentation.ExtraWordViewModel";
    }
  }
}
