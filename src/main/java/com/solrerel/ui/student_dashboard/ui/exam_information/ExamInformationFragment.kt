/*
 * Shows the details and instructions for one exam passed in as JSON arguments, decides whether the
 * student may begin it, and starts the exam screen. onViewCreated parses the exam item, fills the
 * views, registers observers on the view model's LiveData and, for non-PDF exams when online,
 * requests the question bank. onResume separately requests the server time so the start button can
 * be disabled when the clock check fails. Tapping start runs the offline, password and time-window
 * checks in that order. When online it calls startExam, and that observer's success branch hands
 * the question bank and exam master to the host activity's examQuestionsViewModel; without network
 * it records the start time locally and opens the exam activity at once. The host must be
 * StudentDashboardActivity, because every loading and hand-off step casts to it.
 */
package com.solrerel.ui.student_dashboard.ui.exam_information

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseStudentExamListItem
import com.solrerel.api_services.common_data_classes.ResponseStudentExamQuestions
import com.solrerel.databinding.FragmentExamInfoBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_give_exam.StudentGiveExamActivity
import com.solrerel.utils.Constants
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleDateTimePicker
import com.solrerel.utils.ModuleForm
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds per-screen state that the observers and the start button share: the parsed exam item, the
 * offline flag, whether the password check applies, and the question bank received from the
 * server.
 */
@AndroidEntryPoint
class ExamInformationFragment : Hilt_ExamInformationFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no reference to a
     * view hierarchy that is gone.
     */
    private var _binding: FragmentExamInfoBinding? = null
    /**
     * Scoped to this fragment through viewModels(), so its LiveData outlives configuration changes
     * and the observers re-attach to the latest results.
     */
    internal val viewModel by viewModels<ExamInformationFragmentViewModel>()
    /**
     * Assigned in onViewCreated before settingViews runs or the button can be tapped; reading it
     * earlier throws because it is lateinit.
     */
    lateinit var responseStudentExamListItem: ResponseStudentExamListItem
    /**
     * Nullable because the safe call on arguments yields null when no arguments were given; every
     * check compares with true, so null behaves like false.
     */
    private var isOffline: Boolean? = false
    /**
     * Decides whether the start button checks a password; settingViews overwrites it from the
     * subscription type before the button can be tapped.
     */
    private var instituteRegistered = true
    /**
     * Filled by the examQResponse success observer and handed to the activity's view model on a
     * successful online start. It stays null for PDF exams and when questions were not fetched
     * because the device was offline.
     */
    private var responseQBank: ResponseStudentExamQuestions? = null
    private var showPinningDialog = true

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Only inflates the layout; the views are filled in onViewCreated once the arguments have been
     * read.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentExamInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Requests the server date and time each time the screen resumes while online, and the
     * currentDateTime observer then enables or disables the start button. When offline, the button
     * keeps the state that settingViews gave it.
     */
    override fun onResume() {
        super.onResume()

        if (Utils.isNetworkAvailable(requireActivity()))
            viewModel.commonCurrentDateAndTime()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The exam item arrives as JSON under "responseStr", and "isOffline" marks an exam meant
        // to be taken without connectivity; the caller that opens this fragment must supply both.
        val str = arguments?.getString("responseStr")
        isOffline = arguments?.getBoolean("isOffline", false)

        // Parsing must come first because settingViews, the observers and the click handler all
        // read this field.
        responseStudentExamListItem = Gson().fromJson(
            str,
            ResponseStudentExamListItem::class.java
        )

        // settingViews sets the initial button state and instituteRegistered; a later server-time
        // response can still change the button's enabled state.
        settingViews()
        settingListeners()

        // PDF exams ("Y") have no question list to fetch. Other exams request their questions only
        // when online, and the result is stored in responseQBank by the examQResponse observer.
        if (responseStudentExamListItem.examMaster.is_pdf_exam!="Y"){
        if (Utils.isNetworkAvailable(requireActivity())) {
            viewModel.getExamQuestions(requireActivity(), responseStudentExamListItem.examMaster.id)
        }}

        // Shown every time the view is created, before the student can start.
        ModuleAlertDialog.showJustOkDialog(
            requireActivity(),
            "Important Notice: Avoid Minimizing the App",
            "Please be aware that minimizing the app during the exam will lead to its automatic submission. Kindly remain in the app to avoid any disruptions.",
            {}
        )

    }

    /**
     * Wires four LiveData observers and the start button. The observers use viewLifecycleOwner, so
     * they stop when the view is destroyed and do not pile up when it is recreated. The loading
     * overlay is toggled on the host activity.
     */
    private fun settingListeners() {

        // Carries the result of viewModel.startExam, which the start button calls only when online
        // and inside the exam window.
        viewModel.startExamResponse.observe(viewLifecycleOwner, Observer {

            when (it.status) {

                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()

                    // When the server sets showDialog, the exam is not opened. The server's
                    // message is shown with a second button for requesting re-entry, and the
                    // pressed button is passed to a StudentExamRequestAction built around this
                    // fragment. The outcome of that request arrives through requestExamResponse.
                    if (it.data!!.showDialog) {
                        ModuleAlertDialog.showPositiveAndNeutralBtnsDialog(
                            requireActivity(),
                            "Alert",
                            it.data!!.message.toString(),
                            "Ok",
                            requireActivity().getString(R.string.request_exam_re_entry)
                        ) {
                            StudentExamRequestAction(this@ExamInformationFragment)(it)
                        }

                    } else {
                        (requireActivity() as StudentDashboardActivity).examQuestionsViewModel.clearData()
                        (requireActivity() as StudentDashboardActivity).examQuestionsViewModel.responseQBank =
                            responseQBank
                        (requireActivity() as StudentDashboardActivity).examQuestionsViewModel.examMaster =
                            responseStudentExamListItem.examMaster
                        // The question bank and exam master go to the host activity's
                        // examQuestionsViewModel, after clearData removes any earlier exam, rather
                        // than into the Intent; only plain exam details travel as extras.
                        Utils.log(
                            "trtrtrt1",
                            ":" + (requireActivity() as StudentDashboardActivity).examQuestionsViewModel.responseQBank
                        )
                        Gson().toJson(
                            responseQBank
                        )
                        Gson().toJson(
                            responseStudentExamListItem.examMaster
                        )
                        // Extras: publishResultInstant and noOfQ as strings, plus the start and
                        // end date and time exactly as received in the exam item.
                        startActivity(
                            Intent(
                                requireActivity(),
                                StudentGiveExamActivity::class.java
                            ).also {
                                it.putExtra(
                                    "publishResultInstant",
                                    responseStudentExamListItem.examMaster.is_result_show_instantly
                                        .toString()
                                )
                                it.putExtra(
                                    "noOfQ",
                                    responseStudentExamListItem.total_questions.toString()
                                )
                                it.putExtra("sDate", responseStudentExamListItem.start_date)
                                it.putExtra("sTime", responseStudentExamListItem.start_time)
                                it.putExtra("endDate", responseStudentExamListItem.end_date)
                                it.putExtra("endTime", responseStudentExamListItem.end_time)
                                Utils.log(
                                    "444433",
                                    ":" + responseStudentExamListItem.examMaster
                                )
                                // The subject name falls back in order: the exam's institute
                                // subject, then its general subject, then a list built from the
                                // questions. An exception while reading one source, such as a
                                // nested object absent from the JSON, moves on to the next.
                                try {
                                    it.putExtra(
                                        "subjectName",
                                        responseStudentExamListItem.examMaster.instituteSubjectMaster.subjectName
                                    )
                                } catch (e: Exception) {
                                    try {
                                        it.putExtra(
                                            "subjectName",
                                            responseStudentExamListItem.examMaster.subjectMaster.subjectName
                                        )
                                    } catch (e: Exception) {
                                        try {

                                            // Uses the manual questions if there are any,
                                            // otherwise the uploaded ones. Each question gives its
                                            // subject name, preferring subjectMaster over
                                            // instituteSubjectMaster, and questions with neither
                                            // are dropped. Example: subjects Maths, Maths, Physics
                                            // give "Maths, Physics" after distinct and
                                            // joinToString's default ", " separator. If both lists
                                            // are empty, no subjectName extra is set.
                                            if (!responseStudentExamListItem.examMaster?.examMasterQuestions.isNullOrEmpty()) {
                                                val subjectNames = responseStudentExamListItem.examMaster?.examMasterQuestions
                                                    ?.mapNotNull { it.subjectMaster?.subjectName ?: it.instituteSubjectMaster?.subjectName }
                                                    ?.distinct()
                                                    ?.joinToString()

                                                it.putExtra("subjectName", subjectNames)
                                            }else if (!responseStudentExamListItem.examMaster?.examUploadQuestion.isNullOrEmpty()) {
                                                val subjectNames = responseStudentExamListItem.examMaster?.examUploadQuestion
                                                    ?.mapNotNull { it.subjectMaster?.subjectName ?: it.instituteSubjectMaster?.subjectName }
                                                    ?.distinct()
                                                    ?.joinToString()

                                                it.putExtra("subjectName", subjectNames)
                                            }
                                        }catch (e: Exception){
                                            e.printStackTrace()
                                        }
                                        e.printStackTrace()
                                    }
                                }
                            }
                        )
                    }


                }
                else -> {

                }
            }
        })

        // Carries the result of a re-entry request made through the dialog action. Success only
        // shows the server's message, and the student stays on this screen.
        viewModel.requestExamResponse.observe(viewLifecycleOwner, Observer {

            when (it.status) {

                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()

                    Utils.showToast(requireActivity(), it.data!!.message.toString())

                }
                else -> {

                }
            }
        })

        // Server-time response. Unlike the other observers, it shows no loading overlay, because
        // the request runs quietly on every resume.
        viewModel.currentDateTime.observe(viewLifecycleOwner, Observer {

            when (it.status) {

                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")

                    // If ModuleDateTimePicker reports a changed system time against the server's
                    // value, starting is blocked outright. Otherwise the button is enabled unless
                    // this is a parent session, which matches settingViews. Because the response
                    // arrives after settingViews, this decision replaces the initial state.
                    if (ModuleDateTimePicker.checkSystemTimeChangedOrNot(
                            requireActivity(),
                            it.data?.currentDateAndTime
                        )
                    ) {
                        binding.examStartBtn.isEnabled = false
                    } else {
                        binding.examStartBtn.isEnabled = !SessionManager.getParentStatusIfLoggedInAsParent(requireActivity())
                    }

                }
                else -> {

                }
            }
        })

        // Result of getExamQuestions. Only the data is kept here; opening the exam screen happens
        // on a later successful start.
        viewModel.examQResponse.observe(viewLifecycleOwner, Observer {

            when (it.status) {

                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()

                    // Replaces any earlier bank, so a successful start passes whatever bank is
                    // held at that moment.
                    responseQBank = it.data
                }
                else -> {

                }
            }
        })

        // Checks run in a fixed order, and each failure returns early: an offline exam while the
        // network is up, then the password, then the time window. Only when all of them pass does
        // the exam start online or get recorded offline.
        binding.examStartBtn.setOnClickListener {

            //an offline exam cannot be started while internet is available
            if (isOffline == true)
                // An exam marked offline must be started without connectivity, so the start is
                // refused while the network is available.
                if (Utils.isNetworkAvailable(requireActivity())){
                    Utils.showToast(requireActivity(),requireActivity().getString(R.string.this_is_an_offline_exam_have_to_proceed_in_offline_mode))
                    return@setOnClickListener
                }


            // The password applies only to institute-registered students on non-DPP exams, the
            // same cases in which settingViews shows the password field.
            if (instituteRegistered)
                if (responseStudentExamListItem.examMaster.is_dpp != "Y") {
                    //checking if enetered password is correct or not
                    if (binding.passwordEt.tv.text!!.isBlank()) {
                        Utils.showToast(
                            requireActivity(),
                            requireActivity().getString(R.string.please_enter_password)
                        )
                        return@setOnClickListener
                    } else {
                        try {
                            Utils.log("1234statusinfo", ":$responseStudentExamListItem")
                            // After more than one download, the regenerated randomPassword
                            // replaces the original. Example: downloadCountMaster 2 requires
                            // randomPassword, while 0 or 1 requires password.
                            if (responseStudentExamListItem.downloadCountMaster > 1) {
                                if (binding.passwordEt.tv.text.toString() != responseStudentExamListItem.randomPassword) {
                                    ModuleAlertDialog.showJustOkDialog(
                                        requireActivity(),
                                        "Alert!",
                                        requireActivity().getString(R.string.enter_the_password_generated_after_exam_redownloading),
                                        {}
                                    )
                                    return@setOnClickListener
                                }
                            } else
                                if (binding.passwordEt.tv.text.toString() != responseStudentExamListItem.password) {
                                    Utils.showToast(
                                        requireActivity(),
                                        requireActivity().getString(R.string.please_enter_correct_password)
                                    )
                                    return@setOnClickListener
                                }
                        } catch (e: Exception) {
                            // Any exception during the check above falls back to comparing the
                            // input with the original password.
                            e.printStackTrace()
                            if (binding.passwordEt.tv.text.toString() != responseStudentExamListItem.password) {
                                Utils.showToast(
                                    requireActivity(),
                                    requireActivity().getString(R.string.please_enter_correct_password)
                                )
                                return@setOnClickListener
                            }
                        }
                    }
                }
            // Reached when the password passed or did not apply; resets the password field's
            // background before the time checks.
            ModuleForm.setFormFieldsDefaultBackground(
                requireActivity(),
                listOf(binding.passwordEt.tv)
            )

            // Each combined string must read as yyyy-MM-dd, a space, then a 12-hour time with an
            // AM/PM marker, so the date helper's output has to be in that form or parse throws
            // ParseException. Locale.ENGLISH keeps the AM/PM marker readable whatever the device
            // language is.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH)

            //converting exam start and end dates and times to date objects
            val examStartDateTime =
                "${Utils.convertDateOnlyDateNotTimeTwo(responseStudentExamListItem.start_date)} ${responseStudentExamListItem.start_time}"
            val examEndDateTime =
                "${Utils.convertDateOnlyDateNotTimeTwo(responseStudentExamListItem.end_date)} ${responseStudentExamListItem.end_time}"

            val examStartDate = simpleDateFormat.parse(examStartDateTime)
            val examEndDate = simpleDateFormat.parse(examEndDateTime)
            // Compares the exam window with the device clock. Before the start a wait message
            // appears, after the end a missed message appears, and only in between does the exam
            // start. At exactly the start or end instant neither before nor after holds, so the
            // exam starts.
            val currentDateTimeObj = Date()

            if (currentDateTimeObj.before(examStartDate)) {
                ModuleAlertDialog.showJustOkDialog(
                    requireActivity(),
                    "The exam hasn't started yet.",
                    "Please wait until the exam starts at ${
                        Utils.convertDateOnlyDateNotTime(responseStudentExamListItem.start_date)
                    } ${responseStudentExamListItem.start_time}",
                    {}
                )
            } else if (currentDateTimeObj.after(examEndDate)) {
                ModuleAlertDialog.showJustOkDialog(
                    requireActivity(),
                    "The exam has already ended.",
                    "You missed the exam which ended at ${
                        Utils.convertDateOnlyDateNotTime(responseStudentExamListItem.end_date)
                    } ${responseStudentExamListItem.end_time}",
                    {}
                )
            } else {

                //saving the end time
                SessionManager.saveCurrentExamEndTime(requireActivity(), examEndDateTime)
                // Both copies of the end time store the same string and are saved before the
                // network branch, so online and offline starts both record it.
                SessionManager.saveCurrentExamEndTimeForAccessibility(
                    requireActivity(),
                    examEndDateTime
                )

                if (Utils.isNetworkAvailable(requireActivity())) {
                    // The current date and time string is split on spaces, and its first two
                    // pieces are sent as the date and the time. The exam screen is not opened
                    // here; the startExamResponse observer opens it on success.
                    val currentDateTimeArr = ModuleDateTimePicker.getCurrentDateTime().split(" ")
                    viewModel.startExam(
                        requireActivity(),
                        responseStudentExamListItem.examMaster.id,
                        currentDateTimeArr[0],
                        currentDateTimeArr[1]
                    )
                } else {

                    // Offline start: the start date and time are recorded locally for the exam and
                    // its questions, and the exam activity opens at once. examQuestionsViewModel
                    // is cleared and given only the exam master, because responseQBank is not used
                    // on this path.
                    val currentDateTimeArr = ModuleDateTimePicker.getCurrentDateTime().split(" ")

                    viewModel.updateExamAndQuestionsOfflineSDateAndSTime(
                        responseStudentExamListItem.examMaster.id,
                        currentDateTimeArr[0],
                        currentDateTimeArr[1]
                    )

                    (requireActivity() as StudentDashboardActivity).examQuestionsViewModel.clearData()
                    (requireActivity() as StudentDashboardActivity).examQuestionsViewModel.examMaster =
                        responseStudentExamListItem.examMaster
                    Gson().toJson(
                        responseStudentExamListItem.examMaster
                    )
                    // Sends the same extras as the online path.
                    startActivity(
                        Intent(requireActivity(), StudentGiveExamActivity::class.java).also {
                            it.putExtra(
                                "publishResultInstant",
                                responseStudentExamListItem.examMaster.is_result_show_instantly
                                    .toString()
                            )
                            it.putExtra(
                                "noOfQ",
                                responseStudentExamListItem.total_questions.toString()
                            )
                            it.putExtra("sDate", responseStudentExamListItem.start_date)
                            it.putExtra("sTime", responseStudentExamListItem.start_time)
                            it.putExtra("endDate", responseStudentExamListItem.end_date)
                            it.putExtra("endTime", responseStudentExamListItem.end_time)
                            // Uses the same subject-name fallback as the online path.
                            try {
                                it.putExtra(
                                    "subjectName",
                                    responseStudentExamListItem.examMaster.instituteSubjectMaster.subjectName
                                )
                            } catch (e: Exception) {
                                try {
                                    it.putExtra(
                                        "subjectName",
                                        responseStudentExamListItem.examMaster.subjectMaster.subjectName
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()

                                    if (!responseStudentExamListItem.examMaster?.examMasterQuestions.isNullOrEmpty()) {
                                        val subjectNames = responseStudentExamListItem.examMaster?.examMasterQuestions
                                            ?.mapNotNull { it.subjectMaster?.subjectName ?: it.instituteSubjectMaster?.subjectName }
                                            ?.distinct()
                                            ?.joinToString()

                                        it.putExtra("subjectName", subjectNames)
                                    }else if (!responseStudentExamListItem.examMaster?.examUploadQuestion.isNullOrEmpty()) {
                                        val subjectNames = responseStudentExamListItem.examMaster?.examUploadQuestion
                                            ?.mapNotNull { it.subjectMaster?.subjectName ?: it.instituteSubjectMaster?.subjectName }
                                            ?.distinct()
                                            ?.joinToString()

                                        it.putExtra("subjectName", subjectNames)
                                    }
                                }
                            }
                        }
                    )
                }
            }

        }
    }

    /**
     * Fills the views from the parsed exam item and decides which parts apply. It also sets
     * instituteRegistered, which the start button reads.
     */
    @SuppressLint("SetTextI18n")
    private fun settingViews() {

        //removing click for parents
        if (SessionManager.getParentStatusIfLoggedInAsParent(requireActivity())) {
            binding.examStartBtn.isEnabled = false
        }

        //showing the password section only for institute registered students
        if (SessionManager.getAppRegisteredStudentSubscriptionType(requireActivity()) == Constants.SubscriptionType.INSTITUTE_REGISTERED.value) {

            binding.passwordEt.til.visibility = View.VISIBLE

            binding.passwordTv.visibility = View.VISIBLE

            instituteRegistered = true
        } else {

            binding.passwordEt.til.visibility = View.GONE

            binding.passwordTv.visibility = View.GONE

            instituteRegistered = false
        }

        // DPP exams hide the password even for institute-registered students, and the click
        // handler skips the check for them too.
        if (responseStudentExamListItem.examMaster.is_dpp == "Y") {

            binding.passwordEt.til.visibility = View.GONE

            binding.passwordTv.visibility = View.GONE
        }

        //setting texts
        binding.nameTv.text = "Exam: ${responseStudentExamListItem!!.examMaster.exam_name}"

        // Uses the same three-step subject fallback as the Intent extra, this time for the visible
        // label. If every step fails, subTv keeps whatever text the layout gave it.
        try {
            binding.subTv.text = "Subject: ${responseStudentExamListItem.examMaster.instituteSubjectMaster.subjectName}"
        }catch (e: Exception){
            e.printStackTrace()
            try {
                binding.subTv.text = "Subject: ${responseStudentExamListItem.examMaster.subjectMaster.subjectName}"
            }catch (e: Exception){
                e.printStackTrace()
                try {
                    if (!responseStudentExamListItem.examMaster?.examMasterQuestions.isNullOrEmpty()) {
                        binding.subTv.text = "Subject: ${
                            responseStudentExamListItem.examMaster?.examMasterQuestions
                                ?.mapNotNull { it.subjectMaster?.subjectName ?: it.instituteSubjectMaster?.subjectName }
                                ?.distinct()
                                ?.joinToString()
                        }"
                    }else if (!responseStudentExamListItem.examMaster?.examUploadQuestion.isNullOrEmpty()) {
                        binding.subTv.text = "Subject: ${
                            responseStudentExamListItem.examMaster?.examUploadQuestion
                                ?.mapNotNull { it.subjectMaster?.subjectName ?: it.instituteSubjectMaster?.subjectName }
                                ?.distinct()
                                ?.joinToString()
                        }"
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }

        binding.questionNoTv.text = "Questions: ${responseStudentExamListItem.total_questions}"

        // There are two instruction texts. PDF exams describe the viewer and its page slider;
        // other exams describe the question palette and its four status labels.
        var txt =
            if (responseStudentExamListItem.examMaster.is_pdf_exam=="Y") {
                "1. The clock will be set at the server. The countdown timer in the top right corner of screen will display the remaining time available for you to complete the examination. When the timer reaches zero, the examination will end by itself. You will not be required to end or submit your examination. \n\n" +
                        "2. You can view the pdf to see the questions. Also you can use the slider below the pdf to change pages. \n\n" +
                        "3. To submit the exam, click on the \"Submit exam\" button at the top right of the screen\n\n" +
                        "4. The candidate cannot minimize the app or navigate to other content pages within the app until the exam end time has passed.\n\n"
            }else {

                    "1. The clock will be set at the server. The countdown timer in the top right corner of screen will display the remaining time available for you to complete the examination. When the timer reaches zero, the examination will end by itself. You will not be required to end or submit your examination. \n\n" +
                            "2. You can click the \"View all questions\" button to see the Questions Palette which will show the status of each question using one of the following labels:\n" +
                            "Answered\n" +
                            "Not Answered\n" +
                            "Not Visited\n" +
                            "Reviewed\n\n" +
                            "3. To answer a question, do the following:\n" +
                            "a. Click on the question number in the Question Palette to go to that numbered question directly. Note that using this option does NOT save your answer to the current question.\n" +
                            "b. Click on any answer option to save your answer for the current question and click on \"Skip question\" or \"Next question\" to go to the next question.\n" +
                            "c. Click on \"Mark for Review\" to mark the current question for review and come back to it later\n" +
                            "d. To clear an answer for a question, click the \"Clear selection\" button\n" +
                            "e. To change an answer for a question, click on any other answer option\n" +
                            "f. The options will be circulated ○ for single choice questions and square □ for multiple choice questions.\n\n" +
                            "4. To submit the exam, click on the \"Submit exam\" button at the top right of the screen\n\n" +
                            "5. Candidate can view the exam summary before submitting the exam after clicking on the \"Submit exam\" button\n\n" +
                            "6. The candidate cannot minimize the app or navigate to other content pages within the app until the exam end time has passed.\n\n"
            }

        if (responseStudentExamListItem.examMaster.is_pdf_exam!="Y") {
            // Each label is made bold and colored: Answered green, Not Answered red, Not Visited
            // black and Reviewed yellow.
            val searchTerms =
                listOf("Answered", "Not Answered", "Not Visited", "Reviewed") // Words to find

            val spannableString = SpannableStringBuilder(txt)

            // only the first occurrence of each label is styled
            for (term in searchTerms) {
                // indexOf returns the first occurrence, and in the non-PDF text each label first
                // appears on its own line in the palette list; "Answered\n" comes before "Not
                // Answered". The span ends at start plus the term's length, so "Not Visited"
                // covers 11 characters.
                val startIndex = txt.indexOf(term)
                val endIndex = startIndex + term.length
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                when (term) {
                    "Answered" -> spannableString.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.independent_green
                            )
                        ),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    "Not Answered" -> spannableString.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.independent_red
                            )
                        ),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    "Not Visited" -> spannableString.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.black
                            )
                        ),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    "Reviewed" -> spannableString.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.independent_yellow
                            )
                        ),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            // The styled builder is set only for the palette text; PDF instructions are shown
            // plain.
            binding.instTv.setText(spannableString)
        }else{
            binding.instTv.setText(txt)
        }

        try {
            // The description card is hidden when the text is blank, and also when reading the
            // description throws.
            binding.descTv.text = responseStudentExamListItem.examMaster.description
            if (binding.descTv.text.isBlank())
                binding.examDescMcv.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
            binding.examDescMcv.visibility = View.GONE
        }
    }

    /**
     * Observers registered with viewLifecycleOwner are already inactive by now, so none of them
     * reaches the binding after it is released.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws, so nothing may touch the views until onCreateView
        // runs again.
        _binding = null
    }
}
