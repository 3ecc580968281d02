/*
 * Immutable subject id and name pair, with equality, hashCode and copy from the data class.
 */
package com.solrerel.api_services.common_data_classes

data class SubjectMasterDetails4ResponseCommonSearchContent(
    val id: Long,
    val subjectName: String
)
