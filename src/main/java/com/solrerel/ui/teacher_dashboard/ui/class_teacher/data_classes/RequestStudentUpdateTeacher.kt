/*
 * Request body with a student's id, new email and primary contact.
 */
package com.solrerel.ui.teacher_dashboard.ui.class_teacher.data_classes

data class RequestStudentUpdateTeacher(
    val studentId: String,
    val email: String,
    val primaryContact: String
)
