/*
 * Shows one card per syllabus lesson item in a RecyclerView, labels it with the lesson name, and
 * turns taps into string action codes that are passed with the item to the host's onClick
 * callback. updateData replaces the whole list. showCreateDss sets a flag that is read during
 * binding. Both methods rebind every row, so the flag also applies to rows already on screen. The
 * "see" link opens a module dialog, and the number chosen there picks the action code.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.adapter_classes

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.api_services.common_data_classes.ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem
import com.solrerel.databinding.ComponentTeacherStudyMaterialContentBookListItemViewOnlyLessonsBinding
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SubTopic
import com.solrerel.utils.ModuleAlertDialog

class StudentNoteBookLessonsAdapterTwo(
    private val context: Context,
    private val onClick: (String, ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem
    ) -> Unit
) : RecyclerView.Adapter<StudentNoteBookLessonsAdapterTwo.StateViewHolder>() {

    /**
     * Only updateData replaces this list, and nothing changes it in place. It starts empty, so
     * getItemCount returns zero before the first update.
     */
    private var statesList: List<ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem> =
        mutableListOf()
    /**
     * Nothing shown here sets this back to false. Once showCreateDss runs, the create option stays
     * visible on every row, even after later updateData calls.
     */
    private var createDssStatus = false

    /**
     * No diffing is done, so every visible row is rebound from the new list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newStatesList: List<ResponseCommonSyllabusStructureWiseLessonTopicSubtopicItem>) {
        statesList = newStatesList
        notifyDataSetChanged()
    }
    fun showCreateDss(){
        createDssStatus = true
        notifyDataSetChanged()
    }

    fun updateItem(updatedState: SubTopic) {
    }

    fun deleteItem(id: Int) {
    }
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class StateViewHolder(val binding: ComponentTeacherStudyMaterialContentBookListItemViewOnlyLessonsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentTeacherStudyMaterialContentBookListItemViewOnlyLessonsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StateViewHolder(binding)
    }



    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        // The position comes from a range sized by getItemCount, so it indexes within statesList.
        val updatedState = statesList[position]
        holder.binding.apply {
            // A failure while binding is printed, and the row stays partly bound rather than
            // crashing the list.
            try {
                // For example, a lessonName of "Algebra" shows as "Lesson: Algebra".
                lessonTv.text = "Lesson: " + updatedState.lesson.lessonName
                if (createDssStatus){
                    createDssTv.visibility = View.VISIBLE
                } else{
                    createDssTv.visibility = View.GONE
                }
                cv.setOnClickListener {
                    onClick("go_to_topic_subtopic_page",updatedState)
                }
                seeTv.setOnClickListener {
                    ModuleAlertDialog.showContentBookAllInfosAndQBank(context){
                        // Choices 1, 2 and 3 send check_pdf, showVideo and check_q. Any other
                        // value sends nothing.
                        when (it) {
                            1 -> {
                                onClick("check_pdf",updatedState)
                            }
                            2 -> {
                                onClick("showVideo",updatedState)
                            }
                            3 -> {
                                onClick("check_q",updatedState)
                            }
                        }
                    }
                }
                createDssTv.setOnClickListener {
                    onClick("create_dss",updatedState)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }
}
