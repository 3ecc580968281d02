/*
 * Shows three fixed sub topic cards and opens the questions list when the first card is tapped. It
 * reads the same activity-scoped CreateExamManualTeacherViewModel that the questions list writes
 * to. Once that list sets the shared value and goes back, the observer here relabels the first
 * card.
 */
package com.solrerel.ui.teacher_dashboard.ui.subject_standard_chapters_subchapters_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.solrerel.databinding.FragmentSubjectStandardChaptersSubchaptersListTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual.CreateExamManualTeacherViewModel

class SubjectStandardChaptersSubChaptersListTeacherFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold on to a
     * destroyed view.
     */
    private var _binding: FragmentSubjectStandardChaptersSubchaptersListTeacherBinding? = null
    /**
     * Throws if read before onCreateView sets the binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!
    private val sharedViewModel: CreateExamManualTeacherViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentSubjectStandardChaptersSubchaptersListTeacherBinding.inflate(inflater, container, false)
        val root: View = binding.root

        binding.chap1View.titleTv.setText("Sub topic")
        binding.chap1View.descTv.setText("1. Units")
        binding.chap2View.titleTv.setText("Sub topic")
        binding.chap2View.descTv.setText("2. Dimensions")
        binding.chap3View.titleTv.setText("Sub topic")
        binding.chap3View.descTv.setText("3. Error in measurement")

        // Only the first card reacts to taps, and the cast requires the fragment to be hosted by
        // TeacherDashboardActivity.
        binding.chap1View.cv.setOnClickListener {
            (context as TeacherDashboardActivity).navigateToSubjectStandardChaptersSubChaptersQuestionsListTeacherFragment()
        }

        // The questions list posts "asdf" once questions have been selected
        sharedViewModel.sharedData.observe(viewLifecycleOwner) {
            // The observer is bound to viewLifecycleOwner, so it does not run after the binding is
            // cleared. Any other value leaves the label unchanged.
            if (it == "asdf")
                binding.chap1View.descTv.setText("1. Units (Selected 3 questions)")
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }
}
