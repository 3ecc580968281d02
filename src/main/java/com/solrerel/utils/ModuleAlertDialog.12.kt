package com.solrerel.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.solrerel.R
import com.solrerel.databinding.ComponentLayoutCompetitiveBookQuestionBankAllInfoBinding
import com.solrerel.databinding.ComponentLayoutContentBookAllInfoBinding
import com.solrerel.databinding.ComponentLayoutContentBookAllInfoWithQbankBinding
import com.solrerel.databinding.ComponentLayoutDailyAssignmentTeacherBinding
import com.solrerel.databinding.ComponentLayoutDailyTeachingTeacherBinding
import com.solrerel.databinding.ComponentLayoutDssTypeBinding
import com.solrerel.databinding.ComponentLayoutUpdateProfileTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.DailyTeachingTeacherViewModel
import com.solrerel.ui.teacher_login.data_classes.TeacherProfile
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref
import org.json.JSONArray

object ModuleAlertDialog {

    // Choosing a syllabus structure clears the lesson, topic and subtopic choices
    // and loads the lessons for the chosen structure type.
    private fun onSyllabusStructureSelected(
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
        // getJSONObject and getString throw JSONException if position is out of range or a key is
        // missing, so each row must carry id, type and subjectMasterId.
        val jsonObject = jsonArray.getJSONObject(position)
        sylStrucId.element = jsonObject.getString("id")
        sylStrucType.element = jsonObject.getString("type")
        sylStrucSubjectMasterId.element = jsonObject.getString("subjectMasterId")
        // Earlier lesson, topic and subtopic picks belong to the old structure, so they are
        // cleared before new lessons load and are never sent with the new structure.
        lessonId.element = ""
        topicId.element = ""
        addedChipTextsTopics.clear()
        addedChipTextsSubTopics.clear()
        Utils.removeAllChips(binding.subTopicSpinner)
        Utils.removeAllChips(binding.topicSpinner)
        // The adapter is dropped before the text is cleared, so the old lesson list can't be shown
        // or picked until the new one arrives.
        binding.lessonSpinner.tv.setAdapter(null)
        binding.lessonSpinner.tv.setText("")
        // Each type sends different ids: "A" sends structure id and subject master id, "I" sends
        // the structure id with an empty fourth value, and any other type sends the structure id
        // as the fourth value with an empty third.
        if (sylStrucType.element == "A") {
            viewModel.getAllLessonsAdmin(context, sylStrucType.element, sylStrucId.element, sylStrucSubjectMasterId.element)
        } else if (sylStrucType.element == "I") {
            viewModel.getAllLessonsInstitute(context, sylStrucType.element, sylStrucId.element, "")
        } else {
            viewModel.getAllLessonsSections(context, sylStrucType.element, "", sylStrucId.element)
        }
    }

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

    fun showDailyAssignmentsDialogForTeacher(
        context: Context,
        dateSelected: String,
        onOkClicked: (typeId: String, fileName: String, file: String) -> Unit
    ) {
        val view = ComponentLayoutDailyAssignmentTeacherBinding.inflate(LayoutInflater.from(context))

        view.takePhotoBtn.btn.text = context.getString(R.string.take_photos)
        // Only the checked callback acts; the other button's own checked callback handles the
        // switch back.
        view.pdfRb.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked) {
                // PDF mode hides the text field and shows the photo button; text mode does the
                // reverse.
                view.assignmentEt.visibility = View.GONE
                view.takePhotoBtn.btn.visibility = View.VISIBLE
            }
        }
        view.textRb.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked) {
                view.assignmentEt.visibility = View.VISIBLE
                view.takePhotoBtn.btn.visibility = View.GONE
            }
        }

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

    fun showPdfInWebview(context: Context, pdfUrl: String) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.component_layout_see_pdf)
        val drawable = context.let { ContextCompat.getDrawable(it, R.drawable.rounded_background_dialog) }
        dialog.window?.setBackgroundDrawable(drawable)
        val webView = dialog.findViewById<WebView>(R.id.wv)
        // With a WebViewClient set, links load inside this WebView instead of being handed to
        // another app.
        webView.webViewClient = object : WebViewClient() {
        }
        val loadingView = dialog.findViewById<View>(R.id.loadingView)

        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        webSettings.displayZoomControls = false

        webView.loadUrl(pdfUrl)
        dialog.setTitle("")
        dialog.show()
    }

    /**
     * readText throws IOException when the file can't be read; declared for Java callers.
     */
    @Throws(IOException::class)
    fun showPdfInWebView(context: Context, pdfFile: File) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.component_layout_see_pdf)
        val drawable = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(drawable)

        val webView = dialog.findViewById<WebView>(R.id.wv)
        val loadingView = dialog.findViewById<View>(R.id.loadingView)
        // The loading view stays visible until onPageFinished hides it.
        loadingView.visibility = View.VISIBLE

        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Hide loading view after page finishes loading
                loadingView.visibility = View.GONE
            }
        }
        // Load PDF from local file
        val pdfContents = pdfFile.readText()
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
        // copyFrom keeps the window's current attributes, so only width and height change.
        params.copyFrom(dialog.window?.attributes)
        val screenWidth = context.resources.displayMetrics.widthPixels
        // For example, a 1080 px wide screen gives a 972 px dialog; the fraction is truncated by
        // toInt().
        params.width = (screenWidth * 0.9).toInt()
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = params


        // The dialog is cancelled before the callback runs, so it is closed before whatever the
        // callback opens. Codes: 1 = PDF, 2 = video.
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


        // Codes: 1 = PDF, 2 = video, 3 = question bank.
        binding.pdfBtn.setOnClickListener {
            dialog.cancel()
            callback(1)
        }
        binding.videoBtn.setOnClickListener {
            dialog.cancel()
            callback(2)
        }
        binding.qBankBtn.setOnClickListener {
            dialog.cancel()
            callback(3)
        }
        dialog.show()
    }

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


        // Codes: 1 = text, 2 = video.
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


        // Codes: 1 = PDF, 2 = question bank.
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

    fun updateProfileTeacherDialog(
        context: Context,
        teacherProfiles: List<TeacherProfile>,
        onOkClicked: (isUpdated: Boolean) -> Unit
    ) {

        // -1 means no profile chosen; submit does nothing while it stays -1.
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


        // One label per profile, in the same order as teacherProfiles, e.g. grade "8", division
        // "B", subject "Science" gives "8-B-Science".
        val list = teacherProfiles.map { profile ->
            "${profile.instituteGradeMasterDetails.gradeName}-${profile.instituteDivisionMasterDetails.divisionName}-${profile.instituteSubjectMasterDetails.subjectName}"
        }
        binding.profileSpinner.tv.setAdapter(Utils.getArrayAdapterForSpinnerStringList(context,list))
        // The spinner list maps one-to-one onto teacherProfiles, so the clicked position can index
        // teacherProfiles directly.
        binding.profileSpinner.tv.setOnItemClickListener { parent, view, position, id ->
            sessionSelectedProfileIndex = position
        }

        // -1 from the session means no saved profile, so the lookup is skipped and nothing is
        // preselected.
        if(teacherProfiles.isNotEmpty() && SessionManager.getSessionProfileTeacherId(context) != -1) {
            var index = teacherProfiles.indexOfFirst { teacherProfile ->
                teacherProfile.id == SessionManager.getSessionProfileTeacherId(context)
            }
            // A saved id that matches none of the given profiles leaves the spinner empty and the
            // index at -1.
            if(index != -1) {
                sessionSelectedProfileIndex = index
                // Passing false sets the text without filtering, so the list isn't narrowed to
                // that one entry and no dropdown opens.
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
            onOkClicked(true)
        }
        dialog.show()
    }
}
