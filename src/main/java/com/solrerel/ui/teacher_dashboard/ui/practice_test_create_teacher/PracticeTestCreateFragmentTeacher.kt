/*
 * Teacher screen for choosing how to create a practice test, by manual entry or by random
 * selection. onViewCreated first labels the two cards and sets their icons, then attaches click
 * listeners. Each listener asks the hosting TeacherDashboardActivity to navigate to the matching
 * creation screen. The view binding only exists between onCreateView and onDestroyView.
 */
package com.solrerel.ui.teacher_dashboard.ui.practice_test_create_teacher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.solrerel.R
import com.solrerel.databinding.FragmentPracticeTestCreateTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity

class PracticeTestCreateFragmentTeacher : Fragment() {
    private var _binding: FragmentPracticeTestCreateTeacherBinding? = null
    /**
     * This getter throws if it is used before onCreateView or after onDestroyView, when the
     * backing field is null.
     */
    private val binding: FragmentPracticeTestCreateTeacherBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPracticeTestCreateTeacherBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        settingViews()
        settingListeners()
    }

    private fun settingListeners() {
        binding.apply {
            // The casts here and in settingViews require the fragment to be hosted by
            // TeacherDashboardActivity.
            manualCV.cv.setOnClickListener {
                (context as TeacherDashboardActivity).navigateToCreatePracticeTestManualTeacherFragment()
            }

            randomCV.cv.setOnClickListener {
                (context as TeacherDashboardActivity).navigateToCreatePracticeTestRandomTeacherFragment()
            }
        }
    }


    private fun settingViews() {
        binding.apply {
            manualCV.tv.text = getString(R.string.manual)
            randomCV.tv.text = getString(R.string.random)

            manualCV.iv.background =
                ContextCompat.getDrawable((context as TeacherDashboardActivity), R.drawable.manual)
            randomCV.iv.background =
                ContextCompat.getDrawable((context as TeacherDashboardActivity), R.drawable.random)

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy while
        // the fragment itself lives on, for example on the back stack.
        _binding = null
    }
}
