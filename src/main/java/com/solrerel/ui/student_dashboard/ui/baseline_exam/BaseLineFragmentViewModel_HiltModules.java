/*
 * Makes BaseLineFragmentViewModel reachable through Hilt's string-keyed ViewModel map. BindsModule
 * contributes the map entry and KeyModule contributes the matching key to a set. The fully
 * qualified class name serves as the key in both places, so renaming or moving the class requires
 * both strings to change together.
 */
package com.solrerel.ui.student_dashboard.ui.baseline_exam;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BaseLineFragmentViewModel_HiltModules {
  private BaseLineFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey here and the string that KeyModule returns must be identical for the lookup to
     * find this view model.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.student_dashboard.ui.baseline_exam.BaseLineFragmentViewModel")
    public abstract ViewModel binds(BaseLineFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The static provider method lets Dagger call it without creating a KeyModule, whose
     * constructor is private.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.student_dashboard.ui.baseline_exam.BaseLineFragmentViewModel";
    }
  }
}
