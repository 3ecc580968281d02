/*
 * Pairs a question id with a mutable flag recording whether it was visited.
 */
package com.solrerel.ui.student_give_exam.data_classes

data class QuestionVisitedStatus(
    val id:String,
    var visitedStatus:Boolean
)
