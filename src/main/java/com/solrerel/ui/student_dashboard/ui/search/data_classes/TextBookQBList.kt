/*
 * Holds one question entry as plain Strings: its id, place in the syllabus, four options, answer
 * and solution.
 */
package com.solrerel.ui.student_dashboard.ui.search.data_classes

/**
 * Equality compares every field, not just qId, so two entries with the same qId but different text
 * are unequal.
 */
data class TextBookQBList(
    var qId: String,
    var lessonName: String,
    var topicName: String,
    var subtopicName: String,
    var syllabusStructureName: String,
    var subjectName: String,
    var question: String,
    var option_a: String,
    var option_b: String,
    var option_c: String,
    var option_d: String,
    var ans: String,
    var solution: String,
)
