/*
 * Holds one uploaded PDF record: its file name and path, active and deleted flags, creation and
 * update times kept as plain strings, and the ids that link it to a section syllabus structure,
 * institute subject, institute, section, teacher and an optional tag. Each id sits beside a nested
 * details object for the same kind of record, so callers can read related data without a second
 * lookup.
 */
package com.solrerel.ui.teacher_dashboard.ui.uploaded_book_list.data_classes

import com.solrerel.api_services.common_data_classes.InstituteLessonMasterDetails
import com.solrerel.api_services.common_data_classes.InstituteSubTopicMasterDetails
import com.solrerel.api_services.common_data_classes.InstituteSyllabusStructureMasterDetails
import com.solrerel.api_services.common_data_classes.InstituteTopicMasterDetails
import com.solrerel.api_services.common_data_classes.LessonMasterDetails
import com.solrerel.api_services.common_data_classes.SectionLessonMasterDetails
import com.solrerel.api_services.common_data_classes.SectionSubTopicMasterDetails
import com.solrerel.api_services.common_data_classes.SectionTopicMasterDetails
import com.solrerel.api_services.common_data_classes.SubTopicMasterDetails
import com.solrerel.api_services.common_data_classes.SyllabusStructureMasterDetails
import com.solrerel.api_services.common_data_classes.TopicMasterDetails

/**
 * As a data class it compares, hashes and prints by all of these fields, nested detail objects
 * included. Only tagMasterId and tagMasterDetails may be null; every other field must be present
 * to construct an instance. The five details types that have no import here resolve from this
 * package.
 */
data class ResultUploadedPDF(
    val id: Long,
    val fileName: String,
    val filePath: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val sectionSyllabusStructureMasterId: Long,
    val instituteSubjectMasterId: Long,
    val instituteMasterId: Long,
    val sectionMasterId: Long,
    val teacherMasterId: Long,
    val tagMasterId: Long?,
    val sectionSyllabusStructureMasterDetails: SectionSyllabusStructureMasterDetails,
    val instituteLessonMasterDetails: InstituteLessonMasterDetails,
    val instituteTopicMasterDetails: InstituteTopicMasterDetails,
    val instituteSubTopicMasterDetails: InstituteSubTopicMasterDetails,
    val sectionLessonMasterDetails: SectionLessonMasterDetails,
    val sectionTopicMasterDetails: SectionTopicMasterDetails,
    val sectionSubTopicMasterDetails: SectionSubTopicMasterDetails,
    val lessonMasterDetails: LessonMasterDetails,
    val topicMasterDetails: TopicMasterDetails,
    val subTopicMasterDetails: SubTopicMasterDetails,
    val instituteSyllabusStructureMasterDetails: InstituteSyllabusStructureMasterDetails,
    val syllabusStructureMasterDetails: SyllabusStructureMasterDetails,
    val instituteSubjectMasterDetails: InstituteSubjectMasterDetails,
    val instituteMasterDetails: InstituteMasterDetails,
    val sectionMasterDetails: SectionMasterDetails,
    val teacherMasterDetails: TeacherMasterDetails,
    val tagMasterDetails: TagMasterDetails?
)
