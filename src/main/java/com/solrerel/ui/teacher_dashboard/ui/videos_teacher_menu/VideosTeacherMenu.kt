/*
 * Shows a teacher menu of three cards: add videos, view videos and videos by lesson. Each card
 * gets a label and an icon, and a tap casts the host context to TeacherDashboardActivity and calls
 * that activity's matching navigation method. The binding lives in a nullable field that is set in
 * onCreateView and cleared in onDestroyView.
 */
package com.solrerel.ui.teacher_dashboard.ui.videos_teacher_menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.solrerel.R
import com.solrerel.databinding.FragmentVideosMenuTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity

class VideosTeacherMenu : Fragment() {

    private var _binding: FragmentVideosMenuTeacherBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, when the backing field is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentVideosMenuTeacherBinding.inflate(inflater, container, false)
        val root: View = binding.root

        with(binding) {
            // Add Videos CardView
            addVideosCv.tv.text = getString(R.string.add_videos)
            addVideosCv.iv.setBackgroundResource(R.drawable.upload_new)

            // View Videos CardView
            videosCv.tv.text = getString(R.string.view_videos)
            videosCv.iv.setBackgroundResource(R.drawable.teacher_video)

            // Videos By Lesson CardView
            videosCvByLesson.tv.text = getString(R.string.videos_by_lesson)
            videosCvByLesson.iv.setBackgroundResource(R.drawable.teacher_video)
        }

        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // TeacherDashboardActivity.
        with(binding){
            // Click listeners
            addVideosCv.cv.setOnClickListener {
                (context as TeacherDashboardActivity).navigateToTeacherVideosAddFragment()
            }
            videosCv.cv.setOnClickListener {
                (context as TeacherDashboardActivity).navigateToTeacherVideosFragment()
            }
            videosCvByLesson.cv.setOnClickListener {
                (context as TeacherDashboardActivity).navigateToTeacherVideosFragmentByLesson()
            }
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }
}
