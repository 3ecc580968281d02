/*
 * Shows a student's monthly class calendar. It loads teaching records for a month range through
 * MyClassViewModel, marks the days that have records on two calendar widgets, and lists the
 * records of a chosen day in a RecyclerView. onViewCreated sets up the adapter and listeners, then
 * requests the current month. A response that arrives before the month scroll listener has first
 * run builds calendarViewTwo through settingCalendar; that calendar's month scrolls and day clicks
 * then issue the later requests. Month results fill dailyTeachingDatesList and preSelectedDates,
 * which the day binder and calendarView's date listener read, while by-date results go to the
 * adapter.
 */
package com.solrerel.ui.student_dashboard.ui.my_class

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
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
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.solrerel.R
import com.solrerel.databinding.FragmentMyClasssStudentBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.my_class.adapter_classes.MyClassAdapter
import com.solrerel.ui.student_login.data_classes.SectionsAcadamicYearsDetail
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResultThree
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResultTwo
import com.solrerel.utils.DataStatus
import com.solrerel.utils.DateBackgroundDecorator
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
 * Marked as a Hilt entry point so that viewModels() can supply the Hilt-provided MyClassViewModel.
 */
@AndroidEntryPoint
class MyClassFragment : Hilt_MyClassFragment() {
    private lateinit var dailyTeachingTeacherListAdapter: MyClassAdapter
    private var sylStrucId: String = ""
    private var sylStrucName: String = ""
    private var sylStrucType: String = ""
    /**
     * These hold the day, month and year of the last date tapped on calendarView as unpadded
     * numbers, such as 5 and 3, with no leading zero.
     */
    private var selectedSDay: String = ""
    private var selectedSMonth: String = ""
    private var selectedSYear: String = ""
    /**
     * Calendar setup and the month scroll skip depend on these flags, so they are reset only
     * when the view is destroyed.
     */
    var firstTimeCalendarSetup = false
    var firstTimeMonthScrolled = false
    /**
     * This is the day highlighted in calendarViewTwo, or null after the user taps the selected day
     * again; several paths reset it to today before redrawing.
     */
    var selectedDate: LocalDate? = null
    private val displayCalendar = Calendar.getInstance()
    private val displayCalendarHeader = Calendar.getInstance()
    private val viewModel: MyClassViewModel by viewModels()
    /**
     * Dates that have teaching records, after conversion, are compared in the day binder against
     * LocalDate.toString() (such as 2024-03-05), so a day shows the Class label only when the
     * converted string has that exact form.
     */
    var dailyTeachingDatesList : MutableList<String> = mutableListOf<String>()
    var dailyTeachingList : MutableList<ResultTwo> = mutableListOf<ResultTwo>()
    /**
     * These hold the first and last day of the month range most recently requested; both
     * calendars' month listeners update them.
     */
    private var currentSDate: String = ""
    private var currentEDate: String = ""

    var isLoading:Boolean = false
    private var _binding: FragmentMyClasssStudentBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        _binding = FragmentMyClasssStudentBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingViews()
        settingListeners()

        // The helper's pair gives the current month's first and last day, which are sent as the
        // initial range.
        currentSDate = ModuleDateTimePicker.getCurrentMonthStartAndEndDates().first
        currentEDate = ModuleDateTimePicker.getCurrentMonthStartAndEndDates().second


        // This is the initial month request; its response drives construction of calendarViewTwo
        // in the list observer.
        viewModel.getDailyTeachingTeacher(requireActivity(),currentSDate, currentEDate)

    }

    @SuppressLint("NewApi")
    private fun settingListeners() {


        // When calendarView pages to another month, the listener derives that month's first and
        // last day and requests records for it.
        binding.calendarView.setOnMonthChangedListener { widget, date ->
            if (date != null) {

                // Get the start and end dates of the month
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.YEAR, date.year)
                calendar.set(Calendar.MONTH, date.month - 1) // Note: Calendar.MONTH is zero-based
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                val startDate = calendar.time

                // getActualMaximum accounts for month length and leap years; February 2024 gives
                // 29, so the range is 2024-02-01 to 2024-02-29.
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                val endDate = calendar.time

                // Format the dates as "yyyy-MM-dd"
                val startDateString = formatDate(startDate)
                val endDateString = formatDate(endDate)

                // Now you have the start and end dates, you can use them as needed
                println("Start Date: $startDateString")
                println("End Date: $endDateString")

                currentSDate = startDateString
                currentEDate = endDateString

                viewModel.getDailyTeachingTeacher(requireActivity(),currentSDate, currentEDate)


            }
        }


        // Taps are acted on only after the first successful list response has lowered
        // dontCallCalendarClickListener, and not while preSelectedDates is being rebuilt.
        binding.calendarView.setOnDateChangedListener { widget, date, selected ->
            try {
                if (!dontCallCalendarClickListener) {
                    Utils.log("date clicked:","in calendar+"+date.toString())
                    selectedSDay = date!!.day.toString()
                    selectedSMonth = date!!.month.toString()
                    selectedSYear = date!!.year.toString()
                    var isLeave: Boolean = false

                    // A date counts only when it is one of the record days loaded from the last
                    // month response.
                    isLeave = preSelectedDates.contains(date)

                    // The old decoration is removed first so that only the tapped date ends up
                    // decorated.
                    binding.calendarView.removeDecorators()

                    // A tap toggles calendarView's selection, so the selection is forced back to
                    // match whether the day has records.
                    if (isLeave) {
                        binding.calendarView.setDateSelected(date, true)
                    } else {
                        binding.calendarView.setDateSelected(date, false)
                    }


                    if (isLeave) {
                        binding.calendarView.addDecorator(
                            DateBackgroundDecorator(
                                requireActivity(),
                                setOf(date)
                            )
                        )

                        binding.dailyTeachingRv.visibility = View.VISIBLE

                        // This builds an unpadded string such as 2024-3-5, which goes through
                        // Utils.convertDateFormat before the by-date request.
                        var dateClicked =
                            selectedSYear + "-" + selectedSMonth + "-" + selectedSDay


                        val formattedDate = Utils.convertDateFormat(dateClicked)

                        viewModel.getDailyTeachingTeacherByDate(requireActivity(),formattedDate)

                    }
                }

            }catch (e:Exception){
                // Any failure here, such as a null date, is only printed, so the tap then has no
                // visible effect.
                e.printStackTrace()
            }
        }

        // For month-range results, the observer rebuilds the date list, builds or refreshes
        // calendarViewTwo, and mirrors the record days as selections on calendarView.
        viewModel.dailyTeachingListResponse.observe(viewLifecycleOwner) { it ->
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status","loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status","success")
                    try{
                   // A null data or result throws here and is caught below, which shows a toast
                   // instead of updating the calendars.
                   dailyTeachingList = it.data!!.result.toMutableList()

                        // The list is cleared before refilling so that days from the previously
                        // loaded month do not keep their Class label.
                        dailyTeachingDatesList.clear()
                        for (index in 0 until dailyTeachingList.size) {
                            val item = dailyTeachingList.get(index)
                            dailyTeachingDatesList.add(Utils.convertDateOnlyDateNotTimeTwo(item.date))

                        }


                        // Until the month scroll listener has run once, each success builds
                        // calendarViewTwo from scratch. After that, the selection is reset to
                        // today and every day is rebound, which redraws the labels from the new
                        // list.
                        if(!firstTimeMonthScrolled) {
                           firstTimeCalendarSetup = true
                        settingCalendar()

                         var todayDate = ModuleDateTimePicker.getCurrentDateTimeOnlyDate().split("-")
                            Utils.log("444444:",":"+todayDate)
                        }else{
                            binding.dailyTeachingRv.visibility = View.GONE
                            selectedDate = LocalDate.now()
                            binding.calendarViewTwo.notifyCalendarChanged()

                        }

                        // The flag is raised while selections are changed in code so that the date
                        // listener ignores them, and it is lowered at the end of this block.
                        dontCallCalendarClickListener = true

                        (requireActivity() as StudentDashboardActivity).hideLoadingView()

                        // Each date selected from the previous response is rebuilt as a string
                        // such as 2024-3-5, parsed back into a CalendarDay and deselected, so only
                        // the new response's days remain selected.
                        for (i in 0 until preSelectedDates!!.size) {
                            val dateY = preSelectedDates.get(i).year
                            val dateM = preSelectedDates.get(i).month
                            val dateD = preSelectedDates.get(i).day
                            val inputDateString =
                                "$dateY-$dateM-$dateD"

                            // Create a SimpleDateFormat object with the input pattern
                            val inputDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                            val inputDate = inputDateFormat.parse(inputDateString)

                            // Create a Calendar instance and set the time
                            val calendar = Calendar.getInstance()
                            calendar.time = inputDate

                            // Create a CalendarDay object with the specific date
                            val day = CalendarDay.from(
                                calendar.get(Calendar.YEAR),
                                calendar.get(Calendar.MONTH) + 1,
                                calendar.get(Calendar.DAY_OF_MONTH)
                            )
                            binding.calendarView.setDateSelected(day,false)

                        }
                        preSelectedDates.clear()

                        // This clears the stored by-date rows, but the adapter keeps showing its
                        // current rows until the next by-date success.
                        preSelectedDatesResultByDate = emptyList()

                        preSelectedDatesResult = it.data!!.result

                        for (i in 0 until preSelectedDatesResult!!.size) {
                            val item = preSelectedDatesResult.get(i)

                            // Create a SimpleDateFormat object with the input pattern
                            val inputDateFormat =
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)

                            val inputDate = inputDateFormat.parse(item.date)

                            // Create a Calendar instance and set the time
                            val calendar = Calendar.getInstance()
                            calendar.time = inputDate

                            // Create a CalendarDay object with the specific date
                            val day = CalendarDay.from(
                                calendar.get(Calendar.YEAR),
                                calendar.get(Calendar.MONTH) + 1,
                                calendar.get(Calendar.DAY_OF_MONTH)
                            )
                            // The day is kept for the date listener's membership check and for
                            // deselection on the next response.
                            preSelectedDates.add(day)
                            binding.calendarView.setDateSelected(day, true)
                        }


                        dontCallCalendarClickListener = false

                        }catch(e:Exception){
                            e.printStackTrace()
                            Utils.showToast(requireActivity(),"Something went wrong. Please try again later")
                    }
                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // On failure, calendarViewTwo is still built once, using whatever dates were
                    // last loaded, before the list is hidden and today is reselected.
                    if(!firstTimeCalendarSetup) {
                        firstTimeCalendarSetup = true
                        settingCalendar()
                    }
                    binding.dailyTeachingRv.visibility = View.GONE
                    selectedDate = LocalDate.now()
                    binding.calendarViewTwo.notifyCalendarChanged()

                }

                else -> {

                }
            }


        }


        // For a single day's records, the observer feeds the adapter, shows the list and scrolls
        // the page to its bottom.
        viewModel.dailyTeachingListResponseByDate.observe(viewLifecycleOwner) { it ->
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status","loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status","success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    preSelectedDatesResultByDate = it.data!!.result

                    dailyTeachingTeacherListAdapter.updateData(preSelectedDatesResultByDate)
                    binding.dailyTeachingRv.visibility = View.VISIBLE
                    // The scroll is posted so that it runs after the RecyclerView has laid out the
                    // new rows; scrolling at once would use the old content height.
                    binding.nsv.post {
                        binding.nsv.fullScroll(View.FOCUS_DOWN)
                    }
                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()

                }

                else -> {

                }
            }


        }


    }

    /**
     * Returns true when displayCalendarHeader's month differs from the current one in month or
     * year; comparing the year as well keeps March 2023 and March 2024 apart.
     */
    private fun canNavigate(): Boolean{
        val currentMonth = Calendar.getInstance()

        return displayCalendarHeader.get(Calendar.MONTH) != currentMonth.get(Calendar.MONTH) ||
                displayCalendarHeader.get(Calendar.YEAR) != currentMonth.get(Calendar.YEAR)
    }


    /**
     * The flag starts raised, so calendarView taps are ignored until the first successful month
     * response has placed the selections.
     */
    var dontCallCalendarClickListener = true
    val preSelectedDates: MutableList<CalendarDay> = mutableListOf<CalendarDay>()
    var preSelectedDatesResult: List<ResultTwo> = emptyList()
    var preSelectedDatesResultByDate: List<ResultThree> = emptyList()

    private fun settingViews() {
        dailyTeachingTeacherListAdapter = MyClassAdapter(requireActivity(),viewModel)
        binding.dailyTeachingRv.adapter = dailyTeachingTeacherListAdapter
        binding.dailyTeachingRv.layoutManager = LinearLayoutManager(requireActivity())


        binding.calendarView.setTitleAnimationOrientation(MaterialCalendarView.VERTICAL)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting both flags means a recreated view builds calendarViewTwo again and again skips
        // its first scroll callback; the binding is dropped because its views are gone.
        firstTimeCalendarSetup = false
        firstTimeMonthScrolled = false
        _binding = null
    }

    fun formatDate(date: Date): String {
        // The fixed English locale keeps the digits ASCII on any device locale, producing strings
        // such as 2024-02-01.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        return dateFormat.format(date)
    }


    interface onClickDate {
        fun getDay(day: String)

    }


/**
 * This builds calendarViewTwo: the day cells, the month range, the scroll-driven fetch and the
 * weekday header, then it scrolls to today. Today is preselected before the first bind.
 */
private fun settingCalendar(){
    val daysOfWeek = daysOfWeek()
    selectedDate = LocalDate.now()
    // The class is declared locally so that its click listener can read and write selectedDate and
    // binding directly.
    class DayViewContainer(view: View) : ViewContainer(view) {
        lateinit var day: com.kizitonwose.calendar.core.CalendarDay // Will be set when this container is bound.
        val textView = view.findViewById<TextView>(R.id.calendarDayText)
        val labelTextView = view.findViewById<TextView>(R.id.labelTextView)
        val teachingAvailableTv = view.findViewById<TextView>(R.id.teachingAvailableTv)
        val parentLL = view.findViewById<LinearLayout>(R.id.parentLL)
        init {
            view.setOnClickListener {
                // Only days of the shown month respond, since the binder blanks the padding days
                // from neighbouring months.
                if (day.position == DayPosition.MonthDate) {
                    // Check with null because initially there is no selected date.
                    val currentSelection = selectedDate
                    if (currentSelection == day.date) {
                        // If the user clicks the same date, clear selection.
                        selectedDate = null
                        binding.calendarViewTwo.notifyDateChanged(currentSelection)
                    } else {
                        selectedDate = day.date
                        // Both the new and the old day are rebound so the highlight moves;
                        // rebinding the new day also lets the binder request that day's records.
                        binding.calendarViewTwo.notifyDateChanged(day.date)
                        if (currentSelection != null) {
                            binding.calendarViewTwo.notifyDateChanged(currentSelection)
                        }
                    }
                }
            }
        }
    }

    class MonthViewContainer(view: View) : ViewContainer(view) {
        val titlesContainer = view as ViewGroup
    }

    binding.calendarViewTwo.dayBinder = object : MonthDayBinder<DayViewContainer> {
        override fun create(view: View) = DayViewContainer(view)

        override fun bind(container: DayViewContainer, data: com.kizitonwose.calendar.core.CalendarDay) {
            container.day = data
            val textView = container.textView
            val labelTextView = container.labelTextView
            val teachingAvailableTv = container.teachingAvailableTv
            val parentLL = container.parentLL
            // Both labels have fixed text, and visibility alone decides whether a cell shows them.
            labelTextView.text="Holiday"
            teachingAvailableTv.text="Class"
            textView.text = data.date.dayOfMonth.toString()

            if (data.position == DayPosition.MonthDate) {
                textView.setTextColor(ContextCompat.getColor(requireActivity(),R.color.black))
            } else {
                textView.setTextColor(ContextCompat.getColor(requireActivity(),R.color.text_color_grey))
            }




            if (data.position == DayPosition.MonthDate) {
                // Sundays show the Holiday label and any day found in dailyTeachingDatesList shows
                // Class, so a Sunday with records shows both labels.
                labelTextView.visibility = if(data.date.dayOfWeek == DayOfWeek.SUNDAY )View.VISIBLE else View.GONE
                teachingAvailableTv.visibility = if(dailyTeachingDatesList.contains(data.date.toString() )) View.VISIBLE else View.GONE
                textView.visibility = View.VISIBLE

                // The selected day is drawn white on green. When it has records, the binder itself
                // requests them, so every rebind of that day, including notifyCalendarChanged,
                // issues a new by-date request.
                if (data.date == selectedDate) {

                    textView.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
                    parentLL.setBackgroundResource(R.drawable.border_general_view_green_background)

                    if(dailyTeachingDatesList.contains(data.date.toString() )) {

                        viewModel.getDailyTeachingTeacherByDate(requireActivity(),selectedDate.toString())

                    }else{
                        // A selected day with no records hides the list left over from an earlier
                        // day.
                        binding.dailyTeachingRv.visibility = View.GONE
                    }

                } else {
                    textView.setTextColor(ContextCompat.getColor(requireActivity(),R.color.black))
                    parentLL.setBackgroundResource(R.drawable.border_general_view)
                }
            } else {

                // Days outside the month are blanked and their background is cleared, because cell
                // views are reused.
                textView.visibility = View.GONE
                labelTextView.visibility = View.GONE
                teachingAvailableTv.visibility = View.GONE
                parentLL.background = null
            }
        }
    }

    val currentMonth = YearMonth.now()

    val startMonth = currentMonth.minusMonths(100)
    val endMonth = currentMonth.plusMonths(100)
    val firstDayOfWeek = firstDayOfWeekFromLocale() // Available from the library

    try {
    // The range comes from the first academic-year entry of the stored student profile, taking
    // year and month from date strings split on dashes, so 2023-06-01 gives June 2023.
    val sectionsAcadamicYearsDetails: List<SectionsAcadamicYearsDetail>? = SessionManager.getStudentProfile(requireActivity()).sectionMasterDetails.sectionsAcadamicYearsDetails
    val sectionStartDate = sectionsAcadamicYearsDetails?.get(0)?.startDate
    val startDateYear = sectionStartDate?.split("-")?.get(0)
    val startDateMonth = sectionStartDate?.split("-")?.get(1)

    val sectionEndDate = sectionsAcadamicYearsDetails?.get(0)?.endDate
    val endDateYear = sectionEndDate?.split("-")?.get(0)
    val endDateMonth = sectionEndDate?.split("-")?.get(1)


    // A null profile part, an empty list or a non-numeric piece throws here, and the code falls
    // through to the fallback range.
    binding.calendarViewTwo.setup(YearMonth.of(startDateYear!!.toInt(), startDateMonth!!.toInt()), YearMonth.of(endDateYear!!.toInt(), endDateMonth!!.toInt()), firstDayOfWeek)
} catch (e: Exception) {
        e.printStackTrace()

    // The fallback range covers twenty years on each side of the current month.
    binding.calendarViewTwo.setup(YearMonth.now().minusYears(20), YearMonth.now().plusYears(20), firstDayOfWeek)

}
    // The listener computes the shown month's first and last day. Its first call only sets
    // firstTimeMonthScrolled, because onViewCreated already requested the current month; later
    // scrolls fetch the newly shown month.
    binding.calendarViewTwo.monthScrollListener = { calendarMonth ->

        Utils.log("monthScrollListenerCalled:", ":monthScrollListenerCalled:" + calendarMonth.yearMonth)
        currentSDate =
            ModuleDateTimePicker.getMonthStartAndEndDates(
                calendarMonth.yearMonth.year,
                calendarMonth.yearMonth.monthValue
            ).first
        currentEDate =
            ModuleDateTimePicker.getMonthStartAndEndDates(
                calendarMonth.yearMonth.year,
                calendarMonth.yearMonth.monthValue
            ).second


        if(!firstTimeMonthScrolled){
            firstTimeMonthScrolled = true
        }else{
            viewModel.getDailyTeachingTeacher(requireActivity(),currentSDate, currentEDate)
        }



    }

    // Set up the MonthHeaderBinder
    binding.calendarViewTwo.monthHeaderBinder = object : MonthHeaderFooterBinder<MonthViewContainer> {
        override fun create(view: View) = MonthViewContainer(view)
        override fun bind(container: MonthViewContainer, data: CalendarMonth) {
            // Setup your header ViewContainer here
            val monthNameTextView = container.titlesContainer.findViewById<TextView>(R.id.monthNameTextView)
            // Month prints as its enum name, so the title reads, for example, MARCH 2024.
            monthNameTextView?.text = "${data.yearMonth.month} ${data.yearMonth.year}"

            // The children of ll are titled by index in daysOfWeek order, which starts on the
            // locale's first day, as the setup does. ll must hold only TextViews and no more than
            // seven of them, or the cast or the index fails.
            val ll = container.titlesContainer.findViewById<View>(R.id.ll) as ViewGroup
            ll.children
                .map { it as TextView }
                .forEachIndexed { index, textView ->
                    val dayOfWeek = daysOfWeek[index]
                    val title = dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
                    textView.text = title
                }
        }
    }

// The calendar is brought to today's month once setup is complete.
binding.calendarViewTwo.scrollToDate(LocalDate.now())
    }

}
