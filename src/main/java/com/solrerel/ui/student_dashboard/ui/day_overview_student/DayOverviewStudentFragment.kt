/*
 * Shows one day of a student's schedule, covering daily classes, exams and daily activities, and
 * reloads them whenever a date is picked in the filter field. onViewCreated sets which sections
 * are visible from the session's side-menu list, attaches the click, touch and LiveData observers,
 * then requests today's data if the network is up. The session's subscription type picks the
 * requests: institute-registered students load daily teaching and activities, and the
 * daily-teaching success handler then chains the exam request, while all other students load only
 * the exam list. Each observer toggles the dashboard's loading view and rebuilds its RecyclerView
 * adapter from the response, and the update button sends activity flags from the student adapter
 * back through the view model.
 */
package com.solrerel.ui.student_dashboard.ui.day_overview_student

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
import com.solrerel.api_services.common_data_classes.RequestCommonAddSchedule
import com.solrerel.api_services.common_data_classes.RequestStudentAddEditStudentActivity
import com.solrerel.api_services.common_data_classes.RequestStudentAddEditStudentActivityItem
import com.solrerel.databinding.FragmentDayOverviewStudentBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.day_overview_student.adapters.DayOverviewStudentFragmentActivityAdapter
import com.solrerel.ui.student_dashboard.ui.day_overview_student.adapters.DayOverviewStudentFragmentActivityParentAdapter
import com.solrerel.ui.student_dashboard.ui.day_overview_student.adapters.DayOverviewStudentFragmentDailyTeachingAdapters
import com.solrerel.ui.student_dashboard.ui.day_overview_student.adapters.DayOverviewStudentFragmentExamsAdapterTwo
import com.solrerel.ui.student_dashboard.ui.day_overview_student.adapters.DayOverviewStudentFragmentExamsAdapters
import com.solrerel.utils.Constants
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleDateTimePicker
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Calendar
import java.util.Locale

/**
 * Must be hosted by StudentDashboardActivity, because every observer and picker casts
 * requireActivity() to it for the loading view, the fragment manager and navigation.
 */
@AndroidEntryPoint
class DayOverviewStudentFragment : Hilt_DayOverviewStudentFragment() {

    /**
     * Holds every request and its LiveData, and its lifetime is scoped to this fragment, so the
     * observers attached in settingListeners read results from this single instance.
     */
    private val viewModel: DayOverviewStudentFragmentViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView. Observers are tied to viewLifecycleOwner,
     * so they stop receiving updates before this becomes null.
     */
    private var _binding: FragmentDayOverviewStudentBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    /**
     * Assigned only in the studentActivity success handler for non-parent sessions. The update
     * button checks isInitialized before using it, and the check-all listener guards it with
     * try/catch, since reading an unassigned lateinit throws.
     */
    private lateinit var activityAdapter: DayOverviewStudentFragmentActivityAdapter
    /**
     * Assigned only when the session is a parent login. It is written but never read back
     * elsewhere in this fragment.
     */
    private lateinit var activityParentAdapter: DayOverviewStudentFragmentActivityParentAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentDayOverviewStudentBinding.inflate(inflater, container, false)
        return binding.root

    }

    /**
     * Views and listeners are set up before any request starts, so the LOADING emission of the
     * first request already has an observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingViews()
        settingListeners()

        // With no network nothing is requested and the date field stays empty. A later tap on
        // update then stops at the empty-date check.
        if (Utils.isNetworkAvailable(requireActivity())) {
            val currentDate: String = ModuleDateTimePicker.getCurrentDateTimeOnlyDate()
            // The field's text is the shared "current date". Later handlers read it back to chain
            // the exam request and to tag activity items, so it must be set before the requests
            // below.
            binding.filterDayEt.setText(currentDate)

            // Institute-registered students get daily teaching and activities here. Their exams
            // are not requested directly; they follow from the daily-teaching success handler.
            if (SessionManager.getAppRegisteredStudentSubscriptionType(requireActivity()) == Constants.SubscriptionType.INSTITUTE_REGISTERED.value) {
                //Institute auth token //  get data through Institute APIs
                viewModel.getDailyTeachingTeacherByDate(
                    requireActivity(),
                    currentDate
                )
                viewModel.studentActivity(requireActivity(), currentDate)
            } else {
                //teacher auth token // get data through Teacher APIs.
                viewModel.teacherStudentExamList(requireActivity(), currentDate)
            }
        }

    }

    /**
     * Registers the update, check-all and date-picker listeners plus one observer for each
     * view-model response. Because observers use viewLifecycleOwner, this must run from
     * onViewCreated rather than onCreate.
     */
    private fun settingListeners() {


        // update button
        binding.updateDATv.setOnClickListener {
            // check if date is empty
            Utils.setFormFieldsDefaultBackground(requireContext(), listOf(binding.filterDayEt))

            // An empty field means no date has been chosen yet, for example when the network was
            // unavailable at start, so there is nothing to save against.
            if (binding.filterDayEt.text.toString()
                    .equals("")
            ) {
                Utils.showToast(
                    requireActivity(),
                    ContextCompat.getString(requireContext(), R.string.filter_by_date)
                )
                binding.filterDayEt.background =
                    Utils.getFormFieldErrorBackground(requireContext())
                return@setOnClickListener
            }
            // The short-circuit matters: itemCount is read only after isInitialized confirms the
            // adapter exists. Both a parent session and a day without activities end up here with
            // a toast.
            if (!this::activityAdapter.isInitialized || activityAdapter.itemCount == 0) {
                Utils.showToast(
                    requireActivity(),
                    ContextCompat.getString(
                        requireContext(),
                        R.string.no_activities_available
                    )
                )
                return@setOnClickListener
            }

            // Student, section and institute ids come from the stored login info, not from the
            // profile used elsewhere in this file.
            val loginInfo = SessionManager.getStudentAllLoginInfo(requireContext())
            val tempList = ArrayList<RequestStudentAddEditStudentActivityItem>()
            // The adapter holds the user's current tick states, so its list rather than the
            // original response is what gets submitted.
            val adapterList = activityAdapter.getListFromAdapter()
            for (i in adapterList.indices) {
                // Each item pairs the activity id with the flag of its first mapping. An activity
                // with no mappings makes index 0 throw, and the catch sends it with flag "0"
                // instead of dropping it, so every listed activity is included.
                try {
                    tempList.add(
                        RequestStudentAddEditStudentActivityItem(
                            adapterList[i].id.toString(),
                            adapterList[i].studentActivityMappings[0].flag.toString()
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    tempList.add(
                        RequestStudentAddEditStudentActivityItem(
                            adapterList[i].id.toString(),
                            "0"
                        )
                    )
                }
            }
            // The date sent is the text of the filter field, the same date the activity list was
            // loaded for unless the user has picked another date since.
            val data = RequestStudentAddEditStudentActivity(
                loginInfo.studentId.toString(),
                loginInfo.sectionMasterId.toString(),
                loginInfo.instituteMasterId.toString(),
                binding.filterDayEt.text.toString(),
                tempList
            )

            // now sending this tempArray in edit/add activity api
            viewModel.studentAddEditStudentActivity(requireContext(), data)


        }


        // Reports the save result with a toast. The SUCCESS branch force-unwraps data, so a
        // SUCCESS emission without a body would throw here.
        viewModel.addEditActivityResponse.observe(viewLifecycleOwner) {
            Utils.log("check123", ":2")
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                    Utils.log("check123", ":3")
                }

                DataStatus.Status.SUCCESS -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    Utils.showToast(requireActivity(), it.data!!.message)
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }


        // Forwards the tick state to every row of the student adapter. Before activities have
        // loaded, the lateinit access throws and the catch ignores the tap.
        binding.checkUncheckAllCb.setOnCheckedChangeListener { buttonView, isChecked ->
            try {
                activityAdapter.checkUncheckAll(isChecked)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // date picker listener
        binding.filterDayEt.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                // Institute students get a picker limited to their academic year. Everyone else
                // gets the unrestricted picker in the outer else.
                if (SessionManager.getAppRegisteredStudentSubscriptionType(requireActivity()) == Constants.SubscriptionType.INSTITUTE_REGISTERED.value) {
                    //Institute auth token //  get data through Institute APIs
                    try {
                        // Clearing focus and setting TYPE_NULL keeps the soft keyboard from
                        // opening, so the date can only be set through the picker.
                        binding.filterDayEt.clearFocus()
                        binding.filterDayEt.inputType = InputType.TYPE_NULL

                        // Both bounds come from the first academic-year entry of the stored
                        // profile. A null list fails the !! and an empty list fails [0]; either
                        // way the catch falls back to the unrestricted picker.
                        val academicYearDetailsList =
                            SessionManager.getStudentProfile(requireActivity()).sectionMasterDetails.sectionsAcadamicYearsDetails
                        val startDate = academicYearDetailsList!![0].startDate
                        val academicYearDetailsList2 =
                            SessionManager.getStudentProfile(requireActivity()).sectionMasterDetails.sectionsAcadamicYearsDetails
                        val endDate = academicYearDetailsList2!![0].endDate
                        Utils.log("sdfsDate", ":$startDate")
                        Utils.log("sdfsDate2", ":$endDate")

                        // The current field text is passed so the picker opens on the date already
                        // shown.
                        ModuleDateTimePicker.showDatePickerBetweenAcademicYearWithSelectedDate(
                            binding.filterDayEt.text.toString(),
                            startDate,
                            endDate,
                            (requireActivity() as StudentDashboardActivity).supportFragmentManager,
                            getString(R.string.please_filter_by_date)
                        ) { selectedDate ->
                            binding.filterDayEt.setText(selectedDate) // call api to get data of above selected date.

                            // The subscription type is read again when a date is chosen, and the
                            // same request split as in onViewCreated is applied to the new date.
                            if (SessionManager.getAppRegisteredStudentSubscriptionType(requireActivity()) == Constants.SubscriptionType.INSTITUTE_REGISTERED.value) {
                                viewModel.getDailyTeachingTeacherByDate(
                                    requireActivity(),
                                    selectedDate
                                )
                                viewModel.studentActivity(requireActivity(), selectedDate)
                            } else {    // Teacher end point
                                viewModel.teacherStudentExamList(requireActivity(), selectedDate)
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        binding.filterDayEt.clearFocus()
                        binding.filterDayEt.inputType = InputType.TYPE_NULL

                        // Same picker without academic-year bounds, used when the bounds could not
                        // be read or the picker call threw.
                        ModuleDateTimePicker.showDatePickerAllTime(
                            (requireActivity() as StudentDashboardActivity).supportFragmentManager,
                            binding.filterDayEt.text.toString(),
                            getString(R.string.please_filter_by_date)
                        ) { selectedDate ->
                            binding.filterDayEt.setText(selectedDate) // call api to get data of above selected date.
                            if (SessionManager.getAppRegisteredStudentSubscriptionType(requireActivity()) == Constants.SubscriptionType.INSTITUTE_REGISTERED.value) {
                                viewModel.getDailyTeachingTeacherByDate(
                                    requireActivity(),
                                    selectedDate
                                )
                                viewModel.studentActivity(requireActivity(), selectedDate)
                            } else {    // Teacher end point
                                viewModel.teacherStudentExamList(requireActivity(), selectedDate)
                            }
                        }
                    }

                } else {    // Teacher end point
                    binding.filterDayEt.clearFocus()
                    binding.filterDayEt.inputType = InputType.TYPE_NULL

                    // Non-institute sessions are never limited to an academic year.
                    ModuleDateTimePicker.showDatePickerAllTime(
                        (requireActivity() as StudentDashboardActivity).supportFragmentManager,
                        binding.filterDayEt.text.toString(),
                        getString(R.string.please_filter_by_date)
                    ) { selectedDate ->
                        binding.filterDayEt.setText(selectedDate) // call api to get data of above selected date.
                        if (SessionManager.getAppRegisteredStudentSubscriptionType(requireActivity()) == Constants.SubscriptionType.INSTITUTE_REGISTERED.value) {
                            viewModel.getDailyTeachingTeacherByDate(requireActivity(), selectedDate)
                            viewModel.studentActivity(requireActivity(), selectedDate)
                        } else {    // Teacher end point
                            viewModel.teacherStudentExamList(requireActivity(), selectedDate)
                        }
                    }
                }

            }
            // Returning false leaves the event unconsumed, so the EditText still gets its normal
            // touch handling after the picker opens.
            return@setOnTouchListener false
        }


        // Daily Teaching   daily class
        viewModel.dailyTeachingListResponseByDate.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()

                    // result is force-unwrapped, so a SUCCESS emission without a body throws in
                    // the observer.
                    val responseList = it.data!!.result

                    val dataCountSize = responseList.size
                    // A new adapter is built on every response, so rows from a previous date are
                    // never mixed with the new ones. The callback gets three values from a row and
                    // turns them into an add-schedule request.
                    val rvDailyClassesTeaching =
                        DayOverviewStudentFragmentDailyTeachingAdapters(requireActivity()) { val1, val2, val3 ->
                            Utils.log("val1", ":$val1")
                            Utils.log("val2", ":$val2")
                            Utils.log("val3", ":$val3")

                            val loginInfo = SessionManager.getStudentAllLoginInfo(requireActivity())
                            val student_profile =
                                SessionManager.getStudentProfile(requireActivity())

                            // Institute, section and student ids come from the stored profile. The
                            // row's three values fill the remaining request fields, and the
                            // leading "0" and empty strings stay fixed for every request.
                            val data = RequestCommonAddSchedule(
                                "0",
                                "",
                                student_profile.instituteMasterDetails.id.toString(),
                                student_profile.sectionMasterDetails.id.toString(),
                                val1,
                                "",
                                "",
                                val2,
                                student_profile.id.toString(),
                                val3
                            )
                            viewModel.addSchedule(requireActivity(), data)
                        }

                    binding.rvDailyTeaching.adapter = rvDailyClassesTeaching
                    rvDailyClassesTeaching.updateData(responseList)
                    // Exams are loaded only after daily teaching succeeds, using the date now in
                    // the field. If the daily-teaching request fails, no exam request follows in
                    // this path.
                    viewModel.teacherStudentExamList(
                        requireActivity(),
                        binding.filterDayEt.text.toString()
                    )
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }

        // Exams  exams
        viewModel.assignedExams.observe(viewLifecycleOwner) {
            // Fills the same rvExams list as the teacher_student_exams observer below. Whichever
            // response arrives last replaces the other's adapter.
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()

                    val responseList = it.data!!.data

                    val dataCountSize = responseList.size
                    // A row reports a code and a tag, and only the pair 1 and
                    // "go_to_exam_schedule_page" opens the exams screen on its upcoming tab.
                    val rvDailyExamsTeaching =
                        DayOverviewStudentFragmentExamsAdapters(requireActivity()) { val1, val2 ->
                            if (val1 == 1 && val2 == "go_to_exam_schedule_page") {
                                (requireActivity() as StudentDashboardActivity).navigateToExamsFragment(
                                    "upcoming"
                                )
                            }
                        }

                    binding.rvExams.adapter = rvDailyExamsTeaching
                    rvDailyExamsTeaching.updateData(responseList)
                }

                // Unlike the other observers, an error here only hides the loading view and shows
                // no toast.
                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }

        // Add schedule
        viewModel.addScheduleResponse.observe(viewLifecycleOwner) {
            // The response is used only to toggle the loading view and to show a toast on error;
            // the daily-teaching list is not reloaded after a schedule is added.
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()


                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()

                }
            }
        }

        // Organisation Teacher/My classes Exams
        viewModel.teacher_student_exams.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()

                    val responseList = it.data!!.data

                    val dataCountSize = responseList.size
                    val rvDailyExamsTeaching =
                        DayOverviewStudentFragmentExamsAdapterTwo(requireActivity())

                    binding.rvExams.adapter = rvDailyExamsTeaching

                    // sorting start date in descending order and time in desc order
                    // sorted list
                    val sortedList =
                        responseList.sortedByDescending { parseDateTime(it.start_date, it.start_time) }
                    try {
                        // The 'Z' is a literal, so the API timestamp is read in the device's
                        // default time zone, the same zone sdf uses for the academic-year bounds.
                        val inputFormat = SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            Locale.ENGLISH
                        ) // Input format
                        val sdf =
                            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

                        val student_profile =
                            SessionManager.getStudentProfile(requireActivity())
                        val academicYearlist =
                            student_profile.sectionMasterDetails.sectionsAcadamicYearsDetails

                        // Get the first date
                        val firstDateStr: String = academicYearlist!![0].startDate
                        val firstDate = sdf.parse(firstDateStr)

                        // Get the second date
                        val secondDateStr: String = academicYearlist!![0].endDate
                        // One day is added to the end date so that the end date counts in full.
                        // For example, an exam at 23:30 on the end date falls before the next
                        // midnight and is kept, while one at 00:00 on the following day is
                        // dropped.
                        val secondDate = Calendar.getInstance().apply {
                            time = sdf.parse(secondDateStr)!!
                            add(Calendar.DATE, 1)
                        }.time

                        // keep only exams starting within the academic year
                        val filteredList2 = sortedList.filter { a ->
                            val startDate = a.start_date
                            // Exams with no start date are dropped.
                            if (startDate != null) {
                                val apiDate = inputFormat.parse(startDate)
                                // The start bound is inclusive from start-date midnight, and the
                                // end bound covers the whole of the end date.
                                apiDate != null && !apiDate.before(firstDate) && apiDate.before(secondDate)
                            } else {
                                false
                            }
                        }

                        // Only exams inside the student's current academic year are shown.
                        rvDailyExamsTeaching.updateData(filteredList2)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // If the profile has no academic-year entry or any date fails to parse,
                        // the filter is skipped and the whole sorted list is shown.
                        rvDailyExamsTeaching.updateData(sortedList)
                    }
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }

        // activity fragment
        viewModel.studentActivity.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()

                    // Parents get a separate adapter and section, and their check-all box is
                    // disabled, so only student sessions can edit flags.
                    val activityList = it.data!!.activities

                    val dataCountSize = activityList.size

                    if (SessionManager.getParentStatusIfLoggedInAsParent(requireActivity())) {
                        binding.checkUncheckAllCb.isEnabled = false
                    } else {
                        binding.checkUncheckAllCb.isEnabled = true
                    }

                    // activity mark
                    if (SessionManager.getParentStatusIfLoggedInAsParent(requireActivity())) {
                        binding.activityParentShow.visibility = View.VISIBLE
                        activityParentAdapter =
                            DayOverviewStudentFragmentActivityParentAdapter(requireActivity())
                        binding.rvActivityParent.adapter = activityParentAdapter
                        // The field's current date is handed to the adapter along with the list.
                        activityParentAdapter.updateData(
                            activityList,
                            binding.filterDayEt.text.toString()
                        )
                    } else {
                        binding.activityStudentShow.visibility = View.VISIBLE
                        // This assignment is what makes the update button and check-all box
                        // usable. It is replaced on every successful load, so ticks from a
                        // previous date are discarded.
                        activityAdapter =
                            DayOverviewStudentFragmentActivityAdapter(requireActivity())
                        binding.rvActivity.adapter = activityAdapter
                        activityAdapter.updateData(activityList, binding.filterDayEt.text.toString())
                    }


                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }
    }


    /**
     * Reads the session once at view creation: parents lose the update button, and each section is
     * shown only if its side-menu id is present.
     */
    private fun settingViews() {
        // hiding edit, save button
        if (SessionManager.getParentStatusIfLoggedInAsParent(requireActivity())) {
            binding.updateDATv.visibility = View.GONE
        }

        // handling side menus in Day overview
        val sideMenuList = SessionManager.getSideMenusShowList(requireActivity())

        if (sideMenuList.contains(Constants.SideMenuIds.MY_CLASS.value)) {
            binding.dailyTeachingMcv.visibility = View.VISIBLE
            binding.rvDailyTeaching.visibility = View.VISIBLE
        } else {
            binding.dailyTeachingMcv.visibility = View.GONE
            binding.rvDailyTeaching.visibility = View.GONE
        }
        if (sideMenuList.contains(Constants.SideMenuIds.EXAM_SCHEDULE.value)) {
            binding.dailyExamsMcv.visibility = View.VISIBLE
            binding.rvExams.visibility = View.VISIBLE
        } else {
            binding.dailyExamsMcv.visibility = View.GONE
            binding.rvExams.visibility = View.GONE
        }
        // The activity card shows the parent section or the student section, never both. In the
        // parent case activityStudentShow is left as the layout defines it.
        if (sideMenuList.contains(Constants.SideMenuIds.DAILY_ACTIVITY.value)) {
            binding.activityMcv.visibility = View.VISIBLE
            if (SessionManager.getParentStatusIfLoggedInAsParent(
                    requireActivity()
                )
            ) {
                binding.activityParentShow.visibility = View.VISIBLE
                binding.rvActivityParent.visibility = View.VISIBLE
            } else {
                binding.activityStudentShow.visibility = View.VISIBLE
                binding.rvActivity.visibility = View.VISIBLE
            }

        } else {
            binding.activityMcv.visibility = View.GONE
            if (SessionManager.getParentStatusIfLoggedInAsParent(
                    requireActivity()
                )
            ) {
                binding.activityParentShow.visibility = View.GONE
                binding.rvActivityParent.visibility = View.GONE
            } else {
                binding.activityStudentShow.visibility = View.GONE
                binding.rvActivity.visibility = View.GONE
            }

        }


    }

    /**
     * Nulling the binding releases the view hierarchy while the fragment instance may live on in
     * the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    /**
     * Combines the calendar date of an ISO offset timestamp with a 12-hour clock time. For
     * example, a timestamp whose date part is the 5th plus "02:30 PM" gives the 5th at 14:30. The
     * offset is dropped without converting zones, and any parse failure returns null instead of
     * throwing.
     */
    fun parseDateTime(date: String, time: String): LocalDateTime? {
        return try {
            val dateFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
            // "a" is matched against English AM/PM text, whatever the device locale.
            val timeFormatter = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)
            // toLocalDate keeps the date as written in the string, so a UTC timestamp just after
            // midnight keeps its UTC day.
            val localDate = LocalDateTime.parse(date, dateFormatter).toLocalDate()
            // Needs two-digit hours and an AM/PM marker. "2:30 PM" or a 24-hour "14:30" fails to
            // parse and yields null.
            val localTime = LocalTime.parse(time, timeFormatter)
            LocalDateTime.of(localDate, localTime)
        } catch (e: DateTimeParseException) {
            null
        }
    }
}
