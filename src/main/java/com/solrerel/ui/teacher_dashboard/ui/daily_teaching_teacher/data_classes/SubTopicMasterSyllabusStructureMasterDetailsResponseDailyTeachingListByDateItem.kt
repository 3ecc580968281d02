/*
 * Another id and syllabusStructureName holder, distinct from the structurally identical classes.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes

data class SubTopicMasterSyllabusStructureMasterDetailsResponseDailyTeachingListByDateItem(
    val id: Long,
    val syllabusStructureName: String
)
