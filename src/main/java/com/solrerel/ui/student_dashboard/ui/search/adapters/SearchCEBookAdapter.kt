/*
 * Shows textbook content search results in a RecyclerView. Each row is labelled with lesson,
 * topic, sub topic and subject, and has two links: one opens the row's details as HTML and the
 * other plays its video URL. The adapter keeps a single list that updateData extends and clearData
 * resets, and it redraws every row after each change. Binding reads the row at its position and
 * derives both the labels and the link visibility from it.
 */
package com.solrerel.ui.student_dashboard.ui.search.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.databinding.ComponentSearchCeListItemViewBinding
import com.solrerel.ui.teacher_dashboard.ui.search_teacher.data_classes.TextBookContentList
import com.solrerel.utils.ModuleAlertDialog

class SearchCEBookAdapter (private val context: Context): RecyclerView.Adapter<SearchCEBookAdapter.StateViewHolder>() {

    private var statesList = listOf<TextBookContentList>()

    inner class StateViewHolder (val binding: ComponentSearchCeListItemViewBinding): RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentSearchCeListItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return StateViewHolder(binding)

    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        holder.apply {
            val data = statesList[position]
            binding.apply {
                // Values are written raw, then each check below reads the view text back; blank
                // text gets no label, and other text such as "Fractions" becomes "Topic:
                // Fractions".
                lessonNameTv.text = data.lessonName
                topicNameTv.text = data.topicName
                subTopicNameTv.text = data.subtopicName
                subjectNameTv.text = data.subjectName

                viewTv.setOnClickListener {
                    ModuleAlertDialog.showHtmlInWebview(context, data.details)
                }

                // Hands the row's videoUrl to ModuleAlertDialog.showVideo even when it is empty;
                // the visibility check below hides the link in that case.
                viewVideoTv.setOnClickListener {
                    ModuleAlertDialog.showVideo(context, data.videoUrl)
                }

                // Prefix each label; a literal "null" value leaves only the prefix
                if ((lessonNameTv.text).isNotBlank()){
                    if (lessonNameTv.text == "null"){
                        (lessonNameTv.text) = "Lesson: "

                    }else {
                        (lessonNameTv.text) = "Lesson: " + (lessonNameTv.text).toString()
                    }
                }

                if ((topicNameTv.text).isNotBlank()){
                    if (topicNameTv.text == "null"){
                        (topicNameTv.text) = "Topic: "

                    }else {
                        (topicNameTv.text) = "Topic: " + (topicNameTv.text).toString()
                    }
                }

                if ((subTopicNameTv.text).isNotBlank()){
                    if (subTopicNameTv.text == "null"){
                        (subTopicNameTv.text) = "Sub topic: "

                    }else {
                        (subTopicNameTv.text) = "Sub topic: " + (subTopicNameTv.text).toString()
                    }
                }

                if ((subjectNameTv.text).isNotBlank()){
                    if (subjectNameTv.text == "null"){
                        (subjectNameTv.text) = "Subject: "

                    }else {
                        (subjectNameTv.text) = "Subject: " + (subjectNameTv.text).toString()
                    }
                }

                // The two links are shown or hidden independently: a row with details but an empty
                // video URL shows only the details link.
                if (data.details == ""){
                    viewTv.visibility = View.GONE
                }else{
                    viewTv.visibility = View.VISIBLE
                }

                if (data.videoUrl == ""){
                    viewVideoTv.visibility = View.GONE
                }else{
                    viewVideoTv.visibility = View.VISIBLE
                }

            }


        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    /**
     * New rows go after the existing ones, so calling clearData first leaves only the new rows.
     */
    fun updateData(newStatesList: List<TextBookContentList>) {
        val updatedList = statesList.toMutableList()
        updatedList.addAll(newStatesList)
        statesList = updatedList
        notifyDataSetChanged()
    }

    fun clearData() {
        statesList = listOf()
        notifyDataSetChanged()
    }

    /**
     * Ids equal positions, so they follow a row's place in the list, not its content.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A distinct view type per position keeps RecyclerView from giving one position's holder to
     * another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
