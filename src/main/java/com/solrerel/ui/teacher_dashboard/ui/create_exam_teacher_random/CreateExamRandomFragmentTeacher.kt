/*
 * Drives a three-step exam-creation form: it asks the view model for exam patterns, then fills the
 * pattern dropdown from the observed result while the host activity's loading view is shown and
 * hidden. Subject and class dropdowns are filled with fixed lists. The next and previous buttons
 * swap the visible step layout and update the progress bars and step icons. The step counter
 * currentStep is shared by those handlers and is reset to 0 when the view is destroyed.
 */
package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_random

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.solrerel.R
import com.solrerel.databinding.FragmentCreateExamRandomTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.utils.DataStatus
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

/**
 * The host activity must be TeacherDashboardActivity, because the casts to that type throw
 * ClassCastException under any other host.
 */
@AndroidEntryPoint
class CreateExamRandomFragmentTeacher : Hilt_CreateExamRandomFragmentTeacher() {

    private var _binding: FragmentCreateExamRandomTeacherBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so the view model outlives view recreation while the fragment
     * itself stays alive.
     */
    private val viewModel: CreateExamRandomFragmentTeacherViewModel by viewModels()

    /**
     * 0 means step 1, 1 means step 2 and 2 means step 3; the four step buttons are the only code
     * that changes it.
     */
    private var currentStep = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreateExamRandomTeacherBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingViews()
        settingListeners()
        // The request runs after the observer is attached in settingListeners, and it runs again
        // every time a new view is created.
        viewModel.getExamPatterns()
    }

    private fun settingViews() {
        // Only the hint is set here; this dropdown gets its adapter once the patterns arrive.
        binding.patternSpinner.tv.hint = getString(R.string.select_pattern)
        binding.subSpinner.tv.hint = getString(R.string.select_subject)
        binding.subSpinner.tv.setAdapter(
            Utils.getArrayAdapterForSpinnerStringList(
                requireActivity() as TeacherDashboardActivity,
                listOf("PHYSICS", "CHEMISTRY", "MATH")
            )
        )
        binding.stdSpinner.tv.hint = getString(R.string.select_class)
        binding.stdSpinner.tv.setAdapter(
            Utils.getArrayAdapterForSpinnerStringList(
                requireActivity() as TeacherDashboardActivity,
                listOf("10th Standard", "11th Standard", "12th Standard")
            )
        )

        // The second-step subject and class dropdowns get the same fixed lists as the first step.
        binding.subSpinnerTwo.tv.hint = getString(R.string.select_subject)
        binding.subSpinnerTwo.tv.setAdapter(
            Utils.getArrayAdapterForSpinnerStringList(
                requireActivity() as TeacherDashboardActivity,
                listOf("PHYSICS", "CHEMISTRY", "MATH")
            )
        )
        binding.stdSpinnerTwo.tv.hint = getString(R.string.select_class)
        binding.stdSpinnerTwo.tv.setAdapter(
            Utils.getArrayAdapterForSpinnerStringList(
                requireActivity() as TeacherDashboardActivity,
                listOf("10th Standard", "11th Standard", "12th Standard")
            )
        )

    }

    private fun settingListeners() {
        // The observer is bound to the view lifecycle, so it stops before onDestroyView nulls the
        // binding.
        viewModel.examPatterns.observe(viewLifecycleOwner) {
            Utils.log("responseaaa:",":$it")
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // A SUCCESS result is expected to carry data; the !! throws if it is null.
                    it.data!!.also { responseExamPatterns ->
                        val patternNames = responseExamPatterns.data
                            .filter { examPattern -> examPattern.exam_pattern_name != null }
                            .mapNotNull { examPattern -> examPattern.exam_pattern_name }
                        // The size check uses the unfiltered list, so three patterns that all have
                        // null names still produce an adapter with an empty list.
                        if (responseExamPatterns.data.size != 0) {
                            binding.patternSpinner.tv.setAdapter(
                                Utils.getArrayAdapterForSpinnerStringList(
                                    requireActivity(), patternNames
                                )
                            )
                            // Picking any pattern reveals subLL; which item was picked is not
                            // used.
                            binding.patternSpinner.tv.setOnItemClickListener { _, _, _, _ ->
                                binding.subLL.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                // On error the loading view is hidden and the dropdown is left unchanged.
                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }

        binding.nextButton.setOnClickListener {
            // The counter goes up before the check, so going from 0 to 1 shows step 2 and fills
            // the first progress bar to 100.
            currentStep++
            if (currentStep == 1) {
                // Show second step UI and hide first step UI
                binding.step1LL.visibility = View.GONE
                binding.step2LL.visibility = View.VISIBLE
                binding.step3LL.visibility = View.GONE
                binding.progressOne.progress = 100
                binding.step2IV.setBackgroundResource(R.drawable.circular_primary_background)
            }
        }

        binding.prevButton2.setOnClickListener {
            // The decrement has no condition, so it keeps the counter in step only if this button
            // is pressed from step 2.
            currentStep--

            // Show first step UI and hide second step UI
            binding.step1LL.visibility = View.VISIBLE
            binding.step2LL.visibility = View.GONE
            binding.step3LL.visibility = View.GONE
            binding.progressOne.progress = 0
            binding.step2IV.setBackgroundResource(R.drawable.circular_dark_grey_background)
        }
        binding.expandFL.setOnClickListener {
            // Clicking toggles the expanded section and swaps the arrow icon to match it.
            if (binding.expandedLL.visibility == View.GONE) {
                binding.expandedLL.visibility = View.VISIBLE
                binding.expandFLIV.setBackgroundResource(R.drawable.arrow_top)
            } else {
                binding.expandedLL.visibility = View.GONE
                binding.expandFLIV.setBackgroundResource(R.drawable.arrow_left)
            }
        }

        binding.nextButtonTwo.setOnClickListener {
            // Going from 1 to 2 shows step 3 and fills the second progress bar.
            currentStep++
            if (currentStep == 2) {
                // Show third step UI and hide second step UI
                binding.step1LL.visibility = View.GONE
                binding.step2LL.visibility = View.GONE
                binding.step3LL.visibility = View.VISIBLE
                binding.progressTwo.progress = 100
                binding.step3IV.setBackgroundResource(R.drawable.circular_primary_background)
            }
        }

        binding.prevButton3.setOnClickListener {
            // This reverses nextButtonTwo: the counter goes from 2 to 1, step 2 is shown, and the
            // second progress bar returns to 0.
            currentStep--

            // Show second step UI and hide third step UI
            binding.step1LL.visibility = View.GONE
            binding.step2LL.visibility = View.VISIBLE
            binding.step3LL.visibility = View.GONE
            binding.progressTwo.progress = 0
            binding.step3IV.setBackgroundResource(R.drawable.circular_dark_grey_background)
        }

        binding.generateBtn.setOnClickListener {

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding prevents use of stale views; any binding access after this throws.
        _binding = null
        // The reset makes a recreated view start counting from step 1 again.
        currentStep = 0
    }
}
