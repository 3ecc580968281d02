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

/**
 * Each custom dialog below follows the same steps: inflate its binding, give the window the
 * rounded background, size it to 90% of the screen width with wrapped height, then show it.
 */
object ModuleAlertDialog {

    /**
     * The empty handler means the button only dismisses the dialog, and nothing else happens.
     */
    fun showErrorAnswerDialog(context: Context, title: String, message: String) {
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton("Ok") { dialog, which ->
            }
            .show()
    }

    /**
     * onOkClicked runs only from the positive button. Cancel, back press or an outside tap all
     * close the dialog without calling it.
     */
    fun showOkCancelDialog(context: Context, title: String, message: String, onOkClicked: () -> Unit) {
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

    fun showDssStudentDialog(
        context: Context,
        syllName: String,
        subject: String,
        lesson: String,
        topicAndSubtopicName: String,
        dataList: List<String>,
        onClick: (Int, String) -> Unit
    ) {
        val dialog = Dialog(context)
        // selectedPos stays -1 until a dropdown row is clicked, so typing text into the field
        // alone never counts as a choice.
        var selectedPos = -1
        val binding: ComponentShowDssStudentDialogBinding = ComponentShowDssStudentDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        val colorDrawable = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(colorDrawable)
        dialog.setTitle("")
        binding.spinner.tv.setHint(ContextCompat.getString(context, R.string.select_teacher))

        // An empty topic name drops that segment entirely, giving "syll - subject - lesson - <date
        // time>" instead of an empty part between two dashes.
        if (topicAndSubtopicName != ""){
            binding.titleEt.setText("$syllName - $subject - $lesson - $topicAndSubtopicName - ${ModuleDateTimePicker.getCurrentDateTimeWithAMPM()}")
        }else{
            binding.titleEt.setText("$syllName - $subject - $lesson - ${ModuleDateTimePicker.getCurrentDateTimeWithAMPM()}")
        }
        // The position passed to onClick is the index of the row the user clicked in this
        // dropdown.
        binding.spinner.tv.setAdapter(Utils.getArrayAdapterForSpinnerStringList(context,dataList))
        binding.spinner.tv.setOnItemClickListener { parent, view, position, id ->
            selectedPos = position
        }

        binding.cancelTv.setOnClickListener {
            dialog.cancel()
        }
        // All backgrounds are reset first, so a field corrected since the last attempt loses its
        // error look. Only the first failing check is flagged on each press.
        binding.okTv.setOnClickListener {
            // Set all form fields default background
            Utils.setFormFieldsDefaultBackground(context, listOf(binding.titleEt, binding.spinner.tv))

            // Only an exactly empty title is rejected; a title of only spaces passes.
            if (binding.titleEt.text.toString() == "") {
                Utils.showToast(context, ContextCompat.getString(context, R.string.enter_dss_title))
                binding.titleEt.background = ModuleForm.getFormFieldErrorBackground(context)
            } else if (selectedPos == -1) {
                Utils.showToast(context, ContextCompat.getString(context, R.string.select_teacher))
                binding.spinner.tv.background = ModuleForm.getFormFieldErrorBackground(context)
            } else {
                // The dialog is cancelled before onClick runs. The title is still read from the
                // view afterwards, because cancelling does not clear the views.
                dialog.cancel()
                onClick(selectedPos, binding.titleEt.text.toString())
            }
        }

        // The width is 90% of the screen width in pixels, truncated by toInt(). For example, 1080
        // px * 0.9 = 972.0, which gives 972 px.
        val percentageWidth = 0.9
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels * percentageWidth
        val screenHeight = displayMetrics.heightPixels
        // The window is changed before show() so the dialog first appears at its final size.
        // Reassigning attributes is what makes the window apply the new width and height.
        val layoutParams = dialog.window!!.attributes
        layoutParams.width = screenWidth.toInt()
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams
        dialog.show()
    }

    fun showDssUpdateTeacherDialog(
        context: Context,
        dataList: List<String>,
        onClick: (Int) -> Unit
    ) {
        val dialog = Dialog(context)
        var selectedPos = -1
        val binding: ComponentShowDssUpdateTeacherDialogBinding = ComponentShowDssUpdateTeacherDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        val colorDrawable = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(colorDrawable)
        dialog.setTitle("")
        binding.spinner.tv.setHint(ContextCompat.getString(context, R.string.select_teacher))

        binding.spinner.tv.setAdapter(Utils.getArrayAdapterForSpinnerStringList(context,dataList))
        binding.spinner.tv.setOnItemClickListener { parent, view, position, id ->
            selectedPos = position
        }

        binding.cancelTv.setOnClickListener {
            dialog.cancel()
        }
        binding.okTv.setOnClickListener {
            // Set all form fields default background
            Utils.setFormFieldsDefaultBackground(context, listOf(binding.spinner.tv))

            // onClick is reached only after a row has been picked. Cancel, or closing the dialog
            // any other way, never calls it.
            if (selectedPos == -1) {
                Utils.showToast(context, ContextCompat.getString(context, R.string.select_teacher))
                binding.spinner.tv.background = ModuleForm.getFormFieldErrorBackground(context)
            } else {
                dialog.cancel()
                onClick(selectedPos)
            }
        }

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

    fun showDssTeacherRejectReasonDialog(
        context: Context,
        onClick: (String) -> Unit
    ) {
        val dialog = Dialog(context)
        val binding: ComponentShowDssRejectReasonDialogBinding = ComponentShowDssRejectReasonDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        val colorDrawable = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(colorDrawable)
        dialog.setTitle("")

        binding.cancelTv.setOnClickListener {
            dialog.cancel()
        }
        binding.okTv.setOnClickListener {
            // Set all form fields default background
            Utils.setFormFieldsDefaultBackground(context, listOf(binding.reasonEt))

            // Only an exactly empty reason is rejected; spaces alone pass. The text is handed to
            // onClick only after the dialog is cancelled.
            if (binding.reasonEt.text.toString() == "") {
                Utils.showToast(context, ContextCompat.getString(context, R.string.enter_reason))
                binding.reasonEt.background = ModuleForm.getFormFieldErrorBackground(context)
            } else {
                dialog.cancel()
                onClick(binding.reasonEt.text.toString())
            }
        }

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

    fun showDssInfoDialog(
        context: Context,
        tcStatus: String,
        vcStatus: String,
        subject: String,
        date: String
    ) {
        // This dialog is read-only and returns nothing. OK only closes it.
        val dialog = Dialog(context)
        val binding: ComponentShowDssInfoDialogBinding = ComponentShowDssInfoDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        val colorDrawable = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(colorDrawable)
        dialog.setTitle("")

        binding.statusTvTC.setText(tcStatus)
        binding.statusTvVC.setText(vcStatus)
        binding.subTv.setText(subject)
        binding.dateTv.setText(date)

        binding.okTv.setOnClickListener {
            dialog.cancel()
        }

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

        binding.emailTv.setText("Email: ${student.email}")
        binding.phoneNo.setText("Phone: ${student.primaryContact}")
        // The status text depends only on isActive, which gives "Active" or "Inactive".
        binding.statusTv.setText("Status: " + if(student.isActive) "Active" else "Inactive")
        binding.updatedAtTv.setText("Updated At: ${student.updatedAt}")

        // Tapping the email or phone text starts the intent but leaves the dialog open.
        binding.emailTv.setOnClickListener {
            ModuleIntent.sendEmailIntent(context, student.email)
        }

        binding.phoneNo.setOnClickListener {
            ModuleIntent.openDialer(context, student.primaryContact)
        }

        binding.okTv.setOnClickListener {
            dialog.cancel()
        }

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
        val adapterTopicsListData: OnlineClassInfoAdapter = OnlineClassInfoAdapter(context)
        binding.rv.adapter = adapterTopicsListData

        binding.ssTv.setText("Subject:" + state.subjectName)
        binding.ssTv.visibility = View.GONE
        binding.subTv.setText(state.subjectName)
        // toMutableList() gives the adapter a new list, so its changes do not touch
        // state.onlineClassTopics.
        adapterTopicsListData.populateDataFirstTimeByGroup(state.onlineClassTopics.toMutableList())

        binding.okTv.setOnClickListener {
            dialog.cancel()
        }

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


}
