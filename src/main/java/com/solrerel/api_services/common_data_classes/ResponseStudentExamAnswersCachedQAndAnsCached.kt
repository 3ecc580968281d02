/*
 * Holds one question's cached answer ids, with its type, attempt count and time taken kept as
 * strings.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseStudentExamAnswersCachedQAndAnsCached(
    var qId : String,
    var qType : String,
    var noOfAttempt : String,
    var timeTaken : String,
    var ansIdList : List<String>
)
