/*
 * Has the same fields as ResponseNoteBooksList: a success flag, a message and an InstituteSubTopic
 * list.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.data_classes

data class ResponseSubTopicListInstitute(

    val success: Boolean,
    val message: String,
    val result: List<InstituteSubTopic>

)
