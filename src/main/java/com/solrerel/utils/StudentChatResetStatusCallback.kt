/*
 * Drives the student chat screen from a request status: a loading overlay shows while the request
 * is pending, and an error shows its message in a toast. On success it empties the message box and
 * fetches page one of the chat for taskId through the view model.
 */
package com.solrerel.utils

import android.content.Context
import android.view.View

import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.databinding.ComponentChatLayoutBinding
import com.solrerel.ui.student_dashboard.ui.dss_student_list.DssStudentListFragmentViewModel

import kotlin.jvm.internal.Ref

internal class StudentChatResetStatusCallback(
    private val binding: Ref.ObjectRef<ComponentChatLayoutBinding>,
    private val pageNoChat: Ref.IntRef,
    private val isLoadingChat: Ref.BooleanRef,
    private val viewModel: DssStudentListFragmentViewModel,
    private val taskId: String,
    private val context: Context
) : (DataStatus<SuccessResponse>) -> Unit {

    override fun invoke(status: DataStatus<SuccessResponse>) {
        when (status.status) {
            DataStatus.Status.LOADING -> {
                binding.element.loadingView.cl.visibility = View.VISIBLE
            }
            DataStatus.Status.SUCCESS -> {
                binding.element.loadingView.cl.visibility = View.GONE

                binding.element.messageEt.setText("")

                // Page number and loading flag are Ref holders, so resetting them here also
                // changes the caller's copies; setting the flag before the fetch marks a request
                // in progress to any code that checks it.
                pageNoChat.element = 1
                isLoadingChat.element = true
                viewModel.commonGetDssChats(taskId, "${pageNoChat.element}")
            }
            DataStatus.Status.ERROR -> {
                binding.element.loadingView.cl.visibility = View.GONE
                Utils.showToast(context, "${status.message}")
            }
            else -> {}
        }
    }
}
