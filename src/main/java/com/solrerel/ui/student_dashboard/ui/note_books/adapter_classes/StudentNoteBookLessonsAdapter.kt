/*
 * Lists Lessons as cards that show the lesson name, and turns user taps into action strings sent
 * to the onClick callback together with the tapped lesson. Tapping the card sends
 * "go_to_topic_subtopic_page". Tapping the see label opens a choice dialog whose numeric answer is
 * mapped to "check_pdf", "showVideo" or "check_q". Data is replaced as a whole through updateData,
 * which rebinds every row.
 */
package com.solrerel.ui.student_dashboard.ui.note_books.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.databinding.ComponentTeacherStudyMaterialContentBookListItemViewOnlyLessonsBinding
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.Lessons
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SubTopic
import com.solrerel.utils.ModuleAlertDialog

/**
 * The caller decides what each action string does; this adapter only chooses the string and passes
 * the lesson.
 */
class StudentNoteBookLessonsAdapter(
    private val context: Context,
    private val onClick: (String, Lessons) -> Unit // "go_to_topic_subtopic_page","check_pdf","showVideo","check_q"
) :
    RecyclerView.Adapter<StudentNoteBookLessonsAdapter.StateViewHolder>() {

    private var statesList: List<Lessons> = ArrayList()

    inner class StateViewHolder(val binding: ComponentTeacherStudyMaterialContentBookListItemViewOnlyLessonsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position becomes its own view type, so RecyclerView reuses a holder only for the same
     * row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StudentNoteBookLessonsAdapter.StateViewHolder {
        val statesListBinding = ComponentTeacherStudyMaterialContentBookListItemViewOnlyLessonsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StateViewHolder(statesListBinding)
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        // This shadows the field, and both listeners below capture this one lesson.
        val statesList = statesList[position]
        try {
            holder.binding.lessonTv.text = "Lesson: ${statesList.lessonName}"
            // The whole card navigates onward; the see label handles the other actions separately.
            holder.binding.cv.setOnClickListener {
                onClick("go_to_topic_subtopic_page", statesList)
            }

            holder.binding.seeTv.setOnClickListener {
                ModuleAlertDialog.showContentBookAllInfosAndQBank(context){
                    // The dialog reports the choice as a number. Values 1, 2 and 3 map to actions,
                    // and any other value falls through the when and sends nothing.
                    when (it){
                        1 -> onClick("check_pdf", statesList) // viewing pdf
                        2 -> onClick("showVideo", statesList) // viewing video
                        3 -> onClick("check_q", statesList) // qBank
                    }
                }
            }
        }
        catch (e : Exception){
            e.printStackTrace()
        }
    }

    // This method will be called from ui to update the recyclerview
    fun updateData(newStatesList: List<Lessons>) {
        statesList = newStatesList
        notifyDataSetChanged()
    }

    fun updateItem(updatedState: SubTopic) {
    }

    fun deleteItem(id: Int) {
    }

}
