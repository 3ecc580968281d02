/*
 * Registers UploadResultViewModel with Hilt in two parts. BindsModule maps its fully qualified
 * class name to the instance as a ViewModel. KeyModule adds the same name to the key set that
 * lists which names Hilt may resolve.
 */
package com.solrerel.ui.teacher_dashboard.ui.upload_result;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UploadResultViewModel_HiltModules {
  private UploadResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string must equal the one returned from KeyModule.provide, otherwise the map lookup
     * and the key set would refer to different names.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.teacher_dashboard.ui.upload_result.UploadResultViewModel")
    public abstract ViewModel binds(UploadResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.teacher_dashboard.ui.upload_result.UploadResultViewModel";
    }
  }
}
