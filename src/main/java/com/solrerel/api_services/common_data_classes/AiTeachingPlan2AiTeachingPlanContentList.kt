/*
 * Bundles one entry's id and details text with its nested syllabus-structure, lesson and subject
 * records; every field is read-only and non-null.
 */
package com.solrerel.api_services.common_data_classes

data class AiTeachingPlan2AiTeachingPlanContentList(
    val id: Long,
    val details: String,
    val AiTeachingPlanSyllabusStructureMasterDetails: AiTeachingPlanSyllabusStructureMasterDetailsAiTeachingPlanContentList,
    val AiTeachingPlanLessonMasterDetails: AiTeachingPlanLessonMasterDetailsAiTeachingPlanContentList,
    val subjectMasterDetails: SubjectMasterDetailsAiTeachingPlanContentList
)
