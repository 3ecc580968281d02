/*
 * Holds a sub-topic name, its id, and data text; this id is a String, unlike the Int ids
 * elsewhere.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

data class SubTopics(val subTopicName: String, val id: String, val data: String)
