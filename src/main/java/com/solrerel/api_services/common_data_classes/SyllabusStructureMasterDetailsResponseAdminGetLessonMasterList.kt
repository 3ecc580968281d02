/*
 * Carries just the id and syllabus structure name, with no flags or timestamps.
 */
package com.solrerel.api_services.common_data_classes

data class SyllabusStructureMasterDetailsResponseAdminGetLessonMasterList(
    val id: Long,
    val syllabusStructureName: String
)
