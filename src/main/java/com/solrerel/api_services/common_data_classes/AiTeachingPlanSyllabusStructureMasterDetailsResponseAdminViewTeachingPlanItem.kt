/*
 * Holds a syllabus structure's id and name; equality compares both values.
 */
package com.solrerel.api_services.common_data_classes

data class AiTeachingPlanSyllabusStructureMasterDetailsResponseAdminViewTeachingPlanItem(
    val id: Long,
    val syllabusStructureName: String
) {
}
