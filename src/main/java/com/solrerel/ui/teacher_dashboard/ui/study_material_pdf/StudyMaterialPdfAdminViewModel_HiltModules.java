/*
 * Registers StudyMaterialPdfAdminViewModel for Hilt's view-model lookup. One module binds the
 * class into a ViewModel map under its fully qualified name. A second module adds the same name to
 * a key set, so both registrations point at this view model.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_pdf;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StudyMaterialPdfAdminViewModel_HiltModules {
  /**
   * The private constructor keeps this grouping class from being instantiated.
   */
  private StudyMaterialPdfAdminViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger fills this abstract binding with the constructor-injected view model and stores it as
     * a ViewModel under the class-name key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.solrerel.ui.teacher_dashboard.ui.study_material_pdf.StudyMaterialPdfAdminViewModel")
    public abstract ViewModel binds(StudyMaterialPdfAdminViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string matches the StringKey in BindsModule, so the key-set entry lines up with the map
     * entry.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.solrerel.ui.teacher_dashboard.ui.study_material_pdf.StudyMaterialPdfAdminViewModel";
    }
  }
}
