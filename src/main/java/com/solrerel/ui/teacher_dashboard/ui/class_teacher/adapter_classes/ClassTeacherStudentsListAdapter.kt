/*
 * Shows a teacher the students of one class in a RecyclerView, one card per Student with a status
 * dot, photo and name. The adapter holds an immutable studentList. updateData, deleteItem and
 * updateItem each build a new list, swap it in, then send the matching RecyclerView notify call.
 * Card actions leave the adapter two ways: the constructor's onClick lambda for the credentials
 * button, and the settable updateStudentListener for the edit dialog's result. Grade and division
 * names are fixed for the whole adapter and appear on every card.
 */
package com.solrerel.ui.teacher_dashboard.ui.class_teacher.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.solrerel.R
import com.solrerel.databinding.ComponentClassStudentListItemViewBinding
import com.solrerel.ui.teacher_dashboard.ui.class_teacher.data_classes.Student
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleIntent
import com.solrerel.utils.Utils

class ClassTeacherStudentsListAdapter(private val context: Context, private val gradeName: String, private val divisionName: String, private val onClick: (String, Student) -> Unit) :
    RecyclerView.Adapter<ClassTeacherStudentsListAdapter.StateViewHolder>() {
    /**
     * Always swapped for a new list rather than changed in place, so the three mutators share one
     * pattern.
     */
    private var studentList: List<Student> = emptyList()
    /**
     * Null by default; until it is set, submitting the edit dialog does nothing.
     */
    var updateStudentListener: UpdateStudentListener? = null

    inner class StateViewHolder(val binding: ComponentClassStudentListItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentClassStudentListItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StateViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return studentList.size
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        with(holder.binding) {
            val dataClass = studentList[position]
            // All six detail views are hidden on every bind, although their text and click
            // handlers are still set below.
            usernameTv.visibility = View.GONE
            phoneTv.visibility = View.GONE
            gradeTv.visibility = View.GONE
            divisionTv.visibility = View.GONE
            updatedAtTv.visibility = View.GONE
            statusTv.visibility = View.GONE

            // Inactive students get a red status drawable and active ones a green one.
            if (!dataClass.isActive) {
                Glide.with(context).load(R.drawable.rounded_button_independent_red).into(statusIv)
            } else {
                Glide.with(context).load(R.drawable.rounded_button_independent_green).into(statusIv)
            }
            // Any failure while loading the photo is swallowed, which leaves profileIv as it was.
            try {
                if (dataClass.profilePicture == null) {
                    Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.school_student)).into(profileIv)
                } else {
                    Glide.with(context).load(dataClass.profilePicture).circleCrop().into(profileIv)
                }
            } catch (e: Exception) {
            }

            bottomMenuView.iv.background = ContextCompat.getDrawable(context, R.drawable.edit)
            nameTv.text = dataClass.studentName
            usernameTv.text = dataClass.email
            usernameTv.setOnClickListener {
                ModuleIntent.sendEmailIntent(context, dataClass.email)
            }
            phoneTv.setOnClickListener {
                ModuleIntent.openDialer(context, dataClass.primaryContact)
            }
            updatedAtTv.text = "Created at: ${Utils.convertDate(dataClass.createdAt)}"
            phoneTv.text = dataClass.primaryContact
            gradeTv.text = "Grade: $gradeName"
            divisionTv.text = "Division: $divisionName"
            viewInfoBtn.setOnClickListener {
                ModuleAlertDialog.showStudentInfoDialog(context, dataClass)

            }
            // Opens the update dialog prefilled with the current email and phone. On submit it
            // passes the student's id and new values to the listener. studentList is not changed
            // here; updateItem does that.
            bottomMenuView.iv.setOnClickListener {
                Utils.log("check123", ":5")
                ModuleAlertDialog.showUpdateStudentFormDialogTwo(context, context.getString(R.string.update_student), dataClass.email, dataClass.primaryContact) { email, phone ->
                    Utils.log("check123", ":6")
                    updateStudentListener?.onUpdateStudent(dataClass.id, email, phone, dataClass)
                }
            }
            // Sends the fixed code "1" plus the student to the constructor lambda.
            viewCredBtn.setOnClickListener {
                Utils.log("check123", ":5")
                onClick("1", dataClass)
            }
        }
    }

    /**
     * Each position becomes its own view type, so holders are only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Appends rather than replaces: 3 existing students plus 2 new ones gives 5. Passing the same
     * list twice duplicates its rows.
     */
    fun updateData(newList: List<Student>) {
        val currentList = studentList.toMutableList()
        currentList.addAll(newList)
        studentList = currentList
        notifyDataSetChanged()
    }

    /**
     * Removes only the first student with a matching id. An unknown id changes nothing and sends
     * no notification.
     */
    fun deleteItem(id: Int) {
        val index = studentList.indexOfFirst { it.id == id }
        if (index != -1) {
            val currentList = studentList.toMutableList()
            currentList.removeAt(index)
            studentList = currentList
            notifyItemRemoved(index)
        }
    }

    /**
     * copy keeps every other field of the matched student. Only that one row is rebound, and an
     * unknown id is ignored.
     */
    fun updateItem(id: Int, email: String, primaryContact: String) {
        val index = studentList.indexOfFirst { it.id == id }
        if (index == -1) return
        val updatedItem = studentList[index].copy(primaryContact = primaryContact, email = email)
        val currentList = studentList.toMutableList()
        currentList[index] = updatedItem
        studentList = currentList
        notifyItemChanged(index)
    }

    /**
     * Implemented by the owner of the adapter to carry out the edit made in the dialog.
     */
    interface UpdateStudentListener {
        fun onUpdateStudent(id: Int, email: String, phone: String, student: Student)
    }
}
