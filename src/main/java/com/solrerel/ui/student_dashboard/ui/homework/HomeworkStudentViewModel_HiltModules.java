/*
 * Places HomeworkStudentViewModel into Hilt's view model map and the companion key set, both under
 * its fully qualified class name. BindsModule supplies the map entry, and KeyModule supplies the
 * key string.
 */
package com.solrerel.ui.student_dashboard.ui.homework;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeworkStudentViewModel_HiltModules {
  private HomeworkStudentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to KeyModule.provide's return value, so the entry and its key
     * set member stay paired.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.student_dashboard.ui.homework.HomeworkStudentViewModel")
    public abstract ViewModel binds(HomeworkStudentViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.student_dashboard.ui.homework.HomeworkStudentViewModel";
    }
  }
}
