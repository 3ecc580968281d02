/*
 * Holds an id, a file name and path, writing text and an exam_id string.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

data class DailyTeachingDetail(
    val id: Long,
    val fileName: String,
    val filePath: String,
    val writing: String,
    val exam_id: String
)
