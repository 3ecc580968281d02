/*
 * Lists SubTopic records with the same card layout as the other note-book adapters, but reaches
 * its views through generated view binding instead of id lookups. Each bind fills five labels from
 * the record and its nested detail objects, and wires the eye icon to show the record's HTML
 * details in a dialog. The data enters through updateData; updateItem and deleteItem then replace
 * or drop one entry by id. Every change assigns a fresh list before notifying, so the list the
 * adapter reads and the notification it sends always agree.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.databinding.ComponentTeacherStudyMaterialContentBookListItemViewBinding
import com.solrerel.ui.student_dashboard.ui.note_books.NoteBooksFragmentViewModel
import com.solrerel.ui.student_dashboard.ui.note_books.data_classes.SubTopic
import com.solrerel.utils.ModuleAlertDialog

class StudentNoteBookAdapterClassAdmin(private val context: Context, private val viewModel: NoteBooksFragmentViewModel) :  RecyclerView.Adapter<StudentNoteBookAdapterClassAdmin.StateViewHolder>() {

    private var statesList: List<SubTopic> = emptyList()

    /**
     * The holder keeps the binding so that each bind reads the views directly and does no search.
     */
    inner class StateViewHolder(val binding: ComponentTeacherStudyMaterialContentBookListItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes every row a separate view type, so recycled holders only go
     * back to the row they came from.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StudentNoteBookAdapterClassAdmin.StateViewHolder {
               val statesListBinding = ComponentTeacherStudyMaterialContentBookListItemViewBinding.inflate(
                   LayoutInflater.from(parent.context), parent, false)
        return StateViewHolder(statesListBinding)
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        // The name shadows the field; this single SubTopic is what the click listener keeps.
        val statesList = statesList[position]
        try {
            // The icon sits inside the included bottomMenuView, so it is reached through that
            // nested binding.
            holder.binding.bottomMenuView.iv.setBackground(ContextCompat.getDrawable(context,R.drawable.eye))
            holder.binding.subTopicTv.text = "Sub-topic: ${statesList.subTopicName}"
            holder.binding.topicTv.text = "Topic: ${statesList.topicMasterDetails.topicName}"
            holder.binding.lessionTv.text = "Lesson: ${statesList.subTopicMasterLessonMasterDetails.lessonName}"
            holder.binding.subjectTv.text = "Subject: ${statesList.subjectMasterDetails.subjectName}"
            holder.binding.syllabusStructureTv.text = "Syllabus: ${statesList.subTopicMasterSyllabusStructureMasterDetails.syllabusStructureName}"

            holder.binding.bottomMenuView.iv.setOnClickListener {
                ModuleAlertDialog.showHtmlInWebview(context,statesList.details)
            }
        }
        catch (e : Exception){
            e.printStackTrace()
        }
    }

    // This method will be called from ui to update the recyclerview
    fun updateData(newStatesList: List<SubTopic>) {
        statesList = newStatesList
        notifyDataSetChanged()
    }

    // This method will be called when the data is updated to notify the recyclerview
    fun updateItem(updatedState: SubTopic) {
        // Example: with ids [2, 5, 8], updating id 8 finds index 2, copies the list, swaps that
        // slot and rebinds row 2 alone. If the id is absent, no change is made.
        val index = statesList.indexOfFirst { it.id == updatedState.id}
        if (index != -1) {
            val newStatesList = statesList.toMutableList()
            newStatesList[index] = updatedState
            statesList = newStatesList
            notifyItemChanged(index)
        }
    }

    fun deleteItem(id: Int) {
        // Only the first entry with this id is removed. With ids [2, 5, 8], deleting 5 drops index
        // 1 and the rows after it move up one.
        val index = statesList.indexOfFirst { it.id == id }
        if (index != -1) {
            val newStatesList = statesList.toMutableList()
            newStatesList.removeAt(index)
            statesList = newStatesList
            notifyItemRemoved(index)
        }
    }

}
