/*
 * Shows a scrolling list of AI teaching plan entries, each row giving lesson, subject and syllabus
 * structure names plus a view action that opens the entry's HTML details in a dialog. Rows are
 * bound from an internal list that updateData grows by appending and clearData empties, each
 * followed by a full refresh. Callers must clear before loading a fresh result set, or the old
 * rows stay above the new ones.
 */
package com.solrerel.ui.teacher_dashboard.ui.search_teacher.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.api_services.common_data_classes.AiTeachingPlan2AiTeachingPlanContentList
import com.solrerel.databinding.ComponentSearchAiTeachingPlanListItemViewBinding
import com.solrerel.utils.ModuleAlertDialog

class AiTeachingPlanAdapter(private val context: Context) :
    RecyclerView.Adapter<AiTeachingPlanAdapter.StateViewHolder>() {

    /**
     * Replaced whole on each update and never mutated in place, so binding always reads one
     * complete list.
     */
    private var statesList: List<AiTeachingPlan2AiTeachingPlanContentList> = emptyList()

    inner class StateViewHolder(val binding: ComponentSearchAiTeachingPlanListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentSearchAiTeachingPlanListItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val list = statesList[position]
        holder.binding.apply {
            // Missing nested details fall back to an empty string, which the label step below
            // leaves blank instead of prefixing.
            lessonNameTv.text = list.AiTeachingPlanLessonMasterDetails?.lessonName ?: ""
            subjectNameTv.text = list.subjectMasterDetails?.subjectName ?: ""
            syllStrucNameTv.text =
                list.AiTeachingPlanSyllabusStructureMasterDetails?.syllabusStructureName ?: ""

            viewTv.setOnClickListener {
                ModuleAlertDialog.showHtmlInWebview(context, list.details)
            }
            // Labels are added only to non-blank text: "Algebra" becomes "Lesson: Algebra", text
            // reading "null" becomes the bare label, and blank text stays blank.
            if (lessonNameTv.text.isNotBlank()) if (lessonNameTv.text == "null") lessonNameTv.text =
                "Lesson: " else lessonNameTv.text = "Lesson: ${lessonNameTv.text}"
            if (subjectNameTv.text.isNotBlank()) if (subjectNameTv.text == "null") subjectNameTv.text =
                "Subject: " else subjectNameTv.text = "Subject: ${subjectNameTv.text}"
            if (syllStrucNameTv.text.isNotBlank()) if (syllStrucNameTv.text == "null") syllStrucNameTv.text =
                "Syllabus Structure: " else syllStrucNameTv.text =
                "Syllabus Structure: ${syllStrucNameTv.text}"

            // The view action shows only when details is not exactly the empty string, though its
            // click listener is set either way.
            if (list.details == "") viewTv.visibility = View.GONE else viewTv.visibility =
                View.VISIBLE
        }

    }

    override fun getItemCount() = statesList.size

    /**
     * Appends to the rows already held, so 10 held plus 10 new gives 20 rows.
     */
    fun updateData(newStatesList: List<AiTeachingPlan2AiTeachingPlanContentList>) {
        val mutableList = statesList.toMutableList()
        mutableList.addAll(newStatesList)
        statesList = mutableList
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
     * Each position gets its own view type, so a holder is created for each position instead of
     * being reused for another row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
