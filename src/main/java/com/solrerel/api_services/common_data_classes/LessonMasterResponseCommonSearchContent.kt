/*
 * Immutable value holding a lesson's id and name with its nested syllabus-structure and subject
 * details.
 */
package com.solrerel.api_services.common_data_classes

data class LessonMasterResponseCommonSearchContent(
    val id: Long,
    val lessonName: String,
    val syllabusStructureMasterDetails: SyllabusStructureMasterDetailsResponseCommonSearchContent,
    val subjectMasterDetails: SubjectMasterDetailsResponseCommonSearchContent
)
