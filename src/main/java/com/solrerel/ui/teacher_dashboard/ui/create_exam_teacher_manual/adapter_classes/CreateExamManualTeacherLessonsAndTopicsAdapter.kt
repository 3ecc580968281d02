/*
 * Shows lessons as collapsible rows, each of which expands to a nested list of that lesson's
 * questions. updateData sets the lessons. Binding a row flattens the lesson's topics and
 * sub-topics into question entries on the row's questionsRv through a new
 * CreateExamManualTeacherLessonsQuestionsAdapter. The nested adapter receives isQuestionSelected,
 * and its checkbox changes come back through onCheckboxClicked with the lesson's id and name added
 * in front. It takes no view model or lifecycle owner.
 */
package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual.adapter_classes

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseAllQuestionsCreateExamPage
import com.solrerel.databinding.ComponentCreateExamManualTeacherLessonsItemViewBinding
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes.Lessons
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes.Topics

class CreateExamManualTeacherLessonsAndTopicsAdapter(
    private val context: Context,
    private val isQuestionSelected: (questionId: String) -> Boolean,
    private val onCheckboxClicked: (String?, String?, String?, Boolean) -> Unit
) : RecyclerView.Adapter<CreateExamManualTeacherLessonsAndTopicsAdapter.StateViewHolder>() {

    /**
     * Holds the current lessons, indexed directly by adapter position.
     */
    private var statesList: List<Lessons> = emptyList()

    /**
     * Replaces the whole list and rebinds every row, and an empty list leaves no rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newStatesList: List<Lessons>) {
        statesList = newStatesList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentCreateExamManualTeacherLessonsItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StateViewHolder(binding)
    }


    /**
     * A new nested adapter is built on every bind, so a reused holder shows only this lesson's
     * questions.
     */
    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val currentItem = statesList[position]
        holder.lessonNameTv.text = currentItem.lessonName

        // The toggle reads expandedLL's visibility: GONE turns VISIBLE with arrow_top, and
        // anything else turns GONE with arrow_left.
        holder.expandFL.setOnClickListener {
            if (holder.expandedLL.visibility == View.GONE) {
                holder.expandedLL.visibility = View.VISIBLE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_top)
            } else {
                holder.expandedLL.visibility = View.GONE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_left)
            }
        }

        // Captures currentItem so each question's checkbox change is reported with this lesson's
        // id and name.
        val adapter =
            CreateExamManualTeacherLessonsQuestionsAdapter(context, isQuestionSelected) { questionId, isChecked ->
                onCheckboxClicked(currentItem.id, currentItem.lessonName, questionId, isChecked)
            }
        holder.binding.questionsRv.adapter = adapter

        // Flatten every sub-topic question of this lesson into one list
        val newList = mutableListOf<ResponseAllQuestionsCreateExamPage>()
        for (i in currentItem.topics.indices) {
            // Throws ClassCastException if a topics element is not a Topics.
            val currentTopic = currentItem.topics[i] as Topics

            for (j in currentTopic.subTopics.indices) {
                val currentSubTopic = currentTopic.subTopics[j]

                // Adds one entry per sub-topic. For example, two topics holding 2 and 0 sub-topics
                // give 2 entries.
                newList.add(
                    ResponseAllQuestionsCreateExamPage(
                        currentSubTopic.subtopicId,
                        currentSubTopic.id,
                        "",
                        "",
                        currentSubTopic.quesion,
                        currentSubTopic.optionA,
                        currentSubTopic.optionB,
                        currentSubTopic.optionC,
                        currentSubTopic.optionD,
                        currentSubTopic.answer,
                        currentSubTopic.solution
                    )
                )
            }
        }
        adapter.updateData(newList)
    }

    fun getSelectedQuestions() {
    }

    inner class StateViewHolder(val binding: ComponentCreateExamManualTeacherLessonsItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val lessonNameTv: TextView = binding.lessonNameTv
        val expandFLIV: ImageView = binding.expandFLIV
        val expandedLL: LinearLayout = binding.expandedLL
        val expandFL: FrameLayout = binding.expandFL
    }

    override fun getItemCount() = statesList.size

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives each row a distinct view type, so holders are never shared
     * across positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
