/*
 * Holds a subject's id and name; copy() changes either field.
 */
package com.solrerel.api_services.common_data_classes

data class SubjectMasterDetailsResponseAdminGetTopicMasterList(
    val id: Long,
    val subjectName: String,

)
