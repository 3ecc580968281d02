/*
 * Registers ChangePasswordStudentFragmentViewModel for Hilt's view model lookup. BindsModule adds
 * the view model to a ViewModel map under its fully qualified class name. KeyModule adds the same
 * name to a key set. Both literals must stay identical, and both must change if the class is
 * renamed or moved.
 */
package com.solrerel.ui.student_dashboard.ui.change_password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordStudentFragmentViewModel_HiltModules {
  /**
   * The private constructor stops instantiation, so this class only holds the two nested modules.
   */
  private ChangePasswordStudentFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This abstract method never runs: Binds tells Dagger to reuse the view model's own binding as
     * the map value.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.student_dashboard.ui.change_password.ChangePasswordStudentFragmentViewModel")
    public abstract ViewModel binds(ChangePasswordStudentFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static, so Dagger can call it without instantiating KeyModule.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.student_dashboard.ui.change_password.ChangePasswordStudentFragmentViewModel";
    }
  }
}
