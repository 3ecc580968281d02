/*
 * Shows the teacher's assigned exams on a month calendar and lists the exams for a tapped day. The
 * calendar range comes from the selected profile's academic year. The assignedExams observer
 * refills assignedExamsList and examDatesList. The day binder reads those lists and selectedDate
 * on every bind to draw exam markers and to fill the exams list for the selected day. Month
 * scrolls start new fetches one at a time: isLoading blocks a second fetch and pendingMonth keeps
 * the latest skipped month. An exams-list callback with code 1 requests student results, which the
 * second observer shows in a dialog or as a toast.
 */
package com.solrerel.ui.teacher_dashboard.ui.exam_schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.viewModels
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.core.firstDayOfWeekFromLocale
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.kizitonwose.calendar.view.ViewContainer
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseExamAssignedDatesItem
import com.solrerel.databinding.FragmentExamScheduleTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.exam_schedule.adapter_classes.ExamsListAdapter
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleDateTimePicker
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale

@AndroidEntryPoint
class ExamScheduleTeacherFragment : Hilt_ExamScheduleTeacherFragment() {

    private var _binding: FragmentExamScheduleTeacherBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * through the !! operator.
     */
    private val binding get() = _binding!!
    private val viewModel: ExamScheduleTeacherViewModel by viewModels()

    /**
     * Stays false until the first month-scroll callback, which only sets it because the current
     * month is already fetched from onViewCreated. It also decides whether a successful fetch sets
     * up the calendar again or just rebinds it.
     */
    var firstTimeMonthScrolled = false
    /**
     * Set only by the scroll listener and fetchPendingMonth, not by the initial fetch in
     * onViewCreated.
     */
    var isLoading = false
    /**
     * Holds only the latest month scrolled during a running fetch. If the user scrolls to March
     * and then April while February loads, only April is fetched afterwards.
     */
    private var pendingMonth: YearMonth? = null

    /**
     * Day cells match against these strings with LocalDate.toString(), which gives yyyy-MM-dd, so
     * a converted start date only marks a day if it has exactly that form.
     */
    var examDatesList = mutableListOf<String>()
    var assignedExamsList: List<ResponseExamAssignedDatesItem> = mutableListOf()


    /**
     * The bound day equal to this date gets the green background and fills the exams list; null
     * means nothing is selected.
     */
    var selectedDate: LocalDate? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExamScheduleTeacherBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        settingViews()
        settingListeners()
        // The first fetch covers the current month, which matches the month that settingCalendar
        // scrolls to.
        viewModel.getAssignedExams(requireActivity(), ModuleDateTimePicker.getCurrentMonthStartAndEndDates().first,ModuleDateTimePicker.getCurrentMonthStartAndEndDates().second)
    }

    private fun settingListeners() {
        viewModel.assignedExams.observe(viewLifecycleOwner) {
            Utils.log("responseaaa:", ":" + it)
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")

                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // The !! throws if the response carries no data list.
                    assignedExamsList = it.data?.data!!

                    // Cleared before refilling so markers from the previously fetched month do not
                    // stay on the calendar.
                    examDatesList.clear()
                    assignedExamsList.forEachIndexed { index, responseExamAssignedDatesItem ->

                        examDatesList.add(
                            Utils.convertDateOnlyDateNotTimeTwo(
                                responseExamAssignedDatesItem.start_date
                            )
                        )

                    }
                    // Before the first scroll callback, the calendar is set up again with the new
                    // binders and range. After it, only a rebind is done so the scroll position is
                    // kept.
                    if (!firstTimeMonthScrolled) {

                        settingCalendar()
                    } else {


                        // Selection moves to today. If today is in examDatesList, rebinding
                        // today's cell rebuilds the list; otherwise the list stays empty.
                        binding.examsListRv.adapter = null
                        selectedDate = LocalDate.now()


                        binding.calendarView.notifyCalendarChanged()
                    }


                    // Cleared before fetchPendingMonth, which may set it again at once to fetch a
                    // month scrolled to during this fetch.
                    isLoading = false
                    fetchPendingMonth()
                }
                // On failure all marks, the list and the selection are dropped, so the previous
                // month's exams are not shown against the new month.
                DataStatus.Status.ERROR -> {
                    assignedExamsList = mutableListOf()
                    examDatesList.clear()

                    binding.examsListRv.adapter = null
                    selectedDate = null
                    binding.calendarView.notifyCalendarChanged()
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    isLoading = false
                    fetchPendingMonth()
                }
            }
        }
        viewModel.teacherStudentsResult.observe(viewLifecycleOwner) {
            Utils.log("responseaaa:", ":" + it)
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")

                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val studentsList = it.data?.data!!
                    // An empty list shows a toast instead of the dialog; null entries are removed
                    // before the dialog gets the list.
                    if (studentsList.size != 0) {
                        ModuleAlertDialog.showStudentResultsInTeacherExamDialog(
                            requireActivity(),
                            studentsList.filterNotNull()
                        ) { }
                    } else {
                        Utils.showToast(
                            requireActivity(),
                            ContextCompat.getString(
                                requireActivity(),
                                R.string.no_results_available
                            )
                        )
                    }


                }
                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }
    }


    /**
     * Clears pendingMonth before fetching so each remembered month is requested once, and sets
     * isLoading so later scrolls are queued behind this fetch.
     */
    private fun fetchPendingMonth() {
        val month = pendingMonth ?: return
        pendingMonth = null
        val dates = ModuleDateTimePicker.getMonthStartAndEndDates(month.year, month.monthValue)
        isLoading = true
        viewModel.getAssignedExams(requireActivity(), dates.first, dates.second)
    }

    private fun settingViews() {
        settingCalendar()
    }

    /**
     * Runs from settingViews and again on the first successful fetch; each run replaces both
     * binders, redoes setup and scrolls back to the current month.
     */
    private fun settingCalendar() {
        val daysOfWeek = daysOfWeek()

        binding.calendarView.dayBinder = object : MonthDayBinder<DayViewContainer> {
            override fun bind(
                container: DayViewContainer,
                data: CalendarDay
            ) {


                container.day = data
                val textView = container.textView
                val labelTextView = container.labelTextView
                val teachingAvailableTv = container.teachingAvailableTv
                val parentLL = container.parentLL

                // Fixed English labels; only their visibility changes per day.
                labelTextView.text =
                    "Holiday" // setting the text of label TextView i.e : Holiday
                teachingAvailableTv.text =
                    "Exam" // setting the text of exam TextView i.e : Exam


                textView.text =
                    data.date.dayOfMonth.toString() // setting the day of the date i.e: 1 Jan - 1 shall be set under Date Tv

               // Days of the shown month get black text and days from neighbouring months get grey
               // text; the selected day overrides this with white below.
               if (data.position == DayPosition.MonthDate){
                   textView.setTextColor(
                       ContextCompat.getColor(
                           requireActivity(),
                           R.color.black
                       )
                   )
               }else{
                   textView.setTextColor(
                       ContextCompat.getColor(
                           requireActivity(),
                           R.color.text_color_grey
                       )
                   )
               }
                if (data.position == DayPosition.MonthDate) {

                    // The holiday label appears on every Sunday of the shown month, whatever the
                    // fetched data says.
                    labelTextView.visibility =
                        if (data.date.dayOfWeek == DayOfWeek.SUNDAY) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                    teachingAvailableTv.visibility =
                        if (examDatesList.contains(data.date.toString())) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }


                    textView.visibility =
                        View.VISIBLE // setting visibility to Date / daysLeft under Date i.e : 1 jan - 1 shall be set under Date Tv


                    // The exams list is rebuilt inside bind, so any rebind of the selected day
                    // recreates the adapter and scrolls again.
                    if (data.date == selectedDate) {
                        textView.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.white
                            )
                        )
                        parentLL.setBackgroundResource(R.drawable.border_general_view_green_background)


                        if(examDatesList.contains(data.date.toString())){
                            // Keeps the exams whose converted start date equals this cell's date,
                            // for example only the exams starting 2024-03-12 for the cell of 12
                            // March.
                            val filteredList= assignedExamsList.filter {
                                Utils.convertDateOnlyDateNotTimeTwo(it.start_date)==data.date.toString()
                            }
                            // The callback passes a code and an exam item; only code 1 asks for
                            // the students' results, and other codes do nothing.
                            val examsListAdapter=ExamsListAdapter(requireActivity()){position,item->
                                when(position){
                                    1->{
                                        viewModel.getTeacherStudentsResult(requireActivity(),item)
                                    }

                                }
                            }
                            binding.examsListRv.adapter=examsListAdapter
                            examsListAdapter.updateData(filteredList)

                            // Posted so the scroll to the bottom runs after the list has laid out
                            // its new rows.
                            binding.nsv.post {
                               binding.nsv.fullScroll(View.FOCUS_DOWN)
                            }
                        }else{
                            // Selecting a day without exams empties the list left from an earlier
                            // selection.
                            binding.examsListRv.adapter=null
                        }

                    } else {
                        textView.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.black
                            )
                        )
                        parentLL.setBackgroundResource(R.drawable.border_general_view)
                    }

                } else {
                    // Days from neighbouring months show no text or labels and have no border.
                    textView.visibility =
                        View.GONE // setting false visibility that is date or daysLeft View i.e : 1 Jan - 1 shall be set under Date TV
                    labelTextView.visibility =
                        View.GONE// setting the visibility of labelTextView View i.e : Holiday
                    teachingAvailableTv.visibility =
                        View.GONE// setting the visibility of teachingAvailableTv View i.e : Exam
                    parentLL.background = null
                }
            }

            override fun create(view: View): DayViewContainer {
                return DayViewContainer(this@ExamScheduleTeacherFragment, view)
            }
        }


        val currentMonth = YearMonth.now()
        val startMonth =
            currentMonth.minusMonths(100)
        val endMonth =
            currentMonth.plusMonths(100) // getting previous and upcoming month

        val firstDayOfWeek = firstDayOfWeekFromLocale()

        // The start and end dates are split on "-" and fields 0 and 1 are used. For example,
        // startDate "2023-04-01" and endDate "2024-03-31" give April 2023 to March 2024.
        try {
            val sessionStartDate =
                SessionManager.getSelectedProfileTeacher(requireActivity()).academicYearMasterDetails

            val startYear =
                sessionStartDate?.startDate?.split("-")?.get(0) // year part of the start date
            val startMonth =
                sessionStartDate?.startDate?.split("-")?.get(1) // month part of the start date


            val endYear =
                sessionStartDate?.endDate?.split("-")?.get(0) // year part of the end date
            val endMonth =
                sessionStartDate?.endDate?.split("-")?.get(1) // month part of the end date

            // A null date, a missing field, a non-numeric part or an invalid month throws here,
            // and the catch falls back to a range of twenty years either side of now.
            binding.calendarView.setup(
                YearMonth.of(startYear!!.toInt(), startMonth!!.toInt()),
                YearMonth.of(endYear!!.toInt(), endMonth!!.toInt()),
                firstDayOfWeek
            )
        } catch (e: Exception) {
            e.printStackTrace()
            binding.calendarView.setup(
                YearMonth.now().minusYears(20),
                YearMonth.now().plusYears(20),
                firstDayOfWeek
            )
        }

        // Scrolls to the real current month, not to the academic-year start.
        binding.calendarView.scrollToMonth(currentMonth)

        // Every visible-month change reports here; the month's start and end dates are worked out
        // before checking whether a fetch may run.
        binding.calendarView.monthScrollListener = { month ->
           Utils.log("monthScrollListenerCalled:",":monthScrollListenerCalled:"+month.yearMonth)

            val currentMonthStartAndEndDates =
                ModuleDateTimePicker.getMonthStartAndEndDates(
                    month.yearMonth.year,
                    month.yearMonth.monthValue
                )

            if (!firstTimeMonthScrolled) {

                // The first callback after setup is for the month already fetched in
                // onViewCreated, so no request is made.
                firstTimeMonthScrolled = true
            } else {
                // A scroll that arrives while a fetch is still running is remembered and fetched
                // once the running fetch ends.
                // isLoading is reset only by the SUCCESS and ERROR branches, so a LOADING result
                // without one of those blocks all later month fetches.
                if (!isLoading) {
                        isLoading=true
                        viewModel.getAssignedExams(requireActivity(), currentMonthStartAndEndDates.first,currentMonthStartAndEndDates.second)
                } else {
                        pendingMonth = month.yearMonth
                }
            }
        }


        // The month header sets the title and weekday names on each bind.
        binding.calendarView.monthHeaderBinder =
            object : MonthHeaderFooterBinder<MonthViewContainer> {
                override fun create(view: View) =
                    MonthViewContainer(
                        view
                    )

                override fun bind(container: MonthViewContainer, data: CalendarMonth) {
                    container.titlesContainer.findViewById<TextView>(R.id.monthNameTextView)
                        ?.apply {
                            // Month.toString gives the enum name, so the title reads like "MARCH
                            // 2024".
                            text =
                                data.yearMonth.month.toString() + " " + data.yearMonth.year
                        }
                    // Each child of this layout is cast to TextView and indexed into daysOfWeek,
                    // so the layout needs at most seven children, all TextViews, in column order.
                    val view: View = container.titlesContainer.findViewById(R.id.ll)

                    (view as ViewGroup).children.map { it as TextView }
                        .forEachIndexed { index, textView ->
                            textView.text =
                                daysOfWeek[index].getDisplayName(
                                    TextStyle.SHORT,
                                    Locale.ENGLISH
                                )
                        }

                }
            }


    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be collected; observers are tied to
        // viewLifecycleOwner and stop with it.
        _binding = null
        // A month remembered for the old calendar is not fetched for the new one.
        pendingMonth = null
    }

    /**
     * Keeps the fragment so a click can change selectedDate and ask the calendar to rebind the
     * affected cells.
     */
    class DayViewContainer(fragment: ExamScheduleTeacherFragment, view: View) :
        ViewContainer(view) {
        lateinit var day: CalendarDay // Will be set when this container is bound.
        val textView = view.findViewById<TextView>(R.id.calendarDayText)
        val labelTextView = view.findViewById<TextView>(R.id.labelTextView)
        val teachingAvailableTv = view.findViewById<TextView>(R.id.teachingAvailableTv)
        val parentLL = view.findViewById<LinearLayout>(R.id.parentLL)

        init {
            view.setOnClickListener {
                // Clicks on days from neighbouring months are ignored.
                if (day.position == DayPosition.MonthDate) {
                    val currentSelection = fragment.selectedDate
                    if (currentSelection == day.date) {
                        // If the user clicks the same date, clear selection.
                        fragment.selectedDate = null
                        // Reload this date so the dayBinder is called
                        // and we can REMOVE the selection background.

                        fragment.binding.calendarView.notifyDateChanged(currentSelection)
                    } else {
                        // The new date and the old one are both rebound, so the old cell loses its
                        // green background and the new cell fills the exams list. Moving from the
                        // 3rd to the 9th rebinds both days.
                        fragment.selectedDate = day.date
                        fragment.binding.calendarView.notifyDateChanged(day.date)
                        if (currentSelection != null) {
                            fragment.binding.calendarView.notifyDateChanged(currentSelection)
                        }
                    }


                }
            }
        }
    }


    /**
     * The header view's root is cast to ViewGroup, so the header layout must have a ViewGroup
     * root.
     */
    class MonthViewContainer(view: View) : ViewContainer(view) {

        val titlesContainer = view as ViewGroup

    }
}
