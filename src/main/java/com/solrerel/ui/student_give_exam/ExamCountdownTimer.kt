/*
 * Counts down the exam, refreshing the hh:mm:ss label and the elapsed-percentage bar every second,
 * and submits the exam when time runs out.
 */
package com.solrerel.ui.student_give_exam

import android.os.CountDownTimer

class ExamCountdownTimer(
    millisInFuture: Long,
    private val activity: StudentGiveExamActivity,
    private val totalExamMillis: Long,
) : CountDownTimer(millisInFuture, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        // With 3,725,000 ms left this gives 1 h, 2 min and 5 s, shown as 01:02:05.
        val seconds = millisUntilFinished / 1000 % 60
        val minutes = millisUntilFinished / 60000 % 60
        val hours = millisUntilFinished / 3600000 % 24
        val hms = String.format("%02d:%02d:%02d", hours, minutes, seconds)
        activity.binding.timerTv.text = hms
        // With 3,600,000 ms in total and 900,000 ms left, the bar shows 75.
        activity.binding.piV.progress = (((totalExamMillis - millisUntilFinished) / totalExamMillis.toFloat()) * 100).toInt()
    }

    override fun onFinish() {
        activity.binding.timerTv.text = "00:00:00"
        activity.submitExam()
    }

}
