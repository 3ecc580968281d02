/*
 * Holds one video entry as an immutable record: its identity, file location, status flags and
 * timestamps, plus the ids and nested detail objects that place it in a syllabus hierarchy. That
 * hierarchy appears at three levels, general, institute and section, each with lesson, topic and
 * sub-topic details. Nothing here computes or validates; values are kept exactly as constructed.
 */
package com.solrerel.ui.teacher_dashboard.ui.videos_teacher.data_classes

import com.solrerel.api_services.common_data_classes.InstituteLessonMasterDetails
import com.solrerel.api_services.common_data_classes.InstituteSubTopicMasterDetails
import com.solrerel.api_services.common_data_classes.InstituteTopicMasterDetails
import com.solrerel.api_services.common_data_classes.LessonMasterDetails
import com.solrerel.api_services.common_data_classes.SectionLessonMasterDetails
import com.solrerel.api_services.common_data_classes.SectionSubTopicMasterDetails
import com.solrerel.api_services.common_data_classes.SectionTopicMasterDetails
import com.solrerel.api_services.common_data_classes.SubTopicMasterDetails
import com.solrerel.api_services.common_data_classes.TopicMasterDetails

/**
 * As a data class, equals, hashCode and copy use every constructor property, so two items with the
 * same id but different details are unequal. The nine lesson, topic and sub-topic details and
 * tagMasterId must be non-null, while the syllabus, subject, tag, institute and section ids and
 * details may be null. createdAt and updatedAt stay unparsed strings.
 */
data class ResponseVideosListByInstituteAndSectionItem(
    val id: Long,
    val title: String,
    val description: String,
    val fileName: String,
    val filePath: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val syllabusStructureMasterId: Long?,
    val subjectMasterId: Long?,
    val tagMasterId: Long,
    val instituteLessonMasterDetails: InstituteLessonMasterDetails,
    val instituteTopicMasterDetails: InstituteTopicMasterDetails,
    val instituteSubTopicMasterDetails: InstituteSubTopicMasterDetails,
    val sectionLessonMasterDetails: SectionLessonMasterDetails,
    val sectionTopicMasterDetails: SectionTopicMasterDetails,
    val sectionSubTopicMasterDetails: SectionSubTopicMasterDetails,
    val lessonMasterDetails: LessonMasterDetails,
    val topicMasterDetails: TopicMasterDetails,
    val subTopicMasterDetails: SubTopicMasterDetails,
    val syllabusStructureMasterDetails: SyllabusStructureMasterDetails?,
    val subjectMasterDetails: SubjectMasterDetails?,
    val tagMasterDetails: TagMasterDetails?,
    val instituteSyllabusStructureMasterId: Long?,
    val instituteSubjectMasterId: Long?,
    val instituteMasterId: Long?,
    val instituteSyllabusStructureMasterDetails: InstituteSyllabusStructureMasterDetails?,
    val instituteSubjectMasterDetails: InstituteSubjectMasterDetails?,
    val instituteMasterDetails: InstituteMasterDetailsTwo?,
    val sectionSyllabusStructureMasterId: Long?,
    val sectionMasterId: Long?,
    val sectionSyllabusStructureMasterDetails: SectionSyllabusStructureMasterDetails?,
    val sectionMasterDetails: SectionMasterDetailsTwo?,
)
