/*
 * A no-argument callback whose invoke does nothing, for use where an OK action is required.
 */
package com.solrerel.ui.student_give_exam

class NextOnLastQuestionOkAction : () -> Unit {
    override fun invoke() {
//        do nothing
    }
}
