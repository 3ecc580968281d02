/*
 * Makes ClassPlanViewModel findable by Hilt's view-model lookup. BindsModule puts the instance
 * into a map under its class name, and KeyModule lists that same name in the key set.
 */
package com.solrerel.ui.teacher_dashboard.ui.class_plan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ClassPlanViewModel_HiltModules {
  private ClassPlanViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes ClassPlanViewModel as ViewModel under the string key, which must equal the string
     * returned by KeyModule.provide.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.teacher_dashboard.ui.class_plan.ClassPlanViewModel")
    public abstract ViewModel binds(ClassPlanViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.teacher_dashboard.ui.class_plan.ClassPlanViewModel";
    }
  }
}
