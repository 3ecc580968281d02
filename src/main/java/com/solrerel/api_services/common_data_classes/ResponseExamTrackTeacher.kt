/*
 * Holds a success flag and a mutable list of ResponseExamTrackTeacherItem entries.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseExamTrackTeacher (
    val success : Boolean,
    val exams: MutableList<ResponseExamTrackTeacherItem>
)
