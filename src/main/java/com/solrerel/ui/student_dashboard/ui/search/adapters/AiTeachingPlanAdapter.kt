/*
 * Shows AI teaching plan search results in a RecyclerView, one row per plan with lesson, subject
 * and syllabus structure labels and a link that opens the plan's details as HTML. Rows live in one
 * list that updateData grows by appending and clearData empties, and each change redraws every
 * row. onBindViewHolder reads the row at its position from that list.
 */
package com.solrerel.ui.student_dashboard.ui.search.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.api_services.common_data_classes.AiTeachingPlan2AiTeachingPlanContentList
import com.solrerel.databinding.ComponentSearchAiTeachingPlanListItemViewBinding
import com.solrerel.utils.ModuleAlertDialog

class AiTeachingPlanAdapter (private val context: Context): RecyclerView.Adapter<AiTeachingPlanAdapter.StateViewHolder>() {

    /**
     * Swapped for a new list on every change instead of being edited in place; its size is the
     * item count.
     */
    private var statesList = listOf<AiTeachingPlan2AiTeachingPlanContentList>()

    inner class StateViewHolder (val binding: ComponentSearchAiTeachingPlanListItemViewBinding): RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentSearchAiTeachingPlanListItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return StateViewHolder(binding)

    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        holder.apply {
            val data = statesList[position]
            binding.apply {
                // Raw values go into the views first, and the checks below read them back from the
                // views and add a label, so blank text stays blank with no label while "Algebra"
                // becomes "Subject: Algebra".
                lessonNameTv.text = data.AiTeachingPlanLessonMasterDetails.lessonName
                subjectNameTv.text = data.subjectMasterDetails.subjectName
                syllStrucNameTv.text = data.AiTeachingPlanSyllabusStructureMasterDetails.syllabusStructureName
                // The listener captures this row's data and replaces any listener set on an
                // earlier bind.
                viewTv.setOnClickListener {
                    ModuleAlertDialog.showHtmlInWebview(context, data.details)
                }

                // Prefix each label; a literal "null" value leaves only the prefix
                if ((lessonNameTv.text).isNotBlank()){
                    if (lessonNameTv.text == "null"){
                        (lessonNameTv.text) = "Lesson: "

                    }else {
                        (lessonNameTv.text) = "Lesson: " + (lessonNameTv.text).toString()
                    }
                }

                if ((subjectNameTv.text).isNotBlank()){
                    if (subjectNameTv.text == "null"){
                        (subjectNameTv.text) = "Subject: "

                    }else {
                        (subjectNameTv.text) = "Subject: " + (subjectNameTv.text).toString()
                    }
                }

                if ((syllStrucNameTv.text).isNotBlank()){
                    if (syllStrucNameTv.text == "null"){
                        (syllStrucNameTv.text) = "Syllabus Structure: "

                    }else {
                        (syllStrucNameTv.text) = "Syllabus Structure: " +(syllStrucNameTv.text).toString()
                    }
                }


                // Only an exactly empty details string hides the link; both branches set
                // visibility because a holder may keep the value from an earlier bind.
                if (data.details == ""){
                    viewTv.visibility = View.GONE
                }else{
                    viewTv.visibility = View.VISIBLE
                }

            }


        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    /**
     * Appends rather than replaces: with 10 rows shown, passing 5 gives 15 rows at positions 0 to
     * 14, and existing rows keep their positions.
     */
    fun updateData(newStatesList: List<AiTeachingPlan2AiTeachingPlanContentList>) {
        val updatedList = statesList.toMutableList()
        updatedList.addAll(newStatesList)
        statesList = updatedList
        notifyDataSetChanged()
    }

    fun clearData() {
        statesList = listOf()
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position gets its own view type, so RecyclerView only reuses a holder for the position
     * it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
