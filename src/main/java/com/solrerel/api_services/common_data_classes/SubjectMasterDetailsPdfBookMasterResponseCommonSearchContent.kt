/*
 * Carries just a subject's id and name as an immutable value.
 */
package com.solrerel.api_services.common_data_classes

data class SubjectMasterDetailsPdfBookMasterResponseCommonSearchContent(
    val id: Long,
    val subjectName: String,


)
