/*
 * Practice-mode counterpart of the chapter screen: the header opens or closes a sub-list, and the
 * button goes to the practice details screen through the hosting StudentDashboardActivity.
 */
package com.solrerel.ui.student_dashboard.ui.question_bank_chapters_practice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.solrerel.databinding.FragmentQuestionBankChaptersPracticeBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity

class QuestionBankChaptersPracticeFragment : Fragment() {

    private var _binding: FragmentQuestionBankChaptersPracticeBinding? = null
    /**
     * Non-null accessor that throws once onDestroyView has cleared _binding, so callbacks that run
     * after the view is gone must not use it.
     */
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentQuestionBankChaptersPracticeBinding.inflate(inflater, container, false)
        val root: View = binding.root


        binding.tv.setOnClickListener {
            // GONE rather than INVISIBLE, so a hidden sub-list also gives up its layout space.
            binding.subLL.visibility = if (binding.subLL.visibility == View.VISIBLE) View.GONE else View.VISIBLE

        }


        binding.seeQBankBtn.setOnClickListener {
            (context as StudentDashboardActivity).navigateToQBankDetailsInfoPracticeFragment()

        }




        return root
    }



    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


}
