/*
 * Shows a teacher the daily presence list of students for one date and saves it back as a single
 * bulk request. On view creation the date field is set to today and the view model is asked for
 * that day's students. The view model's studentsList results rebuild the adapter and set the
 * holiday switch. The save button reads the rows back from the adapter and turns each into a
 * request item. The holiday switch, the select-all checkbox and the date picker change what is
 * shown or sent. Results of a save come back through updateResponse and are only shown as a toast.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_presenty_student

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.RequestTeacherAddBulkEditDailyPresentyStudents
import com.solrerel.api_services.common_data_classes.RequestTeacherAddBulkEditDailyPresentyStudentsItem
import com.solrerel.api_services.common_data_classes.ResponseTeacherGetDailyPresentyStudentsItem
import com.solrerel.databinding.FragmentTeacherDailyPresentyStudentBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.daily_presenty_student.adapters.DailyPresentyStudentAdapter
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleDateTimePicker
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt must be able to inject this fragment so that viewModels() below can obtain the view model.
 */
@AndroidEntryPoint
class DailyPresentyStudentFragment : Hilt_DailyPresentyStudentFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is null outside that
     * window.
     */
    private var _binding: FragmentTeacherDailyPresentyStudentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view exists.
     */
    private val binding get() = _binding!!
    private val viewModel: DailyPresentyStudentViewModel by viewModels()
    /**
     * Assigned only when a student list response arrives with ERROR or SUCCESS, so listeners that
     * can run earlier check isInitialized first.
     */
    private lateinit var adapter: DailyPresentyStudentAdapter
    /**
     * Replaced on SUCCESS and cleared on ERROR; its size decides whether a save may be sent.
     */
    private var studentList = mutableListOf<ResponseTeacherGetDailyPresentyStudentsItem>()
    /**
     * Mirrors the holiday switch and is set by its listener, both for user taps and when the
     * SUCCESS handler sets the switch.
     */
    private var isHoliday: Boolean = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // to the container itself.
        _binding =
            FragmentTeacherDailyPresentyStudentBinding.inflate(
                inflater, container, false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are registered in settingListeners before the first fetch below.
        settingViews()
        settingListeners()
        Utils.log("aa4444:", "lorem")
        // Today's date becomes the default filter, and the same text is sent as the request date.
        binding.filterDayEt.setText(ModuleDateTimePicker.getCurrentDateTimeOnlyDate())
        viewModel.teacherGetDailyPresentyStudents(
            requireActivity(),
            binding.filterDayEt.text.toString()
        )
        ModuleFile.getAvailableSpaceInInternalStorage(requireActivity())

    }

    private fun settingViews() {

    }

    private fun settingListeners() {
        // A holiday day hides the per-student presence section, because the save then ignores each
        // row's own flag.
        binding.holidaySw.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                isHoliday = true
                binding.presentyInfoLL.visibility = View.GONE
            } else {
                isHoliday = false
                binding.presentyInfoLL.visibility = View.VISIBLE
            }
        }

        binding.updateDTTv.setOnClickListener {
            if (::adapter.isInitialized) Utils.log("44444444", ":" + adapter.getListFromAdapter())

            Utils.setFormFieldsDefaultBackground(
                requireContext(),
                listOf(
                    binding.filterDayEt
                )
            )
            // The date text is the request date, so an empty field is marked with the error
            // background and nothing is sent.
            if (binding.filterDayEt.text.toString() == "") {
                Utils.showToast(requireActivity(), ContextCompat.getString(requireContext(), R.string.filter_by_date))
                binding.filterDayEt.background = Utils.getFormFieldErrorBackground(requireContext())
            } else if (studentList.size == 0) {
                Utils.showToast(requireActivity(), ContextCompat.getString(requireContext(), R.string.no_students_available))
            } else {
                val teacherLoginInfo = SessionManager.getTeacherAllLoginInfo(requireContext())
                val dailyPresentyStudentList: MutableList<RequestTeacherAddBulkEditDailyPresentyStudentsItem> = mutableListOf()
                // Rows are read from the adapter rather than studentList, so the changes made in
                // the list are what gets sent.
                for (i in 0 until adapter.getListFromAdapter().size) {
                    // The holiday switch overrides every row's own flag, so the whole list is sent
                    // with flag "4".
                    if (isHoliday) {
                        try {
                            dailyPresentyStudentList.add(
                                RequestTeacherAddBulkEditDailyPresentyStudentsItem(
                                    studentMasterId = adapter.getListFromAdapter()[i].id,
                                    flag = "4"
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        try {
                            // With the switch off, a stored holiday flag 4 is sent as 2; for
                            // example, a day saved earlier as a holiday sends 2 for every row
                            // whose first detail still holds 4.
                            val flag = if(adapter.getListFromAdapter()[i].dailyPresentyStudentsDetails[0].flag==4){
                                2
                            }else{
                                adapter.getListFromAdapter()[i].dailyPresentyStudentsDetails[0].flag
                            }

                            dailyPresentyStudentList.add(
                                RequestTeacherAddBulkEditDailyPresentyStudentsItem(
                                    studentMasterId = adapter.getListFromAdapter()[i].id,
                                    flag = flag.toString()
                                )
                            )
                        } catch (e: Exception) {
                            // Reached when a row has no details, because index 0 throws; that row
                            // is then sent with flag "2".
                            dailyPresentyStudentList.add(
                                RequestTeacherAddBulkEditDailyPresentyStudentsItem(
                                    studentMasterId = adapter.getListFromAdapter()[i].id,
                                    flag = "2"
                                )
                            )
                            e.printStackTrace()
                        }
                    }
                }
                // Section and institute come from the session's login info; the date is the
                // current field text.
                val requestTeacherAddBulkEditDailyPresentyStudents =
                    RequestTeacherAddBulkEditDailyPresentyStudents(
                        sectionMasterId = teacherLoginInfo.sectionMasterId,
                        instituteMasterId = teacherLoginInfo.instituteMasterId,
                        date = binding.filterDayEt.text.toString(),
                        dailyPresentyStudentList
                    )
                viewModel.teacherAddBulkEditDailyPresentyStudents(requireContext(),requestTeacherAddBulkEditDailyPresentyStudents)
            }
        }


        // Forwards select-all to the adapter. It also runs when the LOADING handler resets the box
        // to false, and then it clears the adapter that is still in place.
        binding.checkUncheckAllCb.setOnCheckedChangeListener { checkBox, isChecked ->
            if (::adapter.isInitialized) adapter.checkUncheckAll(isChecked)
        }
        // Opens a date picker when the finger lifts. Returning false lets the touch continue to
        // the field's normal handling.
        binding.filterDayEt.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                try {
                    binding.filterDayEt.clearFocus()
                    // An input type of 0 marks the field as not editable text, so the date only
                    // changes through the picker.
                    binding.filterDayEt.setInputType(0)
                    // The picker is limited to the selected profile's academic year. If reading
                    // the profile or showing that picker throws, the catch block falls back to an
                    // unrestricted picker.
                    val startDate=SessionManager.getSelectedProfileTeacher(requireActivity()).academicYearMasterDetails.startDate
                    val endDate=SessionManager.getSelectedProfileTeacher(requireActivity()).academicYearMasterDetails.endDate
                    Utils.log("sdfsDate",":"+startDate)
                    Utils.log("sdfsDate2",":"+endDate)
                    ModuleDateTimePicker.showDatePickerBetweenAcademicYearWithSelectedDate(
                        binding.filterDayEt.text.toString(),
                        startDate,
                        endDate, (requireActivity() as TeacherDashboardActivity).supportFragmentManager,
                        getString(R.string.please_filter_by_date)
                    ) {
                        // Each picked date refreshes the list for that date.
                        binding.filterDayEt.setText(it)
                        viewModel.teacherGetDailyPresentyStudents(
                            requireActivity(),
                            binding.filterDayEt.text.toString()
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    binding.filterDayEt.clearFocus()
                    binding.filterDayEt.setInputType(0)
                    ModuleDateTimePicker.showDatePickerAllTime(
                        (requireActivity() as TeacherDashboardActivity).supportFragmentManager,
                        binding.filterDayEt.text.toString(),
                        getString(R.string.please_filter_by_date)
                    ) {
                        binding.filterDayEt.setText(it)
                        viewModel.teacherGetDailyPresentyStudents(
                            requireActivity(),
                            binding.filterDayEt.text.toString()
                        )
                    }
                }
            }
            false
        }
        viewModel.studentsList.observe(viewLifecycleOwner, Observer {
            Utils.log("check123", ":2")
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                    Utils.log("check123", ":3")
                    // The select-all box starts unchecked for every new load.
                    binding.checkUncheckAllCb.isChecked = false
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    studentList.clear()
                    // An empty adapter replaces the old one so rows from the previous date are no
                    // longer shown after an error.
                    adapter = DailyPresentyStudentAdapter(requireActivity())
                    binding.studentPresentyRv.adapter = adapter
                }

                DataStatus.Status.SUCCESS -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // A fresh adapter is built for each response, so checkbox state from the
                    // earlier list is not carried over.
                    studentList = it.data!!.data.toMutableList()
                    adapter = DailyPresentyStudentAdapter(requireActivity())
                    binding.studentPresentyRv.adapter = adapter
                    adapter.updateData(studentList)
                    try {
                        if (studentList.size != 0) {
                            // The holiday state is taken from the first student's first detail
                            // alone. Flag 4 turns the switch on, which through its listener sets
                            // isHoliday and hides the presence section.
                            if (studentList[0].dailyPresentyStudentsDetails[0].flag == 4) {
                                binding.holidaySw.isChecked = true
                            } else {
                                binding.holidaySw.isChecked = false
                            }
                        } else {
                            binding.holidaySw.isChecked = false
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // The switch is turned off when the first student has no details.
                        binding.holidaySw.isChecked = false
                    }
                }
            }
        })

        // A finished save is only reported by a toast; the student list is not fetched again.
        viewModel.updateResponse.observe(viewLifecycleOwner, Observer {
            Utils.log("check123", ":2")
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                    Utils.log("check123", ":3")
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    Utils.showToast(requireActivity(), it.data!!.message)
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held while the fragment lives on.
        _binding = null
    }

}
