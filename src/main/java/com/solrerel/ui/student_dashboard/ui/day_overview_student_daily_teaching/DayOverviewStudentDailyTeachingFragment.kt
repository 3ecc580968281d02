/*
 * Shows the current date's daily teaching records in a list inside StudentDashboardActivity. Once
 * the view exists, it asks the view model for today's records, but only if the network is
 * available. An observer then reacts to each status: loading shows the activity's loading view,
 * error shows a toast and the empty-state panel, and success binds a new adapter. The binding
 * lives only between onCreateView and onDestroyView.
 */
package com.solrerel.ui.student_dashboard.ui.day_overview_student_daily_teaching

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.solrerel.databinding.FragmentDayOverviewStudentDailyTeachingBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.day_overview_student_daily_teaching.adapters.DayOverviewStudentDailyTeachingAdapters
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleDateTimePicker
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DayOverviewStudentDailyTeachingFragment : Hilt_DayOverviewStudentDailyTeachingFragment() {

    private var _binding: FragmentDayOverviewStudentDailyTeachingBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    private val viewModel by
    viewModels<DayOverviewStudentDailyTeachingFragmentViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentDayOverviewStudentDailyTeachingBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        settingViews()
        settingListeners()

        // When offline, no request is made, so the observer gets no new status and neither the
        // list nor the empty-state panel is shown.
        if (Utils.isNetworkAvailable(requireActivity())) {
            val today = ModuleDateTimePicker.getCurrentDateTimeOnlyDate()
            viewModel.getDailyTeachingTeacherByDate(requireActivity(), today)
        }

    }

    private fun settingListeners() {

        // Tying the observer to viewLifecycleOwner stops updates after onDestroyView, when reading
        // binding would throw.
        viewModel.dailyTeachingListResponseByDate.observe(
            viewLifecycleOwner
        ) {
            when (it.status) {

                DataStatus.Status.ERROR -> {

                    Utils.showToast(requireActivity(), it.message.toString())

                    (requireActivity() as StudentDashboardActivity).hideLoadingView()

binding.noDataCL.cL.visibility=View.VISIBLE

                }

                DataStatus.Status.LOADING -> {

                    Utils.log("data status", "loading")

                    // Hiding the empty-state panel here matters because the success branch only
                    // ever shows it and never hides it.
                    binding.noDataCL.cL.visibility=View.GONE

                    (requireActivity() as StudentDashboardActivity).showLoadingView()

                }

                DataStatus.Status.SUCCESS -> {

                    Utils.log("data status", "success")

                    (requireActivity() as StudentDashboardActivity).hideLoadingView()

                    var dataRecords= it.data!!.result


                    // An empty result shows the panel but still falls through and binds an empty
                    // adapter.
                    if(dataRecords.isEmpty())
                    {
                        binding.noDataCL.cL.visibility=View.VISIBLE


                    }

                    // A fresh adapter is made on each success, and its callback opens the exams
                    // screen on "upcoming" only when flag is 1 and value is exactly
                    // "go_to_exam_schedule_page".
                    val adapter=DayOverviewStudentDailyTeachingAdapters(
                        requireActivity()
                    ) {
                        flag, value ->
                        if(flag==1 && value=="go_to_exam_schedule_page")
                        (requireActivity() as StudentDashboardActivity).navigateToExamsFragment("upcoming")
                    }

                    binding.rv.adapter=adapter

                    adapter.updateData(dataRecords)


                }

            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any use of binding throws until the next onCreateView.
        _binding = null
    }

    private fun settingViews() {

    }


}
