/*
 * Exposes KeyModule.provide as a Dagger Factory of String that yields the view model's key name.
 * create returns one shared instance held in a nested holder class. get and the static provide
 * both forward to KeyModule.provide and reject a null result.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudyMaterialContentBookTeacherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StudyMaterialContentBookTeacherViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, because this binding is
    // not declared nullable.
    return Preconditions.checkNotNullFromProvides(StudyMaterialContentBookTeacherViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only on first access to INSTANCE, so the shared factory is
   * created lazily and once, under the JVM's class-initialization locking.
   */
  private static final class InstanceHolder {
    private static final StudyMaterialContentBookTeacherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudyMaterialContentBookTeacherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
