/*
 * Registers HomeViewModelTeacher with Hilt's view model lookup through two Dagger modules.
 * BindsModule adds the instance to a map keyed by the class's full name, and KeyModule adds that
 * same name to a key set.
 */
package com.solrerel.ui.teacher_dashboard.ui.home_teacher;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModelTeacher_HiltModules {
  private HomeViewModelTeacher_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string KeyModule.provide returns, so both entries name the same view
     * model.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.teacher_dashboard.ui.home_teacher.HomeViewModelTeacher")
    public abstract ViewModel binds(HomeViewModelTeacher vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This adds only the name, not the view model, to the set marked by HiltViewModelMap.KeySet.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.teacher_dashboard.ui.home_teacher.HomeViewModelTeacher";
    }
  }
}
