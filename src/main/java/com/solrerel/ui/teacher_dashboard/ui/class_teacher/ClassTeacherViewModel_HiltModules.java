/*
 * Registers ClassTeacherViewModel for Hilt's lookup by name. BindsModule contributes the instance
 * to a map keyed by its class name, and KeyModule adds that name to the key set.
 */
package com.solrerel.ui.teacher_dashboard.ui.class_teacher;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ClassTeacherViewModel_HiltModules {
  private ClassTeacherViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.teacher_dashboard.ui.class_teacher.ClassTeacherViewModel")
    public abstract ViewModel binds(ClassTeacherViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Each view-model key module adds one name to this shared set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.teacher_dashboard.ui.class_teacher.ClassTeacherViewModel";
    }
  }
}
