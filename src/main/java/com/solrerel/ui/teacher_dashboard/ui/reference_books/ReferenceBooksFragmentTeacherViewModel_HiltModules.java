/*
 * Registers ReferenceBooksFragmentTeacherViewModel with Hilt's view model lookup. BindsModule
 * inserts the view model into a ViewModel map keyed by its fully qualified class name. KeyModule
 * contributes that name to a key set. Because the name appears twice as a literal, a rename or
 * package move has to change both.
 */
package com.solrerel.ui.teacher_dashboard.ui.reference_books;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReferenceBooksFragmentTeacherViewModel_HiltModules {
  private ReferenceBooksFragmentTeacherViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.teacher_dashboard.ui.reference_books.ReferenceBooksFragmentTeacherViewModel")
    public abstract ViewModel binds(
        ReferenceBooksFragmentTeacherViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey above exactly.
      return "com.solrerel.ui.teacher_dashboard.ui.reference_books.ReferenceBooksFragmentTeacherViewModel";
    }
  }
}
