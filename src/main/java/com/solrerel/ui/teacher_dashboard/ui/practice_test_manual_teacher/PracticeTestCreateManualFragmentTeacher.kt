package com.solrerel.ui.teacher_dashboard.ui.practice_test_manual_teacher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.solrerel.R
import com.solrerel.databinding.FragmentPracticeTestManualTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual.CreateExamManualTeacherViewModel
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PracticeTestCreateManualFragmentTeacher : Hilt_PracticeTestCreateManualFragmentTeacher(){

    private var _binding: FragmentPracticeTestManualTeacherBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so values set by other fragments of that activity reach the
     * sharedData observer below.
     */
    private val sharedViewModel: CreateExamManualTeacherViewModel by activityViewModels()
    /**
     * Kept on the fragment rather than the view, so the chapter box stays shown after the view is
     * rebuilt from the back stack.
     */
    private var isChapLLVisible = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentPracticeTestManualTeacherBinding.inflate(inflater, container, false)

        /*Set visible the chapter selection ll if already clicked from pattern spinner*/
        binding.chapLL.visibility = if(isChapLLVisible) View.VISIBLE else View.GONE

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /*Set pattern spinner*/
        binding.patternSpinner.tv.hint = getString(R.string.select_pattern)
        // Casting the activity ties this fragment to TeacherDashboardActivity; any other host throws
        // ClassCastException. (Hilt hands this fragment a wrapped context, so the context itself is no activity.)
        binding.patternSpinner.tv.setAdapter(
            Utils.getArrayAdapterForSpinnerStringList(
                requireActivity() as TeacherDashboardActivity,
                listOf("KCET", "JEE 2022", "AIIMS Pattern", "NEET 2021")
            )
        )

        /*Set test type spinner */
        binding.testTypeSpinner.tv.hint = getString(R.string.select_test_type)
        binding.testTypeSpinner.tv.setAdapter(
            Utils.getArrayAdapterForSpinnerStringList(
                requireActivity() as TeacherDashboardActivity,
                listOf("Final test", "Subject wise test")
            )
        )

        binding.chap1View.titleTv.setText("Subject") //sub heading

        //Chapter selection box headings
        binding.chap1View.descTv.setText("PHYSICS (A)")
        binding.chap2View.titleTv.setText("Subject") //sub heading
        binding.chap2View.descTv.setText("CHEMISTRY (A)")
        binding.chap3View.titleTv.setText("Subject") //sub heading
        binding.chap3View.descTv.setText("MATH (A)")

        /*
        * On selecting a pattern show chapter layout
        */
        binding.patternSpinner.tv.setOnItemClickListener { adapterView, view, i, _ ->
            isChapLLVisible = true
            // The flag is set as well, so a recreated view still shows the chapter box.
            binding.chapLL.visibility = View.VISIBLE
        }

        /*Navigate to SubjectStandardChapterListTeacherFragment*/
        binding.chap1View.cv.setOnClickListener {
            (requireActivity() as TeacherDashboardActivity).navigateToSubjectStandardChaptersListTeacherFragment()
        }

        /*Observe shared data
        * Set chapter box desc according to data observed
        * */
        sharedViewModel.sharedData.observe(viewLifecycleOwner) {
            // Observing with viewLifecycleOwner stops updates once the binding is nulled, and
            // LiveData redelivers the last value to a new view.
            if(it == "asdf"){
                binding.chap1View.descTv.setText("PHYSICS (A) \n1. UNITS AND MEASUREMENTS (5) \n2. MOTION IN A STRAIGHT LINE (2) \n3. MOTION IN A PLANE (10)")
            }else{
                // Any other value, including the one set by the generate button, restores the bare
                // heading.
                binding.chap1View.descTv.setText("PHYSICS (A)")
            }
        }

        /*Set shared data empty and show toast*/
        binding.generateBtn.setOnClickListener {
            // This triggers the observer above, which resets the first chapter box text.
            sharedViewModel.setSharedData("")
            Utils.showToast(requireActivity() as TeacherDashboardActivity, "Question doc generated")
        }
    }

    /**
     * Clearing the binding keeps the fragment from holding views while it sits on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        //nullify binding object
        _binding = null
    }
}
