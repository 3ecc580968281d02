/*
 * Shows one expandable row per topic and, inside it, a QuestionsAdapter listing that topic's
 * subtopic entries as question rows. updateData replaces the topic list and rebinds all rows. Each
 * bind sets the title and expand toggle, then maps every subtopic entry into a
 * ResponseAllQuestionsCreateExamPage. It passes those to a freshly created nested adapter.
 * Checkbox events from the nested adapter are forwarded to onCheckboxClicked with this topic's id
 * and name prepended, and isQuestionSelected is handed down unchanged so the nested rows can query
 * selection.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher_add.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseAllQuestionsCreateExamPage
import com.solrerel.databinding.ComponentAddAssignmentLessonsItemViewBinding
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes.Topics

/**
 * onCheckboxClicked receives, in order, the topic id, the topic name, the question id and the new
 * checked state.
 */
class TopicsWiseAdapter(private val context: Context,
                        private val lessonName: String,
                        private val isQuestionSelected: (questionId: String) -> Boolean,
                        private val onCheckboxClicked: (String, String, String, Boolean) -> Unit) :
    RecyclerView.Adapter<TopicsWiseAdapter.StateViewHolder>() {

    /**
     * Empty until updateData is called, so getItemCount starts at 0.
     */
    private var statesList: List<Topics> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding =
            ComponentAddAssignmentLessonsItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val item = statesList[position]
        holder.lessonNameTv.text = item.topicName
        holder.labelTv.text = "Topic"

        // Expanded state is held only in the views' visibility, read at click time, and is not
        // restored on rebind.
        holder.expandFL.setOnClickListener {
            if(holder.expandedLL.visibility == View.GONE) {
                holder.expandedLL.visibility = View.VISIBLE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_top)
            }else {
                holder.expandedLL.visibility = View.GONE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_left)
            }
        }

        // Built anew on every bind; the lambda captures this bind's item, so the topic id and name
        // sent upward match the row shown.
        val adapter = QuestionsAdapter(
            context,
            isQuestionSelected,
            { questionId, isSelected ->
                onCheckboxClicked(
                    item.id,
                    item.topicName,
                    questionId,
                    isSelected
                )
            }
        )
        holder.questionsRv.adapter = adapter

        // A new list per bind, so nothing carries over from the topic previously bound to this
        // holder.
        val subtopicsList: MutableList<ResponseAllQuestionsCreateExamPage> = mutableListOf()

        // Every subTopics entry becomes one question row, with its id used as the q_id.
        // Entries are not merged by subtopicId. q_type and q_level are not taken from the
        // source.
        for (i in item.subTopics.indices) {
            // The subtopicId goes into id and the entry's own id into q_id; two entries with
            // subtopicId S and ids 1 and 2 give two rows, both with id S, and q_ids 1 and 2.
            subtopicsList.add(
                ResponseAllQuestionsCreateExamPage(
                    id = item.subTopics[i].subtopicId,
                    q_id = item.subTopics[i].id,
                    q_type = "",
                    q_level = "",
                    question = item.subTopics[i].quesion,
                    option_a = item.subTopics[i].optionA,
                    option_b = item.subTopics[i].optionB,
                    option_c = item.subTopics[i].optionC,
                    option_d = item.subTopics[i].optionD,
                    ans = item.subTopics[i].answer,
                    sol = item.subTopics[i].solution
                )
            )
        }


        // The nested adapter gets the mapped rows in the same order as item.subTopics.
        adapter.updateData(subtopicsList)

    }

    override fun getItemCount(): Int = statesList.size

    fun updateData(newStatesList: List<Topics>) {
        statesList = newStatesList
        // This rebinds every row, which discards and recreates each nested QuestionsAdapter.
        notifyDataSetChanged()
    }

    inner class StateViewHolder(val binding: ComponentAddAssignmentLessonsItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
            val expandFL = binding.expandFL
            val expandedLL = binding.expandedLL
            val expandFLIV = binding.expandFLIV
            val lessonNameTv = binding.lessonNameTv
            val questionsRv = binding.questionsRv
            val topicsRv = binding.topicsRv
            val labelTv = binding.labelTv
        }

    fun getSelectedQuestions() {
    }

    /**
     * The id equals the position, so it identifies a slot, not a topic.
     */
    override fun getItemId(position: Int): Long = position.toLong()
    /**
     * Returning the position gives each row its own view type, so holders are never shared across
     * positions.
     */
    override fun getItemViewType(position: Int): Int = position
}
