/*
 * Shows the teacher's class plan for today in a RecyclerView. onViewCreated first sets up the
 * adapter and a LiveData observer. Then, only when a network is available, it builds today's date
 * and asks ClassPlanViewModel for that date's entries. The observer drives the host activity's
 * loading view and switches the no-data layout as the request moves through loading, success and
 * error.
 */
package com.solrerel.ui.teacher_dashboard.ui.class_plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.solrerel.databinding.FragmentClassPlanTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.class_plan.adapter_classes.ClassPlanAdapter
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class ClassPlanFragment : Hilt_ClassPlanFragment() {
    
    private var _binding: FragmentClassPlanTeacherBinding? = null
    
    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    
    private val viewModel: ClassPlanViewModel by viewModels()

    private lateinit var adapter: ClassPlanAdapter

    
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        
        _binding = FragmentClassPlanTeacherBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Both calls run before the request is made, so the adapter already exists when the
        // observer receives its first state.
        settingViews()
        settingListeners()

        Utils.log("aa4444:","lorem")

        // Without a network connection no request is made. In that case neither the loading view
        // nor the no-data layout is shown.
        if(Utils.isNetworkAvailable(requireContext())) {
            val calenderDay = Calendar.getInstance()
            // The +1 turns the zero-based Calendar.MONTH into a one-based month number, so a month
            // index of 2 becomes 3.
            val calendarDay: CalendarDay = CalendarDay.from(
                calenderDay.get(Calendar.YEAR),
                calenderDay.get(Calendar.MONTH) + 1,
                calenderDay.get(Calendar.DAY_OF_MONTH)
            )
            val day = calendarDay.day.toString()
            val month = calendarDay.month.toString()
            val year = calendarDay.year.toString()
            // The parts are not zero-padded. For example, the seventh day of the third month is
            // built as year-3-7 before it is passed to Utils.convertDateFormat.
            val formattedDate = Utils.convertDateFormat("$year-$month-$day")
            viewModel.getDailyTeachingTeacherByDate(requireActivity(), formattedDate)

        }

        ModuleFile.getAvailableSpaceInInternalStorage(requireActivity())

    }


    private fun settingViews() {
        adapter = ClassPlanAdapter(requireActivity())
        binding.dailyTeachingRv.adapter = adapter
    }

    private fun settingListeners() {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, which
        // happens before onDestroyView clears the binding these branches use. Each branch casts
        // the host to TeacherDashboardActivity, so the fragment must be hosted by that activity.
        viewModel.dailyTeachingListResponseByDate.observe(viewLifecycleOwner) {
            Utils.log("responseaaa:", ":" + it)
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    adapter.updateData(it.data!!.result)

                    // An empty result shows the no-data layout next to the emptied list. Any other
                    // size hides it.
                    if (it.data!!.result.size == 0) {
                        binding.noDataCL.cL.visibility = View.VISIBLE
                    }
                   else
                    {
                        binding.noDataCL.cL.visibility = View.GONE
                    }

                }

                // An error shows the no-data layout but leaves the adapter's previous items in
                // place.
                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    binding.noDataCL.cL.visibility = View.VISIBLE

                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
