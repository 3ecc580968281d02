/*
 * Registers DssStudentListFragmentViewModel with Hilt's ViewModel lookup. BindsModule maps the
 * fully qualified class name to the ViewModel in a multibound map, and KeyModule contributes that
 * same name to a set of keys. Renaming or moving the class means both strings must change
 * together, or lookups by that key fail.
 */
package com.solrerel.ui.student_dashboard.ui.dss_student_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DssStudentListFragmentViewModel_HiltModules {
  private DssStudentListFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding with no body: Dagger supplies the concrete ViewModel and stores it as
     * ViewModel in the map under this string key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.student_dashboard.ui.dss_student_list.DssStudentListFragmentViewModel")
    public abstract ViewModel binds(DssStudentListFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.student_dashboard.ui.dss_student_list.DssStudentListFragmentViewModel";
    }
  }
}
