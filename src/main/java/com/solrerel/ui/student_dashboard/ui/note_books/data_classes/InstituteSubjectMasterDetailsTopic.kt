/*
 * Subject record keyed by subjectId rather than id; equals, hashCode and copy are generated from
 * all eight fields.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class InstituteSubjectMasterDetailsTopic(
    val subjectId: Int,
        val subjectName: String,
        val isActive: Boolean,
        val isDeleted: Boolean,
        val createdAt: String,
        val updatedAt: String,
        val instituteMasterId: Int,
        val subjectMasterId: Int
)
