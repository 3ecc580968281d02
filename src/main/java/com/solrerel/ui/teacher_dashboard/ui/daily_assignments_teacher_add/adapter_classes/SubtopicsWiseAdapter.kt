package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher_add.adapter_classes

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseAllQuestionsCreateExamPage
import com.solrerel.databinding.ComponentAddAssignmentLessonsItemViewBinding
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes.SubTopics

/**
 * One row per subtopic id, reusing the lesson row layout. Each row's questions are picked out of
 * the full question list by subtopicId.
 */
class SubtopicsWiseAdapter(
    private val context: Context,
    private val isQuestionSelected: (questionId: String) -> Boolean,
    private val onCheckboxClicked: (String, Boolean) -> Unit
) :
    RecyclerView.Adapter<SubtopicsWiseAdapter.StateViewHolder>() {

    // All questions, with the sub topic ids and names shown as items
    private var statesList: List<SubTopics> = emptyList()
    /**
     * The ids and names lists are parallel: index i of each describes the same row. The row count
     * comes from the ids, so the names list must be at least as long, or bind throws
     * IndexOutOfBoundsException.
     */
    private var subtopicsIds: List<String> = arrayListOf()
    private var subtopicsNames: List<String> = arrayListOf()

    // ViewHolder class that holds references to the views for each item in the RecyclerView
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

    // This method is called when the RecyclerView needs a new ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        // Inflating the layout for each item in the RecyclerView
        val binding = ComponentAddAssignmentLessonsItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StateViewHolder(binding)
    }

    // This method binds the sub topic and its questions to the ViewHolder for each item in the RecyclerView
    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {

        val model = subtopicsNames[position]
        val modelId = subtopicsIds[position]

        holder.lessonNameTv.text = model
        holder.labelTv.text = "Sub topic"

        // Toggles the expanded questions section
        holder.expandFL.setOnClickListener {

            if(holder.expandedLL.visibility == View.GONE){
                holder.expandedLL.visibility = View.VISIBLE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_top)
            }else{
                holder.expandedLL.visibility = View.GONE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_left)
            }

        }

        // Only the question id and checked state are forwarded. The subtopic is not included.
        val questionsAdapter = QuestionsAdapter(context, isQuestionSelected){ questionId,checkedStatus->
            onCheckboxClicked(questionId, checkedStatus)
        }
        holder.questionsRv.adapter = questionsAdapter

        var questionsList = arrayListOf<ResponseAllQuestionsCreateExamPage>()

            // Questions belonging to this sub topic
            val questionModelTemp = statesList.filter {
                // Every bind scans the whole question list. Questions whose subtopicId matches no
                // listed id are never shown, and a repeated id shows the same questions in two
                // rows.
                it.subtopicId == subtopicsIds[position]
            }.toMutableList()

        questionModelTemp.forEach {


            // The argument order must match the constructor, as in LessonsWiseAdapter. The third
            // and fourth are passed as empty strings.
            val questionModel = ResponseAllQuestionsCreateExamPage(it.subtopicId,it.id,"","",it.quesion,it.optionA,it.optionB,it.optionC,it.optionD,it.answer,it.solution)

            questionsList.add(questionModel)

        }

        questionsAdapter.updateData(questionsList)

    }

    // This method returns the number of items in the RecyclerView
    override fun getItemCount(): Int = subtopicsIds.size

    // This method update the existing data
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(subtopicsSetVal:List<String>,subtopicsNamesSet:List<String>,newStatesList: List<SubTopics>) {
        // All three lists are replaced before one refresh, so binding never mixes ids from one
        // update with names from another.
        this.statesList = newStatesList
        this.subtopicsIds = subtopicsSetVal
        this.subtopicsNames = subtopicsNamesSet
        notifyDataSetChanged()
    }

    // This method helps identify the uniqueness of each item in the RecyclerView
    override fun getItemId(position: Int): Long = position.toLong()

    // This method returns the view type based on the position
    override fun getItemViewType(position: Int): Int = position

    fun getSelectedQuestions(){
    }

}
