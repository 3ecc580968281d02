/*
 * Shows today's assigned exams for a student inside StudentDashboardActivity, and casts the host
 * to that class whenever it shows or hides the loading view or navigates. Once the view exists,
 * the fragment asks the view model for exams, but only when the network is available, and passes
 * today's date for both date arguments. It then watches the assignedExams result. Loading hides
 * the empty-state panel and shows the activity's spinner. Success hides the spinner, shows the
 * panel when the list is empty, and fills a new adapter. Error hides the spinner and shows the
 * panel.
 */
package com.solrerel.ui.student_dashboard.ui.day_overview_student_daily_exams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import com.solrerel.databinding.FragmentDayOverviewStudentDailyExamsBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.day_overview_student_daily_exams.adapters.DayOverviewStudentDailyExamsAdapter
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleDateTimePicker
import com.solrerel.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DayOverviewStudentDailyExamsFragment : Hilt_DayOverviewStudentDailyExamsFragment() {
    private var _binding: FragmentDayOverviewStudentDailyExamsBinding? = null
    private val viewModel:
            DayOverviewStudentDailyExamsFragmentViewModel by viewModels()

    /**
     * Valid only from onCreateView until onDestroyView; any use outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentDayOverviewStudentDailyExamsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingViews()
        settingListeners()

        // Offline, no request is sent, so the observer gets nothing from this call.
        if (Utils.isNetworkAvailable(requireActivity())) {
            val currentDate = ModuleDateTimePicker.getCurrentDateTimeOnlyDate()

            viewModel.getAssignedExams(
                requireActivity(),
                currentDate,
                currentDate
            )
        }


    }

    private fun settingViews() {

    }

    private fun settingListeners() {
        // Tied to the view lifecycle, so updates stop before onDestroyView clears the binding.
        viewModel.assignedExams.observe(viewLifecycleOwner) { status ->
            when (status.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")

                    // Clears any empty-state panel left by an earlier error or empty result.
                    binding.noDataCL.cL.visibility = View.GONE
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")

                    (requireActivity() as StudentDashboardActivity).hideLoadingView()

                    val data = status.data!!.data


                    // A non-empty result keeps the panel hidden, as the loading state left it.
                    if (data.isEmpty()) {
                        binding.noDataCL.cL.visibility = View.VISIBLE

                    }

                    // Every success builds a new adapter; only the pair 1 and
                    // "go_to_exam_schedule_page" opens the exams screen on its "upcoming" view.
                    val adapter = DayOverviewStudentDailyExamsAdapter(
                        requireActivity()
                    ) { value1, value2 ->
                        if (value1 == 1 && value2 == "go_to_exam_schedule_page") {
                            (requireActivity() as StudentDashboardActivity).navigateToExamsFragment("upcoming")
                        }
                    }

                    binding.rv.adapter = adapter
                    adapter.updateData(data)

                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // A failure looks the same as an empty result.
                    binding.noDataCL.cL.visibility = View.VISIBLE

                }

                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the views, which the fragment may outlive.
        _binding = null
    }
}
