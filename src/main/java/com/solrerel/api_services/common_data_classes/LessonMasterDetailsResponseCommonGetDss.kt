/*
 * Holds the same eight values as the other full lesson records, but timestamps come first, so
 * positional construction and destructuring follow that order.
 */
package com.solrerel.api_services.common_data_classes

data class LessonMasterDetailsResponseCommonGetDss(
    val createdAt:String,
    val updatedAt:String,
    val id:Long,
    val lessonName:String,
    val isActive: Boolean,
    val isDeleted:Boolean,
    val syllabusStructureMasterId:Long,
    val subjectMasterId: Long
)
