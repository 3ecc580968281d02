/*
 * Builds a menu of two cards, each given a label and the same image, and forwards a tap to the
 * hosting StudentDashboardActivity. That activity's navigateToDPPFragment receives "true" from the
 * manual card and "false" from the random card. The view binding is held only while the view
 * exists.
 */
package com.solrerel.ui.student_dashboard.ui.dpp_menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.solrerel.R
import com.solrerel.databinding.FragmentDppMenuBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity

class DPPMenuFragment : Fragment() {

    private var _binding: FragmentDppMenuBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentDppMenuBinding.inflate(inflater, container, false)
        val root: LinearLayout = binding.root

        binding.manualDPP.tv.text = getString(R.string.manual_dpp)
        binding.manualDPP.iv.setBackgroundResource(R.drawable.exam_new)

        binding.randomDPP.tv.text = getString(R.string.random_dpp)
        binding.randomDPP.iv.setBackgroundResource(R.drawable.exam_new)

        // The flag goes over as a string, not a Boolean. The cast means this fragment only works
        // inside StudentDashboardActivity; under any other host a tap throws ClassCastException.
        binding.manualDPP.cv.setOnClickListener {
            (context as StudentDashboardActivity).navigateToDPPFragment("true")
        }

        binding.randomDPP.cv.setOnClickListener {
            (context as StudentDashboardActivity).navigateToDPPFragment("false")
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the view hierarchy be garbage collected while the fragment
        // instance lives on. Any later use of binding then throws a NullPointerException.
        _binding = null
    }
}
