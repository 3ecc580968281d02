/*
 * Another no-op action; calling it does nothing at all.
 */
package com.solrerel.ui.student_dashboard.ui.exam_information

/**
 *  SettingListeners Lambda Implementation
 */
private object SettingListenersEmptyAction2 : () -> Unit {
    override fun invoke() {
        //  Empty
    }
}
