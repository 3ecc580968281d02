/*
 * Pairs a subject name with an id that is held as a String.
 */
package com.solrerel.api_services.common_data_classes

data class SubjectMasterDetailsResponseStudentGetCompetitiveExamsItem(
    val subjectName :String,
    val id :String
)
