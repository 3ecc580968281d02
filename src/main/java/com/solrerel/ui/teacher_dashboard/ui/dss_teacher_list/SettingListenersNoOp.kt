/*
 * Four-string callback that ignores its arguments, for listener slots needing no reaction.
 */
package com.solrerel.ui.teacher_dashboard.ui.dss_teacher_list

object SettingListenersNoOp : (
    String, String, String, String
) -> Unit {
    override fun invoke(
        p1: String, p2: String, p3: String, p4: String
    ) {
    }
}
