/*
 * Shows a student's month calendar with markers for days that have a class record and days with at
 * least one homework entry, and lists the chosen day's entries below it. On view creation the view
 * model is asked for the current month. The month observer rebuilds the day lists and then either
 * builds the calendar or only rebinds its cells. The calendar's scroll listener requests each
 * newly shown month. Binding the selected day's cell requests that day's details, and their
 * observer fills the list adapter. The shared flags firstTimeMonthScrolled and
 * firstTimeCalendarSetup decide whether a response builds the calendar or only refreshes it.
 */
package com.solrerel.ui.student_dashboard.ui.homework

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.core.firstDayOfWeekFromLocale
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.kizitonwose.calendar.view.ViewContainer
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.solrerel.R
import com.solrerel.databinding.FragmentHomeworkStudentBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.homework.adapter_classes.HomeworkStudentFragmentAdapter
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResultTwo
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleDateTimePicker
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Hilt supplies the view model used through viewModels(). The host activity must be a
 * StudentDashboardActivity, because both observers cast requireActivity() to it to show and hide
 * the loading view.
 */
@AndroidEntryPoint
class HomeworkStudentFragment : Hilt_HomeworkStudentFragment() {
    private var _binding: FragmentHomeworkStudentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it after _binding is cleared
     * throws NullPointerException.
     */
    private val binding get() = _binding!!
    private var branchAdapter: ArrayAdapter<String>? = null
    private var batchAdapter: ArrayAdapter<String>? = null
    private lateinit var dailyTeachingTeacherListAdapter: HomeworkStudentFragmentAdapter
    /**
     * Date whose cell is drawn highlighted; the day binder compares every month date with it, and
     * null means nothing is selected.
     */
    var selectedDate: LocalDate? = null
    /**
     * Days from the latest month response that have any record, kept as strings; the day binder
     * matches them against LocalDate.toString(), which is ISO year-month-day, so the conversion
     * helper must produce that form for markers to show.
     */
    var dailyTeachingDatesList = mutableListOf<String>()
    /**
     * Subset of those days whose record has a non-empty dailyTeachingDetails list; this drives the
     * homework marker.
     */
    var dailyTeachingDatesListMinOneAssignment = mutableListOf<String>()
    var dailyTeachingList = mutableListOf<ResultTwo>()
    private val addedChipTextsBranch = HashSet<String>()
    private val addedChipTextsBatch = HashSet<String>()
    val preSelectedDates = mutableListOf<CalendarDay>()
    var preSelectedDatesResult = listOf<ResultTwo>()
    private val viewModel: HomeworkStudentViewModel by viewModels()
    var dontCallCalendarClickListener = true
    /**
     * The same two day sets as CalendarDay values, cleared and rebuilt on each successful month
     * response.
     */
    val datesWhereMin1AssignmentIsPresent = mutableListOf<CalendarDay>()
    val datesWhereDailyTeachingIsPresent = mutableListOf<CalendarDay>()


    /**
     * Bounds of the month last requested: set from the current month on creation, then from each
     * month the calendar scrolls to.
     */
    private var currentSDate: String = ""
    private var currentEDate: String = ""

    /**
     * firstTimeCalendarSetup keeps the error path from rebuilding the calendar once it exists;
     * firstTimeMonthScrolled becomes true on the first scroll callback, after which successful
     * responses refresh the calendar instead of rebuilding it.
     */
    var firstTimeCalendarSetup = false
    var firstTimeMonthScrolled = false
    var isLoading = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        _binding = FragmentHomeworkStudentBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // settingViews must run first because the by-date observer uses the lateinit adapter it
        // creates.
        settingViews()
        settingListeners()

        // The first request covers the current month and is made before the calendar, and with it
        // the scroll listener, exists.
        currentSDate = ModuleDateTimePicker.getCurrentMonthStartAndEndDates().first
            currentEDate = ModuleDateTimePicker.getCurrentMonthStartAndEndDates().second

        viewModel.getDailyTeachingTeacher(requireActivity(), currentSDate, currentEDate)


    }

    private fun settingViews() {

        dailyTeachingTeacherListAdapter = HomeworkStudentFragmentAdapter(requireActivity())
        binding.dailyTeachingRv.adapter = dailyTeachingTeacherListAdapter
        binding.dailyTeachingRv.layoutManager = LinearLayoutManager(requireActivity())
    }

    private fun settingListeners() {
        // Handles month responses, whether from creation or from a later month scroll.
        viewModel.dailyTeachingListResponse.observe(viewLifecycleOwner, { it ->
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status","loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status","success")

                    try {
                        // A null data value throws here and lands in the catch below, which shows
                        // a toast.
                        dailyTeachingList = it.data!!.result.toMutableList()
                        dailyTeachingDatesList.clear()
                        dailyTeachingDatesListMinOneAssignment.clear()
                        // Each record's timestamp is reduced to a day string. A day counts as a
                        // homework day only if its details list is non-empty: three records with
                        // detail sizes 2, 0 and 1 give three class days and two homework days.
                        dailyTeachingList.forEach { data ->
                            dailyTeachingDatesList.add(Utils.convertDateOnlyDateNotTimeTwo(data.date))
                            if (data.dailyTeachingDetails.size != 0) {
                                dailyTeachingDatesListMinOneAssignment.add(
                                    Utils.convertDateOnlyDateNotTimeTwo(
                                        data.date
                                    )
                                )
                            }
                        }

                        // Before the first scroll callback the calendar does not exist yet, so it
                        // is built. Later responses come from month scrolls and only rebind cells,
                        // which redraws markers from the refreshed lists. The selection resets to
                        // today and the list is hidden, so details from the previous month are not
                        // left showing.
                        if (!firstTimeMonthScrolled) {
                            firstTimeCalendarSetup = true
                            settingCalendar()
                        } else {
                            binding.dailyTeachingRv.visibility = View.GONE
                            selectedDate = LocalDate.now()
                            try {
                                binding.calendarViewTwo.notifyCalendarChanged()
                            } catch (e: Exception) {
                                // Rebuild the calendar if refreshing it fails
                                settingCalendar()
                                e.printStackTrace()
                            }

                        }
                        // Cleared before rebuilding so days from a previously viewed month do not
                        // remain.
                        datesWhereDailyTeachingIsPresent.clear()
                        datesWhereMin1AssignmentIsPresent.clear()
                        (requireActivity() as StudentDashboardActivity).hideLoadingView()


                        preSelectedDatesResult = it.data!!.result

                        for (i in 0 until preSelectedDatesResult.size) {
                            val dateString = preSelectedDatesResult[i].date
                            // The quoted Z is matched as a literal, so the timestamp is read in
                            // the device's default time zone. A string of any other shape throws
                            // ParseException, which stops this loop and goes to the catch.
                            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
                            val date: Date = dateFormat.parse(dateString)

                            val calendar = Calendar.getInstance()
                            calendar.time = date

                            val calendarDay = CalendarDay.from(
                                calendar.get(Calendar.YEAR),
                                calendar.get(Calendar.MONTH) + 1, // Month is 0-based, so add 1
                                calendar.get(Calendar.DAY_OF_MONTH)
                            )

                            datesWhereDailyTeachingIsPresent.add(calendarDay)
                            // Mirrors the string lists: every record adds a class day, and only
                            // records with details add a homework day.
                            if (preSelectedDatesResult[i].dailyTeachingDetails.size != 0) {
                                datesWhereMin1AssignmentIsPresent.add(calendarDay)
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Lists that were partly rebuilt before the failure keep whatever they
                        // already hold.
                        Utils.showToast(requireActivity(),"Something went wrong. Please try again later")
                    }
                }
                DataStatus.Status.ERROR -> {
                    // A failed first load still builds the calendar, with no markers because the
                    // lists are empty. The flag is also set by the success path, so no later error
                    // rebuilds it.
                    if (!firstTimeCalendarSetup) {
                        firstTimeCalendarSetup = true
                        settingCalendar()
                    }

                    binding.dailyTeachingRv.visibility = View.GONE
                    selectedDate = LocalDate.now()
                    try {
                        // Rebinding with selectedDate set to today redraws the highlight on
                        // today's cell.
                        binding.calendarViewTwo.notifyCalendarChanged()
                    } catch (e: Exception) {
                        // Rebuild the calendar if refreshing it fails
                        settingCalendar()
                        e.printStackTrace()
                    }

                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }

                else -> {}
            }
        })


        // Handles the details of a single selected day.
        viewModel.dailyTeachingListResponseByDate.observe(viewLifecycleOwner, { it ->
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status","loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status","success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()

                    val dailyTeachingTeacherList = it.data!!.result

                    // Replaces the list contents with the selected day's records and reveals the
                    // list that the month observer may have hidden.
                    dailyTeachingTeacherListAdapter.updateData(dailyTeachingTeacherList)
                    binding.dailyTeachingRv.visibility = View.VISIBLE
                    // Posted so the scroll runs after the list is laid out at its new height;
                    // FOCUS_DOWN then brings the list below the calendar into view.
                    binding.nsv.post {
                        binding.nsv.fullScroll(NestedScrollView.FOCUS_DOWN)
                    }
                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }

                else -> {}
            }
        })


    }

    override fun onDestroyView() {
        Utils.log("asdfdsf", "asdfdsf")
        super.onDestroyView()
        // This runs before _binding is cleared, because the getter throws afterwards. Observers
        // registered with viewLifecycleOwner stop receiving updates once the view is destroyed.
        binding.dailyTeachingRv.visibility = View.GONE
        _binding = null
    }

    fun formatDate(date: Date): String {
        // Locale.ENGLISH keeps ASCII digits whatever the device locale is.
        return SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date)
    }

    /**
     * Installs the cell binder, the header binder, the month range and the scroll listener, then
     * scrolls to today. Each call replaces all of them and resets the selection to today. The
     * java.time types used here are why API 26 is required.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun settingCalendar() {
        selectedDate = LocalDate.now()
        // Holds one cell's views. The click handler reads day, which bind assigns before the cell
        // is shown, and updates the fragment's selectedDate.
        class DayViewContainer(view: View) : ViewContainer(view) {
            lateinit var day: com.kizitonwose.calendar.core.CalendarDay // Will be set when this container is bound.
            val textView = view.findViewById<TextView>(R.id.calendarDayText)
            val labelTextView = view.findViewById<TextView>(R.id.labelTextView)
            val teachingAvailableTv = view.findViewById<TextView>(R.id.teachingAvailableTv)
            val assignmentPresentTv = view.findViewById<TextView>(R.id.assignmentPresentTv)
            val parentLL = view.findViewById<LinearLayout>(R.id.parentLL)

            init {
                view.setOnClickListener {
                    // Check the calendar day and make sure it belongs to the current month.
                    if (day.position == DayPosition.MonthDate) {
                        // Keep a reference to any previous selection.
                        val currentSelection = selectedDate
                        // Tapping the selected day clears the selection. Tapping another day moves
                        // it and rebinds both cells, so the old highlight goes away and the new
                        // cell's bind requests its details.
                        if (currentSelection == day.date) {
                            // If the user clicks the same date, clear selection.
                            selectedDate = null
                            // Reload this date so the dayBinder is called
                            // and we can REMOVE the selection background.
                            binding.calendarViewTwo.notifyDateChanged(currentSelection!!)
                        } else {
                            selectedDate = day.date
                            // Reload the newly selected date so the dayBinder is
                            // called and we can ADD the selection background.
                            binding.calendarViewTwo.notifyDateChanged(day.date)
                            if (currentSelection != null) {
                                // We need to also reload the previously selected
                                // date so we can REMOVE the selection background.
                                binding.calendarViewTwo.notifyDateChanged(currentSelection)
                            }
                        }
                    }
                }
            }
        }


        // Called for every visible cell, and again for any cell passed to notifyDateChanged or on
        // notifyCalendarChanged.
        binding.calendarViewTwo.dayBinder = object : MonthDayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(view)
            override fun bind(container: DayViewContainer, data: com.kizitonwose.calendar.core.CalendarDay) {
                container.day = data
                val textView = container.textView
                val labelTextView = container.labelTextView
                val teachingAvailableTv = container.teachingAvailableTv
                val assignmentPresentTv = container.assignmentPresentTv
                val parentLL = container.parentLL

                // The label texts are fixed; only their visibility changes from day to day.
                labelTextView.text = "Holiday"
                teachingAvailableTv.text = "Class"
                assignmentPresentTv.text = "Homework"


                textView.text = data.date.dayOfMonth.toString()
                // Days spilling in from neighbouring months are greyed, although the branch
                // further down hides their text anyway.
                if (data.position == DayPosition.MonthDate) {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.black
                        )
                    )
                } else {
                    textView
                        .setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.text_color_grey
                            )
                        )
                }




                if (data.position == DayPosition.MonthDate) {
                    // Show the month dates. Remember that views are recycled!
                    labelTextView.visibility = if (data.date.dayOfWeek == DayOfWeek.SUNDAY) {
                        View.VISIBLE
                    } else {
                        View.GONE

                    }

                    // A cell shows the class marker only when its ISO day string is in the month
                    // list. If the response had records on exactly two days, only those two cells
                    // show it.
                    teachingAvailableTv.visibility =
                        if (dailyTeachingDatesList.contains(data.date.toString())) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                    assignmentPresentTv.visibility =
                        if (dailyTeachingDatesListMinOneAssignment.contains(data.date.toString())) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                    textView.visibility = View.VISIBLE



                    // Every bind of the selected cell requests that day's details when it has a
                    // class record. A click, notifyCalendarChanged, or scrolling the cell back
                    // into view each makes a new request. Without a record the list is hidden
                    // instead.
                    if (data.date == selectedDate) {
                        textView.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.white
                            )
                        )
                        parentLL.setBackgroundResource(R.drawable.border_general_view_green_background)


                        if (dailyTeachingDatesList.contains(data.date.toString())) {
                            viewModel.getDailyTeachingTeacherByDate(
                                requireActivity(),
                                selectedDate.toString()
                            )
                        } else {
                            binding.dailyTeachingRv.visibility = View.GONE
                        }

                    } else {
                        textView.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.black
                            )
                        )
                        // The plain border is restored because recycled cells may still carry the
                        // green selected background.
                        parentLL.setBackgroundResource(R.drawable.border_general_view)
                    }
                } else {
                    // Hide in and out dates
                    textView.visibility = View.GONE
                    labelTextView.visibility = View.GONE
                    teachingAvailableTv.visibility = View.GONE
                    assignmentPresentTv.visibility = View.GONE
                    // The background is cleared so a recycled cell does not keep a border or
                    // highlight on in- and out-dates.
                    parentLL.background = null
                }


            }
        }


        val currentMonth = YearMonth.now()
        val startMonth1 = currentMonth.minusMonths(100)
        val endMonth1 = currentMonth.plusMonths(100)
        // daysOfWeek() below defaults to the same locale-based first day, so the header names line
        // up with the grid columns.
        val firstDayOfWeek1 = firstDayOfWeekFromLocale() // Available from the library

        try {
            // The range comes from the profile's first academic-year entry, using only the first
            // two hyphen-separated fields of startDate and endDate. A value starting with year
            // 2024 and month 08 gives YearMonth.of(2024, 8). A null, empty list, short string or
            // non-numeric field throws, and the fallback below is used.
            val sectionsAcadamicYearsDetails = SessionManager.getStudentProfile(requireActivity()).sectionMasterDetails.sectionsAcadamicYearsDetails
            val startDate = sectionsAcadamicYearsDetails?.get(0)?.startDate
            val startYear = startDate?.split("-")?.get(0)
            val startMonth = startDate?.split("-")?.get(1)

            val endDate = sectionsAcadamicYearsDetails?.get(0)?.endDate
            val endYear = endDate?.split("-")?.get(0)
            val endMonth = endDate?.split("-")?.get(1)
            binding.calendarViewTwo.setup(YearMonth.of(startYear!!.toInt(), startMonth!!.toInt()), YearMonth.of(endYear!!.toInt(), endMonth!!.toInt()), firstDayOfWeek1)

        } catch (e: Exception) {
            e.printStackTrace()
            // Fallback range of twenty years on either side of the current month.
            binding.calendarViewTwo.setup(
                YearMonth.now().minusYears(20),
                YearMonth.now().plusYears(20),
                firstDayOfWeek1
            )


        }

        // Set up the calendar scroll listener
        binding.calendarViewTwo.monthScrollListener = {

            Utils.log("monthScrollListenerCalled:",":monthScrollListenerCalled:${it.yearMonth}")
            currentSDate = ModuleDateTimePicker.getMonthStartAndEndDates(it.yearMonth.year, it.yearMonth.monthValue).first
            currentEDate =ModuleDateTimePicker.getMonthStartAndEndDates(it.yearMonth.year, it.yearMonth.monthValue).second


            if(!firstTimeMonthScrolled){
                // The first callback only sets the flag, because the current month was already
                // requested on creation. Every later month change requests that month's records.
                firstTimeMonthScrolled = true
            }else{
                viewModel.getDailyTeachingTeacher(requireActivity(), currentSDate, currentEDate)
            }

        }


        class MonthViewContainer(view: View) : ViewContainer(view) {
            /**
             * The header layout's root is treated as a ViewGroup so its child views can be looked
             * up.
             */
            val titlesContainer = view as ViewGroup
        }

        val daysOfWeek = daysOfWeek()


        binding.calendarViewTwo.monthHeaderBinder = object :
            MonthHeaderFooterBinder<MonthViewContainer> {
            override fun create(view: View) = MonthViewContainer(view)
            // Runs for each month header. The children of ll must all be TextViews and number at
            // most seven, or the cast or the index throws.
            override fun bind(container: MonthViewContainer, data: CalendarMonth) {
                // Set the month name and year in the header
                val monthTextView = container.titlesContainer.findViewById<TextView>(R.id.monthNameTextView)
                // Month prints its enum constant name, so the title is the upper-case month name
                // followed by the year.
                monthTextView?.text = "${data.yearMonth.month} ${data.yearMonth.year}"
                // Set the day-of-week names.
                container.titlesContainer.findViewById<ViewGroup>(R.id.ll).children
                    .map { it as TextView }
                    .forEachIndexed { index, textView ->
                        textView.text =
                            daysOfWeek[index].getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
                    }
            }
        }
        // Brings today's month into view, matching the month requested on creation.
        binding.calendarViewTwo.scrollToDate(LocalDate.now())


    }
}
