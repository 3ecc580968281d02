/*
 * Holds one chosen syllabus structure entry with its lesson, topic and subtopic ids and names.
 */
package com.solrerel.ui.teacher_dashboard.ui.online_class

data class OnlineExamAddTeacher(
    var syllStrucId:String,
    var syllStrucName:String,
    var syllStrucType:String,
    var lessonId:String,
    var lessonName:String,
    var topicId:String,
    var topicName:String,
    var subtopicId:String,
    var subtopicName:String
)
