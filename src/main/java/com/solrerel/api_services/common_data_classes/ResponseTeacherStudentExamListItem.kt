/*
 * Holds one exam entry read by Gson: schedule strings, question count, password, assigned
 * divisions, and exam and teacher details.
 */
package com.solrerel.api_services.common_data_classes

import com.google.gson.annotations.SerializedName

data class ResponseTeacherStudentExamListItem(
    val start_date: String,
    val start_time: String,
    val end_date: String,
    val end_time: String,
    val total_questions: Long,
    val password: String,
    val ExamAssignDivisions: List<ExamAssignDivisionResponseTeacherPdfExamListItem?>,
    @SerializedName("ExamMaster") val examMaster: ExamMasterResponseTeacherStudentExamListItem,
    @SerializedName("TeacherMaster") val teacherMaster: TeacherMasterResponseTeacherStudentExamListItem?
)
