/*
 * Shows the ActivityInstituteCodeBinding layout, inflating it in onCreate before running the view
 * and listener setup steps.
 */
package com.solrerel.ui.institute_code

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.solrerel.databinding.ActivityInstituteCodeBinding

class InstituteCodeActivity : AppCompatActivity() {
    private var _binding: ActivityInstituteCodeBinding?=null
    /**
     * Non-null accessor over _binding; the !! throws if read before onCreate assigns it.
     */
    private val binding get() = _binding!!


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityInstituteCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        settingViews()
        settingListeners()
    }

    private fun settingListeners() {
    }

    private fun settingViews() {

    }
}
