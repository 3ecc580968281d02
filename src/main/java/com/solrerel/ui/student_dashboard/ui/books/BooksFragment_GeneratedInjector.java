/*
 * Declares the single injection method that a Hilt component implements for BooksFragment.
 */
package com.solrerel.ui.student_dashboard.ui.books;

public interface BooksFragment_GeneratedInjector {
  void injectBooksFragment(BooksFragment booksFragment);
}
