/*
 * Lists exams saved for offline use, where each OfflineExamsEntity keeps the exam item and its
 * questions as JSON strings. updateData appends entities and redraws every row. onBindViewHolder
 * parses the item JSON with Gson to fill in the name, author, dates and exam-type badge. Tapping
 * the offline view passes the stored JSON strings unchanged to the onClick callback with the tag
 * "exam_info", and the caller decides what happens next.
 */
package com.solrerel.ui.student_dashboard.ui.exam.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseStudentExamListItem
import com.solrerel.database.entities.OfflineExamsEntity
import com.solrerel.databinding.ComponentStudentNewExamsListItemViewOfflineBinding
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * onClick receives a source tag plus the stored exam-item and questions JSON strings, handed over
 * without being parsed or re-serialised.
 */
class ExamsAdapterOffline(
    private val context: Context, private val onClick: (
        fromWhere: String,
        responseStudentExamListItem: String,
        responseStudentExamQuestions: String,
    ) -> Unit
) : RecyclerView.Adapter<ExamsAdapterOffline.StateViewHolder>() {

    private var statesList: List<OfflineExamsEntity> = emptyList()

    inner class StateViewHolder(val binding: ComponentStudentNewExamsListItemViewOfflineBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentStudentNewExamsListItemViewOfflineBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val data = statesList[position]
        Utils.log("555544r", ":" + data.responseStudentExamListItem.toString())
        // The item JSON is parsed again on every bind, before either try block, so a parse failure
        // is not caught inside this method.
        val state = Gson().fromJson(
            data.responseStudentExamListItem,
            ResponseStudentExamListItem::class.java
        )

        val binding = holder.binding
        binding.examNameTv.text = state.examMaster.exam_name
        // Uses the session's section name when the exam has no teacher name.
        binding.byTv.text =
            "By: ${state.teacherMaster?.teacherName ?: SessionManager.getStudentProfile(context).sectionMasterDetails.sectionName}"
        var date = Utils.convertDateOnlyDateNotTime(state.start_date)
        binding.sDateTimeTv.text = "Start time: $date ${state.start_time}"
        // Only the end date is guarded here. If it fails, the error is logged and the click and
        // badge binding below still run.
        try {
            date = Utils.convertDateOnlyDateNotTime(state.end_date)
            binding.eDateTimeTv.text = "End time: $date ${state.end_time}"
        } catch (e: Exception) {
            e.printStackTrace()

        }
        // The listener captures this row's entity, so the callback gets the raw stored strings
        // rather than the parsed object.
        binding.offlineTv.setOnClickListener {
            onClick.invoke(
                "exam_info",
                data.responseStudentExamListItem,
                data.responseStudentExamQuestions
            )
        }
        try {

            // Same badge priority as the not-attempted list: DPP, competitive, PDF, then text
            // book, and the first flag equal to "Y" wins.
            if (state.examMaster.is_dpp == "Y") {
                binding.typeTv.text = "Exam Type: DPP"
                binding.typeTv.background = ContextCompat.getDrawable(
                    context,
                    com.solrerel.R.drawable.rounded_button_independent_blue
                )
            } else if (state.examMaster.is_competitive == "Y") {
                binding.typeTv.text = "Exam Type: Competitive Exam"
                binding.typeTv.background = ContextCompat.getDrawable(
                    context,
                    com.solrerel.R.drawable.rounded_button_independent_green
                )
            } else if (state.examMaster.is_pdf_exam == "Y") {
                binding.typeTv.text = "Exam Type: Pdf Exam"
                binding.typeTv.background = ContextCompat.getDrawable(
                    context,
                    com.solrerel.R.drawable.rounded_button_independent_orange
                )
            } else {
                binding.typeTv.text = "Exam Type: Text Book Exam"
                binding.typeTv.background = ContextCompat.getDrawable(
                    context,
                    com.solrerel.R.drawable.rounded_button_independent_yellow
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }


    /**
     * One view type per position, so holders are reused only at their own position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The id is the position, not anything stored in the entity.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Appends to the rows already shown, so calling it again with the same entities lists them
     * twice, and all rows are redrawn.
     */
    fun updateData(newStatesList: List<OfflineExamsEntity>) {
        val updatedList = statesList.toMutableList()
        updatedList.addAll(newStatesList)
        statesList = updatedList
        notifyDataSetChanged()
    }

}
