/*
 * Runs a timed exam for a student ("S") or teacher ("T") user. Exam data comes from intent extras
 * and ExamQuestionsViewModel, or, without a network, from a locally stored exam. Parallel
 * per-question lists are built, one question at a time is shown in WebViews with radio or check
 * answer controls, and the answers, seconds spent and attempt counts are written to a local cache
 * on each answer change. A cached copy, once loaded, is copied back into those lists. Submission
 * happens from the finish dialog, when the countdown ends, or from onPause. PDF exams swap the
 * question UI for a downloaded PDF viewer.
 */
package com.solrerel.ui.student_give_exam

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solrerel.api_services.common_data_classes.ExamMasterTwo
import com.solrerel.api_services.common_data_classes.ExamQAnsCacheDataItem
import com.solrerel.api_services.common_data_classes.QuestionStatus
import com.solrerel.api_services.common_data_classes.RequestTeacherExamSubmissions
import com.solrerel.api_services.common_data_classes.ResponseStudentExamQuestions
import com.solrerel.database.entities.ExamCachedQAnsEntity
import com.solrerel.databinding.ActivityLayoutStudentGiveExamBinding
import com.solrerel.di.ApiModule
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_give_exam.adapter_classes.QuestionsExamAdapter
import com.solrerel.ui.student_give_exam.data_classes.QuestionReviewStatus
import com.solrerel.ui.student_give_exam.data_classes.QuestionTimeStatus
import com.solrerel.ui.student_give_exam.data_classes.QuestionVisitedStatus
import com.solrerel.ui.student_give_exam.data_classes.QuestionsAndAnswer
import com.solrerel.ui.student_give_exam.data_classes.RequestSubmitExam
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.utils.DataStatus
import com.solrerel.utils.DownloadManager
import com.solrerel.utils.ModuleAlertDialog.showAllQuestions
import com.solrerel.utils.ModuleAlertDialog.showJustOkDialogNotCancelable
import com.solrerel.utils.ModuleAlertDialog.showOkCancelDialog
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.ModuleFile.getPdfFileFromName
import com.solrerel.utils.ModuleIntent.clearAllPagesFromTheActivityStack
import com.solrerel.utils.SessionManager.getSelectedProfileTeacher
import com.solrerel.utils.SessionManager.getStudentProfile
import com.solrerel.utils.SessionManager.getTeacherAllLoginInfo
import com.solrerel.utils.SessionManager.getUserId
import com.solrerel.utils.SessionManager.getUserType
import com.solrerel.utils.SessionManager.incrementExamMinimizeCountAndReturnCountToThreeStatus
import com.solrerel.utils.SessionManager.resetExamMinimizeCount
import com.solrerel.utils.SessionManager.saveCurrentExamEndTimeForAccessibility
import com.solrerel.utils.Utils
import com.solrerel.utils.Utils.escapeHtmlExceptImg
import com.solrerel.utils.Utils.isNetworkAvailable
import com.solrerel.utils.Utils.log
import com.solrerel.utils.Utils.showToast

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.launch

/**
 * questionStatusList, questionReviewList, questionVisitedStatusList, questionTimeTaken and
 * questionAttemptNoList are parallel. Entry i of each belongs to examQ.questions[i], and
 * settingViews rebuilds all of them together. Listeners and the cache loader index them by
 * position, so they must keep the same length and order as the questions.
 */
@AndroidEntryPoint
class StudentGiveExamActivity : Hilt_StudentGiveExamActivity() {
    /**
     * Index of the displayed question into examQ.questions and every parallel list. The question
     * timer also reads it, on the main thread.
     */
    var currentPos = 0
    private var counter = 0

    /**
     * examMaster and responseQBank are read from it once in onCreate.
     */
    val examQuestionsViewModel: ApiModule.ExamQuestionsViewModel by viewModels()
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    internal val binding: ActivityLayoutStudentGiveExamBinding by lazy {
        ActivityLayoutStudentGiveExamBinding.inflate(layoutInflater)
    }
    /**
     * The student paths dereference examMaster!!.id, so for an "S" user it must already be set
     * when onCreate runs. Its is_pdf_exam value of "Y" switches the screen to PDF mode.
     */
    private var examMaster: ExamMasterTwo? = null
    private lateinit var adapter: QuestionsExamAdapter
    /**
     * Taken from the view model, then replaced by the "examQ" extra if that extra is present, and
     * offline replaced again by the stored JSON. settingViews, showQuestions and the cache loader
     * use it with !!.
     */
    private var examQ: ResponseStudentExamQuestions? = null
    private val viewModel: StudentGiveExamViewModel by viewModels()
    /**
     * optionSelected holds "" for unanswered, "1".."4" for a single-choice answer, and a
     * comma-joined list such as "1,3" for a multiple-choice answer.
     */
    private val questionStatusList: MutableList<QuestionStatus> = mutableListOf()
    private val questionReviewList: MutableList<QuestionReviewStatus> = mutableListOf()
    private val questionVisitedStatusList: MutableList<QuestionVisitedStatus> = mutableListOf()
    private val questionTimeStatusList: MutableList<QuestionTimeStatus> = mutableListOf()
    private var isTimerRunning = true
    /**
     * Set true only while showQuestions writes a saved answer into the radio buttons, so that
     * their listeners do not count it as a new answer.
     */
    private var restoringAnswer = false
    /**
     * For any user type other than "S", this is the exam id used for the offline lookup, the
     * answer cache and the teacher submission.
     */
    private var examIdForTeachersExamSubmit = ""
    /**
     * Parsed with toInt by the skip and next buttons, so a blank or non-numeric extra throws
     * there.
     */
    private var noOfQTotal: String = ""
    private var noOfQAttempted: String = "0"
    private var sDate: String = ""
    private var sTime: String = ""
    private var endDate: String = ""
    private var endTime: String = ""
    private var subjectName: String = ""
    /**
     * Minutes. Only the teacher countdown reads it.
     */
    private var exam_total_time: String = ""
    private var publishResultInstant: String = ""
    /**
     * timer runs ExamTimerTask every 100 ms. timerQ counts seconds on the shown question.
     */
    private var timer: Timer? = null
    private var timerQ: Timer? = null
    /**
     * Updated in the teacher countdown's onTick and passed to the all-questions dialog.
     */
    private var remainingTimeT: Long = 0
    private var currentTimeInMillBaseLineTest = System.currentTimeMillis()
    /**
     * Seconds spent per question, incremented by timerQ and restored from the cache.
     */
    private val questionTimeTaken: MutableList<Int> = mutableListOf()
    /**
     * Counts how many times each question received a first answer or a new one.
     */
    private val questionAttemptNoList: MutableList<Int> = mutableListOf()
    private var examQAnsCacheData: ExamCachedQAnsEntity? = null
    /**
     * Both user types store their countdown here, so stopTimer can cancel either.
     */
    private var countDownTimer: CountDownTimer? = null
    private var dpm: DevicePolicyManager? = null
    private var adminName: ComponentName? = null
    private var APP_PACKAGES: Array<String>? = null

    /**
     * The first run happens at once, and later runs follow every 100 ms on the Timer thread.
     */
    private fun startTimer() {
        timer = Timer()
        timer?.scheduleAtFixedRate(ExamTimerTask(), 0, 100)
    }

    /**
     * Cancels both java.util.Timers and the countdown. purge drops the cancelled tasks, and
     * nulling timerQ lets the null checks in showQuestions and the listeners see that no question
     * timer is running.
     */
    private fun stopTimer() {
        timer?.cancel()
        timer?.purge()
        timer = null
        timerQ?.cancel()
        timerQ?.purge()
        timerQ = null
        countDownTimer?.cancel()
    }

    /**
     * startLockTask is called only when the ActivityManager reports that the task is not already
     * in lock task mode.
     */
    private fun checkLockTaskMode() {
        val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        if (!am.isInLockTaskMode) {
            startLockTask() // Locks the task
        }
    }

    /**
     * Compares the raw screen Y against 90% of the display height. With heightPixels 2000 the
     * threshold is 1800.0, so a touch at rawY 1850 returns true and one at 1700 returns false.
     */
    private fun isTouchFromBottom(event: MotionEvent): Boolean {
        val screenHeight = resources.displayMetrics.heightPixels
        return event.rawY.toInt() >= screenHeight * 0.9 // Detect touch in the bottom 10% of the screen
    }

    /**
     * Offline, the views, listeners, countdown and cache query wait for the stored exam to load.
     * Online, they run at once. In both cases settingViews comes before the cache query, so the
     * lists exist before cached values are written into them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Set a touch listener on the root view
        val rootView = findViewById<View>(android.R.id.content)
        // A ViewGroup's own touch listener only sees events that no child handled. Only
        // ACTION_DOWN in the bottom band is consumed here, and every other event returns false and
        // continues as normal.
        rootView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (isTouchFromBottom(event)) {
                    // Consume touches near the bottom edge
                    return@setOnTouchListener true
                }
            }
            false
        }
        // Starts before the intent extras are read. ExamTimerTask runs every 100 ms on the
        // Timer's own thread until stopTimer.
        startTimer()
        // Every missing extra becomes "", which later parsing in startCountdownTimer and the skip
        // or next buttons cannot handle.
        examIdForTeachersExamSubmit = intent.getStringExtra("examIdForTeachersExamSubmit") ?: ""
        noOfQTotal = intent.getStringExtra("noOfQ") ?: ""
        sDate = intent.getStringExtra("sDate") ?: ""
        sTime = intent.getStringExtra("sTime") ?: ""
        endDate = intent.getStringExtra("endDate") ?: ""
        endTime = intent.getStringExtra("endTime") ?: ""
        subjectName = intent.getStringExtra("subjectName") ?: ""
        exam_total_time = intent.getStringExtra("exam_total_time") ?: ""
        publishResultInstant = intent.getStringExtra("publishResultInstant") ?: ""
        examMaster = examQuestionsViewModel.examMaster
        examQ = examQuestionsViewModel.responseQBank
        // A teachers' exam (the teacher dashboard's ExamInformationFragment) hands its questions over in the "examQ" extra.
        intent.getStringExtra("examQ")?.let { examQ = Gson().fromJson(it, ResponseStudentExamQuestions::class.java) }
        log("trtrtrt2", ":$examQ")
        // Without a network the questions are replaced by the locally stored copy for this exam id
        // before anything is built.
        if (!isNetworkAvailable(this)) {
            viewModel.offlineExams.observe(this) { list ->
                when (list.status) {
                    DataStatus.Status.LOADING -> {
                        log("data status", "loading")
                        binding.loadingView.cl.visibility = View.VISIBLE
                    }

                    DataStatus.Status.SUCCESS -> {
                        log("data status", "success")
                        binding.loadingView.cl.visibility = View.GONE
                        // The first stored row is used. A null payload or an empty list throws
                        // here.
                        val listData = list.data!!
                        log("sdfsdfa333", ":$listData")
                        val jsonExamQuestions = listData[0].responseStudentExamQuestions
                        log("454522", ":$jsonExamQuestions")
                        examQ = Gson().fromJson(jsonExamQuestions, ResponseStudentExamQuestions::class.java)
                        // Same order as the online branch: the lists are built and the listeners
                        // attached, including the cache observer, before the cache query starts.
                        settingViews()
                        settingListeners()
                        startCountdownTimer()
                        // Students key the cache by their exam id and everyone else by
                        // examIdForTeachersExamSubmit, with the user id as the second key in both
                        // cases.
                        if (getUserType(this) == "S") {
                            viewModel.getCachedDataOfParticularExam(this, examMaster!!.id, getUserId(this).toString())
                        } else {
                            viewModel.getCachedDataOfParticularExam(this, examIdForTeachersExamSubmit, getUserId(this).toString())
                        }
                    }

                    DataStatus.Status.ERROR -> {
                        binding.loadingView.cl.visibility = View.GONE
                    }

                    else -> {}
                }
            }
            // Runs after the observer is registered, so the result of the lookup reaches the
            // callback above.
            if (getUserType(this) == "S") {
                viewModel.getOfflineExamById(this, examMaster!!.id)
            } else {
                viewModel.getOfflineExamById(this, examIdForTeachersExamSubmit)
            }
        } else {
            settingViews()
            settingListeners()
            startCountdownTimer()
            if (getUserType(this) == "S") {
                viewModel.getCachedDataOfParticularExam(this, examMaster!!.id, getUserId(this).toString())
            } else {
                viewModel.getCachedDataOfParticularExam(this, examIdForTeachersExamSubmit, getUserId(this).toString())
            }
        }
    }

    /**
     * A null file is ignored. Swiping is turned off, so pages change through the slider and the
     * previous and next buttons, all of which route through the slider value.
     */
    fun showPdfQuestionForPdfExam(pdfFile: File?) {
        if (pdfFile == null) return
        binding.includePdfView.pdfView.fromFile(pdfFile)
            .enableSwipe(false)
            .swipeHorizontal(true)
            .pageSnap(true)
            .autoSpacing(true)
            .pageFitPolicy(FitPolicy.BOTH)
            .linkHandler(PdfLinkHandler())
            .autoSpacing(true)
            .enableDoubletap(true)
            .pageFling(true)
            .onPageChange { page, pageCount ->
                val percentage = ((page + 1).toFloat() / pageCount * 100).toInt()
                // The page index is zero-based. Page 1 of 4 gives (2 / 4 * 100) = 50 on the
                // progress indicator.
                try {
                    binding.includePdfView.lPI.progress = percentage
                    log("pagecount556666::", ":$pageCount")
                    log("pagecount5566661323::", ":$page")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            .onPageScroll(PdfPageScrollListener())
            .onLoad(object : OnLoadCompleteListener {
                override fun loadComplete(nbPages: Int) {
                    try {
                        log("pagecounasdft23::", "4:$nbPages")
                        // The label starts at page 1, before any slider movement.
                        binding.includePdfView.pageNoTv.text = "1 of $nbPages"
                        // With more than one page the slider range is 1..nbPages. A single page
                        // disables the controls and uses the range 0..1.
                        if (nbPages > 1) {
                            log("pagecount::", ":$nbPages")
                            log("pagecount::", ":$nbPages")
                            log("pagecounasdft::", ":$nbPages")
                            binding.includePdfView.sliderV.valueFrom = 1F
                            binding.includePdfView.sliderV.valueTo = nbPages.toFloat()
                            binding.includePdfView.sliderV.isEnabled = true
                            binding.includePdfView.nextIv.isEnabled = true
                            binding.includePdfView.prevIv.isEnabled = true
                            // The slider value is one-based, while jumpTo takes a zero-based
                            // index: a value of 3 jumps to index 2. Values outside 1..nbPages are
                            // ignored.
                            binding.includePdfView.sliderV.addOnChangeListener { slider, value, fromUser ->
                                val pageNo = value.toInt()
                                if (pageNo <= nbPages && pageNo >= 1) {
                                    try {
                                        log("asfd", ":$pageNo")
                                        binding.includePdfView.pageNoTv.text =
                                            "$pageNo of $nbPages"
                                        binding.includePdfView.pdfView.jumpTo(pageNo - 1)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                            // Shows the page number as a whole number on the slider label.
                            binding.includePdfView.sliderV.setLabelFormatter { value: Float ->
                                try {
                                    return@setLabelFormatter value.toInt().toString()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                return@setLabelFormatter ""
                            }
                            // Moving the slider value by one triggers the change listener above,
                            // which updates the label and jumps the PDF. Next stops at nbPages and
                            // previous stops at 1.
                            binding.includePdfView.nextIv.setOnClickListener {
                                try {
                                    if (binding.includePdfView.sliderV.value >= nbPages) return@setOnClickListener
                                    binding.includePdfView.sliderV.value =
                                        binding.includePdfView.sliderV.value + 1
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            binding.includePdfView.prevIv.setOnClickListener {
                                try {
                                    if (binding.includePdfView.sliderV.value <= 1) return@setOnClickListener
                                    binding.includePdfView.sliderV.value =
                                        binding.includePdfView.sliderV.value - 1
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } else {
                            try {
                                log("pagecounasdft111::", ":$nbPages")
                                binding.includePdfView.sliderV.isEnabled = false
                                binding.includePdfView.nextIv.isEnabled = false
                                binding.includePdfView.prevIv.isEnabled = false
                                binding.includePdfView.sliderV.valueFrom = 0F
                                binding.includePdfView.sliderV.valueTo = 1F
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }).load()
    }

    /**
     * Left empty, so the back button does not leave the exam.
     */
    override fun onBackPressed() {}

    /**
     * Builds both the PDF view and the question list UI. The per-question lists are always built,
     * even for PDF exams, and the first question is shown at the end.
     */
    private fun settingViews() {
        if (examMaster?.is_pdf_exam == "Y") {
            val pdfUrl: String? = examMaster?.pdf_url
            // The file name is the last "/" segment of the URL. A null URL gives null here, which
            // becomes "null" through toString below.
            val fileNameWithExtension = pdfUrl?.split("/")?.last()
            // Uses the PDF already stored under that name if one exists. Otherwise the loading
            // overlay stays up while DownloadManager fetches the file into the internal PDF
            // directory, with a DownloadManagerListener built for this file name.
            lifecycleScope.launch {
                val downloadManager = DownloadManager(this@StudentGiveExamActivity,
                    DownloadManagerListener(this@StudentGiveExamActivity, fileNameWithExtension))
                val fileForPdf = getPdfFileFromName(this@StudentGiveExamActivity, fileNameWithExtension.toString())
                if (fileForPdf == null) {
                    binding.loadingView.cl.visibility = View.VISIBLE
                    downloadManager.downloadFile(this@StudentGiveExamActivity, this@StudentGiveExamActivity.examMaster?.pdf_url.toString(), ModuleFile.getInternalStorageDirectoryToStorePdfs(this@StudentGiveExamActivity), fileNameWithExtension.toString())
                }
                else{
                    this@StudentGiveExamActivity.showPdfQuestionForPdfExam(fileForPdf)
                }
            }
            // PDF exams hide every answer control, the skip and view-all buttons and the attempted
            // count, and show the PDF card instead.
            binding.viewAllTv.visibility = View.GONE
            binding.skipTv.visibility = View.GONE
            binding.questionOptionsCv.visibility = View.GONE
            binding.radioGroup.visibility = View.GONE
            binding.cbLL.visibility = View.GONE
            binding.bottomLL.visibility = View.GONE
            binding.attemptedQTv.visibility = View.GONE
            binding.pdfCV.visibility = View.VISIBLE
            binding.includePdfView.closeIB.visibility = View.GONE
        }
        binding.totalNoQTv.text = "Total questions ($noOfQTotal)"
        binding.attemptedQTv.text = "Attempted questions ($noOfQAttempted/$noOfQTotal)"
        binding.subNameTv.text = "Subject: $subjectName"
        // The question navigator scrolls horizontally, and LinearSnapHelper below snaps it to one
        // item.
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        adapter = QuestionsExamAdapter(this)
        binding.recyclerView.adapter = adapter
        // Clears and refills every parallel list from examQ.questions in order. Each question
        // starts unanswered (""), unvisited, not marked for review, with 0 attempts and 0 seconds.
        try {
            questionStatusList.clear()
            questionReviewList.clear()
            questionVisitedStatusList.clear()
            questionTimeStatusList.clear()
            questionTimeTaken.clear()
            questionAttemptNoList.clear()
            for (i in 0..<examQ!!.questions.size) {
                val question = examQ!!.questions[i]
                val qStatus = QuestionStatus(question.id.toString(), "")
                questionStatusList.add(qStatus)
                val qVisitedStatus = QuestionVisitedStatus(question.id.toString(), false)
                questionVisitedStatusList.add(qVisitedStatus)
                val qReviewStatus = QuestionReviewStatus(question.id.toString(), false)
                questionReviewList.add(qReviewStatus)
                questionAttemptNoList.add(0)
                questionTimeTaken.add(0)
            }
            adapter.updateData(examQ!!.questions)
            adapter.updateQStatus(questionStatusList)
            adapter.updateQVisitedStatus(questionVisitedStatusList)
            adapter.updateQVisitedStatus(questionVisitedStatusList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        LinearSnapHelper().attachToRecyclerView(binding.recyclerView)
        binding.qWv.setWebViewClient(SettingViewsWebViewClient())
        val settings = binding.qWv.settings
        settings.defaultTextEncodingName = "utf-8"
        settings.javaScriptEnabled = true
        settings.allowFileAccess = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        // Teachers see the subject name as the exam title, students see the exam name, and any
        // other user type leaves the text unchanged.
        if (getUserType(this) == "T") {
            binding.examNameTv.text = "Exam: $subjectName"
        } else if (getUserType(this) == "S") {
            binding.examNameTv.text = "Exam: ${examMaster?.exam_name}"
        }
        showQuestions()
    }

    /**
     * Does nothing for PDF exams. For other exams it restarts the per-question second counter,
     * marks the question visited, renders the question and its four options, and restores the
     * saved answer into the controls.
     */
    fun showQuestions() {
        if (examMaster?.is_pdf_exam == "Y") return
        log("timetaken:", ":$questionTimeTaken")
        // The previous question's counter is cancelled first, so only one counter adds seconds at
        // a time.
        if (timerQ != null) {
            timerQ?.cancel()
            timerQ?.purge()
            timerQ = null
        }
        // Count the seconds spent on the current question
        timerQ = Timer()
        timerQ!!.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // Ticks on the Timer thread once a second, starting at once, so each visit adds at
                // least one: staying 2.5 s on a question adds 3 (ticks at 0, 1 and 2 s). The count
                // is added on the main thread in the slot of whatever currentPos holds then.
                runOnUiThread {
                    questionTimeTaken[currentPos] = questionTimeTaken[currentPos].plus(1)
                }
            }
        }, 0, 1000)
        // currentPos must lie within the questions list. The skip and next buttons stop at
        // noOfQTotal - 1.
        val question = examQ!!.questions[currentPos]
        val qType = question.q_type
        log("QTYPEsfd", ":$qType")
        // q_type "M" uses the four checkboxes. Any other value uses the radio buttons.
        if (qType != "M") {
            binding.radioGroup.visibility = View.VISIBLE
            binding.cbLL.visibility = View.GONE
        } else {
            binding.radioGroup.visibility = View.GONE
            binding.cbLL.visibility = View.VISIBLE
        }
        // The visited entry is found by question id. If no entry matches, [0] throws, and with
        // duplicate ids only the first match is marked.
        val visitedQ = (questionVisitedStatusList.filter { questionVisitedStatus -> questionVisitedStatus.id == question.id.toString() }).toMutableList()[0]
        visitedQ.visitedStatus = true
        val questionStr =
            "<style>.ckContent img{max-width:100% !important; height: auto !important}</style><div class=\"ckContent\">Q${currentPos + 1}: ${escapeHtmlExceptImg(question.question)}</div>"
        val imageDirPath = ModuleFile.getInternalStorageDirectoryToStoreImages(this).absolutePath
        val questionStrText: String = questionStr.replace("src='$imageDirPath", "src='file://$imageDirPath", false)
        binding.qWv.loadDataWithBaseURL(null, questionStrText, "text/html", "UTF-8", null)
        showInWebView(binding.ansOneTv, "A) ${escapeHtmlExceptImg(question.option_a)}")
        showInWebView(binding.ansTwoTv, "B) ${escapeHtmlExceptImg(question.option_b)}")
        showInWebView(binding.ansThreeTv, "C) ${escapeHtmlExceptImg(question.option_c)}")
        showInWebView(binding.ansFourTv, "D) ${escapeHtmlExceptImg(question.option_d)}")
        val questionStatus = questionStatusList[currentPos]
        log("QTYPsEsfd1", ":${questionStatus}")
        log("QTYPsEsfd2", ":${questionStatusList[currentPos].toString()}")
        // Each checkbox reflects whether its number appears in the comma-split answer. "1,3"
        // checks boxes one and three and unchecks two and four.
        if (qType == "M") {
            if (questionStatusList[currentPos].optionSelected.split(",")
                    .contains("1")
            ) {
                binding.cBOne.isChecked = true
            } else {
                binding.cBOne.isChecked = false
            }
            if (questionStatusList[currentPos].optionSelected.split(",")
                    .contains("2")
            ) {
                binding.cBTwo.isChecked = true
            } else {
                binding.cBTwo.isChecked = false
            }
            if (questionStatusList[currentPos].optionSelected.split(",")
                    .contains("3")
            ) {
                binding.cBThree.isChecked = true
            } else {
                binding.cBThree.isChecked = false
            }
            if (questionStatusList[currentPos].optionSelected.split(",")
                    .contains("4")
            ) {
                binding.cBFour.isChecked = true
            } else {
                binding.cBFour.isChecked = false
            }
        } else {
            // With the guard set, a stored "3" checks only rBThree without counting as an answer.
            // "" unchecks all four.
            restoringAnswer = true
            if (questionStatus.optionSelected == "1") {
                log("24234", ":1")
                binding.rBOne.isChecked = true
                binding.rBTwo.isChecked = false
                binding.rBThree.isChecked = false
                binding.rBFour.isChecked = false
            } else if (questionStatus.optionSelected == "2") {
                binding.rBOne.isChecked = false
                binding.rBTwo.isChecked = true
                binding.rBThree.isChecked = false
                binding.rBFour.isChecked = false
            } else if (questionStatus.optionSelected == "3") {
                binding.rBOne.isChecked = false
                binding.rBTwo.isChecked = false
                binding.rBThree.isChecked = true
                binding.rBFour.isChecked = false
            } else if (questionStatus.optionSelected == "4") {
                binding.rBOne.isChecked = false
                binding.rBTwo.isChecked = false
                binding.rBThree.isChecked = false
                binding.rBFour.isChecked = true
            } else if (questionStatus.optionSelected == "") {
                binding.rBOne.isChecked = false
                binding.rBTwo.isChecked = false
                binding.rBThree.isChecked = false
                binding.rBFour.isChecked = false
            }
            restoringAnswer = false
        }
    }

    fun showInWebView(wv: WebView, str: String) {
        val settings = wv.settings
        wv.setWebViewClient(ShowInWebViewClient())
        settings.defaultTextEncodingName = "utf-8"
        val styledHtml =
            "<style>.ckContent img{max-width:100% !important; height: auto !important}</style><div class=\"ckContent\">$str</div>"
        settings.javaScriptEnabled = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.allowFileAccess = true
        settings.displayZoomControls = false
        val imageDirPath = ModuleFile.getInternalStorageDirectoryToStoreImages(this).absolutePath
        wv.loadDataWithBaseURL(null, styledHtml.replace("src='$imageDirPath", "src='file://$imageDirPath", false), "text/html", "UTF-8", null)
    }

    /**
     * Builds one cache item per question, in list order, and stores the whole list as JSON under
     * the exam id and user id. The answer string is split on commas: "1,3" becomes ["1","3"], and
     * "" becomes [""], which the cache loader joins back to "". Any exception is only printed.
     */
    private fun updateRealTimeQAndAnsStatusInDb() {
        try {
            val examQAnsCacheDataItems = mutableListOf<ExamQAnsCacheDataItem>()
            for (i in 0..<questionStatusList.size) {
                val qStatus = questionStatusList[i]
                val ansIdList = qStatus.optionSelected.split(",").toMutableList()
                examQAnsCacheDataItems.add(ExamQAnsCacheDataItem(qStatus.id, ansIdList, questionTimeTaken[i].toString(), questionAttemptNoList[i].toString()))
            }
            if (getUserType(this) == "S") {
                viewModel.updateExamQuestionsAndAnswersCache(examMaster!!.id, getUserId(this).toString(), Gson().toJson(examQAnsCacheDataItems).toString())
            } else {
                viewModel.updateExamQuestionsAndAnswersCache(examIdForTeachersExamSubmit, getUserId(this).toString(), Gson().toJson(examQAnsCacheDataItems).toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the stored end time, then converts the lists into one QuestionsAndAnswer per
     * question. Students online send the request through the view model, and the response observer
     * in settingListeners handles the result. Students offline store the answers locally and
     * return to the dashboard. Teachers are only submitted when online.
     */
    fun submitExam() {
        saveCurrentExamEndTimeForAccessibility(this, "")
        log("asdf2424", "sdfds:" + getUserType(this))
        val questionsAnsList = mutableListOf<QuestionsAndAnswer>()
        for (i in 0..<questionStatusList.size) {
            val qAns = questionStatusList[i]
            questionsAnsList.add(QuestionsAndAnswer(qAns.id, qAns.optionSelected, questionTimeTaken[i].toString(), questionAttemptNoList[i].toString()))
        }
        if (getUserType(this) == "S") {
            val studentProfile = getStudentProfile(this)
            // The institute, grade and division ids come from the stored student profile.
            val requestSubmitExam = RequestSubmitExam(getUserId(this).toString(), examMaster?.id.toString(), studentProfile.instituteMasterDetails.id.toString(), studentProfile.instituteGradeMasterDetails.id.toString(), studentProfile.instituteDivisionMasterDetails.id.toString(), questionsAnsList)
            if (isNetworkAvailable(this)) {
                viewModel.submitExam(requestSubmitExam)
                log("requestsubmitexam:", ":" + Gson().toJson(requestSubmitExam))
            } else {
                // Offline, the answers are stored under the exam id, the minimize count is reset,
                // and the dashboard is opened with showPlzSyncResultMsg set to true.
                viewModel.updateExamQuestionsAndAnswersOffline(examMaster?.id.toString(), Gson().toJson(questionsAnsList))
                viewModel.clearAllData()
                resetExamMinimizeCount(this)
                val intent = Intent(this, StudentDashboardActivity::class.java)
                intent.putExtra("showPlzSyncResultMsg", true)
                clearAllPagesFromTheActivityStack(intent)
                startActivity(intent)
                finish()
            }
        } else if (getUserType(this) == "T") {
            log("444444", ":1")
            val teacherProfile = getSelectedProfileTeacher(this)
            val teacherLoginInfo = getTeacherAllLoginInfo(this)
            // Teacher requests take their division and grade ids from the selected teacher profile
            // and the institute id from the stored login info.
            val requestTeacherExamSubmissions = RequestTeacherExamSubmissions(teacherProfile.instituteDivisionMasterDetails.id, examIdForTeachersExamSubmit, teacherProfile.instituteGradeMasterDetails.id, teacherLoginInfo.instituteMasterId.toString(), questionsAnsList, getUserId(this).toString())
            if (isNetworkAvailable(this)) {
                log("343434", ":6")
                viewModel.submitExamTeacher(requestTeacherExamSubmissions)
            } else {
                log("343434", ":7")
            }
        }
    }

    /**
     * Registers the submit and cache observers, then the answer, review, navigation and finish
     * controls. All of them read and write the parallel lists at currentPos.
     */
    private fun settingListeners() {
        // On success, the message is shown, the minimize count is reset, and the dashboard
        // matching the user type opens on the "exam_result" page. clearAllData runs first only
        // when publishResultInstant is not "Y". On error, the screen only hides its overlay and
        // stays open.
        viewModel.submitExamResponse.observe(this) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    binding.loadingView.cl.visibility = View.VISIBLE
                    log("data status", "loading")
                }

                DataStatus.Status.SUCCESS -> {
                    binding.loadingView.cl.visibility = View.GONE
                    log("data status", "success")
                    log("asdfdata:", ":$it")
                    showToast(this, it.data!!.message)
                    resetExamMinimizeCount(this)
                    if (getUserType(this) == "S") {
                        if (publishResultInstant == "Y") {
                            val intent = Intent(this, StudentDashboardActivity::class.java)
                            intent.putExtra("goToPage", "exam_result")
                            clearAllPagesFromTheActivityStack(intent)
                            startActivity(intent)
                            finish()
                        } else {
                            viewModel.clearAllData()
                            val intent = Intent(this, StudentDashboardActivity::class.java)
                            intent.putExtra("goToPage", "exam_result")
                            clearAllPagesFromTheActivityStack(intent)
                            startActivity(intent)
                            finish()
                        }
                    } else if (getUserType(this) == "T") {
                        if (publishResultInstant == "Y") {
                            val intent = Intent(this, TeacherDashboardActivity::class.java)
                            intent.putExtra("goToPage", "exam_result")
                            clearAllPagesFromTheActivityStack(intent)
                            startActivity(intent)
                            finish()
                        } else {
                            viewModel.clearAllData()
                            val intent = Intent(this, TeacherDashboardActivity::class.java)
                            intent.putExtra("goToPage", "exam_result")
                            clearAllPagesFromTheActivityStack(intent)
                            startActivity(intent)
                            finish()
                        }
                    }
                }

                DataStatus.Status.ERROR -> {
                    binding.loadingView.cl.visibility = View.GONE
                }

                else -> {}
            }
        }
        // Copies the i-th cached item into the i-th slot of the lists, so the cache must follow
        // the same question order. An empty result changes nothing, and a cache longer than the
        // question list throws. Non-numeric time or attempt strings throw in toInt.
        viewModel.examQAnsCacheData.observe(this) { cacheStatus ->
            when (cacheStatus.status) {
                DataStatus.Status.LOADING -> {
                    binding.loadingView.cl.visibility = View.VISIBLE
                    log("data status", "loading")
                }

                DataStatus.Status.SUCCESS -> {
                    binding.loadingView.cl.visibility = View.GONE
                    val cachedRows = cacheStatus.data!!
                    if (cachedRows.size != 0) {
                        val jsonQAnsCache = cachedRows[0].cachedQAnsData
                        val cacheItemListType = object : TypeToken<List<ExamQAnsCacheDataItem>>() {}.type
                        val examQAnsCacheDataItems: MutableList<ExamQAnsCacheDataItem> = Gson().fromJson(jsonQAnsCache, cacheItemListType)
                        for (i in 0..<examQAnsCacheDataItems.size) {
                            val examQAnsCacheDataItem = examQAnsCacheDataItems[i]
                            questionAttemptNoList[i] = examQAnsCacheDataItem.noOfAttempt.toInt()
                            questionTimeTaken[i] = examQAnsCacheDataItem.timeTaken.toInt()
                            val ansIdList = examQAnsCacheDataItem.ansIdList
                            val question = examQ!!.questions[i]
                            // Rejoins the cached ids. ["1","3"] becomes "1,3", and [""] becomes
                            // "", which means unanswered.
                            questionStatusList[i].optionSelected = ansIdList.joinToString(separator = ",")
                        }
                        // Redisplays the current question so the restored answer shows in the
                        // controls.
                        showQuestions()
                        // showQuestions no longer runs the answer listeners, so the count is set here.
                        setAttemptedQText()
                    }
                }

                DataStatus.Status.ERROR -> {
                    binding.loadingView.cl.visibility = View.GONE
                }

                else -> {}
            }
        }
        // A real selection stores "1", clears the review mark, unchecks the other radios, recounts
        // attempts and the attempted total, stops the second counter and saves the cache. Changing
        // an answer from 1 to 3 raises the attempt count from 1 to 2.
        binding.rBOne.setOnCheckedChangeListener { buttonView, isChecked ->
            log("24234", ":2")
            if (isChecked && !restoringAnswer) {
                // Setting isChecked in showQuestions also reaches these listeners, so restoring a
                // saved answer on display is skipped here. Unchecking the other three fires
                // their listeners with false, which do nothing.
                questionStatusList[currentPos].optionSelected = "1"
                questionReviewList[currentPos].reviewStatus = false
                binding.rBTwo.isChecked = false
                binding.rBThree.isChecked = false
                binding.rBFour.isChecked = false
                setAttemptedQText()
                questionAttemptNoList[currentPos] = questionAttemptNoList[currentPos].plus(1)
                // Seconds stop counting once the question is answered and resume only when
                // showQuestions runs again.
                timerQ?.cancel()
                timerQ?.purge()
                timerQ = null
                updateRealTimeQAndAnsStatusInDb()
            }
        }

        binding.rBTwo.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked && !restoringAnswer) {
                questionStatusList[currentPos].optionSelected = "2"
                questionReviewList[currentPos].reviewStatus = false
                binding.rBOne.isChecked = false
                binding.rBThree.isChecked = false
                binding.rBFour.isChecked = false
                setAttemptedQText()
                questionAttemptNoList[currentPos] = questionAttemptNoList[currentPos].plus(1)
                timerQ?.cancel()
                timerQ?.purge()
                timerQ = null
                updateRealTimeQAndAnsStatusInDb()
            }
        }

        binding.rBThree.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked && !restoringAnswer) {
                questionStatusList[currentPos].optionSelected = "3"
                questionReviewList[currentPos].reviewStatus = false
                binding.rBTwo.isChecked = false
                binding.rBOne.isChecked = false
                binding.rBFour.isChecked = false
                setAttemptedQText()
                questionAttemptNoList[currentPos] = questionAttemptNoList[currentPos].plus(1)
                timerQ?.cancel()
                timerQ?.purge()
                timerQ = null
                updateRealTimeQAndAnsStatusInDb()
            }
        }

        binding.rBFour.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked && !restoringAnswer) {
                questionStatusList[currentPos].optionSelected = "4"
                questionReviewList[currentPos].reviewStatus = false
                binding.rBTwo.isChecked = false
                binding.rBThree.isChecked = false
                binding.rBOne.isChecked = false
                setAttemptedQText()
                questionAttemptNoList[currentPos] = questionAttemptNoList[currentPos].plus(1)
                timerQ?.cancel()
                timerQ?.purge()
                timerQ = null
                updateRealTimeQAndAnsStatusInDb()
            }
        }

        // Checkbox changes keep a comma-joined set. Starting from "", checking one gives ["",
        // "1"], then ["1"] once the placeholder is removed, so the result is "1" and the attempt
        // count goes up because the size is 1. Then checking three gives "1,3" with no extra
        // attempt. Unchecking removes the number, and removing the last one leaves "", which means
        // unanswered. The cache is saved in both cases.
        binding.cBOne.setOnCheckedChangeListener { buttonView, isChecked ->
            log("24234", ":2")
            if (isChecked) {
                val optionsSelected = questionStatusList[currentPos].optionSelected.split(",").toMutableList()
                if (!optionsSelected.contains("1")) optionsSelected.add("1")
                optionsSelected.remove("")
                questionStatusList[currentPos].optionSelected = optionsSelected.joinToString(",")
                questionReviewList[currentPos].reviewStatus = false
                setAttemptedQText()
                // Only the first box checked on an empty answer counts as an attempt.
                if (optionsSelected.size == 1) questionAttemptNoList[currentPos] = questionAttemptNoList[currentPos].plus(1)
                timerQ?.cancel()
                timerQ?.purge()
                timerQ = null
            } else {
                val optionsSelected = questionStatusList[currentPos].optionSelected.split(",").toMutableList()
                optionsSelected.remove("1")
                optionsSelected.remove("")
                questionStatusList[currentPos].optionSelected = optionsSelected.joinToString(",")
            }
            log("QTYPsEsfd3", ":${questionStatusList[currentPos].toString()}")
            updateRealTimeQAndAnsStatusInDb()
        }

        binding.cBTwo.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                val optionsSelected = questionStatusList[currentPos].optionSelected.split(",").toMutableList()
                if (!optionsSelected.contains("2")) optionsSelected.add("2")
                optionsSelected.remove("")
                questionStatusList[currentPos].optionSelected = optionsSelected.joinToString(",")
                questionReviewList[currentPos].reviewStatus = false
                setAttemptedQText()
                if (optionsSelected.size == 1) questionAttemptNoList[currentPos] = questionAttemptNoList[currentPos].plus(1)
                timerQ?.cancel()
                timerQ?.purge()
                timerQ = null
            } else {
                val optionsSelected = questionStatusList[currentPos].optionSelected.split(",").toMutableList()
                optionsSelected.remove("2")
                optionsSelected.remove("")
                questionStatusList[currentPos].optionSelected = optionsSelected.joinToString(",")
            }
            log("QTYPsEsfd4", ":${questionStatusList[currentPos].toString()}")
            updateRealTimeQAndAnsStatusInDb()
        }

        binding.cBThree.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                val optionsSelected = questionStatusList[currentPos].optionSelected.split(",").toMutableList()
                if (!optionsSelected.contains("3")) optionsSelected.add("3")
                optionsSelected.remove("")
                questionStatusList[currentPos].optionSelected = optionsSelected.joinToString(",")
                questionReviewList[currentPos].reviewStatus = false
                setAttemptedQText()
                if (optionsSelected.size == 1) questionAttemptNoList[currentPos] = questionAttemptNoList[currentPos].plus(1)
                timerQ?.cancel()
                timerQ?.purge()
                timerQ = null
            } else {
                val optionsSelected = questionStatusList[currentPos].optionSelected.split(",").toMutableList()
                optionsSelected.remove("3")
                optionsSelected.remove("")
                questionStatusList[currentPos].optionSelected = optionsSelected.joinToString(",")
            }
            log("QTYPsEsfd5", ":${questionStatusList[currentPos].toString()}")
            updateRealTimeQAndAnsStatusInDb()
        }

        binding.cBFour.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                val optionsSelected = questionStatusList[currentPos].optionSelected.split(",").toMutableList()
                if (!optionsSelected.contains("4")) optionsSelected.add("4")
                optionsSelected.remove("")
                questionStatusList[currentPos].optionSelected = optionsSelected.joinToString(",")
                questionReviewList[currentPos].reviewStatus = false
                setAttemptedQText()
                if (optionsSelected.size == 1) questionAttemptNoList[currentPos] = questionAttemptNoList[currentPos].plus(1)
                timerQ?.cancel()
                timerQ?.purge()
                timerQ = null
            } else {
                val optionsSelected = questionStatusList[currentPos].optionSelected.split(",").toMutableList()
                optionsSelected.remove("4")
                optionsSelected.remove("")
                questionStatusList[currentPos].optionSelected = optionsSelected.joinToString(",")
            }
            log("QTYPsEsfd6", ":${questionStatusList[currentPos].toString()}")
            updateRealTimeQAndAnsStatusInDb()
        }

        // Toggles the review flag for the current question. Selecting an answer later clears the
        // flag again.
        binding.markReviewBtn.setOnClickListener {
            if (questionReviewList[currentPos].reviewStatus) {
                questionReviewList[currentPos].reviewStatus = false
                showToast(this, "Question unmarked for review")
            } else {
                questionReviewList[currentPos].reviewStatus = true
                showToast(this, "Question marked for review")
            }
        }

        // Builds the confirmation text from the current attempted label and the number of
        // questions marked for review: with 3 marked it adds "Questions marked for review (3)".
        // PDF exams show only "Are you sure?". Submission happens through SubmitExamAction, which
        // receives this activity.
        binding.finishTestTv.setOnClickListener {
            isTimerRunning = false
            var summary = "${binding.attemptedQTv.text}\n"
            var confirmMessage = ""
            var forReviewCount = 0
            for (i in 0..<questionReviewList.size) {
                val forReview = questionReviewList[i]
                if (forReview.reviewStatus) {
                    forReviewCount = forReviewCount.plus(1)
                }
            }
            summary += "Questions marked for review ($forReviewCount) \n"
            confirmMessage += summary
            try {
                if (examMaster!!.is_pdf_exam == "Y") {
                    confirmMessage = "Are you sure?"
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            showOkCancelDialog(this, "Confirm submission", confirmMessage, SubmitExamAction(this))
        }

        // On the last index, noOfQTotal - 1, a dialog is shown instead. With 10 questions,
        // currentPos 9 stops here. Otherwise the next question is shown with its answer left as it
        // was.
        binding.skipTv.setOnClickListener {
            if (currentPos == (noOfQTotal.toInt() - 1)) {
                showJustOkDialogNotCancelable(this, "Alert", "No more questions to show", SkipOnLastQuestionOkAction())
                return@setOnClickListener
            }
            currentPos += 1
            showQuestions()
        }
        // Passes the live status lists, the exam times and remainingTimeT to the overview dialog.
        // ShowOrSubmitAction receives this activity.
        binding.viewAllTv.setOnClickListener {
            log("44545:1", ":" + sDate)
            log("44545:1", ":" + sTime)
            log("44545:1", ":" + endDate)
            log("44545:1", ":" + endTime)
            showAllQuestions(this, examQ!!.questions, questionReviewList, questionStatusList, questionVisitedStatusList, sDate, sTime, endDate, endTime, remainingTimeT, ShowOrSubmitAction(this))
        }

        // Same bounds as skip: it stops at noOfQTotal - 1 and otherwise moves one question
        // forward.
        binding.nextQBtn.setOnClickListener {
            if (currentPos == (noOfQTotal.toInt() - 1)) {
                showJustOkDialogNotCancelable(this, "Alert", "No more questions to show", NextOnLastQuestionOkAction())
                return@setOnClickListener
            }
            currentPos += 1
            showQuestions()
        }

        // Resets the current answer to "", saves the cache, redraws the controls and recounts. The
        // attempt count for the question is left unchanged.
        binding.clearBtn.setOnClickListener {
            questionStatusList[currentPos].optionSelected = ""
            updateRealTimeQAndAnsStatusInDb()
            showQuestions()
            setAttemptedQText()
        }
    }

    private fun goToNextQ() {
    }

    /**
     * Counts the questions whose answer is not "". With 2 of 5 answered, the label reads
     * "Attempted questions (2/5)".
     */
    private fun setAttemptedQText() {
        var attemptedQ = 0
        for (i in 0..<questionStatusList.size) {
            if (questionStatusList[i].optionSelected != "") {
                attemptedQ = attemptedQ.plus(1)
            }
        }
        noOfQAttempted = attemptedQ.toString()
        binding.attemptedQTv.text = "Attempted questions ($noOfQAttempted/$noOfQTotal)"
    }

    /**
     * Skipped while finishing, which covers the finish called after every submit navigation. Each
     * other pause increments the stored minimize count and shows a warning. When the helper
     * returns true, submitExam runs.
     */
    override fun onPause() {
        super.onPause()
        if (isFinishing) return
        var showSubmitExamPopup = incrementExamMinimizeCountAndReturnCountToThreeStatus(this)
        showToast(this, "Minimizing the app during the exam will lead to its automatic submission.")
        if(showSubmitExamPopup){
            submitExam()
        }
    }

    /**
     * Stops the 100 ms task, the question counter and the countdown, so none of them runs after
     * the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopTimer()
    }

    /**
     * Students count down to the end time derived from endDate and endTime. Teachers count down
     * exam_total_time minutes from now.
     */
    fun startCountdownTimer() {
        if (getUserType(this) == "S") {
            val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH)
            // Dates pass through convertDateOnlyDateNotTime and are joined with the time, then
            // parsed as "dd/MM/yyyy hh:mm a". Text that does not match throws ParseException.
            val examStartDate = simpleDateFormat.parse("${Utils.convertDateOnlyDateNotTime(sDate)} $sTime")
            val examEndDate = simpleDateFormat.parse("${Utils.convertDateOnlyDateNotTime(endDate)} $endTime")
            val currentTimMill = System.currentTimeMillis()
            val startTimeInMill = examStartDate!!.time
            val endTimeInMill = examEndDate!!.time
            // Start 10:00 AM, end 11:00 AM and now 10:15 AM give 2,700,000 ms remaining out of
            // 3,600,000 ms total.
            val remainingTimeInMillSecFromBaseLineTest = endTimeInMill - currentTimMill
            val timeOfBaseLineTestInMillSec = endTimeInMill - startTimeInMill
            countDownTimer = ExamCountdownTimer(remainingTimeInMillSecFromBaseLineTest, this, timeOfBaseLineTestInMillSec).start()
        } else if (getUserType(this) == "T") {
            val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
            val examStartDate = simpleDateFormat.parse(Utils.convertDateOnlyDateNotTime(sDate).toString())
            val examEndDate = simpleDateFormat.parse(Utils.convertDateOnlyDateNotTime(endDate).toString())
            val currentTimMill = System.currentTimeMillis()
            val startTimeInMill = examStartDate!!.time
            val endTimeInMill = examEndDate!!.time
            log("33434", ":$exam_total_time")
            // 45 minutes gives 45 * 60 * 1000 = 2,700,000 ms. The product is computed as an Int
            // before toLong, so more than about 35,791 minutes overflows.
            val totalTime = (exam_total_time.toInt() * 60 * 1000).toLong()
            log("33434", ":$totalTime")
            countDownTimer = object : CountDownTimer(totalTime, 1000) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    remainingTimeT = millisUntilFinished
                    // 3,725,000 ms formats as 01:02:05. Hours wrap at 24.
                    val formattedTime = String.format("%02d:%02d:%02d", millisUntilFinished / (1000 * 60 * 60) % 24, millisUntilFinished / (1000 * 60) % 60, millisUntilFinished / 1000 % 60)
                    binding.timerTv.text = formattedTime
                    // With a total of 2,700,000 ms and 2,025,000 ms left, 675,000 ms have elapsed
                    // and progress is 25.
                    val elapsedTime: Long = (totalTime - millisUntilFinished)
                    val progressPercentFloat = (elapsedTime.toFloat() / totalTime)
                    val progressPercent = progressPercentFloat * 100
                    log("Progress:", progressPercent.toString())
                    binding.piV.progress = progressPercent.toInt()
                }

                // When time runs out, the timer shows zeros and the exam is submitted.
                override fun onFinish() {
                    binding.timerTv.text = "00:00:00"
                    submitExam()
                }
            }.start()
        }
    }
}
