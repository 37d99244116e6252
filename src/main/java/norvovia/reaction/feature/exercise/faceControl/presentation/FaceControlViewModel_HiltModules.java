/*
 * Registers FaceControlViewModel with the dependency graph twice. BindsModule puts it into a map
 * of ViewModel bindings keyed by a string, and KeyModule puts the same string into a set. Both
 * literals are the fully qualified class name and must remain exactly equal.
 */
package norvovia.reaction.feature.exercise.faceControl.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FaceControlViewModel_HiltModules {
  private FaceControlViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("norvovia.reaction.feature.exercise.faceControl.presentation.FaceControlViewModel")
    public abstract ViewModel binds(FaceControlViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "norvovia.reaction.feature.exercise.faceControl.presentation.FaceControlViewModel";
    }
  }
}
