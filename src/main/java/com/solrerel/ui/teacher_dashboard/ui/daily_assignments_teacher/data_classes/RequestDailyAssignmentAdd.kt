/*
 * Immutable value that groups every field for adding a daily assignment, including chosen question
 * ids and result-publishing settings.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher.data_classes

/**
 * Each property is non-null and required at construction, so callers must pass a value for every
 * one; equality compares all of them, including question_ids element by element.
 */
data class RequestDailyAssignmentAdd(
    val dailyTeachingId:String,
    val instituteMasterId:String,
    val sectionMasterId:String,
    val teacher_id:String,
    val filePath:String,
    val fileName:String,
    val writing:String,
    val exam_name:String,
    val description:String,
    val syllabus_structure_id:String,
    val class_id:String,
    val subject_id:String,
    val lesson_id:String,
    val topic_id:String,
    val subtopic_id:String,
    val question_ids:List<String> ,
    val is_result_show_instantly:String,
    val result_publish_date:String,
    val syllabus_structure_type:String
)
