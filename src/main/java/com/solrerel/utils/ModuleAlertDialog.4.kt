package com.solrerel.utils

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.InputType
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseTeacherStudentsResultItem
import com.solrerel.databinding.ComponentShowTeacherScheduleDssDialogBinding
import com.solrerel.databinding.ComponentStudentResultsInTeacherExamDialogBinding
import com.solrerel.databinding.ComponentTeacherSendNotificationToStudentsDialogBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.exam_schedule.adapter_classes.ResultsListAdapter
import java.time.LocalDate

// Dialogs for the teacher's DSS schedule, notifications to students, exam results
// and an OK/Cancel prompt.
object ModuleAlertDialog
{
        fun showTeacherDssSchedule(context: Context,onClick:(startDate:String,startTime:String) -> Unit)
        {
            val dialog = Dialog(context)
            val binding = ComponentShowTeacherScheduleDssDialogBinding.inflate(
                LayoutInflater.from(
                    context))
            dialog.setContentView(binding.root)
            dialog.window?.setBackgroundDrawable(
                ContextCompat.getDrawable(context,
                R.drawable.rounded_background_dialog))
            dialog.setTitle("")

            ModuleForm.setFormFieldsDefaultBackgroundWhite(context,listOf(binding.sDateEt,binding.sTimeEt))
            // Prefill with today's date in the standard format, so a teacher can go straight to
            // picking a time.
            val sDate = ModuleDateTimePicker.formatDateIntoStandardConstantDate(LocalDate.now().dayOfMonth.toString(),LocalDate.now().monthValue.toString(),LocalDate.now().year.toString())
            binding.sDateEt.setText(sDate)

            binding.closeBtn.setOnClickListener {
                dialog.cancel()
            }
            binding.sDateEt.setOnTouchListener { view, event ->
                if(event.action == MotionEvent.ACTION_UP)
                {
                    binding.sDateEt.clearFocus()
                    // TYPE_NULL stops the soft keyboard from opening, so this field is filled only
                    // through the picker.
                    binding.sDateEt.inputType = InputType.TYPE_NULL

                    try {
                        // Throws when the academic-year list is null or empty, and the catch then
                        // opens the picker without academic-year limits.
                        val startDate = SessionManager.getTeacherAllLoginInfo(context).teacherMasterDetails.sectionMasterDetails.sectionsAcadamicYearsDetails!![0].startDate
                        val endDate = SessionManager.getTeacherAllLoginInfo(context).teacherMasterDetails.sectionMasterDetails.sectionsAcadamicYearsDetails!![0].endDate

                        // The context must be a TeacherDashboardActivity, because the picker needs
                        // its supportFragmentManager.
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
                // Returning false leaves the touch unconsumed, so the field still gets its normal
                // touch handling after the picker is opened.
                false
            }
            binding.sTimeEt.setOnTouchListener { view, event ->
                if(event.action == MotionEvent.ACTION_UP)
                {
                    binding.sTimeEt.clearFocus()
                    binding.sTimeEt.inputType = InputType.TYPE_NULL


                    // The time picker opens only once a date is present. The date is prefilled
                    // with today, so this normally holds. The current time text is passed as the
                    // picker's starting value.
                    if(binding.sDateEt.text.isNotBlank()) {
                        ModuleDateTimePicker.showTimePicker((context as TeacherDashboardActivity).supportFragmentManager,ContextCompat.getString(context,R.string.enter_start_time),binding.sTimeEt.text.toString()) { selection ->
                            binding.sTimeEt.setText(selection)
                            ModuleForm.setFormFieldsDefaultBackgroundWhite(context,listOf(binding.sDateEt,binding.sTimeEt))
                        }


                    }

                }
                false
            }

            binding.okTv.setOnClickListener {
                // Reset both fields to the normal background first, so an error mark from an
                // earlier tap does not linger.
                ModuleForm.setFormFieldsDefaultBackgroundWhite(context,listOf(binding.sDateEt,binding.sTimeEt))
                // Date is checked before time, and only the first missing field is marked and
                // reported.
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
                    // The callback runs before the dialog closes. The notification dialog closes
                    // first instead.
                    onClick(binding.sDateEt.text.toString(),binding.sTimeEt.text.toString())
                    dialog.cancel()
                }
            }

            binding.cancelTv.setOnClickListener {
                dialog.cancel()
            }
            // Dialog width is 90% of the screen. For example, 1080 px gives 972 px. Height wraps
            // its content.
            val width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
            val height = (context.resources.displayMetrics.heightPixels * 1).toInt()
            val params: ViewGroup.LayoutParams? = dialog.window!!.attributes
            params!!.width = width
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // The window attributes are read, changed and assigned back, because changing the copy
            // alone does not resize the window.
            dialog.window?.attributes = params as WindowManager.LayoutParams
            dialog.show()
        }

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

            // The header names the grade and division of the teacher's selected profile.
            binding.headerTv.text = "Send notification to all students and/or parents of Class: ${SessionManager.getSelectedProfileTeacher(context).instituteGradeMasterDetails.gradeName} Division: ${SessionManager.getSelectedProfileTeacher(context).instituteDivisionMasterDetails.divisionName}"

            binding.eDateEt.setOnTouchListener { v, event ->
                if(event.action == MotionEvent.ACTION_UP)
                {
                    binding.eDateEt.clearFocus()
                    binding.eDateEt.inputType = InputType.TYPE_NULL

                    // Expiry date is chosen only through the picker, with an offset of 0 days.
                    ModuleDateTimePicker.showDatePickerStartFromDaysHence((context as TeacherDashboardActivity).supportFragmentManager,0,ContextCompat.getString(context,R.string.enter_expiry_date)) { dateString ->
                        binding.eDateEt.setText(dateString)
                    }
                }
                false
            }


            binding.okTv.setOnClickListener {
                // Clear earlier error marks before revalidating. Checks run in order audience,
                // title, description, expiry, and stop at the first failure.
                ModuleForm.setFormFieldsDefaultBackground(context,listOf(binding.titleEt,binding.descEt,binding.eDateEt))

                // At least one audience must be ticked. No field is marked for this error, only a
                // toast is shown.
                if(!binding.parentsCb.isChecked && !binding.studentsCb.isChecked)
                {
                    Utils.showToast(context,ContextCompat.getString(context,R.string.select_parents_and_or_students))
                }
                else if(binding.titleEt.text.isBlank())
                {
                    Utils.showToast(context,ContextCompat.getString(context,R.string.enter_noti_title))
                    binding.titleEt.background = ModuleForm.getFormFieldErrorBackground(context)

                }
                else if(binding.descEt.text.isBlank())
                {
                    Utils.showToast(context,ContextCompat.getString(context,R.string.enter_noti_desc))
                    binding.descEt.background = ModuleForm.getFormFieldErrorBackground(context)

                }
                else if(binding.eDateEt.text.isBlank())
                {
                    Utils.showToast(context,ContextCompat.getString(context,R.string.enter_expiry_date))
                    binding.eDateEt.background = ModuleForm.getFormFieldErrorBackground(context)

                }

                else
                {
                    dialog.cancel()
                    // Each audience flag is "1" when ticked and an empty string when not. Both
                    // flags may be "1".
                    onClick(binding.titleEt.text.toString(),binding.descEt.text.toString(),if(binding.parentsCb.isChecked) "1" else "",if(binding.studentsCb.isChecked) "1" else "",binding.eDateEt.text.toString())
                }

            }

            binding.cancelTv.setOnClickListener {
                dialog.cancel()
            }
            val width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
            val height = (context.resources.displayMetrics.heightPixels * 1).toInt()
            val params: ViewGroup.LayoutParams? = dialog.window!!.attributes
            params!!.width = width
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.window?.attributes = params as WindowManager.LayoutParams
            dialog.show()
        }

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

            // The adapter is attached before the data is given to it.
            val adapter = ResultsListAdapter(context)
            binding.resultsRv.adapter = adapter
            adapter.updateData(data)




            // The results list gets a fixed size of 90% width and 50% height. For example, a
            // 1080×2400 px screen gives 972×1200 px, so long lists scroll inside it.
            val width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
            val height = (context.resources.displayMetrics.heightPixels * 0.5).toInt()
            val params: ViewGroup.LayoutParams? = dialog.window!!.attributes
            params!!.width = width
            params.height = height
            dialog.window?.attributes = params as WindowManager.LayoutParams
            dialog.show()




        }
        // Passes "ok" or "cancel" to the callback. Closing the dialog by back or an outside tap
        // calls neither.
        fun showOkCancelDialogWithCancelReturnToo(context:Context,title:String,message:String,onClicked:(result:String)->Unit)
        {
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


}
