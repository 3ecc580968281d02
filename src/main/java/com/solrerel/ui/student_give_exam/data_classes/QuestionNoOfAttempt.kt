/*
 * Pairs a question id with its attempt count, which is mutable and kept as text.
 */
package com.solrerel.ui.student_give_exam.data_classes

data class QuestionNoOfAttempt(
    val id:String,
    var noOfAttempt:String
)
