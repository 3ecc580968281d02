/*
 * Carries an exam result summary, with every count, mark, percentage and pass-or-fail value stored
 * as a String.
 */
package com.solrerel.api_services.common_data_classes

data class Data(
   val totalQuestions:String,
   val totalCorrect:String,
   val totalWrong: String,
   val totalNotAttempted: String,
   val totalMarks: String,
   val totalExamMarks: String,
   val passingMarks: String,
   val percentage: String,
   val passOrFail: String
)
