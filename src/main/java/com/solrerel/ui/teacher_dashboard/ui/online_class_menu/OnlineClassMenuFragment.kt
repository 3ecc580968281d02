/*
 * Shows two cards on the teacher dashboard, one for adding an online class and one for the online
 * class list, and sends each tap to a navigation method on the hosting TeacherDashboardActivity.
 * The view binding is created in onCreateView and released in onDestroyView, so the views are only
 * touched between those two calls.
 */
package com.solrerel.ui.teacher_dashboard.ui.online_class_menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.solrerel.R
import com.solrerel.databinding.FragmentOnlineClassMenuTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity

class OnlineClassMenuFragment : Fragment() {

    private var _binding: FragmentOnlineClassMenuTeacherBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentOnlineClassMenuTeacherBinding.inflate(inflater, container, false)
        val root: View = binding.root
        binding.addNotesCv.tv.text = getString(R.string.add_online_class)
        binding.addNotesCv.iv.setBackgroundResource(R.drawable.online_class_new_two)
        binding.notesCv.tv.text = getString(R.string.online_class_list)
        binding.notesCv.iv.setBackgroundResource(R.drawable.online_class_new_two)

        // The cast assumes the fragment is hosted by TeacherDashboardActivity; with any other host
        // the tap throws ClassCastException.
        binding.addNotesCv.cv.setOnClickListener {
            (context as TeacherDashboardActivity).navigateToTeacherOnlineClassFragment()
        }
        binding.notesCv.cv.setOnClickListener {
            (context as TeacherDashboardActivity).navigateToTeacherOnlineClassListFragment()
        }
        return root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy; any later use of binding throws until
        // onCreateView runs again.
        _binding = null
    }
}
