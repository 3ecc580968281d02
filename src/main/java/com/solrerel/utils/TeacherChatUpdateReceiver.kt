/*
 * Listens for broadcasts and, when code is "DSSC" and dssMasterId matches taskId, resets the
 * Ref-held page to 1, flags a load and asks the view model for page one of the teacher chat. A
 * null intent does nothing, and a missing extra is null and never matches.
 */
package com.solrerel.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.solrerel.ui.teacher_dashboard.ui.dss_teacher_list.DssTeacherListFragmentViewModel

import kotlin.jvm.internal.Ref

class TeacherChatUpdateReceiver(private val taskId: String, private val pageNoChat: Ref.IntRef, private val isLoadingChat: Ref.BooleanRef, private val viewModel: DssTeacherListFragmentViewModel) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            Utils.log("sdf", "aaa")
            Utils.log("sdf3", "aaa:${intent.getStringExtra("dssMasterId")}")
            if(intent.getStringExtra("code") == "DSSC" && intent.getStringExtra("dssMasterId") == taskId) {
                Utils.log("sdf", "aaa4")
                pageNoChat.element = 1
                isLoadingChat.element = true
                viewModel.commonGetDssChats(taskId, "${pageNoChat.element}")
            }
        }
    }
}
