/*
 * Declares the method Hilt uses to inject a NoteBooksFragment's members.
 */
package com.solrerel.ui.student_dashboard.ui.note_books;

public interface NoteBooksFragment_GeneratedInjector {
  void injectNoteBooksFragment(NoteBooksFragment noteBooksFragment);
}
