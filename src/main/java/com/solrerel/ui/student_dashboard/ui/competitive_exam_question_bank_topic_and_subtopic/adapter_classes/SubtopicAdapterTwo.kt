/*
 * Shows a flat list of subtopic rows whose data is replaced as a whole through updateData, which
 * swaps the list and redraws every row. Binding a row sets its name and gives both the row
 * container and the see label the same click handler. That handler opens a choice dialog and turns
 * the chosen option into a call to onClick with the subtopic's id, its name and a content type.
 */
package com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank_topic_and_subtopic.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.api_services.common_data_classes.SubTopicResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem
import com.solrerel.databinding.ComponentTeacherStudyMaterialContentBookListItemViewOnlySubtopicsBinding
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SubTopic
import com.solrerel.utils.ModuleAlertDialog

/**
 * onClick receives the origin key (always "subtopicId" here), the subtopic id as text, the content
 * type and the subtopic name.
 */
class SubtopicAdapterTwo(
    private val context: Context,
    private val onClick: (from: String, subTopicId: String, type: String, subTopicName: String) -> Unit
) : RecyclerView.Adapter<SubtopicAdapterTwo.StateViewHolder>() {

    /**
     * Holds the rows in display order; it starts empty, so getItemCount is zero until updateData
     * runs.
     */
    private var subtopicsList: List<SubTopicResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem> = ArrayList()
    private var lessonName = ""
    private var topicName = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentTeacherStudyMaterialContentBookListItemViewOnlySubtopicsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val binding = holder.binding
        // Any exception while binding, such as an index outside the list, is printed and leaves
        // the row as it was without crashing the list.
        try {
            val subtopic = subtopicsList[position]
            binding.subTopicTv.text = subtopic.subTopicName
            binding.subtopicLL.setOnClickListener {
                // Option 1 maps to "pdf" and option 2 to "QB"; any other selected id makes no
                // callback.
                ModuleAlertDialog.showCompetitiveQuestionBankBookAllInfos(context) { selectedId ->
                    when (selectedId) {
                        1 -> onClick("subtopicId", subtopic.id.toString(), "pdf", subtopic.subTopicName)
                        2 -> onClick("subtopicId", subtopic.id.toString(), "QB", subtopic.subTopicName)
                    }
                }

            }
            // Uses the same dialog and mapping as the row container, so tapping either view
            // behaves the same way.
            binding.seeTv.setOnClickListener {
                ModuleAlertDialog.showCompetitiveQuestionBankBookAllInfos(context) { selectedId ->
                    when (selectedId) {
                        1 -> onClick("subtopicId", subtopic.id.toString(), "pdf", subtopic.subTopicName)
                        2 -> onClick("subtopicId", subtopic.id.toString(), "QB", subtopic.subTopicName)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return subtopicsList.size
    }

    /**
     * Keeps the caller's list reference rather than a copy, then notifyDataSetChanged rebinds
     * every row.
     */
    fun updateData(lessonNameStr: String, topicNameStr: String, subtopicsListInfo: List<SubTopicResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem>) {
        lessonName = lessonNameStr
        subtopicsList = subtopicsListInfo
        topicName = topicNameStr
        notifyDataSetChanged()
    }

    fun deleteItem(id: Int) {
    }

    /**
     * Ids equal positions, so an item keeps its id only while it stays at the same index.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives each row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun updateItem(updatedState: SubTopic) {
    }
    inner class StateViewHolder(val binding: ComponentTeacherStudyMaterialContentBookListItemViewOnlySubtopicsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
