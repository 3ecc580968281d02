/*
 * Shows one row per subtopic of a single topic, each with the subtopic name and two tap targets
 * that open the same choice dialog. The list arrives through updateData, which swaps in the
 * caller's list and redraws every row. The dialog's answer is turned into a call to onClick with
 * "subtopicId", the id as text, a content type and the subtopic name. The topic adapter creates
 * one instance of this class for each topic row it binds and passes its own callback in.
 */
package com.solrerel.ui.student_dashboard.ui.study_material_question_bank_topic_and_subtopic

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.api_services.common_data_classes.SubTopicResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem
import com.solrerel.databinding.ComponentTeacherStudyMaterialContentBookListItemViewOnlySubtopicsBinding
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SubTopic
import com.solrerel.utils.ModuleAlertDialog

class StudyMaterialQBankTopicAndSubtopicFragmentSubtopicAdapter(
    private val context: Context,
    private val onClick: (String, String, String, String) -> Unit
) :
    RecyclerView.Adapter<StudyMaterialQBankTopicAndSubtopicFragmentSubtopicAdapter.StateViewHolder>() {
    /**
     * Holds the very list handed to updateData, not a copy, so later changes to the caller's list
     * show up on the next bind.
     */
    private var subtopicsList = mutableListOf<SubTopicResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem>()
    private var lessonName = ""
    private var topicName = ""


    inner class StateViewHolder(val binding: ComponentTeacherStudyMaterialContentBookListItemViewOnlySubtopicsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding =
            ComponentTeacherStudyMaterialContentBookListItemViewOnlySubtopicsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {

        val binding = holder.binding
        try {
            // An out-of-range position is caught below and only printed, leaving the row as it
            // was.
            val subtopic = subtopicsList[position]
            binding.subTopicTv.text = subtopic.subTopicName
            // Dialog option 1 opens the PDF, option 2 the question bank
            binding.subtopicLL.setOnClickListener {
                // Dialog answers other than 1 and 2 match no branch and call nothing; a subtopic
                // with id 42 picking 2 gives onClick("subtopicId", "42", "QB", name).
                ModuleAlertDialog.showCompetitiveQuestionBankBookAllInfos(context) { view ->
                    when (view) {
                        1 -> {
                            onClick("subtopicId",subtopic.id.toString(),"pdf",subtopic.subTopicName)
                        }

                        2 -> {
                            onClick("subtopicId",subtopic.id.toString(),"QB",subtopic.subTopicName)
                        }

                    }
                }
            }
            // Repeats the row's handler, so both targets produce the same four values.
            binding.seeTv.setOnClickListener {
                ModuleAlertDialog.showCompetitiveQuestionBankBookAllInfos(context) { view ->
                    when (view) {
                        1 -> {
                            onClick("subtopicId",subtopic.id.toString(),"pdf",subtopic.subTopicName)
                        }

                        2 -> {
                            onClick("subtopicId",subtopic.id.toString(),"QB",subtopic.subTopicName)
                        }

                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return subtopicsList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(
        lessonNameStr: String,
        topicNameStr: String,
        subtopicsListInfo: MutableList<SubTopicResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem>
    ) {
        this.lessonName = lessonNameStr
        // Replaces the whole list and redraws every row; with an empty list getItemCount returns 0
        // and nothing shows.
        this.subtopicsList = subtopicsListInfo
        this.topicName = topicNameStr
        notifyDataSetChanged()
    }


    fun deleteItem(id: Int) {
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives each row its own view type, and RecyclerView only reuses a
     * holder for a row of the same type.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun updateItem(updatedState: SubTopic) {
    }

}
