/*
 * Shows a list of SubTopic records in a RecyclerView. Each row has five labelled name fields and
 * an eye icon that opens the item's details as HTML through ModuleAlertDialog. updateData replaces
 * the backing list outright. updateItem and deleteItem copy the list, change or drop one entry
 * found by id, and send the matching single-row notification. onBindViewHolder reads statesList by
 * position, so the list is always reassigned before any notify call.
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
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SubTopic
import com.solrerel.utils.ModuleAlertDialog

class TeacherStudyMaterialContentBookAdapterAdmin(
    private val context: Context,
    private val viewModel: StudyMaterialContentBookTeacherViewModel
) : RecyclerView.Adapter<TeacherStudyMaterialContentBookAdapterAdmin.StateViewHolder>() {

    /**
     * Kept as a read-only list; each edit builds a changed copy and reassigns this field.
     */
    private var statesList: List<SubTopic> = listOf()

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

            // Labels are blanked first so that a reused row shows no text from the item it held
            // before, even if filling them below stops partway.
            subTopicTv.text = ""
            topicTv.text = ""
            lessionTv.text = ""
            subjectTv.text = ""
            syllabusStructureTv.text = ""

            // The listener captures currentItem, so each rebinding points the icon at the details
            // of the row's present item.
            bottomMenuView.iv.setOnClickListener {
                ModuleAlertDialog.showHtmlInWebview(context, currentItem.details)
            }

            // Any exception while filling the row is printed and dropped. Fields set before it
            // show new text; later ones stay blank.
            try {

                bottomMenuView.iv.background = ContextCompat.getDrawable(context, R.drawable.eye)
                subTopicTv.text = "Sub-topic: " + currentItem.subTopicName.toString()
                topicTv.text = "Topic: " + currentItem.topicMasterDetails.topicName.toString()
                lessionTv.text =
                    "Lesson: " + currentItem.subTopicMasterLessonMasterDetails.lessonName.toString()
                subjectTv.text =
                    "Subject: " + currentItem.subjectMasterDetails.subjectName.toString()
                syllabusStructureTv.text =
                    "Syllabus: " + currentItem.subTopicMasterSyllabusStructureMasterDetails.syllabusStructureName.toString()


            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    /**
     * Swaps in the given list as is and redraws every row, since no per-row change information is
     * known.
     */
    fun updateData(newStatesList: List<SubTopic>) {
        statesList = newStatesList
        notifyDataSetChanged()
    }

    fun updateItem(updatedState: SubTopic) {
        // Only the first entry with a matching id is replaced. For example, ids [3, 7, 9] and an
        // updated id of 7 give index 1, and only row 1 is rebound. If no id matches, nothing
        // changes.
        val index = statesList.indexOfFirst { it.id == updatedState.id }
        if (index != -1) {
            val mutableList = statesList.toMutableList()
            mutableList[index] = updatedState
            statesList = mutableList
            notifyItemChanged(index)
        }
    }


    fun deleteItem(id: Int) {
        // Removes the first entry matching the id and notifies a single removal, so later rows
        // shift up by one; an unknown id does nothing.
        val index = statesList.indexOfFirst { it.id == id }
        if (index != -1) {
            val mutableList = statesList.toMutableList()
            mutableList.removeAt(index)
            statesList = mutableList
            notifyItemRemoved(index)
        }
    }

    /**
     * The item id is the current position, so a row's id changes when a row above it is deleted.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
