/*
 * Applies the status of a teacher chat fetch to the screen: the overlay and busy flag while
 * pending, the page's messages handed to the adapter on success, and a toast on error. The first
 * page goes to updateDataFirstTime and then scrolls to the last row; later pages go to updateData.
 * Clearing isLoadingChat on both success and error lets a scroll listener holding the same Ref
 * request another page.
 */
package com.solrerel.utils

import android.content.Context
import android.view.View

import com.solrerel.api_services.common_data_classes.DaumResponseCommonGetDssChats
import com.solrerel.api_services.common_data_classes.ResponseCommonGetDssChats
import com.solrerel.databinding.ComponentChatLayoutBinding
import com.solrerel.ui.teacher_dashboard.ui.dss_teacher_list.adapters.ChatListAdapterTeacher

import kotlin.jvm.internal.Ref

internal class TeacherChatListStatusCallback(
    private val binding: Ref.ObjectRef<ComponentChatLayoutBinding>,
    private val isLoadingChat: Ref.BooleanRef,
    private val chatList: Ref.ObjectRef<MutableList<DaumResponseCommonGetDssChats>>,
    private val pageNoChat: Ref.IntRef,
    private val adapterChat: Ref.ObjectRef<ChatListAdapterTeacher>,
    private val context: Context
) : (DataStatus<ResponseCommonGetDssChats>) -> Unit {

    override fun invoke(status: DataStatus<ResponseCommonGetDssChats>) {
        when (status.status) {
            DataStatus.Status.LOADING -> {
                binding.element.loadingView.cl.visibility = View.VISIBLE
                isLoadingChat.element = true
            }
            DataStatus.Status.SUCCESS -> {
                binding.element.loadingView.cl.visibility = View.GONE

                // Copies the received list and reverses its order before display; chatList holds
                // only this response, not every page loaded so far.
                chatList.element = status.data!!.data.toMutableList()
                chatList.element.reverse()

                if (pageNoChat.element == 1) {
                    adapterChat.element.updateDataFirstTime(chatList.element)
                } else {
                    adapterChat.element.updateData(chatList.element)
                }

                // Example: a first page of 20 items scrolls to position 19; later pages do not
                // scroll here.
                if(pageNoChat.element == 1) binding.element.rv.scrollToPosition(adapterChat.element.itemCount-1)

                isLoadingChat.element = false
            }
            DataStatus.Status.ERROR -> {
                binding.element.loadingView.cl.visibility = View.GONE
                Utils.showToast(context,"${status.message}")

                isLoadingChat.element = false
            }
            else -> {}
        }
    }
}
