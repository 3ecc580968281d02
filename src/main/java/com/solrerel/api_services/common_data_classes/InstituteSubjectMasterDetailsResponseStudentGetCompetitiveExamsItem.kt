/*
 * Immutable pair of a subject name and an id, with the id kept as String rather than Long.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteSubjectMasterDetailsResponseStudentGetCompetitiveExamsItem(
    val subjectName: String,
    val id: String
)
