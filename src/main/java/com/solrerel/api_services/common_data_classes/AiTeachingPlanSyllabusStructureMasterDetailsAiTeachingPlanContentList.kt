/*
 * Holds a syllabus structure's numeric id and name, both non-null.
 */
package com.solrerel.api_services.common_data_classes

data class AiTeachingPlanSyllabusStructureMasterDetailsAiTeachingPlanContentList(
    val id: Long,
    val syllabusStructureName: String
) {
}
