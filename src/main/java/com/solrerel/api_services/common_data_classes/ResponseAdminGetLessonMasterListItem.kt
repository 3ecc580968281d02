/*
 * One lesson entry holds an id and name plus nested syllabus-structure and subject details
 * objects, all declared non-null.
 */
package com.solrerel.api_services.common_data_classes

data class ResponseAdminGetLessonMasterListItem(
    val id: Long,
    val lessonName: String,
    val syllabusStructureMasterDetails: SyllabusStructureMasterDetailsResponseAdminGetLessonMasterList,
    val subjectMasterDetails: SubjectMasterDetailsResponseAdminGetLessonMasterList
)
