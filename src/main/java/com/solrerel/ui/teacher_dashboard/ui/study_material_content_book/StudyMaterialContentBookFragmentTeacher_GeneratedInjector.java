/*
 * Declares the one method a Dagger component implements to inject the members of a
 * StudyMaterialContentBookFragmentTeacher.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book;

public interface StudyMaterialContentBookFragmentTeacher_GeneratedInjector {
  void injectStudyMaterialContentBookFragmentTeacher(StudyMaterialContentBookFragmentTeacher studyMaterialContentBookFragmentTeacher);
}
