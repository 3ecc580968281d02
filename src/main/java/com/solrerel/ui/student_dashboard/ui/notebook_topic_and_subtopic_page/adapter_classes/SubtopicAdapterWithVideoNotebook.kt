/*
 * Shows subtopic response items as rows with a see control and an optional create control. Both
 * controls call onClick with four arguments: an action key, the subtopic id as text, a content
 * type and the subtopic name. The create control stays hidden until showCreateDss sets a flag and
 * redraws. updateData replaces the list, stores the lesson and topic names, and redraws every row.
 */
package com.solrerel.ui.student_dashboard.ui.notebook_topic_and_subtopic_page.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.api_services.common_data_classes.SubTopicResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem
import com.solrerel.databinding.ComponentTeacherStudyMaterialContentBookListItemViewOnlySubtopicsBinding
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SubTopic
import com.solrerel.utils.ModuleAlertDialog

/**
 * onClick arguments are (action key, subtopic id, content type, subtopic name); content type is
 * empty for the create action.
 */
class SubtopicAdapterWithVideoNotebook(private val context: Context, val onClick: (String, String, String, String) -> Unit) : RecyclerView.Adapter<SubtopicAdapterWithVideoNotebook.StateViewHolder>() {
    private var subtopicsList: List<SubTopicResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem> = mutableListOf()
    private var lessonName: String = ""
    private var topicName: String = ""
    /**
     * Starts false; only showCreateDss changes it, and no method sets it back to false.
     */
    private var createDssStatus :Boolean =false

    inner class StateViewHolder(val binding: ComponentTeacherStudyMaterialContentBookListItemViewOnlySubtopicsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentTeacherStudyMaterialContentBookListItemViewOnlySubtopicsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        try {
            // The item is read inside the try, so an out-of-range position is caught and printed
            // here.
            val subTopicItem = subtopicsList[position]
            holder.binding.subTopicTv.text = subTopicItem.subTopicName

            // Both branches are needed because a recycled holder may still carry visibility set
            // for another row.
            if (createDssStatus) {
                holder.binding.createDssTv.visibility = View.VISIBLE
            } else {
                holder.binding.createDssTv.visibility = View.GONE
            }

            holder.binding.createDssTv.setOnClickListener {
                // The create action sends an empty content type along with the id and name.
                onClick("createDssSubtopic",subTopicItem.id.toString(),"",subTopicItem.subTopicName)
            }



            holder.binding.seeTv.setOnClickListener {
                // The chooser's 1, 2 and 3 map to content types "pdf", "video" and "QB", all sent
                // under the key "subtopicId"; any other choice sends nothing.
                ModuleAlertDialog.showContentBookAllInfosAndQBank(context) { pos ->
                    when (pos) {
                        1 -> {
                            onClick("subtopicId",subTopicItem.id.toString(),"pdf",subTopicItem.subTopicName)
                        }

                        2 -> {
                            onClick("subtopicId",subTopicItem.id.toString(),"video",subTopicItem.subTopicName)

                        }

                        3 -> {
                            onClick("subtopicId",subTopicItem.id.toString(),"QB",subTopicItem.subTopicName)

                        }

                        else -> {}
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int = subtopicsList.size

    fun updateData(
        lessonNameStr: String,
        topicNameStr: String,
        subtopicsListInfo: List<SubTopicResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem>
    ) {
        this.lessonName = lessonNameStr
        // The given list is kept without copying and read by position on each bind.
        this.subtopicsList = subtopicsListInfo
        this.topicName = topicNameStr
        notifyDataSetChanged()
    }

    fun showCreateDss() {
        // Redraws every row so rows already on screen also show the create control.
        createDssStatus =true
        notifyDataSetChanged()
    }

    fun updateItem(updatedState: SubTopic) {
    }

    fun deleteItem(id: Int) {
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
