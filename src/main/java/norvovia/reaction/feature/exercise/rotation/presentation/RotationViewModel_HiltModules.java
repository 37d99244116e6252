/*
 * Registers RotationViewModel with Hilt. BindsModule adds the view model to a ViewModel map under
 * its fully qualified class name, and KeyModule puts the same name into a string set.
 */
package norvovia.reaction.feature.exercise.rotation.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RotationViewModel_HiltModules {
  private RotationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("norvovia.reaction.feature.exercise.rotation.presentation.RotationViewModel")
    public abstract ViewModel binds(RotationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string matches the StringKey on binds exactly, so both entries refer to one view
      // model.
      return "norvovia.reaction.feature.exercise.rotation.presentation.RotationViewModel";
    }
  }
}
