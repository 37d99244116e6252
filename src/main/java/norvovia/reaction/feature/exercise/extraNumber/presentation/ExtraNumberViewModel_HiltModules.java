/*
 * Registers ExtraNumberViewModel under its fully qualified class name. BindsModule adds the
 * instance to a string-keyed ViewModel map, and KeyModule contributes the same name to a set of
 * strings.
 */
package norvovia.reaction.feature.exercise.extraNumber.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExtraNumberViewModel_HiltModules  {
  private ExtraNumberViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the literal returned by provide() must match exactly, or the view model cannot
     * be found by its key.
     */
    @Binds
    @IntoMap
    @StringKey("norvovia.reaction.feature.exercise.extraNumber.presentation.ExtraNumberViewModel")
    public abstract ViewModel binds(ExtraNumberViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "norvovia.reaction.feature.exercise.extraNumber.presentation.ExtraNumberViewModel";
    }
  }
}
