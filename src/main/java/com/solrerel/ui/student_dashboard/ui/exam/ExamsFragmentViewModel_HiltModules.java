/*
 * Registers ExamsFragmentViewModel with Hilt's ViewModel lookup. BindsModule places the ViewModel
 * into a multibound map keyed by its fully qualified class name, and KeyModule adds the same
 * string to a key set. Both strings must match exactly for the entry to be found.
 */
package com.solrerel.ui.student_dashboard.ui.exam;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExamsFragmentViewModel_HiltModules {
  private ExamsFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.student_dashboard.ui.exam.ExamsFragmentViewModel")
    public abstract ViewModel binds(ExamsFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.student_dashboard.ui.exam.ExamsFragmentViewModel";
    }
  }
}
