/*
 * Joins read-only string ids for a teacher, exam, institute, grade and division with a read-only
 * list of QuestionsAndAnswer entries.
 */
package com.solrerel.api_services.common_data_classes

import com.solrerel.ui.student_give_exam.data_classes.QuestionsAndAnswer

data class RequestTeacherExamSubmissions(
    val division_id:String,
    val exam_id:String,
    val grade_id:String,
    val institute_id:String,
    val questions_and_answers:List<QuestionsAndAnswer>,
    val teacher_id:String
)
