/*
 * Reloads the student chat from page one when a broadcast carries code "DSSC" and a dssMasterId
 * equal to taskId; other broadcasts are only logged, and a null intent is ignored.
 */
package com.solrerel.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.solrerel.ui.student_dashboard.ui.dss_student_list.DssStudentListFragmentViewModel

import kotlin.jvm.internal.Ref

class StudentChatUpdateReceiver(private val taskId: String, private val pageNoChat: Ref.IntRef, private val isLoadingChat: Ref.BooleanRef, private val viewModel: DssStudentListFragmentViewModel) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            Utils.log("sdf", "aaa")
            Utils.log("sdf2", "aaa:${intent.getStringExtra("code")}")
            Utils.log("sdf3", "aaa:${intent.getStringExtra("dssMasterId")}")
            if(intent.getStringExtra("code") == "DSSC" && intent.getStringExtra("dssMasterId") == taskId) {
                Utils.log("sdf", "aaa4")
                // These Ref writes reach the caller's variables, so any code sharing them sees
                // page one and a pending load.
                pageNoChat.element = 1
                isLoadingChat.element = true
                viewModel.commonGetDssChats(taskId, "${pageNoChat.element}")
            }
        }
    }
}
