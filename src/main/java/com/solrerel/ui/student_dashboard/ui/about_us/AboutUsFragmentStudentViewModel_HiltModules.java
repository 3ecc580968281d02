/*
 * Publishes AboutUsFragmentStudentViewModel to Hilt's view model lookup. BindsModule binds the
 * injected instance into a ViewModel map under its fully qualified class name. KeyModule
 * contributes that same name to the key set. The outer class only groups the two nested modules.
 */
package com.solrerel.ui.student_dashboard.ui.about_us;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AboutUsFragmentStudentViewModel_HiltModules {
  private AboutUsFragmentStudentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.student_dashboard.ui.about_us.AboutUsFragmentStudentViewModel")
    public abstract ViewModel binds(AboutUsFragmentStudentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Identical to the StringKey on BindsModule.binds above.
      return "com.solrerel.ui.student_dashboard.ui.about_us.AboutUsFragmentStudentViewModel";
    }
  }
}
