/*
 * Shows the current student's assigned exams for today in a list, fetched through the view model
 * and rendered by a dedicated adapter. The observer is registered before the request starts, and
 * the fetch itself runs only when the network is available. Each loading, success or error state
 * drives the host activity's loading view and this screen's empty-state view. A list item can send
 * the user to the exams screen at its upcoming tab.
 */
package com.solrerel.ui.student_dashboard.ui.day_overview_student_dpp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.solrerel.databinding.FragmentDayOverviewStudentDailyDppBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.day_overview_student_dpp.adapters.DayOverviewStudentDppAdapter
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleDateTimePicker
import com.solrerel.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DayOverviewStudentDppFragment : Hilt_DayOverviewStudentDppFragment() {

    private val viewModel: DayOverviewStudentDppFragmentViewModel by viewModels()

    private var _binding: FragmentDayOverviewStudentDailyDppBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDayOverviewStudentDailyDppBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        settingViews()
        settingListeners()

        // When offline nothing is requested, so neither the loading view nor the empty view
        // appears.
        if(Utils.isNetworkAvailable(requireActivity())) {
            val currDate = ModuleDateTimePicker.getCurrentDateTimeOnlyDate()
            // The same date is both range bounds, so only today's exams are requested.
            viewModel.getAssignedExams(requireActivity(),currDate,currDate)
        }

    }
    // fragment setting listener function
    private fun settingListeners() {
        // Using viewLifecycleOwner stops updates after onDestroyView, when the binding has been
        // cleared.
        viewModel.assignedExams.observe(viewLifecycleOwner) { dataStatus ->

            when (dataStatus.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status","loading")
                    // Only this state hides the empty view again, so a later non-empty success
                    // leaves it hidden.
                    binding.noDataCL.cL.visibility= View.GONE
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status","success")

                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    val responseData = dataStatus.data!!.data

                    if(responseData.size==0){
                        binding.noDataCL.cL.visibility=View.VISIBLE
                    }

                    // A fresh adapter is built on each success, and its callback navigates only
                    // for n equal to 1 with type "go_to_exam_schedule_page".
                    val adapter = DayOverviewStudentDppAdapter(requireActivity()){n,type ->

                        if(n == 1 && type == "go_to_exam_schedule_page"){
                            (requireActivity() as StudentDashboardActivity).navigateToExamsFragment("upcoming")
                        }

                    }
                    binding.rv.adapter = adapter
                    adapter.updateData(responseData)

                }

                DataStatus.Status.ERROR -> {

                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    binding.noDataCL.cL.visibility=View.VISIBLE

                }

                else -> {}
            }
        }
    }

    //fragment views setting function
    private fun settingViews() {}
    override fun onDestroyView() {
        super.onDestroyView()
        _binding =null
    }


}
