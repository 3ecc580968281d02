/*
 * Runs a three-step form for building a random practice test. Several dropdowns get fixed string
 * lists, and choosing a pattern reveals the subject section. The next and previous buttons move
 * currentStep between 0 and 2. On each move they switch which step layout is visible, fill or
 * clear the matching progress bar, and recolor the step indicator. The view binding is only valid
 * between onCreateView and onDestroyView. When the view is destroyed, the binding is released and
 * the step counter is reset.
 */
package com.solrerel.ui.teacher_dashboard.ui.create_practice_test_teacher_random

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment

import com.solrerel.R
import com.solrerel.databinding.FragmentCreatePracticeRandomTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.utils.Utils

class CreatePracticeTestRandomFragmentTeacher: Fragment() {
    private var _binding: FragmentCreatePracticeRandomTeacherBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * 0 means step one is shown, 1 means step two and 2 means step three. Next handlers raise it
     * and previous handlers lower it.
     */
    private var currentStep = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreatePracticeRandomTeacherBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingViews()
        settingListeners()
    }

    private fun settingViews(){

        // Each cast of context to TeacherDashboardActivity requires that activity to host this
        // fragment, or a ClassCastException is thrown.
        binding.patternSpinner.tv.hint = getString(R.string.select_pattern)
        binding.patternSpinner.tv.setAdapter(
            Utils.getArrayAdapterForSpinnerStringList(
                context = context as TeacherDashboardActivity, list = listOf(
                    "EAMCET", "JEE 2021", "AIIMS Pattern", "NEET 2021"
                )
            )
        )

        binding.subSpinner.tv.hint = getString(R.string.select_subject)
        binding.subSpinner.tv.setAdapter(
            Utils.getArrayAdapterForSpinnerStringList(
                context = context as TeacherDashboardActivity, list = listOf("PHYSICS", "CHEMISTRY", "MATH")
            )
        )

        binding.stdSpinner.tv.hint = getString(R.string.select_class)
        binding.stdSpinner.tv.setAdapter(
            Utils.getArrayAdapterForSpinnerStringList(
                context = context as TeacherDashboardActivity, list = listOf("10th Standard", "11th Standard", "12th Standard")
            )
        )

        // Step two has its own subject and class dropdowns with the same lists, bound
        // independently of the first pair.
        binding.subSpinnerTwo.tv.hint = getString(R.string.select_subject)
        binding.subSpinnerTwo.tv.setAdapter(
            Utils.getArrayAdapterForSpinnerStringList(
                context = context as TeacherDashboardActivity, list = listOf("PHYSICS", "CHEMISTRY", "MATH")
            )
        )

        binding.stdSpinnerTwo.tv.hint = getString(R.string.select_class)
        binding.stdSpinnerTwo.tv.setAdapter(
            Utils.getArrayAdapterForSpinnerStringList(
                context = context as TeacherDashboardActivity, list = listOf("10th Standard", "11th Standard", "12th Standard")
            )
        )
    }

    private fun settingListeners(){
        // Handling item selection for the pattern spinner
        binding.patternSpinner.tv.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            val selectedItem = parent.getItemAtPosition(position).toString()
            // The chosen item is read but not kept; selection only makes the subject section
            // visible.
            binding.subLL.visibility = View.VISIBLE
        }

        // Step navigation
        binding.nextButton.setOnClickListener {
            // The counter rises before the check, so a press from 0 gives 1, which shows step two
            // and fills the first progress bar.
            currentStep++
            if (currentStep == 1) {
                binding.step1LL.visibility = View.GONE
                binding.step2LL.visibility = View.VISIBLE
                binding.step3LL.visibility = View.GONE
                binding.progressOne.progress = 100
                binding.step2IV.setBackgroundResource(R.drawable.circular_primary_background)
            }
        }

        // Going back from step two restores step one and clears the first progress bar.
        binding.prevButton2.setOnClickListener {
            currentStep--

            binding.step1LL.visibility = View.VISIBLE
            binding.step2LL.visibility = View.GONE
            binding.step3LL.visibility = View.GONE
            binding.progressOne.progress = 0
            binding.step2IV.setBackgroundResource(R.drawable.circular_dark_grey_background)
        }

        // Toggle expanded LinearLayout inside
        binding.expandFL.setOnClickListener {
            // The arrow icon tracks the state: arrow_top when expanded, arrow_left when collapsed.
            if (binding.expandedLL.visibility == View.GONE) {
                binding.expandedLL.visibility = View.VISIBLE
                binding.expandFLIV.setBackgroundResource(R.drawable.arrow_top)
            } else {
                binding.expandedLL.visibility = View.GONE
                binding.expandFLIV.setBackgroundResource(R.drawable.arrow_left)
            }
        }

        binding.nextButtonTwo.setOnClickListener {
            // From 1 the counter becomes 2, which shows step three and fills the second progress
            // bar.
            currentStep++
            if (currentStep == 2) {
                binding.step1LL.visibility = View.GONE
                binding.step2LL.visibility = View.GONE
                binding.step3LL.visibility = View.VISIBLE
                binding.progressTwo.progress = 100
                binding.step3IV.setBackgroundResource(R.drawable.circular_primary_background)
            }
        }

        // Going back from step three clears only the second bar, so the first bar stays at 100 as
        // step two is shown again.
        binding.prevButton3.setOnClickListener {
            currentStep--

            binding.step1LL.visibility = View.GONE
            binding.step2LL.visibility = View.VISIBLE
            binding.step3LL.visibility = View.GONE
            binding.progressTwo.progress = 0
            binding.step3IV.setBackgroundResource(R.drawable.circular_dark_grey_background)
        }

        // generate button
        binding.generateBtn.setOnClickListener {

        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after they are destroyed.
        // Resetting currentStep makes the next press of nextButton expect the step one to step two
        // move again.
        _binding = null
        currentStep = 0
    }
}
