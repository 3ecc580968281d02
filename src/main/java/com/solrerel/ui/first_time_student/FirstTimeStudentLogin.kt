/*
 * Collects a student's name, email, phone, class, board and date of birth, checks them when login
 * is tapped, and opens SubscriptionActivity once every check passes. onCreate inflates the layout.
 * settingViews fills the class and board drop-downs with fixed lists headed by a prompt, and
 * settingListeners records selections, turns taps on the date field into a date picker and wires
 * the button to validateForm. The picker writes its result straight into the date field as
 * dd/MM/yyyy text. validateForm resets field backgrounds through Utils, then checks phone, first
 * name, last name, email, class and board in that order, flagging only the first failure.
 */
package com.solrerel.ui.first_time_student

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.datepicker.MaterialDatePicker
import com.solrerel.R
import com.solrerel.databinding.ActivityFirstTimeStudentLoginBinding
import com.solrerel.ui.student_subscription.SubscriptionActivity
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@AndroidEntryPoint
class FirstTimeStudentLogin : Hilt_FirstTimeStudentLogin() {

    internal val binding: ActivityFirstTimeStudentLoginBinding by lazy { ActivityFirstTimeStudentLoginBinding.inflate(layoutInflater) }

    private var classList: List<String> = listOf()
    private var className: String = ""
    /**
     * 0 is the index of "Select class", so the class check fails until the user actually picks a
     * row.
     */
    private var classListSelectedPos: Int = 0

    private var boardList: List<String> = listOf()
    private var boardName: String = ""
    private var boardListSelectedPos: Int = 0

    private var batchList: List<String> = listOf()
    private var batchName: String = ""
    private var batchListSelectedPos: Int = 0

    private var courseList: List<String> = listOf()
    private var courseName: String = ""
    private var courseListSelectedPos: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        settingViews()
        settingListeners()
    }

    private fun settingViews() {
        classList = listOf(
            "Select class",
            "Class 1",
            "Class 2",
            "Class 3",
            "Class 4"
        )
        binding.classTv.setAdapter(
            Utils.getArrayAdapterForSpinnerStringList(this, classList)
        )

        boardList = listOf(
            "Select board",
            "Board 1",
            "Board 2",
            "Board 3",
            "Board 4"
        )
        binding.boardTv.setAdapter(
            Utils.getArrayAdapterForSpinnerStringList(this, boardList)
        )
    }

    private fun settingListeners() {
        // The position is stored alongside the text because validateForm tests only the position
        // against the prompt index.
        binding.classTv.setOnItemClickListener { parent, view, position, id ->
            className = binding.classTv.adapter.getItem(position).toString()
            classListSelectedPos = position
        }

        binding.boardTv.setOnItemClickListener { parent, view, position, id ->
            boardName = binding.boardTv.adapter.getItem(position).toString()
            boardListSelectedPos = position
        }

        // Tapping the date field opens the date picker instead of the keyboard
        binding.dobEt.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Clearing focus and setting TYPE_NULL keep the soft keyboard from editing the
                // field, so its text comes only from the picker.
                binding.dobEt.clearFocus()
                binding.dobEt.inputType = InputType.TYPE_NULL
                // This runs on every finger lift, so each tap opens a fresh picker.
                showDatePicker()
            }
            // Returning false leaves the event unconsumed, so the EditText still gets its normal
            // touch handling.
            false
        }

        binding.loginBtn.setOnClickListener {
            validateForm()
        }
    }

    private fun validateForm() {
        val fName = binding.fNameEt.text.toString()
        val lName = binding.lNameEt.text.toString()
        val email = binding.emailEt.text.toString()
        val phoneNumber = binding.phoneEt.text.toString()


        // Backgrounds of these six fields are reset before the checks, so an error highlight from
        // an earlier attempt does not linger.
        Utils.setFormFieldsDefaultBackground(
            this@FirstTimeStudentLogin,
            listOf(binding.fNameEt, binding.lNameEt, binding.emailEt, binding.classTv, binding.boardTv, binding.phoneEt)
        )

        // The phone number is checked before the names, so submitting a fully empty form shows the
        // phone message first.
        if (!Utils.isValidPhoneNo(phoneNumber, this@FirstTimeStudentLogin)) {
            Utils.showToast(this@FirstTimeStudentLogin, getString(R.string.mobile_number_must_be_of))
            binding.phoneEt.background = Utils.getFormFieldErrorBackground(this@FirstTimeStudentLogin)
        } else if (Utils.checkTextFieldEmpty(fName)) {
            Utils.showToast(this, "Please enter first name")
            binding.fNameEt.background = Utils.getFormFieldErrorBackground(this@FirstTimeStudentLogin)
        } else if (Utils.checkTextFieldEmpty(lName)) {
            Utils.showToast(this, "Please enter last name")
            binding.lNameEt.background = Utils.getFormFieldErrorBackground(this@FirstTimeStudentLogin)
        } else if (!Utils.isValidEmail(email, this@FirstTimeStudentLogin)) {
            Utils.showToast(this@FirstTimeStudentLogin, getString(R.string.please_enter_a_valid_email_address))
            binding.emailEt.background = Utils.getFormFieldErrorBackground(this@FirstTimeStudentLogin)
        } else if (classListSelectedPos == 0) {
            Utils.showToast(this, "Please select a class")
            binding.classTv.background = Utils.getFormFieldErrorBackground(this@FirstTimeStudentLogin)
        } else if (boardListSelectedPos == 0) {
            Utils.showToast(this, "Please select a board")
            binding.boardTv.background = Utils.getFormFieldErrorBackground(this@FirstTimeStudentLogin)
        } else {
            // Reached only when every earlier check passes; this activity is not finished, so it
            // stays on the back stack beneath the subscription screen.
            startActivity(Intent(this@FirstTimeStudentLogin, SubscriptionActivity::class.java))
        }
    }

    private fun showDatePicker() {
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setTitleText("Select dob")
            .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
            .build()

        datePicker.show(supportFragmentManager, "tag")

        datePicker.addOnPositiveButtonClickListener {
            // selection is UTC milliseconds at the start of the chosen day, and it can be null.
            val selectedDate = datePicker.selection
            if (selectedDate != null) {
                // Formatting in UTC matches how the picker encodes the day, so the shown date does
                // not shift with the device zone; 0L formats as 01/01/1970, whereas a zone west of
                // UTC would otherwise give 31/12/1969.
                val formattedDate =
                    SimpleDateFormat("dd/MM/yyyy", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(selectedDate)).toString()
                binding.dobEt.setText(formattedDate)
            }

        }
    }
}
