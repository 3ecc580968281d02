/*
 * Holds one uploaded PDF record as an immutable value. It carries the file name and path, active
 * and deleted flags, and creation and update timestamps as strings. It also holds numeric ids and
 * nested detail objects for lessons, topics, subtopics and syllabus structure at three parallel
 * levels: plain, institute and section. The class has no behaviour of its own. As a Kotlin data
 * class, its equality, hash code, copy and string form are built from every constructor property.
 */
package com.solrerel.ui.student_dashboard.ui.notes.data_classes

import com.solrerel.api_services.common_data_classes.InstituteLessonMasterDetails
import com.solrerel.api_services.common_data_classes.InstituteSubTopicMasterDetails
import com.solrerel.api_services.common_data_classes.InstituteSyllabusStructureMasterDetails
import com.solrerel.api_services.common_data_classes.InstituteTopicMasterDetails
import com.solrerel.api_services.common_data_classes.LessonMasterDetails
import com.solrerel.api_services.common_data_classes.SectionLessonMasterDetails
import com.solrerel.api_services.common_data_classes.SectionSubTopicMasterDetails
import com.solrerel.api_services.common_data_classes.SectionSyllabusStructureMasterDetails
import com.solrerel.api_services.common_data_classes.SectionTopicMasterDetails
import com.solrerel.api_services.common_data_classes.SubTopicMasterDetails
import com.solrerel.api_services.common_data_classes.SyllabusStructureMasterDetails
import com.solrerel.api_services.common_data_classes.TopicMasterDetails

/**
 * Only tagMasterId and tagMasterDetails accept null, so Kotlin callers must supply every other id
 * and details object. The subject, institute, section, teacher and tag details types are not
 * imported, so they resolve to classes in this same package. The componentN functions follow
 * constructor order, so reordering properties changes what destructuring returns.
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
    val instituteLessonMasterDetails: InstituteLessonMasterDetails,
    val instituteTopicMasterDetails: InstituteTopicMasterDetails,
    val instituteSubTopicMasterDetails: InstituteSubTopicMasterDetails,
    val sectionLessonMasterDetails: SectionLessonMasterDetails,
    val sectionTopicMasterDetails: SectionTopicMasterDetails,
    val sectionSubTopicMasterDetails: SectionSubTopicMasterDetails,
    val lessonMasterDetails: LessonMasterDetails,
    val topicMasterDetails: TopicMasterDetails,
    val subTopicMasterDetails: SubTopicMasterDetails,
    val sectionSyllabusStructureMasterDetails: SectionSyllabusStructureMasterDetails,
    val instituteSyllabusStructureMasterDetails: InstituteSyllabusStructureMasterDetails,
    val syllabusStructureMasterDetails: SyllabusStructureMasterDetails,
    val instituteSubjectMasterDetails: InstituteSubjectMasterDetails,
    val instituteMasterDetails: InstituteMasterDetails,
    val sectionMasterDetails: SectionMasterDetails,
    val teacherMasterDetails: TeacherMasterDetails,
    val tagMasterDetails: TagMasterDetails?
)
