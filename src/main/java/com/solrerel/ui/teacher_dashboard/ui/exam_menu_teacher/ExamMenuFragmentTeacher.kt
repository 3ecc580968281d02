/*
 * Shows the teacher's exam menu as five card tiles and sends each tile's click to a matching
 * navigation method on the hosting TeacherDashboardActivity. onCreateView inflates the binding.
 * onViewCreated then fills in the labels and icons and attaches the click listeners, and
 * onDestroyView drops the binding. Every cast of context assumes the host is
 * TeacherDashboardActivity. Any other host throws ClassCastException during view setup.
 */
package com.solrerel.ui.teacher_dashboard.ui.exam_menu_teacher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.solrerel.R
import com.solrerel.databinding.FragmentExamMenuTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity

class ExamMenuFragmentTeacher : Fragment() {
    /**
     * Holds the binding only between onCreateView and onDestroyView, so the fragment keeps no
     * views after its view is destroyed.
     */
    private var _binding: FragmentExamMenuTeacherBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so setup and
     * click handlers must run only while the view exists.
     */
    private val binding get() = _binding!!
    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentExamMenuTeacherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingViews()
        settingListeners()
    }

    /**
     * The host cast runs at click time, so each click depends on the fragment still being attached
     * to TeacherDashboardActivity.
     */
    private fun settingListeners() {
        binding.createExamCv.cv.setOnClickListener {
            (context as TeacherDashboardActivity).navigateToCreateExamTeacherFragment()
        }
        binding.assignExamCV.cv.setOnClickListener {
            (context as TeacherDashboardActivity).navigateToAssignExamListTeacherFragment()
        }
        binding.examScheduleCV.cv.setOnClickListener {
            (context as TeacherDashboardActivity).navigateToExamScheduleTeacherFragment()
        }
        binding.examTrackCV.cv.setOnClickListener {
            (context as TeacherDashboardActivity).navigateToExamTrackTeacherFragment()
        }
        binding.evaluatePdfCV.cv.setOnClickListener {
            (context as TeacherDashboardActivity).navigateToPdfExamListFragment()
        }
    }

    /**
     * Every tile gets the same exam_new drawable, and only its string resource tells it apart.
     */
    private fun settingViews() {
        binding.createExamCv.tv.text = getString(R.string.create_exam)
        binding.assignExamCV.tv.text = getString(R.string.assign_exam)
        binding.examScheduleCV.tv.text = getString(R.string.exam_schedule)
        binding.examTrackCV.tv.text = getString(R.string.track_exam)
        binding.evaluatePdfCV.tv.text = getString(R.string.evaluate_pdf_exam)

        binding.createExamCv.iv.background = ContextCompat.getDrawable(context as TeacherDashboardActivity, R.drawable.exam_new)
        binding.assignExamCV.iv.background = ContextCompat.getDrawable(context as TeacherDashboardActivity, R.drawable.exam_new)
        binding.examScheduleCV.iv.background = ContextCompat.getDrawable(context as TeacherDashboardActivity, R.drawable.exam_new)
        binding.examTrackCV.iv.background = ContextCompat.getDrawable(context as TeacherDashboardActivity, R.drawable.exam_new)
        binding.evaluatePdfCV.iv.background = ContextCompat.getDrawable(context as TeacherDashboardActivity, R.drawable.exam_new)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here makes any later access fail at once instead of touching stale
        // views.
        _binding = null
    }
}
