/*
 * Registers MyClassViewModel with Hilt's view-model lookup through two Dagger modules: one binds
 * the class into a map keyed by its fully qualified name, the other adds that same name to a key
 * set.
 */
package com.solrerel.ui.student_dashboard.ui.my_class;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyClassViewModel_HiltModules {
  private MyClassViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string KeyModule.provide returns, or the entry will not be found
     * under that name.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.student_dashboard.ui.my_class.MyClassViewModel")
    public abstract ViewModel binds(MyClassViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.student_dashboard.ui.my_class.MyClassViewModel";
    }
  }
}
