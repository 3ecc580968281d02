/*
 * Registers SearchTeacherFragmentViewModel with Hilt through two modules. BindsModule adds the
 * view model to the ViewModel map keyed by its fully qualified class name. KeyModule adds that
 * name to a key set. The key string is written twice and must be kept identical in both places.
 */
package com.solrerel.ui.teacher_dashboard.ui.search_teacher;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchTeacherFragmentViewModel_HiltModules {
  private SearchTeacherFragmentViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Publishes the view model's binding as a ViewModel map entry without writing a provider body.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.teacher_dashboard.ui.search_teacher.SearchTeacherFragmentViewModel")
    public abstract ViewModel binds(SearchTeacherFragmentViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to match BindsModule's @StringKey exactly.
      return "com.solrerel.ui.teacher_dashboard.ui.search_teacher.SearchTeacherFragmentViewModel";
    }
  }
}
