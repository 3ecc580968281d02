/*
 * Holds one row of textbook content as plain strings: lesson, topic, subtopic, syllabus, subject,
 * details and a video URL.
 */
package com.solrerel.ui.teacher_dashboard.ui.search_teacher.data_classes

data class TextBookContentList
    (
    var lessonName : String,
    var topicName : String,
    var subtopicName : String,
    var syllabusStructureName : String,
    var subjectName : String,
    var details : String,
    var videoUrl : String
    )
