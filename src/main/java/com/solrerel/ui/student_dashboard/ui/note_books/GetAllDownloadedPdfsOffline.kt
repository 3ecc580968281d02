/*
 * Adds a suspend extension on NoteBooksFragmentViewModel that, as written, changes no state.
 */
package com.solrerel.ui.student_dashboard.ui.note_books

suspend fun NoteBooksFragmentViewModel.getAllDownloadedPdfsOffline() {
}
