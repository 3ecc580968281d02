/*
 * Holds one subject name string; as a data class, instances with equal names compare equal.
 */
package com.solrerel.api_services.common_data_classes

data class SubjectMasterResponseCommonGetDss(
    val subjectName: String
)
