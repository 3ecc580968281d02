/*
 * Builds a menu of two cards, each with its own label and image, and forwards taps to the hosting
 * StudentDashboardActivity. The create card calls navigateToNoteBooksFragment with true, and the
 * list card calls navigateToDssListStudentFragment. The binding is held only from onCreateView
 * until onDestroyView.
 */
package com.solrerel.ui.student_dashboard.ui.dss_student

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.solrerel.R
import com.solrerel.databinding.FragmentDssStudentBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity

class DssStudentFragment : Fragment() {
    private var _binding: FragmentDssStudentBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        _binding = FragmentDssStudentBinding.inflate(inflater, container, false)
        val root: LinearLayout = binding.root

        binding.createDss.tv.text = getString(R.string.create_dss)
        binding.createDss.iv.setBackgroundResource(R.drawable.doubt_solving_session)

        binding.dssList.tv.text = getString(R.string.dss_list)
        binding.dssList.iv.setBackgroundResource(R.drawable.teacher_video)

        // Creating goes through the notebooks screen with true rather than to a screen of its own.
        // Both handlers cast context, so any host other than StudentDashboardActivity throws
        // ClassCastException on tap.
        binding.createDss.cv.setOnClickListener {
            (context as StudentDashboardActivity).navigateToNoteBooksFragment(true)
        }

        binding.dssList.cv.setOnClickListener {
            (context as StudentDashboardActivity).navigateToDssListStudentFragment()
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here keeps the destroyed view from being retained by the fragment.
        _binding = null
    }
}
