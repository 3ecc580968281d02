package com.solrerel.utils

import android.content.Context
import android.util.Patterns
import com.solrerel.R

object ModuleDataValidation {

    fun isValidEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun isValidPhoneNo(phoneNo: String): Boolean {
        // Only the length is checked, so any ten characters pass, including non-digits.
        return phoneNo.length == 10
    }

    fun checkTextFieldEmpty(textFieldString: String): Boolean {
        // Input made only of whitespace counts as empty.
        return textFieldString.trim().isEmpty()
    }

    fun isValidPassword(password: String, context: Context): Boolean {
        // Checks stop at the first broken rule, so at most one toast is shown.
        if (password.length < 8) {
            Utils.showToast(context, context.getString(R.string.password_must_be))
            return false
        }

        val hasLetter = password.any { it.isLetter() }
        val hasDigit = password.any { it.isDigit() }
        if (!hasLetter || !hasDigit) {
            Utils.showToast(context, context.getString(R.string.password_must_contain))
            return false
        }

        return true

    }

}
