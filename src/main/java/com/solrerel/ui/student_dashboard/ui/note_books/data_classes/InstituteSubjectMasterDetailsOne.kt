/*
 * Same eight fields as the lesson record, but as a separate type its instances never equal a
 * lesson record's.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class InstituteSubjectMasterDetailsOne(
        val id: Int,
        val subjectName: String,
        val isActive: Boolean,
        val isDeleted: Boolean,
        val createdAt: String,
        val updatedAt: String,
        val instituteMasterId: Int,
        val subjectMasterId: Int
)
