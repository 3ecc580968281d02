/*
 * Registers TeacherProfileViewModel with Hilt through two modules. BindsModule places the view
 * model into a ViewModel map keyed by its fully qualified class name. KeyModule contributes that
 * same name to a key set. The two literals must stay identical for the key set and the map entry
 * to name the same view model.
 */
package com.solrerel.ui.teacher_dashboard.ui.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TeacherProfileViewModel_HiltModules {
  private TeacherProfileViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Exposes the view model's existing binding as a ViewModel map entry under the string key
     * below.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.teacher_dashboard.ui.profile.TeacherProfileViewModel")
    public abstract ViewModel binds(TeacherProfileViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey value in BindsModule character for character.
      return "com.solrerel.ui.teacher_dashboard.ui.profile.TeacherProfileViewModel";
    }
  }
}
