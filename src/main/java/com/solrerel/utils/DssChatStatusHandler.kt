/*
 * Handles each status of the chat fetch by toggling the loading overlay, storing the page of
 * messages in reverse order and passing it to the adapter. As a (DataStatus) -> Unit it can be
 * used wherever such a callback is taken. It shares the loading flag and page number Refs and
 * clears the flag on success or error, so a scroll listener holding the same Ref can ask for the
 * next page.
 */
package com.solrerel.utils

import android.content.Context
import android.view.View
import com.solrerel.api_services.common_data_classes.DaumResponseCommonGetDssChats
import com.solrerel.api_services.common_data_classes.ResponseCommonGetDssChats
import com.solrerel.databinding.ComponentChatLayoutBinding
import com.solrerel.ui.student_dashboard.ui.dss_student_list.adapters.ChatListAdapterStudent
import kotlin.jvm.internal.Ref

class DssChatStatusHandler(
    private val binding: Ref.ObjectRef<ComponentChatLayoutBinding>,
    private val isLoadingChat: Ref.BooleanRef,
    private val chatList: Ref.ObjectRef<List<DaumResponseCommonGetDssChats>>,
    private val pageNoChat: Ref.IntRef,
    private val adapterChat: Ref.ObjectRef<ChatListAdapterStudent>,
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

                // The response list is copied into a new mutable list and reversed in place. For
                // example, [c, b, a] is stored as [a, b, c]. The cast on the next line holds
                // because the element was just given this MutableList.
                chatList.element = checkNotNull(status.data).data.toMutableList()
                (chatList.element as MutableList<DaumResponseCommonGetDssChats>).reverse()

                // Page 1 takes the first-time adapter path. Every later page goes through
                // updateData.
                if (pageNoChat.element == 1) {
                    adapterChat.element.updateDataFirstTime(chatList.element)
                } else {
                    adapterChat.element.updateData(chatList.element)
                }

                // Scroll to the last message if it's the first time loading
                if (pageNoChat.element == 1) {
                    // itemCount - 1 is the last row, so the first load opens at the end of the
                    // conversation.
                    binding.element.rv.scrollToPosition(adapterChat.element.itemCount - 1)
                }

                // The flag is cleared only after the adapter has the data, so no new page is
                // requested mid-update.
                isLoadingChat.element = false
            }
            DataStatus.Status.ERROR -> {
                binding.element.loadingView.cl.visibility = View.GONE
                // toString on a null message shows the text "null".
                Utils.showToast(context, status.message.toString())
                isLoadingChat.element = false
            }
            else -> {}
        }
    }
}
