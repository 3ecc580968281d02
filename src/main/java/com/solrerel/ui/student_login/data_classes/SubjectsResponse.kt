/*
 * Groups Subject records into a single value holding their list.
 */
package com.solrerel.ui.student_login.data_classes

data class SubjectsResponse(
    val subjects: List<Subject>
)
