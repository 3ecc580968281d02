/*
 * Holds one immutable record linking a lesson, topic and sub-topic to a date range, a lecture
 * count, and the institute, section and teacher it belongs to, with their details nested.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

/**
 * As a data class, equals and hashCode use all nineteen properties, so two records that share an
 * id but differ anywhere else are unequal.
 */
data class Result(
    val id: Long,
    val syllabusStructureId: Long,
    val lessonId: Long,
    val topicId: Long,
    val subTopicId: Long,
    val noOfLectures: String,
    val fromDate: String,
    val toDate: String,
    val type: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val sectionMasterId: Long,
    val teacherMasterId: Long,
    val instituteMasterDetails: InstituteMasterDetails,
    val sectionMasterDetails: SectionMasterDetails,
    val teacherMasterDetails: TeacherMasterDetails
)
