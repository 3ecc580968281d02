/*
 * Lists textbook search results, each row showing lesson, topic, sub topic, subject and syllabus
 * structure names, with actions that open the entry's HTML details or its video in a dialog.
 * Binding copies the raw names into the row, prefixes each with its label, and hides either action
 * when its source string is empty. updateData appends new results to those already held and
 * clearData resets to none, both followed by a full refresh, so a new search must clear first.
 */
package com.solrerel.ui.teacher_dashboard.ui.search_teacher.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.databinding.ComponentSearchCategoryDetailsListItemViewBinding
import com.solrerel.ui.teacher_dashboard.ui.search_teacher.data_classes.TextBookContentList
import com.solrerel.utils.ModuleAlertDialog

class SearchCategoryDetailsAdapter(private val context: Context) :
    RecyclerView.Adapter<SearchCategoryDetailsAdapter.StateViewHolder>() {

    private var statesList: List<TextBookContentList> = emptyList()

    inner class StateViewHolder(val binding: ComponentSearchCategoryDetailsListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentSearchCategoryDetailsListItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val list = statesList[position]
        holder.binding.apply {
            // Names are set unlabelled first, and the label pass below reads them back from the
            // views.
            lessonNameTv.text = list.lessonName
            topicNameTv.text = list.topicName
            subTopicNameTv.text = list.subtopicName
            subjectNameTv.text = list.subjectName
            syllStrucNameTv.text = list.syllabusStructureName

            viewTv.setOnClickListener {
                ModuleAlertDialog.showHtmlInWebview(context, list.details)
            }
            viewVideoTv.setOnClickListener {
                ModuleAlertDialog.showVideo(context, list.videoUrl)
            }
            // A non-blank name such as "Fractions" becomes "Lesson: Fractions". Text reading
            // "null" is shown as the bare label, and blank text is left blank, so that row shows
            // no label at all.
            if (lessonNameTv.text.isNotBlank()) if (lessonNameTv.text == "null") lessonNameTv.text =
                "Lesson: " else lessonNameTv.text = "Lesson: ${lessonNameTv.text}"
            if (topicNameTv.text.isNotBlank()) if (topicNameTv.text == "null") topicNameTv.text =
                "Topic: " else topicNameTv.text = "Topic: ${topicNameTv.text}"
            if (subTopicNameTv.text.isNotBlank()) if (subTopicNameTv.text == "null") subTopicNameTv.text =
                "Sub topic: " else subTopicNameTv.text = "Sub topic: ${subTopicNameTv.text}"
            if (subjectNameTv.text.isNotBlank()) if (subjectNameTv.text == "null") subjectNameTv.text =
                "Subject: " else subjectNameTv.text = "Subject: ${subjectNameTv.text}"
            if (syllStrucNameTv.text.isNotBlank()) if (syllStrucNameTv.text == "null") syllStrucNameTv.text =
                "Syllabus Structure: " else syllStrucNameTv.text =
                "Syllabus Structure: ${syllStrucNameTv.text}"

            // Each action stays visible unless its string is exactly empty. The click listeners
            // above are set either way.
            if (list.details == "") viewTv.visibility = View.GONE else viewTv.visibility =
                View.VISIBLE
            if (list.videoUrl == "") viewVideoTv.visibility = View.GONE else viewVideoTv.visibility =
                View.VISIBLE
        }

    }

    override fun getItemCount() = statesList.size

    /**
     * Accumulates pages of results: a copy of the current rows gets the new ones appended and then
     * replaces the list.
     */
    fun updateData(newStatesList: List<TextBookContentList>) {
        val mutableList = statesList.toMutableList()
        mutableList.addAll(newStatesList)
        statesList = mutableList
        notifyDataSetChanged()
    }

    fun clearData() {
        statesList = emptyList()
        notifyDataSetChanged()
    }

    /**
     * Ids mirror positions, so they follow a row's place in the list and not its content.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes every row its own view type, so holders are not shared between
     * positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
