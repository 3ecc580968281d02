package com.solrerel.utils

import android.app.Dialog
import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.link.LinkHandler
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener
import com.github.barteksc.pdfviewer.model.LinkTapEvent
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.solrerel.R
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

// Builds and shows the various alert and question dialogs, such as exam question overviews,
// subscription prompts, student form editors, DSS report entry and PDF viewers.
object ModuleAlertDialog {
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
        val dialog = Dialog(context)
        val binding = ComponentLayoutShowAllQuestionsStudentStartExamBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        // The adapter hands back a pair that is destructured as (status, qNo) and forwarded in
        // that order, and the dialog is cancelled before the caller's callback runs.
        val qAdapter = AllQuestionsShowExamAdapter(context) { (status, qNo) ->
            dialog.cancel()
            onClicked(status, qNo)
        }
        binding.rv.adapter = qAdapter
        qAdapter.updateData(questionsList,reviewStatusList,qStatusList,qVisitedStatusList)
        binding.apply {
            closeIB.setOnClickListener {
                dialog.cancel()
            }
        }

        var answeredCount = 0
        var notAnsweredCount = 0
        var reviewedCount = 0
        var notVisitedCount = 0
        for(i in qStatusList.indices){
            // Every entry lands in exactly one of answered or not answered, so the two counts
            // always add up to qStatusList.size.
            if(qStatusList[i].optionSelected != "") answeredCount++
            if(qStatusList[i].optionSelected == "") notAnsweredCount++
        }
        // Review and visit flags are counted from their own lists, so one question can count as
        // both answered and reviewed.
        for(i in reviewStatusList.indices){
            if(reviewStatusList[i].reviewStatus) reviewedCount++
        }
        for(i in qVisitedStatusList.indices){
            if(!qVisitedStatusList[i].visitedStatus) notVisitedCount++
        }
        binding.apply {
            answeredTv.text = answeredCount.toString()
            notAnsweredTv.text = notAnsweredCount.toString()
            reviewedTv.text = reviewedCount.toString()
            notVisitedTv.text = notVisitedCount.toString()
        }

        // On a 1080x2400 screen this gives a 972x1920 dialog window.
        val width = (context.resources.displayMetrics.widthPixels*0.9).toInt()
        val height = (context.resources.displayMetrics.heightPixels*0.8).toInt()
        val params = dialog.window!!.attributes
        params.width = width
        params.height = height
        // The changed attributes only take effect once they are written back to the window.
        dialog.window?.attributes = params
        val drawable = ContextCompat.getDrawable(
            context, R.drawable.rounded_background_dialog
        )
        dialog.window?.setBackgroundDrawable(drawable)

        // Countdown
        if(SessionManager.getUserType(context) == "S")
        {
            // "hh" with "a" expects a 12-hour time plus an AM/PM marker, such as "09:30 AM".
            // Locale.ENGLISH keeps that marker parseable whatever the device language is. Text
            // that does not match makes parse throw ParseException.
            val format = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH)
            val sourceDateTime = Utils.convertDateOnlyDateNotTime(sDate) + " " + sTime
            val startDate = format.parse(sourceDateTime)
            val endDateString = format.parse(Utils.convertDateOnlyDateNotTime(endDate) + " " + endTime)
            val currentDate = System.currentTimeMillis()
            val startTime = startDate.time

            // This goes negative once the end time has passed. A CountDownTimer started with a
            // non-positive duration calls onFinish without ticking, so timerTv keeps its earlier
            // text.
            val diffTime = endDateString.time - currentDate

            object : CountDownTimer(diffTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // For example, 3,725,000 ms gives 1 h, 2 min and 5 s, shown as "01:02:05".
                    // Hours never wrap at 24, so 26 hours shows as "26:00:00".
                    val hour = millisUntilFinished / (60 * 60 * 1000)
                    val minute = millisUntilFinished / (60 * 1000) % 60
                    val second = millisUntilFinished / 1000 % 60
                    binding.timerTv.text = String.format(Locale.ENGLISH, "%02d:%02d:%02d", hour, minute, second)
                }

                override fun onFinish() {
                }
            }.start()
        }


        else if(SessionManager.getUserType(context) == "T"){
            val format = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
            val sourceDateTime = Utils.convertDateOnlyDateNotTime(sDate).toString()
            val startDate = format.parse(sourceDateTime)
            val endDateString = format.parse(Utils.convertDateOnlyDateNotTime(endDate).toString())
            val currentDate = System.currentTimeMillis()
            val startTime = startDate.time

            val diffTime = endDateString.time - currentDate

            // Teachers count down the remaining time handed in by the caller
            object : CountDownTimer(remainingTimeT, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val hour = millisUntilFinished / (60 * 60 * 1000)
                    val minute = millisUntilFinished / (60 * 1000) % 60
                    val second = millisUntilFinished / 1000 % 60
                    binding.timerTv.text = String.format(Locale.ENGLISH, "%02d:%02d:%02d", hour, minute, second)
                }

                override fun onFinish() {
                }
            }.start()
        }


        dialog.show()
    }

    fun showJustOkDialogSubscription(context: Context, type:Int, title: String, message: String, onOkClicked:() -> Unit) {
        // 0 selects the basic style and 1 the premium style. Any other value, including negatives,
        // falls through to the gold style.
        val builder = if(type==0){
            MaterialAlertDialogBuilder(context, R.style.AlertDialogStyleBasic)
        }
        else if(type==1){
            MaterialAlertDialogBuilder(context, R.style.AlertDialogStylePremium)
        }
        else{
            MaterialAlertDialogBuilder(context, R.style.AlertDialogStyleGold)
        }
        builder
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("Ok") { dialog, which ->
                onOkClicked()
            }
            .show()
    }
    /**
     * The buttons have empty handlers, so every one of them only closes the dialog.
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
    fun showUpdateStudentFormDialog(context: Context, title: String, email:String, phone:String,onOkClicked:(email:String, phone:String) -> Unit) {
        // With a null root, the layout params on the XML root are dropped, and the dialog sizes
        // the view itself.
        val layout: View = LayoutInflater.from(context).inflate(R.layout.component_layout_edit_student, null)
        val emailEt: EditText = layout.findViewById<View>(R.id.emailEt) as EditText
        val mobileEt: EditText = layout.findViewById<View>(R.id.mobileEt) as EditText
        emailEt.setText(email)
        mobileEt.setText(phone)

        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setView(layout)
            .setPositiveButton("Ok") { _, _ -> onOkClicked(emailEt.text.toString(),mobileEt.text.toString()) }
            .setNegativeButton("Cancel") { _, _ -> }
            .show()

    }
    fun showReportDssDialog(context: Context,reportStr:String, onClick:(report:String) -> Unit) {
        val di = Dialog(context)
        val binding = ComponentLayoutDssReportBinding.inflate(LayoutInflater.from(context))
        di.setContentView(binding.root)

        val drawable = ContextCompat.getDrawable(
            context, R.drawable.rounded_background_dialog
        )
        di.window?.setBackgroundDrawable(drawable)
        di.setTitle("")
        val width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        val height = context.resources.displayMetrics.heightPixels
        val params = di.window!!.attributes
        params.width = width
        // The height follows the content rather than the screen, so the report box grows as
        // needed.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        di.window?.attributes = params

        di.show()
        binding.reportEt.setText(reportStr)
        binding.cancelTv.setOnClickListener {
            di.cancel()
        }
        binding.reportTv.setOnClickListener{
            // The error background is cleared first, so a field flagged on an earlier tap looks
            // normal again when it passes.
            ModuleForm.setFormFieldsDefaultBackground(context,listOf(binding.reportEt))
            // isBlank also rejects input made only of spaces. The text that passes is handed on
            // untrimmed.
            if(binding.reportEt.text.isBlank()){
                Utils.showToast(context, ContextCompat.getString(context, R.string.enter_dss_report))
                binding.reportEt.background = ModuleForm.getFormFieldErrorBackground(context)
            }
            else {
                // The callback runs before the dialog closes. On a failed check the dialog stays
                // open for correction.
                onClick(binding.reportEt.text.toString())
                di.cancel()
            }
        }
    }


    fun showUpdateStudentFormDialogTwo(context: Context, title: String, email:String, phone:String,onOkClicked:(email:String, phone:String) -> Unit) {
        val di = Dialog(context)
        di.setContentView(R.layout.component_layout_edit_student)
        val drawable = ContextCompat.getDrawable(
            context, R.drawable.rounded_background_dialog
        )
        di.window?.setBackgroundDrawable(drawable)
        val emailEt: EditText = di.findViewById<View>(R.id.emailEt) as EditText
        val mobileEt: EditText = di.findViewById<View>(R.id.mobileEt) as EditText
        emailEt.setText(email)
        mobileEt.setText(phone)
        ModuleForm.setInputTypePhoneWith10DigitsMax(mobileEt)
        val okBtn = di.findViewById<Button>(R.id.okBtn)
        okBtn.setOnClickListener{
            val emailStr = emailEt.text.toString()
            val phoneStr = mobileEt.text.toString()
            ModuleForm.setFormFieldsDefaultBackground(context, listOf(emailEt, mobileEt))
            // Email is checked before phone, so only the first failing field is highlighted and
            // reported per tap.
            if (!ModuleDataValidation.isValidEmail(emailStr)) {
                emailEt.background = ModuleForm.getFormFieldErrorBackground(context)
                Utils.showToast(context, context.getString(R.string.please_enter_a_valid_email_address))
            }
            else if(!ModuleDataValidation.isValidPhoneNo(phoneStr)){
                mobileEt.background = ModuleForm.getFormFieldErrorBackground(context)
                Utils.showToast(context, context.getString(R.string.mobile_number_must_be_of))
            }
            else{
                onOkClicked(emailStr,phoneStr)
                // The dialog is dismissed only after both checks pass.
                di.dismiss()
            }
        }
        di.setTitle(title)
        di.show()
    }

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
        val layoutParams = WindowManager.LayoutParams()
        // Copying the current attributes keeps the window's other settings and overrides only the
        // size.
        layoutParams.copyFrom(dialog.window?.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.attributes = layoutParams
        if (pdfFile.exists()) {
            Utils.log("pagecounasdft23::", "sdf3")
            try {
                var userSwiped = false
                val pdfView: PDFView = binding.pdfView
                pdfView.fromFile(pdfFile)
                    .enableSwipe(false)
                    .swipeHorizontal(true)
                    .pageSnap(true)
                    .pageFitPolicy(FitPolicy.BOTH)
                    .autoSpacing(true)
                    .linkHandler(object : LinkHandler {
                        // An empty handler means tapping a link inside the PDF does nothing.
                        override fun handleLinkEvent(event: LinkTapEvent) {
                        }
                    })
                    .enableDoubletap(true)
                    .pageFling(true)
                    .onPageChange { page, pageCount ->
                        userSwiped = true
                        // page is zero-based, so page 2 of 5 gives 3 / 5 * 100 = 60. The Float
                        // division stops integer division from truncating everything below the
                        // last page to 0.
                        binding.lPI.progress = ((page + 1).toFloat() / pageCount * 100).toInt()
                        Utils.log("pagecount556666::", ":" + pageCount)
                        Utils.log("pagecount5566661323::", ":" + page)
                    }
                    .onPageScroll(object : OnPageScrollListener {
                        override fun onPageScrolled(page: Int, positionOffset: Float) {
                        }
                    })
                    .onLoad(object : OnLoadCompleteListener {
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
            // The dialog is still shown below this, with an empty viewer and only the close button
            // working.
            Toast.makeText(context, "PDF file not found", Toast.LENGTH_SHORT).show()
        }
        binding.closeIB.setOnClickListener(View.OnClickListener { dialog.cancel() })
        dialog.show()
    }
}
