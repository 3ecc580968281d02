/*
 * Declares the method a Dagger component implements to inject dependencies into a
 * ReferenceBooksFragmentTeacher instance.
 */
package com.solrerel.ui.teacher_dashboard.ui.reference_books;

public interface ReferenceBooksFragmentTeacher_GeneratedInjector {
  void injectReferenceBooksFragmentTeacher(
      ReferenceBooksFragmentTeacher referenceBooksFragmentTeacher);
}
