/*
 * Lists four questions with checkboxes and sends the selection result back to the sub topic list.
 * Tapping a question's card toggles its checkbox. The select button writes the shared value into
 * the activity-scoped CreateExamManualTeacherViewModel, which the sub topic list observes, and
 * then pops back to that list.
 */
package com.solrerel.ui.teacher_dashboard.ui.subject_standard_chapters_subchapters_questions_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.solrerel.databinding.FragmentSubjectStandardChaptersSubchaptersQuestionsListTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual.CreateExamManualTeacherViewModel

class SubjectStandardChaptersSubChaptersQuestionsListTeacherFragment : Fragment() {

    /**
     * Lives only from onCreateView to onDestroyView, and the binding getter throws outside that
     * span.
     */
    private var _binding: FragmentSubjectStandardChaptersSubchaptersQuestionsListTeacherBinding? = null
    private val binding get() = _binding!!
    /**
     * This is the same instance the sub topic list observes, because both fragments obtain it from
     * the host activity.
     */
    private val sharedViewModel: CreateExamManualTeacherViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding =
            FragmentSubjectStandardChaptersSubchaptersQuestionsListTeacherBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // Each card toggles only its own checkbox, so tapping a card twice restores the checkbox's
        // original state.
        binding.questionView1.cv.setOnClickListener {
            binding.questionView1.cb.isChecked = !binding.questionView1.cb.isChecked
        }
        binding.questionView2.cv.setOnClickListener {
            binding.questionView2.cb.isChecked = !binding.questionView2.cb.isChecked
        }
        binding.questionView3.cv.setOnClickListener {
            binding.questionView3.cb.isChecked = !binding.questionView3.cb.isChecked
        }
        binding.questionView4.cv.setOnClickListener {
            binding.questionView4.cb.isChecked = !binding.questionView4.cb.isChecked
        }

        // The shared value is set before popping back, so it is already in place when the sub
        // topic list is shown again. The cast requires TeacherDashboardActivity as the host.
        binding.selectQuestionsBtn.setOnClickListener {
            sharedViewModel.setSharedData("asdf")
            (context as TeacherDashboardActivity).onBackPressedDispatcher.onBackPressed()
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }
}
