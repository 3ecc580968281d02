/*
 * Shows each online class topic record as a row of up to four labelled lines: syllabus structure,
 * lesson, topic and sub topic. A caller seeds the backing list with populateDataFirstTimeByGroup,
 * then can append with updateData or remove by position with deleteItem. onBindViewHolder reads
 * each row from that same list by adapter position.
 */
package com.solrerel.ui.teacher_dashboard.ui.online_class_list.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.api_services.common_data_classes.OnlineClassTopicResponseTeacherGetOnlineClasses
import com.solrerel.databinding.ComponentOnlineClassInfoListItemViewBinding

class OnlineClassInfoAdapter(
    private val context: Context,
    ) :
    RecyclerView.Adapter<OnlineClassInfoAdapter.StateViewHolder>() {

    /**
     * Backing list for every row; getItemCount and onBindViewHolder both read it, so any change
     * must be followed by a notify call before the view shows it.
     */
    private var dataList: MutableList<OnlineClassTopicResponseTeacherGetOnlineClasses> = mutableListOf()

    inner class StateViewHolder(val binding: ComponentOnlineClassInfoListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentOnlineClassInfoListItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val items = dataList[position]
        holder.binding.apply {
            sSTv.text = items.syllabusStructureName
            lessonNameTv.text = items.lessonName
            topicNameTv.text = items.topicName
            subTopicNameTv.text = items.subTopicName

            // A label is added only when its field is non-empty, so a missing value leaves the
            // line blank instead of showing a bare label; for example, topicName "Algebra" becomes
            // "Topic: Algebra".
            if(sSTv.text != ""){
                sSTv.text = "Syllabus Structure: " + sSTv.text.toString()
            }
            if(lessonNameTv.text != ""){
                lessonNameTv.text = "Lesson: " + lessonNameTv.text.toString()
            }
            if(topicNameTv.text != ""){
                topicNameTv.text = "Topic: " + topicNameTv.text.toString()
            }
            if(subTopicNameTv.text != ""){
                subTopicNameTv.text = "Sub topic: " + subTopicNameTv.text.toString()
            }


        }

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun populateDataFirstTimeByGroup(newData: List<OnlineClassTopicResponseTeacherGetOnlineClasses>) {
        // Adopts the given list object itself through a cast, without copying it or notifying, so
        // later updateData calls append into that same list.
        dataList = newData as MutableList<OnlineClassTopicResponseTeacherGetOnlineClasses>
    }


    fun updateData(newData: OnlineClassTopicResponseTeacherGetOnlineClasses) {
        dataList.add(newData)
        notifyDataSetChanged()
    }

    fun updateItem(id: Int, email: String, primaryContact: String) {

    }

    fun deleteItem(position: Int) {
        if (position != -1) {
            // The -1 guard ignores a missing position; only the removed row is animated and the
            // rows after it shift up one.
            dataList = dataList.toMutableList().apply { removeAt(position) }
            notifyItemRemoved(position)
        }
    }

    fun getList() = dataList

    override fun getItemId(position: Int): Long = position.toLong()
    override fun getItemViewType(position: Int): Int = position


}
