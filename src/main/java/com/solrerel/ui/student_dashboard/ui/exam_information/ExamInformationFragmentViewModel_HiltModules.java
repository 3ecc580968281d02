/*
 * Registers ExamInformationFragmentViewModel with Hilt's ViewModel lookup through two Dagger
 * modules. BindsModule maps the fully qualified class name to the ViewModel in a multibound map,
 * and KeyModule contributes the same name to a key set. The two strings must stay identical, or
 * the lookup cannot pair the key with its entry.
 */
package com.solrerel.ui.student_dashboard.ui.exam_information;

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
public final class ExamInformationFragmentViewModel_HiltModules {
  private ExamInformationFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.student_dashboard.ui.exam_information.ExamInformationFragmentViewModel")
    public abstract ViewModel binds(ExamInformationFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.student_dashboard.ui.exam_information.ExamInformationFragmentViewModel";
    }
  }
}
