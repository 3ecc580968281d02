/*
 * Shows a student's exam schedule as a scrolling month calendar. Sundays are labelled Holiday,
 * days on which an exam starts are labelled Exam, and tapping a day lists that day's exams below
 * the calendar. onViewCreated installs the calendar binders and the observer, then requests the
 * current month. Later month scrolls request their own month through the view model, and isLoading
 * with pendingMonth lets only one request run at a time. Each response rebuilds the exam dates and
 * rebinds the calendar, and the day binder reads that shared state to draw the cells and fill the
 * list.
 */
package com.solrerel.ui.student_dashboard.ui.exam_schedule_calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.core.firstDayOfWeekFromLocale
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseExamAssignedDatesItem
import com.solrerel.databinding.FragmentExamScheduleStudentCalendarViewBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.exam_schedule.adapter_classes.ExamsListAdapter
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleDateTimePicker
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale

@AndroidEntryPoint
class ExamScheduleCalendarFragment : Hilt_ExamScheduleCalendarFragment() {

    private val viewModel: ExamScheduleCalendarFragmentViewModel by viewModels()

    /**
     * Public so DayViewContainer can call notifyDateChanged; null between onDestroyView and the
     * next onCreateView.
     */
    var _binding: FragmentExamScheduleStudentCalendarViewBinding? = null
    private val binding get() = _binding!!
    /**
     * The first monthScrollListener call only sets this flag and sends no request, since
     * onViewCreated already asked for the current month; until then a successful response runs
     * settingCalendar again instead of just rebinding.
     */
    var firstTimeMonthScrolled =  false
    /**
     * Set only by the scroll listener and cleared on SUCCESS or ERROR. A month scrolled to while a
     * request is pending is remembered in pendingMonth and fetched once that request ends.
     */
    var isLoading = false
    private var pendingMonth: YearMonth? = null

    /**
     * The highlighted date whose exams fill examsListRv; null means none. DayViewContainer taps
     * write it, and each response resets it.
     */
    var selectedDate: LocalDate? = null

    /**
     * Holds start dates as strings that the day binder compares with LocalDate.toString(), so a
     * day is only marked when the converted start_date is in the ISO year-month-day form.
     */
    var examDatesList: MutableList<String> = ArrayList()
    /**
     * Holds the exams of the last loaded month; the day binder filters it down to the selected
     * date.
     */
    var assignedExamsList: List<ResponseExamAssignedDatesItem> = ArrayList()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExamScheduleStudentCalendarViewBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)


        settingViews()
        settingListeners()

        // With no network no request is sent, so the calendar shows no Exam labels.
        if(Utils.isNetworkAvailable(requireActivity())){
            val monthStartDate: String = ModuleDateTimePicker.getCurrentMonthStartAndEndDates().first
            val monthEndDate: String = ModuleDateTimePicker.getCurrentMonthStartAndEndDates().second
            viewModel.getAssignedExams(requireActivity(), monthStartDate, monthEndDate)
        }

    }


    private fun settingListeners(){
        // Observed with viewLifecycleOwner so updates stop once the view is destroyed.
        viewModel.assignedExams.observe(viewLifecycleOwner) { response ->
            Utils.log("responseaaa:", ":" + response)
            when (response.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // The !! throws if a successful response carries no data list.
                    assignedExamsList = response.data?.data!!
                    // Cleared before refilling, so the labels reflect only the month just loaded.
                    examDatesList.clear()
                    for (item in assignedExamsList) {
                        examDatesList.add(Utils.convertDateOnlyDateNotTimeTwo(item.start_date))
                    }

                    if (!firstTimeMonthScrolled) {
                        settingCalendar()
                    } else {
                        // After a month change the list is emptied, today is selected and every
                        // cell is rebound; binding today's cell refills the list if today has
                        // exams in the new data.
                        binding.examsListRv.adapter = null
                        selectedDate = LocalDate.now()
                        binding.calendarView.notifyCalendarChanged()
                    }

                    // Cleared before fetchPendingMonth so a remembered month can start the next
                    // request; with nothing pending, loading simply ends.
                    isLoading = false
                    fetchPendingMonth()


                }

                DataStatus.Status.ERROR -> {

                    // On error the exams and selection are dropped, and a remembered month is
                    // still fetched.
                    assignedExamsList = ArrayList()
                    binding.examsListRv.adapter = null
                    selectedDate = null
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    isLoading = false
                    fetchPendingMonth()


                }

            }
        }


    }

    private fun settingViews(){
        settingCalendar()

    }

    private fun settingCalendar() {
        val daysOfWeek = daysOfWeek()
        // Runs for each visible cell whenever the calendar binds or a date is notified as changed,
        // and reads examDatesList, assignedExamsList and selectedDate as they are at that moment.
        binding.calendarView.dayBinder = object : MonthDayBinder<DayViewContainer> {
            override fun create(view: View): DayViewContainer = DayViewContainer(this@ExamScheduleCalendarFragment, view)
            override fun bind(container: DayViewContainer, data: CalendarDay) {
                container.day = data
                val textView = container.textView
                val labelTextView = container.labelTextView
                val teachingAvailableTv = container.teachingAvailableTv
                val parentLL = container.parentLL
                // Both labels get their text on every bind; the visibility rules below decide
                // which ones show.
                labelTextView.text = "Holiday"
                teachingAvailableTv.text = "Exam"
                textView.text = data.date.dayOfMonth.toString()

                if (data.position == DayPosition.MonthDate) {
                    textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))

                } else {
                    textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color_grey))
                }



                if (data.position == DayPosition.MonthDate) {
                    labelTextView.setVisibility(if (data.date.getDayOfWeek() === DayOfWeek.SUNDAY) View.VISIBLE else View.GONE)
                    teachingAvailableTv.setVisibility(if (examDatesList.contains(data.date.toString())) View.VISIBLE else View.GONE)

                    textView.setVisibility(View.VISIBLE)
                    // The selected cell turns white on green, and binding it rebuilds examsListRv
                    // from the exams that start that day.
                    if (data.date == selectedDate) {
                        textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                        parentLL.setBackgroundResource(R.drawable.border_general_view_green_background)



                        if (examDatesList.contains(data.date.toString())) {
                            // Shadows the field: keeps only the exams whose converted start_date
                            // equals this cell's date.
                            val assignedExamsList =
                                assignedExamsList.filter { Utils.convertDateOnlyDateNotTimeTwo(it.start_date) == data.date.toString() }


                            // The item click callback does nothing.
                            val adapterExamsList = ExamsListAdapter(
                                requireActivity()
                            ) { item, view ->
                            }
                            binding.examsListRv.adapter = adapterExamsList
                            adapterExamsList.updateData(assignedExamsList)

                            // Posted so the scroll to the bottom runs after the new list content
                            // is laid out.
                            binding.nsv.post {
                                binding.nsv.fullScroll(View.FOCUS_DOWN)
                            }
                        } else {
                            binding.examsListRv.adapter = null
                        }
                    } else {
                        textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
                        parentLL.setBackgroundResource(R.drawable.border_general_view)



                    }
                } else {
                    // Cells from adjoining months are drawn blank, with no border.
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

        // The range is twenty years either side of now, and the calendar opens on the current
        // month.
        binding.calendarView.setup(YearMonth.now().minusYears(20), YearMonth.now().plusYears(20), firstDayOfWeek)
        binding.calendarView.scrollToMonth(currentMonth)


        binding.calendarView.monthScrollListener = { month ->

            Utils.log("monthScrollListenerCalled:", ":monthScrollListenerCalled:" + month.yearMonth)
            val monthStartDate = ModuleDateTimePicker.getMonthStartAndEndDates(month.yearMonth.year,
                month.yearMonth.monthValue).first
            val monthEndDate = ModuleDateTimePicker.getMonthStartAndEndDates(month.yearMonth.year,
                month.yearMonth.monthValue).second

            if (!firstTimeMonthScrolled) {
                firstTimeMonthScrolled = true

            } else {
                // While a request is pending, only the latest scrolled month is kept, replacing
                // any earlier one.
                if (!isLoading) {
                    isLoading = true
                    viewModel.getAssignedExams(requireActivity(), monthStartDate, monthEndDate)
                } else {
                    pendingMonth = month.yearMonth
                }
            }
        }

        binding.calendarView.monthHeaderBinder = object :
            MonthHeaderFooterBinder<MonthViewContainer> {
            override fun create(view: View) = MonthViewContainer(view)
            override fun bind(container: MonthViewContainer, data: CalendarMonth) {
                var monthYearTV: TextView? = container.titlesContainer.findViewById(R.id.monthNameTextView)
                if(monthYearTV != null){
                    // Month.toString() gives the upper-case enum name, followed here by the year.
                    monthYearTV.text = (data.yearMonth.month).toString() + " " + data.yearMonth.year

                }

                // Each child of R.id.ll is cast to TextView, and the cast throws otherwise. Child
                // n gets the short English name of daysOfWeek[n], which starts from the locale's
                // first day, so at most seven children are expected.
                var titles = container.titlesContainer.findViewById(R.id.ll) as ViewGroup

                titles.children
                    .map { it as TextView }
                    .forEachIndexed { index, textView ->
                        textView.text = daysOfWeek[index].
                                getDisplayName(TextStyle.SHORT, Locale.ENGLISH)

                    }


            }
        }
    }

    /**
     * Sends the request for a month remembered during an earlier load, if there is one.
     * pendingMonth is cleared first and isLoading set, so further scrolls queue up again.
     */
    private fun fetchPendingMonth() {
        val month = pendingMonth ?: return
        pendingMonth = null
        val dates = ModuleDateTimePicker.getMonthStartAndEndDates(month.year, month.monthValue)
        isLoading = true
        viewModel.getAssignedExams(requireActivity(), dates.first, dates.second)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A month remembered for the old calendar is not fetched for the new one.
        pendingMonth = null
        // Dropped so the destroyed views are not held; binding throws until onCreateView runs
        // again.
        _binding = null
    }




}
