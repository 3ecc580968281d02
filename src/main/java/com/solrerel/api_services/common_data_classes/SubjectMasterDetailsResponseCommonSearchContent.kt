/*
 * Carries a subject's Long id and name, compared by value as a data class.
 */
package com.solrerel.api_services.common_data_classes

data class SubjectMasterDetailsResponseCommonSearchContent(
    val id: Long ,
    val subjectName: String
)
