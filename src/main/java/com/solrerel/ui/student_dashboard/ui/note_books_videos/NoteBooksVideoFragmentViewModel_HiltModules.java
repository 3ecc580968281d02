/*
 * Adds NoteBooksVideoFragmentViewModel to Hilt's view-model registry with two Dagger modules. The
 * abstract BindsModule maps the class under its fully qualified name, while KeyModule puts the
 * same name into the key set that Hilt checks.
 */
package com.solrerel.ui.student_dashboard.ui.note_books_videos;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NoteBooksVideoFragmentViewModel_HiltModules {
  private NoteBooksVideoFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key in step with KeyModule.provide; if they differ, the view model cannot be found
     * under its name.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.student_dashboard.ui.note_books_videos.NoteBooksVideoFragmentViewModel")
    public abstract ViewModel binds(NoteBooksVideoFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * IntoSet adds this string as one element alongside the names other modules contribute.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.student_dashboard.ui.note_books_videos.NoteBooksVideoFragmentViewModel";
    }
  }
}
