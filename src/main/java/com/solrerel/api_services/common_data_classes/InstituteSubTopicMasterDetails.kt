/*
 * Holds one sub-topic record: its name, details text, active and deleted flags, timestamps kept as
 * strings, and ids linking it to its institute, syllabus structure, lesson, topic and subject.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteSubTopicMasterDetails(
        val id: Long,
        val instituteSubTopicName: String,
        val details: String,
        val isActive: Boolean,
        val isDeleted: Boolean,
        val createdAt: String,
        val updatedAt: String,
        val instituteMasterId: String,
        val instituteSyllabusStructureMasterId: Long,
        val instituteLessonMasterId: Long,
        val instituteTopicMasterId: Long,
        val instituteSubjectMasterId: Long
)
