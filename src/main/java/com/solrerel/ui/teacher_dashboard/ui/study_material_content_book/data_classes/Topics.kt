/*
 * Groups a topic name and string id with its SubTopics list, giving a two-level topic tree.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes

data class Topics(val topicName: String, val id: String, val subTopics: List<SubTopics>)
