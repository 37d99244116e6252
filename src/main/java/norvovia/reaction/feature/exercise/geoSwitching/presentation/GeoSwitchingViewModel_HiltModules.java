/*
 * Registers GeoSwitchingViewModel with the dependency graph in two places. BindsModule binds it
 * into a string-keyed map of ViewModel entries, and KeyModule adds the same key string to a set.
 * Both keys are the fully qualified class name, so the two literals must stay identical.
 */
package norvovia.reaction.feature.exercise.geoSwitching.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GeoSwitchingViewModel_HiltModules {
  private GeoSwitchingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("norvovia.reaction.feature.exercise.geoSwitching.presentation.GeoSwitchingViewModel")
    public abstract ViewModel binds(GeoSwitchingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "norvovia.reaction.feature.exercise.geoSwitching.presentation.GeoSwitchingViewModel";
    }
  }
}
