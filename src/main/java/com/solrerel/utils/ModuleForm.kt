package com.solrerel.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.chip.Chip
import com.solrerel.R
import com.solrerel.databinding.ComponentAutocompleteChipLayoutBinding

// it can contain methods like input type email, phoneno, etc

object ModuleForm {

    fun setInputTypeEmail(et: EditText) {
        et.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }

    fun setInputTypeNumber(et: EditText) {
        et.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    fun setInputTypePhoneWith10DigitsMax(et: EditText) {
        et.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_CLASS_PHONE
        // Assigning the array replaces any filters already set on the field.
        et.filters = arrayOf(InputFilter.LengthFilter(10)) // text length limit 10
    }

    fun getFormFieldErrorBackground(context: Context): Drawable? {
        return AppCompatResources.getDrawable(
            context,
            R.drawable.rounded_edittext_background_error
        )
    }

    fun getFormFieldErrorBackgroundWhite(context: Context): Drawable? {
        return AppCompatResources.getDrawable(
            context,
            R.drawable.rounded_edittext_background_error_white
        )
    }

    fun getFormFieldDefaultBackground(context: Context): Drawable? {
        return AppCompatResources.getDrawable(context, R.drawable.rounded_edittext_background)
    }

    fun getFormFieldDefaultBackgroundWhite(context: Context): Drawable? {
        return AppCompatResources.getDrawable(context, R.drawable.rounded_edittext_background_white)
    }

    fun setFormFieldsDefaultBackground(context: Context, viewLists: List<View>) {
        for (view in viewLists) {
            // If the drawable cannot be loaded, null is assigned and the background is cleared.
            view.background = getFormFieldDefaultBackground(context)
        }
    }

    fun setFormFieldsDefaultBackgroundWhite(context: Context, viewLists: List<View>) {
        for (view in viewLists) {
            view.background = getFormFieldDefaultBackgroundWhite(context)
        }
    }

    /**
     * Adds text as a removable chip unless it is already in addedChipTexts. The set and the chip
     * group must stay in step: closing a chip also removes its text, so it can be added again.
     * Matching is exact, so text that differs only in case counts as new.
     */
    fun addChipToChipGroup(
        context: Context, addedChipTexts: HashSet<String>,
        chipIncludedLayout: ComponentAutocompleteChipLayoutBinding,
        text: String
    ) {
        // A duplicate still clears the field and hides the keyboard, giving the same end state as
        // a successful add.
        if (addedChipTexts.contains(text)) {
            chipIncludedLayout.tv.setText(null)
            Utils.showToast(context, context.getString(R.string.already_added))

            (context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager).hideSoftInputFromWindow(
                chipIncludedLayout.tv.windowToken, 0
            )

            return
        }

        val chip = Chip(context)
        chip.text = text
        chip.isCloseIconVisible = true

        chip.setOnCloseIconClickListener {
            chipIncludedLayout.chipGroup.removeView(chip)
            addedChipTexts.remove(text)
        }

        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // These are raw pixels, not dp, so the gap varies with screen density.
            setMargins(0, 0, 16, 0) // Set right margin as needed
        }

        chip.layoutParams = params

        chipIncludedLayout.chipGroup.addView(chip)

        addedChipTexts.add(text)
        chipIncludedLayout.tv.setText(null)

        (context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager).hideSoftInputFromWindow(
            chipIncludedLayout.tv.windowToken, 0
        )
    }

}
