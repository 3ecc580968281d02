/*
 * Shows class topics one row per entry, labelling the syllabus structure, lesson, topic and sub
 * topic. populateDataFirstTimeByGroup sets the backing list without a refresh, updateData appends
 * one entry and redraws every row, and deleteItem removes an entry by position. getList returns
 * the live backing list, not a copy.
 */
package com.solrerel.ui.student_dashboard.ui.online_class_list_student.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.api_services.common_data_classes.OnlineClassTopicResponseTeacherGetOnlineClasses
import com.solrerel.databinding.ComponentOnlineClassInfoListItemViewStudentBinding

class OnlineClassListInfoStudentAdapter(
    private val context: Context
) :
    RecyclerView.Adapter<OnlineClassListInfoStudentAdapter.StateViewHolder>() {

    private var dataList: MutableList<OnlineClassTopicResponseTeacherGetOnlineClasses> = mutableListOf()

    inner class StateViewHolder(val binding: ComponentOnlineClassInfoListItemViewStudentBinding) :
            RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            ComponentOnlineClassInfoListItemViewStudentBinding.inflate(inflater, parent, false)
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val data = dataList[position]
        val binding = holder.binding

        binding.sSTv.text = data.syllabusStructureName
        binding.lessonNameTv.text = data.lessonName
        binding.topicNameTv.text = data.topicName
        binding.subTopicNameTv.text = data.subTopicName

        // A label is added only when the field's text is non-empty, so a missing value leaves a
        // blank line instead of a bare label.
        if (binding.sSTv.text != "") {
            binding.sSTv.text = "Syllabus Structure: " + binding.sSTv.text
        }

        if (binding.lessonNameTv.text != "") {
            binding.lessonNameTv.text = "Lesson: " + binding.lessonNameTv.text
        }

        if (binding.topicNameTv.text != "") {
            binding.topicNameTv.text = "Topic: " + binding.topicNameTv.text
        }

        if (binding.subTopicNameTv.text != "") {
            binding.subTopicNameTv.text = "Sub topic: " + binding.subTopicNameTv.text
        }
    }

    override fun getItemCount(): Int = dataList.size

    // Append an item
    fun updateData(newData: OnlineClassTopicResponseTeacherGetOnlineClasses) {
        dataList.add(newData)
        notifyDataSetChanged()
    }

    // Delete item
    fun deleteItem(position: Int) {
        // -1 is skipped, but any other index outside 0 until size makes removeAt throw. Removal
        // works on a copy, so a list passed in earlier or taken from getList keeps its item. With
        // three rows, deleteItem(1) keeps rows 0 and 2 and notifies removal at 1.
        if (position != -1) {
            dataList = dataList.toMutableList().apply { removeAt(position) }
            notifyItemRemoved(position)
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so a holder is reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun getList(): List<OnlineClassTopicResponseTeacherGetOnlineClasses> {
        return dataList
    }

    // Function to populate data for the first time
    fun populateDataFirstTimeByGroup(newData: MutableList<OnlineClassTopicResponseTeacherGetOnlineClasses>) {
        // The caller's list is kept, not copied, and no notify is sent, so rows already shown
        // change only after a later notify.
        dataList = newData
    }

    // Currently does nothing
    fun updateItem(id: Int, email: String, primaryContact: String) {
    }
}
