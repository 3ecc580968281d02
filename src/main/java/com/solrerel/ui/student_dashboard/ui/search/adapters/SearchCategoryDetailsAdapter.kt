/*
 * Lists textbook content found by search, one card per item, showing lesson, topic, sub topic,
 * subject and syllabus structure with a label before each. Each card also has buttons that open
 * the item's HTML details in a web view dialog or play its video through ModuleAlertDialog.
 * updateData appends each new batch after the rows already held, so results build up; clearData
 * must be called to start a new result set. Each bind first writes the raw values, then rewrites
 * each text view with its label, then sets the buttons' visibility.
 */
package com.solrerel.ui.student_dashboard.ui.search.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.databinding.ComponentSearchCategoryDetailsListItemViewBinding
import com.solrerel.ui.student_dashboard.ui.search.data_classes.TextBookContentList
import com.solrerel.utils.ModuleAlertDialog

class SearchCategoryDetailsAdapter(
    private val context: Context,
) : RecyclerView.Adapter<SearchCategoryDetailsAdapter.StateViewHolder>() {

    /**
     * Grows only by appending in updateData and shrinks only through clearData.
     */
    private var statesList: List<TextBookContentList> = listOf()

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val masterData = statesList[position]
        val binding = holder.binding

        binding.lessonNameTv.text = masterData.lessonName
        binding.topicNameTv.text = masterData.topicName
        binding.subTopicNameTv.text = masterData.subtopicName
        binding.subjectNameTv.text = masterData.subjectName

        binding.syllStrucNameTv.text = masterData.syllabusStructureName

        binding.viewTv.setOnClickListener {
            ModuleAlertDialog.showHtmlInWebview(context, masterData.details)
        }

        binding.viewVideoTv.setOnClickListener {
            ModuleAlertDialog.showVideo(context, masterData.videoUrl)
        }

        // Labels are added only to non-blank text, so an empty name leaves the view empty with no
        // label. The literal text "null" becomes just the label: "null" gives "Lesson: ", while
        // "Algebra" gives "Lesson: Algebra".
        if (binding.lessonNameTv.text.isNotBlank()) {
            if (binding.lessonNameTv.text == "null") binding.lessonNameTv.text = "Lesson: "
            else binding.lessonNameTv.text = "Lesson: " + binding.lessonNameTv.text
        }

        if (binding.topicNameTv.text.isNotBlank()) {
            if (binding.topicNameTv.text == "null") binding.topicNameTv.text = "Topic: "
            else binding.topicNameTv.text = "Topic: " + binding.topicNameTv.text
        }

        if (binding.subTopicNameTv.text.isNotBlank()) {
            if (binding.subTopicNameTv.text == "null") binding.subTopicNameTv.text = "Sub topic: "
            else binding.subTopicNameTv.text = "Sub topic: " + binding.subTopicNameTv.text
        }

        if (binding.subjectNameTv.text.isNotBlank()) {
            if (binding.subjectNameTv.text == "null") binding.subjectNameTv.text = "Subject: "
            else binding.subjectNameTv.text = "Subject: " + binding.subjectNameTv.text
        }

        if (binding.syllStrucNameTv.text.isNotBlank()) {
            if (binding.syllStrucNameTv.text == "null") binding.syllStrucNameTv.text = "Syllabus Structure: "
            else binding.syllStrucNameTv.text = "Syllabus Structure: " + binding.syllStrucNameTv.text
        }

        // Each button is hidden only when its value is exactly the empty string. Any other value,
        // including whitespace, shows the button.
        if (masterData.details == "") {
            binding.viewTv.visibility = View.GONE
        } else {
            binding.viewTv.visibility = View.VISIBLE
        }

        if (masterData.videoUrl == "") {
            binding.viewVideoTv.visibility = View.GONE
        } else {
            binding.viewVideoTv.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int = statesList.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newStatesList: List<TextBookContentList>) {
        // Copies the current rows and adds the new batch after them. For example, 10 held plus 10
        // new gives 20 rows, with the new ones at positions 10 to 19.
        val tempList = statesList.toMutableList()
        tempList.addAll(newStatesList)
        statesList = tempList
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        statesList = listOf()
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * One view type per position means holders are never shared between positions, so labels and
     * visibility set for one row stay with that row.
     */
    override fun getItemViewType(position: Int): Int = position

    inner class StateViewHolder(val binding: ComponentSearchCategoryDetailsListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentSearchCategoryDetailsListItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StateViewHolder(binding)
    }
}
