package com.solrerel.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.DaumResponseTeacherGetOnlineClasses
import com.solrerel.databinding.ComponentShowDssInfoDialogBinding
import com.solrerel.databinding.ComponentShowDssRejectReasonDialogBinding
import com.solrerel.databinding.ComponentShowDssStudentDialogBinding
import com.solrerel.databinding.ComponentShowDssUpdateTeacherDialogBinding
import com.solrerel.databinding.ComponentShowOnlineClassInfoDialogBinding
import com.solrerel.databinding.ComponentShowStudentInfoDialogBinding
import com.solrerel.ui.teacher_dashboard.ui.class_teacher.data_classes.Student
import com.solrerel.ui.teacher_dashboard.ui.online_class_list.adapters.OnlineClassInfoAdapter
import android.view.View.GONE
import android.widget.AdapterView
import com.solrerel.databinding.ComponentShowConfirmDialogBinding
import com.solrerel.databinding.ComponentShowCouponDialogBinding
import com.solrerel.databinding.ComponentShowDropdownSpinnerDialogBinding
import com.solrerel.databinding.ComponentShowLogoutDialogBinding
import com.solrerel.databinding.ComponentShowUpdateDssVdcDialogBinding
import com.solrerel.ui.student_dashboard.ui.online_class_list_student.adapters.OnlineClassListInfoStudentAdapter
import android.text.InputType
import android.view.MotionEvent
import com.solrerel.api_services.common_data_classes.ResultResponseCommonGetDss
import com.solrerel.databinding.ComponentShowTeacherApproveVideoDssDialogBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import java.time.LocalDate
import android.content.DialogInterface
import android.view.ViewGroup
import com.solrerel.api_services.common_data_classes.ResponseTeacherStudentsResultItem
import com.solrerel.databinding.ComponentShowTeacherScheduleDssDialogBinding
import com.solrerel.databinding.ComponentStudentResultsInTeacherExamDialogBinding
import com.solrerel.databinding.ComponentTeacherSendNotificationToStudentsDialogBinding
import com.solrerel.ui.teacher_dashboard.ui.exam_schedule.adapter_classes.ResultsListAdapter
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import com.solrerel.api_services.common_data_classes.ResponseSectionStudentWiseReportItem
import com.solrerel.api_services.common_data_classes.Result
import com.solrerel.api_services.common_data_classes.SubjectStatistics
import com.solrerel.databinding.ComponentLayoutShowStudentReportBinding
import com.solrerel.databinding.ComponentLayoutTrackExamBinding
import com.solrerel.ui.student_dashboard.ui.exams_results.ExamResultsFragmentStudentViewModel
import com.solrerel.ui.teacher_dashboard.ui.track_exam.adapter_classes.TrackStudentsAdapter
import com.solrerel.utils.Utils.getArrayAdapterForSpinnerStringList
import com.solrerel.utils.Utils.getFormFieldErrorBackground
import com.solrerel.utils.Utils.log
import com.solrerel.utils.Utils.setFormFieldsDefaultBackground
import com.solrerel.utils.Utils.showToast
import android.os.CountDownTimer
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.link.LinkHandler
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener
import com.github.barteksc.pdfviewer.model.LinkTapEvent
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.solrerel.api_services.common_data_classes.Question
import com.solrerel.api_services.common_data_classes.QuestionStatus
import com.solrerel.databinding.ComponentLayoutDssReportBinding
import com.solrerel.databinding.ComponentLayoutSeePdfBartecksBinding
import com.solrerel.databinding.ComponentLayoutShowAllQuestionsStudentStartExamBinding
import com.solrerel.ui.student_give_exam.adapter_classes.AllQuestionsShowExamAdapter
import com.solrerel.ui.student_give_exam.data_classes.QuestionReviewStatus
import com.solrerel.ui.student_give_exam.data_classes.QuestionVisitedStatus
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import android.text.TextUtils
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.solrerel.api_services.common_data_classes.ResponseAdminViewTeachingPlanItem
import com.solrerel.databinding.ComponentLayoutAnnouncementDetailBinding
import com.solrerel.databinding.ComponentLayoutSeePdfAndExportBinding
import com.solrerel.databinding.ComponentLayoutSeePdfBinding
import com.solrerel.databinding.ComponentLayoutSeePdfHorizontalScrollLessonWiseBinding
import kotlinx.coroutines.launch
import com.solrerel.databinding.ComponentAnnouncementsBinding
import com.solrerel.databinding.ComponentAnnouncementsOnlyTeacherBinding
import com.solrerel.databinding.ComponentAnnouncementsWithTeacherBinding
import com.solrerel.databinding.ComponentShowAssignmentDialogBinding
import com.solrerel.databinding.ComponentShowAssignmentExamInfoDialogBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import android.annotation.SuppressLint
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.WebChromeClient
import com.solrerel.databinding.ComponentAnnouncementsOnlyAdminBinding
import android.util.DisplayMetrics
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.carousel.CarouselSnapHelper
import com.google.android.material.carousel.HeroCarouselStrategy
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.solrerel.databinding.ComponentLayoutAccessibilityFlowInfoBinding
import com.solrerel.databinding.ComponentLayoutSeeHtmlAndPdfBartecksBinding
import com.solrerel.databinding.ComponentLayoutSeeVideoBinding
import com.solrerel.ui.student_dashboard.ui.exam_information.adapters.AccessibilityFlowListAdapter
import androidx.lifecycle.Observer
import com.solrerel.databinding.ComponentLayoutDailyTeachingTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.DailyTeachingTeacherViewModel
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.RequestDailyTeachingAdd
import org.json.JSONArray
import com.solrerel.databinding.ComponentLayoutCompetitiveBookQuestionBankAllInfoBinding
import com.solrerel.databinding.ComponentLayoutContentBookAllInfoBinding
import com.solrerel.databinding.ComponentLayoutContentBookAllInfoWithQbankBinding
import com.solrerel.databinding.ComponentLayoutDailyAssignmentTeacherBinding
import com.solrerel.databinding.ComponentLayoutDssTypeBinding
import com.solrerel.databinding.ComponentLayoutUpdateProfileTeacherBinding
import com.solrerel.ui.teacher_login.data_classes.TeacherProfile
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseLessonListAdmin
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseLessonListSection
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseLessonListInstitute
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseTopicListAdmin
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSectionTopicList
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseInstituteTopicList
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSubtopicAdmin
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSubTopicListSection
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSubTopicListInstitute
import kotlin.jvm.internal.Ref
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.api_services.common_data_classes.RequestCommonAddDssChat
import com.solrerel.api_services.common_data_classes.DaumResponseCommonGetDssChats
import com.solrerel.api_services.common_data_classes.ResponseCommonGetDssChats
import com.solrerel.databinding.ComponentChatLayoutBinding
import com.solrerel.databinding.ComponentDssInfoLayoutBinding
import com.solrerel.databinding.ComponentLayoutUpdatePublishDateTimeExamBinding
import com.solrerel.ui.student_dashboard.ui.dss_student_list.DssStudentListFragmentViewModel
import com.solrerel.ui.student_dashboard.ui.dss_student_list.adapters.ChatListAdapterStudent
import java.util.Date
import androidx.core.view.isVisible
import com.solrerel.databinding.ComponentStudentsRequestRedownloadDialogBinding
import com.solrerel.ui.teacher_dashboard.ui.dss_teacher_list.DssTeacherListFragmentViewModel
import com.solrerel.ui.teacher_dashboard.ui.dss_teacher_list.adapters.ChatListAdapterTeacher
import java.time.format.DateTimeFormatter

/**
 * Holds no properties of its own: each dialog keeps its state in locals and captured lambdas, so
 * two dialogs open at once never share a selection, a page number or a timer.
 */
object ModuleAlertDialog {

    /**
     * A single-button notice with nothing returned to the caller.
     */
    fun showErrorAnswerDialog(context: Context, title: String, message: String) {
        // The Ok handler is empty because buttons set on a MaterialAlertDialogBuilder dismiss the
        // dialog by themselves, so the tap only closes it.
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton("Ok") { dialog, which ->
            }
            .show()
    }

    /**
     * A two-button confirmation for callers that only care about a positive answer.
     */
    fun showOkCancelDialog(context: Context, title: String, message: String, onOkClicked: () -> Unit) {
        // onOkClicked runs only from the positive button; Cancel, a back press or any other way of
        // closing calls nothing, so callers must not wait for a second callback.
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("Ok") { dialog, which ->
                onOkClicked()
            }
            .setNegativeButton("Cancel") { dialog, which ->
            }
            .show()
    }

    /**
     * Written for this build (NoteBooksFragment calls it; the first commit did not hold it): before a
     * DSS is raised with a teacher who charges for it, the student confirms the price per DSS.
     * Institute-registered students (who are shown no price) and free teachers go on at once.
     */
    fun checkPaymentStatusAlert(context: Context, price: Double, subject: String, topic: String, syllName: String, onConfirmed: () -> Unit) {
        // Zero or negative prices and the institute-registered subscription type skip the prompt
        // and call onConfirmed at once, before any dialog is built; for example a price of 0.0
        // goes straight on, while 150.0 for any other subscription type reaches the prompt below.
        if (price <= 0.0 || SessionManager.getAppRegisteredStudentSubscriptionType(context) == Constants.SubscriptionType.INSTITUTE_REGISTERED.value) {
            onConfirmed()
            return
        }
        // Empty parts are dropped before joining, so no doubled separator appears: syllName
        // "Physics", subject "" and topic "Optics" give "Physics - Optics". Only exactly empty
        // strings are dropped; a string of spaces stays in.
        val about = listOf(syllName, subject, topic).filter { it != "" }.joinToString(" - ")
        // The joined context goes on the first line and the price on the second, printed with
        // Kotlin's default Double text, so 150.0 shows as ₹150.0 and 99.5 as ₹99.5; onConfirmed
        // then runs only if the user taps Ok in showOkCancelDialog.
        showOkCancelDialog(context, context.getString(R.string.alert), "$about\nPrice per DSS: ₹$price", onConfirmed)
    }

    /**
     * Collects a DSS title and a teacher choice; onClick receives the dropdown position of the
     * chosen teacher and the title text as finally edited, and it is called only after both checks
     * pass.
     */
    fun showDssStudentDialog(
        context: Context,
        syllName: String,
        subject: String,
        lesson: String,
        topicAndSubtopicName: String,
        dataList: List<String>,
        onClick: (Int, String) -> Unit
    ) {
        // A plain Dialog rather than a builder, so the layout supplies every button and this
        // method wires them by hand.
        val dialog = Dialog(context)
        // -1 stands for no teacher picked yet; only the item click listener below overwrites it,
        // and the Ok handler refuses to continue while it is still -1.
        var selectedPos = -1
        // Inflated without a parent, because setContentView on the next line attaches the root to
        // the dialog.
        val binding: ComponentShowDssStudentDialogBinding = ComponentShowDssStudentDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        // The rounded drawable replaces the window background so the corners of the layout show
        // through.
        val colorDrawable = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(colorDrawable)
        dialog.setTitle("")
        // The hint doubles as the toast text used when no teacher is chosen.
        binding.spinner.tv.setHint(ContextCompat.getString(context, R.string.select_teacher))

        // The title is prefilled from its context plus the current date and time, leaving out the
        // topic part when it is empty: syllName "CBSE", subject "Maths", lesson "L1" and an empty
        // topic give "CBSE - Maths - L1 - " followed by the time string from
        // getCurrentDateTimeWithAMPM.
        if (topicAndSubtopicName != ""){
            binding.titleEt.setText("$syllName - $subject - $lesson - $topicAndSubtopicName - ${ModuleDateTimePicker.getCurrentDateTimeWithAMPM()}")
        }else{
            binding.titleEt.setText("$syllName - $subject - $lesson - ${ModuleDateTimePicker.getCurrentDateTimeWithAMPM()}")
        }
        // The adapter is built from dataList, so the position reported on selection is the
        // position in that list as the adapter presents it.
        binding.spinner.tv.setAdapter(Utils.getArrayAdapterForSpinnerStringList(context,dataList))
        // Only choosing an item from the dropdown sets selectedPos; the position is kept even if
        // the field text changes afterwards.
        binding.spinner.tv.setOnItemClickListener { parent, view, position, id ->
            selectedPos = position
        }

        // Cancel only closes the dialog and reports nothing.
        binding.cancelTv.setOnClickListener {
            dialog.cancel()
        }
        binding.okTv.setOnClickListener {
            // Set all form fields default background
            Utils.setFormFieldsDefaultBackground(context, listOf(binding.titleEt, binding.spinner.tv))

            // Checks stop at the first failure: an empty title first, then a missing teacher; each
            // failure shows a toast and marks only that field, and the dialog stays open.
            if (binding.titleEt.text.toString() == "") {
                Utils.showToast(context, ContextCompat.getString(context, R.string.enter_dss_title))
                // The error background stays until the next Ok tap resets it.
                binding.titleEt.background = ModuleForm.getFormFieldErrorBackground(context)
            } else if (selectedPos == -1) {
                Utils.showToast(context, ContextCompat.getString(context, R.string.select_teacher))
                binding.spinner.tv.background = ModuleForm.getFormFieldErrorBackground(context)
            } else {
                // The dialog is cancelled before onClick runs, so the callback works with it
                // already closed.
                dialog.cancel()
                onClick(selectedPos, binding.titleEt.text.toString())
            }
        }

        // The window is made 90% of the screen width with its height wrapping the content; on a
        // 1080-pixel-wide screen that gives 972 pixels.
        val percentageWidth = 0.9
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels * percentageWidth
        val screenHeight = displayMetrics.heightPixels
        // A Dialog gets its window in its constructor, so the !! holds here; the attributes are
        // edited and written back so the new size is applied.
        val layoutParams = dialog.window!!.attributes
        layoutParams.width = screenWidth.toInt()
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams
        // show() comes last, after content, listeners and size are in place.
        dialog.show()
    }

    /**
     * The teacher-choice part of showDssStudentDialog on its own: onClick gets only the chosen
     * position, and nothing is reported when the dialog is closed without one.
     */
    fun showDssUpdateTeacherDialog(
        context: Context,
        dataList: List<String>,
        onClick: (Int) -> Unit
    ) {
        val dialog = Dialog(context)
        // -1 means nothing chosen; the Ok handler checks for it.
        var selectedPos = -1
        val binding: ComponentShowDssUpdateTeacherDialogBinding = ComponentShowDssUpdateTeacherDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        val colorDrawable = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(colorDrawable)
        dialog.setTitle("")
        binding.spinner.tv.setHint(ContextCompat.getString(context, R.string.select_teacher))

        // Positions reported below follow dataList as the adapter presents it.
        binding.spinner.tv.setAdapter(Utils.getArrayAdapterForSpinnerStringList(context,dataList))
        binding.spinner.tv.setOnItemClickListener { parent, view, position, id ->
            selectedPos = position
        }

        binding.cancelTv.setOnClickListener {
            dialog.cancel()
        }
        // Resets the spinner background, then either marks it and shows a toast or closes the
        // dialog and reports the position.
        binding.okTv.setOnClickListener {
            // Set all form fields default background
            Utils.setFormFieldsDefaultBackground(context, listOf(binding.spinner.tv))

            // With no item chosen, the toast reuses the select_teacher text shown as the hint.
            if (selectedPos == -1) {
                Utils.showToast(context, ContextCompat.getString(context, R.string.select_teacher))
                binding.spinner.tv.background = ModuleForm.getFormFieldErrorBackground(context)
            } else {
                // Closing happens first, then the callback.
                dialog.cancel()
                onClick(selectedPos)
            }
        }

        // Same sizing as the other form dialogs: 90% of the width, height wrapping the content,
        // e.g. 648 pixels on a 720-pixel-wide screen.
        val percentageWidth = 0.9
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels * percentageWidth
        val screenHeight = displayMetrics.heightPixels
        val layoutParams = dialog.window!!.attributes
        layoutParams.width = screenWidth.toInt()
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams
        dialog.show()
    }

    /**
     * Asks for a rejection reason; onClick receives the text exactly as typed once it is not
     * empty, and closing without Ok reports nothing.
     */
    fun showDssTeacherRejectReasonDialog(
        context: Context,
        onClick: (String) -> Unit
    ) {
        val dialog = Dialog(context)
        val binding: ComponentShowDssRejectReasonDialogBinding = ComponentShowDssRejectReasonDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        val colorDrawable = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(colorDrawable)
        // An empty title keeps the platform from drawing a title bar text above the custom layout.
        dialog.setTitle("")

        binding.cancelTv.setOnClickListener {
            dialog.cancel()
        }
        // Resets the reason field's background, then checks it.
        binding.okTv.setOnClickListener {
            // Set all form fields default background
            Utils.setFormFieldsDefaultBackground(context, listOf(binding.reasonEt))

            // The check compares with the empty string only, so text made of spaces is accepted
            // and passed on untrimmed.
            if (binding.reasonEt.text.toString() == "") {
                Utils.showToast(context, ContextCompat.getString(context, R.string.enter_reason))
                binding.reasonEt.background = ModuleForm.getFormFieldErrorBackground(context)
            } else {
                // The dialog closes before the reason is handed over.
                dialog.cancel()
                onClick(binding.reasonEt.text.toString())
            }
        }

        // Width 90% of the screen, height wrapping the content.
        val percentageWidth = 0.9
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels * percentageWidth
        val screenHeight = displayMetrics.heightPixels
        val layoutParams = dialog.window!!.attributes
        layoutParams.width = screenWidth.toInt()
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams
        dialog.show()
    }

    /**
     * A read-only summary of a DSS: both status strings, the subject and the date are shown
     * exactly as passed, and Ok only closes the dialog; nothing is returned.
     */
    fun showDssInfoDialog(
        context: Context,
        tcStatus: String,
        vcStatus: String,
        subject: String,
        date: String
    ) {
        val dialog = Dialog(context)
        val binding: ComponentShowDssInfoDialogBinding = ComponentShowDssInfoDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        val colorDrawable = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(colorDrawable)
        dialog.setTitle("")

        // Texts are shown without labels or formatting, so callers pass them ready to display.
        binding.statusTvTC.setText(tcStatus)
        binding.statusTvVC.setText(vcStatus)
        binding.subTv.setText(subject)
        binding.dateTv.setText(date)

        // The only listener: Ok closes the dialog.
        binding.okTv.setOnClickListener {
            dialog.cancel()
        }

        // Width 90% of the screen, height wrapping the content.
        val percentageWidth = 0.9
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels * percentageWidth
        val screenHeight = displayMetrics.heightPixels
        val layoutParams = dialog.window!!.attributes
        layoutParams.width = screenWidth.toInt()
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams
        dialog.show()
    }

    /**
     * Shows a student's contact details with labels; tapping the email or the phone line hands the
     * raw value to ModuleIntent without closing the dialog.
     */
    fun showStudentInfoDialog(
        context: Context,
        student: Student,
    ) {
        val dialog = Dialog(context)
        val binding: ComponentShowStudentInfoDialogBinding = ComponentShowStudentInfoDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        val colorDrawable = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(colorDrawable)
        dialog.setTitle("")

        // Each line gets its label prefix here, so the click handlers below pass the raw values,
        // not these labelled strings.
        binding.emailTv.setText("Email: ${student.email}")
        binding.phoneNo.setText("Phone: ${student.primaryContact}")
        // isActive is a Boolean, so the line always reads either "Status: Active" or "Status:
        // Inactive".
        binding.statusTv.setText("Status: " + if(student.isActive) "Active" else "Inactive")
        binding.updatedAtTv.setText("Updated At: ${student.updatedAt}")

        binding.emailTv.setOnClickListener {
            // Receives student.email as stored, not the labelled text shown in the view.
            ModuleIntent.sendEmailIntent(context, student.email)
        }

        binding.phoneNo.setOnClickListener {
            // Receives student.primaryContact as stored.
            ModuleIntent.openDialer(context, student.primaryContact)
        }

        // Ok only closes the dialog.
        binding.okTv.setOnClickListener {
            dialog.cancel()
        }

        // Width 90% of the screen, height wrapping the content.
        val percentageWidth = 0.9
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels * percentageWidth
        val screenHeight = displayMetrics.heightPixels
        val layoutParams = dialog.window!!.attributes
        layoutParams.width = screenWidth.toInt()
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams
        dialog.show()
    }

    /**
     * Lists the topics of one online class through OnlineClassInfoAdapter; the subject appears in
     * subTv while the labelled ssTv line is filled and then hidden.
     */
    fun showOnlineClassInfoDialog(
        context: Context,
        state: DaumResponseTeacherGetOnlineClasses,
    ) {
        val dialog = Dialog(context)
        val binding: ComponentShowOnlineClassInfoDialogBinding = ComponentShowOnlineClassInfoDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        val colorDrawable = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(colorDrawable)
        dialog.setTitle("")
        // The adapter is attached before it gets data, so the list fills as soon as
        // populateDataFirstTimeByGroup runs.
        val adapterTopicsListData: OnlineClassInfoAdapter = OnlineClassInfoAdapter(context)
        binding.rv.adapter = adapterTopicsListData

        // The labelled subject line is set and then hidden on the next line; only subTv shows the
        // subject.
        binding.ssTv.setText("Subject:" + state.subjectName)
        binding.ssTv.visibility = View.GONE
        binding.subTv.setText(state.subjectName)
        // toMutableList builds a new list, so the adapter is handed a copy rather than
        // state.onlineClassTopics itself.
        adapterTopicsListData.populateDataFirstTimeByGroup(state.onlineClassTopics.toMutableList())

        // Ok only closes the dialog.
        binding.okTv.setOnClickListener {
            dialog.cancel()
        }

        // Width 90% of the screen, height wrapping the content.
        val percentageWidth = 0.9
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels * percentageWidth
        val screenHeight = displayMetrics.heightPixels
        val layoutParams = dialog.window!!.attributes
        layoutParams.width = screenWidth.toInt()
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams
        dialog.show()
    }




    /**
     * Same layout and flow as showOnlineClassInfoDialog, with the topics shown through
     * OnlineClassListInfoStudentAdapter instead.
     */
    fun showOnlineClassInfoDialogStudent( context: Context, state: DaumResponseTeacherGetOnlineClasses) {
        val dialog = Dialog(context)
        val binding = ComponentShowOnlineClassInfoDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        val drawable = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(drawable)
        dialog.setTitle("")
        // The student adapter gets the same grouped topic data the teacher adapter gets.
        val adapter = OnlineClassListInfoStudentAdapter(context)
        binding.rv.adapter=adapter

        // Filled and then hidden on the next line; subTv carries the visible subject.
        binding.ssTv.text="Subject:${state.subjectName}"
        binding.ssTv.visibility=GONE
        binding.subTv.text=state.subjectName
        // A copy of the topic list goes to the adapter.
        adapter.populateDataFirstTimeByGroup(state.onlineClassTopics.toMutableList())
        binding.okTv.setOnClickListener{
            dialog.cancel()
        }
        // 90% of the screen width; the height is set to wrap the content below.
        val desiredWidth: Int = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        val desiredHeight: Int = context.resources.displayMetrics.heightPixels
        val layoutParams: WindowManager.LayoutParams = dialog.window!!.attributes
        layoutParams.width = desiredWidth
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams
        dialog.show()
    }

    /**
     * Takes one line of text and hands it to onClick without any check, so the caller may receive
     * an empty string; the separate open-meet control calls Utils.openGoogleMeetApp and leaves the
     * dialog open.
     */
    fun showUpdateDssVDCDialog( context: Context, onClick: (String) -> Unit) {
        val dialog = Dialog(context)
        val binding = ComponentShowUpdateDssVdcDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        val drawable = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(drawable)
        dialog.setTitle("")

        // Opening the meeting app does not close this dialog, so the user can come back and enter
        // the value.
        binding.openMeetTv.setOnClickListener {
            Utils.openGoogleMeetApp(context)
        }

        // Set click listeners
        binding.okTv.setOnClickListener {
            // Here the callback runs before the dialog is cancelled, the reverse of the dialogs
            // above that close first.
            onClick(binding.titleEt.text.toString()) // Invoke onClick with the entered text
          // Dismiss the dialog
            dialog.cancel()
        }

        // Calculate width and height based on screen dimensions
        val desiredWidth: Int = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        // Width 90% of the screen, height wrapping the content.
        val desiredHeight: Int = context.resources.displayMetrics.heightPixels
        val layoutParams: WindowManager.LayoutParams = dialog.window!!.attributes
        layoutParams.width = desiredWidth
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams
        dialog.show()
    }

    /**
     * A general single-choice picker: onClick gets the chosen position on Ok, or -1 when Cancel is
     * tapped, so callers must treat -1 as no choice; a back press or other close calls nothing.
     */
    fun showDropdownSpinnerDialog(context: Context,title: String,desc: String,label: String,spinnerHint:String,dataList:List<String>,onClick: (Int) -> Unit) {
        val dialog = Dialog(context)
        // -1 means nothing chosen and is also the value sent on Cancel.
        var selectedPos: Int = -1

        val binding = ComponentShowDropdownSpinnerDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        val drawable = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(drawable)
        dialog.setTitle("")

        // Each empty text hides its view; the texts are still assigned below, which changes
        // nothing for the hidden ones.
        if(title=="")binding.titleTv.visibility= GONE
        if(desc=="")binding.descTV.visibility= GONE
        if(label=="")binding.spinnerLabelTv.visibility= GONE
            binding.titleTv.text=title
            binding.descTV.text=desc
            binding.spinnerLabelTv.text=label

        // The hint is shown inside the dropdown field until an item is chosen.
        binding.spinner.tv.hint=spinnerHint
        binding.spinner.tv.setAdapter(Utils.getArrayAdapterForSpinnerStringList(context,dataList))

        // Only choosing an item from the dropdown sets selectedPos.
        binding.spinner.tv.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                selectedPos = position
            }


        // Set click listeners
        binding.cancelTv.setOnClickListener {
            // Cancel is the one close path that reports back, always with -1.
            dialog.cancel()
            onClick(-1)
        }
        // Set click listeners
        binding.okTv.setOnClickListener {
            // The spinner background is reset before each check, clearing an earlier error mark.
            Utils.setFormFieldsDefaultBackground(
                context, listOf(
                    binding.spinner.tv
                )
            )
            // Without a choice the dialog stays open and the spinner is marked.
            if (selectedPos == -1) {
                // The label text doubles as the toast message for a missing choice.
                Utils.showToast(context, label)
                binding.spinner.tv.background = ModuleForm.getFormFieldErrorBackground(context)
            } else {
                // On success the dialog closes, then the position is reported.
                dialog.cancel()
                onClick(selectedPos)
            }
        }

        // Calculate width and height based on screen dimensions
        val desiredWidth: Int = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        // Width 90% of the screen, height wrapping the content.
        val desiredHeight: Int = context.resources.displayMetrics.heightPixels
        val layoutParams: WindowManager.LayoutParams = dialog.window!!.attributes
        layoutParams.width = desiredWidth
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams
        dialog.show()
    }

    /**
     * Two exits: registering without a coupon calls onClick with an empty string, and applying a
     * coupon calls it with the typed code once that is not blank, so the empty string is how
     * callers tell the two apart.
     */
    fun showCouponDialog( context: Context,regFee:String, onClick: (String) -> Unit) {
        val dialog = Dialog(context)
        val binding = ComponentShowCouponDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        val drawable = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(drawable)
        dialog.setTitle("")

        // regFee is shown as given, with no formatting or currency sign added.
        binding.regFeeTv.text=regFee

        // Closes first, then reports "" for registration without a coupon.
        binding.registerBtn.setOnClickListener {
            dialog.cancel()
            onClick.invoke("")

        }
        // Applying a coupon: reset the field, check it, then report or mark it.
        binding.ccTv.setOnClickListener {
            Utils.setFormFieldsDefaultBackground(context,
                listOf(
                    binding.ccEt
                ))
            // isBlank also rejects codes made only of spaces; an accepted code is passed
            // untrimmed, inner spaces included.
            if(binding.ccEt.text.isBlank()){
                Utils.showToast(context,"Please enter a coupon code")
                binding.ccEt.background=ModuleForm.getFormFieldErrorBackground(context)
            }
            else{
                // Closes first, then reports the typed code.
                dialog.cancel()
                onClick.invoke("${binding.ccEt.text}")
            }

        }

        // Calculate width and height based on screen dimensions
        val desiredWidth: Int = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        // Width 90% of the screen, height wrapping the content.
        val desiredHeight: Int = context.resources.displayMetrics.heightPixels
        val layoutParams: WindowManager.LayoutParams = dialog.window!!.attributes
        layoutParams.width = desiredWidth
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams
        dialog.show()
    }

    /**
     * Logout confirmation: onClick runs only after Ok, once the dialog is closed; Cancel just
     * closes it.
     */
    fun showLogoutDialog( context: Context,onClick: () -> Unit) {
        val dialog = Dialog(context)
        val binding = ComponentShowLogoutDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        val drawable = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(drawable)
        dialog.setTitle("")

        // Set click listeners
        binding.okTv.setOnClickListener {
            // Closing first means the callback runs with no dialog left on screen.
            dialog.cancel()
            onClick.invoke()
        }
        // Cancel reports nothing.
        binding.cancelTv.setOnClickListener {
            dialog.cancel()
        }

        // Calculate width and height based on screen dimensions
        val desiredWidth: Int = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        // Width 90% of the screen, height wrapping the content.
        val desiredHeight: Int = context.resources.displayMetrics.heightPixels
        val layoutParams: WindowManager.LayoutParams = dialog.window!!.attributes
        layoutParams.width = desiredWidth
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams
        dialog.show()
    }

    /**
     * The same Ok and Cancel flow as showLogoutDialog with a caller-supplied title and
     * description.
     */
    fun showConfirmDialog( context: Context,title:String,desc:String, onClick: () -> Unit) {
        val dialog = Dialog(context)
        val binding = ComponentShowConfirmDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        val drawable = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(drawable)
        dialog.setTitle("")

        // Title and description are shown exactly as passed.
        binding.titleTv.text=title
        binding.descTv.text=desc

        // Set click listeners
        binding.okTv.setOnClickListener {
            // Closes, then calls onClick; Cancel and other ways of closing call nothing.
            dialog.cancel()
            onClick.invoke()
        }
        binding.cancelTv.setOnClickListener {
            dialog.cancel()
        }

        // Calculate width and height based on screen dimensions
        val desiredWidth: Int = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        // Width 90% of the screen, height wrapping the content.
        val desiredHeight: Int = context.resources.displayMetrics.heightPixels
        val layoutParams: WindowManager.LayoutParams = dialog.window!!.attributes
        layoutParams.width = desiredWidth
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams
        dialog.show()
    }



    // Builds the teacher DSS video-meeting approval dialog: it fills its fields, wires the
    // date and time pickers and the close, confirm and cancel actions, then sizes and shows it.
    fun showTeacherApproveVideoDssDialog(
        context: Context,
        state: ResultResponseCommonGetDss,
        tEmailM: String,
        onClick: (
            id:String,title: String, email: String, startDate: String, startTime: String,
            endDate: String, endTime: String
        ) -> Unit
    ) {
        // onClick receives state.id as text, the title and email as possibly edited, and the four
        // date and time strings exactly as the fields show them; it runs only once every field is
        // filled and the end comes after the start.
        val dialog = Dialog(context)
        val binding =
            ComponentShowTeacherApproveVideoDssDialogBinding
                .inflate(
                    LayoutInflater.from(context)
                )
        dialog.setContentView(binding.root)
        // The rounded drawable becomes the window background so the layout's corners show.
        dialog.window?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog))
        dialog.setTitle("")

        // setup the data into the ui
        binding.apply {
            // The email field starts with tEmailM and stays editable; whatever is left there is
            // what onClick gets.
            teacherEmailEt.setText(tEmailM)
            // The title is prefixed with "DSS Meet: " and stays editable.
            titleEt.setText("DSS Meet: " + state.title)

            // Title and email use the normal form background.
            ModuleForm.setFormFieldsDefaultBackground(
                context,
                listOf(titleEt, teacherEmailEt)
            )

            // The four date and time fields use the white variant; the Ok checks below reset and
            // mark them with the matching white backgrounds.
            ModuleForm.setFormFieldsDefaultBackgroundWhite(
                context,
                listOf(sDateEt, sTimeEt, eDateEt, eTimeEt)
            )

            // The start date defaults to today, built by formatDateIntoStandardConstantDate from
            // day, month and year strings; the time and end fields start empty.
            sDateEt.setText(
                ModuleDateTimePicker.formatDateIntoStandardConstantDate(
                    LocalDate.now().dayOfMonth.toString(),
                    LocalDate.now().monthValue.toString(),
                    LocalDate.now().year.toString()
                )
            )
        }

        // setup the listeners of the components

        binding.closeBtn.setOnClickListener {
            dialog.cancel()
        }

        // Pickers open on ACTION_UP only, so one tap opens one picker instead of one per touch
        // event.
        binding.sDateEt.setOnTouchListener { v, event ->

            if (event.action == MotionEvent.ACTION_UP) {
                // Clearing focus and setting TYPE_NULL keep the soft keyboard from opening, so the
                // field is filled only through the picker.
                binding.sDateEt.clearFocus();
                binding.sDateEt.inputType = InputType.TYPE_NULL
                try {
                    // The academic-year bounds come from the first entry of
                    // sectionsAcadamicYearsDetails; when that list is null or empty, the !! or the
                    // [0] throws and the catch opens the unbounded picker instead. Either picker's
                    // result is split on "-" and its three parts are passed in day, month, year
                    // order to be reformatted.
                    ModuleDateTimePicker.showDatePickerStartFromDaysHenceBetweenAcademicYear(

                        SessionManager.getTeacherAllLoginInfo(context)
                            .teacherMasterDetails.sectionMasterDetails.sectionsAcadamicYearsDetails!![0].startDate,
                        SessionManager.getTeacherAllLoginInfo(context)
                            .teacherMasterDetails.sectionMasterDetails.sectionsAcadamicYearsDetails!![0].endDate,
                        (context as TeacherDashboardActivity).supportFragmentManager,
                        0,
                        ContextCompat.getString(context, R.string.enter_start_date)
                    ) { date ->
                        binding.sDateEt.setText(
                            ModuleDateTimePicker.formatDateIntoStandardConstantDate(
                                date.split("-")[0],
                                date.split("-")[1],
                                date.split("-")[2]
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()

                    // academic year unavailable: fall back to the plain date picker
                    ModuleDateTimePicker.showDatePickerStartFromDaysHence((context as TeacherDashboardActivity).supportFragmentManager,
                        0, ContextCompat.getString(context, R.string.enter_start_date)
                    ) { date ->
                        binding.sDateEt.setText(
                            ModuleDateTimePicker.formatDateIntoStandardConstantDate(
                                date.split("-")[0],
                                date.split("-")[1],
                                date.split("-")[2]
                            )
                        )
                    }
                }
            }

            // Returning false leaves the touch unconsumed, so the EditText still handles it in its
            // usual way.
            return@setOnTouchListener false
        }
        // The start time is picked the same way, by tap-up on a keyboard-free field.
        binding.sTimeEt.setOnTouchListener { v, event ->

            if (event.action == MotionEvent.ACTION_UP) {
                binding.sTimeEt.clearFocus();
                binding.sTimeEt.inputType = InputType.TYPE_NULL

                // The start-time picker opens only once a start date is present; the field's
                // current text is passed to showTimePicker along with the title.
                if (binding.sDateEt.text.isNotBlank())
                    ModuleDateTimePicker.showTimePicker(
                        (context as TeacherDashboardActivity).supportFragmentManager,
                        ContextCompat.getString(context, R.string.enter_start_time),
                        binding.sTimeEt.text.toString()
                    ) { time ->
                        binding.sTimeEt.setText(
                            time // already "hh:mm am" from showTimePicker
                        )
                    }
            }

            // Not consumed, as with the other fields.
            return@setOnTouchListener false
        }

        // The end date picker is gated on the start time, giving the fill order start date, start
        // time, end date, end time.
        binding.eDateEt.setOnTouchListener { v, event ->

            if (event.action == MotionEvent.ACTION_UP) {
                binding.eDateEt.clearFocus();
                binding.eDateEt.inputType = InputType.TYPE_NULL

                // The start date text is passed as the date the picker starts after; a blank start
                // time means the tap does nothing.
                if (binding.sTimeEt.text.isNotBlank()) {

                    try {

                        // Bounded by the same first academic-year entry as the start date; without
                        // it the catch falls back to the unbounded variant with the same
                        // start-after date.
                        ModuleDateTimePicker.showDatePickerStartAfterASpecificDateWithAcademicYear(
                            SessionManager.getTeacherAllLoginInfo(
                                context
                            ).teacherMasterDetails.sectionMasterDetails.sectionsAcadamicYearsDetails!![0].startDate,
                            SessionManager.getTeacherAllLoginInfo(context).teacherMasterDetails.sectionMasterDetails.sectionsAcadamicYearsDetails!![0].endDate,
                            (context as TeacherDashboardActivity).supportFragmentManager,
                            binding.sDateEt.text.toString(),
                            ContextCompat.getString(context, R.string.enter_end_date)
                        ) { date ->
                            binding.eDateEt.setText(
                                ModuleDateTimePicker.formatDateIntoStandardConstantDate(
                                    date.split("-")[0],
                                    date.split("-")[1],
                                    date.split("-")[2]
                                )
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()

                        // academic year unavailable: fall back to the plain date picker
                        ModuleDateTimePicker.showDatePickerStartAfterASpecificDate((context as TeacherDashboardActivity).supportFragmentManager,
                            binding.sDateEt.text.toString(), ContextCompat.getString(context, R.string.enter_end_date)
                        ) { date ->
                            binding.eDateEt.setText(
                                ModuleDateTimePicker.formatDateIntoStandardConstantDate(
                                    date.split("-")[0],
                                    date.split("-")[1],
                                    date.split("-")[2]
                                )
                            )
                        }
                    }

                }
            }

            // Not consumed.
            return@setOnTouchListener false
        }
        // The end time, last in the fill order.
        binding.eTimeEt.setOnTouchListener { v, event ->

            if (event.action == MotionEvent.ACTION_UP) {
                binding.eTimeEt.clearFocus();
                binding.eTimeEt.inputType = InputType.TYPE_NULL
                // Opens only once an end date is present.
                if (binding.eDateEt.text.isNotBlank())
                    ModuleDateTimePicker.showTimePicker(
                        (context as TeacherDashboardActivity).supportFragmentManager,
                        ContextCompat.getString(context, R.string.enter_end_time),
                        binding.eTimeEt.text.toString()
                    ) { time ->
                        binding.eTimeEt.setText(
                            time // already "hh:mm am" from showTimePicker
                        )
                    }
            }

            // Not consumed.
            return@setOnTouchListener false
        }

        // Checks run in fill order and stop at the first empty field; only a full, correctly
        // ordered set reaches onClick.
        binding.okTv.setOnClickListener {

            // All four fields get their white background back first, so only the first failing
            // field ends up marked.
            ModuleForm.setFormFieldsDefaultBackgroundWhite(
                context,
                listOf(binding.sDateEt, binding.sTimeEt, binding.eDateEt, binding.eTimeEt)
            )

            // isNullOrBlank treats a field of spaces as empty.
            if (binding.sDateEt.text.isNullOrBlank()) {

                Utils.showToast(context, ContextCompat.getString(context, R.string.enter_start_date))
                binding.sDateEt.background =
                    ModuleForm.getFormFieldErrorBackgroundWhite(context)
            }
            else if (binding.sTimeEt.text.isNullOrBlank()) {
                Utils.showToast(context, ContextCompat.getString(context, R.string.enter_start_time))
                binding.sTimeEt.background =
                    ModuleForm.getFormFieldErrorBackgroundWhite(context)

            }else if (binding.eDateEt.text.isNullOrBlank()) {

                Utils.showToast(context, ContextCompat.getString(context, R.string.enter_end_date))

                binding.eDateEt.background =
                    ModuleForm.getFormFieldErrorBackgroundWhite(context)


            } else if (binding.eTimeEt.text.isNullOrBlank()) {

                Utils.showToast(context, ContextCompat.getString(context, R.string.enter_end_time))

                binding.eTimeEt.background =
                    ModuleForm.getFormFieldErrorBackgroundWhite(context)


            } else {
                // getTotalTimeInMinsBetweenTwoDatetimes gives the span from start to end; zero or
                // less means the end is not after the start. For example, start and end both at
                // the same date and time give 0 and are refused.
                val totalTimeInMins =
                    ModuleDateTimePicker.getTotalTimeInMinsBetweenTwoDatetimes(
                        binding.sDateEt.text.toString(),
                        binding.sTimeEt.text.toString(),
                        binding.eDateEt.text.toString(),
                        binding.eTimeEt.text.toString()
                    )
                // The span is compared after toInt(), so the meeting must come out at least one
                // whole minute long.
                if (totalTimeInMins.toInt() <= 0) {
                    Utils.showToast(context, ContextCompat.getString(context, R.string.end_datetime_cannot_be_earlier_than_start_datetime))

                    // All four fields are marked because the fault lies in how they combine, not
                    // in any one of them.
                    binding.sDateEt.background =
                        ModuleForm.getFormFieldErrorBackgroundWhite(context)
                    binding.sTimeEt.background =
                        ModuleForm.getFormFieldErrorBackgroundWhite(context)
                    binding.eDateEt.background =
                        ModuleForm.getFormFieldErrorBackgroundWhite(context)
                    binding.eTimeEt.background =
                        ModuleForm.getFormFieldErrorBackgroundWhite(context)
                } else {
                    // The dialog closes before onClick runs.
                    dialog.cancel()

                    onClick(
                        state.id.toString(), binding.titleEt.text.toString(),
                        binding.teacherEmailEt.text.toString(), binding.sDateEt.text.toString(),
                        binding.sTimeEt.text.toString(), binding.eDateEt.text.toString(),
                        binding.eTimeEt.text.toString()
                    )
                }
            }
        }

        // Cancel only closes; nothing is reported.
        binding.cancelTv.setOnClickListener {
            dialog.cancel()
        }


        // set the dialog responsive
        val width = (context.resources.displayMetrics.widthPixels * 0.90).toInt()
        val height = context.resources.displayMetrics.heightPixels
        dialog.window!!.attributes.apply {
            this.width = width
            this.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.window?.setAttributes(this)
        }

        // Shown after every listener and the size are set.
        dialog.show()

    }


// Dialogs for the teacher's DSS schedule, notifications to students, exam results
// and an OK/Cancel prompt.
        fun showTeacherDssSchedule(context: Context,onClick:(startDate:String,startTime:String) -> Unit)
        {
            // onClick receives the schedule date and time strings; the date starts at today and
            // can be changed within the academic year when one is stored, and the time must be
            // picked before Ok succeeds.
            val dialog = Dialog(context)
            val binding = ComponentShowTeacherScheduleDssDialogBinding.inflate(
                LayoutInflater.from(
                    context))
            dialog.setContentView(binding.root)
            dialog.window?.setBackgroundDrawable(
                ContextCompat.getDrawable(context,
                R.drawable.rounded_background_dialog))
            dialog.setTitle("")

            // Both fields start on the white background that the Ok check resets to.
            ModuleForm.setFormFieldsDefaultBackgroundWhite(context,listOf(binding.sDateEt,binding.sTimeEt))
            // Today's date in the standard constant format.
            val sDate = ModuleDateTimePicker.formatDateIntoStandardConstantDate(LocalDate.now().dayOfMonth.toString(),LocalDate.now().monthValue.toString(),LocalDate.now().year.toString())
            binding.sDateEt.setText(sDate)

            // The close button and Cancel both only close.
            binding.closeBtn.setOnClickListener {
                dialog.cancel()
            }
            // Tap-up opens the date picker on a keyboard-free field.
            binding.sDateEt.setOnTouchListener { view, event ->
                if(event.action == MotionEvent.ACTION_UP)
                {
                    // Clearing focus and TYPE_NULL keep the keyboard away.
                    binding.sDateEt.clearFocus()
                    binding.sDateEt.inputType = InputType.TYPE_NULL

                    // The bounds come from the first academic-year entry; a null or empty list
                    // throws and the catch opens the unbounded picker.
                    try {
                        val startDate = SessionManager.getTeacherAllLoginInfo(context).teacherMasterDetails.sectionMasterDetails.sectionsAcadamicYearsDetails!![0].startDate
                        val endDate = SessionManager.getTeacherAllLoginInfo(context).teacherMasterDetails.sectionMasterDetails.sectionsAcadamicYearsDetails!![0].endDate

                        // The picked string is written into the field as returned, with no
                        // reformatting, unlike the approval dialog.
                        ModuleDateTimePicker.showDatePickerStartFromDaysHenceBetweenAcademicYear(startDate, endDate,(context as TeacherDashboardActivity).supportFragmentManager,0,ContextCompat.getString(context,R.string.enter_start_date)) { dateString ->
                            binding.sDateEt.setText(dateString)
                        }

                    }
                    catch (e:Exception)
                    {
                        e.printStackTrace()
                        ModuleDateTimePicker.showDatePickerStartFromDaysHence((context as TeacherDashboardActivity).supportFragmentManager,0,ContextCompat.getString(context,R.string.enter_start_date)) { dateString ->
                            binding.sDateEt.setText(dateString)
                        }

                    }

                }
                // Not consumed, so the EditText keeps its default touch handling.
                false
            }
            // The time picker, gated on a start date.
            binding.sTimeEt.setOnTouchListener { view, event ->
                if(event.action == MotionEvent.ACTION_UP)
                {
                    binding.sTimeEt.clearFocus()
                    binding.sTimeEt.inputType = InputType.TYPE_NULL


                    // No date, no picker: the tap does nothing.
                    if(binding.sDateEt.text.isNotBlank()) {
                        ModuleDateTimePicker.showTimePicker((context as TeacherDashboardActivity).supportFragmentManager,ContextCompat.getString(context,R.string.enter_start_time),binding.sTimeEt.text.toString()) { selection ->
                            binding.sTimeEt.setText(selection)
                            // After a time is picked, both fields get their white background back,
                            // clearing an error mark left by an earlier Ok.
                            ModuleForm.setFormFieldsDefaultBackgroundWhite(context,listOf(binding.sDateEt,binding.sTimeEt))
                        }


                    }

                }
                // Not consumed.
                false
            }

            // Resets both fields, then checks date and then time, marking the first one that is
            // blank.
            binding.okTv.setOnClickListener {
                ModuleForm.setFormFieldsDefaultBackgroundWhite(context,listOf(binding.sDateEt,binding.sTimeEt))
                // isBlank rejects a date of only spaces.
                if(binding.sDateEt.text.isBlank())
                {
                    Utils.showToast(context,ContextCompat.getString(context,R.string.enter_dss_schedule_date))
                    binding.sDateEt.background = ModuleForm.getFormFieldErrorBackgroundWhite(context)
                }
                else if(binding.sTimeEt.text.isBlank())
                {
                    Utils.showToast(context,ContextCompat.getString(context,R.string.enter_dss_schedule_time))
                    binding.sTimeEt.background = ModuleForm.getFormFieldErrorBackgroundWhite(context)

                }
                else
                {
                    // Here onClick runs before the dialog closes.
                    onClick(binding.sDateEt.text.toString(),binding.sTimeEt.text.toString())
                    dialog.cancel()
                }
            }

            // Cancel only closes.
            binding.cancelTv.setOnClickListener {
                dialog.cancel()
            }
            // Width 90% of the screen; the height below wraps the content.
            val width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
            val height = (context.resources.displayMetrics.heightPixels * 1).toInt()
            // The attributes are handled through the ViewGroup.LayoutParams supertype, so writing
            // them back needs the cast to WindowManager.LayoutParams, which holds because the
            // object came from window.attributes.
            val params: ViewGroup.LayoutParams? = dialog.window!!.attributes
            params!!.width = width
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.window?.attributes = params as WindowManager.LayoutParams
            dialog.show()
        }

        /**
         * onClick receives the title, the description, "1" or "" for parents, "1" or "" for
         * students, and the expiry date; at least one audience box must be ticked.
         */
        fun teacherSendNotiToStudentsDialog(context: Context,onClick:(title:String,desc:String,parents:String,students:String,expiryDate:String) -> Unit)
        {
            val dialog = Dialog(context)
            val binding = ComponentTeacherSendNotificationToStudentsDialogBinding.inflate(
                LayoutInflater.from(
                    context))
            dialog.setContentView(binding.root)
            dialog.window?.setBackgroundDrawable(
                ContextCompat.getDrawable(context,
                    R.drawable.rounded_background_dialog))
            dialog.setTitle("")

            // The header names the class and division of the selected teacher profile, read from
            // SessionManager.
            binding.headerTv.text = "Send notification to all students and/or parents of Class: ${SessionManager.getSelectedProfileTeacher(context).instituteGradeMasterDetails.gradeName} Division: ${SessionManager.getSelectedProfileTeacher(context).instituteDivisionMasterDetails.divisionName}"

            // Tap-up opens the expiry date picker on a keyboard-free field.
            binding.eDateEt.setOnTouchListener { v, event ->
                if(event.action == MotionEvent.ACTION_UP)
                {
                    binding.eDateEt.clearFocus()
                    binding.eDateEt.inputType = InputType.TYPE_NULL

                    // The expiry picker starts from today (0 days hence) and has no academic-year
                    // bound.
                    ModuleDateTimePicker.showDatePickerStartFromDaysHence((context as TeacherDashboardActivity).supportFragmentManager,0,ContextCompat.getString(context,R.string.enter_expiry_date)) { dateString ->
                        binding.eDateEt.setText(dateString)
                    }
                }
                // Not consumed.
                false
            }


            // Resets the three text fields, then checks audience, title, description and expiry
            // date in that order.
            binding.okTv.setOnClickListener {
                ModuleForm.setFormFieldsDefaultBackground(context,listOf(binding.titleEt,binding.descEt,binding.eDateEt))

                // The audience check comes first and only shows a toast, since the checkboxes get
                // no error background.
                if(!binding.parentsCb.isChecked && !binding.studentsCb.isChecked)
                {
                    Utils.showToast(context,ContextCompat.getString(context,R.string.select_parents_and_or_students))
                }
                else if(binding.titleEt.text.isBlank())
                {
                    // A blank title is marked and the dialog stays open.
                    Utils.showToast(context,ContextCompat.getString(context,R.string.enter_noti_title))
                    binding.titleEt.background = ModuleForm.getFormFieldErrorBackground(context)

                }
                else if(binding.descEt.text.isBlank())
                {
                    // A blank description is marked.
                    Utils.showToast(context,ContextCompat.getString(context,R.string.enter_noti_desc))
                    binding.descEt.background = ModuleForm.getFormFieldErrorBackground(context)

                }
                else if(binding.eDateEt.text.isBlank())
                {
                    // A missing expiry date is marked.
                    Utils.showToast(context,ContextCompat.getString(context,R.string.enter_expiry_date))
                    binding.eDateEt.background = ModuleForm.getFormFieldErrorBackground(context)

                }

                else
                {
                    dialog.cancel()
                    // Each box becomes "1" when ticked and "" otherwise: parents only gives ("1",
                    // ""), both give ("1", "1").
                    onClick(binding.titleEt.text.toString(),binding.descEt.text.toString(),if(binding.parentsCb.isChecked) "1" else "",if(binding.studentsCb.isChecked) "1" else "",binding.eDateEt.text.toString())
                }

            }

            // Cancel only closes.
            binding.cancelTv.setOnClickListener {
                dialog.cancel()
            }
            // Width 90% of the screen, height wrapping the content.
            val width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
            val height = (context.resources.displayMetrics.heightPixels * 1).toInt()
            val params: ViewGroup.LayoutParams? = dialog.window!!.attributes
            params!!.width = width
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.window?.attributes = params as WindowManager.LayoutParams
            dialog.show()
        }

        /**
         * Shows student results through ResultsListAdapter in a window fixed at 90% of the width
         * and 50% of the height, for example 972 by 1170 pixels on a 1080 by 2340 screen.
         */
        fun showStudentResultsInTeacherExamDialog(context: Context,data:List<ResponseTeacherStudentsResultItem>,onClick:() -> Unit)
        {
            val dialog = Dialog(context)
            val binding = ComponentStudentResultsInTeacherExamDialogBinding.inflate(
                LayoutInflater.from(
                    context))
            dialog.setContentView(binding.root)
            dialog.window?.setBackgroundDrawable(
                ContextCompat.getDrawable(context,
                    R.drawable.rounded_background_dialog))
            dialog.setTitle("")

            // The adapter is attached before updateData fills it.
            val adapter = ResultsListAdapter(context)
            binding.resultsRv.adapter = adapter
            adapter.updateData(data)




            val width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
            // Half the screen height, so a long list scrolls inside the dialog.
            val height = (context.resources.displayMetrics.heightPixels * 0.5).toInt()
            val params: ViewGroup.LayoutParams? = dialog.window!!.attributes
            params!!.width = width
            params.height = height
            dialog.window?.attributes = params as WindowManager.LayoutParams
            dialog.show()




        }
        /**
         * Reports "ok" or "cancel" depending on the button tapped; closing any other way, such as
         * a back press, reports nothing.
         */
        fun showOkCancelDialogWithCancelReturnToo(context:Context,title:String,message:String,onClicked:(result:String)->Unit)
        {
            // A builder dialog, so each button also dismisses it after its handler runs.
            MaterialAlertDialogBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Ok"){ dialog: DialogInterface, i: Int ->
                    onClicked("ok")
                }
                .setNegativeButton("Cancel"){ dialog: DialogInterface, i: Int ->
                    onClicked("cancel")
                }
                .show()
        }




    /**
     * Two tabs over two name lists: tapping the count shows the first list and tapping the
     * download count shows the downloaded list, each tap swapping which tab has the filled
     * background and white text.
     */
    fun showTrackExamInfoDialog(
        context: Context,
        countStr: String,
        studentNamesList: List<String>,
        totalDownload: String,
        studentNamesListDownloaded: List<String>
    ) {
        val dialog = Dialog(context)
        val binding = ComponentLayoutTrackExamBinding
            .inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)

        // Both counts are shown as passed; they are not worked out from the list sizes here.
        binding.countTv.text = countStr
        binding.downloadCountTv.text = totalDownload

        // Selecting the first tab: green fill and white text on it, blue border and black text on
        // the other.
        binding.countTv.setOnClickListener {
            binding.countTv.background =
                ContextCompat.getDrawable(context, R.drawable.rounded_button_independent_green)
            binding.downloadCountTv.background =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.border_general_view_independent_blue_border
                )

            binding.countTv.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.downloadCountTv.setTextColor(ContextCompat.getColor(context, R.color.black))

            // Both lists are filled up front, so switching tabs only changes visibility and loads
            // nothing.
            binding.rv.visibility = View.VISIBLE
            binding.rvDownload.visibility = View.GONE
        }

        // Selecting the downloads tab: the mirror image of the first tab.
        binding.downloadCountTv.setOnClickListener {
            binding.countTv.background = ContextCompat.getDrawable(context,
                R.drawable.border_general_view_independent_green_border
            )
            binding.downloadCountTv.background =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.rounded_button_independent_blue_light
                )

            binding.countTv.setTextColor(ContextCompat.getColor(context, R.color.black))
            binding.downloadCountTv.setTextColor(ContextCompat.getColor(context, R.color.white))

            binding.rv.visibility = View.GONE
            binding.rvDownload.visibility = View.VISIBLE
        }

        // Each list gets its own adapter instance over its own names.
        val trackStudentsAdapter = TrackStudentsAdapter(context)
        binding.rv.adapter = trackStudentsAdapter
        trackStudentsAdapter.updateData(studentNamesList)

        val downloadedStudentsAdapter = TrackStudentsAdapter(context)
        binding.rvDownload.adapter = downloadedStudentsAdapter
        downloadedStudentsAdapter.updateData(studentNamesListDownloaded)

        // Calculate width and height (75% width and 50% height)
        val displayMetrics = context.resources.displayMetrics
        // 75% of the width by 50% of the height: a 1080 by 2340 screen gives 810 by 1170 pixels.
        val width = (displayMetrics.widthPixels * 0.75).toInt()
        val height = (displayMetrics.heightPixels * 0.50).toInt()

        // Set width and height
        val layoutParams = dialog.window!!.attributes
        layoutParams.width = width
        layoutParams.height = height

        // Apply layout parameters to the dialog
        dialog.window?.attributes = layoutParams

        // Apply rounded background
        dialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.rounded_background_dialog
            )
        )

        // The background is set after the size; both are in place before show().
        dialog.show()
    }

    /**
     * A full-screen report viewer: the student picks an exam type, View or Export asks the view
     * model for the report, and ExamReportObserver handles the answer, reading which button
     * started it through a lambda.
     */
    fun showStudentReportDialog(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        lifecycleScope: LifecycleCoroutineScope,
        userId: String,
        examTypes: List<Result>,
        reportViewModel: ExamResultsFragmentStudentViewModel
    ) {
        val dialog = Dialog(context)

        // examTypeId and btnClicked are captured vars: the spinner and the buttons write them, and
        // the observer reads btnClicked through its lambda when the report arrives, so it sees the
        // latest press.
        var examTypeId = ""
        var btnClicked = ""

        val binding = ComponentLayoutShowStudentReportBinding
            .inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)


        // The loading indicator is set indeterminate, and the export button starts hidden; nothing
        // in this method makes it visible again.
        binding.loadingView.pI.isIndeterminate = true
        binding.exportReportTv.visibility = View.GONE
        val settings = binding.wv.settings
        // The WebView reads the report as UTF-8 text.
        settings.defaultTextEncodingName = "utf-8"
        // ReportWebViewClient handles page events for the report WebView.
        binding.wv.webViewClient = ReportWebViewClient()

        // Enable zoom controls
        settings.javaScriptEnabled = true
        // A wide viewport with overview mode starts wide report pages zoomed out to the screen
        // width, with pinch zoom and on-screen zoom buttons available.
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true

        // The WebView is destroyed before the cancel, so the cancel and dismiss listeners run with
        // it already gone.
        binding.closeIB.setOnClickListener {
            binding.wv.destroy()
            dialog.cancel()
        }

        // Entries without an exam name are dropped, so the dropdown never shows a blank item.
        val filteredList = examTypes.filter { it.examName != null }

        // Transform filtered list to a list of exam names
        val examNames = filteredList.mapNotNull { it.examName }


        // The check is on examTypes, not on the filtered names; for types A, one with no name, and
        // C, the dropdown shows A and C, and position 1 gives C's id.
        if (examTypes.isNotEmpty()) {
            val assignmentAdapter = getArrayAdapterForSpinnerStringList(context, examNames)
            binding.testTypeSpinner.tv.setAdapter(assignmentAdapter)
            // The index comes from the adapter built over examNames, which lines up with filteredList.
            binding.testTypeSpinner.tv.setOnItemClickListener { _, _, i, _ ->
                examTypeId = filteredList[i].id.toString()
            }

            // The hint doubles as the toast text for a missing choice.
            binding.testTypeSpinner.tv.hint = ContextCompat.getString(context, R.string.select_exam_type)
        }

        // View: check for an exam type, note "view", then request the report.
        binding.viewReportTv.setOnClickListener {
            val fields = listOf(
                binding.testTypeSpinner.tv
            )
            setFormFieldsDefaultBackground(context, fields)

            // Neither button fetches until an exam type is chosen.
            if (examTypeId == "") {
                showToast(context, ContextCompat.getString(context, R.string.select_exam_type))
                binding.testTypeSpinner.tv.background = getFormFieldErrorBackground(context)
                return@setOnClickListener
            }

            // Set before the request so the observer sees which button started it.
            btnClicked = "view"
            // An id of "-1" is sent as an empty id and any other id as is: "-1" gives "", "7"
            // gives "7".
            reportViewModel.getExamReport(
                userId, if (examTypeId != "-1") examTypeId else ""
            )
        }

        // Export: the same check and request, noted as "export".
        binding.exportReportTv.setOnClickListener {
            val fields = listOf(
                binding.testTypeSpinner.tv
            )
            setFormFieldsDefaultBackground(context, fields)

            if (examTypeId == "") {
                showToast(context, ContextCompat.getString(context, R.string.select_exam_type))
                binding.testTypeSpinner.tv.background = getFormFieldErrorBackground(context)
                return@setOnClickListener
            }

            // The observer reads this value when the report arrives.
            btnClicked = "export"
            reportViewModel.getExamReport(
                userId, if (examTypeId != "-1") examTypeId else ""
            )
        }

        // Cancelling a Dialog also dismisses it, so on cancel both listeners run and reset() is
        // called twice; reset() must tolerate repeat calls.
        // reset() swaps in a new LiveData, so the observer is removed from the one it was added to.
        val examReportObserver = ExamReportObserver(binding, { btnClicked }, lifecycleScope, context)
        val examReport = reportViewModel.examReport
        // On dismiss the view model is reset and the observer comes off the instance captured on
        // the line above.
        dialog.setOnDismissListener {
            log("1111", ":dismissed")
            reportViewModel.reset()
            examReport.removeObserver(examReportObserver)
        }
        dialog.setOnCancelListener {
            // A cancel also dismisses, so these steps run again from the dismiss listener.
            log("1111", ":cancelled")
            reportViewModel.reset()
        }

        // Observation starts when the dialog appears, tied to lifecycleOwner rather than to the
        // dialog.
        dialog.setOnShowListener {
            // Observe the LiveData when the dialog is shown
            if (!reportViewModel.examReport.hasActiveObservers()) {
                // Added only when there is no active observer, so the same LiveData is not
                // observed twice by this path.
                reportViewModel.examReport.observe(lifecycleOwner, examReportObserver)
            }
        }

        // Use the full screen width and height
        val displayMetrics = context.resources.displayMetrics
        // Full screen width and height in pixels.
        val width = (displayMetrics.widthPixels)
        val height = (displayMetrics.heightPixels)

        // Set width and height
        val layoutParams = dialog.window!!.attributes
        layoutParams.width = width
        layoutParams.height = height

        // Apply layout parameters to the dialog
        dialog.window?.attributes = layoutParams

        // Apply rounded background
        dialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.rounded_background_dialog
            )
        )

        // Shown last; the show listener then starts the observation.
        dialog.show()


    }

    // A view/export button click (ModuleAlertDialogReportClickListener): checks that an exam type is
    // chosen, notes which button was pressed for the report observer, then requests the report.
    @Suppress("UNCHECKED_CAST")
    internal fun handleReportClick(
        context: Context,
        binding: ComponentLayoutShowStudentReportBinding,
        examTypeId: Ref.ObjectRef<*>,
        btnClicked: Ref.ObjectRef<*>,
        reportViewModel: ExamResultsFragmentStudentViewModel,
        userId: String,
        view: View
    ) {
        // Clears a previous error mark on the exam-type field before checking.
        setFormFieldsDefaultBackground(context, listOf(binding.testTypeSpinner.tv))
        // The element is compared with "" by equals, so the check works whatever type the holder
        // declares.
        if (examTypeId.element == "") {
            showToast(context, ContextCompat.getString(context, R.string.select_exam_type))
            binding.testTypeSpinner.tv.background = getFormFieldErrorBackground(context)
            return
        }
        (btnClicked as Ref.ObjectRef<String>).element = if (view.id == binding.exportReportTv.id) "export" else "view"
        // The same "-1" to empty-id mapping as in showStudentReportDialog; the element is turned
        // into text with toString() before sending.
        reportViewModel.getExamReport(userId, if (examTypeId.element != "-1") examTypeId.element.toString() else "")
    }

    /**
     * Groups items by subjectName and orders the groups by that name in natural String order,
     * which is case-sensitive, so "Zoology" sorts before "art". groupBy keeps the input order
     * inside each group: subjects Maths, English, Maths give [[English], [Maths, Maths]].
     */
    internal fun groupAndSortExamsBySubjectName(examData: List<ResponseSectionStudentWiseReportItem>): List<List<ResponseSectionStudentWiseReportItem>> {
        // Step 1: Group exams by subjectName
        val groupedExams = examData.groupBy { it.subjectName }

        // Step 2: Sort the groups based on subjectName (key)
        val sortedGroupedExams = groupedExams.toSortedMap()

        // Step 3: Return a list of lists, where each outer list contains exams of the same subject
        return sortedGroupedExams.values.toList()
    }

    // Function to calculate statistics
    internal fun calculateSubjectStatistics(groupedExams: List<List<ResponseSectionStudentWiseReportItem>>): List<SubjectStatistics> {
        // Map to hold total marks and obtained marks by subject name
        val subjectTotals = mutableMapOf<String, Pair<Int, Int>>()

        // Flatten the grouped exams list to process each exam in sequence
        val exams = groupedExams.flatten()

        // Totals marks per subject over the flattened list, so the result depends only on the
        // items, not on how they were grouped. subjectTotals comes from mutableMapOf, a
        // LinkedHashMap, so the returned list keeps the order in which subjects first appear.
        exams.forEach { exam ->
            log("entryasdf", ":$exam")
            // Positional destructuring follows the declaration order of
            // ResponseSectionStudentWiseReportItem: exam_name, subjectName, totalMarks (the marks
            // obtained), totalExamMarks (the exam's maximum).
            val (examName, subjectName, obtainedMarks, totalMarks) = exam

            // Update total marks and obtained marks
            subjectTotals[subjectName].let { currentTotals ->
                log("entryasdf","currentTotals:$currentTotals")
                // first accumulates the exam maximum and second the marks obtained; each value
                // goes through toInt() before it is added.
                log("entryasdf","totalMarks:$totalMarks")
                // A subject not yet in the map starts from 0; Maths exams of 18 out of 20 and 35
                // out of 50 end at Pair(70, 53).
                val newTotalMarks = (currentTotals?.first ?: 0) + totalMarks.toInt()
                val newObtainedMarks = (currentTotals?.second ?: 0) + obtainedMarks.toInt()

                // Each exam replaces the subject's pair with the updated totals.
                subjectTotals[subjectName] = Pair(newTotalMarks, newObtainedMarks)
            }
        }

        // Convert map to a list of statistics objects with calculated overall percentage
        return subjectTotals.map { (subjectName, totals) ->
            val (totalMarks, obtainedMarks) = totals
            // Obtained over maximum times 100, formatted to two decimals: 53 of 70 gives "75.71".
            // String.format without a Locale uses the device's default locale, so the decimal
            // separator can be a comma.
            val overallPercentage = String.format("%.2f", (totals.second/totals.first.toDouble()*100))

            // totalObtainedMarks and totalMaximumMarks come from the destructured pair, the
            // percentage from the formatted text.
            SubjectStatistics(
                subjectName = subjectName,
                totalObtainedMarks = obtainedMarks,
                totalMaximumMarks = totalMarks,
                percentage = overallPercentage
            )
        }
    }

    /**
     * A single-button notice whose callback runs only from Ok; a back press closes it without
     * calling onOkClicked.
     */
    fun showJustOkDialog(
        context: Context,
        title: String,
        message: String,
        onOkClicked: () -> Unit
    ) {
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("Ok") { dialog, _ ->
                dialog.dismiss()
                // Runs after the explicit dismiss on the line above.
                onOkClicked.invoke()
            }
            .show()
    }

    /**
     * Button results are coded as text: positive "1", negative "2", neutral "3"; the builder
     * places each button by its role, whatever order they are set in.
     */
    fun showThreeBtnsDialog(
        context: Context,
        title: String,
        message: String,
        positiveBtnStr:String,
        negativeBtnStr:String,
        neutralBtnStr:String,
        onClick: (String) -> Unit
    ) {
        // Each button dismisses the dialog after reporting its code.
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setNeutralButton(neutralBtnStr) { _, _ ->
                onClick.invoke("3")
            }
            .setNegativeButton(negativeBtnStr) { _, _ ->
                onClick.invoke("2")
            }
            .setPositiveButton(positiveBtnStr) { _, _ ->
                onClick.invoke("1")
            }
            .show()
    }

    /**
     * The same codes as showThreeBtnsDialog without the negative button, so only "1" or "3" can
     * arrive.
     */
    fun showPositiveAndNeutralBtnsDialog(
        context: Context,
        title: String,
        message: String,
        positiveBtnStr:String,
        neutralBtnStr:String,
        onClick: (String) -> Unit
    ) {
        // Closing without a button reports nothing.
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setNeutralButton(neutralBtnStr) { _, _ ->
                onClick.invoke("3")
            }
            .setPositiveButton(positiveBtnStr) { _, _ ->
                onClick.invoke("1")
            }
            .show()
    }


// Builds and shows the various alert and question dialogs, such as exam question overviews,
// subscription prompts, student form editors, DSS report entry and PDF viewers.
    fun showAllQuestions(
        context: Context,
        questionsList: List<Question>,
        reviewStatusList: List<QuestionReviewStatus>,
        qStatusList: List<QuestionStatus>,
        qVisitedStatusList: List<QuestionVisitedStatus>,
        sDate: String,
        sTime: String,
        endDate: String,
        endTime: String,
        remainingTimeT: Long,
        onClicked: (qNo: String, qSatus: String) -> Unit
    ) {
        // The question palette during an exam: the adapter shows the questions with their review,
        // answer and visit states, the four counts are worked out below, and a countdown runs
        // while the dialog is open.
        val dialog = Dialog(context)
        val binding = ComponentLayoutShowAllQuestionsStudentStartExamBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        // The adapter hands back the tapped position; the callback reports it as
        // ("showQuestions", position) and then cancels the dialog.
        val qAdapter = AllQuestionsShowExamAdapter(context, ModuleAlertDialogShowAllQuestionsAdapterCallback(onClicked, dialog))
        binding.rv.adapter = qAdapter
        // The adapter gets the questions and the three status lists in one call.
        qAdapter.updateData(questionsList,reviewStatusList,qStatusList,qVisitedStatusList)
        // The close button only cancels; the dismiss listener below then stops the timer.
        binding.apply {
            closeIB.setOnClickListener {
                dialog.cancel()
            }
        }

        // Counts start at zero each time the dialog is built, so they reflect the lists as passed
        // now.
        var answeredCount = 0
        var notAnsweredCount = 0
        var reviewedCount = 0
        var notVisitedCount = 0
        // Answered and not answered split qStatusList on whether optionSelected is empty, so the
        // two always add up to its size: 10 statuses with 6 selections give 6 and 4.
        for(i in qStatusList.indices){
            if(qStatusList[i].optionSelected != "") answeredCount++
            if(qStatusList[i].optionSelected == "") notAnsweredCount++
        }
        // Reviewed counts true flags in its own list, and not visited counts false flags in
        // another, so neither has to match the question count.
        for(i in reviewStatusList.indices){
            if(reviewStatusList[i].reviewStatus) reviewedCount++
        }
        for(i in qVisitedStatusList.indices){
            if(!qVisitedStatusList[i].visitedStatus) notVisitedCount++
        }
        // The four counts are shown as plain numbers.
        binding.apply {
            answeredTv.text = answeredCount.toString()
            notAnsweredTv.text = notAnsweredCount.toString()
            reviewedTv.text = reviewedCount.toString()
            notVisitedTv.text = notVisitedCount.toString()
        }

        val width = (context.resources.displayMetrics.widthPixels*0.9).toInt()
        // 90% by 80% of the screen: 972 by 1872 pixels on a 1080 by 2340 screen.
        val height = (context.resources.displayMetrics.heightPixels*0.8).toInt()
        val params = dialog.window!!.attributes
        params.width = width
        params.height = height
        dialog.window?.attributes = params
        val drawable = ContextCompat.getDrawable(
            context, R.drawable.rounded_background_dialog
        )
        // The rounded background is set after the size.
        dialog.window?.setBackgroundDrawable(drawable)

        // Countdown
        var countDownTimer: CountDownTimer? = null
        // The countdown depends on the stored user type: "S" counts down to the exam's end date
        // and time, "T" counts down remainingTimeT as passed, and any other type starts no timer.
        if(SessionManager.getUserType(context) == "S")
        {
            // The date part goes through Utils.convertDateOnlyDateNotTime and is joined with the
            // time by one space so the "dd/MM/yyyy hh:mm a" pattern can read both; Locale.ENGLISH
            // keeps the am/pm marker in English whatever the device language.
            val format = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH)
            val sourceDateTime = Utils.convertDateOnlyDateNotTime(sDate) + " " + sTime
            val startDate = format.parse(sourceDateTime)
            // Only the end date and time decide the countdown length.
            val endDateString = format.parse(Utils.convertDateOnlyDateNotTime(endDate) + " " + endTime)
            val currentDate = System.currentTimeMillis()
            val startTime = startDate.time

            // This goes negative once the end time has passed. A CountDownTimer started with a
            // non-positive duration calls onFinish without ticking, which shows 00:00:00.
            val diffTime = endDateString.time - currentDate

            // diffTime is the milliseconds from now to the end: an end 90 minutes away gives
            // 5,400,000. The timer starts at once and is kept so the dismiss listener can stop it.
            countDownTimer = ModuleAlertDialogShowAllQuestionsStudentTimer(diffTime, binding).start()
        }


        else if(SessionManager.getUserType(context) == "T"){
            // The teacher path parses dates without times; its countdown length comes from
            // remainingTimeT instead.
            val format = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
            val sourceDateTime = Utils.convertDateOnlyDateNotTime(sDate).toString()
            val startDate = format.parse(sourceDateTime)
            val endDateString = format.parse(Utils.convertDateOnlyDateNotTime(endDate).toString())
            val currentDate = System.currentTimeMillis()
            val startTime = startDate.time

            val diffTime = endDateString.time - currentDate

            // Teachers count down the remaining time handed in by the caller
            countDownTimer = ModuleAlertDialogShowAllQuestionsTeacherTimer(remainingTimeT, binding).start()
        }


        // Cancelling the timer on dismiss stops ticks into the views of a closed dialog; with no
        // user-type match it is null and the safe call does nothing.
        dialog.setOnDismissListener {
            countDownTimer?.cancel()
        }
        // Shown after the timer has started, so the first tick may fall before the dialog is on
        // screen.
        dialog.show()
    }

    /**
     * type picks the theme: 0 basic, 1 premium and any other value gold, so 2 and -1 both give
     * gold.
     */
    fun showJustOkDialogSubscription(context: Context, type:Int, title: String, message: String, onOkClicked:() -> Unit) {
        val builder = if(type==0){
            MaterialAlertDialogBuilder(context, R.style.AlertDialogStyleBasic)
        }
        else if(type==1){
            MaterialAlertDialogBuilder(context, R.style.AlertDialogStylePremium)
        }
        else{
            MaterialAlertDialogBuilder(context, R.style.AlertDialogStyleGold)
        }
        // The callback runs only from Ok; other ways of closing call nothing.
        builder
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("Ok") { dialog, which ->
                onOkClicked()
            }
            .show()
    }
    /**
     * All three buttons have empty handlers, so each one only closes the dialog and no choice
     * reaches the caller.
     */
    fun showCorrectAnswerDialog(context: Context, title: String, message: String) {
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setNeutralButton("Cancel") { dialog, which ->}
            .setNegativeButton("Soluion") { dialog, which ->}
            .setPositiveButton("Next") { dialog, which ->}
            .show()
    }
    /**
     * The edited email and phone go to onOkClicked without any validation;
     * showUpdateStudentFormDialogTwo is the variant that checks them first.
     */
    fun showUpdateStudentFormDialog(context: Context, title: String, email:String, phone:String,onOkClicked:(email:String, phone:String) -> Unit) {
        // Inflated with a null parent because the builder's setView attaches the view.
        val layout: View = LayoutInflater.from(context).inflate(R.layout.component_layout_edit_student, null)
        val emailEt: EditText = layout.findViewById<View>(R.id.emailEt) as EditText
        val mobileEt: EditText = layout.findViewById<View>(R.id.mobileEt) as EditText
        // Both fields start with the current values.
        emailEt.setText(email)
        mobileEt.setText(phone)

        // Ok passes whatever the fields hold, including empty text; Cancel reports nothing.
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setView(layout)
            .setPositiveButton("Ok") { _, _ -> onOkClicked(emailEt.text.toString(),mobileEt.text.toString()) }
            .setNegativeButton("Cancel") { _, _ -> }
            .show()

    }
    /**
     * Edits a DSS report: the field starts with reportStr, and onClick gets the text once it is
     * not blank, before the dialog closes.
     */
    fun showReportDssDialog(context: Context,reportStr:String, onClick:(report:String) -> Unit) {
        val di = Dialog(context)
        val binding = ComponentLayoutDssReportBinding.inflate(LayoutInflater.from(context))
        di.setContentView(binding.root)

        val drawable = ContextCompat.getDrawable(
            context, R.drawable.rounded_background_dialog
        )
        di.window?.setBackgroundDrawable(drawable)
        di.setTitle("")
        // Width 90% of the screen, height wrapping the content.
        val width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        val height = context.resources.displayMetrics.heightPixels
        val params = di.window!!.attributes
        params.width = width
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        di.window?.attributes = params

        // show() comes before the listeners are set; taps arrive only after this method returns to
        // the main loop, so the listeners are in place in time.
        di.show()
        binding.reportEt.setText(reportStr)
        binding.cancelTv.setOnClickListener {
            di.cancel()
        }
        // Resets the report field, then checks it.
        binding.reportTv.setOnClickListener{
            ModuleForm.setFormFieldsDefaultBackground(context,listOf(binding.reportEt))
            // isBlank rejects a report of only spaces; an accepted one is passed untrimmed.
            if(binding.reportEt.text.isBlank()){
                Utils.showToast(context, ContextCompat.getString(context, R.string.enter_dss_report))
                binding.reportEt.background = ModuleForm.getFormFieldErrorBackground(context)
            }
            else {
                // The callback runs first, then the dialog closes.
                onClick(binding.reportEt.text.toString())
                di.cancel()
            }
        }
    }


    /**
     * The checked student edit form: email through isValidEmail, then phone through
     * isValidPhoneNo, and onOkClicked only when both pass; on success it uses dismiss, not cancel.
     */
    fun showUpdateStudentFormDialogTwo(context: Context, title: String, email:String, phone:String,onOkClicked:(email:String, phone:String) -> Unit) {
        val di = Dialog(context)
        // Set from the layout id, then looked up with findViewById on the dialog itself.
        di.setContentView(R.layout.component_layout_edit_student)
        val drawable = ContextCompat.getDrawable(
            context, R.drawable.rounded_background_dialog
        )
        di.window?.setBackgroundDrawable(drawable)
        val emailEt: EditText = di.findViewById<View>(R.id.emailEt) as EditText
        val mobileEt: EditText = di.findViewById<View>(R.id.mobileEt) as EditText
        emailEt.setText(email)
        mobileEt.setText(phone)
        // The phone field is limited by setInputTypePhoneWith10DigitsMax before the user types.
        ModuleForm.setInputTypePhoneWith10DigitsMax(mobileEt)
        val okBtn = di.findViewById<Button>(R.id.okBtn)
        // The values are read at tap time, so the latest edits are checked.
        okBtn.setOnClickListener{
            val emailStr = emailEt.text.toString()
            val phoneStr = mobileEt.text.toString()
            // Both fields are reset first, so only the first failing one stays marked.
            ModuleForm.setFormFieldsDefaultBackground(context, listOf(emailEt, mobileEt))
            // Email is checked before the phone; with both invalid, only the email is marked.
            if (!ModuleDataValidation.isValidEmail(emailStr)) {
                emailEt.background = ModuleForm.getFormFieldErrorBackground(context)
                Utils.showToast(context, context.getString(R.string.please_enter_a_valid_email_address))
            }
            else if(!ModuleDataValidation.isValidPhoneNo(phoneStr)){
                mobileEt.background = ModuleForm.getFormFieldErrorBackground(context)
                Utils.showToast(context, context.getString(R.string.mobile_number_must_be_of))
            }
            else{
                // The callback runs before the dismiss.
                onOkClicked(emailStr,phoneStr)
                di.dismiss()
            }
        }
        // The title is set just before show.
        di.setTitle(title)
        di.show()
    }

    /**
     * Opens a local PDF full-screen in the barteksc PDFView with horizontal, snapping pages and a
     * page-progress bar; swipe is turned off and links are caught by a handler that does nothing,
     * so tapping a link has no effect.
     */
    fun showPdfInPdfBartecks(context: Context,pdfFile: File) {
        Utils.log("pagecounasdft23::", "sdf1")
        val dialog = Dialog(context)
        val binding = ComponentLayoutSeePdfBartecksBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.rounded_background_dialog
            )
        )
        // A fresh LayoutParams is copied from the window's current attributes and set to
        // MATCH_PARENT both ways, so the dialog fills the screen.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window?.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.attributes = layoutParams
        // A missing file shows a toast, but the dialog is still shown without a document.
        if (pdfFile.exists()) {
            Utils.log("pagecounasdft23::", "sdf3")
            try {
                var userSwiped = false
                val pdfView: PDFView = binding.pdfView
                // Pages fit both width and height, with spacing worked out per page.
                pdfView.fromFile(pdfFile)
                    .enableSwipe(false)
                    .swipeHorizontal(true)
                    .pageSnap(true)
                    .pageFitPolicy(FitPolicy.BOTH)
                    .autoSpacing(true)
                    .linkHandler(object : LinkHandler {
                        override fun handleLinkEvent(event: LinkTapEvent) {
                        }
                    })
                    .enableDoubletap(true)
                    .pageFling(true)
                    .onPageChange { page, pageCount ->
                        userSwiped = true
                        // page is 0-based, so the bar shows pages reached over the total: page 2
                        // of 8 gives (3 / 8) * 100 = 37 after truncation.
                        binding.lPI.progress = ((page + 1).toFloat() / pageCount * 100).toInt()
                        Utils.log("pagecount556666::", ":" + pageCount)
                        Utils.log("pagecount5566661323::", ":" + page)
                    }
                    .onPageScroll(object : OnPageScrollListener {
                        override fun onPageScrolled(page: Int, positionOffset: Float) {
                        }
                    })
                    .onLoad(object : OnLoadCompleteListener {
                        // Sets the bar for the first page once the file has loaded: a 4-page file
                        // starts at 25.
                        override fun loadComplete(nbPages: Int) {
                            // Show progress for the first page once the document is loaded
                            binding.lPI.progress = (1f / nbPages * 100).toInt()
                        }
                    })
                    .load()
            } catch (e: IOException) {
                Utils.log("pagecounasdft23::", "sdf4")
                e.printStackTrace()
            }
        } else {
            Utils.log("pagecounasdft23::", "sdf2")
            Toast.makeText(context, "PDF file not found", Toast.LENGTH_SHORT).show()
        }
        // The close button only cancels.
        binding.closeIB.setOnClickListener(View.OnClickListener { dialog.cancel() })
        dialog.show()
    }

    /**
     * Turns any value into text with toString() and HTML-encodes it, so a null becomes the text
     * "null"; the teaching-plan page uses it to keep names from being read as markup.
     */
    private fun escapeHtml(value: Any?): String = TextUtils.htmlEncode(value.toString())

    /**
     * Pages through lesson HTML one entry at a time: a slider holds the 1-based page number, next
     * and previous move it by one, and every change reloads the WebView with that entry wrapped in
     * the image-scaling style.
     */
    fun showHtmlInWebviewContentBookHorizontalScroll(
        context: Context,
        contentHtmlStringLessonWise: List<String>,
        title: String
    ) {
        // The 0-based index of the entry on screen, kept in step with the slider.
        var pageNo: Int = 0
        val dialog = Dialog(context)
        // The style caps images at the container width and keeps their aspect ratio; the content
        // goes inside the ckContent div so the rule applies to it.
        val cssStyle = "<style>.ckContent img{max-width:100% !important; height: auto !important}</style>"
        var contentHtmlStringF =
            (cssStyle + "<div class=\"ckContent\">" + contentHtmlStringLessonWise[pageNo] + "</div>")
        val binding = ComponentLayoutSeePdfHorizontalScrollLessonWiseBinding.inflate(
            LayoutInflater.from(context)
        )

        dialog.setContentView(binding.root)
        binding.closeIb.setOnClickListener {
            dialog.cancel()
        }
        Utils.log("qqqqqqqq",":1")
        // With more than one entry the slider runs from 1 to n; with one entry the slider and
        // buttons are disabled and given a 0 to 1 range, since a Material Slider needs valueFrom
        // below valueTo.
        if (contentHtmlStringLessonWise.size > 1) {
            Utils.log("qqqqqqqq",":2")
            binding.sliderV.valueFrom = 1f
            binding.sliderV.valueTo = contentHtmlStringLessonWise.size.toFloat()
            binding.sliderV.isEnabled = true
            binding.nextIv.isEnabled = true
            binding.prevIv.isEnabled = true
            // Slider values are 1-based page numbers; pageNo is the 0-based list index
            binding.sliderV.addOnChangeListener { _, value, _ ->
                val index = value.toInt()
                // Values past the list size are ignored; value 3 of 3 maps to index 2.
                if (index > contentHtmlStringLessonWise.size) return@addOnChangeListener
                pageNo = index - 1
                binding.pageNoTv.text = "$index of ${contentHtmlStringLessonWise.size}"
                contentHtmlStringF =
                    (cssStyle + "<div class=\"ckContent\">" + contentHtmlStringLessonWise[pageNo] + "</div>")
                // A null base URL renders the string as HTML in UTF-8.
                binding.wv.loadDataWithBaseURL(
                    null,
                    contentHtmlStringF,
                    "text/html",
                    "UTF-8",
                    null
                )
            }
            // Slider labels show whole page numbers.
            binding.sliderV.setLabelFormatter { it -> it.toInt().toString() }
        } else {
            Utils.log("qqqqqqqq",":3")
            binding.sliderV.isEnabled = false
            binding.nextIv.isEnabled = false
            binding.prevIv.isEnabled = false
            binding.sliderV.valueFrom = 0f
            binding.sliderV.valueTo = 1f
        }
        val drawable =
            ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        // Rounded background for the dialog window.
        dialog.window?.setBackgroundDrawable(drawable)
        val s: WebSettings = binding.wv.settings
        s.defaultTextEncodingName = "utf-8"
        s.javaScriptEnabled = true
        s.setSupportZoom(true)
        s.builtInZoomControls = true
        s.displayZoomControls = false
        // The first entry loads before any slider change.
        binding.wv.loadDataWithBaseURL(null, contentHtmlStringF, "text/html", "UTF-8", null)

        dialog.setTitle("")
        // A plain WebViewClient keeps link navigation inside this WebView.
        binding.wv.webViewClient = object : WebViewClient() {}
        // MATCH_PARENT both ways makes the dialog full-screen.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window?.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.setAttributes(layoutParams)

        // The label starts at "1 of n" because pageNo starts at 0.
        binding.pageNoTv.text = "${pageNo + 1} of ${contentHtmlStringLessonWise.size}"
        binding.nextIv.setOnClickListener {
            // Next stops at the last page: at 5 of 5, 6 > 5 returns early. Setting the value fires
            // the change listener, which loads the page.
            if ((binding.sliderV.value + 1) > contentHtmlStringLessonWise.size) return@setOnClickListener
            binding.sliderV.value = binding.sliderV.value + 1
        }
        binding.prevIv.setOnClickListener {
            // Previous stops at page 1.
            if ((binding.sliderV.value - 1) < 1) return@setOnClickListener
            binding.sliderV.value = binding.sliderV.value - 1
        }
        dialog.show()
        // The WebView is destroyed whenever the dialog is dismissed, whether by the close button
        // or a back press; this listener is set right after show.
        dialog.setOnDismissListener {
            binding.wv.destroy()
        }
    }
    /**
     * Opens the PDF in the app's own com.solrerel.utils.PDFView rather than the barteksc view, at
     * the dialog's default size; a missing file gives a toast and the dialog is still shown.
     */
    fun showPdfInPdfViewer(context: Context,pdfFile: File) {


        val dialog = Dialog(context)

        // Inflate the dialog layout
        dialog.setContentView(R.layout.component_layout_see_pdf_pdf_viewer_library)
        val drawable =
            ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(drawable)

        // Looked up on the dialog after setContentView.
        val pdfView: com.solrerel.utils.PDFView = dialog.findViewById(R.id.pdfView)

        if (pdfFile.exists()) {
            try {
                pdfView.openPDF(pdfFile)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            Toast.makeText(context, "PDF file not found", Toast.LENGTH_SHORT).show()
        }

        dialog.show()
    }
    /**
     * A full-screen HTML viewer with an exit button; the content is wrapped in the image-scaling
     * style and loaded with no base URL.
     */
    fun showHtmlInWebview(context: Context, contentHtmlString: String) {
        val dialog = Dialog(context)
        val cssStyle =
            "<style>.ckContent img{max-width:100% !important; height: auto !important}</style>"
        // The caller's HTML goes inside the ckContent div so the image rule applies.
        val contentHtmlStringF = cssStyle + "<div class=\"ckContent\">" + contentHtmlString + "</div>"
        val binding = ComponentLayoutSeePdfBinding.inflate(
            LayoutInflater.from(context)
        )

        dialog.setContentView(binding.root)

        // Exit only cancels.
        binding.exitIb.setOnClickListener {
            dialog.cancel()
        }
        val drawable =
            ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(drawable)
        // Looked up by id on the dialog instead of through the binding; both give the same view,
        // since the dialog's content is binding.root.
        val wvForDisplayTutorial = dialog.findViewById<WebView>(R.id.wv)
        // Links open inside this WebView.
        wvForDisplayTutorial.webViewClient = object : WebViewClient() {}

        val s: WebSettings = wvForDisplayTutorial.settings
        s.defaultTextEncodingName = "utf-8"
        s.javaScriptEnabled = true
        s.setSupportZoom(true)
        s.builtInZoomControls = true
        s.displayZoomControls = false
        wvForDisplayTutorial.loadDataWithBaseURL(null, contentHtmlStringF, "text/html", "UTF-8", null)

        dialog.setTitle("")

        // MATCH_PARENT both ways for full screen.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window?.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.setAttributes(layoutParams)

        dialog.show()

    }
    /**
     * Builds a whole HTML page for a teaching plan and shows it full-screen: structure, subject
     * and lesson names, each escaped, above the plan's details, with Export handing the same page
     * to generateAIBasedTeachingPlanInWebview in a coroutine.
     */
    fun showAIBasedTeachingPlanInWebview(
        context: Context,
        lifecycleScope: LifecycleCoroutineScope,
        result: ResponseAdminViewTeachingPlanItem
    ) {
        val dialog = Dialog(context)
        val cssStyle =
            "<style>.ckContent img{max-width:100% !important; height: auto !important}</style>"
        // result.details goes in as raw HTML, unlike the three names, which pass through
        // escapeHtml.
        val contentHtmlStringF = cssStyle + "<div class=\"ckContent\">" + result.details + "</div>"
        // Structure and subject sit side by side at half width each, then a divider, then the
        // lesson name centred; labels are red and values black.
        val htmlString = """<!DOCTYPE html>
<html lang="en">
<head>
    <meta charset="UTF-8">
    <meta name="viewport" content="initial-scale=1.0">
    <style>
        .header {
            font-family: Arial, sans-serif;
        }
        .left,
        .right {
            color: red;
        }
        .left {
            text-align: left;
        }
        .right {
            text-align: right;
        }        .redText {
            color: red;
        }
        .middle {
            text-align: center;
            color: red;
        }
        .header .middle span {
            color: black;
            font-weight: normal;
        }
        .blackText {
            color: black;
            font-weight: normal;
        }
        .divider {
            border-top: 1px solid black;
            margin: 10px 0;
        }
        .content {
            font-family: Arial, sans-serif;
        }
    </style>
</head>
<body>

    <div style='display:flex'>
        <div style='width:50%' class="left redText">Syllabus Structure: <span class='blackText'>${escapeHtml(result.AiTeachingPlanSyllabusStructureMasterDetails.syllabusStructureName)}</span></div>
        <div  style='width:50%' class="right redText">Subject: <span class='blackText'>${escapeHtml(result.subjectMasterDetails.subjectName)}</span></div>
    </div>
    <div class="divider"></div>
    <div class="middle redText">Lesson Name: <span class='blackText'>${escapeHtml(result.AiTeachingPlanLessonMasterDetails.lessonName)}</span></div>
    <div class="content">
$contentHtmlStringF    </div>

</body>
</html>"""
        // The layout holding the WebView, exit button and export button.
        val binding = ComponentLayoutSeePdfAndExportBinding.inflate(
            LayoutInflater.from(context)
        )

        dialog.setContentView(binding.root)

        // Exit only cancels.
        binding.exitIb.setOnClickListener {
            dialog.cancel()
        }
        binding.exportBtn.setOnClickListener {
            // Launched on the passed lifecycleScope, so the export belongs to that scope's owner
            // and is not stopped when the dialog closes.
            lifecycleScope.launch {
                // The binding and the page string are wrapped in Ref.ObjectRef holders made on the
                // spot.
                generateAIBasedTeachingPlanInWebview(Ref.ObjectRef<ComponentLayoutSeePdfAndExportBinding>().apply { element = binding }, context, Ref.ObjectRef<String>().apply { element = htmlString })
            }
        }
        val drawable =
            ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(drawable)
        // The same WebView as binding.wv, reached by id.
        val wvForDisplayTutorial = dialog.findViewById<WebView>(R.id.wv)
        wvForDisplayTutorial.webViewClient = object : WebViewClient() {}

        val s: WebSettings = wvForDisplayTutorial.settings
        s.defaultTextEncodingName = "utf-8"
        s.javaScriptEnabled = true
        s.setSupportZoom(true)
        s.builtInZoomControls = true
        s.displayZoomControls = false
        // Loads the full page string, not the bare details.
        wvForDisplayTutorial.loadDataWithBaseURL(null, htmlString, "text/html", "UTF-8", null)

        dialog.setTitle("")

        // MATCH_PARENT both ways for full screen.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window?.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.setAttributes(layoutParams)

        dialog.show()

    }
    /**
     * Shows HTML like showHtmlInWebview but in a smaller window with no exit handler set here.
     */
    fun showHtmlInWebviewNotFullScreen(context: Context, contentHtmlString: String) {
        val dialog = Dialog(context)
        val cssStyle =
            "<style>.ckContent img{max-width:100% !important; height: auto !important}</style>"
        // The caller's HTML is wrapped in the ckContent div.
        val contentHtmlStringF = cssStyle + "<div class=\"ckContent\">" + contentHtmlString + "</div>"
        val binding = ComponentLayoutSeePdfBinding.inflate(
            LayoutInflater.from(context)
        )

        dialog.setContentView(binding.root)

        val drawable =
            ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(drawable)
        val wvForDisplayTutorial = dialog.findViewById<WebView>(R.id.wv)
        // Links open inside this WebView.
        wvForDisplayTutorial.webViewClient = object : WebViewClient() {}

        val s: WebSettings = wvForDisplayTutorial.settings
        s.defaultTextEncodingName = "utf-8"
        s.javaScriptEnabled = true
        s.setSupportZoom(true)
        s.builtInZoomControls = true
        s.displayZoomControls = false
        wvForDisplayTutorial.loadDataWithBaseURL(null, contentHtmlStringF, "text/html", "UTF-8", null)

        dialog.setTitle("")

        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window?.attributes)
        // Both sizes come from the screen width: a 1080-pixel-wide screen gives 972 by 540 pixels.
        layoutParams.width = (0.9 * (context.resources.displayMetrics.widthPixels)).toInt()
        layoutParams.height = (0.5 * (context.resources.displayMetrics.widthPixels)).toInt()
        dialog.window?.setAttributes(layoutParams)

        dialog.show()

    }
    /**
     * Announcement detail: title, creation date and an optional expiry date above the HTML body; a
     * null expiredDate hides the expiry line, and both dates are formatted by Utils.convertDate.
     */
    fun showHtmlInWebviewNotFullScreenAnnouncement(context: Context,title:String,createdDate:String,expiredDate: String?, contentHtmlString: String) {
        val dialog = Dialog(context)
        val cssStyle =
            "<style>.ckContent img{max-width:100% !important; height: auto !important}</style>"
        // The body is wrapped in the image-scaling style.
        val contentHtmlStringF = cssStyle + "<div class=\"ckContent\">" + contentHtmlString + "</div>"
        val binding = ComponentLayoutAnnouncementDetailBinding.inflate(
            LayoutInflater.from(context)
        )

        dialog.setContentView(binding.root)
        // Ok only cancels.
        binding.okTv.setOnClickListener {
            dialog.cancel()
        }
        binding.titleTv.text = title
        binding.createdDateTv.text = "Created on: ${Utils.convertDate(createdDate)}"
        // Null hides the line; any string, even an empty one, shows it with its label.
        if(expiredDate==null){
            binding.expiryDateTv.visibility = View.GONE
        }else{
            binding.expiryDateTv.text = "Will expire on: ${Utils.convertDate(expiredDate)}"

        }
        val drawable =
            ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(drawable)
        val wvForDisplayTutorial = dialog.findViewById<WebView>(R.id.wv)
        // Links open inside this WebView.
        wvForDisplayTutorial.webViewClient = object : WebViewClient() {}

        val s: WebSettings = wvForDisplayTutorial.settings
        s.defaultTextEncodingName = "utf-8"
        s.javaScriptEnabled = true
        s.setSupportZoom(true)
        s.builtInZoomControls = true
        s.displayZoomControls = false
        wvForDisplayTutorial.loadDataWithBaseURL(null, contentHtmlStringF, "text/html", "UTF-8", null)

        dialog.setTitle("")

        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window?.attributes)
        layoutParams.width = (0.9 * (context.resources.displayMetrics.widthPixels)).toInt()
        // Width 90% and height 80% of the screen width: 972 by 864 pixels on a 1080-pixel-wide
        // screen.
        layoutParams.height = (0.8 * (context.resources.displayMetrics.widthPixels)).toInt()
        dialog.window?.setAttributes(layoutParams)

        dialog.show()

    }



    /**
     * Shows assignment HTML in a window 90% wide and 50% high, with no close handler set here.
     */
    fun showAssignmentTextInDialog(
        context: Context,
        contentHtmlString: String
    ) {
        val mStyleSheetStr = "<style>.ckContent img{max-width:100% !important; height: auto !important}</style>"
        // The caller's HTML goes inside the ckContent div so images scale to fit.
        val htmlStr = "$mStyleSheetStr<div class=\"ckContent\">$contentHtmlString</div>"
        val dialog = Dialog(context)
        val componentLayoutSeePdfBinding =
            ComponentLayoutSeePdfBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(componentLayoutSeePdfBinding.root)
        val wv = dialog.findViewById(R.id.wv) as WebView
        // Links open inside this WebView.
        wv.webViewClient = object : WebViewClient() {}
        val webSettings = wv.settings
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        wv.loadDataWithBaseURL(null, htmlStr, "text/html", "UTF-8", null)
        dialog.setTitle("")
        val metrics = context.resources.displayMetrics
        val width = (metrics.widthPixels * 0.9).toInt()
        val height = (metrics.heightPixels * 0.5).toInt()
        // The width and height are written into the window's attributes object, then assigned
        // back, which makes the window apply them.
        dialog.window!!.attributes.width = width
        dialog.window!!.attributes.height = height
        dialog.window?.attributes = dialog.window!!.attributes
        val wd = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(wd)
        dialog.show()
    }


    /**
     * Shows an assignment's text with optional PDF and exam actions; blank inputs hide their
     * parts, and the divider shows only when both a file path and an exam id are present.
     */
    fun showAssignmentDialog(
        context: Context, writing: String, filePath: String, examId: String, onViewExamClick: () -> Unit
    ) {
        val dialog = Dialog(context)
        val componentShowNotificationMessageBinding =
            ComponentShowAssignmentDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(componentShowNotificationMessageBinding.root)
        val wd = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(wd)
        dialog.setTitle("")
        // Blank writing hides the text view; the text is still assigned below.
        if (writing.isBlank()) {
            componentShowNotificationMessageBinding.textTv.visibility = View.GONE
        }
        // A file path but no exam id hides the divider and the exam action and keeps the PDF
        // action.
        if (filePath.isBlank() || examId.isBlank()) {
            componentShowNotificationMessageBinding.dividerV.visibility = View.GONE
        }
        if (filePath.isBlank()) {
            componentShowNotificationMessageBinding.viewPdfTv.visibility = View.GONE
        }
        if (examId.isBlank()) {
            componentShowNotificationMessageBinding.viewExamTv.visibility = View.GONE
        }
        componentShowNotificationMessageBinding.textTv.text = writing
        componentShowNotificationMessageBinding.viewPdfTv.setOnClickListener {
            // The file name is the last path segment: "docs/unit1/notes.pdf" gives "notes.pdf";
            // the dialog stays open while the file is fetched or opened.
            ModuleFile.downloadPdfOrShowIfAlreadyDownloaded(
                context,
                filePath,
                filePath.split("/").last()
            )
        }
        componentShowNotificationMessageBinding.viewExamTv.setOnClickListener {
            // onViewExamClick runs first, then the dialog closes.
            onViewExamClick()
            dialog.cancel()
        }
        val metrics = context.resources.displayMetrics
        val width = (metrics.widthPixels * 0.9).toInt()
        // Width 90% of the screen, height wrapping the content.
        val height = metrics.heightPixels
        dialog.window!!.attributes.width = width
        dialog.window!!.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = dialog.window!!.attributes
        dialog.show()
    }

    /**
     * Two choices reported as 1 for the assign-exam action and 2 for the track-exam action, each
     * followed by closing; closing any other way reports nothing.
     */
    fun showAssignmentExamInfoDialog(context: Context, onClick: (btnId: Int) -> Unit) {
        val dialog = Dialog(context)
        val componentShowNotificationMessageBinding =
            ComponentShowAssignmentExamInfoDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(componentShowNotificationMessageBinding.root)
        val wd = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(wd)
        dialog.setTitle("")

        componentShowNotificationMessageBinding.assignExamTv.setOnClickListener {
            // The callback comes before the close.
            onClick(1)
            dialog.cancel()
        }

        componentShowNotificationMessageBinding.trackExamTv.setOnClickListener {
            onClick(2)
            dialog.cancel()
        }

        val metrics = context.resources.displayMetrics
        // Width 90% of the screen, height wrapping the content.
        val width = (metrics.widthPixels * 0.9).toInt()
        val height = metrics.heightPixels
        dialog.window!!.attributes.width = width
        dialog.window!!.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = dialog.window!!.attributes
        dialog.show()
    }

    /**
     * A summary of unread announcements by source: each row shows a label, a counter hidden at
     * zero and the last title when there is one; which rows show depends on the host activity and,
     * for non-teacher hosts, on the side-menu list in SessionManager.
     */
    fun showAnnouncementsPopup(
        context: Context,
        adminNotiCounter: Int,
        insNotiCounter: Int,
        sectionNotiCounter: Int,
        adminLastNotificationStr: String,
        instituteLastNotificationStr: String,
        sectionLastNotificationStr: String
    ) {
        // Built with the RoundedDialog theme instead of setting a background drawable.
        val dialog = Dialog(context, R.style.RoundedDialog)
        val componentAnnouncementBinding =
            ComponentAnnouncementsBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(componentAnnouncementBinding.root)

        // The cancel icon only closes.
        componentAnnouncementBinding.cancelIb.setOnClickListener {
            dialog.cancel()
        }

        componentAnnouncementBinding.adminAnnouncementIncView.tv.text =
            context.getString(R.string.admin_announcements)

        componentAnnouncementBinding.instituteAnnouncementIncView.tv.text =
            context.getString(R.string.institute_announcements)

        componentAnnouncementBinding.sectionAnnouncementIncView.tv.text =
            context.getString(R.string.section_announcements)

        componentAnnouncementBinding.hostelAnnouncementIncView.tv.text =
            context.getString(R.string.hostel_announcements)

        // Counters are shown as plain numbers.
        componentAnnouncementBinding.adminAnnouncementIncView.notiCounterTv.text =
            "$adminNotiCounter"
        componentAnnouncementBinding.instituteAnnouncementIncView.notiCounterTv.text =
            "$insNotiCounter"
        componentAnnouncementBinding.sectionAnnouncementIncView.notiCounterTv.text =
            "$sectionNotiCounter"

        // A zero counter is hidden: 3 shows "3", 0 hides the badge.
        if (adminNotiCounter == 0) {
            componentAnnouncementBinding.adminAnnouncementIncView.notiCounterTv.visibility =
                View.GONE
        } else {
            componentAnnouncementBinding.adminAnnouncementIncView.notiCounterTv.visibility =
                View.VISIBLE
        }

        if (insNotiCounter == 0) {
            componentAnnouncementBinding.instituteAnnouncementIncView.notiCounterTv.visibility =
                View.GONE
        } else {
            componentAnnouncementBinding.instituteAnnouncementIncView.notiCounterTv.visibility =
                View.VISIBLE
        }

        if (sectionNotiCounter == 0) {
            componentAnnouncementBinding.sectionAnnouncementIncView.notiCounterTv.visibility =
                View.GONE
        } else {
            componentAnnouncementBinding.sectionAnnouncementIncView.notiCounterTv.visibility =
                View.VISIBLE
        }

        // Titles are only made visible here, never hidden, so an empty title leaves the view as
        // the layout sets it.
        if (adminLastNotificationStr != "") {
            componentAnnouncementBinding.adminAnnouncementIncView.titleTv.visibility = View.VISIBLE
        }
        if (instituteLastNotificationStr != "") {
            componentAnnouncementBinding.instituteAnnouncementIncView.titleTv.visibility =
                View.VISIBLE
        }
        if (sectionLastNotificationStr != "") {
            componentAnnouncementBinding.sectionAnnouncementIncView.titleTv.visibility =
                View.VISIBLE
        }

        componentAnnouncementBinding.adminAnnouncementIncView.titleTv.text =
            adminLastNotificationStr
        componentAnnouncementBinding.instituteAnnouncementIncView.titleTv.text =
            instituteLastNotificationStr
        componentAnnouncementBinding.sectionAnnouncementIncView.titleTv.text =
            sectionLastNotificationStr

        // Tapping the list opens the announcements screen of whichever dashboard hosts the dialog;
        // any other host just closes it.
        componentAnnouncementBinding.notiLL.setOnClickListener {
            if (context is TeacherDashboardActivity) {
                context.navigateToAnnouncementFragment()
            } else if (context is StudentDashboardActivity) {
                context.navigateToAnnouncementFragment()
            }

            dialog.cancel()
        }

        // A teacher host never sees the hostel row; for other hosts the three main rows and the
        // hostel row each follow their own side-menu id.
        if (context is TeacherDashboardActivity) {
            componentAnnouncementBinding.hostelAnnouncementIncView.fl.visibility = View.GONE
        } else {
            // Set visible here and then settled by the hostel side-menu check below.
            componentAnnouncementBinding.hostelAnnouncementIncView.fl.visibility = View.VISIBLE
            // show student announcements according to role given sidemenu
            if (SessionManager.getSideMenusShowList(context)
                    .contains(Constants.SideMenuIds.ANNOUNCEMENTS.value)
            ) {
                // With the announcements menu present all three main rows show; without it all
                // three are hidden.
                componentAnnouncementBinding.adminAnnouncementIncView.fl.visibility = View.VISIBLE
                componentAnnouncementBinding.instituteAnnouncementIncView.fl.visibility =
                    View.VISIBLE
                componentAnnouncementBinding.sectionAnnouncementIncView.fl.visibility = View.VISIBLE
            } else {
                // make  admin, institute and section admin announcements show is gone
                componentAnnouncementBinding.adminAnnouncementIncView.fl.visibility = View.GONE
                componentAnnouncementBinding.instituteAnnouncementIncView.fl.visibility = View.GONE
                componentAnnouncementBinding.sectionAnnouncementIncView.fl.visibility = View.GONE
            }

            if (SessionManager.getSideMenusShowList(context)
                    .contains(Constants.SideMenuIds.HOSTEL_ANNOUNCEMENTS.value)
            ) {
                // The hostel row follows its own menu id, separately from the other three.
                componentAnnouncementBinding.hostelAnnouncementIncView.fl.visibility = View.VISIBLE
            } else {
                componentAnnouncementBinding.hostelAnnouncementIncView.fl.visibility = View.GONE
            }
        }

        // Only a student host goes to hostel announcements; the dialog closes whatever the host.
        componentAnnouncementBinding.hostelAnnouncementIncView.tv.setOnClickListener {
            if (context is StudentDashboardActivity) {
                context.navigateToAnnouncementHostelFragment()
            }

            dialog.cancel()
        }

        // Width 90% of the screen, height wrapping the content.
        val params = WindowManager.LayoutParams()
        params.copyFrom(dialog.window?.attributes)
        params.width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = params
        // The title is set just before show.
        dialog.setTitle(context.getString(R.string.announcements))
        dialog.show()

    }


    /**
     * The layout logic of showAnnouncementsPopup with a fourth, teacher row and no hostel row or
     * side-menu filtering.
     */
    fun showAnnouncementsPopupWithTeacher(
        context: Context,
        adminNotiCounter: Int,
        insNotiCounter: Int,
        sectionNotiCounter: Int,
        teacherNotiCounter: Int,
        adminLastNotificationStr: String,
        instituteLastNotificationStr: String,
        sectionLastNotificationStr: String,
        teacherLastNotificationStr: String
    ) {
        // RoundedDialog theme gives the rounded window.
        val dialog = Dialog(context, R.style.RoundedDialog)
        val componentAnnouncementWithTeacherBinding =
            ComponentAnnouncementsWithTeacherBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(componentAnnouncementWithTeacherBinding.root)

        componentAnnouncementWithTeacherBinding.adminAnnouncementIncView.tv.text =
            context.getString(R.string.admin_announcements)

        componentAnnouncementWithTeacherBinding.instituteAnnouncementIncView.tv.text =
            context.getString(R.string.institute_announcements)

        componentAnnouncementWithTeacherBinding.sectionAnnouncementIncView.tv.text =
            context.getString(R.string.section_announcements)

        componentAnnouncementWithTeacherBinding.teacherAnnouncementIncView.tv.text =
            context.getString(R.string.teacher_announcements)

        componentAnnouncementWithTeacherBinding.adminAnnouncementIncView.notiCounterTv.text =
            "$adminNotiCounter"
        componentAnnouncementWithTeacherBinding.instituteAnnouncementIncView.notiCounterTv.text =
            "$insNotiCounter"
        componentAnnouncementWithTeacherBinding.sectionAnnouncementIncView.notiCounterTv.text =
            "$sectionNotiCounter"
        componentAnnouncementWithTeacherBinding.teacherAnnouncementIncView.notiCounterTv.text =
            "$teacherNotiCounter"

        // Each counter is hidden at zero and shown otherwise.
        if (adminNotiCounter == 0) {
            componentAnnouncementWithTeacherBinding.adminAnnouncementIncView.notiCounterTv.visibility =
                View.GONE
        } else {
            componentAnnouncementWithTeacherBinding.adminAnnouncementIncView.notiCounterTv.visibility =
                View.VISIBLE
        }

        if (insNotiCounter == 0) {
            componentAnnouncementWithTeacherBinding.instituteAnnouncementIncView.notiCounterTv.visibility =
                View.GONE
        } else {
            componentAnnouncementWithTeacherBinding.instituteAnnouncementIncView.notiCounterTv.visibility =
                View.VISIBLE
        }

        if (sectionNotiCounter == 0) {
            componentAnnouncementWithTeacherBinding.sectionAnnouncementIncView.notiCounterTv.visibility =
                View.GONE
        } else {
            componentAnnouncementWithTeacherBinding.sectionAnnouncementIncView.notiCounterTv.visibility =
                View.VISIBLE
        }

        if (teacherNotiCounter == 0) {
            componentAnnouncementWithTeacherBinding.teacherAnnouncementIncView.notiCounterTv.visibility =
                View.GONE
        } else {
            componentAnnouncementWithTeacherBinding.teacherAnnouncementIncView.notiCounterTv.visibility =
                View.VISIBLE
        }

        // Titles are made visible only when not empty.
        if (adminLastNotificationStr != "") {
            componentAnnouncementWithTeacherBinding.adminAnnouncementIncView.titleTv.visibility =
                View.VISIBLE
        }
        if (instituteLastNotificationStr != "") {
            componentAnnouncementWithTeacherBinding.instituteAnnouncementIncView.titleTv.visibility =
                View.VISIBLE
        }
        if (sectionLastNotificationStr != "") {
            componentAnnouncementWithTeacherBinding.sectionAnnouncementIncView.titleTv.visibility =
                View.VISIBLE
        }
        if (teacherLastNotificationStr != "") {
            componentAnnouncementWithTeacherBinding.teacherAnnouncementIncView.titleTv.visibility =
                View.VISIBLE
        }

        componentAnnouncementWithTeacherBinding.adminAnnouncementIncView.titleTv.text =
            adminLastNotificationStr
        componentAnnouncementWithTeacherBinding.instituteAnnouncementIncView.titleTv.text =
            instituteLastNotificationStr
        componentAnnouncementWithTeacherBinding.sectionAnnouncementIncView.titleTv.text =
            sectionLastNotificationStr
        componentAnnouncementWithTeacherBinding.teacherAnnouncementIncView.titleTv.text =
            teacherLastNotificationStr

        // Navigates on the matching dashboard, then closes.
        componentAnnouncementWithTeacherBinding.notiLL.setOnClickListener {
            if (context is TeacherDashboardActivity) {
                context.navigateToAnnouncementFragment()
            } else if (context is StudentDashboardActivity) {
                context.navigateToAnnouncementFragment()
            }
            dialog.cancel()
        }

        // Width 90% of the screen, height wrapping the content.
        val params = WindowManager.LayoutParams()
        params.copyFrom(dialog.window?.attributes)
        params.width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = params
        dialog.setTitle(context.getString(R.string.announcements))
        dialog.show()
    }


    /**
     * Only the teacher row: counter hidden at zero, title shown when not empty, and tapping the
     * list navigates like the other popups.
     */
    fun showAnnouncementsPopupOnlyTeacher(
        context: Context, teacherNotiCounter: Int, teacherLastNotificationStr: String
    ) {
        val dialog = Dialog(context, R.style.RoundedDialog)
        val componentAnnouncementWithTeacherBinding =
            ComponentAnnouncementsOnlyTeacherBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(componentAnnouncementWithTeacherBinding.root)

        componentAnnouncementWithTeacherBinding.teacherAnnouncementIncView.tv.text =
            context.getString(R.string.teacher_announcements)

        componentAnnouncementWithTeacherBinding.teacherAnnouncementIncView.notiCounterTv.text =
            "$teacherNotiCounter"

        // 0 hides the counter; any other value shows it.
        if (teacherNotiCounter == 0) {
            componentAnnouncementWithTeacherBinding.teacherAnnouncementIncView.notiCounterTv.visibility =
                View.GONE
        } else {
            componentAnnouncementWithTeacherBinding.teacherAnnouncementIncView.notiCounterTv.visibility =
                View.VISIBLE
        }

        if (teacherLastNotificationStr != "") {
            componentAnnouncementWithTeacherBinding.teacherAnnouncementIncView.titleTv.visibility =
                View.VISIBLE
        }

        componentAnnouncementWithTeacherBinding.teacherAnnouncementIncView.titleTv.text =
            teacherLastNotificationStr

        // Navigates on the matching dashboard, then closes.
        componentAnnouncementWithTeacherBinding.notiLL.setOnClickListener {
            if (context is TeacherDashboardActivity) {
                context.navigateToAnnouncementFragment()
            } else if (context is StudentDashboardActivity) {
                context.navigateToAnnouncementFragment()
            }
            dialog.cancel()
        }

        // Width 90% of the screen, height wrapping the content.
        val params = WindowManager.LayoutParams()
        params.copyFrom(dialog.window?.attributes)
        params.width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = params
        dialog.setTitle(context.getString(R.string.announcements))
        dialog.show()
    }


    /**
     * Admin and hostel rows: the admin label opens announcements, the hostel label opens hostel
     * announcements for a student host, and both close the dialog.
     */
    @SuppressLint("SetTextI18n")
    fun showAnnouncementsPopupOnlyAdmin(context: Context,adminNotiCounter:Int,hostelNotiCounter:Int,adminLastNotificationStr:String){
        val dialog = Dialog(context,R.style.RoundedDialog)
        val dialogLayoutBinding: ComponentAnnouncementsOnlyAdminBinding = ComponentAnnouncementsOnlyAdminBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(dialogLayoutBinding.root)
        dialogLayoutBinding.adminAnnouncementIncView.tv.text = context.getString(R.string.admin_announcements)
        dialogLayoutBinding.hostelAnnouncementIncView.tv.text = context.getString(R.string.hostel_announcements)
        dialogLayoutBinding.adminAnnouncementIncView.notiCounterTv.text = adminNotiCounter.toString()
        // The admin counter hides at zero.
        if (adminNotiCounter == 0){dialogLayoutBinding.adminAnnouncementIncView.notiCounterTv.visibility = View.GONE}else{dialogLayoutBinding.adminAnnouncementIncView.notiCounterTv.visibility = View.VISIBLE}

        // The admin title is made visible only when not empty.
        if (adminLastNotificationStr != ""){dialogLayoutBinding.adminAnnouncementIncView.titleTv.visibility = View.VISIBLE}
        dialogLayoutBinding.adminAnnouncementIncView.titleTv.text = adminLastNotificationStr



        // The label itself is the tap target here, not a surrounding list.
        dialogLayoutBinding.adminAnnouncementIncView.tv.setOnClickListener {
            if (context is TeacherDashboardActivity) {
                context.navigateToAnnouncementFragment()
            }else if (context is StudentDashboardActivity) {
                context.navigateToAnnouncementFragment()
            }
            dialog.cancel()
        }
        // Hostel navigation only for a student host; the dialog closes in every case.
        dialogLayoutBinding.hostelAnnouncementIncView.tv.setOnClickListener {
            if (context is StudentDashboardActivity) {
                context.navigateToAnnouncementHostelFragment()
            }
            dialog.cancel()
        }

        // Width 90% of the screen, height wrapping the content.
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window?.attributes)
        lp.width = (context.resources.displayMetrics.widthPixels * 0.90).toInt()
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = lp
        dialog.setTitle(context.getString(R.string.announcements))
        dialog.show()

    }

    /**
     * Pages through question-bank HTML like the content-book pager, with extra CSS for question,
     * option, answer and solution boxes and their buttons, and a chrome client that injects toggle
     * functions into the page when it raises an alert.
     */
    fun showHtmlInWebviewQuestionBankHorizontalScroll(
        context: Context,
        contentHtmlStringLessonWise: List<String>,
        title: String
    ) {

        // The 0-based index of the question page on screen.
        var pageNo: Int = 0
        val dialog = Dialog(context)

        // CSS classes for question cards, option lists, answer and solution boxes and their reveal
        // buttons, placed in the same style tag as the image rule.
        val stylesForQuestions = "body {\n" +
                "            margin: 20px;\n" +
                "        }\n" +
                "\n" +
                ".quiz-container {\n" +
                "        background-color: white;\n" +
                "        border: 1px solid #ddd; /* Light gray border */\n" +
                "        border-radius: 8px;\n" +
                "        box-shadow: 0 4px 8px 0 rgba(0, 0, 0, 0.1); /* Box shadow for card-like effect */\n" +
                "        padding: 20px;\n" +
                "        margin-bottom: 20px;\n" +
                "    }\n" +
                "\n" +
                "    .question {\n" +
                "        background-color: white;\n" +
                "        border: 1px solid #CC0938; /* Light gray border */\n" +
                "        border-radius: 8px;\n" +
                "        box-shadow: 0 4px 8px 0 rgba(0, 0, 0, 0.1); /* Box shadow for card-like effect */\n" +
                "        margin-bottom: 10px;\n" +
                "        padding: 10px;\n" +
                "    }\n" +
                "\n" +
                "    .options {\n" +
                "        list-style-type: none; /* Remove default bullet points */\n" +
                "        padding-left: 0;\n" +
                "        background-color: white;\n" +
                "        border: 1px solid #1383FF; /* Light gray border */\n" +
                "        border-radius: 8px;\n" +
                "        box-shadow: 0 4px 8px 0 rgba(0, 0, 0, 0.1); /* Box shadow for card-like effect */\n" +
                "        padding: 10px;\n" +
                "    }\n" +
                "\n" +
                "    .options li {\n" +
                "        padding: 5px;\n" +
                "        margin-bottom: 5px;\n" +
                "    }\n" +
                "\n" +
                "    .answer {\n" +
                "        padding: 10px;\n" +
                "        background-color: #28D22B;\n" +
                "            color: white; /* Blue color for solution */\n" +
                "        border: 1px solid #ddd; /* Light gray border */\n" +
                "        border-radius: 8px;\n" +
                "        box-shadow: 0 4px 8px 0 rgba(0, 0, 0, 0.1); /* Box shadow for card-like effect */\n" +
                "    }        .solution {\n" +
                "        padding: 10px;\n" +
                "            margin-top: 20px;\n" +
                "            color: #004580; /* Blue color for solution */\n" +
                "        background-color: white;\n" +
                "        border: 1px solid #FFAC00; /* Light gray border */\n" +
                "        border-radius: 8px;\n" +
                "        box-shadow: 0 4px 8px 0 rgba(0, 0, 0, 0.1); /* Box shadow for card-like effect */\n" +
                "        }.solutionBtn {\n" +
                "        background-color: #FFAC00; " +
                "        border: none;\n" +
                "        color: white; /* White text */\n" +
                "        padding: 10px 20px; /* Padding */\n" +
                "        text-align: center; /* Center text */\n" +
                "        text-decoration: none;\n" +
                "        display: inline-block;\n" +
                "        margin: 4px 2px;\n" +
                "        transition-duration: 0.4s;\n" +
                "        cursor: pointer;\n" +
                "        border-radius: 8px;\n" +
                "    }.answerBtn {\n" +
                "        background-color: #28D22B; " +
                "        border: none;\n" +
                "        color: white; /* White text */\n" +
                "        padding: 10px 20px; /* Padding */\n" +
                "        text-align: center; /* Center text */\n" +
                "        text-decoration: none;\n" +
                "        display: inline-block;\n" +
                "        margin: 4px 2px;\n" +
                "        transition-duration: 0.4s;\n" +
                "        cursor: pointer;\n" +
                "        border-radius: 8px;\n" +
                "    }\n" +
                "\n"
        // Page 0 loads first; each slider change rebuilds this string for the new page.
        var contentHtmlF: String =
            "<style>.ckContent img{max-width:100% !important; height: auto !important}" + stylesForQuestions + "</style>" +
                    "<div class=\"ckContent\">" + contentHtmlStringLessonWise[0] + "</div>"

        val dialogLayoutBinding: ComponentLayoutSeePdfHorizontalScrollLessonWiseBinding =
            ComponentLayoutSeePdfHorizontalScrollLessonWiseBinding.inflate(
                LayoutInflater.from(
                    context
                )
            )
        // Content is set before the listeners so the views exist.
        dialog.setContentView(dialogLayoutBinding.root)
        Utils.log("qqqqqqqq", ":1+$contentHtmlF")

        // The close button only cancels.
        dialogLayoutBinding.closeIb.setOnClickListener {
            dialog.cancel()
        }
        // More than one page gives a 1 to n slider; one page disables the controls and sets a 0 to
        // 1 range so the slider stays valid.
        if (contentHtmlStringLessonWise.size > 1) {
            Utils.log("qqqqqqqq", ":2")
            dialogLayoutBinding.sliderV.valueFrom = 1f
            dialogLayoutBinding.sliderV.valueTo = contentHtmlStringLessonWise.size.toFloat()
            dialogLayoutBinding.sliderV.isEnabled = true
            dialogLayoutBinding.nextIv.isEnabled = true
            dialogLayoutBinding.prevIv.isEnabled = true

            // Slider values are 1-based page numbers; each change rebuilds and reloads the page.
            dialogLayoutBinding.sliderV.addOnChangeListener { slider, value, fromUser ->
                val i = value.toInt()
                // Values past the list size are ignored.
                if (i > contentHtmlStringLessonWise.size) return@addOnChangeListener

                // Value 2 maps to index 1.
                pageNo = i - 1
                dialogLayoutBinding.pageNoTv.text = "$i of ${contentHtmlStringLessonWise!!.size}"
                contentHtmlF =
                    "<style>.ckContent img{max-width:100% !important; height: auto !important}" + stylesForQuestions + "</style>" +
                            "<div class=\"ckContent\">" + contentHtmlStringLessonWise[pageNo] + "</div>"
                Utils.log("5454trt", ":$contentHtmlF")
                dialogLayoutBinding.wv.loadDataWithBaseURL(
                    null,
                    contentHtmlF,
                    "text/html",
                    "UTF-8",
                    null
                )
            }
            // Labels show whole numbers.
            dialogLayoutBinding.sliderV.setLabelFormatter { value: Float ->
                value.toInt().toString() // Convert the float value to an integer string
            }
        } else {
            Utils.log("qqqqqqqq", ":3")
            dialogLayoutBinding.sliderV.isEnabled = false
            dialogLayoutBinding.nextIv.isEnabled = false
            dialogLayoutBinding.prevIv.isEnabled = false
            dialogLayoutBinding.sliderV.valueFrom = 0f
            dialogLayoutBinding.sliderV.valueTo = 1f
        }


        // Rounded background for the window.
        val drawable = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(drawable)

        val settings = dialogLayoutBinding.wv.settings
        settings.defaultTextEncodingName = "utf-8"
        settings.javaScriptEnabled = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        // Loads the first page.
        dialogLayoutBinding.wv.loadDataWithBaseURL(
            null,
            contentHtmlF,
            "text/html",
            "UTF-8",
            null
        )

        dialog.setTitle("")


        // The two functions reveal a question's answer or solution box and hide its button,
        // looking both up inside the element whose id is passed; they compare style.display with
        // 'none', which reads only the inline style, and do nothing when the box already shows.
        var toggleScript: String = ""
        toggleScript += """function toggleSolution(questionId) {
    var solutionDiv = document.getElementById(questionId).querySelector('.solution');
    var solutionBtn = document.getElementById(questionId).querySelector('.solutionBtn');
    if (solutionDiv.style.display === 'none') {
        solutionDiv.style.display = 'block';
        solutionBtn.style.display = 'none';
    } else {
        
    }
}
"""
        toggleScript += """function toggleAnswer(questionId) {
    var answerDiv = document.getElementById(questionId).querySelector('.answer');
    var answerBtn = document.getElementById(questionId).querySelector('.answerBtn');
    if (answerDiv.style.display === 'none') {
        answerDiv.style.display = 'block';
        answerBtn.style.display = 'none';
    } else {
        
    }
}
"""

        // Console messages go to Logcat; whenever the page raises an alert, toggleScript is
        // evaluated before the default alert handling.
        dialogLayoutBinding.wv!!.webChromeClient = (
                object : WebChromeClient() {
                    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                        Log.d(
                            "MyApplication",
                            consoleMessage.message() + " -- From line " + consoleMessage.lineNumber() + " of " + consoleMessage.sourceId()
                        )

                        // Returning true marks each console message as handled.
                        return true
                    }


                    override fun onJsAlert(
                        view: WebView,
                        url: String,
                        message: String,
                        result: JsResult
                    ): Boolean {
                        // The functions are injected only when an alert fires; nothing in this
                        // method evaluates them on page load.
                        dialogLayoutBinding.wv.evaluateJavascript(toggleScript, null)
                        // The default handling is used for the alert itself.
                        return super.onJsAlert(view, url, message, result)
                    }
                })
        // A plain WebViewClient keeps link navigation inside this WebView.
        dialogLayoutBinding.wv.setWebViewClient(object : WebViewClient() {})
        // MATCH_PARENT both ways for full screen.
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window?.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.attributes = lp



        // The label starts at "1 of n".
        dialogLayoutBinding.pageNoTv.text = "${pageNo+1} of ${contentHtmlStringLessonWise!!.size}"
        dialogLayoutBinding.nextIv.setOnClickListener {
            // Next stops at the last page; setting the value fires the change listener, which
            // loads that page.
            if (dialogLayoutBinding.sliderV.value + 1f > contentHtmlStringLessonWise.size) return@setOnClickListener
            dialogLayoutBinding.sliderV.value = dialogLayoutBinding.sliderV.value + 1f
        }
        dialogLayoutBinding.prevIv.setOnClickListener {
            // Previous stops at page 1.
            if (dialogLayoutBinding.sliderV.value - 1f < 1f) return@setOnClickListener
            dialogLayoutBinding.sliderV.value = dialogLayoutBinding.sliderV.value - 1f
        }

        dialog.show()
    }
    /**
     * Shows no dialog; it only returns a string made of the question-bank CSS rules, a closing
     * style tag, and the given HTML inside a ckContent div.
     */
    fun showHtmlInWebviewQuestionBankHorizontalScrollSearch(
        contentHtmlStringLessonWise: String

    ): String {
        var stylesForQuestions = "body {\n" +
                "            margin: 20px;\n" +
                "        }\n" +
                "\n" +
                ".quiz-container {\n" +
                "        background-color: white;\n" +
                "        border: 1px solid #ddd; /* Light gray border */\n" +
                "        border-radius: 8px;\n" +
                "        box-shadow: 0 4px 8px 0 rgba(0, 0, 0, 0.1); /* Box shadow for card-like effect */\n" +
                "        padding: 20px;\n" +
                "        margin-bottom: 20px;\n" +
                "    }\n" +
                "\n" +
                "    .question {\n" +
                "        background-color: white;\n" +
                "        border: 1px solid #CC0938; /* Light gray border */\n" +
                "        border-radius: 8px;\n" +
                "        box-shadow: 0 4px 8px 0 rgba(0, 0, 0, 0.1); /* Box shadow for card-like effect */\n" +
                "        margin-bottom: 10px;\n" +
                "        padding: 10px;\n" +
                "    }\n" +
                "\n" +
                "    .options {\n" +
                "        list-style-type: none; /* Remove default bullet points */\n" +
                "        padding-left: 0;\n" +
                "        background-color: white;\n" +
                "        border: 1px solid #1383FF; /* Light gray border */\n" +
                "        border-radius: 8px;\n" +
                "        box-shadow: 0 4px 8px 0 rgba(0, 0, 0, 0.1); /* Box shadow for card-like effect */\n" +
                "        padding: 10px;\n" +
                "    }\n" +
                "\n" +
                "    .options li {\n" +
                "        padding: 5px;\n" +
                "        margin-bottom: 5px;\n" +
                "    }\n" +
                "\n" +
                "    .answer {\n" +
                "        padding: 10px;\n" +
                "        background-color: #28D22B;\n" +
                "            color: white; /* Blue color for solution */\n" +
                "        border: 1px solid #ddd; /* Light gray border */\n" +
                "        border-radius: 8px;\n" +
                "        box-shadow: 0 4px 8px 0 rgba(0, 0, 0, 0.1); /* Box shadow for card-like effect */\n" +
                "    }        .solution {\n" +
                "        padding: 10px;\n" +
                "            margin-top: 20px;\n" +
                "            color: #004580; /* Blue color for solution */\n" +
                "        background-color: white;\n" +
                "        border: 1px solid #FFAC00; /* Light gray border */\n" +
                "        border-radius: 8px;\n" +
                "        box-shadow: 0 4px 8px 0 rgba(0, 0, 0, 0.1); /* Box shadow for card-like effect */\n" +
                "        }.solutionBtn {\n" +
                "        background-color: #FFAC00; " +
                "        border: none;\n" +
                "        color: white; /* White text */\n" +
                "        padding: 10px 20px; /* Padding */\n" +
                "        text-align: center; /* Center text */\n" +
                "        text-decoration: none;\n" +
                "        display: inline-block;\n" +
                "        margin: 4px 2px;\n" +
                "        transition-duration: 0.4s;\n" +
                "        cursor: pointer;\n" +
                "        border-radius: 8px;\n" +
                "    }.answerBtn {\n" +
                "        background-color: #28D22B; " +
                "        border: none;\n" +
                "        color: white; /* White text */\n" +
                "        padding: 10px 20px; /* Padding */\n" +
                "        text-align: center; /* Center text */\n" +
                "        text-decoration: none;\n" +
                "        display: inline-block;\n" +
                "        margin: 4px 2px;\n" +
                "        transition-duration: 0.4s;\n" +
                "        cursor: pointer;\n" +
                "        border-radius: 8px;\n" +
                "    }\n" +
                "</style>" +
                "<div class=\"ckContent\">" + contentHtmlStringLessonWise + "</div>"
        // The whole assembled string is returned to the caller.
        return stylesForQuestions;
    }


/**
 * Shows the app's dialogs, such as HTML and PDF content, videos, simple alerts
 * and accessibility information.
 */

    fun showHtmlInWebviewAndPdfInBartecks(context: Context, contentHtmlString: String, pdfFile: File) {
        // Lets the user switch between an HTML text view and a PDF of the same content with two
        // radio buttons, in a full-screen dialog.
        Utils.log("asdf7", ":")

        val dialog = Dialog(context)
        val style = "<style>.ckContent img{max-width:100% !important; height: auto !important}</style>"
        val html =
            "${style}<div class=\"ckContent\">${contentHtmlString}</div>"


        val binding = ComponentLayoutSeeHtmlAndPdfBartecksBinding.inflate(LayoutInflater.from(context))
        // Only the checked branch acts, so a button becoming unchecked changes nothing: PDF shows
        // the PDF view and its progress bar and hides the WebView.
        binding.pdfRb.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                binding.wv.visibility = View.GONE
                binding.pdfView.visibility = View.VISIBLE
                binding.lPI.visibility = View.VISIBLE
            }
        }

        // Text shows the WebView and hides the PDF view and progress bar.
        binding.textRb.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                binding.wv.visibility = View.VISIBLE
                binding.pdfView.visibility = View.GONE
                binding.lPI.visibility = View.GONE
            }
        }

        // Content is set after the radio listeners are wired on the binding.
        dialog.setContentView(binding.root)
        val drawable = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(drawable)

        val settings = binding.wv.getSettings();
        settings.defaultTextEncodingName = "utf-8"
        settings.javaScriptEnabled = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        // Links load inside this WebView: the override loads the URL itself and returns true to
        // mark it handled.
        binding.wv.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url1: String): Boolean {
                view.loadUrl(url1)
                return true
            }
        }

        // The wrapped HTML loads with no base URL.
        binding.wv.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)

        // PDF
        if (pdfFile.exists()) {
            try {
                // Here swipe, fit policy and link handler are left as the builder has them; only
                // the options below are set.
                binding.pdfView.fromFile(pdfFile)
                    .swipeHorizontal(true)
                    .pageSnap(true) // snap pages to screen boundaries
                    .autoSpacing(true) // add dynamic spacing to fit each page
                    .enableDoubletap(true)
                    .pageFling(true) // make a fling change only a single page like ViewPager
                    .onPageChange { page, pageCount ->
                        val cp = page + 1
                        // cp is the 1-based page: page 0 of 4 gives 25, the last page gives 100.
                        val progress = cp / pageCount.toFloat() * 100
                        binding.lPI.progress = progress.toInt()
                    }
                    .load()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            // A missing file shows a toast; the text view still works.
            Toast.makeText(context, "PDF file not found", Toast.LENGTH_SHORT).show()
        }


        // MATCH_PARENT both ways for full screen.
        val lP = WindowManager.LayoutParams()
        val window = dialog.window
        lP.copyFrom(window?.attributes)
        lP.width = ViewGroup.LayoutParams.MATCH_PARENT
        lP.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window?.setAttributes(lP)

        dialog.show()
    }


    /**
     * Drops the fraction, then prints mm:ss under an hour and hh:mm:ss from an hour up,
     * zero-padded: 75.9 gives "01:15" and 3725 gives "01:02:05"; hours past 99 print in full.
     */
    internal fun formatDurationForVideo(seconds: Float): String {
        // The Float parameter is shadowed by its whole-second Int value.
        val seconds = seconds.toInt()
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60

        // Hours of 0 choose the shorter form.
        return if (hours == 0) {
            // Format as "mm:ss"
            String.format("%02d:%02d", minutes, remainingSeconds)
        } else {
            // Format as "hh:mm:ss"
            String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
        }
    }


    /**
     * Plays a video in a YouTube player view full-screen; a countdown started on the first PLAYING
     * state, once the duration is known, moves a slider and updates a time label.
     */
    fun showVideo(context: Context, urlToLoad:String){

        // A blank id shows a toast and builds no dialog.
        if(urlToLoad.isBlank()){
            val msg = ContextCompat.getString(context, R.string.invalid_url)
            Utils.showToast(context, msg)
            return
        }


        // Shared by the player listener and the timer: duration in seconds, the running timer, and
        // flags for playing and for whether the countdown has started.
        var currentVideoDuration = 0f
        var timer: CountDownTimer? = null
        var isPLAYING = false
        var started = false
        val dialog = Dialog(context)
        val binding = ComponentLayoutSeeVideoBinding.inflate(LayoutInflater.from(context))
        val youtubePlayerView = binding.youtubePlayerView

        dialog.setContentView(binding.root)

        // Any running timer is cancelled first, so only one countdown ever drives the slider and
        // the label.
        fun initTimer() {
            // Timer length is the duration in milliseconds: 90.5 seconds gives 90500.
            val timeFuture = (currentVideoDuration*1000).toLong()
            Utils.log2(":::currentVideoDuration::"+currentVideoDuration)
            // Any running timer is stopped before a new one replaces it.
            timer?.cancel()
            started = false
            timer = object : CountDownTimer(timeFuture, 1000){

                // Fires about once a second with the milliseconds left.
                override fun onTick(time: Long) {
                    val  progress =((time/1000).toInt()).toDouble()
                    Utils.log2("::progress::::"+currentVideoDuration+" :::"+progress +" :::"+binding.sliderV.valueTo)
                    binding.sliderV.value = ((currentVideoDuration+1000).toInt() - progress).toFloat()
                    // The label shows the time left from whole seconds: 75400 ms left gives
                    // "01:15".
                    binding.timePassedTv.text = formatDurationForVideo((time/1000).toFloat())
                }

                override fun onFinish() {

                }
            }
        }

        val options: IFramePlayerOptions = IFramePlayerOptions.Builder()
            .controls(0)
            .rel(0)
            .ivLoadPolicy(3)
            .ccLoadPolicy(1)
            .build()
        // The listener loads the video when the player is ready and again whenever the state turns
        // UNKNOWN; urlToLoad is passed to loadVideo as the video id, starting at 0 seconds.
        youtubePlayerView.initialize(object : YouTubePlayerListener {
            override fun onApiChange(youTubePlayer: YouTubePlayer) {

            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {

            }

            override fun onError(
                youTubePlayer: YouTubePlayer,
                error: PlayerConstants.PlayerError
            ) {

            }

            override fun onPlaybackQualityChange(
                youTubePlayer: YouTubePlayer,
                playbackQuality: PlayerConstants.PlaybackQuality
            ) {

            }

            override fun onPlaybackRateChange(
                youTubePlayer: YouTubePlayer,
                playbackRate: PlayerConstants.PlaybackRate
            ) {

            }

            // started stays false until the PLAYING branch below starts the timer, which it does
            // only while started is false.
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Reset so the first PLAYING after loading can start the countdown.
                started = false
                youTubePlayer.loadVideo(urlToLoad, 0f)
            }

            // Only ENDED, UNKNOWN and PLAYING are acted on; other states change nothing here.
            override fun onStateChange(
                youTubePlayer: YouTubePlayer,
                state: PlayerConstants.PlayerState
            ) {
                // On end, the slider is filled to its max whatever the timer last showed.
                if (state == PlayerConstants.PlayerState.ENDED){
                   // The playing flag drops and the slider jumps to its maximum.
                   isPLAYING = false
                    binding.sliderV.value = binding.sliderV.valueTo
                }else if (state == PlayerConstants.PlayerState.UNKNOWN){
                    // An unknown state triggers a fresh load from 0 seconds.
                    youTubePlayer.loadVideo(urlToLoad, 0f)
                }else if (state == PlayerConstants.PlayerState.PLAYING){
                    Utils.log2(":::currentVideoDuration 11::"+currentVideoDuration)
                    isPLAYING  = true
                  // The countdown starts once, and only after onVideoDuration has given a positive
                  // duration; a PLAYING event before that starts nothing, and later PLAYING
                  // events, such as after a pause, leave the running timer as it is.
                  if (!started && currentVideoDuration>0f){
                      initTimer()
                      timer?.start()
                      started = true
                  }
                }
            }

            override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
                // The duration arrives in seconds as a Float and is kept for initTimer.
                currentVideoDuration = duration
                Utils.log2(":::currentVideoDuration 3344 "+currentVideoDuration)
                // The slider max is kept in milliseconds. For example, a 90.5 s video gives
                // 90500.
                binding.sliderV.valueTo = (duration* 1000).toInt().toFloat()
            }

            override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
                // Logged only.
                Utils.log2("::::video id:: "+videoId)
            }

            override fun onVideoLoadedFraction(
                youTubePlayer: YouTubePlayer,
                loadedFraction: Float
            ) {
                // Logged only.
                Utils.log2("::loadedFraction::::: "+loadedFraction)
            }

        }, true, options)

        // Rounded background for the window.
        val drawable = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(drawable)

        dialog.setTitle("")
        // MATCH_PARENT both ways for full screen.
        val lP = WindowManager.LayoutParams()
        lP.copyFrom(dialog.window?.attributes)
        lP.width = ViewGroup.LayoutParams.MATCH_PARENT
        lP.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window?.setAttributes(lP)

        // The close button only cancels.
        binding.closeIB.setOnClickListener {
            dialog.cancel()

        }

        dialog.show()

    }

    /**
     * setCancelable(false) blocks a back press and outside taps, so Ok is the only way out and
     * onOkClicked runs each time the dialog closes.
     */
    fun showJustOkDialogNotCancelable(
        context: Context,
        title: String,
        message: String,
        onOkClicked: () -> Unit
    ) {
        // A builder dialog, so Ok also dismisses it after its handler runs.
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setCancelable(false)
            .setMessage(message)
            .setPositiveButton("Ok") { dialog, which ->
                onOkClicked()
            }.show()
    }


    /**
     * Shows a carousel of accessibility steps in a window 90% by 90% of the screen; callback gets
     * -1 for cancel and 1 for opening settings, each before the dialog closes.
     */
    fun showAccessibiityEnableImagesAndOkBtn(context: Context, callback:(Int)->Unit){
        val dialog = Dialog(context)
        val binding = ComponentLayoutAccessibilityFlowInfoBinding.inflate(LayoutInflater.from(context))

        dialog.setContentView(binding.root)
        val drawable = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(drawable)

        val lP = WindowManager.LayoutParams()
        lP.copyFrom(dialog.window?.attributes)
        // 90% of both dimensions: 972 by 2106 pixels on a 1080 by 2340 screen.
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        val width = (displayMetrics.widthPixels * .90).toInt()
        val height = (displayMetrics.heightPixels * .90).toInt()

        lP.width = width
        lP.height = height
        dialog.window?.setAttributes(lP)



        // HeroCarouselStrategy lays out the carousel items.
        val carouselLayoutManager = CarouselLayoutManager(HeroCarouselStrategy())
        binding.carouselRecyclerView.layoutManager = carouselLayoutManager

        // The snap helper makes scrolling settle on an item.
        val snapHelper = CarouselSnapHelper()
        snapHelper.attachToRecyclerView(binding.carouselRecyclerView)

        // The adapter is created and attached here without data passed from this method.
        val adapter = AccessibilityFlowListAdapter(context)
        binding.carouselRecyclerView.adapter = adapter

        // -1 reports a cancel.
        binding.cancelTv.setOnClickListener {
            callback(-1)
            dialog.cancel()
        }

        // 1 asks the caller to open settings; closing any other way reports nothing.
        binding.openSettingsTv.setOnClickListener {
            callback(1)
            dialog.cancel()

        }



        dialog.show()
    }




    /**
     * Form for recording daily teaching: choosing a syllabus structure requests lessons, the
     * lesson, topic and subtopic lists arrive through nine observers (lesson, topic and subtopic
     * for each of admin, institute and section), topics and subtopics become chips, and Add sends
     * a RequestDailyTeachingAdd covering every day in the chosen range.
     */
    fun showDailyTeachingDialogForTeacher(context: Context,
                                          selectedDate: LocalDate?,
                                          allNames: List<String>,
                                          jsonArray: JSONArray,
                                          viewModel: DailyTeachingTeacherViewModel,
                                          types: List<String>) {

        // Selections shared between the spinner listener, the observers and the add button
        val form = HolderDailyTeachingDialogForm()

        // Chip maps whose keys become the request's topic and subtopic id lists, so a key added
        // twice is sent once.
        val addedChipTextsTopics: HashMap<String, String> = HashMap()
        val addedChipTextsSubTopics: HashMap<String, String> = HashMap()
        // The dialog is created before the binding, and its content is set further down.
        val dialog = Dialog(context)
        val default_date: String
        // The from date starts at selectedDate when one is given, otherwise today, in the standard
        // constant format.
        if (selectedDate == null) {
            default_date = ModuleDateTimePicker.formatDateIntoStandardConstantDate(
                day = LocalDate.now().dayOfMonth.toString(),
                month = LocalDate.now().monthValue.toString(),
                year = LocalDate.now().year.toString()
            )
        } else {
            default_date = ModuleDateTimePicker.formatDateIntoStandardConstantDate(
                day = selectedDate.dayOfMonth.toString(),
                month = selectedDate.monthValue.toString(),
                year = selectedDate.year.toString()
            )
        }
        val binding: ComponentLayoutDailyTeachingTeacherBinding =
            ComponentLayoutDailyTeachingTeacherBinding.inflate(LayoutInflater.from(context))
        // Cancel only closes; the dismiss listener then removes the observers.
        binding.cancelBtn.setOnClickListener {
            dialog.cancel()
        }
        // This hint is replaced a few lines down by the select_subtopic text.
        binding.subTopicSpinner.tv.hint = context.getString(R.string.select_subtopics)
        binding.sylStrucSpinner.tv.hint = context.getString(R.string.select_syllabus_structure)
        // allNames and types go together to the colour-coded adapter for the structure list.
        binding.sylStrucSpinner.tv.setAdapter(
            Utils.getArrayAdapterForSpinnerStringListColorCodedSylStruc(
                context, allNames, types
            )
        )
        binding.lessonSpinner.tv.hint = context.getString(R.string.select_lesson)
        binding.topicSpinner.tv.hint = context.getString(R.string.select_topic)

        // The from field starts filled, so Add does not check it.
        binding.fDateEt.setText(default_date)
        binding.subTopicSpinner.tv.hint = context.getString(R.string.select_subtopic)
        dialog.setContentView(binding.root)

        // Tap-up opens a from-date picker within the academic year, or one starting from
        // default_date when no year data exists.
        binding.fDateEt.setOnTouchListener(View.OnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Clearing focus and TYPE_NULL keep the keyboard away.
                binding.fDateEt.clearFocus()
                binding.fDateEt.inputType = InputType.TYPE_NULL
                // A null or empty academic-year list throws at the !! or [0], which sends control
                // to the fallback picker.
                try {
                    val startDate = SessionManager.getTeacherAllLoginInfo(context)
                        .teacherMasterDetails.sectionMasterDetails
                        .sectionsAcadamicYearsDetails!![0].startDate
                    val endDate = SessionManager.getTeacherAllLoginInfo(context)
                        .teacherMasterDetails.sectionMasterDetails
                        .sectionsAcadamicYearsDetails!![0].endDate
                    // FromDateCallback writes the picked date into the form.
                    ModuleDateTimePicker.showDatePickerStartFromDaysHenceBetweenAcademicYear(
                        sDate = startDate,
                        eDate = endDate,
                        supportFragmentManager = (context as TeacherDashboardActivity).supportFragmentManager,
                        daysHence = 0,
                        title = context.getString(R.string.enter_start_date),
                        onClick = FromDateCallback(binding)
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    // The fallback picker starts from default_date.
                    ModuleDateTimePicker.showDatePickerStartFromSelectedDate(
                        (context as TeacherDashboardActivity).supportFragmentManager,
                        default_date,
                        title = context.getString(R.string.select_from_date),
                        FromDateFallbackCallback(binding)
                    )
                }
            }
            // Not consumed.
            false
        })

        // The to-date field reacts only when a from date is present, and its picker starts after
        // that date; this check runs on every touch event, before the tap-up check.
        binding.tDateEt.setOnTouchListener(View.OnTouchListener { view, event ->
            if (binding.fDateEt.text.toString() != "") {
                if (event.action == MotionEvent.ACTION_UP) {
                    binding.tDateEt.clearFocus()
                    binding.tDateEt.inputType = InputType.TYPE_NULL
                    // Bounded by the first academic-year entry when available.
                    try {
                        val startDate = SessionManager.getTeacherAllLoginInfo(context)
                            .teacherMasterDetails.sectionMasterDetails
                            .sectionsAcadamicYearsDetails!![0].startDate
                        val endDate = SessionManager.getTeacherAllLoginInfo(context)
                            .teacherMasterDetails.sectionMasterDetails
                            .sectionsAcadamicYearsDetails!![0].endDate
                        ModuleDateTimePicker.showDatePickerStartAfterASpecificDateWithAcademicYear(
                            sDate = startDate,
                            eDate = endDate,
                            supportFragmentManager = (context as TeacherDashboardActivity).supportFragmentManager,
                            specificDate = binding.fDateEt.text.toString(),
                            title = context.getString(R.string.select_to_date),
                            onClick = ToDateCallback(binding)
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        // The unbounded fallback still starts after the from date.
                        ModuleDateTimePicker.showDatePickerStartAfterASpecificDate(
                            (context as TeacherDashboardActivity).supportFragmentManager,
                            specificDate = binding.fDateEt.text.toString(),
                            title = context.getString(R.string.select_to_date),
                            DailyTeachingDateFieldSetter(binding)
                        )
                    }
                }
            }
            // Not consumed.
            false
        })

        val displayMetrics = context.resources.displayMetrics
        // Only the width is set; the height keeps the window's default.
        val dialogWidth = (displayMetrics.widthPixels * 0.9).toInt() // 90% of screen width
        val layoutParams = dialog.window!!.attributes
        layoutParams.width = dialogWidth
        dialog.window?.attributes = layoutParams

        val background = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        // Rounded background for the window.
        dialog.window?.setBackgroundDrawable(background)

        // The listener is built with the form's Ref holders and the chip maps, so what it writes
        // is what Add reads.
        binding.sylStrucSpinner.tv.setOnItemClickListener(
            sylStrucItemClickListener(
                jsonArray, form,
                addedChipTextsTopics, addedChipTextsSubTopics, binding, viewModel, context
            )
        )

        // Each observer wraps a handler built from the same form holders and chip maps.
        val lessonSectionObs = Observer(
            lessonSectionObserver(
                context, binding, form, addedChipTextsTopics,
                addedChipTextsSubTopics, viewModel
            )
        )
        // After this cast, later uses of context are smart-cast to TeacherDashboardActivity. These
        // observers follow the activity's lifecycle, so they are removed when the dialog is dismissed.
        viewModel.lessonListSection.observe(
            context as TeacherDashboardActivity,
            lessonSectionObs
        )
        // Topic handlers are built the same way for section lessons.
        val topicSectionObs = Observer(
            topicSectionObserver(
                context, binding, addedChipTextsSubTopics, addedChipTextsTopics,
                viewModel, form
            )
        )
        // context is already smart-cast to the activity here.
        viewModel.topicListSection.observe(context, topicSectionObs)
        val pdfSectionObs = Observer(pdfSectionObserver(context, binding, addedChipTextsSubTopics))
        viewModel.pdfListSection.observe(context, pdfSectionObs)
        val lessonInstituteObs = Observer(
            lessonInstituteObserver(
                context, binding, form, addedChipTextsTopics,
                addedChipTextsSubTopics, viewModel
            )
        )
        // Institute lesson results.
        viewModel.lessonListInstitute.observe(context, lessonInstituteObs)
        val topicInstituteObs = Observer(
            topicInstituteObserver(
                context, binding, addedChipTextsSubTopics, addedChipTextsTopics,
                viewModel, form
            )
        )
        viewModel.topicListInstitute.observe(context, topicInstituteObs)
        val pdfInstituteObs = Observer(pdfInstituteObserver(context, binding, addedChipTextsSubTopics))
        viewModel.pdfListInstitute.observe(context, pdfInstituteObs)
        val lessonAdminObs = Observer(
            lessonAdminObserver(
                context, binding, form, addedChipTextsTopics,
                addedChipTextsSubTopics, viewModel
            )
        )
        // Admin lesson results.
        viewModel.lessonListAdmin.observe(context, lessonAdminObs)
        val topicAdminObs = Observer(
            topicAdminObserver(
                context, binding, addedChipTextsSubTopics, addedChipTextsTopics,
                viewModel, form
            )
        )
        viewModel.topicListAdmin.observe(context, topicAdminObs)
        val pdfAdminObs = Observer(pdfAdminObserver(context, binding, addedChipTextsSubTopics))
        viewModel.pdfListAdmin.observe(context, pdfAdminObs)
        // All nine observers are removed on dismiss; bound to the activity, they would otherwise
        // stay attached and keep writing into this closed dialog's views.
        dialog.setOnDismissListener {
            viewModel.lessonListSection.removeObserver(lessonSectionObs)
            viewModel.topicListSection.removeObserver(topicSectionObs)
            viewModel.pdfListSection.removeObserver(pdfSectionObs)
            viewModel.lessonListInstitute.removeObserver(lessonInstituteObs)
            viewModel.topicListInstitute.removeObserver(topicInstituteObs)
            viewModel.pdfListInstitute.removeObserver(pdfInstituteObs)
            viewModel.lessonListAdmin.removeObserver(lessonAdminObs)
            viewModel.topicListAdmin.removeObserver(topicAdminObs)
            viewModel.pdfListAdmin.removeObserver(pdfAdminObs)
        }
        // Checks in order: structure, lesson, to date; the first failure is marked and the dialog
        // stays open.
        binding.addBtn.setOnClickListener {
            // All four fields are reset first, so only the first failure stays marked.
            ModuleForm.setFormFieldsDefaultBackground(
                context,
                viewLists = listOf(
                    binding.sylStrucSpinner.tv, binding.lessonSpinner.tv,
                    binding.fDateEt, binding.tDateEt
                )
            )
            // An empty structure id means no structure has been chosen.
            if (ModuleDataValidation.checkTextFieldEmpty(form.sylStrucId)) {
                Utils.showToast(context, context.getString(R.string.select_syllabus_structure))
                binding.sylStrucSpinner.tv.background =
                    ModuleForm.getFormFieldErrorBackground(context)
            } else if (ModuleDataValidation.checkTextFieldEmpty(form.lessonId)) {
                Utils.showToast(context, context.getString(R.string.select_lesson))
                binding.lessonSpinner.tv.background =
                    ModuleForm.getFormFieldErrorBackground(context)
            } else if (ModuleDataValidation.checkTextFieldEmpty(binding.tDateEt.text.toString())) {
                Utils.showToast(context, context.getString(R.string.select_to_date))
                binding.tDateEt.background =
                    ModuleForm.getFormFieldErrorBackground(context)
            } else {
                Utils.log("fdate:", ":" + binding.fDateEt.text)
                Utils.log("tdate:", ":" + binding.tDateEt.text)
                // The days from the from date to the to date, as listed by getDaysBetweenDates.
                val dateList =
                    ModuleDateTimePicker.getDaysBetweenDates(
                        binding.fDateEt.text.toString(), binding.tDateEt.text.toString()
                    )
                Utils.log("dateList:", ":" + dateList)
                // Teacher ids come from the stored login info and the grade and division from the
                // selected profile.
                val teacherAllLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
                val selectedProfileTeacher = SessionManager.getSelectedProfileTeacher(context)
                // Topic and subtopic ids come from the chip-map keys in HashMap order, not the
                // order the chips were added; the lecture count is sent as typed and may be empty.
                val requestDailyTeachingAdd = RequestDailyTeachingAdd(
                    syllabusStructureId = form.sylStrucId,
                    lessonId = form.lessonId,
                    topicId = addedChipTextsTopics.keys.toMutableList(),
                    subTopicIds = addedChipTextsSubTopics.keys.toMutableList(),
                    noOfLectures = binding.lecNoEt.text.toString(),
                    date = dateList,
                    type = form.sylStrucType,
                    teacherMasterId = teacherAllLoginInfo.teacherId.toString(),
                    sectionMasterId = teacherAllLoginInfo.sectionMasterId.toString(),
                    instituteMasterId = teacherAllLoginInfo.instituteMasterId.toString(),
                    instituteGradeMasterId = selectedProfileTeacher
                        .instituteGradeMasterDetails.id.toString(),
                    instituteDivisionMasterId = selectedProfileTeacher
                        .instituteDivisionMasterDetails.id.toString(),
                )
                // Cancelling runs the dismiss listener, so all nine observers are gone before
                // teacherAddDailyTeaching is called.
                dialog.cancel()
                viewModel.teacherAddDailyTeaching(context, requestDailyTeachingAdd)
            }
        }
        // Shown once all listeners and observers are attached.
        dialog.show()
    }



    // The daily-teaching dialog's listeners: each hands the form's holders to the handler class
    // that serves that list (admin "A", institute "I", section "B").
    private fun sylStrucItemClickListener(
        jsonArray: JSONArray, form: HolderDailyTeachingDialogForm,
        addedChipTextsTopics: HashMap<String, String>, addedChipTextsSubTopics: HashMap<String, String>,
        binding: ComponentLayoutDailyTeachingTeacherBinding, viewModel: DailyTeachingTeacherViewModel, context: Context
    ): AdapterView.OnItemClickListener = ModuleAlertDialogSyllabusStructureItemClickListener(
        jsonArray, form.sylStrucIdRef, form.sylStrucTypeRef, form.sylStrucSubjectMasterIdRef, form.lessonIdRef,
        form.topicIdRef, addedChipTextsTopics, addedChipTextsSubTopics, binding, viewModel, context
    )

    /**
     * Admin lesson lists are the only lesson handler given the subject master id holder as well.
     */
    private fun lessonAdminObserver(
        context: Context, binding: ComponentLayoutDailyTeachingTeacherBinding, form: HolderDailyTeachingDialogForm,
        addedChipTextsTopics: HashMap<String, String>, addedChipTextsSubTopics: HashMap<String, String>,
        viewModel: DailyTeachingTeacherViewModel
    ): (DataStatus<ResponseLessonListAdmin>) -> Unit = LessonListStatusHandler(
        context, binding, form.lessonIdRef, form.topicIdRef, addedChipTextsTopics, addedChipTextsSubTopics,
        viewModel, form.sylStrucTypeRef, form.sylStrucIdRef, form.sylStrucSubjectMasterIdRef
    )

    /**
     * Section lessons use the same handler class as admin lessons, without the subject master id.
     */
    private fun lessonSectionObserver(
        context: Context, binding: ComponentLayoutDailyTeachingTeacherBinding, form: HolderDailyTeachingDialogForm,
        addedChipTextsTopics: HashMap<String, String>, addedChipTextsSubTopics: HashMap<String, String>,
        viewModel: DailyTeachingTeacherViewModel
    ): (DataStatus<ResponseLessonListSection>) -> Unit = LessonListStatusHandler(
        context, binding, form.lessonIdRef, form.topicIdRef, addedChipTextsTopics, addedChipTextsSubTopics,
        viewModel, form.sylStrucTypeRef, form.sylStrucIdRef
    )

    /**
     * Institute lessons use TeacherLessonStatusHandler instead.
     */
    private fun lessonInstituteObserver(
        context: Context, binding: ComponentLayoutDailyTeachingTeacherBinding, form: HolderDailyTeachingDialogForm,
        addedChipTextsTopics: HashMap<String, String>, addedChipTextsSubTopics: HashMap<String, String>,
        viewModel: DailyTeachingTeacherViewModel
    ): (DataStatus<ResponseLessonListInstitute>) -> Unit = TeacherLessonStatusHandler(
        context, binding, form.lessonIdRef, form.topicIdRef, addedChipTextsTopics, addedChipTextsSubTopics,
        viewModel, form.sylStrucTypeRef, form.sylStrucIdRef
    )

    /**
     * Topic handlers take the chip maps as subtopics first, then topics, the reverse of the lesson
     * handlers, so the argument order must be kept when editing; admin topics also get the subject
     * master id holder.
     */
    private fun topicAdminObserver(
        context: Context, binding: ComponentLayoutDailyTeachingTeacherBinding,
        addedChipTextsSubTopics: HashMap<String, String>, addedChipTextsTopics: HashMap<String, String>,
        viewModel: DailyTeachingTeacherViewModel, form: HolderDailyTeachingDialogForm
    ): (DataStatus<ResponseTopicListAdmin>) -> Unit = TopicListStatusHandler(
        context, binding, addedChipTextsSubTopics, addedChipTextsTopics, viewModel,
        form.lessonIdRef, form.sylStrucIdRef, form.sylStrucSubjectMasterIdRef
    )

    /**
     * Section topics use the same class without the subject master id.
     */
    private fun topicSectionObserver(
        context: Context, binding: ComponentLayoutDailyTeachingTeacherBinding,
        addedChipTextsSubTopics: HashMap<String, String>, addedChipTextsTopics: HashMap<String, String>,
        viewModel: DailyTeachingTeacherViewModel, form: HolderDailyTeachingDialogForm
    ): (DataStatus<ResponseSectionTopicList>) -> Unit = TopicListStatusHandler(
        context, binding, addedChipTextsSubTopics, addedChipTextsTopics, viewModel, form.lessonIdRef, form.sylStrucIdRef
    )

    /**
     * Institute topics use TeacherTopicStatusHandler.
     */
    private fun topicInstituteObserver(
        context: Context, binding: ComponentLayoutDailyTeachingTeacherBinding,
        addedChipTextsSubTopics: HashMap<String, String>, addedChipTextsTopics: HashMap<String, String>,
        viewModel: DailyTeachingTeacherViewModel, form: HolderDailyTeachingDialogForm
    ): (DataStatus<ResponseInstituteTopicList>) -> Unit = TeacherTopicStatusHandler(
        context, binding, addedChipTextsSubTopics, addedChipTextsTopics, viewModel, form.lessonIdRef, form.sylStrucIdRef
    )

    /**
     * The subtopic handlers need only the context, the binding and the subtopic chip map.
     */
    private fun pdfAdminObserver(
        context: Context, binding: ComponentLayoutDailyTeachingTeacherBinding, addedChipTextsSubTopics: HashMap<String, String>
    ): (DataStatus<ResponseSubtopicAdmin>) -> Unit = SubTopicListStatusHandler(context, binding, addedChipTextsSubTopics)

    /**
     * Section subtopics share the admin handler class.
     */
    private fun pdfSectionObserver(
        context: Context, binding: ComponentLayoutDailyTeachingTeacherBinding, addedChipTextsSubTopics: HashMap<String, String>
    ): (DataStatus<ResponseSubTopicListSection>) -> Unit = SubTopicListStatusHandler(context, binding, addedChipTextsSubTopics)

    /**
     * Institute subtopics use ModuleAlertDialogSubTopicStatusHandler.
     */
    private fun pdfInstituteObserver(
        context: Context, binding: ComponentLayoutDailyTeachingTeacherBinding, addedChipTextsSubTopics: HashMap<String, String>
    ): (DataStatus<ResponseSubTopicListInstitute>) -> Unit = ModuleAlertDialogSubTopicStatusHandler(context, binding, addedChipTextsSubTopics)

    // Choosing a syllabus structure clears the lesson, topic and subtopic choices
    // and loads the lessons for the chosen structure type.
    internal fun onSyllabusStructureSelected(
        jsonArray: JSONArray,
        sylStrucId: Ref.ObjectRef<String>,
        sylStrucType: Ref.ObjectRef<String>,
        sylStrucSubjectMasterId: Ref.ObjectRef<String>,
        lessonId: Ref.ObjectRef<String>,
        topicId: Ref.ObjectRef<String>,
        addedChipTextsTopics: HashMap<String, String>,
        addedChipTextsSubTopics: HashMap<String, String>,
        binding: ComponentLayoutDailyTeachingTeacherBinding,
        viewModel: DailyTeachingTeacherViewModel,
        context: Context,
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // position indexes jsonArray directly, so the structure list must be shown in jsonArray
        // order; each object needs id, type and subjectMasterId, or getString throws
        // JSONException.
        val jsonObject = jsonArray.getJSONObject(position)
        sylStrucId.element = jsonObject.getString("id")
        sylStrucType.element = jsonObject.getString("type")
        sylStrucSubjectMasterId.element = jsonObject.getString("subjectMasterId")
        // Every lower choice is cleared so no lesson, topic or subtopic from the previous
        // structure reaches the request.
        lessonId.element = ""
        topicId.element = ""
        addedChipTextsTopics.clear()
        addedChipTextsSubTopics.clear()
        // The chips on screen are removed along with their map entries.
        Utils.removeAllChips(binding.subTopicSpinner)
        Utils.removeAllChips(binding.topicSpinner)
        // The lesson list is emptied until the new lessons arrive.
        binding.lessonSpinner.tv.setAdapter(null)
        binding.lessonSpinner.tv.setText("")
        // "A" asks for admin lessons with the subject master id, "I" for institute lessons with an
        // empty fourth argument, and any other type for section lessons with the id fourth and the
        // third empty.
        if (sylStrucType.element == "A") {
            viewModel.getAllLessonsAdmin(context, sylStrucType.element, sylStrucId.element, sylStrucSubjectMasterId.element)
        } else if (sylStrucType.element == "I") {
            viewModel.getAllLessonsInstitute(context, sylStrucType.element, sylStrucId.element, "")
        } else {
            viewModel.getAllLessonsSections(context, sylStrucType.element, "", sylStrucId.element)
        }
    }

    /**
     * A simpler overload on the same layout: only the four hints are set, and the positive button
     * passes three empty strings whatever the form shows.
     */
    fun showDailyTeachingDialogForTeacher(
        context: Context,
        dateSelected: String,
        onOkClicked: (lessonId: String, topicIds: String, subTopicIds: String) -> Unit
    ) {

        val view = ComponentLayoutDailyTeachingTeacherBinding.inflate(LayoutInflater.from(context))

        view.sylStrucSpinner.tv.hint = context.getString(R.string.select_syllabus_structure)
        view.lessonSpinner.tv.hint = context.getString(R.string.select_lesson)
        view.topicSpinner.tv.hint = context.getString(R.string.select_topic)
        view.subTopicSpinner.tv.hint = context.getString(R.string.select_subtopic)

        // Cancel and other closes report nothing.
        val dialog = MaterialAlertDialogBuilder(context)
            .setTitle(context.getString(R.string.daily_teaching))
            .setView(view.root)
            .setPositiveButton(context.getString(R.string.add_teaching_date)) { _, _ ->
                onOkClicked("","","")
            }
            .setNegativeButton("Cancel") { _, _ ->
            }
            .show()
    }

    /**
     * The positive button passes the assignment text in the typeId slot with empty file name and
     * file, whichever radio button is chosen.
     */
    fun showDailyAssignmentsDialogForTeacher(
        context: Context,
        dateSelected: String,
        onOkClicked: (typeId: String, fileName: String, file: String) -> Unit
    ) {
        val view = ComponentLayoutDailyAssignmentTeacherBinding.inflate(LayoutInflater.from(context))

        view.takePhotoBtn.btn.text = context.getString(R.string.take_photos)
        // Choosing PDF hides the text field and shows the photo button.
        view.pdfRb.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked) {
                view.assignmentEt.visibility = View.GONE
                view.takePhotoBtn.btn.visibility = View.VISIBLE
            }
        }
        // Choosing text does the reverse.
        view.textRb.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked) {
                view.assignmentEt.visibility = View.VISIBLE
                view.takePhotoBtn.btn.visibility = View.GONE
            }
        }

        // The message names the date through the give_assignment_on string.
        val dialog = MaterialAlertDialogBuilder(context)
            .setTitle(context.getString(R.string.daily_assignments))
            .setMessage(context.getString(R.string.give_assignment_on,dateSelected))
            .setView(view.root)
            .setPositiveButton(context.getString(R.string.give_assignment)) { _, _ ->
                onOkClicked(view.assignmentEt.text.toString(),"","")
            }
            .setNegativeButton("Cancel") { _, _ ->
            }
            .show()
    }

    /**
     * Loads pdfUrl straight into a WebView inside a dialog of default size.
     */
    fun showPdfInWebview(context: Context, pdfUrl: String) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.component_layout_see_pdf)
        val drawable = context.let { ContextCompat.getDrawable(it, R.drawable.rounded_background_dialog) }
        dialog.window?.setBackgroundDrawable(drawable)
        val webView = dialog.findViewById<WebView>(R.id.wv)
        // Links and redirects stay inside this WebView.
        webView.webViewClient = object : WebViewClient() {
        }
        val loadingView = dialog.findViewById<View>(R.id.loadingView)

        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false

        // The URL is loaded as given.
        webView.loadUrl(pdfUrl)
        dialog.setTitle("")
        dialog.show()
    }

    @Throws(IOException::class)
    fun showPdfInWebView(context: Context, pdfFile: File) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.component_layout_see_pdf)
        val drawable = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(drawable)

        val webView = dialog.findViewById<WebView>(R.id.wv)
        val loadingView = dialog.findViewById<View>(R.id.loadingView)
        // Shown at once and hidden by onPageFinished.
        loadingView.visibility = View.VISIBLE

        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false

        webView.webViewClient = object : WebViewClient() {
            // Called when the WebView finishes loading the page.
            override fun onPageFinished(view: WebView?, url: String?) {
                // Hide loading view after page finishes loading
                loadingView.visibility = View.GONE
            }
        }
        // Load PDF from local file
        val pdfContents = pdfFile.readText()
        // The file's folder serves as the base URL for relative references.
        webView.loadDataWithBaseURL(
            pdfFile.parentFile?.toURI().toString(),
            pdfContents,
            "application/pdf",
            "UTF-8",
            null
        )

        dialog.setTitle("")
        dialog.show()
    }

    /**
     * A choice dialog reporting 1 for PDF or 2 for video, each after closing; other ways of
     * closing report nothing.
     */
    fun showContentBookAllInfos(
        context: Context,
        callback: (Int) -> Unit
    ) {

        val dialog = Dialog(context)
        val binding = ComponentLayoutContentBookAllInfoBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.rounded_background_dialog
            )
        )

        // Set width to 90% of screen width
        val params = WindowManager.LayoutParams()
        // Copied from the window's attributes, then set to 90% width with wrapping height.
        params.copyFrom(dialog.window?.attributes)
        val screenWidth = context.resources.displayMetrics.widthPixels
        params.width = (screenWidth * 0.9).toInt()
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = params


        // Closes, then reports 1.
        binding.pdfBtn.setOnClickListener {
            dialog.cancel()
            callback(1)
        }
        binding.videoBtn.setOnClickListener {
            dialog.cancel()
            callback(2)
        }
        dialog.show()
    }

    /**
     * The same choices plus 3 for the question bank.
     */
    fun showContentBookAllInfosAndQBank(
        context: Context,
        callback: (Int) -> Unit
    ) {

        val dialog = Dialog(context)
        val binding = ComponentLayoutContentBookAllInfoWithQbankBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.rounded_background_dialog
            )
        )

        // Set width to 90% of screen width
        val params = WindowManager.LayoutParams()
        params.copyFrom(dialog.window?.attributes)
        val screenWidth = context.resources.displayMetrics.widthPixels
        params.width = (screenWidth * 0.9).toInt()
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = params


        // Closes, then reports 1.
        binding.pdfBtn.setOnClickListener {
            dialog.cancel()
            callback(1)
        }
        binding.videoBtn.setOnClickListener {
            dialog.cancel()
            callback(2)
        }
        // Closes, then reports 3.
        binding.qBankBtn.setOnClickListener {
            dialog.cancel()
            callback(3)
        }
        dialog.show()
    }

    /**
     * Reports 1 for text or 2 for video, each after closing.
     */
    fun showDssTypeDialog(
        context: Context,
        callback: (Int) -> Unit
    ) {

        val dialog = Dialog(context)
        val binding = ComponentLayoutDssTypeBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.rounded_background_dialog
            )
        )

        // Set width to 90% of screen width
        val params = WindowManager.LayoutParams()
        params.copyFrom(dialog.window?.attributes)
        val screenWidth = context.resources.displayMetrics.widthPixels
        params.width = (screenWidth * 0.9).toInt()
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = params


        // Closes, then reports 1.
        binding.textBtn.setOnClickListener {
            dialog.cancel()
            callback(1)
        }
        binding.videoBtn.setOnClickListener {
            dialog.cancel()
            callback(2)
        }
        dialog.show()
    }

    /**
     * Reports 1 for PDF or 2 for questions, each after closing.
     */
    fun showCompetitiveQuestionBankBookAllInfos(
        context: Context,
        callback: (Int) -> Unit
    ) {

        val dialog = Dialog(context)
        val binding = ComponentLayoutCompetitiveBookQuestionBankAllInfoBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.rounded_background_dialog
            )
        )

        // Set width to 90% of screen width
        val params = WindowManager.LayoutParams()
        params.copyFrom(dialog.window?.attributes)
        val screenWidth = context.resources.displayMetrics.widthPixels
        params.width = (screenWidth * 0.9).toInt()
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = params


        // Closes, then reports 1.
        binding.pdfBtn.setOnClickListener {
            dialog.cancel()
            callback(1)
        }
        binding.qBtn.setOnClickListener {
            dialog.cancel()
            callback(2)
        }
        dialog.show()
    }

    /**
     * Lets a teacher pick the active profile: each entry reads grade-division-subject, the stored
     * profile is preselected, and Submit saves the chosen profile's id and reports true.
     */
    fun updateProfileTeacherDialog(
        context: Context,
        teacherProfiles: List<TeacherProfile>,
        onOkClicked: (isUpdated: Boolean) -> Unit
    ) {

        // -1 means nothing chosen; preselection or a dropdown choice replaces it.
        var sessionSelectedProfileIndex = -1

        val dialog = Dialog(context)
        val binding = ComponentLayoutUpdateProfileTeacherBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.rounded_background_dialog
            )
        )

        // Set width to 90% of screen width
        val params = WindowManager.LayoutParams()
        params.copyFrom(dialog.window?.attributes)
        val screenWidth = context.resources.displayMetrics.widthPixels
        params.width = (screenWidth * 0.9).toInt()
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = params


        // Entry example: grade "8", division "A", subject "Maths" gives "8-A-Maths"; entries keep
        // teacherProfiles order, so a position indexes that list.
        val list = teacherProfiles.map { profile ->
            "${profile.instituteGradeMasterDetails.gradeName}-${profile.instituteDivisionMasterDetails.divisionName}-${profile.instituteSubjectMasterDetails.subjectName}"
        }
        binding.profileSpinner.tv.setAdapter(Utils.getArrayAdapterForSpinnerStringList(context,list))
        binding.profileSpinner.tv.setOnItemClickListener { parent, view, position, id ->
            sessionSelectedProfileIndex = position
        }

        // Preselection needs profiles and a stored profile id, where -1 means none; a stored id
        // matching no profile leaves the field empty.
        if(teacherProfiles.isNotEmpty() && SessionManager.getSessionProfileTeacherId(context) != -1) {
            var index = teacherProfiles.indexOfFirst { teacherProfile ->
                teacherProfile.id == SessionManager.getSessionProfileTeacherId(context)
            }
            if(index != -1) {
                sessionSelectedProfileIndex = index
                // setText with false fills the field without filtering the dropdown.
                binding.profileSpinner.tv.setText(
                    binding.profileSpinner.tv.adapter.getItem(sessionSelectedProfileIndex).toString(),
                    false
                )
            }
        }

        binding.submitBtn.setOnClickListener {
            // Nothing to save until a profile is selected
            if (sessionSelectedProfileIndex == -1) return@setOnClickListener

            ////////////////////////////////////////////
            ///// Save selected profile id in session
            ////////////////////////////////////////////
            SessionManager.saveSessionProfileTeacherId(context,teacherProfiles[sessionSelectedProfileIndex].id)

            dialog.cancel()
            // Only ever called with true, after the dialog has closed.
            onOkClicked(true)
        }
        dialog.show()
    }


    /**
     * Collects a result publish date and time, refuses a moment already past, and hands both
     * strings on.
     */
    fun updatePublishDateTimeOfExamDialog(
        context: Context,
        onOkClicked: (examPublishDateToUpdate: String, examPublishTimeToUpdate: String) -> Unit
    ) {
        val dialog = Dialog(context)
        val binding = ComponentLayoutUpdatePublishDateTimeExamBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)

        val d: Drawable? = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(d)

        // Width 90% of the screen, height wrapping the content.
        val layoutParams = WindowManager.LayoutParams().apply {
            copyFrom(dialog.window?.attributes)
            width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        dialog.window?.attributes = layoutParams

        binding.pDateEt.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Clearing focus and TYPE_NULL keep the keyboard away.
                binding.pDateEt.clearFocus()
                binding.pDateEt.inputType = InputType.TYPE_NULL

                // The date picker starts from today.
                ModuleDateTimePicker.showDatePickerStartFromDaysHence(
                    (context as TeacherDashboardActivity).supportFragmentManager,
                    0,
                    context.getString(R.string.enter_result_publish_date)
                ) { selectedDate ->
                    binding.pDateEt.setText(selectedDate)
                }
            }

            false // Do not consume the event, allowing the EditText to handle its default behavior
        }

        binding.pTimeEt.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.pTimeEt.clearFocus()
                binding.pTimeEt.inputType = InputType.TYPE_NULL

                // The time picker receives the field's current text and uses the start-time title
                // string.
                ModuleDateTimePicker.showTimePicker(
                    (context as TeacherDashboardActivity).supportFragmentManager,
                    context.getString(R.string.enter_start_time),
                    binding.pTimeEt.text.toString()
                ) { selectedTime ->
                    binding.pTimeEt.setText(selectedTime)
                }

            }

            false // Do not consume the event, allowing the EditText to handle its default behavior
        }

        // Resets both fields, checks date then time, then compares the chosen moment with now.
        binding.submitBtn.setOnClickListener {
            ModuleForm.setFormFieldsDefaultBackground(
                context = context,
                viewLists = listOf(binding.pDateEt, binding.pTimeEt)
            )
            if (binding.pDateEt.text.toString() == "") {
                binding.pDateEt.background = ModuleForm.getFormFieldErrorBackground(context)
                Utils.showToast(context, context.getString(R.string.please_enter_result_publish_date))
            } else if (binding.pTimeEt.text.toString() == "") {
                binding.pTimeEt.background = ModuleForm.getFormFieldErrorBackground(context)
                Utils.showToast(context, context.getString(R.string.please_enter_result_publish_time))
            } else {

                // The date text must read yyyy-MM-dd and the time hh:mm a, joined by one space, or
                // parse throws ParseException; Locale.ENGLISH fixes the am/pm marker.
                val sdf = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH)
                val selectedDateTime = sdf.parse(binding.pDateEt.text.toString() + " " + binding.pTimeEt.text.toString())
                val currentDateTime = Date()

                // A moment equal to now passes; only one strictly before now is refused with an Ok
                // dialog, and this dialog stays open.
                if (currentDateTime.after(selectedDateTime)) {
                    ModuleAlertDialog.showJustOkDialog(
                        context,
                        "Invalid date time",
                        "Cannot upload the result earlier than current date time"
                    ) {}
                } else {

                    // The field texts go on unchanged, then the dialog closes.
                    onOkClicked(
                        binding.pDateEt.text.toString(),
                        binding.pTimeEt.text.toString()
                    )


                    dialog.cancel()
                }
            }
        }

        dialog.show()


    }

    /**
     * Shows a DSS's context: each line gets its label only when present, judged by the literal
     * text "null" for structure, topic and subtopic and by the empty string for the lesson, so
     * those are the values that hide a line.
     */
    fun showChatInfoDialog(
        context: Context,
        subject: String,
        syllabusStructure: String,
        lesson: String,
        topic: String,
        subtopic: String,
        createdDate: String
    ) {
        val binding = ComponentDssInfoLayoutBinding.inflate(LayoutInflater.from(context))

        binding.subjectTv.text = subject
        binding.syllabusStructureTv.text = syllabusStructure
        binding.lessonTv.text = lesson
        binding.topicTv.text = topic
        binding.subtopicTv.text = subtopic
        // The created date is always shown with its label.
        binding.createdAtTv.text = "Created at: $createdDate"
        // The check reads back the text just set, so it compares the raw value passed in.
        if (binding.syllabusStructureTv.text.toString() != "null") {
            binding.syllabusStructureTv.text = "Syllabus Structure: " + binding.syllabusStructureTv.text.toString()
            binding.syllabusStructureTv.visibility = View.VISIBLE
        } else {
            binding.syllabusStructureTv.visibility = View.GONE
        }

        if (binding.lessonTv.text.toString() != "") {
            binding.lessonTv.text = "Lesson: " + binding.lessonTv.text.toString()
            binding.lessonTv.visibility = View.VISIBLE
        } else {
            binding.lessonTv.visibility = View.GONE
        }

        if (binding.topicTv.text.toString() != "null") {
            binding.topicTv.text = "Topic: " + binding.topicTv.text.toString()
            binding.topicTv.visibility = View.VISIBLE
        } else {
            binding.topicTv.visibility = View.GONE
        }

        if (binding.subtopicTv.text.toString() != "null") {
            binding.subtopicTv.text = "Sub Topic: " + binding.subtopicTv.text.toString()
            binding.subtopicTv.visibility = View.VISIBLE
        } else {
            binding.subtopicTv.visibility = View.GONE
        }

        // The dialog is built after the binding is filled.
        val dialog = Dialog(context)
        dialog.setContentView(binding.root)

        val d: Drawable? = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(d)

        // Width 90% of the screen, height wrapping the content.
        val layoutParams = WindowManager.LayoutParams().apply {
            copyFrom(dialog.window?.attributes)
            width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        dialog.window?.attributes = layoutParams

        dialog.show()

        // The exit listener is set after show; taps arrive only after this method returns.
        binding.exitIb.setOnClickListener {
            dialog.cancel()
        }
    }

    /**
     * Full-screen chat for one DSS: pages of messages load through the view model into an
     * observer, new messages go out with sender "S", and a push broadcast reloads the chat. The
     * Ref holders below are shared with the scroll listener, both observers and the receiver, and
     * the dismiss listener removes the observers, clears the chat data and unregisters the
     * receiver.
     */
    fun showDssChatDialogStudent(
        context: Context,
        taskId: String,
        taskTitle: String,
        ownerName: String,
        assignedToName: String,
        senderId: String,
        receiverId: String,
        viewModel: DssStudentListFragmentViewModel,
        enableChatSend: Boolean,
        subject: String,
        syllabusStructure: String,
        lesson: String,
        topic: String,
        subtopic: String,
        createdDate: String
    ) {
        Utils.log("pagecounasdft23::", "sdf1")
        val dialog = Dialog(context)
        val binding = ComponentChatLayoutBinding.inflate(LayoutInflater.from(context))
        // The student's own name line is hidden.
        binding.ownerNameTv.visibility = View.GONE

        // Opens showChatInfoDialog on top of the chat.
        binding.infoIb.setOnClickListener {
            showChatInfoDialog(context, subject, syllabusStructure, lesson, topic, subtopic, createdDate)
        }

        // Without send rights the label, input and send button are hidden, leaving a read-only
        // chat.
        if (enableChatSend) {
            binding.sendMessageLableTv.visibility = View.VISIBLE
            binding.messageEt.visibility = View.VISIBLE
            binding.sendTv.visibility = View.VISIBLE

        } else {
            binding.sendMessageLableTv.visibility = View.GONE
            binding.messageEt.visibility = View.GONE
            binding.sendTv.visibility = View.GONE
        }

        // Shared with the chat handlers (DssChatScrollListener, DssChatStatusHandler,
        // StudentChatResetStatusCallback, StudentChatUpdateReceiver), which read and write them.
        val isLoading = Ref.BooleanRef()
        // Page numbers start at 1, matching the first request below.
        val page = Ref.IntRef().apply { element = 1 }
        // The loaded chats start empty.
        val chats = Ref.ObjectRef<List<DaumResponseCommonGetDssChats>>().apply { element = ArrayList() }
        // The adapter sits in a holder so the handlers reach the same instance.
        val adapter = Ref.ObjectRef<ChatListAdapterStudent>().apply { element = ChatListAdapterStudent(
            context
        ) }
        val bindingRef = Ref.ObjectRef<ComponentChatLayoutBinding>().apply { element = binding }
        val linearLayoutManager = LinearLayoutManager(context)

        val isFloatingHeaderVisible = Ref.BooleanRef()

        // Reloads the chats when a push notification about a new chat of this DSS arrives
        val chatUpdateReceiver = StudentChatUpdateReceiver(taskId, page, isLoading, viewModel)

        // The receiver listens for the app's push-notification broadcast action.
        val receiverIntentFilter = IntentFilter("com.solrerel.FIREBASE_PUSH_NOTIFICATION")

        try {
            // From TIRAMISU the exported flag is passed, and RECEIVER_NOT_EXPORTED keeps other
            // apps from sending to this receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(chatUpdateReceiver, receiverIntentFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.registerReceiver(chatUpdateReceiver, receiverIntentFilter)
            }
        } catch (e: Exception) {
            // A failed registration is only logged.
            e.printStackTrace()
        }

        // Slides the floating date header out of view
        val runnable = Runnable {
            // Slides the header up by its own height over 300 ms, then hides it and records that
            // it is hidden.
            binding.floatingDateHeader.animate().translationY(-binding.floatingDateHeader.height.toFloat())
                .setDuration(300).withEndAction {
                    binding.floatingDateHeader.visibility = View.GONE
                    isFloatingHeaderVisible.element = false
                }.start()
        }

        binding.rv.adapter = adapter.element
        // stackFromEnd fills the list from the bottom, so the newest messages sit next to the
        // input.
        linearLayoutManager.stackFromEnd = true
        binding.rv.layoutManager = linearLayoutManager
        // The scroll listener shares the adapter, header state, loading flag and page holder.
        binding.rv.addOnScrollListener(
            DssChatScrollListener(adapter, isFloatingHeaderVisible, bindingRef, runnable, isLoading, page, viewModel, taskId)
        )

        // Title and names are shown with fixed labels.
        binding.title.text = "Dss Title: $taskTitle"
        binding.ownerNameTv.text = "Student: $ownerName"
        binding.assignedToNameTv.text = "Teacher: $assignedToName"

        // Both observers are bound to the activity's lifecycle, not the dialog's, so they are
        // removed when the dialog is dismissed.
        val chatsObserver = Observer(
            DssChatStatusHandler(bindingRef, isLoading, chats, page, adapter, context as StudentDashboardActivity)
        )
        // Bound to the activity's lifecycle; context has been smart-cast to
        // StudentDashboardActivity by the cast just above.
        viewModel.commonGetDssChats.observe(context, chatsObserver)

        // The add-chat observer shares the page and loading holders to reload after a send.
        val addChatObserver = Observer(
            StudentChatResetStatusCallback(bindingRef, page, isLoading, viewModel, taskId, context)
        )
        viewModel.commonAddDssChat.observe(context, addChatObserver)

        // The first page request goes out with isLoading already set.
        isLoading.element = true
        viewModel.commonGetDssChats(taskId, page.element.toString())

        binding.sendTv.setOnClickListener {
            ModuleForm.setFormFieldsDefaultBackgroundWhite(context, listOf(binding.messageEt))
            // A message of only spaces is refused, and an accepted message is sent untrimmed.
            if (binding.messageEt.text.toString().trim() == "") {
                binding.messageEt.background = ModuleForm.getFormFieldErrorBackgroundWhite(context)
                Utils.showToast(context, ContextCompat.getString(context, R.string.enter_chat_message))
            } else {
                // Sent with sender "S"; the observer on commonAddDssChat handles the result.
                viewModel.commonAddDssChat(
                    RequestCommonAddDssChat(
                        msg = binding.messageEt.text.toString(),
                        dssMasterId = taskId,
                        senderId = senderId,
                        receiverId = receiverId,
                        sender = "S"
                    )
                )
            }

        }

        // Content is set after everything on the binding is wired.
        dialog.setContentView(binding.root)

        val d: Drawable? = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(d)

        // MATCH_PARENT both ways for full screen.
        val layoutParams = WindowManager.LayoutParams().apply {
            copyFrom(dialog.window?.attributes)
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
        dialog.window?.attributes = layoutParams

        // Exit only cancels; the dismiss listener does the cleanup.
        binding.exitIb.setOnClickListener {
            dialog.cancel()
        }



        // Cleanup runs on every dismiss, including a cancel.
        dialog.setOnDismissListener {
            // Removed before clearAllData() swaps in new LiveData instances.
            viewModel.commonGetDssChats.removeObserver(chatsObserver)
            // Both observers come off before the view model's data is cleared.
            viewModel.commonAddDssChat.removeObserver(addChatObserver)
            viewModel.clearAllData()
            // The receiver registered above is unregistered here.
            context.unregisterReceiver(chatUpdateReceiver)
        }

        // Shown last.
        dialog.show()
    }



    /**
     * The teacher side of the DSS chat: the same flow as showDssChatDialogStudent with teacher
     * adapters and handlers, the teacher name hidden, and messages sent with sender "T".
     */
    fun showDssChatDialogTeacher(context: Context, taskId : String, taskTitle: String,
                                 ownerName : String, assignedToName : String, senderId : String, receiverId : String,
                                 viewModel: DssTeacherListFragmentViewModel,
                                 enableChatSend: Boolean, sub: String,
                                 syllStruc: String, lesson: String, topic: String,
                                 subtopic: String, createdAt: String
    ) {
        Utils.log("pagecounasdft23::", "sdf1")
        // Shared with the chat handlers (TeacherChatScrollListener, TeacherChatListStatusCallback,
        // TeacherChatResetStatusCallback, TeacherChatUpdateReceiver), which read and write them.
        val currentPage = Ref.IntRef().apply { element = 1 }
        // The loading flag shared with the scroll listener and the handlers.
        val isLoading = Ref.BooleanRef()
        // The loaded chats start empty.
        val groupedItems = Ref.ObjectRef<MutableList<DaumResponseCommonGetDssChats>>().apply { element = mutableListOf() }
        val dialog = Dialog(context)
        val isFloatingHeaderVisible = Ref.BooleanRef()
        // The adapter sits in a holder so the handlers reach the same instance.
        val adapter = Ref.ObjectRef<ChatListAdapterTeacher>().apply { element = ChatListAdapterTeacher(context) }
        val binding = ComponentChatLayoutBinding.inflate(LayoutInflater.from(context))
        val bindingRef = Ref.ObjectRef<ComponentChatLayoutBinding>().apply { element = binding }
        // The teacher's own name line is hidden.
        binding.assignedToNameTv.makeGone()
        // Opens the info dialog on top of the chat.
        binding.infoIb.setOnClickListener {
            ModuleAlertDialog.showChatInfoDialog(context,
                sub, syllStruc, lesson, topic, subtopic, createdAt)
        }

        // Without send rights the input and send button are hidden.
        if (enableChatSend) {
            binding.sendMessageLableTv.makeVisible()
            binding.messageEt.makeVisible()
            binding.sendTv.makeVisible()
        } else {
            binding.sendMessageLableTv.makeGone()
            binding.messageEt.makeGone()
            binding.sendTv.makeGone()
        }
        var linearLayoutManager = LinearLayoutManager(context)
        // A push notification about a new chat of this DSS reloads the chat from the first page
        val updateReceiver: BroadcastReceiver = TeacherChatUpdateReceiver(taskId, currentPage, isLoading, viewModel)
        // The same push-notification action as the student chat.
        val intentFilter = IntentFilter("com.solrerel.FIREBASE_PUSH_NOTIFICATION")



        try {
            // RECEIVER_NOT_EXPORTED from TIRAMISU keeps other apps from reaching the receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(
                    updateReceiver,
                    intentFilter,
                    Context.RECEIVER_NOT_EXPORTED
                )
            }else{
                context.registerReceiver(
                    updateReceiver,
                    intentFilter
                )
            }

        } catch (e: Exception) {
            // A failed registration is only logged.
            e.printStackTrace()
        }


        val hideHeaderRunnable =
            Runnable {  //HIDE FLOATING DATE HEADER WHEN STOP SCROLLING CHAT LIST
                // Slides up over 300 ms, then isVisible = false sets GONE and the flag records it.
                binding.floatingDateHeader.animate()
                    .translationY(-binding.floatingDateHeader.height.toFloat())
                    .setDuration(300)
                    .withEndAction {
                        binding.floatingDateHeader.isVisible = false
                        isFloatingHeaderVisible.element = false
                    }
                    .start()
            }

        // The list fills from the bottom.
        linearLayoutManager.stackFromEnd = true
        binding.rv.layoutManager = linearLayoutManager
        binding.rv.adapter = adapter.element


        // The scroll listener shares the same holders as the student version.
        binding.rv.addOnScrollListener(
            TeacherChatScrollListener(adapter, isFloatingHeaderVisible, bindingRef, hideHeaderRunnable, isLoading, currentPage, viewModel, taskId)
        )



        // Title and names are shown with fixed labels.
        binding.title.text = "Dss Title: " +taskTitle
        binding.ownerNameTv.text = "Student: " + ownerName
        binding.assignedToNameTv.text = "Teacher: " + assignedToName

        // The context must be a TeacherDashboardActivity, or this cast throws. The observers are
        // tied to the activity's lifecycle, so they are removed when the dialog is dismissed.
        val chatsObserver = Observer(
            TeacherChatListStatusCallback(bindingRef, isLoading, groupedItems, currentPage, adapter, context as TeacherDashboardActivity)
        )
        // context is smart-cast to TeacherDashboardActivity from here on.
        viewModel.commonGetDssChats.observe(context, chatsObserver)

        // The add-chat observer reloads using the shared page and loading holders.
        val addChatObserver = Observer(
            TeacherChatResetStatusCallback(bindingRef, currentPage, isLoading, viewModel, taskId, context)
        )
        viewModel.commonAddDssChat.observe(context as TeacherDashboardActivity, addChatObserver)

        // The first page request goes out with isLoading already set.
        isLoading.element = true
        viewModel.commonGetDssChats(taskId, currentPage.element.toString())

        binding.sendTv.setOnClickListener {

            ModuleForm.setFormFieldsDefaultBackgroundWhite(
                context,
                listOf(binding.messageEt)
            )
            // A message of only spaces is refused, and an accepted one is sent untrimmed.
            if (binding.messageEt.text.toString().trim().isEmpty()) {
                binding.messageEt.background = ModuleForm.getFormFieldErrorBackgroundWhite(context)
                Utils.showToast(context, context.resources.getString(R.string.enter_chat_message))

            } else {
                // Arguments are positional: message, DSS id, sender id, receiver id, then "T" as
                // the sender type.
                viewModel.commonAddDssChat(
                    RequestCommonAddDssChat(
                        binding.messageEt.text.toString(),
                        taskId, senderId, receiverId,
                        "T"
                    )
                )
            }
        }

        // Content is set after the binding is wired.
        dialog.setContentView(binding.root)
        val drawable: Drawable? = ContextCompat
            .getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(drawable)

        // MATCH_PARENT both ways for full screen.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window?.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT

        // Assign the updated LayoutParams to the dialog's window
        dialog.window?.attributes = layoutParams
        // Exit only cancels; cleanup runs in the dismiss listener.
        binding.exitIb.setOnClickListener {
            dialog.cancel()
        }

        dialog.setOnDismissListener {
            // Dismissing removes the chat observers (before clearAllData() swaps in new LiveData
            // instances), clears the view model's chat data and unregisters the push receiver.
            viewModel.commonGetDssChats.removeObserver(chatsObserver)
            // Both observers come off before clearAllData.
            viewModel.commonAddDssChat.removeObserver(addChatObserver)
            viewModel.clearAllData()
            // The receiver registered above is unregistered.
            context.unregisterReceiver(updateReceiver)
        }


        // Shown last.
        dialog.show()


    }

    /**
     * onClick runs only from Ok, before the dialog closes; Cancel and the don't-request option
     * both just close it.
     */
    fun requestReDownloadDialog(
        context: Context,
        msg: String,
        onClick: () -> Unit
    ) {
        val dialog = Dialog(context)
        val binding = ComponentStudentsRequestRedownloadDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)

        // Set rounded background
        dialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        )

        // An empty title keeps the default title text away.
        dialog.setTitle("")

        binding.okTv.setOnClickListener{
            // The callback runs before the close.
            onClick()// call user confirmation callback
            dialog.cancel()
        }

        binding.cancelTv.setOnClickListener{
            dialog.cancel()
        }

        // The don't-request option closes without reporting.
        binding.dontReqTv.setOnClickListener{
            dialog.cancel()
        }

        // Set custom width and height
        val desiredWidth = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        // Width 90% of the screen; the height is set to wrap the content below.
        val desiredHeight = (context.resources.displayMetrics.heightPixels).toInt()

        val attributes = dialog.window!!.attributes
        attributes.width = desiredWidth
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = attributes

        // Shown last.
        dialog.show()
    }

}

/**
 * A data class, so equals and hashCode compare the Ref holders by identity rather than the strings
 * inside: two fresh forms holding equal text are not equal. lessonName is a plain property with no
 * holder behind it.
 */
data class HolderDailyTeachingDialogForm(
    // The list handlers and the syllabus-structure listener write through these holders, so the
    // add button reads what they set.
    val sylStrucTypeRef: Ref.ObjectRef<String> = emptyStringRef(),
    val sylStrucIdRef: Ref.ObjectRef<String> = emptyStringRef(),
    val sylStrucSubjectMasterIdRef: Ref.ObjectRef<String> = emptyStringRef(),
    val lessonIdRef: Ref.ObjectRef<String> = emptyStringRef(),
    val topicIdRef: Ref.ObjectRef<String> = emptyStringRef(),
    var lessonName: String = ""
) {
    /**
     * Each property reads and writes its holder's element, so code given only the Ref and code
     * using the property see the same value.
     */
    var sylStrucType: String
        get() = sylStrucTypeRef.element
        set(value) { sylStrucTypeRef.element = value }
    var sylStrucId: String
        get() = sylStrucIdRef.element
        set(value) { sylStrucIdRef.element = value }
    var lessonId: String
        get() = lessonIdRef.element
        set(value) { lessonIdRef.element = value }
    var topicId: String
        get() = topicIdRef.element
        set(value) { topicIdRef.element = value }
}

/**
 * Each call makes a new holder, so every form field gets its own Ref starting at "".
 */
private fun emptyStringRef(): Ref.ObjectRef<String> = Ref.ObjectRef<String>().apply { element = "" }
