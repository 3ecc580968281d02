/*
 * Shows the teacher's question bank menu with two choices, textbook and competitive exam, each
 * given a label and the same icon when the view is created. Every clickable view hands navigation
 * to the hosting TeacherDashboardActivity, so the fragment keeps no state beyond its view binding.
 */
package com.solrerel.ui.teacher_dashboard.ui.question_bank_menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.solrerel.R
import com.solrerel.databinding.FragmentQuestionBankMenuTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity

class QuestionBankMenuFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold on to views
     * after they are destroyed.
     */
    private var _binding: FragmentQuestionBankMenuTeacherBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQuestionBankMenuTeacherBinding.inflate(inflater, container, false)
        val root: View = binding.root

        binding.textQBCV.tv.text = getString(R.string.text_book)
        binding.textQBCV.iv.setBackgroundResource(R.drawable.question_bank_new)

        binding.comptQBCV.tv.text = getString(R.string.competitive_exam)
        binding.comptQBCV.iv.setBackgroundResource(R.drawable.question_bank_new)

        // Each listener casts context to TeacherDashboardActivity at click time, so the fragment
        // must be hosted by that activity or the cast throws.
        binding.textQBCV.cv.setOnClickListener {
            (context as TeacherDashboardActivity).navigateToStudyMaterialQuestionBankTeacherFragment()
        }

        binding.comptQBCV.cv.setOnClickListener {
            (context as TeacherDashboardActivity).navigateToCompetitiveQuestionBankTeacherFragment()
        }

        // These two extra views open the same two destinations as the cards above.
        binding.textQBCV2.setOnClickListener {
            (context as TeacherDashboardActivity).navigateToStudyMaterialQuestionBankTeacherFragment()
        }

        binding.comptQBCV2.setOnClickListener {
            (context as TeacherDashboardActivity).navigateToCompetitiveQuestionBankTeacherFragment()
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
