package com.solrerel.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.WindowManager
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.DaumResponseTeacherGetOnlineClasses
import com.solrerel.databinding.ComponentShowConfirmDialogBinding
import com.solrerel.databinding.ComponentShowCouponDialogBinding
import com.solrerel.databinding.ComponentShowDropdownSpinnerDialogBinding
import com.solrerel.databinding.ComponentShowLogoutDialogBinding
import com.solrerel.databinding.ComponentShowOnlineClassInfoDialogBinding
import com.solrerel.databinding.ComponentShowUpdateDssVdcDialogBinding
import com.solrerel.ui.student_dashboard.ui.online_class_list_student.adapters.OnlineClassListInfoStudentAdapter

/**
 * Each method builds a new Dialog and binding per call, and no state is kept between calls.
 */
class ModuleAlertDialog {

    fun showOnlineClassInfoDialogStudent( context: Context, state: DaumResponseTeacherGetOnlineClasses) {
        val dialog = Dialog(context)
        val binding = ComponentShowOnlineClassInfoDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        val drawable = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(drawable)
        // An empty title keeps the default dialog title text blank.
        dialog.setTitle("")
        val adapter = OnlineClassListInfoStudentAdapter(context)
        binding.rv.adapter=adapter

        binding.ssTv.text="Subject:${state.subjectName}"
        // The prefixed subject line is filled but hidden; the subject shows in subTv without the
        // "Subject:" prefix.
        binding.ssTv.visibility=GONE
        binding.subTv.text=state.subjectName
        // The topics are copied into a new mutable list, which the adapter receives.
        adapter.populateDataFirstTimeByGroup(state.onlineClassTopics.toMutableList())
        binding.okTv.setOnClickListener{
            dialog.cancel()
        }
        // The width is 90% of the screen, e.g. 1080 px wide gives 972 px. The height wraps the
        // content.
        val desiredWidth: Int = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        val desiredHeight: Int = context.resources.displayMetrics.heightPixels
        // Window attributes are changed after setContentView and before show, so the size applies
        // when the dialog first appears.
        val layoutParams: WindowManager.LayoutParams = dialog.window!!.attributes
        layoutParams.width = desiredWidth
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams
        dialog.show()
    }

    fun showUpdateDssVDCDialog( context: Context, onClick: (String) -> Unit) {
        val dialog = Dialog(context)
        val binding = ComponentShowUpdateDssVdcDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        val drawable = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(drawable)
        dialog.setTitle("")

        binding.openMeetTv.setOnClickListener {
            // The dialog stays open while the Meet app is launched, so the user can come back and
            // enter the text.
            Utils.openGoogleMeetApp(context)
        }

        // Set click listeners
        binding.okTv.setOnClickListener {
            // Text is passed exactly as entered, with no blank check, so the callback may receive
            // an empty string.
            onClick(binding.titleEt.text.toString()) // Invoke onClick with the entered text
          // Dismiss the dialog
            dialog.cancel()
        }

        // Calculate width and height based on screen dimensions
        val desiredWidth: Int = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        val desiredHeight: Int = context.resources.displayMetrics.heightPixels
        val layoutParams: WindowManager.LayoutParams = dialog.window!!.attributes
        layoutParams.width = desiredWidth
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams
        dialog.show()
    }

    fun showDropdownSpinnerDialog(context: Context,title: String,desc: String,label: String,spinnerHint:String,dataList:List<String>,onClick: (Int) -> Unit) {
        val dialog = Dialog(context)
        // -1 means nothing picked yet; it is local to this call, so every dialog starts
        // unselected, and only the dropdown item listener below changes it.
        var selectedPos: Int = -1

        val binding = ComponentShowDropdownSpinnerDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        val drawable = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(drawable)
        dialog.setTitle("")

        // Empty strings hide their views; the text is still assigned, which is harmless for hidden
        // views.
        if(title=="")binding.titleTv.visibility= GONE
        if(desc=="")binding.descTV.visibility= GONE
        if(label=="")binding.spinnerLabelTv.visibility= GONE
            binding.titleTv.text=title
            binding.descTV.text=desc
            binding.spinnerLabelTv.text=label

        binding.spinner.tv.hint=spinnerHint
        binding.spinner.tv.setAdapter(Utils.getArrayAdapterForSpinnerStringList(context,dataList))

        // Only picking an item from the list sets the position; typing into the field leaves it
        // unchanged.
        binding.spinner.tv.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                selectedPos = position
            }


        // Set click listeners
        binding.cancelTv.setOnClickListener {
            dialog.cancel()
            // Cancel reports -1, the same value as "nothing picked", so the caller must treat -1
            // as cancelled. Back or outside-tap dismissal calls no callback at all.
            onClick(-1)
        }
        // Set click listeners
        binding.okTv.setOnClickListener {
            // Reset the field to its default background first, so an earlier error mark clears
            // once a valid item is chosen.
            Utils.setFormFieldsDefaultBackground(
                context, listOf(
                    binding.spinner.tv
                )
            )
            // The label text doubles as the toast prompt, and the dialog stays open until an item
            // is picked.
            if (selectedPos == -1) {
                Utils.showToast(context, label)
                binding.spinner.tv.background = ModuleForm.getFormFieldErrorBackground(context)
            } else {
                dialog.cancel()
                onClick(selectedPos)
            }
        }

        // Calculate width and height based on screen dimensions
        val desiredWidth: Int = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        val desiredHeight: Int = context.resources.displayMetrics.heightPixels
        val layoutParams: WindowManager.LayoutParams = dialog.window!!.attributes
        layoutParams.width = desiredWidth
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams
        dialog.show()
    }

    fun showCouponDialog( context: Context,regFee:String, onClick: (String) -> Unit) {
        val dialog = Dialog(context)
        val binding = ComponentShowCouponDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        val drawable = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(drawable)
        dialog.setTitle("")

        binding.regFeeTv.text=regFee

        binding.registerBtn.setOnClickListener {
            dialog.cancel()
            // Registering without a coupon reports an empty string. The coupon path rejects blank
            // input, so an empty value always means "no coupon".
            onClick.invoke("")

        }
        binding.ccTv.setOnClickListener {
            Utils.setFormFieldsDefaultBackground(context,
                listOf(
                    binding.ccEt
                ))
            // isBlank also rejects whitespace-only input, but accepted text is passed on
            // untrimmed.
            if(binding.ccEt.text.isBlank()){
                Utils.showToast(context,"Please enter a coupon code")
                binding.ccEt.background=ModuleForm.getFormFieldErrorBackground(context)
            }
            else{
                dialog.cancel()
                onClick.invoke("${binding.ccEt.text}")
            }

        }

        // Calculate width and height based on screen dimensions
        val desiredWidth: Int = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        val desiredHeight: Int = context.resources.displayMetrics.heightPixels
        val layoutParams: WindowManager.LayoutParams = dialog.window!!.attributes
        layoutParams.width = desiredWidth
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams
        dialog.show()
    }

    fun showLogoutDialog( context: Context,onClick: () -> Unit) {
        val dialog = Dialog(context)
        val binding = ComponentShowLogoutDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        val drawable = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(drawable)
        dialog.setTitle("")

        // Set click listeners
        binding.okTv.setOnClickListener {
            // The dialog is cancelled before the callback runs, so the callback always runs with
            // the dialog already closing.
            dialog.cancel()
            onClick.invoke()
        }
        binding.cancelTv.setOnClickListener {
            dialog.cancel()
        }

        // Calculate width and height based on screen dimensions
        val desiredWidth: Int = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        val desiredHeight: Int = context.resources.displayMetrics.heightPixels
        val layoutParams: WindowManager.LayoutParams = dialog.window!!.attributes
        layoutParams.width = desiredWidth
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams
        dialog.show()
    }

    fun showConfirmDialog( context: Context,title:String,desc:String, onClick: () -> Unit) {
        val dialog = Dialog(context)
        val binding = ComponentShowConfirmDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        val drawable = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(drawable)
        dialog.setTitle("")

        binding.titleTv.text=title
        binding.descTv.text=desc

        // Set click listeners
        binding.okTv.setOnClickListener {
            dialog.cancel()
            onClick.invoke()
        }
        binding.cancelTv.setOnClickListener {
            dialog.cancel()
        }

        // Calculate width and height based on screen dimensions
        val desiredWidth: Int = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        val desiredHeight: Int = context.resources.displayMetrics.heightPixels
        val layoutParams: WindowManager.LayoutParams = dialog.window!!.attributes
        layoutParams.width = desiredWidth
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams
        dialog.show()
    }

}
