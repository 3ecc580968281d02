/*
 * Immutable lesson record with string timestamps, id and name, nothing else.
 */
package com.solrerel.api_services.common_data_classes

data class LessonMasterDetailsTextBookQuestionBankResponseCommonSearchContent(
    val createdAt:String,
    val updatedAt:String,
    val id:Long,
    val lessonName:String
)
