/*
 * Shows one exam's result to the signed-in user. onCreate reads the exam id, name and the
 * "isDpp"/"isPdfExam" flags from the launching intent, starts one result request on the view model
 * chosen by session user type and the PDF flag, and hides the panels that do not apply.
 * settingListeners wires the result, leaderboard and review tab buttons, which switch the visible
 * panel, and attaches observers to the view model's LiveData streams. Every observer shows the
 * shared loading overlay on LOADING, fills a view on SUCCESS and hides the overlay on ERROR. A
 * successful result also starts the leaderboard request and, outside PDF exams, the review
 * request.
 */
package com.solrerel.ui.student_exam_result_show

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.solrerel.R
import com.solrerel.databinding.ActivityStudentExamResultShowBinding
import com.solrerel.ui.student_exam_result_show.adapter_classes.LeaderboardAdapter
import com.solrerel.ui.student_exam_result_show.adapter_classes.LeaderboardAdapterTeacher
import com.solrerel.ui.student_exam_result_show.adapter_classes.LeaderboardPdfExamAdapter
import com.solrerel.ui.student_exam_result_show.adapter_classes.LessonWisePercentageAdapter
import com.solrerel.ui.student_exam_result_show.adapter_classes.ReviewAdapter
import com.solrerel.ui.student_exam_result_show.adapter_classes.ReviewAdapterTeacher
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Result screen activity, injected by Hilt through its Hilt_StudentExamResultShow superclass.
 */
@AndroidEntryPoint
class StudentExamResultShow : Hilt_StudentExamResultShow() {
    /**
     * Inflated lazily on first use, which is the setContentView call in onCreate. Every later
     * access reuses that instance, so listeners and observers touch the views that are on screen.
     */
    private val binding by lazy { ActivityStudentExamResultShowBinding.inflate(layoutInflater) }
    /**
     * Activity-scoped view model from viewModels(). It survives configuration changes, so a
     * recreated activity gets the last value of each LiveData redelivered to the observers
     * attached in settingListeners, besides the fresh request onCreate starts.
     */
    private val viewModel: StudentExamResultShowViewModel by viewModels()

    /**
     * Filled from the intent in onCreate and empty strings until then. settingViews reads examName
     * and the click lambdas read examId, so both must run after the extras are read, as onCreate
     * does.
     */
    private var examId = ""
    private var examName = ""
    /**
     * Both flags are only compared with "Y". isDPP hides the leaderboard tab. isPdfExam picks the
     * PDF result and leaderboard requests and hides the review tab and pie chart. Any other value,
     * including the text "null" from a missing extra, counts as off.
     */
    private var isDPP = ""
    private var isPdfExam = ""

    /**
     * Every menu item, not only the toolbar's up arrow, is sent to back navigation and reported as
     * handled by returning true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    /**
     * Order matters: toolbar setup, then intent extras, then header text and observers, then one
     * result request, then visibility changes for DPP and PDF exams.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        // The toolbar's own title is blanked. The screen shows its heading in customTitleTv and
        // customSubTitleTv, which settingViews fills.
        supportActionBar?.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // getStringExtra returns null for a missing key, and null.toString() gives the text
        // "null". A missing examId therefore reaches the requests as that text instead of failing
        // here.
        examId = intent.getStringExtra("examId").toString()
        examName = intent.getStringExtra("name").toString()
        isDPP = intent.getStringExtra("isDpp").toString()
        isPdfExam = intent.getStringExtra("isPdfExam").toString()

        // Observers are attached before any request below is started, so every response stream
        // already has an observer when the first request goes out.
        settingViews()
        settingListeners()

        // User type "S" fetches its own result keyed by exam id and session user id, through the
        // PDF or regular request. "T" fetches by exam id alone. For any other type no request
        // starts and the screen stays on its initial layout.
        if (SessionManager.getUserType(this) == "S") {
            if (isPdfExam == "Y") {
                viewModel.studentStudentPdfExamResult(
                    this,
                    examId.toString(),
                    SessionManager.getUserId(this).toString()
                )
            } else {
                viewModel.getStudentExamResult(
                    this,
                    examId.toString(),
                    SessionManager.getUserId(this).toString()
                )
            }
        } else if (SessionManager.getUserType(this) == "T") {
            // Unlike both requests in the "S" branch, this one passes no user id.
            viewModel.getTeacherExamsResult(this, examId.toString())
        }

        // DPP exams lose the leaderboard tab. Its listener stays attached, but a GONE view cannot
        // be tapped.
        if (isDPP == "Y") {
            binding.leaderBoardBtn.visibility = View.GONE
        }
        // PDF exams get no review tab, pie chart or chart legend. The total-questions box is shown
        // instead, with "0" as its text until the PDF result observer writes totalQuestions on
        // success.
        if (isPdfExam == "Y") {
            binding.reviewBtn.visibility = View.GONE
            binding.pieChartCl.visibility = View.GONE
            binding.pieChartLegendLL.visibility = View.GONE
            binding.totalQuestionsFl.visibility = View.VISIBLE
            binding.totalQNoPdfExamTv.text = "0"
        }
    }

    /**
     * Fills the header with the exam name line and a "grade - division" subtitle from session data
     * for the current user type.
     */
    fun settingViews() {

        // title is the activity's own title property, not a value from the intent.
        binding.customTitleTv.text = title
        binding.examNameTv.text = "Exam: " + examName

        // For "S" the subtitle comes from the stored student login info. For example, grade "10"
        // and division "A" give "10 - A". Any type other than "S" or "T" leaves the subtitle as
        // laid out.
        if (SessionManager.getUserType(this) == "S") {
            val studentCompleteDetails = SessionManager.getStudentAllLoginInfo(this)
            binding.customSubTitleTv.text =
                "${studentCompleteDetails.studentProfiles.instituteGradeMasterDetails.gradeName} - ${studentCompleteDetails.studentProfiles.instituteDivisionMasterDetails.divisionName}"

        } else if (SessionManager.getUserType(this) == "T") {
            // Uses the profile currently selected in the session, so the subtitle follows that
            // profile's grade and division.
            val selectedProfileTeacher = SessionManager.getSelectedProfileTeacher(this)
            binding.customSubTitleTv.text =
                "${selectedProfileTeacher.instituteGradeMasterDetails.gradeName} - ${selectedProfileTeacher.instituteDivisionMasterDetails.divisionName}"
        }
    }

    /**
     * Wires the three tab buttons and attaches nine LiveData observers. Each tab click shows
     * exactly one of resultsNSV, leaderBoardRv and reviewLL. It gives the chosen button a filled
     * background with white text and the other two a bordered background with black text. Any
     * change to one tab's styling must be repeated in all three listeners to keep them consistent.
     */
    fun settingListeners() {

        // The result tab only changes visibility and styling. It starts no request, because the
        // result is loaded once from onCreate.
        binding.resultBtn.setOnClickListener {
            binding.resultsNSV.visibility = View.VISIBLE
            binding.leaderBoardRv.visibility = View.GONE
            binding.reviewLL.visibility = View.GONE

            binding.resultBtn.background =
                ContextCompat.getDrawable(this, R.drawable.rounded_button_independent_green)
            binding.resultBtn.setTextColor(ContextCompat.getColor(this, R.color.white))

            binding.leaderBoardBtn.background = ContextCompat.getDrawable(
                this,
                R.drawable.border_general_view_independent_blue_border
            )
            binding.leaderBoardBtn.setTextColor(ContextCompat.getColor(this, R.color.black))

            binding.reviewBtn.background = ContextCompat.getDrawable(
                this,
                R.drawable.border_general_view_independent_yellow_border
            )
            binding.reviewBtn.setTextColor(ContextCompat.getColor(this, R.color.black))
        }
        // Unlike the other tabs, the leaderboard tab requests fresh data on every click. It then
        // switches panels at once, without waiting for the response, and the list fills in when an
        // observer receives SUCCESS.
        binding.leaderBoardBtn.setOnClickListener {

            // PDF exams use a separate leaderboard request. Both requests are keyed by examId
            // only.
            if (isPdfExam == "Y") {
                viewModel.studentStudentPdfExamLeaderBoard(this,examId)
            }else {
                viewModel.getExamLeaderBoardData(this, examId)
            }

            binding.resultsNSV.visibility = View.GONE
            binding.leaderBoardRv.visibility = View.VISIBLE
            binding.reviewLL.visibility = View.GONE

            binding.resultBtn.background = ContextCompat.getDrawable(
                this,
                R.drawable.border_general_view_independent_green_border
            )
            binding.resultBtn.setTextColor(ContextCompat.getColor(this, R.color.black))

            binding.leaderBoardBtn.background =
                ContextCompat.getDrawable(this, R.drawable.rounded_button_independent_blue_light)
            binding.leaderBoardBtn.setTextColor(ContextCompat.getColor(this, R.color.white))

            binding.reviewBtn.background = ContextCompat.getDrawable(
                this,
                R.drawable.border_general_view_independent_yellow_border
            )
            binding.reviewBtn.setTextColor(ContextCompat.getColor(this, R.color.black))
        }

        // The review tab only toggles panels and styles. Review data is requested from the result
        // observers' success branches, so reviewRv stays empty until that request has completed.
        binding.reviewBtn.setOnClickListener {
            binding.resultsNSV.visibility = View.GONE
            binding.leaderBoardRv.visibility = View.GONE
            binding.reviewLL.visibility = View.VISIBLE

            binding.resultBtn.background = ContextCompat.getDrawable(
                this,
                R.drawable.border_general_view_independent_green_border
            )
            binding.resultBtn.setTextColor(ContextCompat.getColor(this, R.color.black))

            binding.leaderBoardBtn.background = ContextCompat.getDrawable(
                this,
                R.drawable.border_general_view_independent_blue_border
            )
            binding.leaderBoardBtn.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.reviewBtn.background =
                ContextCompat.getDrawable(this, R.drawable.rounded_button_independent_yellow)
            binding.reviewBtn.setTextColor(ContextCompat.getColor(this, R.color.white))
        }

        // Handles the regular result. On SUCCESS with success true, it starts the leaderboard and
        // review requests, then fills the result panel: question count, marks as "obtained/total",
        // the progress ring, a clamped percentage, the answer pie chart and the pass or fail
        // banner. success false or ERROR shows a toast and closes the screen.
        viewModel.examResultResponse.observe(this) { status ->
            when (status.status) {
                DataStatus.Status.SUCCESS -> {
                    try {
                        // A SUCCESS that carries no body throws here. The catch below prints the
                        // stack trace, and the screen neither fills nor closes.
                        if (status.data!!.success) {
                            // Both follow-up requests start before any view is filled, so an
                            // exception later in this block does not stop them.
                            viewModel.getExamLeaderBoardData(this, examId)
                            viewModel.getExamReviewData(
                                this,
                                examId.toString(),
                                SessionManager.getUserId(this).toString()
                            )

                            Utils.log("data status", "success")
                            Utils.log("asdfdata:", ":" + status)

                            // status.data is read here without !! because the !! above smart-casts
                            // it to non-null.
                            val examResultDetails = status.data.data

                            binding.qCountTv.text =
                                examResultDetails.totalQuestions.toString()
                            binding.marksTv.text =
                                "${examResultDetails.totalMarks}/${examResultDetails.totalExamMarks}"
                            // These four log calls trace each stage of the progress ratio computed
                            // for piView below.
                            Utils.log(
                                "asfdsdfa",
                                ":" + examResultDetails.totalMarks.toDouble()
                            )
                            Utils.log(
                                "asfdsdfa1",
                                ":" + examResultDetails.totalExamMarks.toDouble()
                            )
                            Utils.log(
                                "asfdsdfa2",
                                ":" + (examResultDetails.totalMarks.toDouble() / examResultDetails.totalExamMarks.toDouble())
                            )
                            Utils.log(
                                "asfdsdfa3",
                                ":" + (examResultDetails.totalMarks.toDouble() / examResultDetails.totalExamMarks.toDouble()) * 100
                            )
                            // Progress is the obtained share of the total as a whole percent,
                            // truncated. For example, 15 of 20 marks gives 15.0 / 20.0 = 0.75, and
                            // times 100 that is 75. With totalExamMarks of 0 the quotient is NaN
                            // for 0 marks or infinite otherwise. Kotlin's Double.toInt turns NaN
                            // into 0 and positive infinity into Int.MAX_VALUE.
                            binding.piView.setProgress(((examResultDetails.totalMarks.toDouble() / examResultDetails.totalExamMarks.toDouble()) * 100).toInt())

                            // The text uses the response's percentage field rather than the marks
                            // ratio, so the text and the ring can show different numbers. A value
                            // that does not parse as a number becomes 0.0.
                            val percentage =
                                examResultDetails.percentage.toDoubleOrNull() ?: 0.0

                            // Negative values show as 0, and the rest are truncated toward zero.
                            // For example, "72.8" shows "Percentage: 72" and "-5" shows
                            // "Percentage: 0".
                            binding.percentageTv.text = "Percentage: ${
                                if (percentage < 0) {
                                    0
                                } else {
                                    percentage
                                }.toInt()
                            }"

                            // Slice colours follow the entry order: not attempted, wrong, correct
                            val entries = java.util.ArrayList<PieEntry>()

                            entries.add(
                                PieEntry(
                                    examResultDetails.totalNotAttempted.toFloat(),
                                    examResultDetails.totalNotAttempted.toString()
                                )
                            )
                            entries.add(
                                PieEntry(
                                    examResultDetails.totalWrong.toFloat(),
                                    examResultDetails.totalWrong.toString()
                                )
                            )
                            entries.add(
                                PieEntry(
                                    examResultDetails.totalCorrect.toFloat(),
                                    examResultDetails.totalCorrect.toString()
                                )
                            )

                            // Empty label. In this chart library the data set label appears only
                            // in the legend, which is disabled below.
                            val pieDataSet = PieDataSet(entries, "")
                            pieDataSet.setDrawValues(false)

                            val independentGreen = ContextCompat.getColor(
                                this,
                                R.color.independent_green
                            )
                            val independentYellow = ContextCompat.getColor(
                                this,
                                R.color.independent_yellow
                            )
                            val lightPink =
                                ContextCompat.getColor(
                                    this,
                                    R.color.light_pink
                                )
                            val independentBlue =
                                ContextCompat.getColor(
                                    this,
                                    R.color.independent_blue
                                )
                            val independentRed =
                                ContextCompat.getColor(
                                    this,
                                    R.color.independent_red
                                )
                            val white = ContextCompat.getColor(this, R.color.white)

                            // Matched by index to the entries: yellow for not attempted, red for
                            // wrong, green for correct. Reordering either list swaps the colours
                            // shown for those counts.
                            val colorList =
                                listOf(
                                    independentYellow,
                                    independentRed,
                                    independentGreen
                                )

                            pieDataSet.colors = colorList
                            pieDataSet.valueTextColor = white
                            pieDataSet.valueTextSize = 12f

                            val pieData = PieData(pieDataSet)

                            // Setting data and then calling invalidate() redraws the chart. A hole
                            // radius of 65, a percentage of the chart radius, draws it as a ring.
                            binding.pieChart.data = pieData
                            binding.pieChart.legend.isEnabled = false
                            binding.pieChart.holeRadius = 65f
                            binding.pieChart.description.isEnabled = false
                            binding.pieChart.invalidate()

                            // Only the exact, case-sensitive text "Fail" selects the failure
                            // message. Any other value, such as "fail" or "Pass", shows the
                            // success message.
                            if (examResultDetails.passOrFail == "Fail") {
                                binding.passedTv.text =
                                    "Did not clear..... Keep studying....."
                            } else {
                                binding.passedTv.text =
                                    "Very good... Keep going"
                            }

                            // The same test picks the icon and banner colour. Keep it consistent
                            // with the message test above so the text and the styling agree.
                            if (examResultDetails.passOrFail == "Fail") {
                                binding.failedIv.visibility = View.VISIBLE
                                binding.passedTv.background =
                                    ContextCompat.getDrawable(
                                        this,
                                        R.drawable.rounded_button_independent_red
                                    )

                                binding.passedTv.setTextColor(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.white
                                    )
                                )
                            } else {
                                binding.passedIv.visibility = View.VISIBLE
                                binding.passedTv.background =
                                    ContextCompat.getDrawable(
                                        this,
                                        R.drawable.rounded_button_independent_green
                                    )

                                binding.passedTv.setTextColor(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.white
                                    )
                                )
                            }
                        } else {
                            // A response that arrives with success false has no result to show, so
                            // the user gets a toast and the screen closes.
                            Utils.showToast(
                                this,
                                "Result not available yet. Please check back later"
                            )
                            finish()
                        }
                    } catch (e: Exception) {
                        // Any exception in the success branch only prints a stack trace. No toast
                        // is shown, and the activity stays open with whatever views were already
                        // filled.
                        e.printStackTrace()
                    }
                }

                // A failed result request leaves nothing to show. The overlay is hidden, the
                // message is shown as a toast and the activity finishes. toString() turns a null
                // message into the text "null".
                DataStatus.Status.ERROR -> {
                    binding.loadingView.cl.visibility = View.GONE
                    Utils.showToast(
                        this,
                        status.message.toString()
                    )
                    finish()
                }

                // All nine observers share this one overlay view, so whichever stream updates last
                // decides whether it is showing.
                DataStatus.Status.LOADING -> {
                    binding.loadingView.cl.visibility = View.VISIBLE
                    Utils.log("data status", "loading")
                }

                else -> {}
            }
        }

        // Handles the PDF exam result. Its response carries the result fields directly on
        // status.data instead of under a nested data object. It has no pie chart, and it fills
        // totalQNoPdfExamTv as well as qCountTv. On success it starts only the PDF leaderboard
        // request, since PDF exams have no review tab.
        viewModel.studentPdfExamResultResponse.observe(this) { status ->
            when (status.status) {
                DataStatus.Status.SUCCESS -> {
                    // Unlike the regular result handler, this one hides the overlay as soon as
                    // SUCCESS arrives, before the body is checked.
                    binding.loadingView.cl.visibility = View.GONE
                    try {
                        if (status.data!!.success) {
                            // The leaderboard is fetched right away so the tab has data when
                            // opened. Clicking the tab fetches it again.
                            viewModel.studentStudentPdfExamLeaderBoard(this,examId)

                            val examResultDetails = status.data!!
                            binding.qCountTv.text =
                                examResultDetails.totalQuestions.toString()
                            // Replaces the "0" that onCreate put in the PDF total-questions box.
                            binding.totalQNoPdfExamTv.text =
                                examResultDetails.totalQuestions.toString()
                            binding.marksTv.text =
                                "${examResultDetails.totalMarks}/${examResultDetails.totalExamMarks}"
                            // Same truncated ratio as the regular handler: 15 of 20 marks gives
                            // 75. A change to this formula has to be made in all three result
                            // handlers.
                            binding.piView.setProgress(((examResultDetails.totalMarks.toDouble() / examResultDetails.totalExamMarks.toDouble()) * 100).toInt())

                            val percentage =
                                examResultDetails.percentage.toDoubleOrNull() ?: 0.0

                            binding.percentageTv.text = "Percentage: ${
                                if (percentage < 0) {
                                    0
                                } else {
                                    percentage
                                }.toInt()
                            }"


                            // The message and styling use the same exact "Fail" test as the
                            // regular handler.
                            if (examResultDetails.passOrFail == "Fail") {
                                binding.passedTv.text =
                                    "Did not clear..... Keep studying....."
                            } else {
                                binding.passedTv.text =
                                    "Very good... Keep going"
                            }


                            if (examResultDetails.passOrFail == "Fail") {
                                binding.failedIv.visibility = View.VISIBLE
                                binding.passedTv.background =
                                    ContextCompat.getDrawable(
                                        this,
                                        R.drawable.rounded_button_independent_red
                                    )

                                binding.passedTv.setTextColor(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.white
                                    )
                                )
                            } else {
                                binding.passedIv.visibility = View.VISIBLE
                                binding.passedTv.background =
                                    ContextCompat.getDrawable(
                                        this,
                                        R.drawable.rounded_button_independent_green
                                    )

                                binding.passedTv.setTextColor(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.white
                                    )
                                )
                            }
                        } else {
                            // Same outcome as a regular result that reports success false: a
                            // toast, then finish.
                            Utils.showToast(
                                this,
                                "Result not available yet. Please check back later"
                            )
                            finish()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                DataStatus.Status.ERROR -> {
                    binding.loadingView.cl.visibility = View.GONE
                    Utils.showToast(
                        this,
                        status.message.toString()
                    )
                    finish()
                }

                DataStatus.Status.LOADING -> {
                    binding.loadingView.cl.visibility = View.VISIBLE
                    Utils.log("data status", "loading")
                }

                else -> {}
            }
        }

        // Handles examResultResponseTeacher with the same steps as the regular result handler:
        // follow-up leaderboard and review requests, marks, ring, percentage, pie chart and
        // banner. It differs in hiding the overlay on SUCCESS and in formatting the question count
        // with String.format.
        viewModel.examResultResponseTeacher.observe(this) { status ->
            when (status.status) {
                DataStatus.Status.SUCCESS -> {
                    try {
                        binding.loadingView.cl.visibility = View.GONE
                        if (status.data!!.success) {
                            // The follow-up requests match the regular handler's, including the
                            // session user id on the review request.
                            viewModel.getExamLeaderBoardData(this, examId)
                            viewModel.getExamReviewData(
                                this,
                                examId.toString(),
                                SessionManager.getUserId(this).toString()
                            )


                            val examResultDetails = status.data.data

                            // String.format with "%s" gives the same text as toString() here, so
                            // the count displays as in the other handlers.
                            binding.qCountTv.text =
                                String.format("%s", examResultDetails.totalQuestions)

                            binding.marksTv.text =
                                "${examResultDetails.totalMarks}/${examResultDetails.totalExamMarks}"
                            binding.piView.setProgress(((examResultDetails.totalMarks.toDouble() / examResultDetails.totalExamMarks.toDouble()) * 100).toInt())


                            val percentage =
                                examResultDetails.percentage.toDoubleOrNull() ?: 0.0

                            binding.percentageTv.text = "Percentage: ${
                                if (percentage < 0) {
                                    0
                                } else {
                                    percentage
                                }.toInt()
                            }"


                            // Entries and colours keep the same not-attempted, wrong, correct
                            // order as the regular handler, so both charts read alike.
                            val entries = java.util.ArrayList<PieEntry>()

                            entries.add(
                                PieEntry(
                                    examResultDetails.totalNotAttempted.toFloat(),
                                    examResultDetails.totalNotAttempted.toString()
                                )
                            )
                            entries.add(
                                PieEntry(
                                    examResultDetails.totalWrong.toFloat(),
                                    examResultDetails.totalWrong.toString()
                                )
                            )
                            entries.add(
                                PieEntry(
                                    examResultDetails.totalCorrect.toFloat(),
                                    examResultDetails.totalCorrect.toString()
                                )
                            )

                            val pieDataSet = PieDataSet(entries, "")
                            pieDataSet.setDrawValues(false)

                            val independentGreen = ContextCompat.getColor(
                                this,
                                R.color.independent_green
                            )
                            val independentYellow = ContextCompat.getColor(
                                this,
                                R.color.independent_yellow
                            )
                            val lightPink =
                                ContextCompat.getColor(
                                    this,
                                    R.color.light_pink
                                )
                            val independentBlue =
                                ContextCompat.getColor(
                                    this,
                                    R.color.independent_blue
                                )
                            val independentRed =
                                ContextCompat.getColor(
                                    this,
                                    R.color.independent_red
                                )
                            val white = ContextCompat.getColor(this, R.color.white)

                            val colorList =
                                listOf(
                                    independentYellow,
                                    independentRed,
                                    independentGreen
                                )

                            pieDataSet.colors = colorList
                            pieDataSet.valueTextColor = white
                            pieDataSet.valueTextSize = 12f

                            val pieData = PieData(pieDataSet)

                            binding.pieChart.data = pieData
                            binding.pieChart.legend.isEnabled = false
                            binding.pieChart.holeRadius = 65f
                            binding.pieChart.description.isEnabled = false
                            binding.pieChart.invalidate()

                            // The "Fail" test matches the other two handlers exactly.
                            if (examResultDetails.passOrFail == "Fail") {
                                binding.passedTv.text =
                                    "Did not clear..... Keep studying....."
                            } else {
                                binding.passedTv.text =
                                    "Very good... Keep going"
                            }


                            if (examResultDetails.passOrFail == "Fail") {
                                binding.failedIv.visibility = View.VISIBLE
                                binding.passedTv.background =
                                    ContextCompat.getDrawable(
                                        this,
                                        R.drawable.rounded_button_independent_red
                                    )

                                binding.passedTv.setTextColor(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.white
                                    )
                                )
                            } else {
                                binding.passedIv.visibility = View.VISIBLE
                                binding.passedTv.background =
                                    ContextCompat.getDrawable(
                                        this,
                                        R.drawable.rounded_button_independent_green
                                    )

                                binding.passedTv.setTextColor(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.white
                                    )
                                )
                            }
                        } else {
                            Utils.showToast(
                                this,
                                "Result not available yet. Please check back later"
                            )
                            finish()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                DataStatus.Status.ERROR -> {
                    binding.loadingView.cl.visibility = View.GONE
                    Utils.showToast(
                        this,
                        status.message.toString()
                    )
                    finish()
                }

                DataStatus.Status.LOADING -> {
                    binding.loadingView.cl.visibility = View.VISIBLE
                    Utils.log("data status", "loading")
                }

                else -> {}
            }
        }

        // Shows the regular leaderboard. Each SUCCESS builds a new LeaderboardAdapter, attaches it
        // to leaderBoardRv and passes it the leaderboard list, so repeated tab clicks replace the
        // list instead of adding to it.
        viewModel.examLeaderBoardResponse.observe(this) { status ->
            when (status.status) {
                DataStatus.Status.SUCCESS -> {
                    binding.loadingView.cl.visibility = View.GONE

                    Utils.log("data status", "success")
                    Utils.log("asdfdata:", ":" + status)

                    val leaderboardAdapter = LeaderboardAdapter(this)
                    binding.leaderBoardRv.adapter = leaderboardAdapter
                    leaderboardAdapter.updateData(status.data!!.leaderboard)
                }

                // A leaderboard failure shows no message. The tab stays open on whatever list it
                // already had.
                DataStatus.Status.ERROR -> {
                    binding.loadingView.cl.visibility = View.GONE
                }

                DataStatus.Status.LOADING -> {
                    binding.loadingView.cl.visibility = View.VISIBLE
                    Utils.log("data status", "loading")
                }

                else -> {}
            }
        }

        // Same flow as the regular leaderboard, but with LeaderboardPdfExamAdapter. Both streams
        // write to the same leaderBoardRv, so the stream that delivers last decides which list is
        // shown.
        viewModel.examPdfLeaderBoardResponse.observe(this) { status ->
            when (status.status) {
                DataStatus.Status.SUCCESS -> {
                    binding.loadingView.cl.visibility = View.GONE

                    Utils.log("data status", "success")
                    Utils.log("asdfdata:", ":" + status)

                    val leaderboardAdapter = LeaderboardPdfExamAdapter(this)
                    binding.leaderBoardRv.adapter = leaderboardAdapter
                    leaderboardAdapter.updateData(status.data!!.leaderboard)
                }

                DataStatus.Status.ERROR -> {
                    binding.loadingView.cl.visibility = View.GONE
                }

                DataStatus.Status.LOADING -> {
                    binding.loadingView.cl.visibility = View.VISIBLE
                    Utils.log("data status", "loading")
                }

                else -> {}
            }
        }

        // Same flow again with LeaderboardAdapterTeacher, whose rows come from the response's data
        // field rather than leaderboard.
        viewModel.examLeaderBoardResponseTeacher.observe(this) { status ->
            when (status.status) {
                DataStatus.Status.SUCCESS -> {
                    binding.loadingView.cl.visibility = View.GONE

                    Utils.log("data status", "success")
                    Utils.log("asdfdata:", ":" + status)

                    val leaderboardAdapter = LeaderboardAdapterTeacher(this)
                    binding.leaderBoardRv.adapter = leaderboardAdapter
                    leaderboardAdapter.updateData(status.data!!.data)
                }

                DataStatus.Status.ERROR -> {
                    binding.loadingView.cl.visibility = View.GONE
                }

                DataStatus.Status.LOADING -> {
                    binding.loadingView.cl.visibility = View.VISIBLE
                    Utils.log("data status", "loading")
                }

                else -> {}
            }
        }

        // Each SUCCESS puts lessonPercentages into lessonWiseRv through a new
        // LessonWisePercentageAdapter. An ERROR only hides the overlay.
        viewModel.lessonWisePerResponse.observe(this) { status ->
            when (status.status) {
                DataStatus.Status.SUCCESS -> {
                    binding.loadingView.cl.visibility = View.GONE

                    Utils.log("data status", "success")
                    Utils.log("asdfdata:", ":" + status)

                    val leaderboardAdapter = LessonWisePercentageAdapter(this)
                    binding.lessonWiseRv.adapter = leaderboardAdapter
                    leaderboardAdapter.updateData(status.data!!.lessonPercentages)
                }

                DataStatus.Status.ERROR -> {
                    binding.loadingView.cl.visibility = View.GONE
                }

                DataStatus.Status.LOADING -> {
                    binding.loadingView.cl.visibility = View.VISIBLE
                    Utils.log("data status", "loading")
                }

                else -> {}
            }
        }

        // Fills the review list: the result field of the response goes to a new ReviewAdapter on
        // reviewRv, replacing any earlier adapter.
        viewModel.examReviewResponse.observe(this) { status ->
            when (status.status) {
                DataStatus.Status.SUCCESS -> {
                    binding.loadingView.cl.visibility = View.GONE

                    Utils.log("data status", "success")
                    Utils.log("asdfdata:", ":" + status)

                    val examReviewDetails = status.data!!.result
                    val reviewAdapter = ReviewAdapter(this)

                    binding.reviewRv.adapter = reviewAdapter
                    reviewAdapter.updateData(examReviewDetails)
                }

                // Review failures are silent. The overlay is hidden, and the review panel keeps
                // whatever list it had.
                DataStatus.Status.ERROR -> {
                    binding.loadingView.cl.visibility = View.GONE
                }

                DataStatus.Status.LOADING -> {
                    binding.loadingView.cl.visibility = View.VISIBLE
                    Utils.log("data status", "loading")
                }

                else -> {}
            }
        }

        // Same as the review handler above, but with ReviewAdapterTeacher. Both handlers share
        // reviewRv, so the stream that delivers last decides which adapter is shown.
        viewModel.examReviewResponseTeacher.observe(this) { status ->
            when (status.status) {
                DataStatus.Status.SUCCESS -> {
                    binding.loadingView.cl.visibility = View.GONE

                    Utils.log("data status", "success")
                    Utils.log("asdfdata:", ":" + status)

                    val examReviewDetails = status.data!!.result
                    val reviewAdapter = ReviewAdapterTeacher(this)

                    binding.reviewRv.adapter = reviewAdapter
                    reviewAdapter.updateData(examReviewDetails)
                }

                DataStatus.Status.ERROR -> {
                    binding.loadingView.cl.visibility = View.GONE
                }

                DataStatus.Status.LOADING -> {
                    binding.loadingView.cl.visibility = View.VISIBLE
                    Utils.log("data status", "loading")
                }

                else -> {}
            }
        }
    }
}
