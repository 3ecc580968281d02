/*
 * Keeps six syllabus, lesson, topic, subject and subtopic identifiers as mutable strings in a
 * ViewModel, so they outlive configuration changes.
 */
package com.solrerel.ui.student_dashboard.ui.note_books

import androidx.lifecycle.ViewModel

class NoteBooksFragmentSharedViewModelForTopicAndSubtopicDataVideos : ViewModel() {
    var syllStrucType = ""
    var sylStrucId = ""
    var lessonId = ""
    var topicId = ""
    var subjectMasterId = ""
    var subtopicId = ""

    /**
     * Resets all six fields back to their initial empty values in one call.
     */
    fun clearData() {
        syllStrucType = ""
        sylStrucId = ""
        lessonId = ""
        topicId = ""
        subjectMasterId = ""
        subtopicId = ""
    }
}
