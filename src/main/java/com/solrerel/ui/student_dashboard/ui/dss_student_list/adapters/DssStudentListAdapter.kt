/*
 * Binds a list of DSS records into RecyclerView rows, using the record's status codes, payment
 * flag, scheduled start time and the adapter's flag to choose which labels and actions each row
 * shows. User actions are not handled here: each one calls a constructor callback with the
 * record's id and related fields, and the generic onClick receives "RTC", "RVC" or "-1" as its
 * type. Records enter only through updateData, which appends them. The update* and delete methods
 * change items in place and then redraw every row. Each view holder owns at most one
 * CountDownTimer, which is cancelled at the start of every bind so that a recycled row never shows
 * another record's countdown.
 */
package com.solrerel.ui.student_dashboard.ui.dss_student_list.adapters

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResultResponseCommonGetDss
import com.solrerel.databinding.ComponentDssStudentListItemLayoutBinding
import com.solrerel.ui.student_dashboard.ui.dss_student_list.DssStudentListFragmentViewModel
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.Utils
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * When flag is "0", rows show the report action and hide the bottom menu, the request/chat area,
 * the schedule and payment views and the update-teacher action. Any other value shows the menu and
 * the schedule logic.
 */
class DssStudentListAdapter(
    private val context: Context,
    private val viewModel: DssStudentListFragmentViewModel,
    private var flag: String,
    private val onClickPayment: (
        dssId: String, dssPrice: String, teacherId: String, studentId: String, dss_type: String
    ) -> Unit,
    val onClickReport: (
        id: String,
        report: String,
        studentMasterId: String,
        teacherMasterId: String
    ) -> Unit, private val onClickUpdateTeacher: (
        subjectID: String, syllabusStructureType: String, dssID: String
    ) -> Unit,
    val onClick: (type: String, id: String) -> Unit
) : RecyclerView.Adapter<DssStudentListAdapter.StateViewHolder>() {

    /**
     * Backing list for every row. It is only appended to and is never cleared, and the update
     * methods mutate its elements directly.
     */
    private val statesList: MutableList<ResultResponseCommonGetDss> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentDssStudentListItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val dss = statesList[position]
        val binding = holder.binding
        // Holders are reused, so a timer started for an earlier record would keep writing its
        // countdown into this row. A new timer is assigned only in the unpaid, not-yet-started
        // branch further down.
        holder.timer?.cancel()


        binding.titleTv.text = dss.title
        var subjectName = ""
        // Type "A" reads the name from subjectMaster, and any other type reads it from
        // instituteSubjectMaster. A null master becomes the literal text "null" through toString
        // on a nullable value.
        subjectName = if (dss.syllabus_structure_type == "A") {
            dss.subjectMaster?.subjectName.toString()
        } else {
            dss.instituteSubjectMaster?.subjectName.toString()
        }
        binding.subTv.text = "Subject: $subjectName"
        binding.dateTv.text = "Created date: " + dss.createdAt
        binding.teacherTv.text = "Teacher: " + dss.teacherMasterDetails?.teacherName
        // Every conditional view is first reset to GONE, because a recycled row may still show
        // views from its previous record. The blocks below re-show only the views that apply.
        binding.reportSTv.visibility = View.GONE
        binding.reportTTv.visibility = View.GONE
        binding.updateTeacherTv.visibility = View.GONE

        binding.statusTvTC.visibility = View.GONE
        binding.reportLL.visibility = View.GONE
        binding.statusTvVC.visibility = View.GONE
        binding.LLTCVC.visibility = View.GONE

        binding.dssScheduleTv.visibility = View.GONE
        binding.dssSchedulePaymentStatusTv.visibility = View.GONE
        binding.dssSchedulePaymentStatusRemTimeTv.visibility = View.GONE
        binding.paymentTv.visibility = View.GONE

        // These listeners are attached whatever the visibility, so the buttons work whenever the
        // status blocks below make them visible.
        binding.requestTCtv.setOnClickListener {
            onClick("RTC", dss.id.toString())
        }
        binding.requestVCtv.setOnClickListener {
            onClick("RVC", dss.id.toString())
        }

        // Overall status uses "A" for accepted, while the chat statuses below use "S". An unknown
        // code gives an empty label.
        val statusName: String = if (dss.status == "P") {
            "Pending"
        } else if (dss.status == "A") {
            "Accepted"
        } else if (dss.status == "R") {
            "Rejected"
        } else {
            ""
        }
        var statusNameTc = "Not Requested"
        if (dss.tc_status == "P") {
            statusNameTc = "Pending"
        } else if (dss.tc_status == "S") {
            statusNameTc = "Accepted"
        } else if (dss.tc_status == "R") {
            statusNameTc = "Rejected"
        }
        var statusNameVc = "Not Requested"
        if (dss.vc_status == "P") {
            statusNameVc = "Pending"
        } else if (dss.vc_status == "S") {
            statusNameVc = "Accepted"
        } else if (dss.vc_status == "R") {
            statusNameVc = "Rejected"
        }
        binding.statusTv.text = "DSS Status: $statusName"
        binding.statusTvTC.text = "Text Chat Status: $statusNameTc"
        binding.statusTvVC.text = "Video Chat Status: $statusNameVc"
        // flag "0" shows the report action instead of the edit/delete menu
        if (flag == "0") {
            binding.reportLL.visibility = View.VISIBLE
            binding.reportTv.setOnClickListener {
                ModuleAlertDialog.showReportDssDialog(context, "") { reportStr ->
                    onClickReport(
                        dss.id.toString(),
                        reportStr,
                        dss.studentMasterId.toString(),
                        dss.teacherMasterId.toString()
                    )
                }
            }
            binding.bottomMenuV.flContainer.visibility = View.GONE
            Glide.with(context).load(R.drawable.rounded_button_independent_red).into(binding.statusIv)
        } else {
            binding.bottomMenuV.flContainer.visibility = View.VISIBLE
            val context: Context = context
            Glide.with(context).load(R.drawable.rounded_button_independent_green)
                .into(binding.statusIv)
        }
        // The eye icon reopens the same status, subject and date strings in a dialog, which stays
        // usable even when the row's own status lines are hidden.
        binding.bottomMenuV.ivOne.background =
            AppCompatResources.getDrawable(context, R.drawable.eye)
        binding.bottomMenuV.ivOne.setOnClickListener {
            ModuleAlertDialog.showDssInfoDialog(
                context,
                "Text Chat Status: $statusNameTc",
                "Video Chat Status: $statusNameVc",
                "Subject: $subjectName",
                "Created date: " + dss.createdAt
            )
        }
        binding.bottomMenuV.ivTwo.background =
            AppCompatResources.getDrawable(context, R.drawable.delete)
        // Deletion is only requested through onClick("-1", id). The row stays until
        // deleteSpecificDssById removes it.
        binding.bottomMenuV.ivTwo.setOnClickListener {
            ModuleAlertDialog.showConfirmDialog(
                context,
                ContextCompat.getString(context, R.string.confirm),
                ContextCompat.getString(context, R.string.are_you_sure_you_want_to_delete)
            ) {
                onClick("-1", dss.id.toString())
            }
        }

        // An empty tc_status means text chat was never requested, so only that case shows the
        // request button. "S" also shows the chat action and its container. A value matching none
        // of the four codes leaves these views as they were.
        if (dss.tc_status == "") {
            binding.requestLL.visibility = View.VISIBLE
            binding.requestTCtv.visibility = View.VISIBLE
            binding.TvTc.visibility = View.GONE

        } else if (dss.tc_status == "P") {
            binding.requestLL.visibility = View.VISIBLE
            binding.requestTCtv.visibility = View.GONE
            binding.TvTc.visibility = View.GONE

        } else if (dss.tc_status == "S") {
            binding.requestLL.visibility = View.VISIBLE
            binding.requestTCtv.visibility = View.GONE
            // The shared container becomes visible when either text or video chat has been
            // accepted.
            binding.LLTCVC.visibility = View.VISIBLE
            binding.TvTc.visibility = View.VISIBLE

        } else if (dss.tc_status == "R") {
            binding.requestLL.visibility = View.VISIBLE
            binding.requestTCtv.visibility = View.GONE
            binding.TvTc.visibility = View.GONE
        }

        if (dss.vc_status == "") {
            binding.requestLL.visibility = View.VISIBLE
            binding.requestVCtv.visibility = View.VISIBLE
            binding.TvVc.visibility = View.GONE

        } else if (dss.vc_status == "P") {
            binding.requestLL.visibility = View.VISIBLE
            binding.requestVCtv.visibility = View.GONE
            binding.TvVc.visibility = View.GONE

        } else if (dss.vc_status == "S") {
            binding.requestLL.visibility = View.VISIBLE
            binding.requestVCtv.visibility = View.GONE
            binding.LLTCVC.visibility = View.VISIBLE
            binding.TvVc.visibility = View.VISIBLE

        } else if (dss.vc_status == "R") {
            binding.requestLL.visibility = View.VISIBLE
            binding.requestVCtv.visibility = View.GONE
            binding.TvVc.visibility = View.GONE
        }
        // In flag "0" mode the chat and request areas are hidden regardless of the status blocks
        // above.
        if (flag == "0") {
            binding.LLTCVC.visibility = View.GONE
            binding.requestLL.visibility = View.GONE
        }
        // Opens the chat dialog and hands it the fragment's viewModel along with the record's
        // names and syllabus details. Absent syllabus, lesson, topic or subtopic details appear as
        // "null".
        binding.TvTc.setOnClickListener {
            val dialog = ModuleAlertDialog
            dialog.showDssChatDialogStudent(
                context,
                dss.id.toString(),
                dss.title,
                dss.studentMasterDetails.studentName,
                dss.teacherMasterDetails.teacherName,
                dss.studentMasterId.toString(),
                dss.teacherMasterId.toString(),
                viewModel, true,
                "Subject: $subjectName",
                dss.syllabusStructureMasterDetails?.syllabusStructureName.toString(),
                dss.lessonMasterDetails?.lessonName.toString(),
                dss.topicMasterDetails?.topicName.toString(),
                dss.subTopicMasterDetails?.subTopicName.toString(),
                dss.createdAt
            )

        }
        binding.TvVc.setOnClickListener {
            Utils.openGoogleMeetWithMeetingUrl(context, dss.meet_url)
        }

        // The request row stays visible only when both statuses are empty. For example, with
        // tc_status "" and vc_status "P" the TC button is set visible but its container is hidden
        // here.
        if (dss.tc_status != "" || dss.vc_status != "") {
            binding.requestLL.visibility = View.GONE
        }


        Glide.with(context).load(dss.teacherMasterDetails.profilePicture)
            .placeholder(R.drawable.account_circle_lt_primary).into(binding.profileIv)


        // The whole schedule and payment block depends on a start time being present. Without one,
        // no payment action or countdown is shown.
        if (dss.dssStartTime != null) {
            binding.dssScheduleTv.visibility = View.VISIBLE
            binding.dssSchedulePaymentStatusTv.visibility = View.VISIBLE
            binding.dssScheduleTv.text = "DSS scheduled from: " + Utils.convertDate(dss.dssStartTime)
            val paymentStatus =
                if (dss.paymentStatus) "Payment done" else "Payment not done"
            binding.dssSchedulePaymentStatusTv.text = paymentStatus

            // Once paid, the chat action is shown again for accepted text chat, or otherwise for
            // accepted video chat. Both are hidden again below if the start time is still ahead.
            if (dss.paymentStatus) {
                binding.paymentTv.visibility = View.GONE
                if (dss.tc_status == "S") {
                    binding.TvTc.visibility = View.VISIBLE
                } else if (dss.vc_status == "S") {
                    binding.TvVc.visibility = View.VISIBLE
                }
                val dssStartTime = dss.dssStartTime
                // The quoted 'Z' only matches a literal Z, so the time zone is set to UTC
                // explicitly.
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                format.timeZone = TimeZone.getTimeZone("UTC")
                // Falls back to the display format when the ISO form can't be parsed
                val date = try {
                    format.parse(dssStartTime)
                } catch (e: Exception) {
                    e.printStackTrace()
                    SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.getDefault()).parse(dssStartTime)
                } ?: return
                // Example: a start time 90,000 ms ahead gives a positive value, so both chat
                // actions are hidden until a later rebind after the start.
                val remainingTimeInMillis = date.time - System.currentTimeMillis()
                // Chat actions stay hidden until the scheduled start
                if (remainingTimeInMillis > 0) {
                    binding.TvTc.visibility = View.GONE
                    binding.TvVc.visibility = View.GONE
                }
            } else {
                binding.paymentTv.visibility = View.VISIBLE
                binding.paymentTv.setOnClickListener {
                    // The payment type is "tc" when text chat is pending, otherwise "vc" when
                    // video chat is pending, otherwise empty.
                    val dsstype =
                        if (dss.tc_status == "P") {
                            "tc"
                        } else if (dss.vc_status == "P") {
                            "vc"
                        } else ""
                    onClickPayment(
                        dss.id.toString(),
                        dss.teacherMasterDetails.dssPrice,
                        dss.teacherMasterDetails.teacherId,
                        dss.studentMasterDetails.studentId,
                        dsstype
                    )
                }
                val dssStartTime = dss.dssStartTime
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                format.timeZone = TimeZone.getTimeZone("UTC")
                // Like the paid branch, falls back to the display format when the ISO form can't
                // be parsed.
                val date = try {
                    format.parse(dssStartTime)
                } catch (e: Exception) {
                    e.printStackTrace()
                    SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.getDefault()).parse(dssStartTime)
                } ?: return
                // A positive value means the scheduled start is still ahead, and payment stays
                // open until that moment.
                val remainingTimeInMillis = date.time - System.currentTimeMillis()
                if (remainingTimeInMillis > 0) {
                    binding.paymentTv.visibility = View.VISIBLE
                    binding.dssSchedulePaymentStatusRemTimeTv.visibility = View.VISIBLE
                    // Ticks every 1000 ms. Example: 125,400 ms left gives 125 seconds, shown as
                    // "2m 5s". The timer is stored in the holder so the next bind of this row can
                    // cancel it.
                    holder.timer = object : CountDownTimer(remainingTimeInMillis, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            val remainingSeconds = millisUntilFinished / 1000
                            val remainingMinutes = remainingSeconds / 60
                            val remainingSecondsFinal = remainingSeconds % 60
                            binding.dssSchedulePaymentStatusRemTimeTv.text =
                                "Time left until payment: $remainingMinutes" + "m " + "$remainingSecondsFinal" + "s"

                        }

                        // When the countdown reaches the start time, the payment button disappears
                        // without a rebind.
                        override fun onFinish() {
                            binding.dssSchedulePaymentStatusRemTimeTv.text = "Time's up!"
                            binding.paymentTv.visibility = View.GONE
                        }
                    }.start()
                } else {
                    // The start time has already passed, so payment can no longer be made from
                    // this row.
                    binding.paymentTv.visibility = View.GONE
                    binding.dssSchedulePaymentStatusRemTimeTv.text = "Payment window has closed."

                }
            }
        }
        // This repeats the flag "0" hiding for the schedule and payment views that the block above
        // may have made visible.
        if (flag == "0") {
            binding.dssSchedulePaymentStatusTv.visibility = View.GONE
            binding.dssScheduleTv.visibility = View.GONE
            binding.dssSchedulePaymentStatusRemTimeTv.visibility = View.GONE
            binding.paymentTv.visibility = View.GONE
            binding.updateTeacherTv.visibility = View.GONE
        } else {
            // This check uses dss_status, a separate field from the status shown above. Pending or
            // rejected records offer to change the teacher.
            if (dss.dss_status == "P" || dss.dss_status == "R") {
                binding.updateTeacherTv.visibility = View.VISIBLE
                binding.updateTeacherTv.setOnClickListener {
                    onClickUpdateTeacher(
                        dss.subject_id,
                        dss.syllabus_structure_type,
                        dss.id.toString()
                    )
                }
            }
        }
    }

    /**
     * The item id is just the position, so it changes whenever earlier items are removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int = statesList.size

    /**
     * Returning the position makes each position its own view type. RecyclerView pools holders by
     * view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Appends rather than replaces, so passing a full fresh list adds duplicates of rows already
     * present. Every row is then rebound.
     */
    fun updateData(newStatesList: List<ResultResponseCommonGetDss>) {
        statesList.addAll(newStatesList)
        notifyDataSetChanged()
    }

    /**
     * Matches by the id's string form and updates only the first match. If nothing matches,
     * temp[0] throws, the exception is printed and the list stays unchanged.
     */
    fun updateDSSTCStatus(id: String, status: String) {
        try {
            val temp: MutableList<ResultResponseCommonGetDss> = ArrayList()
            for (d in statesList) {
                if (d.id.toString() == id) {
                    temp.add(d)
                }
            }
            temp[0].tc_status = status
            notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateDSSVCStatus(id: String, status: String) {
        try {
            val temp: MutableList<ResultResponseCommonGetDss> = ArrayList()
            for (d in statesList) {
                if (d.id.toString() == id) {
                    temp.add(d)
                }
            }
            temp[0].vc_status = status
            notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateDSSType(id: String, type: String) {
    }


    /**
     * Same lookup as the status updates. Changing paymentStatus switches the row between the
     * payment countdown and the chat actions on rebind.
     */
    fun updateDSSPaymentStatus(id: String, status: Boolean) {
        try {
            val temp: MutableList<ResultResponseCommonGetDss> = ArrayList()
            for (d in statesList) {
                if (d.id.toString() == id) {
                    temp.add(d)
                }
            }
            temp[0].paymentStatus = status
            notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes every record whose id matches, not just the first, and then redraws all rows.
     */
    fun deleteSpecificDssById(id: String) {
        try {
            statesList.removeIf { d: ResultResponseCommonGetDss -> d.id.toString() == id }
            notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Same first-match lookup. The stored URL is what the video chat action opens on its next
     * click.
     */
    fun updateMeetUrlById(id: String, meetUrl: String) {
        try {
            val temp: MutableList<ResultResponseCommonGetDss> = ArrayList()
            for (d in statesList) {
                if (d.id.toString() == id) {
                    temp.add(d)
                }
            }
            temp[0].meet_url = meetUrl
            notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps the row's binding and the countdown timer that onBindViewHolder cancels and replaces.
     */
    inner class StateViewHolder(val binding: ComponentDssStudentListItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var timer: CountDownTimer? = null
    }
}
