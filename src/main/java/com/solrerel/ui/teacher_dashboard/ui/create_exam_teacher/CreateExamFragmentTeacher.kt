/*
 * Shows three exam-creation choices (manual, random, upload) as cards, each given its own label
 * and the same drawable. Tapping a card asks the host TeacherDashboardActivity to open the
 * matching creation screen. The view binding is set in onCreateView and cleared in onDestroyView,
 * so the setup and listeners run only in between.
 */
package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.solrerel.R
import com.solrerel.databinding.FragmentCreateExamTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity

class CreateExamFragmentTeacher : Fragment() {

    /**
     * Nullable so the binding can be dropped when the view goes away; the binding getter throws a
     * NullPointerException if read before onCreateView or after onDestroyView.
     */
    private var _binding : FragmentCreateExamTeacherBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentCreateExamTeacherBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both helpers read binding, which is safe here because onCreateView has already assigned
        // it.
        settingViews()
        settingListeners()

    }

    private fun settingListeners() {

        binding.manualCV.apply {
            // The cast needs the fragment to be hosted by TeacherDashboardActivity; any other host
            // makes a tap throw ClassCastException.
            cv.setOnClickListener {
                (context as TeacherDashboardActivity).navigateToCreateExamManualTeacherFragment()
            }
        }

        binding.randomCV.apply {
            cv.setOnClickListener {
                (context as TeacherDashboardActivity).navigateToCreateExamRandomTeacherFragment()
            }
        }

        binding.uploadCV.apply {
            cv.setOnClickListener {
                (context as TeacherDashboardActivity).navigateToCreateExamUploadTeacherFragment()
            }
        }

    }

    private fun settingViews() {

        binding.manualCV.apply {
            tv.setText(getString(R.string.manual))
            // Same cast precondition as the listeners; the cards differ only by their text.
            iv.background = ContextCompat.getDrawable(context as TeacherDashboardActivity, R.drawable.exam_new)
        }

        binding.randomCV.apply {
            tv.setText(getString(R.string.random))
            iv.background = ContextCompat.getDrawable(context as TeacherDashboardActivity, R.drawable.exam_new)
        }

        binding.uploadCV.apply {
            tv.setText(getString(R.string.upload))
            iv.background = ContextCompat.getDrawable(context as TeacherDashboardActivity, R.drawable.exam_new)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here avoids keeping the destroyed view hierarchy alive while the
        // fragment instance survives.
        _binding = null
    }

}
