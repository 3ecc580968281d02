/*
 * Adds ReferenceBooksViewModel to Hilt's view model lookup. BindsModule maps the fully qualified
 * class name to the view model as a ViewModel, and KeyModule puts that same name into the key set,
 * so the two strings are kept identical.
 */
package com.solrerel.ui.student_dashboard.ui.reference_books;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReferenceBooksViewModel_HiltModules {
  private ReferenceBooksViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.student_dashboard.ui.reference_books.ReferenceBooksViewModel")
    public abstract ViewModel binds(ReferenceBooksViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.student_dashboard.ui.reference_books.ReferenceBooksViewModel";
    }
  }
}
