/*
 * Lists text-book content search results as rows showing lesson, topic, sub topic, subject and
 * syllabus structure names. Each row has a view-video button that opens the entry's video through
 * ModuleAlertDialog. Binding fills the names, applies their labels, and shows the button only when
 * a video URL is present. The list grows through updateData and resets through clearData, and each
 * change redraws every row.
 */
package com.solrerel.ui.student_dashboard.ui.search.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.databinding.ComponentSearchTextBookContentVideoListItemViewBinding
import com.solrerel.ui.student_dashboard.ui.search.data_classes.TextBookContentList
import com.solrerel.utils.ModuleAlertDialog

class TextBookContentVideoAdapter(private val context: Context) :
    RecyclerView.Adapter<TextBookContentVideoAdapter.StateViewHolder>() {

    /**
     * Current results; each update assigns a new list object instead of editing this one in place.
     */
    private var statesList: List<TextBookContentList> = emptyList()

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val getData = statesList[position]

        holder.binding.lessonNameTv.text = getData.lessonName
        holder.binding.topicNameTv.text = getData.topicName
        holder.binding.subTopicNameTv.text = getData.subtopicName
        holder.binding.subjectNameTv.text = getData.subjectName
        holder.binding.syllStrucNameTv.text = getData.syllabusStructureName

        // The listener captures this bind's entry, so a rebind replaces it with the new entry's
        // URL. It is attached even when the button ends up hidden.
        holder.binding.viewVideoTv.setOnClickListener {
            ModuleAlertDialog.showVideo(context, getData.videoUrl)
        }

        // A blank name leaves its row empty with no label, and the literal text "null" yields just
        // the label. Anything else is prefixed, so "Optics" becomes "Lesson: Optics".
        if (holder.binding.lessonNameTv.text.isNotBlank()) {
            if (holder.binding.lessonNameTv.text == "null") {
                holder.binding.lessonNameTv.text = "Lesson: "
            } else {
                holder.binding.lessonNameTv.text =
                    "Lesson: ${holder.binding.lessonNameTv.text}"
            }
        }

        // The next four rows apply the same rule, each with its own label.
        if (holder.binding.topicNameTv.text.isNotBlank()) {
            if (holder.binding.topicNameTv.text == "null") {
                holder.binding.topicNameTv.text = "Topic: "
            } else {
                holder.binding.topicNameTv.text = "Topic: ${holder.binding.topicNameTv.text}"
            }
        }

        if (holder.binding.subTopicNameTv.text.isNotBlank()) {
            if (holder.binding.subTopicNameTv.text == "null") {
                holder.binding.subTopicNameTv.text = "Sub topic: "
            } else {
                holder.binding.subTopicNameTv.text = "Sub topic: ${holder.binding.subTopicNameTv.text}"
            }
        }

        if (holder.binding.subjectNameTv.text.isNotBlank()) {
            if (holder.binding.subjectNameTv.text == "null") {
                holder.binding.subjectNameTv.text = "Subject: "
            } else {
                holder.binding.subjectNameTv.text = "Subject: ${holder.binding.subjectNameTv.text}"
            }
        }

        if (holder.binding.syllStrucNameTv.text.isNotBlank()) {
            if (holder.binding.syllStrucNameTv.text == "null") {
                holder.binding.syllStrucNameTv.text = "Syllabus Structure: "
            } else {
                holder.binding.syllStrucNameTv.text = "Syllabus Structure: ${holder.binding.syllStrucNameTv.text}"
            }
        }

        // Only an exactly empty URL hides the button; a null URL is not equal to the empty string,
        // so the button stays visible. Both branches set visibility, so a reused holder never
        // keeps the previous row's state.
        if (getData.videoUrl == "") {
            holder.binding.viewVideoTv.visibility = View.GONE
        } else {
            holder.binding.viewVideoTv.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    /**
     * this function is used for update existing data with new data
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newStatesList: List<TextBookContentList>) {
        // New entries are appended to a copy of the current list, so earlier results stay in place
        // ahead of them.
        val oldStatesList: MutableList<TextBookContentList> = statesList.toMutableList()
        oldStatesList.addAll(newStatesList)
        statesList = oldStatesList
        notifyDataSetChanged()
    }

    /**
     * this function is used for clear previous data
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        statesList = emptyList()
        // Clearing before a new search keeps results from earlier queries out of the list, since
        // updateData only appends.
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        // Position-based ids identify slots, not entries, and change meaning whenever the list
        // order changes.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // A distinct view type per position means a holder is only recycled for the same row.
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        // The row is inflated against the parent for its layout params but not attached, so
        // RecyclerView can attach it itself.
        return StateViewHolder(
            ComponentSearchTextBookContentVideoListItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class StateViewHolder(val binding: ComponentSearchTextBookContentVideoListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

}
