/*
 * Student list response: success flag, message and a Result payload.
 */
package com.solrerel.ui.teacher_dashboard.ui.class_teacher.data_classes

data class ResponseStudentList(
    val success: Boolean,
    val message: String,
    val result: Result
)
