/*
 * Student list payload: a count plus the Student rows.
 */
package com.solrerel.ui.teacher_dashboard.ui.class_teacher.data_classes

data class Result(
    val count: Int,
    val rows: List<Student>
)
