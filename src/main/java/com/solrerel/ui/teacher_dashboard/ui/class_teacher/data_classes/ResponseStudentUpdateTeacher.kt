/*
 * Student update response holding only a success flag and message.
 */
package com.solrerel.ui.teacher_dashboard.ui.class_teacher.data_classes

data class ResponseStudentUpdateTeacher(
    val success: Boolean,
    val message: String,
)
