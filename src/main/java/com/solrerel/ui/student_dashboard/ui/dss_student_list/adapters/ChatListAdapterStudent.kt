package com.solrerel.ui.student_dashboard.ui.dss_student_list.adapters

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView

import com.solrerel.api_services.common_data_classes.DaumResponseCommonGetDssChats
import com.solrerel.databinding.ComponentLayoutItemChatMessageBinding
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * The messages of one doubt session as chat bubbles, the student's own on the sender side, with a
 * date header where the day changes. Older pages are prepended.
 */
class ChatListAdapterStudent(
    private val context: Context
) : RecyclerView.Adapter<ChatListAdapterStudent.StateViewHolder>() {

    private var statesList: MutableList<DaumResponseCommonGetDssChats> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentLayoutItemChatMessageBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return StateViewHolder(binding)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val currentItem = statesList[position]
        val viewBinding = holder.binding

        // Holders are reused, so both bubbles are hidden first and only the side that matches the
        // sender is shown again below.
        viewBinding.senderLL.visibility = View.GONE
        viewBinding.receiverLL.visibility = View.GONE

        // A message counts as sent by this user only when the session user id equals senderId as a
        // string. Any other value shows it as a received message.
        if (SessionManager.getUserId(context) ==
            currentItem.senderId.toString()
        ) {
            viewBinding.senderLL.visibility = View.VISIBLE
            viewBinding.messageTextViewS.text = currentItem.msg
            viewBinding.timestampTextViewS.text = Utils.convertTimeToWhatsAppFormat(currentItem.createdAt)
        } else {
            viewBinding.receiverLL.visibility = View.VISIBLE
            viewBinding.messageTextViewR.text = currentItem.msg
            viewBinding.timestampTextViewR.text = Utils.convertTimeToWhatsAppFormat(currentItem.createdAt)
        }

        // Check if the current position needs to show a date header
        if (shouldShowDateHeader(position)) {
            viewBinding.dateHeader.visibility = View.VISIBLE
            viewBinding.dateHeader.text = Utils.convertDateToWhatsAppFormat(currentItem.createdAt)
        } else {
            viewBinding.dateHeader.visibility = View.GONE
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun shouldShowDateHeader(position: Int): Boolean {
        // Always show the header for the first message
        if (position == 0) return true

        val currentMessage = statesList[position]
        val previousMessage = statesList[position - 1]

        // Compare dates and show header if they differ
        val currentDate = Utils.getDateOnly(currentMessage.createdAt)
        val previousDate = Utils.getDateOnly(previousMessage.createdAt)

        return currentDate != previousDate
    }


    override fun getItemCount(): Int {
        return statesList.size
    }

    fun getItem(position: Int): DaumResponseCommonGetDssChats? {
        return statesList[position]
    }

    inner class StateViewHolder(val binding: ComponentLayoutItemChatMessageBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun updateData(newStatesList: List<DaumResponseCommonGetDssChats>) {
        /**
         * New items are prepended at index 0, so every existing position shifts by
         * newStatesList.size.
         */
        statesList.addAll(0, newStatesList)
        notifyDataSetChanged()
    }

    fun updateDataFirstTime(newStatesList: List<DaumResponseCommonGetDssChats>) {

        Utils.log("adsf", "asfsss")
        // This replaces the list rather than adding to it. The copy keeps later prepends out of
        // the caller's list.
        statesList = newStatesList.toMutableList()
        notifyDataSetChanged()
    }


    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets its own view type, so a holder is only reused for the same position.
        return position
    }
}
