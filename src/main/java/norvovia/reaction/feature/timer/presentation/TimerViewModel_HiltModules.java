/*
 * Declares two Dagger modules that register TimerViewModel with Hilt: BindsModule puts the
 * instance into a map keyed by its fully qualified class name, and KeyModule adds that same string
 * to a set of keys.
 */
package norvovia.reaction.feature.timer.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TimerViewModel_HiltModules {
  private TimerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule.provide are identical; changing one
     * without the other leaves the map and the key set out of step.
     */
    @Binds
    @IntoMap
    @StringKey("norvovia.reaction.feature.timer.presentation.TimerViewModel")
    public abstract ViewModel binds(TimerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "norvovia.reaction.feature.timer.presentation.TimerViewModel";
    }
  }
}
