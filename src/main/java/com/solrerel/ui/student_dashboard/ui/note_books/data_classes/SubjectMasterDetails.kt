/*
 * Immutable subject record whose generated equality and hashing compare both id and name.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class SubjectMasterDetails(val id: Int,val subjectName:String)
