/*
 * Immutable record of a subject name, its ids and syllStrucType, all held as strings.
 */
package com.solrerel.ui.student_dashboard.ui.books.data_classes

data class SubjectNameIdDataClass(
    val id: String,
    val subjectMasterId: String,
    val name: String,
    val syllStrucType: String
)
