/*
 * Shows a student's activity records for a chosen date range, prefilled with the current month.
 * onViewCreated reads the month bounds and the student, section and institute ids from
 * SessionManager. settingViews then writes the bounds into the two date fields, and
 * settingListeners wires the date pickers, the view button and the LiveData observer. Pressing the
 * view button checks both fields and asks DailyActivityFragmentViewModel for activities. Its
 * responseGetStudentActivity updates drive the host activity's loading view and the RecyclerView
 * adapter.
 */
package com.solrerel.ui.student_dashboard.ui.daily_activity

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.solrerel.R
import com.solrerel.databinding.FragmentDailyActivityBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.daily_activity.adapters.DailyActivityAdapter
import com.solrerel.utils.Constants
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleDateTimePicker
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate

/**
 * Hilt_DailyActivityFragment is the base class through which Hilt supplies this fragment's
 * dependencies.
 */
@AndroidEntryPoint
class DailyActivityFragment : Hilt_DailyActivityFragment() {

    /**
     * Scoped to the fragment rather than its view, so the view model and its LiveData survive view
     * recreation.
     */
    private val viewModel by viewModels<DailyActivityFragmentViewModel>()

    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is null outside that
     * window.
     */
    private var _binding: FragmentDailyActivityBinding? = null

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so
     * listeners and observers must only touch it while the view exists.
     */
    val binding get() = _binding!!

    var isLoading = false

    var selectedDate: LocalDate? = null

    /**
     * These ids start empty and are filled from the stored login info in onViewCreated; every
     * activity request passes them as text.
     */
    var insId = ""
    var secId = ""
    var studentId = ""

    /**
     * Start and end of the current month as returned by ModuleDateTimePicker, used only to prefill
     * the date fields.
     */
    private var currentSDate = ""
    private var currentEDate = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
         _binding = FragmentDailyActivityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentSDate = ModuleDateTimePicker.getCurrentMonthStartAndEndDates().first
        currentEDate = ModuleDateTimePicker.getCurrentMonthStartAndEndDates().second

        // The numeric ids from the login info are converted with toString, so requests always
        // carry them as strings.
        val responseLoginStudent = SessionManager.getStudentAllLoginInfo(requireActivity())
        studentId = responseLoginStudent.studentId.toString()
        insId = responseLoginStudent.instituteMasterId.toString()
        secId = responseLoginStudent.sectionMasterId.toString()

        // Fields are prefilled before listeners are wired, so pressing the view button without
        // picking dates requests the current month.
        settingViews()
        settingListeners()
    }

    private fun settingListeners() {
        binding.viewDATv.setOnClickListener {
            // Both fields are reset to the default background first, so an error mark from an
            // earlier press disappears once that field is filled.
            Utils.setFormFieldsDefaultBackground(
                requireActivity(),
                listOf(binding.sDateEt, binding.eDateEt)
            )

            // Only the first empty field is reported: an empty start date stops the check before
            // the end date is looked at.
            if (binding.sDateEt.text.toString() == "") {
                Utils.showToast(
                    requireActivity(),
                    ContextCompat.getString(requireActivity(), R.string.select_from_date)
                )
                binding.sDateEt.background =
                    Utils.getFormFieldErrorBackground(requireActivity())
            } else if (binding.eDateEt.text.toString() == "") {
                Utils.showToast(
                    requireActivity(),
                    ContextCompat.getString(requireActivity(), R.string.select_to_date)
                )
                binding.eDateEt.background =
                    Utils.getFormFieldErrorBackground(requireActivity())
            } else {
                // The dates go to the view model exactly as the fields show them, in whatever
                // format the picker or the month bounds wrote.
                viewModel.getStudentActivity(
                    studentId,
                    secId,
                    insId,
                    binding.sDateEt.text.toString(),
                    binding.eDateEt.text.toString()
                )
            }

        }

        // Opens a picker for the start date when a touch is released, instead of letting the user
        // type.
        binding.sDateEt.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.sDateEt.clearFocus()
                // TYPE_NULL keeps the soft keyboard from opening for this field.
                binding.sDateEt.inputType = InputType.TYPE_NULL

                // Institute-registered students get a picker limited to the first academic year in
                // their stored profile; all other subscription types may choose any date.
                if (SessionManager.getAppRegisteredStudentSubscriptionType(requireActivity()) == Constants
                        .SubscriptionType.INSTITUTE_REGISTERED.value
                ) {
                    try {
                        // If the academic year list is null or empty, the !! or [0] throws and the
                        // catch below falls back to the unrestricted picker.
                        val startYearDate =
                            SessionManager.getStudentProfile(requireActivity()).sectionMasterDetails.sectionsAcadamicYearsDetails!![0].startDate
                        val endYearDate =
                            SessionManager.getStudentProfile(requireActivity()).sectionMasterDetails.sectionsAcadamicYearsDetails!![0].endDate
                        ModuleDateTimePicker.showDatePickerBetweenAcademicYearWithSelectedDate(
                            binding.sDateEt.text.toString(),
                            startYearDate, endYearDate, ((requireActivity() as
                                    StudentDashboardActivity).supportFragmentManager), getString(R.string.enter_start_date)
                        ) {
                            // Choosing a new start date clears the end date, so the end must be
                            // picked again; for example, moving the start from the 1st to the 20th
                            // removes an end date of the 10th.
                            binding.sDateEt.setText(it)
                            binding.eDateEt.setText("")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()

                        ModuleDateTimePicker.showDatePickerAllTime(
                            ((requireActivity() as
                                    StudentDashboardActivity).supportFragmentManager),
                            binding.sDateEt.text.toString(),
                            getString(R.string.enter_start_date)
                        ) {
                            binding.sDateEt.setText(it)
                            binding.eDateEt.setText("")
                        }
                    }

                } else {
                    ModuleDateTimePicker.showDatePickerAllTime(
                        ((requireActivity() as
                                StudentDashboardActivity).supportFragmentManager),
                        binding.sDateEt.text.toString(),
                        getString(R.string.enter_start_date)
                    ) {
                        binding.sDateEt.setText(it)
                        binding.eDateEt.setText("")
                    }
                }

            }
            // Returning false leaves the touch event unconsumed, so the EditText still handles it
            // normally.
            false
        }


        binding.eDateEt.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.eDateEt.clearFocus()
                binding.eDateEt.inputType = InputType.TYPE_NULL

                // The end picker needs a start date; with a blank start field the touch only
                // clears focus and disables typing.
                if (binding.sDateEt.text.isNotBlank()) {
                    if (SessionManager.getAppRegisteredStudentSubscriptionType(requireActivity()) == Constants
                            .SubscriptionType.INSTITUTE_REGISTERED.value
                    ) {
                        try {
                            val startYearDate =
                                SessionManager.getStudentProfile(requireActivity()).sectionMasterDetails.sectionsAcadamicYearsDetails!![0].startDate
                            val endYearDate =
                                SessionManager.getStudentProfile(requireActivity()).sectionMasterDetails.sectionsAcadamicYearsDetails!![0].endDate

                            // The picker receives the start text so the end date can only begin
                            // after it, within the academic year bounds.
                            ModuleDateTimePicker.showDatePickerStartAfterASpecificDateWithAcademicYear(
                                startYearDate,
                                endYearDate, (requireActivity() as
                                        StudentDashboardActivity).supportFragmentManager, binding.sDateEt.text.toString(),
                                getString(R.string.enter_end_date)
                            ) {
                                binding.eDateEt.setText(it)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ModuleDateTimePicker.showDatePickerStartAfterASpecificDate(
                                (requireActivity() as
                                        StudentDashboardActivity).supportFragmentManager,
                                binding.sDateEt.text.toString(),
                                getString(R.string.enter_end_date)
                            ) {
                                binding.eDateEt.setText(it)
                            }
                        }
                    } else {

                        ModuleDateTimePicker.showDatePickerStartAfterASpecificDate(
                            (requireActivity() as
                                    StudentDashboardActivity).supportFragmentManager,
                            binding.sDateEt.text.toString(),
                            getString(R.string.enter_end_date)
                        ) {
                            binding.eDateEt.setText(it)
                        }
                    }

                }
            }
            false
        }

        /**Getting  student activity */

        viewModel.responseGetStudentActivity.observe(viewLifecycleOwner) {
            // Observed with viewLifecycleOwner, so updates are delivered only while the view
            // exists and binding is valid.
            when (it.status) {

                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                // A SUCCESS result must carry data; the !! throws otherwise.
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    var activityPercentList = it.data!!.activityPercent
                    var activityList = it.data!!.activities


                    (requireActivity() as StudentDashboardActivity).hideLoadingView()

                    // An empty list removes the RecyclerView's current adapter, clearing its rows.
                    // A non-empty list always gets a fresh adapter.
                    if (activityList.size != 0) {
                        val adapter = DailyActivityAdapter(requireActivity())
                        binding.activityRv.adapter = adapter
                        adapter.updateData(activityList, activityPercentList)
                    } else {
                        binding.activityRv.adapter = null
                    }
                }

                // The loading view is hidden on error as well as on success, so each request that
                // showed it also ends it.
                DataStatus.Status.ERROR -> {
                    Utils.showToast(
                        requireActivity(),
                        it.message.toString()
                    )

                    ((requireActivity() as StudentDashboardActivity).hideLoadingView())

                }

            }
        }

    }


    /**
     * Overwrites both fields with the current month's bounds each time the view is created,
     * replacing any earlier selection.
     */
    private fun settingViews() {
        binding.sDateEt.setText(currentSDate)
        binding.eDateEt.setText(currentEDate)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be released while the fragment itself
        // stays alive.
        _binding = null
    }

}
