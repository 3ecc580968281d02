/*
 * Shows a list of DSS requests for a teacher in a RecyclerView and turns each request's status
 * fields into visible buttons, labels and dialogs. The caller fills the list through updateData
 * and then changes single fields through the updateDSS* methods, and each of those calls triggers
 * a full rebind. onBindViewHolder first hides most views, then shows or hides them again based on
 * tc_status, vc_status, dssStartTime, paymentStatus and flag, in that order, so later steps
 * override earlier ones. Taps are passed back to the caller through the onClick, onClickTwo and
 * onClickReport lambdas, while chat, info and report dialogs open through ModuleAlertDialog. Each
 * view holder owns at most one CountDownTimer for the payment window.
 */
package com.solrerel.ui.teacher_dashboard.ui.dss_teacher_list.adapters

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResultResponseCommonGetDss
import com.solrerel.databinding.ComponentDssTeacherListItemLayoutBinding
import com.solrerel.ui.teacher_dashboard.ui.dss_teacher_list.DssTeacherListFragmentViewModel
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * When flag is "0", rows get the red status image, the report action and no accept, reject, chat
 * or schedule controls. Any other flag gives the green image and the info button.
 */
class DssTeacherListAdapter(
    private val context: Context,
    private val viewModel: DssTeacherListFragmentViewModel,
    private var flag: String,
    private var onClick: (String, String) -> Unit,
    var onClickReport: (String, String, String, String) -> Unit,
    private var onClickTwo: (String, ResultResponseCommonGetDss) -> Unit
) : RecyclerView.Adapter<DssTeacherListAdapter.StateViewHolder>() {

    /**
     * Backing list for every row; it is mutated in place by updateData and the updateDSS* methods
     * and never replaced.
     */
    private var statesList: MutableList<ResultResponseCommonGetDss> = mutableListOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentDssTeacherListItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StateViewHolder(binding)
    }

    /**
     * Holders are reused, so every view whose visibility depends on the item is reset to GONE
     * below before the rules are applied. The end state comes from the last step that touches a
     * view.
     */
    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val state = statesList[position]
        val binding = holder.binding
        // Cancelling the previous countdown stops a timer started for an earlier bind from writing
        // into this row after it is rebound.
        holder.timer?.cancel()
        holder.timer = null

        var subjectName: String = ""

        // Subject comes from subjectMaster when syllabus_structure_type is "A", otherwise from
        // instituteSubjectMaster. A null master gives the text "null", because toString is called
        // on the nullable result.
        if (state.syllabus_structure_type.equals("A")) {
            subjectName = state.subjectMaster?.subjectName.toString()
        } else {
            subjectName = state.instituteSubjectMaster?.subjectName.toString()
        }

        if (flag.equals("0")) {
            Glide.with(context).load(R.drawable.rounded_button_independent_red)
                .into(binding.statusIv)
        } else {
            Glide.with(context).load(R.drawable.rounded_button_independent_green)
                .into(binding.statusIv)
        }

        binding.titleTv.text = state.title
        binding.subTv.text = "Subject: $subjectName"
        binding.dateTv.text = "Created date: ${state.createdAt}"
        binding.studentTv.text = "Student: ${state.studentMasterDetails.studentName}"

        binding.reportLL.visibility = View.GONE
        binding.reportSTv.visibility = View.GONE
        binding.reportTTv.visibility = View.GONE

        binding.dssScheduleTv.visibility = View.GONE
        binding.dssSchedulePaymentStatusTv.visibility = View.GONE
        binding.acceptRejectLLTC.visibility = View.GONE
        binding.acceptRejectLLVC.visibility = View.GONE

        binding.statusTvTC.visibility = View.GONE
        binding.statusTvVC.visibility = View.GONE
        binding.LLTCVC.visibility = View.GONE
        binding.dssSchedulePaymentStatusRemTimeTv.visibility = View.GONE

        var tc_status_str = ""
        var vc_status_str = ""


        if (state.status.equals("P") || state.status.equals("S")) {
        } else if (state.status.equals("R")) {

        }

        // Maps tc_status to a label and controls: "P" shows accept/reject, "S" shows the chat
        // button and the TC/VC row, and "R" or "" hide both. Any other value leaves the label
        // empty and TvTc as the previous bind left it.
        if (state.tc_status.equals("P")) {
            tc_status_str = "Pending"

            binding.acceptRejectLLTC.visibility = View.VISIBLE
            binding.TvTc.visibility = View.GONE
        } else if (state.tc_status.equals("S")) {
            tc_status_str = "Approved"

            binding.acceptRejectLLTC.visibility = View.GONE

            binding.LLTCVC.visibility = View.VISIBLE
            binding.TvTc.visibility = View.VISIBLE
        } else if (state.tc_status.equals("R")) {
            tc_status_str = "Rejected"

            binding.acceptRejectLLTC.visibility = View.GONE
            binding.TvTc.visibility = View.GONE
        } else if (state.tc_status.equals("")) {
            tc_status_str = "Not requested"

            binding.acceptRejectLLTC.visibility = View.GONE
            binding.TvTc.visibility = View.GONE
        }

        // Same mapping for the video chat status. An "S" here also makes the shared LLTCVC row
        // visible, even when the text chat branch left it hidden.
        if (state.vc_status.equals("P")) {
            vc_status_str = "Pending"

            binding.acceptRejectLLVC.visibility = View.VISIBLE
            binding.TvVc.visibility = View.GONE
        } else if (state.vc_status.equals("S")) {
            vc_status_str = "Approved"

            binding.acceptRejectLLVC.visibility = View.GONE

            binding.LLTCVC.visibility = View.VISIBLE
            binding.TvVc.visibility = View.VISIBLE

        } else if (state.vc_status.equals("R")) {
            vc_status_str = "Rejected"

            binding.acceptRejectLLVC.visibility = View.GONE
            binding.TvVc.visibility = View.GONE
        } else if (state.vc_status.equals("")) {
            vc_status_str = "Not requested"

            binding.acceptRejectLLVC.visibility = View.GONE
            binding.TvVc.visibility = View.GONE
        }

        // Accepting a text chat sends only the id through onClick. The other three actions send
        // the whole item through onClickTwo, and the caller tells them apart by the code string.
        binding.acceptTvTc.setOnClickListener {
            onClick.invoke("ATC", state.id.toString())
        }

        binding.acceptTvVC.setOnClickListener {
            onClickTwo.invoke("AVC", state)
        }

        binding.rejectTvTc.setOnClickListener {
            onClickTwo.invoke("RTC", state)
        }

        binding.rejectTvVC.setOnClickListener {
            onClickTwo.invoke("RVC", state)
        }

        // The report dialog's returned text goes to onClickReport along with the request, student
        // and teacher ids. This block then hides the chat and accept/reject rows again, overriding
        // the status mapping above.
        if (flag.equals("0")) {
            binding.reportLL.visibility = View.VISIBLE
            binding.reportTv.setOnClickListener {
                ModuleAlertDialog.showReportDssDialog(context, "") { data ->
                    onClickReport.invoke(
                        state.id.toString(),
                        data,
                        state.studentMasterId.toString(),
                        state.teacherMasterId.toString()
                    )
                }
            }

            binding.LLTCVC.visibility = View.GONE

            binding.acceptRejectLLTC.visibility = View.GONE
            binding.acceptRejectLLVC.visibility = View.GONE
        }

        if (flag.equals("0")) {
            binding.bottomMenuV.downloadFlContainerLL.visibility = View.GONE
        } else {
            binding.bottomMenuV.downloadFlContainerLL.visibility = View.VISIBLE
        }

        // The info button always uses the eye drawable. Its visibility depends only on flag.
        binding.bottomMenuV.iv.background =
            AppCompatResources.getDrawable(context, R.drawable.eye)

        // The info dialog uses the status labels worked out earlier in this bind, not the values
        // at the time of the tap.
        binding.bottomMenuV.downloadFlContainerLL.setOnClickListener {

            ModuleAlertDialog.showDssInfoDialog(
                context,
                "Text Chat Status: $tc_status_str",
                "Video Chat Status: $vc_status_str",
                "Subject: $subjectName",
                "Created date: ${state.createdAt}"
            )
        }

        // The teacher is the sender and the student the receiver, and sending is enabled. Missing
        // syllabus, lesson, topic or subtopic details are passed as "null".
        binding.TvTc.setOnClickListener {

            ModuleAlertDialog.showDssChatDialogTeacher(
                context,
                taskId = state.id.toString(),
                taskTitle = state.title,
                ownerName = state.studentMasterDetails.studentName,
                assignedToName = state.teacherMasterDetails.teacherName,
                senderId = state.teacherMasterId.toString(),
                receiverId = state.studentMasterId.toString(),
                viewModel = viewModel,
                enableChatSend = true,
                sub = "Subject: $subjectName",
                syllStruc = state.syllabusStructureMasterDetails?.syllabusStructureName.toString(),
                lesson = state.lessonMasterDetails?.lessonName.toString(),
                topic = state.topicMasterDetails?.topicName.toString(),
                subtopic = state.subTopicMasterDetails?.subTopicName.toString(),
                createdAt = state.createdAt
            )

        }

        binding.TvVc.setOnClickListener {

            Utils.openGoogleMeetWithMeetingUrl(context, state.meet_url)

        }

        binding.statusTvTC.text = "Text Chat Status: $tc_status_str"
        binding.statusTvVC.text = "Video Chat Status: $vc_status_str"

        Glide.with(context)
            .load(state.studentMasterDetails.profilePicture)
            .placeholder(R.drawable.school_student)
            .into(binding.profileIv)

        // Once a start time exists the request counts as scheduled. The accept/reject rows are
        // hidden, and the later branches decide whether to bring one back.
        if (state.dssStartTime != null) {

            binding.acceptRejectLLTC.visibility = View.GONE
            binding.acceptRejectLLVC.visibility = View.GONE

            binding.dssScheduleTv.visibility = View.VISIBLE
            binding.dssSchedulePaymentStatusTv.visibility = View.VISIBLE

            binding.dssScheduleTv.text =
                "DSS scheduled from: ${Utils.convertDate(state.dssStartTime.toString())}"
            binding.dssSchedulePaymentStatusTv.text =
                if (state.paymentStatus) "Payment done" else "Payment not done"

            var dateFormat: SimpleDateFormat?

            var date: Date? = null
            // The first pattern quotes 'Z' as literal text, so its zone is set to UTC
            // explicitly. If the second pattern also fails, that exception is not
            // caught and leaves onBindViewHolder.
            try {
                dateFormat = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.getDefault()
                ).apply { timeZone = TimeZone.getTimeZone("UTC") }
                date = dateFormat.parse(state.dssStartTime.toString())
            } catch (e: Exception) {
                e.printStackTrace()
                dateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.getDefault())
                date = dateFormat.parse(state.dssStartTime.toString())
            }

            // Returning here ends the bind early, so the final flag "0" block further down is also
            // skipped.
            if (date == null) return

            // Get the time difference between the future date and current time
            val currentTime = System.currentTimeMillis()
            val futureTime = date.time

            // A positive value means the start time is still ahead. For example, a start 90 000 ms
            // from now gives 90 000 here.
            val timeDifference = futureTime - currentTime

            // When paid, the chat button is shown for text chat if tc_status is "S", or otherwise
            // for video chat if vc_status is "S", never both.
            if (state.paymentStatus) {

                if (state.tc_status.equals("S")) {
                    binding.TvTc.visibility = View.VISIBLE
                } else if (state.vc_status.equals("S")) {
                    binding.TvVc.visibility = View.VISIBLE
                }

                var dateFormat: SimpleDateFormat?
                var date: Date? = null

                // Parses the same dssStartTime with the same two patterns as above, so it yields
                // the same instant.
                try {
                    dateFormat = SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        Locale.getDefault()
                    ).apply { timeZone = TimeZone.getTimeZone("UTC") }
                    date = dateFormat.parse(state.dssStartTime.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                    dateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.getDefault())
                    date = dateFormat.parse(state.dssStartTime.toString())
                }

                if (date == null) return

                // Get the time difference between the future date and current time
                val mCurrentTime = System.currentTimeMillis()
                val mFutureTime = date.time

                val mTimeDifference = mFutureTime - mCurrentTime

                // Before the scheduled start, both chat buttons stay hidden even though payment is
                // done. They are shown only from the start time onward.
                if (mTimeDifference > 0) {

                    binding.TvTc.visibility = View.GONE
                    binding.TvVc.visibility = View.GONE

                }

            } else {

                // When unpaid, the time left before the scheduled start is the payment window, and
                // the countdown runs over that span.
                if (timeDifference > 0) {

                    binding.dssSchedulePaymentStatusRemTimeTv.visibility = View.VISIBLE

                    binding.acceptRejectLLTC.visibility = View.GONE
                    binding.acceptRejectLLVC.visibility = View.GONE

                    // Ticks once a second for timeDifference milliseconds and writes straight into
                    // this holder's binding. That is why the timer is cancelled at the start of
                    // each bind.
                    val timer: CountDownTimer = object : CountDownTimer(timeDifference, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Minutes are not wrapped into hours. For example, 3 700 000 ms gives
                            // 3700 seconds, shown as 61m 40s.
                            val seconds = millisUntilFinished / 1000
                            val minutes = seconds / 60
                            val remainingSeconds = seconds % 60

                            binding.dssSchedulePaymentStatusRemTimeTv.text =
                                "Time left until payment: ${minutes}m ${remainingSeconds}s"
                        }

                        // When the window closes, the accept/reject row comes back, with text chat
                        // taking priority over video chat if both are pending.
                        override fun onFinish() {

                            binding.dssSchedulePaymentStatusRemTimeTv.text =
                                "Current payment window has closed. Re-schedule."

                            if (state.tc_status.equals("P")) {
                                binding.acceptRejectLLTC.visibility = View.VISIBLE
                            } else if (state.vc_status.equals("P")) {
                                binding.acceptRejectLLVC.visibility = View.VISIBLE
                            }
                        }
                    }

                    timer.start()
                    // Stored on the holder so the next bind of this holder can cancel it.
                    holder.timer = timer

                } else {

                    // The window has already passed at bind time, so the same end state as
                    // onFinish is applied at once, without a timer.
                    if (state.tc_status.equals("P")) {
                        binding.acceptRejectLLTC.visibility = View.VISIBLE
                    } else if (state.vc_status.equals("P")) {
                        binding.acceptRejectLLVC.visibility = View.VISIBLE
                    }

                    // Payment time has closed, show message
                    binding.dssSchedulePaymentStatusRemTimeTv.visibility = View.VISIBLE
                    binding.dssSchedulePaymentStatusRemTimeTv.text =
                        "Current payment window has closed. Re-schedule."
                }
            }

        }

        // Applied last so that, for flag "0", none of the schedule, payment or accept/reject views
        // set above stay visible.
        if(flag.equals("0"))
        {
            binding.dssSchedulePaymentStatusTv.visibility = View.GONE
            binding.dssScheduleTv.visibility = View.GONE
            binding.dssSchedulePaymentStatusRemTimeTv.visibility = View.GONE
            binding.acceptRejectLLTC.visibility = View.GONE
            binding.acceptRejectLLVC.visibility = View.GONE
        }

    }

    override fun getItemCount(): Int = statesList.size

    /**
     * The id is the position, so an item's id changes whenever items before it are added or
     * removed.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int = position

    inner class StateViewHolder(val binding: ComponentDssTeacherListItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Null when no countdown is running for this holder. It is set only in the unpaid,
         * before-start case.
         */
        var timer: CountDownTimer? = null
    }

    /**
     * Appends rather than replaces, so repeated calls add to the list and duplicates are kept. The
     * whole list is then rebound.
     */
    fun updateData(newStatesList: List<ResultResponseCommonGetDss>) {
        statesList.addAll(newStatesList)
        notifyDataSetChanged()
    }

    /**
     * Only the first item whose id string matches is changed. If none matches, indexing [0]
     * throws, and the exception is caught and printed, leaving the list as it was.
     */
    fun updateDSSTCStatus(id: String, status: String) {
        try {
            statesList.filter {
                it.id.toString() == id
            }[0].tc_status = status
            notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the start time after Utils.convertDateReverse. onBindViewHolder later parses it with
     * either the UTC ISO pattern or the dd/MM/yyyy pattern, so the converted value has to match
     * one of them.
     */
    fun updateDSSTCScheduleStatus(id: String, dssStartTimeM: String) {
        try {

            Utils.log("dsasf:", ":" + dssStartTimeM)

            statesList.filter {
                it.id.toString() == id
            }[0].dssStartTime = Utils.convertDateReverse(dssStartTimeM)
            notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same first-match lookup and silent failure as updateDSSTCStatus, applied to vc_status.
     */
    fun updateDSSVCStatus(id: String, status: String) {
        try {
            statesList.filter {
                it.id.toString() == id
            }[0].vc_status = status
            notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The stored URL is what the video chat button opens on its next tap, once the rebind has run.
     */
    fun updateDSSVCStatusMeetUrl(id: String, meetUrl: String) {
        try {
            statesList.filter {
                it.id.toString() == id
            }[0].meet_url = meetUrl
            notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Changing paymentStatus moves the row between the countdown path and the chat button path on
     * the next bind.
     */
    fun updateDSSPaymentStatus(id: String, status: Boolean) {
        try {
            statesList.filter {
                it.id.toString() == id
            }[0].paymentStatus = status
            notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
