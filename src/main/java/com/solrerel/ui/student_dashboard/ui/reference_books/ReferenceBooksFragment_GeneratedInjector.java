/*
 * Declares the hook through which Hilt injects dependencies into a ReferenceBooksFragment.
 */
package com.solrerel.ui.student_dashboard.ui.reference_books;

public interface ReferenceBooksFragment_GeneratedInjector {
  void injectReferenceBooksFragment(ReferenceBooksFragment referenceBooksFragment);
}
