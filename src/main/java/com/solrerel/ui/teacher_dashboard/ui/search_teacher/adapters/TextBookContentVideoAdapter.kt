/*
 * Lists textbook content videos with their lesson, topic, sub topic, subject and syllabus
 * structure, and opens the video in a dialog from ModuleAlertDialog when its link is tapped. The
 * list grows through updateData and resets through clearData. Each bind first copies the raw
 * values into the text views, then rewrites them with their labels, so the label checks depend on
 * those assignments coming first.
 */
package com.solrerel.ui.teacher_dashboard.ui.search_teacher.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.databinding.ComponentSearchTextBookContentVideoListItemViewBinding
import com.solrerel.ui.teacher_dashboard.ui.search_teacher.data_classes.TextBookContentList
import com.solrerel.utils.ModuleAlertDialog

class TextBookContentVideoAdapter(private val context: Context
        ) : RecyclerView.Adapter<TextBookContentVideoAdapter.StateViewHolder>() {

    private var statesList: List<TextBookContentList> = emptyList()

    inner class StateViewHolder(val binding: ComponentSearchTextBookContentVideoListItemViewBinding)
        : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentSearchTextBookContentVideoListItemViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val video = statesList[position]

        val binding = holder.binding

        binding.lessonNameTv.text = video.lessonName

        binding.topicNameTv.text = video.topicName

        binding.subTopicNameTv.text = video.subtopicName

        binding.subjectNameTv.text = video.subjectName

        binding.syllStrucNameTv.text = video.syllabusStructureName

        // The listener is set on every bind, but the link is hidden below when videoUrl is empty,
        // so only rows with a URL show a tappable link.
        binding.viewVideoTv.setOnClickListener{
            ModuleAlertDialog.showVideo(context, video.videoUrl)
        }

        // Labels are added only to non-blank texts: Algebra becomes Lesson: Algebra, the literal
        // text null becomes just Lesson: , and an empty name stays empty with no label. The same
        // rule repeats for each field below.
        if(binding.lessonNameTv.text.isNotBlank()) {
            if (binding.lessonNameTv.text == "null"){
                binding.lessonNameTv.text = "Lesson: "
            }
            else {
                binding.lessonNameTv.text = "Lesson: " + binding.lessonNameTv.text
            }
        }

        if(binding.topicNameTv.text.isNotBlank()) {
            if (binding.topicNameTv.text == "null"){
                binding.topicNameTv.text = "Topic: "
            }
            else {
                binding.topicNameTv.text = "Topic: " + binding.topicNameTv.text
            }
        }

        if(binding.subTopicNameTv.text.isNotBlank()) {
            if (binding.subTopicNameTv.text == "null"){
                binding.subTopicNameTv.text = "Sub topic: "
            }
            else {
                binding.subTopicNameTv.text = "Sub topic: " + binding.subTopicNameTv.text
            }
        }

        if(binding.subjectNameTv.text.isNotBlank()) {
            if (binding.subjectNameTv.text == "null") {
                binding.subjectNameTv.text = "Subject: "
            }
            else {
                binding.subjectNameTv.text = "Subject: " + binding.subjectNameTv.text
            }
        }

        if(binding.syllStrucNameTv.text.isNotBlank()) {
            if (binding.syllStrucNameTv.text == "null") {
                binding.syllStrucNameTv.text = "Syllabus Structure: "
            }
            else {
                binding.syllStrucNameTv.text = "Syllabus Structure: " + binding.syllStrucNameTv.text
            }
        }

        // Only an exactly empty URL hides the link, so a whitespace-only URL still shows it. Both
        // branches are set so that a reused row does not keep the previous visibility.
        if(video.videoUrl == ""){
            binding.viewVideoTv.visibility = View.GONE
        }
        else{
            binding.viewVideoTv.visibility = View.VISIBLE
        }
        
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    /**
     * Appends rather than replaces, so clearData has to run before a new result set is loaded.
     */
    fun updateData(newStatesList: List<TextBookContentList>) {
        val updatedList = statesList.toMutableList()
        updatedList.addAll(newStatesList)
        statesList = updatedList
        notifyDataSetChanged()
    }

    fun clearData() {
        statesList = emptyList()
        notifyDataSetChanged()
    }
    
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so holders are reused only at the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
