/*
 * Carries only a subject name, with no id or timestamps.
 */
package com.solrerel.api_services.common_data_classes

data class SubjectMasterDetailsEight(
    val subjectName: String
)
