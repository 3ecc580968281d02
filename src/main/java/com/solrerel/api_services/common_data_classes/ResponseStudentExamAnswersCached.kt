/*
 * Groups the cached answers for each question under one exam id and one student id.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseStudentExamAnswersCached(
    var qIdAndCachedAnswersList : List<ResponseStudentExamAnswersCachedQAndAnsCached>,
    var examId : String,
    var studentId : String
)
