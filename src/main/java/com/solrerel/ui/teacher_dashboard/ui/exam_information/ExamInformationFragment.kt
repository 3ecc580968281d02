/*
 * Shows one teacher exam's details and instructions, and opens the exam screen once the server
 * allows a start. The exam item arrives as JSON in the fragment arguments. onViewCreated parses
 * it, fills the views, registers three LiveData observers and asks the view model for the question
 * bank, which is cached in responseQBank. onResume requests the server date and time, and that
 * result enables or disables the start button. A click on the button calls startExam, whose result
 * either shows an alert or opens StudentGiveExamActivity with the cached questions, so the
 * question fetch must succeed before the start response arrives.
 */
package com.solrerel.ui.teacher_dashboard.ui.exam_information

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
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseGetTeacherQuestionsTeacherExam
import com.solrerel.api_services.common_data_classes.ResponseTeacherExamItem
import com.solrerel.databinding.FragmentExamInfoTeacherBinding
import com.solrerel.ui.student_give_exam.StudentGiveExamActivity
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleDateTimePicker
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date

@AndroidEntryPoint
class ExamInformationFragment : Hilt_ExamInformationFragment() {
    /**
     * Backing field for binding. It is non-null only from onCreateView until onDestroyView, so
     * binding must not be read outside that span.
     */
    private var _binding: FragmentExamInfoTeacherBinding? = null
    /**
     * Cached from examQResponse SUCCESS. It stays null until then, and it is the source of the
     * "examQ" and "noOfQ" extras.
     */
    private var responseQBank: ResponseGetTeacherQuestionsTeacherExam? = null
    /**
     * Parsed in onViewCreated before settingViews and settingListeners run, because both read it.
     */
    private lateinit var responseTeacherExamListItem: ResponseTeacherExamItem
    /**
     * Nullable because missing arguments give null here. The click handler compares it with true,
     * so null behaves like false.
     */
    private var isOffline: Boolean? = false
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExamInfoTeacherBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Runs after onViewCreated on each resume, so the currentDateTime observer is already
     * registered and the server time is checked again whenever the screen returns. Without a
     * network no request is made, and the button keeps its last state.
     */
    override fun onResume() {
        super.onResume()
        if (Utils.isNetworkAvailable(requireActivity())) {
            viewModel.commonCurrentDateAndTime()
        }
    }

    /**
     * Scoped to this fragment by viewModels(), so its LiveData outlive a single view while the
     * observers are registered again for each new view.
     */
    private val viewModel: ExamInformationFragmentViewModel by viewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The "responseStr" argument must hold a ResponseTeacherExamItem as JSON. The parsed item
        // supplies the id, dates, subject and timing used everywhere below.
        val responseStr = arguments?.getString("responseStr")
        isOffline = arguments?.getBoolean("isOffline", false)
        responseTeacherExamListItem = Gson().fromJson(responseStr, ResponseTeacherExamItem::class.java)

        settingViews()
        settingListeners()

        // Fetches questions as soon as the view exists so they are ready before the start
        // response. With no network nothing is fetched here, and only the retry in
        // startExamResponse asks again.
        if (Utils.isNetworkAvailable(requireActivity())) {
            viewModel.getExamQuestions(requireActivity(), "${responseTeacherExamListItem.id}")
        }
    }

    private fun settingListeners() {
        // Every observer is tied to viewLifecycleOwner, so updates stop at onDestroyView, before
        // binding would throw.
        viewModel.currentDateTime.observe(viewLifecycleOwner) { status ->
            when (status.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    val currentDateTime = status.data?.currentDateAndTime
                    // The server's currentDateAndTime, possibly null, is handed to
                    // checkSystemTimeChangedOrNot. A true result disables the start button and
                    // false enables it.
                    if (ModuleDateTimePicker.checkSystemTimeChangedOrNot(
                            requireActivity(),
                            currentDateTime
                        )
                    ) {
                        binding.examStartBtn.isEnabled = false
                    } else {
                        binding.examStartBtn.isEnabled = true
                    }
                }

                // Errors only show a toast, and the button keeps whatever enabled state it already
                // had.
                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), "${status.message}")
                }

                else -> {}
            }
        }

        // Second step of the start flow. The click calls startExam, and this observer chooses
        // between the server's alert and opening the exam screen.
        viewModel.startExamResponse.observe(viewLifecycleOwner) { status ->
            when (status.status) {
                DataStatus.Status.LOADING -> {
                    // The cast requires this fragment to be hosted by TeacherDashboardActivity.
                    // Any other host throws ClassCastException here and in the other loading
                    // handlers.
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // A SUCCESS state is expected to carry data, and the !! throws if it does not.
                    val response = status.data!!
                    // When the server sets showDialog, only its message is shown and the exam
                    // screen is not opened.
                    if (response.showDialog) {
                        val msgForDialog = response.message.toString()
                        val entryRequestTxt = getString(R.string.request_exam_re_entry)

                        ModuleAlertDialog.showPositiveAndNeutralBtnsDialog(
                            requireActivity(),
                            "Alert",
                            msgForDialog,
                            "Ok",
                            entryRequestTxt
                        ) { getBtnIndex ->
                            if (getBtnIndex == "3") {
                                SessionManager.getSelectedProfileTeacher(requireActivity())
                                SessionManager.getTeacherAllLoginInfo(requireActivity())
                            }
                        }
                    } else {
                        // Requires that examQResponse already delivered SUCCESS, since
                        // responseQBank is set only there. If the question fetch failed or never
                        // ran, the questions are requested again and no exam screen is opened.
                        if (responseQBank == null) {
                            Utils.showToast(requireActivity(), "Questions are not loaded yet, please try again")
                            if (Utils.isNetworkAvailable(requireActivity())) {
                                viewModel.getExamQuestions(requireActivity(), "${responseTeacherExamListItem.id}")
                            }
                            return@observe
                        }
                        // The cached bank is serialized back to JSON for the "examQ" extra. The id
                        // and the question count travel as strings, so a bank of 25 questions
                        // sends "25" under "noOfQ".
                        val strQ = Gson().toJson(responseQBank)
                        val intent = Intent(requireActivity() as TeacherDashboardActivity, StudentGiveExamActivity::class.java)
                        intent.putExtra("examQ", strQ)
                        intent.putExtra("examIdForTeachersExamSubmit","${responseTeacherExamListItem.id}")
                        intent.putExtra("publishResultInstant",responseTeacherExamListItem.result_show)
                        intent.putExtra("noOfQ", "${responseQBank!!.questions.size}")
                        // Both dates are passed in the raw form of the exam item, not as the
                        // converted date-only strings built in the click handler.
                        intent.putExtra("sDate", responseTeacherExamListItem.from_date)
                        intent.putExtra("endDate", responseTeacherExamListItem.to_date)
                        try {
                            intent.putExtra("subjectName", responseTeacherExamListItem.subjectName)
                            intent.putExtra("exam_total_time", "${responseTeacherExamListItem.exam_total_time}")
                        } catch (e: Exception) {
                        }
                        startActivity(intent)
                    }

                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), "${status.message}")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                else -> {}
            }
        }


        viewModel.examQResponse.observe(viewLifecycleOwner) { status ->
            when (status.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // Only this branch sets responseQBank. A later SUCCESS replaces the earlier
                    // bank, and a SUCCESS without data throws at the !!.
                    responseQBank = status.data!!
                    Utils.log("343434", ":$responseQBank")
                }

                // On error the bank stays as it was, null if it never loaded, so the next start
                // attempt shows the retry toast.
                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), "${status.message}")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                else -> {}
            }
        }

        // There are two guards before the server is contacted. An offline exam is refused while
        // the network is available, and startExam is sent only when it is. So an offline exam with
        // no network passes the first guard yet sends nothing.
        binding.examStartBtn.setOnClickListener {

            // An offline exam must not be started while the device is online
            if (isOffline==true){
                if (Utils.isNetworkAvailable(requireActivity())) {
                    Utils.showToast(requireActivity(),
                        getString(R.string.this_is_an_offline_exam_have_to_proceed_in_offline_mode)
                    )
                    return@setOnClickListener
                }
            }


            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val sDateStr = Utils.convertDateOnlyDateNotTimeTwo(responseTeacherExamListItem.from_date)
            val eDateStr = Utils.convertDateOnlyDateNotTimeTwo(responseTeacherExamListItem.to_date)
            val sDate = sdf.parse(sDateStr)
            val eDate = sdf.parse(eDateStr)
            val today = Date()
            // Assumes the device time has the form "<date> <time>" separated by one space;
            // index 0 is passed as the date and index 1 as the time.
            val dtArr = ModuleDateTimePicker.getCurrentDateTime().split(" ")

            if (Utils.isNetworkAvailable(requireActivity())) {
                // The device date and time are sent with the exam id, and the server's answer
                // arrives in the startExamResponse observer.
                viewModel.startExam(requireActivity(), "${responseTeacherExamListItem.id}",dtArr[0],dtArr[1]
                )
            }
        }
    }

    private fun settingViews() {
        // The count shown comes from total_questions on the exam item, a separate source from the
        // loaded bank whose size is sent as "noOfQ".
        binding.nameTv.text = "Exam: " + responseTeacherExamListItem.subjectName
        binding.questionNoTv.text =
            "Questions: " + responseTeacherExamListItem.total_questions
        // The last point interpolates exam_total_time, so this text can only be built after the
        // exam item is parsed.
        val instructions = "1. The clock will be set at the server. The countdown timer in the top " +
                "right corner of screen will display the remaining time available for you to complete " +
                "the examination. When the timer reaches zero, the examination will end by itself. " +
                "You will not be required to end or submit your examination. \n\n" +
                "2. You can click the \"View all questions\" button to see the Questions Palette which " +
                "will show the status of each question using one of the following labels:\n" +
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
                "f. The options will be circulated for single choice questions and square for multiple" +
                " choice questions.\n\n" +
                "4. To submit the exam, click on the \"Submit exam\" button at the top right of the screen\n\n" +
                "5. Candidate can view the exam summary before submitting the exam after clicking on the \"Submit exam\" button\n\n" +
                "6. Exam will be of ${responseTeacherExamListItem.exam_total_time} minutes"


        val spannableString = SpannableStringBuilder(instructions)
        // Each label gets bold plus a colour: Answered green, Not Answered red, Not Visited black
        // and Reviewed yellow.
        val targetWords = listOf("Answered", "Not Answered", "Not Visited", "Reviewed")


        for (word in targetWords) {
            // indexOf finds the first match, and each label first appears on its own palette line.
            // "Answered" at offset n spans n to n+8, ahead of the separate "Not Answered" line,
            // whose 12-character span is found independently. If a label were missing, startIndex
            // would be -1 and setSpan would throw. If a label appeared earlier in the text, the
            // styling would land there instead.
            val startIndex = instructions.indexOf(word)
            // EXCLUSIVE_EXCLUSIVE keeps the spans from growing over any text inserted at their
            // edges.
            val endIndex = startIndex + word.length
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            when (word) {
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
            }
        }
        // Set once when the view is created, so the text does not change after later server
        // responses.
        binding.instTv.text = spannableString
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held by the fragment between
        // onDestroyView and the next onCreateView.
        _binding = null
    }
}
