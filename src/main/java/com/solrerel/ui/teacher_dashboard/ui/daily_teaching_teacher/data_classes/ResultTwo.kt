/*
 * Carries one daily teaching record: ids, lecture count and date as strings, a detail list, and
 * nullable name and detail groups.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

/**
 * Only dailyTeachingDetails is var, so that list can be swapped after construction, and equality
 * and copy still include it.
 */
data class ResultTwo(
    val id: Long,
    val topicId: Long,
    val subTopicId: Long,
    val noOfLectures: String,
    val date: String,
    val type: String,
    var dailyTeachingDetails: List<DailyTeachingDetail>,
    val sectionSubTopicName: String?,
    val details: String,
    val sectionLessonMasterDetails: SectionLessonMasterDetails?,
    val sectionTopicMasterDetails: SectionTopicMasterDetails?,
    val instituteSubTopicName: String?,
    val instituteLessonMasterDetails: InstituteLessonMasterDetails?,
    val instituteTopicMasterDetails: InstituteTopicMasterDetails?,
    val lessonName: String?,
    val subTopicName: String?,
    val subTopicMasterLessonMasterDetails: SubTopicMasterLessonMasterDetails?,
    val topicMasterDetails: TopicMasterDetails?
)
