/*
 * Holds one searched content item as plain Strings: its place in the syllabus, details and video
 * URL.
 */
package com.solrerel.ui.student_dashboard.ui.search.data_classes

data class TextBookContentList(
    var lessonName: String,
    var topicName: String,
    var subtopicName: String,
    var syllabusStructureName: String,
    var subjectName: String,
    var details: String,
    var videoUrl: String,
)
