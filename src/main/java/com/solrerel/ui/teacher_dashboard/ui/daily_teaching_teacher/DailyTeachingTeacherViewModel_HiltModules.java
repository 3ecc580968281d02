/*
 * Registers DailyTeachingTeacherViewModel with Hilt's view model lookup through two Dagger modules
 * keyed by one class-name string. BindsModule contributes the view model to the multibound
 * ViewModel map. KeyModule contributes the identical string to the key set, and the two must stay
 * equal for the pairing to hold.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DailyTeachingTeacherViewModel_HiltModules {
  /**
   * With a private constructor, the class serves only as a container for the nested modules.
   */
  private DailyTeachingTeacherViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey literal must match KeyModule.provide's return value character for character.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.DailyTeachingTeacherViewModel")
    public abstract ViewModel binds(DailyTeachingTeacherViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.DailyTeachingTeacherViewModel";
    }
  }
}
