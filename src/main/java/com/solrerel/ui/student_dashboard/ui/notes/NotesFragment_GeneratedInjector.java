/*
 * Declares the method Hilt uses to fill a NotesFragment's members.
 */
package com.solrerel.ui.student_dashboard.ui.notes;

public interface NotesFragment_GeneratedInjector {
  void injectNotesFragment(NotesFragment notesFragment);
}
