/*
 * Registers ExamInformationFragmentViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule adds the instance to a map keyed by the class's full name, and KeyModule
 * adds that same name to a key set.
 */
package com.solrerel.ui.teacher_dashboard.ui.exam_information;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExamInformationFragmentViewModel_HiltModules {
  private ExamInformationFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key equals the value KeyModule.provide returns, so the map entry and the key set
     * name the same view model; changing one without the other breaks that match.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.teacher_dashboard.ui.exam_information.ExamInformationFragmentViewModel")
    public abstract ViewModel binds(ExamInformationFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This puts only the name, not the view model, into the set marked by HiltViewModelMap.KeySet.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.teacher_dashboard.ui.exam_information.ExamInformationFragmentViewModel";
    }
  }
}
