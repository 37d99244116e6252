/*
 * Registers StroopViewModel with Hilt. BindsModule maps its fully qualified class name to the view
 * model among the ViewModel bindings, and KeyModule adds that name to a string set.
 */
package norvovia.reaction.feature.exercise.stroop.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StroopViewModel_HiltModules {
  private StroopViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("norvovia.reaction.feature.exercise.stroop.presentation.StroopViewModel")
    public abstract ViewModel binds(StroopViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string is kept identical to the StringKey on binds, so the set entry and the map key
      // agree.
      return "norvovia.reaction.feature.exercise.stroop.presentation.StroopViewModel";
    }
  }
}
