/*
 * Shows a three-entry menu (daily teaching, daily exam, DPP) from one view binding. Each entry
 * gets its label text and background image in onCreateView, and tapping an entry's card asks the
 * hosting dashboard activity to open the matching overview screen. The binding is created in
 * onCreateView and cleared in onDestroyView, so the view hierarchy is not held after the view is
 * destroyed.
 */
package com.solrerel.ui.student_dashboard.ui.day_overview_menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.solrerel.R
import com.solrerel.databinding.FragmentStudentOverviewMenuBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity

class StudentDayOverviewMenuFragment : Fragment() {

    private var _binding: FragmentStudentOverviewMenuBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStudentOverviewMenuBinding.inflate(inflater, container, false)
        val root: LinearLayout = binding.root
        binding.dailyTeaching.tv.text = getString(R.string.daily_teaching)
        binding.dailyTeaching.iv.setBackgroundResource(R.drawable.daily_teaching_new)

        binding.dailyExam.tv.text = getString(R.string.daily_exam)
        binding.dailyExam.iv.setBackgroundResource(R.drawable.exam_new)

        binding.dpp.tv.text = getString(R.string.dpp)
        binding.dpp.iv.setBackgroundResource(R.drawable.exam_new)
        // Each click handler casts context to StudentDashboardActivity, so this fragment must be
        // hosted by that activity; with any other host the cast throws a ClassCastException when
        // the card is tapped.
        binding.dailyTeaching.cv.setOnClickListener {

            (context as StudentDashboardActivity).navigateToOverviewDailyTeachingFragment()
        }
        binding.dailyExam.cv.setOnClickListener {
            (context as StudentDashboardActivity).navigateToOverviewDailyExamsFragment()
        }
        binding.dpp.cv.setOnClickListener {
            (context as StudentDashboardActivity).navigateToOverviewDPPFragment()
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
