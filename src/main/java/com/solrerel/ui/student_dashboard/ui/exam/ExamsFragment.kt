/*
 * Lists a student's exams and walks one exam through an online download so it can be taken offline
 * later. Online, three fetches fill an upcoming list, a solved list and a not-attempted list, and
 * three buttons switch which list is visible. Offline, only the locally stored exams are loaded
 * into the upcoming list's RecyclerView. Every result arrives through a view-model LiveData
 * observer registered in settingListeners: LOADING shows the activity's loading view, and ERROR
 * hides it and toasts the message. The download is a chain of observers (server time check,
 * download record, offline request, then questions or PDF, then save), which passes its state
 * through selectedExamId, responseStudentExamListItemClicked and examsAdapter.
 */
package com.solrerel.ui.student_dashboard.ui.exam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseStudentExamListItem
import com.solrerel.api_services.common_data_classes.ResponseTeacherGetNotAttemptedExamsItem
import com.solrerel.databinding.FragmentExamsBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.exam.adapter_classes.ExamsAdapter
import com.solrerel.ui.student_dashboard.ui.exam.adapter_classes.ExamsAdapterNotAttepted
import com.solrerel.ui.student_dashboard.ui.exam.adapter_classes.ExamsAdapterOffline
import com.solrerel.ui.student_dashboard.ui.exam.adapter_classes.ExamsAdapterSolved
import com.solrerel.ui.student_dashboard.ui.exam.data_classes.RequestStudentExamDownload
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleDateTimePicker
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExamsFragment : Hilt_ExamsFragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView, so the view can be
     * released while the fragment instance lives on.
     */
    private var _binding: FragmentExamsBinding? = null
    /**
     * Fails with a NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Internal rather than private, so other code in the module that is given this fragment can
     * reach the view model.
     */
    internal val viewModel: ExamsFragmentViewModel by viewModels()
    /**
     * Assigned only when the upcoming-exams fetch succeeds and replaced on each later success. The
     * download-count update in the examsStudentDownload observer needs it to be assigned before
     * that result arrives, or lateinit access throws.
     */
    private lateinit var examsAdapter: ExamsAdapter
    /**
     * Only read in this class: the offline-exam request and the question fetch both use it. It
     * must hold the chosen exam's id before the download chain reaches those steps, or they run
     * with an empty id.
     */
    var selectedExamId: String = ""
    /**
     * Read by the server-time and offline-request observers, so it must be assigned to the tapped
     * exam before currentDateTime reports SUCCESS; reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var responseStudentExamListItemClicked: ResponseStudentExamListItem

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentExamsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The elvis fallback covers a fragment created without an arguments bundle, so toShowTab
        // is never null.
        var toShowTab = arguments?.getString("showTabByDefault", "") ?: ""
        // Listeners must be registered before the performClick calls below, because performClick
        // on a button with no listener does nothing.
        settingViews()
        settingListeners()
        // With a network, the no-data panels are hidden and all three lists are requested
        // together; each result fills its list in its own observer.
        if (Utils.isNetworkAvailable(requireContext())) {
            disableAllNoDataText()
            viewModel.getStudentExams(requireActivity())
            viewModel.getStudentExamsNotAttempted(requireActivity())
            viewModel.getSolvedExamsForStudent(requireActivity())
            // Only "attempted", "notattempted" and "upcoming" select a tab. Any other value,
            // including the empty default, clicks nothing and leaves the RecyclerViews as the
            // layout sets them.
            toShowTab?.let {
                when (toShowTab) {
                    "attempted" -> {
                        binding.solvedBtn.performClick()
                    }

                    "notattempted" -> {
                        binding.notAttemptedBtn.performClick()
                    }

                    "upcoming" -> {
                        binding.newBtn.performClick()
                    }
                }
            }
        } else {
            // Offline, the offline exams go into the same RecyclerView as upcoming exams, and no
            // tab is clicked.
            viewModel.getAllOfflineExams(requireActivity())
        }
    }

    /**
     * Run before online fetches and on every tab switch, so that an empty-state panel left from an
     * earlier view does not cover the newly shown list.
     */
    fun disableAllNoDataText() {
        binding.apply {
            noDataCLUpcoming.cL.visibility = View.GONE
            noDataCLAttempted.cL.visibility = View.GONE
            noDataCLNotAttempted.cL.visibility = View.GONE
        }
    }

    /**
     * The last lists delivered by each online fetch. The not-attempted list holds a different item
     * type from the other two.
     */
    private var newExamsList: List<ResponseStudentExamListItem> = emptyList()
    private var solvedExamsList: List<ResponseStudentExamListItem> = emptyList()
    private var notAttemptedExamsList: List<ResponseTeacherGetNotAttemptedExamsItem> = emptyList()
    /**
     * Registers the three tab handlers and every LiveData observer. The observers are tied to
     * viewLifecycleOwner, so they are removed when the view is destroyed and registered again on
     * the next onViewCreated.
     */
    private fun settingListeners() {
        // Each tab handler shows its own RecyclerView, hides the other two, paints its own button
        // light_pink and paints the other two white, so only one list and one highlighted button
        // are shown at a time.
        binding.newBtn.setOnClickListener {
            disableAllNoDataText()
            binding.examsNewRv.visibility = View.VISIBLE
            binding.examsSolvedRv.visibility = View.GONE
            binding.examsNotAtteptedRv.visibility = View.GONE
            binding.newBtn.setBackgroundColor(
                (ContextCompat.getColor(
                    requireActivity(), R.color.light_pink
                ))
            )
            binding.solvedBtn.setBackgroundColor(
                (ContextCompat.getColor(
                    requireActivity(), R.color.white
                ))
            )
            binding.notAttemptedBtn.setBackgroundColor(
                (ContextCompat.getColor(
                    requireActivity(), R.color.white
                ))
            )
        }
        // Same pattern as the upcoming tab, with the solved list shown and highlighted.
        binding.solvedBtn.setOnClickListener {
            disableAllNoDataText()
            binding.examsNewRv.visibility = View.GONE
            binding.examsSolvedRv.visibility = View.VISIBLE
            binding.examsNotAtteptedRv.visibility = View.GONE
            binding.newBtn.setBackgroundColor(
                (ContextCompat.getColor(
                    requireActivity(), R.color.white
                ))
            )
            binding.solvedBtn.setBackgroundColor(
                (ContextCompat.getColor(
                    requireActivity(), R.color.light_pink
                ))
            )
            binding.notAttemptedBtn.setBackgroundColor(
                (ContextCompat.getColor(
                    requireActivity(), R.color.white
                ))
            )
        }
        // Same pattern, with the not-attempted list shown and highlighted.
        binding.notAttemptedBtn.setOnClickListener {
            disableAllNoDataText()
            binding.examsNewRv.visibility = View.GONE
            binding.examsSolvedRv.visibility = View.GONE
            binding.examsNotAtteptedRv.visibility = View.VISIBLE
            binding.newBtn.setBackgroundColor(
                (ContextCompat.getColor(
                    requireActivity(), R.color.white
                ))
            )
            binding.solvedBtn.setBackgroundColor(
                (ContextCompat.getColor(
                    requireActivity(), R.color.white
                ))
            )
            binding.notAttemptedBtn.setBackgroundColor(
                (ContextCompat.getColor(
                    requireActivity(), R.color.light_pink
                ))
            )
        }
        // First step of the download chain. The server's current time is compared with the device
        // clock. If they differ, only a toast is shown and the chain stops. Otherwise the exam's
        // end time is compared with the device clock, which has just been checked against the
        // server.
        viewModel.currentDateTime.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    if (ModuleDateTimePicker.checkSystemTimeChangedOrNot(
                            requireActivity(),
                            state.data?.currentDateAndTime
                        )
                    ) {
                        Utils.showToast(
                            requireActivity(),
                            getString(R.string.device_time_not_same_as_server_time_cannot_download_exam)
                        )
                    } else {
                        // The pattern expects a yyyy-MM-dd date, a space, then 12-hour hh:mm with
                        // an AM/PM marker. The marker is read in English whatever the device
                        // locale. A string that does not match makes parse throw ParseException.
                        val sdf = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH)
                        // Builds the text that sdf parses from the converted date, one space and
                        // the stored time, for example a yyyy-MM-dd date followed by " 09:30 AM".
                        val startDateTimeOfExam =
                            Utils.convertDateOnlyDateNotTimeTwo(responseStudentExamListItemClicked.start_date) + " " + (responseStudentExamListItemClicked.start_time)
                        val endDateTimeOfExam =
                            Utils.convertDateOnlyDateNotTimeTwo(responseStudentExamListItemClicked.end_date) + " " + (responseStudentExamListItemClicked.end_time)
                        // The parsed Date is read in the device's default time zone, as new Date()
                        // below is.
                        val startTime = sdf.parse(startDateTimeOfExam)
                        val endTime = sdf.parse(endDateTimeOfExam)
                        val currentTime = Date()
                        // Only the end time is checked, so an exam that has not started yet still
                        // goes on to the download request.
                        if (currentTime.after(endTime)) {
                            // Shows the original end date and time, not the parsed value, so the
                            // message matches what the server sent.
                            ModuleAlertDialog.showJustOkDialog(
                                requireActivity(),
                                "The exam has already ended.",
                                "You missed the exam which ended at ${
                                    Utils.convertDateOnlyDateNotTime(
                                        responseStudentExamListItemClicked.end_date
                                    )
                                } ${(responseStudentExamListItemClicked.end_time)}"
                            ) {
                                ExamsFragmentExamEndedDialogOkAction()
                            }
                        } else {
                            // The section, institute and grade ids come from the stored student
                            // profile, not from the exam item.
                            val sp = SessionManager.getStudentProfile(requireActivity())
                            val studentId = SessionManager.getUserId(requireActivity()).toString()
                            var teacherId = ""
                            var examId = ""
                            var sectionId = ""
                            var instituteId = ""
                            var gradeId = ""

                            // Any exception while reading the teacher id is caught and printed,
                            // and teacherId stays empty. The request is still sent.
                            try {
                                teacherId = responseStudentExamListItemClicked.teacherMaster.id
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            examId = responseStudentExamListItemClicked.examMaster.id
                            sectionId = sp.sectionMasterDetails.id.toString()
                            instituteId = sp.instituteMasterDetails.id.toString()
                            gradeId = sp.instituteGradeMasterDetails.id.toString()

                            // The ids are all Strings passed by position, so their order must
                            // match the request's constructor; swapping two would still compile.
                            val requestStudentExamDownload = RequestStudentExamDownload(
                                studentId, examId, teacherId, sectionId, instituteId, gradeId
                            )
                            // The answer arrives in the examsStudentDownload observer.
                            viewModel.studentExamDownload(requestStudentExamDownload)
                        }
                    }
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), state.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }
        // Shows the server's message on success. The !! on data assumes a SUCCESS state always
        // carries a body; a null body throws here.
        viewModel.requestExamResponse.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    Utils.showToast(requireActivity(), state.data!!.message.toString())
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), state.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }
        // Handles the re-download request in the same way: toast the server message on success, or
        // the error text on failure.
        viewModel.studentStudentExamReDownloadRequest.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    Utils.showToast(requireActivity(), state.data!!.message.toString())
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), state.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }
        // Third step of the chain. If showDialog is set, the server's message is shown with an Ok
        // button and a re-entry button, and the pressed button is passed to the request action.
        // Otherwise the exam is fetched either as a PDF or as questions.
        viewModel.requestExamOffline.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                DataStatus.Status.LOADING -> {
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {

                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    if (state.data!!.showDialog) {
                        ModuleAlertDialog.showPositiveAndNeutralBtnsDialog(
                            requireActivity(),
                            "Alert",
                            state.data!!.message.toString(),
                            "Ok",
                            getString(R.string.request_exam_re_entry)
                        ) {
                            ExamsFragmentStudentExamRequestAction(this@ExamsFragment)(it)
                        }
                    } else {
                        // Only the exact string "Y" selects the PDF path. Any other value,
                        // including null, goes to the question fetch.
                        if (responseStudentExamListItemClicked.examMaster.is_pdf_exam == "Y") {
                            // The file name is the text after the last "/". For example
                            // "files/exams/paper.pdf" gives "paper.pdf", a URL with no "/" gives
                            // the whole string, and a null pdf_url gives null.
                            val fileName: String? =
                                responseStudentExamListItemClicked.examMaster?.pdf_url?.split("/")
                                    ?.last()
                            // The download job runs in the fragment's lifecycleScope, so it is
                            // cancelled when the fragment is destroyed, not when only its view is.
                            lifecycleScope.launch {
                                ExamsFragmentPdfExamDownloadJob(this@ExamsFragment,
                                    fileName
                                ).execute()
                            }
                        } else {
                            // The questions are delivered to the examQResponse observer.
                            viewModel.getExamQuestions(selectedExamId)
                        }

                    }


                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    Utils.showToast(requireActivity(), state.message.toString())
                    state.message
                }
            }
        }
        // Upcoming list: exams and dpp items are joined and then sorted by start date and time,
        // newest first. A fresh adapter is built on every success, and taps are handed to the
        // upcoming-exam action with the tap type and item.
        viewModel.exams.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    val arrExams = state.data!!.exams.toMutableList()
                    val dpp = state.data!!.dpp.toMutableList()
                    newExamsList = arrExams + dpp
                    examsAdapter = ExamsAdapter(
                        requireActivity(),
                        viewModel,
                        onClick = { type, responseStudentExamListItem ->
                            ExamsFragmentUpcomingExamAction(this@ExamsFragment)(type, responseStudentExamListItem)
                        }
                    )
                    binding.examsNewRv.adapter = examsAdapter
                    // parseDateTime returns null for unparseable values. Kotlin's sorting treats
                    // null as smaller than any date, so in this descending order those items end
                    // up last.
                    val sorted = newExamsList.sortedByDescending {
                        parseDateTime(it.start_date, it.start_time)
                    }
                    Utils.log("12121212", ":1")
                    // newExamsList keeps the unsorted join; only the adapter receives the sorted
                    // list.
                    examsAdapter.updateData(sorted)

                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), state.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }
        // A new not-attempted adapter is created and filled on each success, replacing the
        // previous one.
        viewModel.examsNotAttepted.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    notAttemptedExamsList = state.data!!.result
                    val notAttemptedAdapter = ExamsAdapterNotAttepted(requireActivity())
                    binding.examsNotAtteptedRv.adapter = notAttemptedAdapter
                    notAttemptedAdapter.updateData(notAttemptedExamsList)
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), state.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }

        // Second step of the chain. Status "N" takes the count from newDownload; every other
        // status, "A" included, takes it from existingDownload. The count is applied to the
        // upcoming adapter, keyed by the exam id as a String.
        viewModel.examsStudentDownload.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                DataStatus.Status.LOADING -> {
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    Utils.log("1234status:", ":" + state.data!!.status)
                    if (state.data!!.status == "N") {
                        Utils.log(
                            "1234s1tatus:",
                            ":" + state.data!!.newDownload.downloadCount
                        )
                        Utils.log(
                            "1234s1tatus:",
                            ":" + state.data!!.newDownload.exam_id
                        )
                        // Both ids and counts are turned into Strings, matching the String
                        // parameters of updateDownloadCount.
                        examsAdapter.updateDownloadCount(
                            state.data!!.newDownload.exam_id.toString(),
                            state.data!!.newDownload.downloadCount.toString()
                        )
                    } else {
                        Utils.log(
                            "1234s1tatus:",
                            ":" + state.data!!.existingDownload.downloadCount
                        )
                        Utils.log(
                            "1234s1tatus:",
                            ":" + state.data!!.existingDownload.exam_id
                        )
                        examsAdapter.updateDownloadCount(
                            state.data!!.existingDownload.exam_id.toString(),
                            state.data!!.existingDownload.downloadCount.toString()
                        )
                    }
                    // "N"/"A" go on to request the exam offline, "E"/"R" need a re-download request
                    when (state.data!!.status) {
                        "N", "A" -> {
                            viewModel.requestExamOffline(requireActivity(), selectedExamId)
                        }

                        "E", "R" -> {
                            if (state.data!!.existingDownload.downloadRequestStatus == "P") {
                                ModuleAlertDialog.showJustOkDialog(
                                    requireActivity(),
                                    "Download request pending!",
                                    "Please contact your teacher"
                                ) {
                                    ExamsFragmentDownloadPendingDialogOkAction()
                                }
                            } else {
                                ModuleAlertDialog.requestReDownloadDialog(
                                    requireActivity(),
                                    state.data!!.message
                                ) {
                                    ExamsFragmentReDownloadRequestAction(this@ExamsFragment, state)()
                                }
                            }
                        }

                    }
                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    state.message
                    Utils.showToast(requireActivity(), state.message.toString())


                }
            }
        }
        // Used only in the offline path. It fills the upcoming list's RecyclerView, and the other
        // two lists get no adapter here. Taps are passed on with the stored questions as well as
        // the item.
        viewModel.offlineExams.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    val list = state.data!!
                    val examsAdapterOffline = ExamsAdapterOffline(
                        requireActivity(),
                        onClick = { type, responseStudentExamListItem, responseStudentExamQuestions ->
                            ExamsFragmentOfflineExamAction(this@ExamsFragment)(type, responseStudentExamListItem, responseStudentExamQuestions)
                        }
                    )
                    binding.examsNewRv.adapter = examsAdapterOffline
                    examsAdapterOffline.updateData(list)
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), state.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }
        // Fourth step. The received questions go to the save job in lifecycleScope. Unlike the
        // other success branches, this one does not hide the loading view itself.
        viewModel.examQResponse.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    lifecycleScope.launch {
                        ExamsFragmentSaveExamJob(
                            state,
                            this@ExamsFragment
                        )()
                    }
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), state.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }

        // Last step. The success dialog cannot be cancelled, so the student has to press its
        // button. It asks them to come back offline, which is when onViewCreated loads the stored
        // exams.
        viewModel.insertResult.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()

                    ModuleAlertDialog.showJustOkDialogNotCancelable(
                        requireActivity(),
                        getString(R.string.successfully_downloaded_exam),
                        getString(R.string.please_enable_aeroplane_mode_and_come_back_to_this_page_in_offline_mode_to_give_the_exam)
                    ) {
                        ExamsFragmentExamDownloadedDialogOkAction()
                    }
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), state.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }
        // Solved list: a new adapter is created on each success, and its taps pass the exam id,
        // name and the dpp and PDF flags to the solved-exam action.
        viewModel.examsSolved.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    solvedExamsList = state.data!!.exams
                    Utils.log("solvedExamsList count", ":" + solvedExamsList.size)
                    val solvedExamsAdapter = ExamsAdapterSolved(
                        requireActivity(),
                        onClick = { type, examId, examName, isDpp, isPdfExam ->
                            ExamsFragmentSolvedExamAction(this@ExamsFragment)(
                                type,
                                examId,
                                examName,
                                isDpp,
                                isPdfExam
                            )
                        }
                    )
                    binding.examsSolvedRv.adapter = solvedExamsAdapter
                    solvedExamsAdapter.updateData(solvedExamsList)
                    Utils.log("sssss3333", ":" + solvedExamsList.toString())
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), state.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }
    }

    /**
     * date must be a full ISO date-time with an offset, such as yyyy-MM-ddTHH:mm:ss+05:30. Only
     * its local date is kept and the offset is dropped, not applied. time must match "hh:mm a"
     * exactly: "02:15 PM" gives 14:15, while "2:15 PM" or "02:15 pm" fail. Any
     * DateTimeParseException returns null.
     */
    fun parseDateTime(date: String, time: String): LocalDateTime? {
        return try {
            val isoFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
            val timeFormatter = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)
            val parsedDate = LocalDateTime.parse(date, isoFormatter)
            val parsedTime = java.time.LocalTime.parse(time, timeFormatter)
            LocalDateTime.of(parsedDate.toLocalDate(), parsedTime)
        } catch (e: DateTimeParseException) {
            null
        }
    }


    /**
     * Setup only hides the empty-state panels. The online path in onViewCreated hides them again
     * before it fetches.
     */
    private fun settingViews() {
        disableAllNoDataText()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view be collected. Observers tied to viewLifecycleOwner
        // stop with the view, but coroutines in lifecycleScope follow the fragment and are not
        // stopped by this.
        _binding = null
    }
}
