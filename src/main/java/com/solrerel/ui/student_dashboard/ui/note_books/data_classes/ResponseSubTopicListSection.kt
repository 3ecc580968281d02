/*
 * Holds a success flag, a message and a list of SectionDetails results.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class ResponseSubTopicListSection(

    val success: Boolean,
    val message: String,
    val result: List<SectionDetails>

)
