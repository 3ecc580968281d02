/*
 * Registers ApiModule.ExamQuestionsViewModel for Hilt's view model lookup in two parts:
 * BindsModule puts the class into the ViewModel map under its binary name, and KeyModule adds that
 * same name to the key set.
 */
package com.solrerel.di;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ApiModule_ExamQuestionsViewModel_HiltModules {
  private ApiModule_ExamQuestionsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.di.ApiModule$ExamQuestionsViewModel")
    public abstract ViewModel binds(ApiModule.ExamQuestionsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.di.ApiModule$ExamQuestionsViewModel";
    }
  }
}
