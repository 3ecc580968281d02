/*
 * Describes one listed exam with string dates and times, its mode, question count, passwords and
 * two nested master records.
 */
package com.solrerel.api_services.common_data_classes

import com.google.gson.annotations.SerializedName

data class ResponseStudentExamListItem(

    val start_date : String,
    val start_time : String,
    val end_date : String,
    val end_time : String,
    val randomPassword : String,
    val exam_mode : Int,
    val total_questions : Long,
    val password : String,
    @SerializedName("ExamMaster") val examMaster : ExamMasterTwo,
    @SerializedName("TeacherMaster") val teacherMaster : TeacherMaster,
    var downloadCountMaster : Int
)
