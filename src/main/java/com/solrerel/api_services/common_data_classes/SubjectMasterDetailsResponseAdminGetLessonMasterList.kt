/*
 * Holds only a subject's id and name; equality compares both fields.
 */
package com.solrerel.api_services.common_data_classes

data class SubjectMasterDetailsResponseAdminGetLessonMasterList(
    val id: Long,
    val subjectName: String,


)
