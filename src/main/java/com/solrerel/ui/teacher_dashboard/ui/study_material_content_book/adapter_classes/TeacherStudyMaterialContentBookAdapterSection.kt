/*
 * Shows a list of SectionDetails records using the same row layout as the admin list, with five
 * labels read from the section-level nested details. The row's eye icon opens the record's details
 * as HTML through ModuleAlertDialog. The list is replaced by updateData, or copied with one entry
 * changed or removed by id in updateItem and deleteItem, and the change is then notified to the
 * RecyclerView. Binding reads statesList by index, so each edit swaps the field before notifying.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.adapter_classes

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.databinding.ComponentTeacherStudyMaterialContentBookListItemViewBinding
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.StudyMaterialContentBookTeacherViewModel
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SectionDetails
import com.solrerel.utils.ModuleAlertDialog

class TeacherStudyMaterialContentBookAdapterSection(
    private val context: Context,
    private val viewModel: StudyMaterialContentBookTeacherViewModel
) : RecyclerView.Adapter<TeacherStudyMaterialContentBookAdapterSection.StateViewHolder>() {

    /**
     * Never mutated in place; each edit reassigns this field to a new list.
     */
    private var statesList: List<SectionDetails> = listOf()

    inner class StateViewHolder(val binding: ComponentTeacherStudyMaterialContentBookListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentTeacherStudyMaterialContentBookListItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StateViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val currentItem = statesList[position]
        with(holder.binding) {

            // Every label is cleared up front so a reused holder cannot keep an earlier item's
            // text when the labelled fill below stops early.
            subTopicTv.text = ""
            topicTv.text = ""
            lessionTv.text = ""
            subjectTv.text = ""
            syllabusStructureTv.text = ""

            // The click target is the item bound right now, because the listener is reset on every
            // bind.
            bottomMenuView.iv.setOnClickListener {
                ModuleAlertDialog.showHtmlInWebview(context, currentItem.details)
            }

            // An exception here is printed and skipped. Labels set earlier keep new values; the
            // rest stay blank.
            try {

                bottomMenuView.iv.background = ContextCompat.getDrawable(context,R.drawable.eye)
                subTopicTv.text = "Sub-topic: "+currentItem.sectionSubTopicName.toString()
                topicTv.text = "Topic: "+currentItem.sectionTopicMasterDetails.sectionTopicName.toString()
                lessionTv.text = "Lesson: "+currentItem.sectionLessonMasterDetails.sectionLessonName.toString()
                subjectTv.text = "Subject: "+currentItem.instituteSubjectMasterDetails.subjectName.toString()
                syllabusStructureTv.text = "Syllabus: "+currentItem.sectionSyllabusStructureMasterDetails.sectionSyllabusStructureName.toString()


            }catch (e:Exception){e.printStackTrace()}

        }

    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    /**
     * Takes the new list reference directly and refreshes all rows.
     */
    fun updateData(newStatesList: List<SectionDetails>) {
        statesList = newStatesList
        notifyDataSetChanged()
    }

    fun updateItem(updatedState: SectionDetails) {
        // Replaces the first entry with the same id and rebinds only that row. For example, ids
        // [5, 2] with an update for id 2 give index 1. A missing id leaves the list alone.
        val index = statesList.indexOfFirst { it.id == updatedState.id }
        if (index != -1) {
            val mutableList = statesList.toMutableList()
            mutableList[index] = updatedState
            statesList = mutableList
            notifyItemChanged(index)
        }
    }

    fun deleteItem(id: Int) {
        // Drops the first entry with this id and reports one removal at its index, so rows after
        // it move up by one; an absent id is ignored.
        val index = statesList.indexOfFirst { it.id == id }
        if (index != -1) {
            val mutableList = statesList.toMutableList()
            mutableList.removeAt(index)
            statesList = mutableList
            notifyItemRemoved(index)
        }
    }

    /**
     * Ids follow positions, so they are not tied to a record and shift after deletions.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes every row its own view type, so holders are shared only between
     * binds at the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
