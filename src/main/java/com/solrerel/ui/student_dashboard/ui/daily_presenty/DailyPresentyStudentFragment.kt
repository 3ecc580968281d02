/*
 * Shows one student's daily attendance for a month on two calendar views, a MaterialCalendarView
 * (`calendarView`) and a kizitonwose CalendarView (`calendarViewTwo`). `onViewCreated` asks the
 * view model for the current month, keyed by the student, institute and section ids from the
 * stored profile. The LiveData observer sorts each successful result into present, absent and
 * holiday date lists, builds `calendarViewTwo` once through `settingCalendar`, and marks every
 * returned date as selected on `calendarView`. Changing the month on either calendar sends a new
 * request for that month's range. The flags `dontCallCalendarClickListener`,
 * `firstTimeCalendarSetup` and `firstTimeMonthScrolled` control when clicks are handled and when
 * the calendar is rebuilt or only redrawn.
 */
package com.solrerel.ui.student_dashboard.ui.daily_presenty

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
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
import com.solrerel.api_services.common_data_classes.ResultResponseStudentGetDailyPresentyStudent
import com.solrerel.databinding.FragmentDailyPresentyStudentBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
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
 * Hilt injection lets the `viewModels()` delegate below supply a view model scoped to this
 * fragment.
 */
@AndroidEntryPoint
class DailyPresentyStudentFragment: Hilt_DailyPresentyStudentFragment() {
    private val viewModel: DailyPresentyStudentFragmentViewModel by viewModels()
    /**
     * Nullable so the view tree can be released in `onDestroyView`; the `binding` getter throws if
     * it is used after that.
     */
    private var _binding: FragmentDailyPresentyStudentBinding? = null

    /**
     * Set once `settingCalendar` has run; the ERROR branch checks it so the calendar is not set up
     * twice, and `onDestroyView` resets it.
     */
    var firstTimeCalendarSetup = false
    /**
     * Becomes true on the first call of `calendarViewTwo`'s month scroll listener. After that,
     * successful responses only redraw cells instead of rebuilding the calendar, and each further
     * scroll fires a request.
     */
    var firstTimeMonthScrolled = false
    private val binding get() = _binding!!
    var isLoading = false

    private var sylStrucId = ""
    private var sylStrucName = ""
    private var sylStrucType = ""

     /**
      * Day highlighted on `calendarViewTwo`; null means no highlight. The day binder compares each
      * cell against it.
      */
     var selectedDate: LocalDate? = null

    /**
     * Day, month and year of the last date clicked on `calendarView`, stored as strings.
     */
    private var selectedSDay: String = ""
    private var selectedSMonth: String = ""
    private var selectedSYear: String = ""

    private val displayCalendar: Calendar = Calendar.getInstance()
    private val displayCalendarHeader: Calendar = Calendar.getInstance()
    /**
     * Date strings from the response. The day binder matches them against `LocalDate.toString()`,
     * so only entries in yyyy-MM-dd form ever show a label.
     */
    var presentDatesList: MutableList<String> = mutableListOf()
    var absentDatesList: MutableList<String> = mutableListOf()
    var holidayDatesList: MutableList<String> = mutableListOf()
    /**
     * Bounds of the month last requested; the month listeners on both calendars overwrite them.
     */
    private var currentSDate: String = ""
    private var currentEDate: String = ""

    /**
     * Raw result of the last successful response, before it is split by flag.
     */
    var dailyTeachingList:MutableList<ResultResponseStudentGetDailyPresentyStudent> = mutableListOf()

    /**
     * While true, the date listener on `calendarView` does nothing. It starts true, is raised
     * again while a response rewrites the selections, and is only lowered at the end of a
     * successful pass.
     */
    var dontCallCalendarClickListener = true

    /**
     * One entry per date in the last result. It is used to clear those selections when the next
     * response arrives and to decide whether a clicked date stays selected.
     */
    val preSelectedDates: MutableList<CalendarDay> = mutableListOf()
    var preSelectedDatesResult: List<ResultResponseStudentGetDailyPresentyStudent> = listOf()

    var preSelectedDatesResultByDate: List<ResultResponseStudentGetDailyPresentyStudent> = listOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here (`false`), because the fragment manager adds the returned root to the
        // container.
        _binding = FragmentDailyPresentyStudentBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views and listeners are set up before the first request, so the observer is in place
        // when the response arrives.
        settingViews()
        settingListeners()


        // The pair's first element is the month start and its second the month end; the two calls
        // fetch the same pair twice.
        currentSDate = ModuleDateTimePicker.getCurrentMonthStartAndEndDates().first
        currentEDate = ModuleDateTimePicker.getCurrentMonthStartAndEndDates().second
        viewModel.studentGetDailyPresentyStudent(currentSDate,currentEDate
            ,SessionManager.getStudentProfile(requireActivity()).id.toString(),
            SessionManager.getStudentProfile(requireActivity()).instituteMasterDetails.id.toString(),
            SessionManager.getStudentProfile(requireActivity()).sectionMasterDetails.id.toString())
    }

    /**
     * Wires month and date changes on `calendarView` and the observer that turns responses into
     * calendar state.
     */
    private fun settingListeners() {

        // Paging `calendarView` computes that month's first and last day and requests that range.
        binding.calendarView.setOnMonthChangedListener { widget, date: CalendarDay? ->
            if (date != null) {
                // first and last day of the shown month
                val calendar = Calendar.getInstance()
                // The code treats `CalendarDay.month` as 1-based, so subtracting 1 gives
                // java.util.Calendar's 0-based month; for month 2 of a leap year, MONTH becomes 1
                // and `getActualMaximum` then gives 29.
                calendar[Calendar.YEAR] = date.year
                calendar[Calendar.MONTH] = date.month - 1
                calendar[Calendar.DAY_OF_MONTH] = 1
                val startDate = calendar.time
                calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                val endDate = calendar.time

                val startDateString = formatDate(startDate)
                val endDateString = formatDate(endDate)

                println("Start Date: $startDateString")
                println("End Date: $endDateString")

                // Stored so the range reflects the month now shown.
                currentSDate = startDateString
                currentEDate = endDateString

                viewModel.studentGetDailyPresentyStudent(currentSDate,currentEDate
                    ,SessionManager.getStudentProfile(requireActivity()).id.toString(),
                    SessionManager.getStudentProfile(requireActivity()).instituteMasterDetails.id.toString(),
                    SessionManager.getStudentProfile(requireActivity()).sectionMasterDetails.id.toString())

            }
        }

        // Handles taps on `calendarView` only after a response has been fully applied.
        binding.calendarView.setOnDateChangedListener { widget, date, selected ->

            try {

                if (!dontCallCalendarClickListener) {
                    Utils.log("date clicked:", "in calendar+" + date.toString())

                    selectedSDay = date.day.toString()
                    selectedSMonth = date.month.toString()
                    selectedSYear = date.year.toString()

                    // True only when the tapped date came from the last response.
                    val isSelected =
                        preSelectedDates.contains(date)

                    // Clears every decorator, so at most the tapped date carries a background
                    // afterwards.
                    binding.calendarView.removeDecorators()

                    // Keeps attendance dates selected and undoes the tap's selection on any other
                    // date.
                    if (isSelected) {
                        binding.calendarView.setDateSelected(date, true)
                    } else {
                        binding.calendarView.setDateSelected(date, false)
                    }

                    // Only attendance dates get the `DateBackgroundDecorator` background.
                    if (isSelected) {
                        binding.calendarView.addDecorator(
                            DateBackgroundDecorator(
                                requireActivity(),
                                setOf(date)
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Observed with `viewLifecycleOwner`, so updates stop once the view is destroyed.
        viewModel.studentGetDailyPresentyStudentResponse.observe(viewLifecycleOwner){
            when(it.status){
                // The cast requires the host activity to be `StudentDashboardActivity`; any other
                // host throws ClassCastException.
                DataStatus.Status.LOADING -> {
                    Utils.log("data status","loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {

                    Utils.log("data status","success")
                    try {

                        // A null `data` throws here and lands in the catch below, which shows the
                        // error toast.
                        dailyTeachingList = it.data!!.result.toMutableList()

                        presentDatesList.clear()
                        absentDatesList.clear()
                        holidayDatesList.clear()

                        // The flag is compared through `toString()`, so numeric and string flags
                        // both match: "1" goes to present, "2" to absent, "4" to holiday, and
                        // every other value is dropped.
                        for (i in dailyTeachingList.indices){
                            if (dailyTeachingList[i].flag.toString()=="1"){
                                presentDatesList.add(dailyTeachingList[i].date)
                            }
                            else if (dailyTeachingList[i].flag.toString()=="2"){
                                absentDatesList.add(dailyTeachingList[i].date)
                            }
                            else if (dailyTeachingList[i].flag.toString()=="4"){
                                holidayDatesList.add(dailyTeachingList[i].date)
                            }
                        }

                        // Before the first month scroll, this builds `calendarViewTwo`. After it,
                        // the calendar already exists, so selection returns to today and every
                        // cell is rebound against the new lists.
                        if (!firstTimeMonthScrolled){
                            firstTimeCalendarSetup = true
                            settingCalendar()

                            // The split is only logged.
                            val dateTimeSplit = ModuleDateTimePicker.getCurrentDateTimeOnlyDate().split("-")
                            Utils.log("444444:",":$dateTimeSplit")
                        }else{
                            selectedDate = LocalDate.now()
                            binding.calendarViewTwo.notifyCalendarChanged()
                        }

                        // Keeps the date listener inactive while selections are rewritten below.
                        dontCallCalendarClickListener = true

                        (requireActivity() as StudentDashboardActivity).hideLoadingView()

                        // Unselects the previous result's dates. Month and day are joined without
                        // zero padding, for example month 3 and day 5 as "-3-5", which the numeric
                        // pattern still parses.
                        for (i in preSelectedDates.indices) {
                            val date = preSelectedDates[i]
                            val date1 = date.year.toString() + "-" + date.month + "-" + date.day
                            val date2 = SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH).parse(date1)

                            val calendar1 = Calendar.getInstance()
                            calendar1.time = date2
                            val calendarDay = CalendarDay.from(
                                calendar1[Calendar.YEAR],
                                calendar1[Calendar.MONTH] + 1,
                                calendar1[Calendar.DAY_OF_MONTH]
                            )

                            binding.calendarView.setDateSelected(calendarDay, false)
                        }
                        // Emptied so it can be refilled from the new result.
                        preSelectedDates.clear()
                        preSelectedDatesResultByDate = emptyList()

                        preSelectedDatesResult =  it.data!!.result


                        // Each result date becomes a `CalendarDay`. Calendar's 0-based MONTH gets
                        // +1 to match the 1-based month used above.
                        for (i in preSelectedDatesResult.indices) {
                            val date2 = SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH).parse(preSelectedDatesResult[i].date)

                            val calendar1 = Calendar.getInstance()
                            calendar1.time = date2
                            val calendarDay = CalendarDay.from(
                                calendar1[Calendar.YEAR],
                                calendar1[Calendar.MONTH] + 1,
                                calendar1[Calendar.DAY_OF_MONTH]
                            )

                            preSelectedDates.add(calendarDay)
                            binding.calendarView.setDateSelected(calendarDay, true)
                        }

                        // Taps are handled again only after every date has been applied.
                        dontCallCalendarClickListener = false
                    }catch (e:Exception){
                        e.printStackTrace()
                        Utils.showToast(requireActivity(),"Something went wrong. Please try again later")
                    }
                }

                // On error the calendar is still built once, so the user can scroll; cells show
                // whatever the date lists still hold.
                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()

                    if (!firstTimeCalendarSetup){
                        firstTimeCalendarSetup = true
                        settingCalendar()
                    }

                    selectedDate = LocalDate.now()
                    binding.calendarViewTwo.notifyCalendarChanged()
                }

                else -> {}
            }
        }
    }

    /**
     * Returns false only when `displayCalendarHeader` falls in the current month and year.
     */
    private fun canNavigate(): Boolean {
        val currentCalendar = Calendar.getInstance()
        return !(displayCalendarHeader.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH) &&
                displayCalendarHeader.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR))
    }

    private fun settingViews() {

        binding.calendarView.setTitleAnimationOrientation(MaterialCalendarView.VERTICAL)
    }

    /**
     * Resetting both flags makes a recreated view build `calendarViewTwo` again on its next
     * response.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        firstTimeCalendarSetup = false
        firstTimeMonthScrolled = false
    }

    interface onClickDate{
        fun getDay(day:String)
    }

    // format the date as yyyy-MM-dd
    fun formatDate(date: Date): String {
        // The English locale keeps digits ASCII, so these strings match the yyyy-MM-dd request
        // format.
        return SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH).format(date)
    }

    /**
     * Configures `calendarViewTwo`: day cells, month range, scroll listener and weekday header,
     * then scrolls to today. Callers guard it with `firstTimeCalendarSetup` or
     * `firstTimeMonthScrolled`.
     */
    private fun settingCalendar(){
        // Holds the fragment so a cell click can change `selectedDate` and redraw cells.
        class DayViewContainer(fragment: DailyPresentyStudentFragment,view: View) : ViewContainer(view) {

            lateinit var day: com.kizitonwose.calendar.core.CalendarDay // Will be set when this container is bound. See the dayBinder.
            val textView: TextView = view.findViewById(R.id.calendarDayText)

            val labelTextView : TextView = view.findViewById(R.id.labelTextView)
            val presentTv : TextView = view.findViewById(R.id.teachingAvailableTv)
            val absentTv : TextView = view.findViewById(R.id.assignmentPresentTv)

            val parentLL: LinearLayout = view.findViewById(R.id.parentLL)

            init {

                // Only in-month cells react. Tapping the selected day clears it; tapping another
                // day selects it and also redraws the old day so its highlight goes away.
                view.setOnClickListener {
                    // Use the CalendarDay associated with this container.
                    if (day.position == DayPosition.MonthDate) {
                        // Clicking the selected day again clears the selection.
                        val currentSelection = fragment.selectedDate
                        if (currentSelection == day.date) {
                            fragment.selectedDate = null
                            // `_binding!!` assumes the view still exists when the cell is clicked.
                            fragment._binding!!.calendarViewTwo.notifyDateChanged(currentSelection)
                        } else {
                            fragment.selectedDate = day.date
                            fragment._binding!!.calendarViewTwo.notifyDateChanged(day.date)

                            if (currentSelection != null) {
                                fragment._binding!!.calendarViewTwo.notifyDateChanged(currentSelection)
                            }
                        }
                    }

                }
            }
        }


        // Ordered from the locale's first weekday, matching `firstDayOfWeek` below, so header
        // index i lines up with column i.
        val daysOfWeek = daysOfWeek()

        // Today starts out highlighted.
        selectedDate = LocalDate.now()


        binding.calendarViewTwo.dayBinder = object : MonthDayBinder<DayViewContainer> {
            // Called only when a new container is needed.
            override fun create(view: View) = DayViewContainer(this@DailyPresentyStudentFragment,view)

            // Called every time we need to reuse a container.
            override fun bind(container: DayViewContainer, data: com.kizitonwose.calendar.core.CalendarDay) {
                // Set first because the click listener reads `day`.
                container.day = data
                val textView = container.textView
                    val labelTextView = container.labelTextView
                    val presentTv = container.presentTv
                    val absentTv = container.absentTv
                    val parentLL = container.parentLL


                // Texts are reset on every bind because containers are reused; the visibility
                // rules below decide which labels appear.
                labelTextView.text = "Holiday"
                presentTv.text = "Present"
                absentTv.text = "Absent"

                textView.text = data.date.dayOfMonth.toString()

                if (data.position == DayPosition.MonthDate) {
                    textView.setTextColor(ContextCompat.getColor(requireActivity(),R.color.black))
                } else {
                    textView.setTextColor(ContextCompat.getColor(requireActivity(),R.color.text_color_grey))
                }

                if (data.position==DayPosition.MonthDate){
                    // A cell is labelled holiday if it is a Sunday or if its ISO date string is in
                    // the holiday list.
                    labelTextView.isVisible = data.date.dayOfWeek == DayOfWeek.SUNDAY || holidayDatesList.contains(data.date.toString())
                    presentTv.isVisible = presentDatesList.contains(data.date.toString())
                    absentTv.isVisible = absentDatesList.contains(data.date.toString())
                    textView.isVisible = true

                    // The selected day gets white text on the green border background, replacing
                    // the black text set above.
                    if (data.date == selectedDate) {
                        textView.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
                        parentLL.setBackgroundResource(R.drawable.border_general_view_green_background)
                    }  else {
                        textView.setTextColor(ContextCompat.getColor(requireActivity(),R.color.black))
                        parentLL.setBackgroundResource(R.drawable.border_general_view)
                    }
                }else{
                    // Cells outside the shown month are blanked and lose their background.
                    textView.isVisible = false
                    labelTextView.isVisible = false
                    presentTv.isVisible = false
                    absentTv.isVisible = false

                    parentLL.background = null
                }
            }
        }

        val currentMonth = YearMonth.now()
        val startMonth = currentMonth.minusMonths(100) // Adjust as needed
        val endMonth = currentMonth.plusMonths(100) // Adjust as needed
        val firstDayOfWeek = firstDayOfWeekFromLocale() // Available from the library

        try {
            // The range comes from the first academic-year entry. It takes the first two
            // dash-separated parts of `startDate` and `endDate` as year and month.
            val monthList = SessionManager.getStudentProfile(requireActivity()).sectionMasterDetails.sectionsAcadamicYearsDetails

            // A null list or null dates make a `!!` below throw. The catch then falls back to 20
            // years either side of the current month, and an empty list throws the same way.
            val academicYear = monthList?.get(0)?.startDate
            val startYear = academicYear?.split("-")?.get(0)
            val startMonth = academicYear?.split("-")?.get(1)

            val academicYearEnd = monthList?.get(0)?.endDate
            val endYear = academicYearEnd?.split("-")?.get(0)
            val endMonth = academicYearEnd?.split("-")?.get(1)

            binding.calendarViewTwo.setup(YearMonth.of(Integer.parseInt(startYear!!), Integer.parseInt(startMonth!!)), YearMonth.of(Integer.parseInt(endYear!!), Integer.parseInt(endMonth!!)), firstDayOfWeek)
        }
        catch (e:Exception){
            e.printStackTrace()
            binding.calendarViewTwo.setup(YearMonth.now().minusYears(20), YearMonth.now().plusYears(20), firstDayOfWeek)
        }

        // Each scroll updates the request range. The first call only sets the flag, because the
        // month on screen was already requested in `onViewCreated`; later calls fetch the new
        // month.
        binding.calendarViewTwo.monthScrollListener = { month ->

            Utils.log("monthScrollListenerCalled:",":monthScrollListenerCalled:${month.yearMonth}")


            currentSDate = ModuleDateTimePicker.getMonthStartAndEndDates(month.yearMonth.year,month.yearMonth.monthValue).first
            currentEDate = ModuleDateTimePicker.getMonthStartAndEndDates(month.yearMonth.year,month.yearMonth.monthValue).second


            if (!firstTimeMonthScrolled){
                firstTimeMonthScrolled = true
            }else{
                viewModel.studentGetDailyPresentyStudent(currentSDate,currentEDate
                    ,SessionManager.getStudentProfile(requireActivity()).id.toString(),
                    SessionManager.getStudentProfile(requireActivity()).instituteMasterDetails.id.toString(),
                    SessionManager.getStudentProfile(requireActivity()).sectionMasterDetails.id.toString())
            }
        }

        // Show days of week.
        @SuppressLint("SetTextI18n")
        class MonthViewContainer(view: View) : ViewContainer(view) {
            // Alternatively, you can add an ID to the container layout and use findViewById()
            val titlesContainer = view as ViewGroup
        }
        // The title uses the `Month` enum name as is, so it shows in capitals followed by the
        // year.
        binding.calendarViewTwo.monthHeaderBinder = object :
            MonthHeaderFooterBinder<MonthViewContainer> {
            override fun create(view: View) = MonthViewContainer(view)
            override fun bind(container: MonthViewContainer, data: CalendarMonth) {
                // Set the month title and each header day text.
                container.titlesContainer.findViewById<TextView>(R.id.monthNameTextView)?.text =
                    "${data.yearMonth.month} ${data.yearMonth.year}"

                // Every child of `R.id.ll` is cast to TextView in order; a non-TextView child
                // throws, and more than seven children overrun `daysOfWeek`.
                container.titlesContainer.findViewById<ViewGroup>(R.id.ll).children.map { it as TextView }
                    .forEachIndexed { index, textView ->

                        val dayOfWeek = daysOfWeek[index]
                        // Short English weekday names, such as "Mon", regardless of device
                        // language.
                        val title = dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
                        textView.text = title
                    }
            }
        }

        // Scroll to current date.
        binding.calendarViewTwo.scrollToDate(LocalDate.now())
    }

}
