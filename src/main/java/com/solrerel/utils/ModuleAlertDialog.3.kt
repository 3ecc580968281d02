package com.solrerel.utils

import android.app.Dialog
import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResultResponseCommonGetDss
import com.solrerel.databinding.ComponentShowTeacherApproveVideoDssDialogBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import java.time.LocalDate

object ModuleAlertDialog {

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
        val dialog = Dialog(context)
        val binding =
            ComponentShowTeacherApproveVideoDssDialogBinding
                .inflate(
                    LayoutInflater.from(context)
                )
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog))
        dialog.setTitle("")

        // setup the data into the ui
        binding.apply {
            teacherEmailEt.setText(tEmailM)
            titleEt.setText("DSS Meet: " + state.title)

            // Title and email use the default background, while the date and time fields use the
            // white variant. The OK handler resets them with the same white variant.
            ModuleForm.setFormFieldsDefaultBackground(
                context,
                listOf(titleEt, teacherEmailEt)
            )

            ModuleForm.setFormFieldsDefaultBackgroundWhite(
                context,
                listOf(sDateEt, sTimeEt, eDateEt, eTimeEt)
            )

            // Defaulting the start date to today means the start time picker, which needs a
            // non-blank start date, can open at once.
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
            // Cancelling closes the dialog without calling onClick. The cancel button does the
            // same.
            dialog.cancel()
        }

        binding.sDateEt.setOnTouchListener { v, event ->

            if (event.action == MotionEvent.ACTION_UP) {
                binding.sDateEt.clearFocus();
                // TYPE_NULL keeps the soft keyboard from opening, so the field's text comes only
                // from the picker callback. The other three date and time fields do the same.
                binding.sDateEt.inputType = InputType.TYPE_NULL
                try {
                    // The `!!` and `[0]` throw when the login info has no academic-year list or an
                    // empty one, which sends control to the catch. Both picker calls cast context
                    // to TeacherDashboardActivity, so this dialog works only from that activity.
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

            // Returning false leaves the touch unconsumed, so the field still gets its normal
            // touch handling while the picker opens on ACTION_UP.
            return@setOnTouchListener false
        }
        binding.sTimeEt.setOnTouchListener { v, event ->

            if (event.action == MotionEvent.ACTION_UP) {
                binding.sTimeEt.clearFocus();
                binding.sTimeEt.inputType = InputType.TYPE_NULL

                // Fields unlock in order: start time needs a start date, end date needs a start
                // time, and end time needs an end date. A tap on a locked field does nothing.
                if (binding.sDateEt.text.isNotBlank())
                    // The current text is passed in, so the picker can start from the time already
                    // chosen.
                    ModuleDateTimePicker.showTimePicker(
                        (context as TeacherDashboardActivity).supportFragmentManager,
                        ContextCompat.getString(context, R.string.enter_start_time),
                        binding.sTimeEt.text.toString()
                    ) { time ->
                        binding.sTimeEt.setText(
                            ModuleDateTimePicker.formatTimeIntoStandardConstantTime(

                                time.split("-")[0],
                                time.split("-")[1],
                                time.split("-")[2]
                            )
                        )
                    }
            }

            return@setOnTouchListener false
        }

        binding.eDateEt.setOnTouchListener { v, event ->

            if (event.action == MotionEvent.ACTION_UP) {
                binding.eDateEt.clearFocus();
                binding.eDateEt.inputType = InputType.TYPE_NULL

                if (binding.sTimeEt.text.isNotBlank()) {

                    try {

                        // The start date text is passed as the lower bound, so the end date cannot
                        // be picked before it.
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

            return@setOnTouchListener false
        }
        binding.eTimeEt.setOnTouchListener { v, event ->

            if (event.action == MotionEvent.ACTION_UP) {
                binding.eTimeEt.clearFocus();
                binding.eTimeEt.inputType = InputType.TYPE_NULL
                if (binding.eDateEt.text.isNotBlank())
                    ModuleDateTimePicker.showTimePicker(
                        (context as TeacherDashboardActivity).supportFragmentManager,
                        ContextCompat.getString(context, R.string.enter_end_time),
                        binding.eTimeEt.text.toString()
                    ) { time ->
                        binding.eTimeEt.setText(
                            ModuleDateTimePicker.formatTimeIntoStandardConstantTime(

                                time.split("-")[0],
                                time.split("-")[1],
                                time.split("-")[2]
                            )
                        )
                    }
            }

            return@setOnTouchListener false
        }

        binding.okTv.setOnClickListener {

            // All four date and time fields are reset to the plain background first, so only the
            // field failing this check is marked.
            ModuleForm.setFormFieldsDefaultBackgroundWhite(
                context,
                listOf(binding.sDateEt, binding.sTimeEt, binding.eDateEt, binding.eTimeEt)
            )

            // Checks run in field order and stop at the first blank field, so one toast and one
            // marked field appear per tap.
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
                val totalTimeInMins =
                    ModuleDateTimePicker.getTotalTimeInMinsBetweenTwoDatetimes(
                        binding.sDateEt.text.toString(),
                        binding.sTimeEt.text.toString(),
                        binding.eDateEt.text.toString(),
                        binding.eTimeEt.text.toString()
                    )
                // A zero-minute span is rejected as well, so the end must be strictly later than
                // the start. All four fields are marked because any of them may be wrong.
                if (totalTimeInMins.toInt() <= 0) {
                    Utils.showToast(context, ContextCompat.getString(context, R.string.end_datetime_cannot_be_earlier_than_start_datetime))

                    binding.sDateEt.background =
                        ModuleForm.getFormFieldErrorBackgroundWhite(context)
                    binding.sTimeEt.background =
                        ModuleForm.getFormFieldErrorBackgroundWhite(context)
                    binding.eDateEt.background =
                        ModuleForm.getFormFieldErrorBackgroundWhite(context)
                    binding.eTimeEt.background =
                        ModuleForm.getFormFieldErrorBackgroundWhite(context)
                } else {
                    // The dialog closes before onClick runs, and the values are then read from the
                    // views of the closed dialog.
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

        binding.cancelTv.setOnClickListener {
            dialog.cancel()
        }


        // set the dialog responsive
        val width = (context.resources.displayMetrics.widthPixels * 0.90).toInt()
        val height = context.resources.displayMetrics.heightPixels
        dialog.window!!.attributes.apply {
            this.width = width
            // WRAP_CONTENT lets the dialog's height follow its content.
            this.height = WindowManager.LayoutParams.WRAP_CONTENT
            // The changed attributes are applied only when they are set back on the window.
            dialog.window?.setAttributes(this)
        }

        dialog.show()

    }

}
