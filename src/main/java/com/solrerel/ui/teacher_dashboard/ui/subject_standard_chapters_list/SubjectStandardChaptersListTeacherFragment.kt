/*
 * Shows a class picker offering three fixed standards, plus three fixed chapter cards, each titled
 * as a topic. Tapping the first card asks the hosting TeacherDashboardActivity to open the
 * sub-chapter list. The fragment observes a view model scoped to the activity, and one exact value
 * adds sub-topic counts to the first card's text. The binding is created in onCreateView and
 * cleared in onDestroyView.
 */
package com.solrerel.ui.teacher_dashboard.ui.subject_standard_chapters_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.solrerel.R
import com.solrerel.databinding.FragmentSubjectStandardChaptersListTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual.CreateExamManualTeacherViewModel
import com.solrerel.utils.Utils

class SubjectStandardChaptersListTeacherFragment : Fragment() {

	private var _binding: FragmentSubjectStandardChaptersListTeacherBinding? = null

	// This property is only valid between onCreateView and
	// onDestroyView.
	private val binding get() = _binding!!
	/**
	 * Scoped to the activity, so other fragments in the same activity share this instance and its
	 * sharedData.
	 */
	private val sharedViewModel: CreateExamManualTeacherViewModel by activityViewModels()
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding =
			FragmentSubjectStandardChaptersListTeacherBinding.inflate(
				inflater,
				container,
				false
			)
		val root: View = binding.root
		
		binding.standardSpinner.tv.apply {
			setHint(getString(R.string.select_class))
			setAdapter(
				Utils.getArrayAdapterForSpinnerStringList(
					requireActivity() as TeacherDashboardActivity, // inside apply, context is the view's (themed) context
					listOf("10th Standard", "11th Standard", "12th Standard")
				)
			)
		}
		
		binding.chap1View.apply {
			titleTv.text = "Topic"
			descTv.text = "1. UNITS AND MEASUREMENTS"
		}
		binding.chap2View.apply {
			titleTv.text = "Topic"
			descTv.text = "2. MOTION IN A STRAIGHT LINE"
		}
		
		binding.chap3View.apply {
			titleTv.text = "Topic"
			descTv.text = "3. MOTION IN A PLANE"
		}
		
		// Casts the fragment's context to TeacherDashboardActivity, so any other host throws
		// ClassCastException on tap.
		binding.chap1View.cv.setOnClickListener {
			(this@SubjectStandardChaptersListTeacherFragment.context as TeacherDashboardActivity).navigateToSubjectStandardChaptersSubChaptersListTeacherFragment()
		}
		
		// Using viewLifecycleOwner stops updates after onDestroyView, when reading binding would
		// throw.
		sharedViewModel.sharedData.observe(viewLifecycleOwner) {
			if (it == "asdf"){
				binding.chap1View.descTv.text = "1. UNITS AND MEASUREMENTS \n1.1. Units (3) \n1.2. Dimension (2)"
			}
		}
		return root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}
}
