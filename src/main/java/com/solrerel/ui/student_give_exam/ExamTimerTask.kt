/*
 * Defines a timer task whose run does nothing when the timer fires.
 */
package com.solrerel.ui.student_give_exam

import java.util.TimerTask

class ExamTimerTask : TimerTask() {
    override fun run() {
    }

}
