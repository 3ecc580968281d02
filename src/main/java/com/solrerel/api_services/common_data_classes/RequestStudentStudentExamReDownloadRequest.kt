/*
 * Holds a single exam_download_id String, declared var, so it can be reassigned after
 * construction.
 */
package com.solrerel.api_services.common_data_classes

data class RequestStudentStudentExamReDownloadRequest (
    var exam_download_id:String
)
