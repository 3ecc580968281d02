/*
 * Registers AnnouncementStudentRectorViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule puts the view model into a map of ViewModel bindings keyed by its fully
 * qualified class name. KeyModule adds the same name to a key set. The two strings must match
 * character for character, or the key set names an entry the map lacks.
 */
package com.solrerel.ui.student_dashboard.ui.announcements_student_rector;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AnnouncementStudentRectorViewModel_HiltModules {
  /**
   * The private constructor stops instantiation, so the outer class only groups the two modules.
   */
  private AnnouncementStudentRectorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * With Binds, Dagger reuses the view model's own binding as the map value, so this abstract
     * method never runs.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.student_dashboard.ui.announcements_student_rector.AnnouncementStudentRectorViewModel")
    public abstract ViewModel binds(AnnouncementStudentRectorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Each view model's KeyModule contributes one string to the same multibound set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.student_dashboard.ui.announcements_student_rector.AnnouncementStudentRectorViewModel";
    }
  }
}
