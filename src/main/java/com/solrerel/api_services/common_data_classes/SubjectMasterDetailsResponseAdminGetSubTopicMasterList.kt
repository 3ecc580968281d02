/*
 * Holds a subject's numeric id and name as a value object.
 */
package com.solrerel.api_services.common_data_classes

data class SubjectMasterDetailsResponseAdminGetSubTopicMasterList(
    val id: Long,
    val subjectName: String
)
