/*
 * Collects an institute's name plus a category, board and year picked from drop-down lists, and
 * checks them when the login button is tapped. onCreate inflates the layout. settingViews then
 * fills each drop-down with a fixed list whose first entry is a prompt, and settingListeners
 * records each selection's position and text and wires the button to validateForm. validateForm
 * reads only the positions those listeners stored, so a drop-down the user never touched still
 * counts as position 0. It resets every field's background, then flags the first failing field in
 * name, category, board, year order.
 */
package com.solrerel.ui.first_time_institute

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import com.solrerel.R
import com.solrerel.databinding.ActivityFirstTimeInstituteLoginBinding
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FirstTimeInstituteLogin : Hilt_FirstTimeInstituteLogin() {
    /**
     * Lazy, so inflation waits until onCreate first touches binding, when layoutInflater is
     * available.
     */
    private val binding by lazy { ActivityFirstTimeInstituteLoginBinding.inflate(layoutInflater) }

    private var categoryList: List<String> = listOf()
    private var categoryname: String = ""
    /**
     * Starts at 0, the prompt's index, so an untouched category drop-down fails validation even
     * with no click ever recorded.
     */
    private var categoryListSelectedPos: Int = 0

    private var boardList: List<String> = listOf()
    private var boardname: String = ""
    private var boardListSelectedPos: Int = 0

    private var yearList: List<String> = listOf()
    private var yearname: String = ""
    private var yearListSelectedPos: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        settingViews()
        settingListeners()
    }

    private fun settingViews() {
        categoryList = listOf("Select category", "School", "College")
        // The click listeners report positions into this same list, so index 0 here must stay the
        // prompt for the checks in validateForm to hold.
        binding.categoryTv.setAdapter(
            Utils.getArrayAdapterForSpinnerStringList(this, categoryList)
        )

        boardList = listOf("Select board", "Board 1", "Board 2")
        binding.boardTv.setAdapter(
            Utils.getArrayAdapterForSpinnerStringList(this, boardList)
        )

        yearList = listOf("Select year", "2010", "2011", "2012")
        binding.yearTv.setAdapter(
            Utils.getArrayAdapterForSpinnerStringList(this, yearList)
        )
    }

    private fun settingListeners() {
        // Text is read back from the adapter at the clicked position; with the list above, tapping
        // "College" stores position 2 and the name "College".
        binding.categoryTv.setOnItemClickListener { parent, view, position, id ->
            categoryname = binding.categoryTv.adapter.getItem(position).toString()
            categoryListSelectedPos = position
        }

        binding.boardTv.setOnItemClickListener { parent, view, position, id ->
            boardname = binding.boardTv.adapter.getItem(position).toString()
            boardListSelectedPos = position
        }

        binding.yearTv.setOnItemClickListener { parent, view, position, id ->
            yearname = binding.yearTv.adapter.getItem(position).toString()
            yearListSelectedPos = position
        }

        binding.loginBtn.setOnClickListener {
            validateForm()
        }
    }

    private fun validateForm() {
        val name = binding.nameEt.text.toString()

        // All four backgrounds are reset first so a red highlight left by an earlier failed tap is
        // cleared before the checks run again.
        binding.nameEt.background = AppCompatResources.getDrawable(this@FirstTimeInstituteLogin, R.drawable.rounded_edittext_background)
        binding.categoryTv.background = AppCompatResources.getDrawable(this@FirstTimeInstituteLogin, R.drawable.border_spinner)
        binding.boardTv.background = AppCompatResources.getDrawable(this@FirstTimeInstituteLogin, R.drawable.border_spinner)
        binding.yearTv.background = AppCompatResources.getDrawable(this@FirstTimeInstituteLogin, R.drawable.border_spinner)

        // Position 0 of each list is the "Select ..." placeholder
        if (Utils.checkTextFieldEmpty(name)) {
            // The chain stops at the first failure, so only one toast and one error background
            // appear; an empty name with no category selected reports only the name.
            Utils.showToast(this, "Please enter institute name")
            binding.nameEt.background = AppCompatResources.getDrawable(this@FirstTimeInstituteLogin, R.drawable.rounded_edittext_background_error)
        } else if (categoryListSelectedPos == 0) {
            Utils.showToast(this, "Please select a category")
            binding.categoryTv.background = AppCompatResources.getDrawable(this@FirstTimeInstituteLogin, R.drawable.border_spinner_error)
        } else if (boardListSelectedPos == 0) {
            Utils.showToast(this, "Please select a board")
            binding.boardTv.background = AppCompatResources.getDrawable(this@FirstTimeInstituteLogin, R.drawable.border_spinner_error)
        } else if (yearListSelectedPos == 0) {
            Utils.showToast(this, "Please select a year")
            binding.yearTv.background = AppCompatResources.getDrawable(this@FirstTimeInstituteLogin, R.drawable.border_spinner_error)
        }
    }
}
