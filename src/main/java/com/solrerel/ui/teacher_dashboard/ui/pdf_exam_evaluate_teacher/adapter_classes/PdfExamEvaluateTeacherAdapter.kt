/*
 * Lists the students for grading a PDF exam and lets the teacher enter marks for those who
 * attempted it. updateData supplies the roster and the attempt list. Each bound row is matched to
 * an attempt by student id: attempted students get a marks field, and everyone else gets the
 * absent label. Accepted marks are cached in marksMap, so they survive rebinding, and are reported
 * through onClick with the attempt id. Each holder keeps its own TextWatcher so the watcher can be
 * detached before the row is rebound.
 */
package com.solrerel.ui.teacher_dashboard.ui.pdf_exam_evaluate_teacher.adapter_classes

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseTeacherEvaluatePdfExamListItem
import com.solrerel.databinding.ComponentPdfExamEvaluateListItemViewBinding
import com.solrerel.ui.teacher_dashboard.ui.class_teacher.data_classes.Student

class PdfExamEvaluateTeacherAdapter(
    private val context: Context,
    private val totalMarks: String,
    private val onClick: (String, String) -> Unit
) : RecyclerView.Adapter<PdfExamEvaluateTeacherAdapter.StateViewHolder>() {

    private var studentList: List<Student> = listOf()
    private var studentListAttempted: List<ResponseTeacherEvaluatePdfExamListItem> = ArrayList()
    /**
     * Raw accepted text keyed by student id; updateData does not clear it, so typed marks override
     * server marks after a refresh.
     */
    private val marksMap = mutableMapOf<String, String>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        return StateViewHolder(
            ComponentPdfExamEvaluateListItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val student: Student = studentList[position]
        val binding = holder.binding

        try {
            val profileImageUrl = student.profilePicture
            Glide.with(context)
                .load(profileImageUrl ?: ContextCompat.getDrawable(context, R.drawable.school_student))
                .circleCrop() // Applies circular cropping transformation
                .into(binding.profileIv)
        }catch (ex : Exception){}

        binding.nameTv.text = student.studentName
        // The old watcher must come off before setText below, or setting this row's text would
        // fire a listener still bound to the previous student and overwrite that student's mark.
        holder.marksWatcher?.let { binding.marksEt.removeTextChangedListener(it) }
        holder.marksWatcher = null
        // A student with no matching attempt is shown as absent; if attempts repeat a student id,
        // the first one wins.
        val studentAttempted : ResponseTeacherEvaluatePdfExamListItem? = studentListAttempted.firstOrNull { it.StudentMaster.studentId == student.studentId }
        if (studentAttempted != null){

            binding.marksEt.visibility = View.VISIBLE
            binding.absentTv.text = ContextCompat.getString(context, R.string.attendance_status_present)

            // The cached entry wins over the server value: with "12" cached and 8 from the server
            // the field shows "12", and with neither it is empty. The watcher is not attached yet,
            // so loading a value does not call onClick.
            binding.marksEt.setText(marksMap[student.studentId] ?: studentAttempted.pdf_exam_marks?.toString() ?: "")

            val watcher = object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val marks = s.toString()
                    // Only accept marks up to the exam total; anything higher clears the field
                    if (marks.isEmpty() || totalMarks.toDouble() >= marks.toDouble()){
                        marksMap[student.studentId] = marks
                        // Reports the attempt id, not the student id, with the raw text ("" when cleared).
                        onClick(studentAttempted.id.toString(), marks)
                    }else{
                        if (marks.isNotEmpty()){
                            // This re-enters onTextChanged with empty text, which clears the mark.
                            binding.marksEt.setText("")
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            }
            holder.marksWatcher = watcher
            binding.marksEt.addTextChangedListener(watcher)

        }else{
            // Absent students have no attempt id to report against, so the marks field is hidden.
            binding.marksEt.visibility = View.GONE
            binding.absentTv.text = ContextCompat.getString(context, R.string.attendance_status_absent)
        }

    }


    override fun getItemCount(): Int = studentList.size


    inner class StateViewHolder(val binding: ComponentPdfExamEvaluateListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Watcher attached by the most recent bind; null when the row showed an absent student.
         */
        var marksWatcher: TextWatcher? = null
    }

    fun updateData(
        newList: List<Student>,
        mStudentIdAttemptedList: List<ResponseTeacherEvaluatePdfExamListItem>
    ) {
        studentList = newList
        studentListAttempted = mStudentIdAttemptedList
        // This redraws every row, while the cached marks in marksMap are kept.
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position is its own view type, so a recycled holder is only ever rebound to the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
