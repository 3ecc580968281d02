/*
 * Shows a teacher's teaching entries and assigned exams for one chosen day, and lets the teacher
 * send a schedule request from a teaching entry. When the view is created and the network is
 * available, the date field is set to today and the view model loads that day's teaching list.
 * Tapping the date field opens a picker, and each picked date reloads the list. Exams are fetched
 * only after a teaching load succeeds, using the date then in the field. All three LiveData
 * observers drive the host's loading view, so the fragment must sit in TeacherDashboardActivity or
 * the casts throw.
 */
package com.solrerel.ui.teacher_dashboard.ui.day_overview_teacher

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.RequestCommonAddSchedule
import com.solrerel.databinding.FragmentDayOverviewTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.day_overview_teacher.adapters.DayOverViewTeacherFragmentTeachingAdapter
import com.solrerel.ui.teacher_dashboard.ui.day_overview_teacher.adapters.DayOverviewTeacherFragmentExamsAdapter
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleDateTimePicker
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DayOverviewTeacherFragment : Hilt_DayOverviewTeacherFragment() {
    /**
     * Holds the view binding. It is non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentDayOverviewTeacherBinding? = null
    /**
     * Throws if read outside that window. The observers are tied to viewLifecycleOwner, so they
     * stop before the binding is cleared.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment by viewModels(), so loaded data survives configuration changes.
     */
    internal val viewModel: DayOverviewTeacherFragmentViewModel by viewModels()
    /**
     * Assigned only in the teaching SUCCESS branch, so reading it before the first successful load
     * throws.
     */
    private lateinit var adapter: DayOverViewTeacherFragmentTeachingAdapter
    private lateinit var examListAdapter: DayOverviewTeacherFragmentExamsAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentDayOverviewTeacherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingViews()
        settingListeners()
        Utils.log("aa4444:", "lorem")
        // Without network there is no initial load and the date field stays empty. The picker then
        // receives that empty text as its preselected date.
        if (Utils.isNetworkAvailable(requireContext())) {
            val currentDate = ModuleDateTimePicker.getCurrentDateTimeOnlyDate()
            binding.filterDayEt.setText(currentDate)
            viewModel.getDailyTeachingTeacherByDate(requireActivity(), currentDate)
        }
        ModuleFile.getAvailableSpaceInInternalStorage(requireActivity())
    }

    private fun settingListeners() {
        // The picker opens only on ACTION_UP, so one tap opens one picker rather than one per
        // touch event.
        binding.filterDayEt.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                try {
                    binding.filterDayEt.clearFocus()
                    // TYPE_NULL stops the soft keyboard, so the field changes only through the
                    // picker.
                    binding.filterDayEt.inputType = InputType.TYPE_NULL
                    // Any exception from reading the academic year or from the picker sends
                    // control to the catch block below.
                    val startDate = SessionManager.getSelectedProfileTeacher(requireActivity()).academicYearMasterDetails.startDate
                    val endDate = SessionManager.getSelectedProfileTeacher(requireActivity()).academicYearMasterDetails.endDate
                    Utils.log("sdfsDate", ":$startDate")
                    Utils.log("sdfsDate2", ":$endDate")
                    // The current field text is passed as the preselected date. The picker is
                    // limited to the academic year's start and end dates.
                    ModuleDateTimePicker.showDatePickerBetweenAcademicYearWithSelectedDate(
                        binding.filterDayEt.text.toString(),
                        startDate,
                        endDate,
                        (requireActivity() as TeacherDashboardActivity).supportFragmentManager,
                        getString(R.string.please_filter_by_date)
                    ) { selectedDate ->
                        binding.filterDayEt.setText(selectedDate)
                        // The field is set before the reload, because the teaching observer later
                        // reads this text to request exams for the same day.
                        viewModel.getDailyTeachingTeacherByDate(requireActivity(), selectedDate)
                    }
                } catch (e: Exception) {
                    // No academic year available: let the user pick any date
                    binding.filterDayEt.clearFocus()
                    binding.filterDayEt.inputType = InputType.TYPE_NULL
                    ModuleDateTimePicker.showDatePickerAllTime(
                        (requireActivity() as TeacherDashboardActivity).supportFragmentManager,
                        binding.filterDayEt.text.toString(),
                        getString(R.string.please_filter_by_date)
                    ){ selectedDate ->
                        binding.filterDayEt.setText(selectedDate)
                        viewModel.getDailyTeachingTeacherByDate(requireActivity(), selectedDate)
                    }

                }

            }
            // Returning false leaves the event unconsumed, so the EditText still gets its default
            // touch handling.
            false
        }
        // Reacts to assigned-exam results and shares the host's loading view with the other two
        // observers.
        viewModel.assignedExams.observe(viewLifecycleOwner) {
            Utils.log("responseaaa:", ":$it")
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // The double-bang throws a NullPointerException if the success payload or its
                    // inner list is null.
                    val examList = it.data?.data!!
                    // A new exams adapter with a no-op click handler is created on every success
                    // and replaces the RecyclerView's adapter.
                    examListAdapter = DayOverviewTeacherFragmentExamsAdapter(
                        requireActivity()
                    ) { _, _ ->
                    }
                    binding.dailyExamRv.adapter = examListAdapter
                    examListAdapter.updateData(examList)
                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                else -> {}
            }
        }
        // Reacts to the teaching list for the chosen date. Its success branch also chains the
        // exams request.
        viewModel.dailyTeachingListResponseByDate.observe(viewLifecycleOwner) {
            Utils.log("responseaaa:", ":$it")
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // The teaching adapter is rebuilt for every successful load. A click sends
                    // addSchedule with the first callback value as dailyTeachingId and the
                    // second as flag.
                    adapter =
                        DayOverViewTeacherFragmentTeachingAdapter(
                            requireActivity(),
                            onClick = { dailyTeachingId, flag ->
                                Utils.log("val1", ":$dailyTeachingId")
                                Utils.log("val3", ":$flag")
                                val teacher = SessionManager.getTeacherAllLoginInfo(
                                    requireActivity()
                                )
                                val requestAddSchedule = RequestCommonAddSchedule(
                                    isTeacher = "1",
                                    teacherMasterId = teacher.teacherId.toString(),
                                    instituteMasterId = teacher.instituteMasterId.toString(),
                                    sectionMasterId = teacher.sectionMasterId.toString(),
                                    dailyTeachingId = dailyTeachingId,
                                    comment = "",
                                    isSectionModify = "",
                                    flag = flag,
                                    studentMasterId = "",
                                    rating = ""
                                )
                                viewModel.addSchedule(
                                    requireActivity(),
                                    requestAddSchedule
                                )

                            })
                    binding.dailyTeachingRv.adapter = adapter
                    // The result list fills the rebuilt adapter. A null payload throws here.
                    adapter.updateData(it.data!!.result)
                    // Exams are requested only after the teaching list arrives, for the date shown
                    // in the field. For example, picking 2 leads to teaching for 2, then exams for
                    // 2.
                    viewModel.getAssignedExams(
                        requireActivity(),
                        binding.filterDayEt.text.toString()
                    )
                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                else -> {}
            }
        }
        // Reports the outcome of an addSchedule request from a teaching-row click as a toast.
        viewModel.addScheduleResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // The server's message is toasted on success. A null payload throws.
                    Utils.showToast(requireActivity(), it.data!!.message.toString())
                }

                DataStatus.Status.ERROR -> {
                    // On error the message carried by DataStatus is shown before the loading view
                    // is hidden.
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy, since the fragment can outlive its
        // view.
        _binding = null
    }

    private fun settingViews() {

    }
}
