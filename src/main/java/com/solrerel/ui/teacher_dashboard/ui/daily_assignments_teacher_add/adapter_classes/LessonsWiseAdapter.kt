package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher_add.adapter_classes

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseAllQuestionsCreateExamPage
import com.solrerel.databinding.ComponentAddAssignmentLessonsItemViewBinding
import com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher_add.DailyAssignmentTeacherAddViewModel
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes.Lessons

/**
 * One row per lesson. Each row nests a QuestionsAdapter listing every question under all of the
 * lesson's topics and subtopics. Checkbox changes are reported as lesson id, lesson name, question
 * id and checked state.
 */
class LessonsWiseAdapter(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: DailyAssignmentTeacherAddViewModel,
    private val isQuestionSelected: (questionId: String) -> Boolean,
    private val onCheckboxClicked: (String,String,String,Boolean) -> Unit
) :
    RecyclerView.Adapter<LessonsWiseAdapter.StateViewHolder>() {

    // List to store the lessons
    private var statesList: List<Lessons> = emptyList()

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

    // This method binds the lesson and its questions to the ViewHolder for each item in the RecyclerView
    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {

        val model = statesList[position]

        holder.lessonNameTv.text = model.lessonName
        // The label is fixed here because the same row layout is also bound by
        // SubtopicsWiseAdapter, which sets it to "Sub topic".
        holder.labelTv.text = "Lesson"

        // Toggles the expanded questions section
        holder.expandFL.setOnClickListener {

            // The expanded state lives only on the view. Each position has its own view type, so a
            // holder is reused only for the same position and keeps its open or closed state.
            if(holder.expandedLL.visibility == View.GONE){
                holder.expandedLL.visibility = View.VISIBLE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_top)
            }else{
                holder.expandedLL.visibility = View.GONE
                holder.expandFLIV.setBackgroundResource(R.drawable.arrow_left)
            }

        }

        // A new nested adapter is made on every bind. The callback captures this bind's model, so
        // the id and name it reports always match the row.
        val questionsAdapter = QuestionsAdapter(context, isQuestionSelected){ questionId,checkedStatus->
            onCheckboxClicked(model.id,model.lessonName,questionId, checkedStatus)
        }
        holder.questionsRv.adapter = questionsAdapter

        val questionsList = arrayListOf<ResponseAllQuestionsCreateExamPage>()

        // Topics, then their subtopics, are flattened in list order, with one question per
        // subtopic entry. Empty topics add nothing, and a lesson with no subtopics shows an empty
        // list.
        for (i in 0 until model.topics.size){

            val topicsModel = model.topics[i]
            for(j in 0 until topicsModel.subTopics.size){

                val subTopicsModel = topicsModel.subTopics[j]

                // The arguments are positional, so their order must match the constructor. The
                // third and fourth are always passed as empty strings.
                val questionModel = ResponseAllQuestionsCreateExamPage(subTopicsModel.subtopicId,subTopicsModel.id,"","",subTopicsModel.quesion,subTopicsModel.optionA,subTopicsModel.optionB,subTopicsModel.optionC,subTopicsModel.optionD,subTopicsModel.answer,subTopicsModel.solution)

                questionsList.add(questionModel)

            }

        }

        questionsAdapter.updateData(questionsList)

    }

    // This method returns the number of items in the RecyclerView
    override fun getItemCount(): Int = statesList.size

    // This method update the existing data
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newStatesList: List<Lessons>) {
        // The list reference is stored as given, and the whole list is redrawn.
        this.statesList = newStatesList
        notifyDataSetChanged()
    }

    // This method helps identify the uniqueness of each item in the RecyclerView
    override fun getItemId(position: Int): Long = position.toLong()

    // This method returns the view type based on the position
    override fun getItemViewType(position: Int): Int = position

    fun getSelectedQuestions(){
    }

}
