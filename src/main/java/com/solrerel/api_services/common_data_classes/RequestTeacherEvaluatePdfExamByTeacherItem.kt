/*
 * Pairs a submission id with its marks, both kept as mutable strings.
 */
package com.solrerel.api_services.common_data_classes

data class RequestTeacherEvaluatePdfExamByTeacherItem(
    var submission_id: String,
    var marks: String
)
