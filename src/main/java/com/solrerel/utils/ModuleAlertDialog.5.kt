package com.solrerel.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.solrerel.R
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

/**
 * Builds one-off dialogs. Each call creates a fresh Dialog and binding, so no view state carries
 * over between calls.
 */
class ModuleAlertDialog {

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

        binding.countTv.text = countStr
        binding.downloadCountTv.text = totalDownload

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

            binding.rv.visibility = View.VISIBLE
            binding.rvDownload.visibility = View.GONE
        }

        // The two count labels act as tabs. Each click swaps the filled and outlined backgrounds
        // and text colours, and shows exactly one of the two lists.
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

        val trackStudentsAdapter = TrackStudentsAdapter(context)
        binding.rv.adapter = trackStudentsAdapter
        trackStudentsAdapter.updateData(studentNamesList)

        val trackStudentsAdapter2 = TrackStudentsAdapter(context)
        binding.rvDownload.adapter = trackStudentsAdapter2
        trackStudentsAdapter2.updateData(studentNamesListDownloaded)

        // Calculate width and height (75% width and 50% height)
        val displayMetrics = context.resources.displayMetrics
        // Example: on a 1080x2340 screen this gives an 810x1170 dialog.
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

        dialog.show()
    }

    fun showStudentReportDialog(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        lifecycleScope: LifecycleCoroutineScope,
        userId: String,
        examTypes: List<Result>,
        reportViewModel: ExamResultsFragmentStudentViewModel
    ) {
        val dialog = Dialog(context)

        // An empty string means no exam type has been picked yet, and both buttons refuse to
        // request a report until it changes.
        var examTypeId = ""
        // Captured by the observer through a lambda, so each response reads the button pressed
        // most recently, not the value at registration.
        var btnClicked = ""

        val binding = ComponentLayoutShowStudentReportBinding
            .inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)


        binding.loadingView.pI.isIndeterminate = true
        // Export starts hidden.
        binding.exportReportTv.visibility = View.GONE
        val settings = binding.wv.settings
        settings.defaultTextEncodingName = "utf-8"
        binding.wv.webViewClient = ReportWebViewClient()

        // Enable zoom controls
        settings.javaScriptEnabled = true
        settings.supportZoom = true
        settings.builtInZoomControls = true
        settings.displayZoomControls = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true

        // The WebView is destroyed before cancelling, so it cannot be reused after close.
        binding.closeIB.setOnClickListener {
            binding.wv.destroy()
            dialog.cancel()
        }

        val filteredList = examTypes.filter { it.examName != null }

        // Transform filtered list to a list of exam names
        val examNames = filteredList.mapNotNull { it.examName }


        if (examTypes.isNotEmpty()) {
            val assignmentAdapter = getArrayAdapterForSpinnerStringList(context, examNames)
            binding.testTypeSpinner.tv.setAdapter(assignmentAdapter)
            // The index comes from the adapter built over examNames but is looked up in examTypes.
            binding.testTypeSpinner.tv.setOnItemClickListener { _, _, i, _ ->
                examTypeId = examTypes[i].id.toString()
            }

            binding.testTypeSpinner.tv.hint = ContextCompat.getString(context, R.string.select_exam_type)
        }

        binding.viewReportTv.setOnClickListener {
            val fields = listOf(
                binding.testTypeSpinner.tv
            )
            setFormFieldsDefaultBackground(context, fields)

            if (examTypeId == "") {
                showToast(context, ContextCompat.getString(context, R.string.select_exam_type))
                binding.testTypeSpinner.tv.background = getFormFieldErrorBackground(context)
                return@setOnClickListener
            }

            // Set before the request so the observer knows whether the response is for viewing or
            // exporting.
            btnClicked = "view"
            reportViewModel.getExamReport(
                userId, if (examTypeId != "-1") examTypeId else ""
            )
        }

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

            btnClicked = "export"
            reportViewModel.getExamReport(
                userId, if (examTypeId != "-1") examTypeId else ""
            )
        }

        // Cancelling a Dialog also dismisses it, so on cancel both listeners run and reset() is
        // called twice; reset() must tolerate repeat calls.
        dialog.setOnDismissListener {
            log("1111", ":dismissed")
            reportViewModel.reset()
        }
        dialog.setOnCancelListener {
            log("1111", ":cancelled")
            reportViewModel.reset()
        }

        dialog.setOnShowListener {
            // Observe the LiveData when the dialog is shown
            if (!reportViewModel.examReport.hasActiveObservers()) {
                reportViewModel.examReport.observe(lifecycleOwner, ExamReportObserver(binding, { btnClicked }, lifecycleScope, context))
            }
        }

        // Use the full screen width and height
        val displayMetrics = context.resources.displayMetrics
        // Full screen size, unlike the 75% by 50% track-exam dialog.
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

        dialog.show()


    }

    /**
     * Groups sharing a subjectName keep their input order. Groups come out in ascending
     * subjectName order.
     */
    private fun groupAndSortExamsBySubjectName(examData: List<ResponseSectionStudentWiseReportItem>): List<List<ResponseSectionStudentWiseReportItem>> {
        // Step 1: Group exams by subjectName
        val groupedExams = examData.groupBy { it.subjectName }

        // Step 2: Sort the groups based on subjectName (key)
        val sortedGroupedExams = groupedExams.toSortedMap()

        // Step 3: Return a list of lists, where each outer list contains exams of the same subject
        return sortedGroupedExams.values.toList()
    }

    // Function to calculate statistics
    private fun calculateSubjectStatistics(groupedExams: List<List<ResponseSectionStudentWiseReportItem>>): List<SubjectStatistics> {
        // Map to hold total marks and obtained marks by subject name
        val subjectTotals = mutableMapOf<String, Pair<Int, Int>>()

        // Flatten the grouped exams list to process each exam in sequence
        val exams = groupedExams.flatten()

        exams.forEach { exam ->
            log("entryasdf", ":$exam")
            // Positional destructuring depends on the declaration order of the first four
            // properties of ResponseSectionStudentWiseReportItem.
            val (examName, subjectName, totalMarks, obtainedMarks) = exam

            // Update total marks and obtained marks
            subjectTotals[subjectName].let { currentTotals ->
                log("entryasdf","currentTotals:$currentTotals")
                log("entryasdf","totalMarks:$totalMarks")
                // Example: entries of 80/100 and 45/50 for one subject accumulate to 150 total and
                // 125 obtained.
                val newTotalMarks = (currentTotals?.first ?: 0) + totalMarks.toInt()
                val newObtainedMarks = (currentTotals?.second ?: 0) + obtainedMarks.toInt()

                // mutableMapOf keeps insertion order, so the statistics follow the order of the
                // flattened input.
                subjectTotals[subjectName] = Pair(newTotalMarks, newObtainedMarks)
            }
        }

        // Convert map to a list of statistics objects with calculated overall percentage
        return subjectTotals.map { (subjectName, totals) ->
            val (totalMarks, obtainedMarks) = totals
            // Example: 125 of 150 gives "83.33". Formatting uses the default locale, so the
            // decimal separator may differ. A total of 0 yields "NaN", or "Infinity" when obtained
            // marks are positive.
            val overallPercentage = String.format("%.2f", (totals.second/totals.first.toDouble()*100))

            SubjectStatistics(
                subjectName = subjectName,
                totalMarks = totalMarks,
                obtainedMarks = obtainedMarks,
                percentage = overallPercentage
            )
        }
    }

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
                // The dialog is dismissed before the callback runs.
                onOkClicked.invoke()
            }
            .show()
    }

    fun showThreeBtnsDialog(
        context: Context,
        title: String,
        message: String,
        positiveBtnStr:String,
        negativeBtnStr:String,
        neutralBtnStr:String,
        onClick: (String) -> Unit
    ) {
        // The callback receives "1" for positive, "2" for negative and "3" for neutral.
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

    fun showPositiveAndNeutralBtnsDialog(
        context: Context,
        title: String,
        message: String,
        positiveBtnStr:String,
        neutralBtnStr:String,
        onClick: (String) -> Unit
    ) {
        // Same codes as showThreeBtnsDialog: "1" for positive, "3" for neutral. "2" never occurs
        // here.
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

}
