/*
 * Makes TrackExamFragmentViewModel discoverable by Hilt. BindsModule maps the class-name string to
 * the concrete view model as a ViewModel. KeyModule contributes the identical string to the key
 * set that marks which names are Hilt view models.
 */
package com.solrerel.ui.teacher_dashboard.ui.track_exam;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TrackExamFragmentViewModel_HiltModules {
  private TrackExamFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.teacher_dashboard.ui.track_exam.TrackExamFragmentViewModel")
    public abstract ViewModel binds(TrackExamFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.teacher_dashboard.ui.track_exam.TrackExamFragmentViewModel";
    }
  }
}
