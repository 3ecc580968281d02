/*
 * Connects BooksFragmentViewModel to Hilt's ViewModel lookup through two modules. BindsModule
 * files the view model under its fully qualified class name in a map of ViewModel bindings.
 * KeyModule puts that same name into a key set. The map entry and the set entry agree only while
 * both literals stay equal.
 */
package com.solrerel.ui.student_dashboard.ui.books;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BooksFragmentViewModel_HiltModules {
  private BooksFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no body: Dagger serves the map value from the existing BooksFragmentViewModel
     * binding.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.student_dashboard.ui.books.BooksFragmentViewModel")
    public abstract ViewModel binds(BooksFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant, so this contribution to the key set never varies between calls.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.student_dashboard.ui.books.BooksFragmentViewModel";
    }
  }
}
