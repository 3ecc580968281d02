/*
 * Registers DPPManualCreateFragmentViewModel with Hilt's ViewModel lookup through two Dagger
 * modules that share one key, the fully qualified class name. BindsModule puts the ViewModel into
 * a map of ViewModel entries under that key, and KeyModule adds the same string to a key set. Both
 * strings must stay identical, or the map entry and the key set no longer match.
 */
package com.solrerel.ui.student_dashboard.ui.dpp_manual;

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
public final class DPPManualCreateFragmentViewModel_HiltModules {
  private DPPManualCreateFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.student_dashboard.ui.dpp_manual.DPPManualCreateFragmentViewModel")
    public abstract ViewModel binds(DPPManualCreateFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.student_dashboard.ui.dpp_manual.DPPManualCreateFragmentViewModel";
    }
  }
}
