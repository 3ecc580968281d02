/*
 * Pairs a question id with an Android countdown timer that can be swapped out.
 */
package com.solrerel.ui.student_give_exam.data_classes

import android.os.CountDownTimer

data class QuestionTimeStatus(
    val id:String,
    var timer:CountDownTimer
)
