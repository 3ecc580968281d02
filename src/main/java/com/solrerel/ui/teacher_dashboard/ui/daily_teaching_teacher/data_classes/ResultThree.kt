/*
 * Holds one daily teaching record as an immutable value, pairing teacher, grade and division
 * details and linked schedule lists with optional syllabus references at section, institute and
 * master level.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

/**
 * Equality, hashing and copy compare every property, list contents included. The lecture count and
 * date are plain strings, so callers must parse them before doing arithmetic or ordering. Each
 * nullable syllabus reference can be absent independently of the others.
 */
data class ResultThree(
    val id: Long,
    val noOfLectures: String,
    val date: String,
    val type: String,
    val teacherMasterDetails: TeacherMasterDetailsThree,
    val dailyTeachingDetails: List<DailyTeachingDetail>,
    val sectionSubTopicName: String?,
    val details: String,
    val sectionLessonMasterDetails: SectionLessonMasterDetails?,
    val sectionTopicMasterDetails: SectionTopicMasterDetails?,
    val instituteSubjectMasterDetails: InstituteSubjectMasterDetails?,
    val instituteSubTopicName: String?,
    val instituteLessonMasterDetails: InstituteLessonMasterDetails?,
    val instituteTopicMasterDetails: InstituteTopicMasterDetails?,
    val subTopicName: String?,
    val subTopicMasterSyllabusStructureMasterDetails: SubTopicMasterSyllabusStructureMasterDetailsResponseDailyTeachingListByDateItem?,
    val subTopicMasterLessonMasterDetails: SubTopicMasterLessonMasterDetails?,
    val topicMasterDetails: TopicMasterDetails?,
    val subjectMasterDetails: SubjectMasterDetails?,
    val lessonName: String,
    val instituteGradeMasterDetails: instituteGradeMasterDetails,
    val instituteDivisionMasterDetails: instituteDivisionMasterDetails,
    val dailyScheduleStudentsDetails: List<DailyScheduleStudentsDetail>,
    val dailyScheduleDetails: List<DailyScheduleDetails>,
)
