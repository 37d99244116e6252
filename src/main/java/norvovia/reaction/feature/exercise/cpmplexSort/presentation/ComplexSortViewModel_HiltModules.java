/*
 * Registers ComplexSortViewModel under its fully qualified class name. BindsModule maps that name
 * to the instance in a string-keyed ViewModel map, and KeyModule adds the same name to a string
 * set.
 */
package norvovia.reaction.feature.exercise.cpmplexSort.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ComplexSortViewModel_HiltModules  {
  private ComplexSortViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must equal the string returned by provide() below, including the package spelling,
     * or lookups fail.
     */
    @Binds
    @IntoMap
    @StringKey("norvovia.reaction.feature.exercise.cpmplexSort.presentation.ComplexSortViewModel")
    public abstract ViewModel binds(ComplexSortViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "norvovia.reaction.feature.exercise.cpmplexSort.presentation.ComplexSortViewModel";
    }
  }
}
