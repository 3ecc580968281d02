/*
 * Bundles a success flag, a Long subType, two student objects and a subject list.
 */
package com.solrerel.ui.student_dashboard.ui.books.data_classes

data class ResponseMeStudentData(
    val success: Boolean,
    val subType: Long,
    val instStudent: InstStudent,
    val appStudent: AppStudent,
    val subjects: List<SubjectTwo>
)
