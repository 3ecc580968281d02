/*
 * One subject entry, a Long id paired with its subject name.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseGetSubjectMasterItem(
    val id: Long,
    val subjectName: String
)
