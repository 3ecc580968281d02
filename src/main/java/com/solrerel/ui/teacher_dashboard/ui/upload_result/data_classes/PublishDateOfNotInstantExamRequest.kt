/*
 * Wraps one result publish date, kept as an unparsed string.
 */
package com.solrerel.ui.teacher_dashboard.ui.upload_result.data_classes

data class PublishDateOfNotInstantExamRequest(
    val result_publish_date:String
)
