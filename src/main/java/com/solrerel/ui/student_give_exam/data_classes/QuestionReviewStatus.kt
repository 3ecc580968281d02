/*
 * Pairs a question id with a mutable true/false review status.
 */
package com.solrerel.ui.student_give_exam.data_classes

data class QuestionReviewStatus(
    val id:String,
    var reviewStatus:Boolean
)
