/*
 * Shows a student menu of two cards, each with a text label and the same drawable, and passes taps
 * to the hosting StudentDashboardActivity, which does the navigation. The binding is created in
 * onCreateView and cleared in onDestroyView, so the cards and their listeners exist only while the
 * view does.
 */
package com.solrerel.ui.student_dashboard.ui.videos_menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.solrerel.R
import com.solrerel.databinding.FragmentVideosMenuStudentBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity

class VideosStudentMenu : Fragment() {
    private var _binding: FragmentVideosMenuStudentBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVideosMenuStudentBinding.inflate(inflater, container, false)
        val root: View = binding.root

        binding.videosCv.tv.text = getString(R.string.videos)
        binding.videosCv.iv.setBackgroundResource(R.drawable.teacher_video)
        binding.videosCvByLesson.tv.text = getString(R.string.videos_by_lesson)
        binding.videosCvByLesson.iv.setBackgroundResource(R.drawable.teacher_video)

        // The cast requires the fragment to be attached to a StudentDashboardActivity. Any other
        // host throws ClassCastException when a card is tapped.
        binding.videosCv.cv.setOnClickListener {
            (context as StudentDashboardActivity).navigateToVideosFragment(false, "")
        }

        binding.videosCvByLesson.cv.setOnClickListener {
            (context as StudentDashboardActivity).navigateToVideosByLessonFragment()
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view tree be freed while the fragment instance
        // lives on, for example on the back stack.
        _binding = null
    }
}
