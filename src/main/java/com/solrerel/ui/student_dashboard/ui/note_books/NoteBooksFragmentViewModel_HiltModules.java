/*
 * Ties NoteBooksFragmentViewModel into Hilt's view-model lookup. BindsModule puts the class into a
 * ViewModel map under its fully qualified name, and KeyModule contributes the same name to the key
 * set. The two strings must stay identical for the lookup to find the entry.
 */
package com.solrerel.ui.student_dashboard.ui.note_books;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NoteBooksFragmentViewModel_HiltModules {
  private NoteBooksFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds needs no method body, so Dagger supplies the instance passed in as the map value.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.student_dashboard.ui.note_books.NoteBooksFragmentViewModel")
    public abstract ViewModel binds(NoteBooksFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.student_dashboard.ui.note_books.NoteBooksFragmentViewModel";
    }
  }
}
