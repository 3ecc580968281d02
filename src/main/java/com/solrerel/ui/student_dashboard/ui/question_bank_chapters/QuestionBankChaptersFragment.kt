/*
 * Shows a chapter screen where tapping the header text opens or closes a sub-list, and a button
 * hands navigation to the hosting StudentDashboardActivity. The binding is valid only from
 * onCreateView until onDestroyView.
 */
package com.solrerel.ui.student_dashboard.ui.question_bank_chapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.solrerel.databinding.FragmentQuestionBankChaptersBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity

class QuestionBankChaptersFragment : Fragment() {

    private var _binding: FragmentQuestionBankChaptersBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentQuestionBankChaptersBinding.inflate(inflater, container, false)
        val root: View = binding.root


      binding.tv.setOnClickListener {
        // Switches between VISIBLE and GONE. A sub-list that is INVISIBLE counts as hidden and
        // becomes VISIBLE on the next tap.
        binding.subLL.visibility = if (binding.subLL.visibility == View.VISIBLE) View.GONE else View.VISIBLE

      }


        // The cast needs this fragment to be hosted by StudentDashboardActivity; under any other
        // host the tap throws ClassCastException.
        binding.seeQBankBtn.setOnClickListener {
          (context as StudentDashboardActivity).navigateToQBankDetailsInfoFragment()

        }



        return root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


}
