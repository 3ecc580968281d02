/*
 * Dagger modules that key AnnouncementTeacherViewModel by its fully qualified class name.
 * BindsModule binds the injected view model as a ViewModel into the string-keyed map under that
 * name. KeyModule adds the identical name to the key set, so the set entry and the map entry
 * correspond.
 */
package com.solrerel.ui.teacher_dashboard.ui.announcements;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers AnnouncementTeacherViewModel in Hilt's ViewModel key set and map.
 */
public final class AnnouncementTeacherViewModel_HiltModules {
  private AnnouncementTeacherViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.teacher_dashboard.ui.announcements.AnnouncementTeacherViewModel")
    public abstract ViewModel binds(AnnouncementTeacherViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.teacher_dashboard.ui.announcements.AnnouncementTeacherViewModel";
    }
  }
}
