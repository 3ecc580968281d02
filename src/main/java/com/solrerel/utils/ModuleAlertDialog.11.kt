package com.solrerel.utils

import android.app.Dialog
import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.solrerel.R
import com.solrerel.databinding.ComponentLayoutDailyTeachingTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.DailyTeachingTeacherViewModel
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.RequestDailyTeachingAdd
import java.time.LocalDate
import org.json.JSONArray

/**
 * Builds and shows the teacher's daily-teaching entry dialog. The caller's context must be a
 * TeacherDashboardActivity, because it is cast for the fragment manager and the observer owner.
 */
class ModuleAlertDialog {

    fun showDailyTeachingDialogForTeacher(context: Context,
                                          selectedDate: LocalDate?,
                                          allNames: List<String>,
                                          jsonArray: JSONArray,
                                          viewModel: DailyTeachingTeacherViewModel,
                                          types: List<String>) {

        // Selections shared between the spinner listener, the observers and the add button
        val form = HolderDailyTeachingDialogForm()

        // Keys become topicIds in the request, so each key is one selected topic id.
        val addedChipTextsTopics: HashMap<String, String> = HashMap()
        // Keys become subTopicIds in the request, and the pdf observers are given this map too.
        val addedChipTextsSubTopics: HashMap<String, String> = HashMap()
        val dialog = Dialog(context)
        val default_date: String
        // With no selected date, the from-date defaults to today.
        if (selectedDate == null) {
            default_date = ModuleDateTimePicker.formatDateIntoStandardConstantDate(
                dayOfMonth = LocalDate.now().dayOfMonth.toString(),
                monthOfYear = LocalDate.now().monthValue.toString(),
                year = LocalDate.now().year.toString()
            )
        } else {
            default_date = ModuleDateTimePicker.formatDateIntoStandardConstantDate(
                dayOfMonth = selectedDate.dayOfMonth.toString(),
                monthOfYear = selectedDate.monthValue.toString(),
                year = selectedDate.year.toString()
            )
        }
        val binding: ComponentLayoutDailyTeachingTeacherBinding =
            ComponentLayoutDailyTeachingTeacherBinding.inflate(LayoutInflater.from(context))
        binding.cancelBtn.setOnClickListener {
            dialog.cancel()
        }
        binding.subTopicSpinner.tv.hint = context.getString(R.string.select_subtopics)
        binding.sylStrucSpinner.tv.hint = context.getString(R.string.select_syllabus_structure)
        binding.sylStrucSpinner.tv.setAdapter(
            Utils.getArrayAdapterForSpinnerStringListColorCodedSylStruc(
                context, allNames, types
            )
        )
        binding.lessonSpinner.tv.hint = context.getString(R.string.select_lesson)
        binding.topicSpinner.tv.hint = context.getString(R.string.select_topic)

        binding.fDateEt.setText(default_date)
        binding.subTopicSpinner.tv.hint = context.getString(R.string.select_subtopic)
        dialog.setContentView(binding.root)

        binding.fDateEt.setOnTouchListener(View.OnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.fDateEt.clearFocus()
                // TYPE_NULL keeps the soft keyboard from opening, so the date can only be set
                // through the picker.
                binding.fDateEt.inputType = InputType.TYPE_NULL
                // The academic-year lookup throws if the details list is null or empty. The catch
                // then opens a picker with no academic-year limits, starting from default_date.
                try {
                    val startDate = SessionManager.getTeacherAllLoginInfo(context)
                        .teacherMasterDetails.sectionMasterDetails
                        .sectionsAcadamicYearsDetails!![0].startDate
                    val endDate = SessionManager.getTeacherAllLoginInfo(context)
                        .teacherMasterDetails.sectionMasterDetails
                        .sectionsAcadamicYearsDetails!![0].endDate
                    ModuleDateTimePicker.showDatePickerStartFromDaysHenceBetweenAcademicYear(
                        minDate = startDate,
                        maxDate = endDate,
                        supportFragmentManager = (context as TeacherDashboardActivity).supportFragmentManager,
                        daysHence = 0,
                        title = context.getString(R.string.enter_start_date),
                        onDateSelected = onStartDateSelected(binding)
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    ModuleDateTimePicker.showDatePickerStartFromSelectedDate(
                        (context as TeacherDashboardActivity).supportFragmentManager,
                        default_date,
                        title = context.getString(R.string.select_from_date),
                        onStartDateFallback(binding)
                    )
                }
            }
            // Returning false leaves the touch unconsumed, so the EditText still gets its own
            // handling of the event.
            false
        })

        binding.tDateEt.setOnTouchListener(View.OnTouchListener { view, event ->
            if (binding.fDateEt.text.toString() != "") {
                if (event.action == MotionEvent.ACTION_UP) {
                    binding.tDateEt.clearFocus()
                    binding.tDateEt.inputType = InputType.TYPE_NULL
                    // If the academic-year details are null or empty, this falls back to a picker
                    // that is bounded only by the from-date.
                    try {
                        val startDate = SessionManager.getTeacherAllLoginInfo(context)
                            .teacherMasterDetails.sectionMasterDetails
                            .sectionsAcadamicYearsDetails!![0].startDate
                        val endDate = SessionManager.getTeacherAllLoginInfo(context)
                            .teacherMasterDetails.sectionMasterDetails
                            .sectionsAcadamicYearsDetails!![0].endDate
                        ModuleDateTimePicker.showDatePickerStartAfterASpecificDateWithAcademicYear(
                            minDate = startDate,
                            maxDate = endDate,
                            supportFragmentManager = (context as TeacherDashboardActivity).supportFragmentManager,
                            Date = binding.fDateEt.text.toString(),
                            title = context.getString(R.string.select_to_date),
                            onDateSelected = onToDateSelected(binding)
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        ModuleDateTimePicker.showDatePickerStartAfterASpecificDate(
                            (context as TeacherDashboardActivity).supportFragmentManager,
                            Date = binding.fDateEt.text.toString(),
                            title = context.getString(R.string.select_to_date),
                            onToDateFallback(binding)
                        )
                    }
                }
            }
            false
        })

        val displayMetrics = context.resources.displayMetrics
        // Example: a screen 1080 px wide gives a dialog 972 px wide.
        val dialogWidth = (displayMetrics.widthPixels * 0.9).toInt() // 90% of screen width
        val layoutParams = dialog.window!!.attributes
        layoutParams.width = dialogWidth
        dialog.window?.attributes = layoutParams

        val background = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(background)

        // Choosing a syllabus structure writes its id and type into form and drives the lesson,
        // topic and sub-topic lists that follow.
        binding.sylStrucSpinner.tv.setOnItemClickListener(
            sylStrucItemClickListener(
                jsonArray, form,
                addedChipTextsTopics, addedChipTextsSubTopics, binding, viewModel, context
            )
        )

        // After this cast, later uses of context are smart-cast to TeacherDashboardActivity. These
        // observers follow the activity's lifecycle, not the dialog's.
        viewModel.getLessonListSection().observe(
            context as TeacherDashboardActivity,
            Observer(
                lessonSectionObserver(
                    context, binding, form, addedChipTextsTopics,
                    addedChipTextsSubTopics, viewModel
                )
            )
        )
        viewModel.getTopicListSection().observe(
            context,
            Observer(
                topicSectionObserver(
                    context, binding, addedChipTextsSubTopics, addedChipTextsTopics,
                    viewModel, form
                )
            )
        )
        viewModel.getPdfListSection().observe(
            context,
            Observer(pdfSectionObserver(context, binding, addedChipTextsSubTopics))
        )
        viewModel.getLessonListInstitute().observe(
            context,
            Observer(
                lessonInstituteObserver(
                    context, binding, form, addedChipTextsTopics,
                    addedChipTextsSubTopics, viewModel
                )
            )
        )
        viewModel.getTopicListInstitute().observe(
            context,
            Observer(
                topicInstituteObserver(
                    context, binding, addedChipTextsSubTopics, addedChipTextsTopics,
                    viewModel, form
                )
            )
        )
        viewModel.getPdfListInstitute().observe(
            context,
            Observer(pdfInstituteObserver(context, binding, addedChipTextsSubTopics))
        )
        viewModel.getLessonListAdmin().observe(
            context,
            Observer(
                lessonAdminObserver(
                    context, binding, form, addedChipTextsTopics,
                    addedChipTextsSubTopics, viewModel
                )
            )
        )
        viewModel.getTopicListAdmin().observe(
            context,
            Observer(
                topicAdminObserver(
                    context, binding, addedChipTextsSubTopics, addedChipTextsTopics,
                    viewModel, form
                )
            )
        )
        viewModel.getPdfListAdmin().observe(
            context,
            Observer(pdfAdminObserver(context, binding, addedChipTextsSubTopics))
        )
        binding.addBtn.setOnClickListener {
            ModuleForm.setFormFieldsDefaultBackground(
                context,
                fields = listOf(
                    binding.sylStrucSpinner.tv, binding.lessonSpinner.tv,
                    binding.fDateEt, binding.tDateEt
                )
            )
            // Checks run in a fixed order, and only the first empty field is flagged. The reset
            // above clears any error backgrounds left from an earlier tap. The from-date is not
            // checked because it starts filled with default_date.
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
                // A single request carries every date the helper returns for the from/to range.
                val dateList =
                    ModuleDateTimePicker.getDaysBetweenDates(
                        binding.fDateEt.text.toString(), binding.tDateEt.text.toString()
                    )
                Utils.log("dateList:", ":" + dateList)
                val teacherAllLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
                val selectedProfileTeacher = SessionManager.getSelectedProfileTeacher(context)
                val requestDailyTeachingAdd = RequestDailyTeachingAdd(
                    syllabusStructureId = form.sylStrucId,
                    lessonId = form.lessonId,
                    topicIds = addedChipTextsTopics.keys.toMutableList(),
                    subTopicIds = addedChipTextsSubTopics.keys.toMutableList(),
                    lectureNumber = binding.lecNoEt.text.toString(),
                    dates = dateList,
                    sturcture_role = form.sylStrucType,
                    teacherMasterId = teacherAllLoginInfo.teacherId.toString(),
                    sectionMasterId = teacherAllLoginInfo.sectionMasterId.toString(),
                    instituteMasterId = teacherAllLoginInfo.instituteMasterId.toString(),
                    instituteGradeMasterId = selectedProfileTeacher
                        .instituteGradeMasterDetails.id.toString(),
                    instituteDivisionMasterId = selectedProfileTeacher
                        .instituteDivisionMasterDetails.id.toString(),
                )
                // The dialog closes before the request is sent, so the result is not handled here.
                dialog.cancel()
                viewModel.teacherAddDailyTeaching(context, requestDailyTeachingAdd)
            }
        }
        dialog.show()
    }

}

/**
 * Mutable state shared by the dialog's listeners and observers. An empty string means nothing has
 * been chosen yet, which is what the add button checks for.
 */
data class HolderDailyTeachingDialogForm(
    var sylStrucType: String = "",
    var sylStrucId: String = "",
    var lessonId: String = "",
    var lessonName: String = "",
    var topicId: String = ""
)
