package com.solrerel.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.solrerel.R
import com.solrerel.databinding.ComponentAnnouncementsBinding
import com.solrerel.databinding.ComponentAnnouncementsOnlyTeacherBinding
import com.solrerel.databinding.ComponentAnnouncementsWithTeacherBinding
import com.solrerel.databinding.ComponentLayoutSeePdfBinding
import com.solrerel.databinding.ComponentShowAssignmentDialogBinding
import com.solrerel.databinding.ComponentShowAssignmentExamInfoDialogBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity

object ModuleAlertDialog {

    fun showAssignmentTextInDialog(
        context: Context,
        contentHtmlString: String
    ) {
        val mStyleSheetStr = "<style>.ckContent img{max-width:100% !important; height: auto !important}</style>"
        val htmlStr = "$mStyleSheetStr<div class=\"ckContent\">$contentHtmlString</div>"
        val dialog = Dialog(context)
        val componentLayoutSeePdfBinding =
            ComponentLayoutSeePdfBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(componentLayoutSeePdfBinding.root)
        val wv = dialog.findViewById(R.id.wv) as WebView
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
        dialog.window!!.attributes.width = width
        dialog.window!!.attributes.height = height
        dialog.window?.attributes = dialog.window!!.attributes
        val wd = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(wd)
        dialog.show()
    }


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
        if (writing.isBlank()) {
            componentShowNotificationMessageBinding.textTv.visibility = View.GONE
        }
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
            ModuleFile.downloadPdfOrShowIfAlreadyDownloaded(
                context,
                filePath,
                filePath.split("/").last()
            )
        }
        componentShowNotificationMessageBinding.viewExamTv.setOnClickListener {
            onViewExamClick()
            dialog.cancel()
        }
        val metrics = context.resources.displayMetrics
        val width = (metrics.widthPixels * 0.9).toInt()
        val height = metrics.heightPixels
        dialog.window!!.attributes.width = width
        dialog.window!!.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = dialog.window!!.attributes
        dialog.show()
    }

    fun showAssignmentExamInfoDialog(context: Context, onClick: (btnId: Int) -> Unit) {
        val dialog = Dialog(context)
        val componentShowNotificationMessageBinding =
            ComponentShowAssignmentExamInfoDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(componentShowNotificationMessageBinding.root)
        val wd = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(wd)
        dialog.setTitle("")

        componentShowNotificationMessageBinding.assignExamTv.setOnClickListener {
            onClick(1)
            dialog.cancel()
        }

        componentShowNotificationMessageBinding.trackExamTv.setOnClickListener {
            onClick(2)
            dialog.cancel()
        }

        val metrics = context.resources.displayMetrics
        val width = (metrics.widthPixels * 0.9).toInt()
        val height = metrics.heightPixels
        dialog.window!!.attributes.width = width
        dialog.window!!.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = dialog.window!!.attributes
        dialog.show()
    }

    fun showAnnouncementsPopup(
        context: Context,
        adminNotiCounter: Int,
        insNotiCounter: Int,
        sectionNotiCounter: Int,
        adminLastNotificationStr: String,
        instituteLastNotificationStr: String,
        sectionLastNotificationStr: String
    ) {
        val dialog = Dialog(context, R.style.RoundedDialog)
        val componentAnnouncementBinding =
            ComponentAnnouncementsBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(componentAnnouncementBinding.root)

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

        componentAnnouncementBinding.adminAnnouncementIncView.notiCounterTv.text =
            "$adminNotiCounter"
        componentAnnouncementBinding.instituteAnnouncementIncView.notiCounterTv.text =
            "$insNotiCounter"
        componentAnnouncementBinding.sectionAnnouncementIncView.notiCounterTv.text =
            "$sectionNotiCounter"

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

        componentAnnouncementBinding.notiLL.setOnClickListener {
            if (context is TeacherDashboardActivity) {
                context.navigateToAnnouncementFragment()
            } else if (context is StudentDashboardActivity) {
                context.navigateToAnnouncementFragment()
            }

            dialog.cancel()
        }

        if (context is TeacherDashboardActivity) {
            componentAnnouncementBinding.hostelAnnouncementIncView.fl.visibility = View.GONE
        } else {
            componentAnnouncementBinding.hostelAnnouncementIncView.fl.visibility = View.VISIBLE
            // show student announcements according to role given sidemenu
            if (SessionManager.getSideMenusShowList(context)
                    .contains(Constants.SideMenuIds.ANNOUNCEMENTS.value)
            ) {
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
                componentAnnouncementBinding.hostelAnnouncementIncView.fl.visibility = View.VISIBLE
            } else {
                componentAnnouncementBinding.hostelAnnouncementIncView.fl.visibility = View.GONE
            }
        }

        componentAnnouncementBinding.hostelAnnouncementIncView.tv.setOnClickListener {
            if (context is StudentDashboardActivity) {
                context.navigateToAnnouncementHostelFragment()
            }

            dialog.cancel()
        }

        val params = WindowManager.LayoutParams()
        params.copyFrom(dialog.window?.attributes)
        params.width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = params
        dialog.setTitle(context.getString(R.string.announcements))
        dialog.show()

    }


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

        componentAnnouncementWithTeacherBinding.notiLL.setOnClickListener {
            if (context is TeacherDashboardActivity) {
                context.navigateToAnnouncementFragment()
            } else if (context is StudentDashboardActivity) {
                context.navigateToAnnouncementFragment()
            }
            dialog.cancel()
        }

        val params = WindowManager.LayoutParams()
        params.copyFrom(dialog.window?.attributes)
        params.width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = params
        dialog.setTitle(context.getString(R.string.announcements))
        dialog.show()
    }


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

        componentAnnouncementWithTeacherBinding.notiLL.setOnClickListener {
            if (context is TeacherDashboardActivity) {
                context.navigateToAnnouncementFragment()
            } else if (context is StudentDashboardActivity) {
                context.navigateToAnnouncementFragment()
            }
            dialog.cancel()
        }

        val params = WindowManager.LayoutParams()
        params.copyFrom(dialog.window?.attributes)
        params.width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = params
        dialog.setTitle(context.getString(R.string.announcements))
        dialog.show()
    }
}
