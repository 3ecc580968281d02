/*
 * Holds a subject's numeric id and name, compared by value as a data class.
 */
package com.solrerel.api_services.common_data_classes

data class SubjectMasterDetails2ResponseCommonSearchContent(
    val id: Long,
    val subjectName: String
)
