/*
 * Shows lessons as collapsible rows, each of which expands to a nested list of that lesson's
 * questions. updateData sets the lessons. Binding a row flattens the lesson's topics and
 * sub-topics into question entries and gives them to a new
 * CreateExamManualTeacherLessonsQuestionsAdapter. The nested adapter receives isQuestionSelected,
 * and its checkbox changes come back through onCheckboxClicked tagged with the lesson's id and
 * name. The constructor also observes viewModel.viewType for as long as lifecycleOwner lives.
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
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseAllQuestionsCreateExamPage
import com.solrerel.databinding.ComponentCreateExamManualTeacherLessonsItemViewBinding
import com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual.CreateExamManualTeacherViewModel
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes.Lessons
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes.Topics

class CreateExamManualTeacherLessonsAdapter(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: CreateExamManualTeacherViewModel,
    private val isQuestionSelected: (questionId: String) -> Boolean,
    private val onCheckboxClicked: (String?, String?, String?, Boolean) -> Unit
) : RecyclerView.Adapter<CreateExamManualTeacherLessonsAdapter.StateViewHolder>() {

    /**
     * Replaced as a whole by updateData, then read by position in onBindViewHolder and
     * getItemCount.
     */
    private var statesList: List<Lessons> = emptyList()

    init {
        viewModel.viewType.observe(lifecycleOwner) { _ ->
        }
    }

    /**
     * Swaps in the list and redraws every row, so callers pass the full list rather than a change.
     * An empty list clears the rows.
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
     * Each bind builds a fresh nested adapter and question list, so a recycled row never keeps the
     * previous lesson's questions.
     */
    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val currentItem = statesList[position]
        holder.lessonNameTv.text = currentItem.lessonName

        // The state is read from the view: a GONE body becomes VISIBLE with arrow_top, and any
        // other state becomes GONE with arrow_left.
        holder.expandFL.setOnClickListener {
            if (holder.expandedLL.visibility == View.GONE) {
                holder.expandedLL.visibility = View.VISIBLE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_top)
            } else {
                holder.expandedLL.visibility = View.GONE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_left)
            }
        }

        // The callback closes over currentItem, so onCheckboxClicked gets lesson id, lesson name,
        // question id and checked state, in that order.
        val adapter =
            CreateExamManualTeacherLessonsQuestionsAdapter(context, isQuestionSelected) { questionId, isChecked ->
                onCheckboxClicked(currentItem.id, currentItem.lessonName, questionId, isChecked)
            }
        holder.questionsRv.adapter = adapter

        // Flatten every sub-topic question of this lesson into one list
        val newList = mutableListOf<ResponseAllQuestionsCreateExamPage>()
        for (i in currentItem.topics.indices) {
            // The cast throws ClassCastException if an element is not a Topics.
            val currentTopic = currentItem.topics[i] as Topics

            for (j in currentTopic.subTopics.indices) {
                val currentSubTopic = currentTopic.subTopics[j]

                // Each sub-topic becomes one entry, in topic order and then sub-topic order. For
                // example, topics with 3 and 1 sub-topics give 4 entries, and a lesson with no
                // topics gives an empty list.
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
        val topicsRv: RecyclerView = binding.topicsRv
        val expandFLIV: ImageView = binding.expandFLIV
        val expandedLL: LinearLayout = binding.expandedLL
        val expandFL: FrameLayout = binding.expandFL
        val questionsRv: RecyclerView = binding.questionsRv
    }

    override fun getItemCount() = statesList.size

    /**
     * The id equals the index, so it follows the position and not the lesson.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position becomes its own view type, so a holder is reused only for the same position;
     * for example, row 3 gets type 3. onCreateViewHolder ignores this value.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
