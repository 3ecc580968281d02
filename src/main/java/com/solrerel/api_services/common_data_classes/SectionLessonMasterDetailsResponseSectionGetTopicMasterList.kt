/*
 * Holds one section lesson record as an immutable value, with its status flags, timestamps and
 * parent ids.
 */
package com.solrerel.api_services.common_data_classes

/**
 * Timestamps stay as raw strings, and nothing here parses or checks them.
 */
data class SectionLessonMasterDetailsResponseSectionGetTopicMasterList(

        val id: Long,
        val sectionLessonName: String,
        val isActive: Boolean,
        val isDeleted: Boolean,
        val createdAt: String,
        val updatedAt: String,
        val instituteMasterId: Long,
        val sectionMasterId: Long,
        val sectionSyllabusStructureMasterId: Long,
        val instituteSubjectMasterId: Long

)
