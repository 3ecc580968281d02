/*
 * Shows the menu for updating question difficulty, with textbook and competitive exam cards that
 * share one icon. Tapping a card asks the hosting TeacherDashboardActivity to open the matching
 * difficulty update screen, and the fragment holds nothing but its view binding.
 */
package com.solrerel.ui.teacher_dashboard.ui.question_bank_update_difficulty_menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.solrerel.R
import com.solrerel.databinding.FragmentQuestionBankUpdateDifficultyMenuTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity

class QuestionBankUpdateDifficultyMenuFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentQuestionBankUpdateDifficultyMenuTeacherBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQuestionBankUpdateDifficultyMenuTeacherBinding.inflate(inflater, container, false)
        val root: View = binding.root

        binding.textQBCV.tv.text = getString(R.string.text_book)
        binding.textQBCV.iv.setBackgroundResource(R.drawable.question_bank_new)

        binding.comptQBCV.tv.text = getString(R.string.competitive_exam)
        binding.comptQBCV.iv.setBackgroundResource(R.drawable.question_bank_new)

        // The cast requires TeacherDashboardActivity as host; any other activity makes the click
        // throw.
        binding.textQBCV.cv.setOnClickListener {
            (context as TeacherDashboardActivity)
                .navigateToStudyMaterialQuestionBankUpdateDifficultyTeacherFragment()
        }

        binding.comptQBCV.cv.setOnClickListener {
            (context as TeacherDashboardActivity).navigateToCompetitiveQuestionBankUpdateDifficultyTeacherFragment()
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the destroyed view hierarchy while the fragment
        // instance lives on.
        _binding = null
    }
}
