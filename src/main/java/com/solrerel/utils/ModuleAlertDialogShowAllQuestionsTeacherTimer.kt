/*
 * Same countdown as the student timer, ticking about each second and showing hh:mm:ss in
 * totalTimeLeftTv, then all zeros on finish.
 */
package com.solrerel.utils

import android.annotation.SuppressLint
import android.os.CountDownTimer
import com.solrerel.databinding.ComponentLayoutShowAllQuestionsStudentStartExamBinding

class ModuleAlertDialogShowAllQuestionsTeacherTimer internal constructor(
    millisInFuture: Long,
    private val binding: ComponentLayoutShowAllQuestionsStudentStartExamBinding
): CountDownTimer(millisInFuture, 1000) {
    
    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        // Whole days are dropped by % 24: 90,061,000 ms gives 25 % 24 = 1 h, 1501 % 60 = 1 min and
        // 90061 % 60 = 1 s, so 01:01:01.
        val hms = String.format(
            "%02d:%02d:%02d",
            millisUntilFinished / 3600000 % 24,
            millisUntilFinished / 60000 % 60,
            millisUntilFinished / 1000 % 60
        )
        binding.totalTimeLeftTv.text = "Total time left: $hms"
    }
    
    override fun onFinish() {
        binding.totalTimeLeftTv.text = "Total time left: 00:00:00"
    }
    
}
