/*
 * Shows chosen lesson, topic and subtopic entries as RecyclerView rows, each with a delete icon.
 * Callers either seed the whole list with populateDataFirstTimeByGroup or append one entry at a
 * time with updateData. Each row removes itself through deleteItem, and getList returns the
 * current contents. A seeded list is shared with the caller until the first deletion replaces it
 * with a copy.
 */
package com.solrerel.ui.teacher_dashboard.ui.online_class.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.api_services.common_data_classes.TopicRequestTeacherAddOnlineClass
import com.solrerel.databinding.ComponentTeacherOnlineClassAddListItemViewBinding

class OnlineClassAdapter(
    private val context: Context
) : RecyclerView.Adapter<OnlineClassAdapter.StateViewHolder>() {

    private var dataList: MutableList<TopicRequestTeacherAddOnlineClass> = ArrayList()

    inner class StateViewHolder(val binding: ComponentTeacherOnlineClassAddListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Using the position as the view type keeps a separate holder pool per position, so a holder
     * is only reused for the same row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding =
            ComponentTeacherOnlineClassAddListItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val topicRequest = dataList[position]
        with(holder.binding) {
            bottomMenuView.iv.background = ContextCompat.getDrawable(
                context,
                R.drawable.delete
            )
            lessonNameTv.text = topicRequest.lessonName
            topicNameTv.text = topicRequest.topicName
            subTopicNameTv.text = topicRequest.subTopicName
            // The label is added only to non-empty names, so a blank topic stays blank instead of
            // showing "Topic: ".
            if(lessonNameTv.text != ""){
                lessonNameTv.text = "Lesson: ${lessonNameTv.text}"
            }
            if(topicNameTv.text != ""){
                topicNameTv.text = "Topic: ${topicNameTv.text}"
            }
            if(subTopicNameTv.text != ""){
                subTopicNameTv.text = "Sub topic: ${subTopicNameTv.text}"
            }

            // Current position is read at click time so earlier removals don't shift it
            bottomMenuView.iv.setOnClickListener {
                deleteItem(holder.adapterPosition)
            }
        }
    }

    override fun getItemCount(): Int = dataList.size


    fun updateData(
        newData: TopicRequestTeacherAddOnlineClass,
    ) {
        dataList.add(newData)
        // Redraws every row even though only one entry was appended at the end.
        notifyDataSetChanged()
    }

    fun deleteItem(position: Int) {
        // -1 is RecyclerView.NO_POSITION, which adapterPosition reports for a row that is already
        // being removed, such as on a quick second tap.
        if (position != -1) {
            // Removal works on a fresh copy, so a list handed to populateDataFirstTimeByGroup is
            // left unchanged.
            dataList = dataList.toMutableList()
            dataList.removeAt(position)
            notifyItemRemoved(position)
        }
    }
    fun updateItem(id: Int, email: String, primaryContact: String) {
    }

    /**
     * Hands out the live internal list rather than a snapshot.
     */
    fun getList():List<TopicRequestTeacherAddOnlineClass> = dataList


    fun populateDataFirstTimeByGroup(
        newData: MutableList<TopicRequestTeacherAddOnlineClass>,
    ) {
        // No change notification is sent here, so rows already on screen are not refreshed.
        dataList = newData
    }

}
