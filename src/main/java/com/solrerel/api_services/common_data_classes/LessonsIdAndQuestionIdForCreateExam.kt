/*
 * Links one lesson to one question by string ids, with a Boolean status.
 */
package com.solrerel.api_services.common_data_classes

data class LessonsIdAndQuestionIdForCreateExam (
    val lessonId : String,
    val lessonName : String,
    val questionId : String,
    val status : Boolean,
    val qType : String,
    val qLevel : String)
