/*
 * Shows a teacher's daily teaching entries for one month on two calendars, lists the entries for a
 * chosen day, and exports the month as an HTML table handed to generatePdf. The first fetch starts
 * in onViewCreated. The month-response observer fills the date lists and CalendarDay sets,
 * decorates calendarView, and builds or redraws calendarViewTwo. A day click or the first load
 * asks the view model for that day's entries, which a second observer puts into the RecyclerView.
 * After a successful add or delete, the month held in currentSDate and currentEDate is fetched
 * again, so both calendars show the change.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.core.firstDayOfWeekFromLocale
import com.kizitonwose.calendar.view.MonthDayBinder
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener
import com.solrerel.R
import com.solrerel.databinding.FragmentDailyAssignmentsTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher.adapter_classes.DailyAssignmentsTeacherListAdapter
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResultTwo
import com.solrerel.utils.DataStatus
import com.solrerel.utils.DateBackgroundDecorator
import com.solrerel.utils.DateBackgroundDecoratorPrimary
import com.solrerel.utils.DateBackgroundDecoratorMediumPrimary
import com.solrerel.utils.ModuleDateTimePicker
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import unnamed.DateBackgroundSundayDecorator

@AndroidEntryPoint
class DailyAssignmentsTeacherFragment : Hilt_DailyAssignmentsTeacherFragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; onDestroyView sets it to
     * null so the fragment does not keep the destroyed view hierarchy.
     */
    internal var _binding: FragmentDailyAssignmentsTeacherBinding? = null
    /**
     * Non-null accessor over _binding; reading it before onCreateView or after onDestroyView
     * throws a NullPointerException, which is why the posted scroll further down is wrapped in
     * try/catch.
     */
    private val binding get() = _binding!!
    var isLoading = false
    private val addedChipTextsBranch = HashSet<String>()
    private val addedChipTextsBatch = HashSet<String>()
    private lateinit var branchAdapter: ArrayAdapter<String>
    private lateinit var batchAdapter: ArrayAdapter<String>
    private val viewModel by viewModels<DailyAssignmentsTeacherViewModel>()
    /**
     * Day strings of every entry in the last month response. The calendarViewTwo binder compares
     * them with LocalDate.toString(), the yyyy-MM-dd form, so a day shows its Class label only
     * when the converted string has exactly that form.
     */
    var dailyTeachingDatesList = mutableListOf<String>()
    /**
     * Subset of the list above: only days whose entry has at least one dailyTeachingDetails item.
     * It drives the Assignment label in calendarViewTwo.
     */
    var dailyTeachingDatesListMinOneAssignment = mutableListOf<String>()
    val preSelectedDates: MutableList<CalendarDay> = mutableListOf()
    /**
     * CalendarDay sets for calendarView, rebuilt on each successful month response. The teaching
     * set also decides whether a clicked day opens its list.
     */
    val datesWhereMin1AssignmentIsPresent: MutableList<CalendarDay> = mutableListOf()
    val datesWhereDailyTeachingIsPresent: MutableList<CalendarDay> = mutableListOf()
    val dateClicked: MutableList<CalendarDay> = mutableListOf()
    /**
     * The decorators currently on calendarView, kept so that each refresh removes the one it
     * replaces instead of stacking a new one on top.
     */
    private var assignmentsPresentDecorator: DayViewDecorator? = null
    private var dailyTeachingPresentDecorator: DayViewDecorator? = null
    private var clickedDateDecorator: DayViewDecorator? = null
    private lateinit var dailyTeachingTeacherListAdapter: DailyAssignmentsTeacherListAdapter
    var dontCallCalendarClickListener = true
    /**
     * Raw entries of the last successful month response. The export builds one table row per item,
     * and an error response resets it to empty.
     */
    var preSelectedDatesResult: List<ResultTwo> = emptyList()
    /**
     * Also filled from the month response; the export button refuses to run while it is empty.
     */
    var dailyTeachingList: MutableList<ResultTwo> =
        mutableListOf()
    /**
     * Day highlighted in calendarViewTwo. It is reset to today whenever that calendar is built or
     * redrawn after a month load.
     */
    var selectedDate: LocalDate? = null
    /**
     * First and last day of the month being shown. They are reused by the export header and by
     * every refetch after an add or delete, so they must follow the visible month.
     */
    private var currentSDate = ""
    private var currentEDate = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment's container attaches the returned root
        // itself.
        _binding = FragmentDailyAssignmentsTeacherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // settingListeners registers the observers that handle the fetch started below.
        // calendarViewTwo is not set up here; that happens on the first month response, whether it
        // succeeds or fails.
        settingViews()
        settingListeners()
        // Seeds the range with the current month, so the first SUCCESS builds the calendar for
        // this same month.
        currentSDate = ModuleDateTimePicker.getCurrentMonthStartAndEndDates().first
        currentEDate = ModuleDateTimePicker.getCurrentMonthStartAndEndDates().second
        viewModel.getDailyTeachingTeacher(requireActivity(), currentSDate, currentEDate)
    }

    /**
     * firstTimeCalendarSetup records that an observer has already run settingCalendar, so the
     * ERROR path does not set it up a second time. firstTimeMonthScrolled turns true on the first
     * monthScrollListener callback. After that, month scrolls trigger refetches and month
     * responses only redraw calendarViewTwo.
     */
    var firstTimeCalendarSetup = false
    var firstTimeMonthScrolled = false
    private fun settingViews() {
        binding.calendarView.setTitleAnimationOrientation(MaterialCalendarView.VERTICAL);
        // The adapter starts empty; the by-date observer fills it through updateData.
        dailyTeachingTeacherListAdapter =
            DailyAssignmentsTeacherListAdapter(requireActivity(), viewModel)
        binding.dailyTeachingRv.adapter = dailyTeachingTeacherListAdapter
        binding.dailyTeachingRv.layoutManager = LinearLayoutManager(requireActivity())
    }

    /**
     * Makes today's entries load only on the first successful month response seen by this fragment
     * instance; later months do not select a day by default.
     */
    private var showedCurrentDateAssignmentByDefault = false
    private fun settingListeners() {
        // Export builds the HTML rows from preSelectedDatesResult, wraps them in the page template
        // and generates the PDF. Everything is read from the session and from the month currently
        // held in currentSDate.
        binding.exportBtn.setOnClickListener {
            // Nothing to export: a toast is shown and the loading view is never started.
            if (dailyTeachingList.size == 0) {
                Utils.showToast(
                    requireActivity(), ContextCompat.getString(
                        requireActivity(),
                        R.string.no_data_available_for_exporting
                    )
                )
                return@setOnClickListener
            }
            var rowsString = ""
            var teacherAllLoginResponse = SessionManager.getTeacherAllLoginInfo(requireActivity())
            var teacherInstituteMapping = SessionManager.getSelectedProfileTeacher(requireActivity())
            // currentSDate is split on dashes. In the yyyy-MM-dd form that formatDate produces,
            // element 0 is the year shown in the header.
            var myArray = currentSDate.split("-")
            var currentMonthName = ModuleDateTimePicker.getMonthNameFromString(currentSDate)
            var instituteName = teacherAllLoginResponse.teacherMasterDetails.teacherName
            var instituteStandard =
                teacherInstituteMapping.instituteGradeMasterDetails.gradeName
            var instituteSubject =
                teacherInstituteMapping.instituteSubjectMasterDetails.subjectName
            var instituteDivision =
                teacherInstituteMapping.instituteDivisionMasterDetails.divisionName
            val instituteYear = myArray[0]
            // Both icons are encoded once, before the loop, and reused for every row.
            var assignmentCreateIconBase64 = ModuleFile.getBase64ImageFromDrawable(
                requireActivity(),
                R.drawable.create
            )
            var assignmentIconBase64 = ModuleFile.getBase64ImageFromDrawable(
                requireActivity(),
                R.drawable.assignment
            )
            val currentDateAndTime = ModuleDateTimePicker.getCurrentDateTime()
            val logo =
                teacherAllLoginResponse.teacherMasterDetails.instituteMasterDetails.logoPath
            // Fixed header image reference, passed both into the HTML template and to generatePdf.
            val instituteHeaderIcon = "https://static.example/images/logo.png"
            (requireActivity() as TeacherDashboardActivity).showLoadingView()
            // Builds one HTML row per entry in list order, numbered from 1: the first entry's cell
            // shows i + 1 = 1. Each row is appended to rowsString.
            for (i in preSelectedDatesResult.indices) {
                var assignedToTypeAssignmentTopicName = ""
                var assignedToTypeAssignmentLessonName = ""
                var assignedToTypeAssignmentSubTopicName = ""
                var assignedToApiType = preSelectedDatesResult.get(i).type
                var assignedToTypeTopicId =
                    preSelectedDatesResult.get(i).topicId
                var assignedToTypeSubTopicId =
                    preSelectedDatesResult.get(i).subTopicId
                when (assignedToApiType) {
                    "A" -> {
                        // With both ids at 0 the entry carries its lesson name directly, so no
                        // nested detail object is read and the !! accesses are not reached.
                        if (assignedToTypeTopicId.toInt() == 0 && assignedToTypeSubTopicId.toInt() == 0) {
                            assignedToTypeAssignmentLessonName =
                                preSelectedDatesResult.get(i).lessonName.toString()
                            assignedToTypeAssignmentTopicName = ""
                            assignedToTypeAssignmentSubTopicName = ""
                        } else if (assignedToTypeTopicId.toInt() != 0 && assignedToTypeSubTopicId.toInt() == 0) {
                            assignedToTypeAssignmentLessonName =
                                preSelectedDatesResult.get(i).subTopicMasterLessonMasterDetails!!.lessonName.toString()
                            assignedToTypeAssignmentTopicName =
                                preSelectedDatesResult.get(i).topicMasterDetails!!.topicName
                            assignedToTypeAssignmentSubTopicName = ""
                        } else if (assignedToTypeTopicId.toInt() != 0 && assignedToTypeSubTopicId.toInt() != 0) {
                            assignedToTypeAssignmentLessonName =
                                preSelectedDatesResult.get(i).subTopicMasterLessonMasterDetails!!.lessonName.toString()
                            assignedToTypeAssignmentTopicName =
                                preSelectedDatesResult.get(i).topicMasterDetails!!.topicName
                            assignedToTypeAssignmentSubTopicName =
                                preSelectedDatesResult.get(i).subTopicName.toString()
                        }
                    }

                    "B" -> {
                        if (assignedToTypeTopicId.toInt() == 0 && assignedToTypeSubTopicId.toInt() == 0) {
                            assignedToTypeAssignmentLessonName =
                                preSelectedDatesResult.get(i).lessonName.toString()
                            assignedToTypeAssignmentTopicName = ""
                            assignedToTypeAssignmentSubTopicName = ""
                        } else if (assignedToTypeTopicId.toInt() != 0 && assignedToTypeSubTopicId.toInt() == 0) {
                            assignedToTypeAssignmentLessonName =
                                preSelectedDatesResult.get(i).sectionLessonMasterDetails!!.lessonName.toString()
                            assignedToTypeAssignmentTopicName =
                                preSelectedDatesResult.get(i).sectionTopicMasterDetails!!.topicName
                            assignedToTypeAssignmentSubTopicName = ""
                        } else if (assignedToTypeTopicId.toInt() != 0 && assignedToTypeSubTopicId.toInt() != 0) {
                            assignedToTypeAssignmentLessonName =
                                preSelectedDatesResult.get(i).sectionLessonMasterDetails!!.lessonName.toString()
                            assignedToTypeAssignmentTopicName =
                                preSelectedDatesResult.get(i).sectionTopicMasterDetails!!.topicName
                            assignedToTypeAssignmentSubTopicName =
                                preSelectedDatesResult.get(i).sectionSubTopicName.toString()
                        }
                    }

                    "I" -> {
                        if (assignedToTypeTopicId.toInt() == 0 && assignedToTypeSubTopicId.toInt() == 0) {
                            assignedToTypeAssignmentLessonName =
                                preSelectedDatesResult.get(i).lessonName.toString()
                            assignedToTypeAssignmentTopicName = ""
                            assignedToTypeAssignmentSubTopicName = ""
                        } else if (assignedToTypeTopicId.toInt() != 0 && assignedToTypeSubTopicId.toInt() == 0) {
                            assignedToTypeAssignmentLessonName =
                                preSelectedDatesResult.get(i).instituteLessonMasterDetails!!.lessonName.toString()
                            assignedToTypeAssignmentTopicName =
                                preSelectedDatesResult.get(i).instituteTopicMasterDetails!!.topicName
                            assignedToTypeAssignmentSubTopicName = ""
                        } else if (assignedToTypeTopicId.toInt() != 0 && assignedToTypeSubTopicId.toInt() != 0) {
                            assignedToTypeAssignmentLessonName =
                                preSelectedDatesResult.get(i).instituteLessonMasterDetails!!.lessonName.toString()
                            assignedToTypeAssignmentTopicName =
                                preSelectedDatesResult.get(i).instituteTopicMasterDetails!!.topicName
                            assignedToTypeAssignmentSubTopicName =
                                preSelectedDatesResult.get(i).instituteSubTopicName.toString()
                        }
                    }
                }
                var writtenIconBase64 = ""
                var assignmentIconForListBase64 = ""
                var examAssignmentIconBase64 = ""
                // Only the first dailyTeachingDetails item sets the three icons. For example,
                // non-empty writing, an empty filePath and a null exam_id fill only the first icon
                // cell; the other two get an empty src.
                if (preSelectedDatesResult.get(i).dailyTeachingDetails.size != 0) {
                    val dailyTeachingDetails =
                        preSelectedDatesResult.get(i).dailyTeachingDetails.get(0)
                    if (dailyTeachingDetails.writing != "") {
                        writtenIconBase64 = assignmentCreateIconBase64
                    }
                    if (dailyTeachingDetails.filePath != "") {
                        assignmentIconForListBase64 = assignmentIconBase64
                    }
                    if (dailyTeachingDetails.exam_id != null) {
                        examAssignmentIconBase64 = assignmentIconBase64
                    }
                }
                // Row layout: index, formatted date, a nested lesson/topic/subtopic table, and
                // three icon cells whose src is either a base64 string or empty.
                val html = """<tr>
                                    <td align="center" valign="middle" style="width: 8%; background: #9bbb59; font-size: 18px; color: #fff; font-weight: 600; padding: 5px;">
                                        ${i + 1}
                                    </td>
                                    <td align="center" valign="middle" style="width: 12%; background: #9bbb59; font-size: 18px; color: #fff; font-weight: 600; padding: 5px;">
                                        ${Utils.convertDateOnlyDateNotTime(preSelectedDatesResult.get(i).date)}
                                    </td>
                                    <td align="center" valign="middle" style="width: 50%; background: #9bbb59; font-size: 18px; color: #fff; font-weight: 600;">
                                        <table cellpadding="0" cellspacing="0" border="1" width="100%" style="border-color: #fff;">
                                            <tr>
                                                <td align="left" valign="middle" style="padding-left:10px; width: 100%; padding: 5px; background: #e6eed5;">Lesson: $assignedToTypeAssignmentLessonName</td>
                                            </tr>
                                            <tr>
                                                <td align="left" valign="middle" style="padding-left:10px; width: 100%; padding: 5px; background: #cdddac">Topic: $assignedToTypeAssignmentTopicName</td>
                                            </tr>
                                            <tr>
                                                <td align="left" valign="middle" style="padding-left:10px; width: 100%; padding: 5px; background: #e6eed5">Subtopic: $assignedToTypeAssignmentSubTopicName</td>
                                            </tr>
                                        </table>
                                    </td>
                                    <td align="center" valign="middle" style="width: 30%; background: #9bbb59; font-size: 18px; color: #fff; font-weight: 600;">
                                        <table cellpadding="0" cellspacing="0" border="1" width="100%" style="border-color: #fff;">
                                            <tr>
                                                <td align="center" valign="middle" style="width: 33.33%; padding: 5px; background: #e6eed5;"><img width="20px" height="20px" src='$writtenIconBase64'/></td>
                                                <td align="center" valign="middle" style="width: 33.33%; padding: 5px; background: #e6eed5;"><img width="20px" height="20px" src='$assignmentIconForListBase64'/></td>
                                                <td align="center" valign="middle" style="width: 33.33%; padding: 5px; background: #e6eed5;"><img width="20px" height="20px" src='$examAssignmentIconBase64'/></td>
                                            </tr>
                                            
                                            
                                            
                                        </table>
                                    </td>                                </tr>"""

                rowsString = rowsString + html
            }
            // All rows go into the page template in one call, together with the teacher name, the
            // institute mapping, the year and the month name.
            var htmlContent = Utils.getDailyAssignmentExportHtml(
                "Daily assignment plan",
                instituteName,
                instituteHeaderIcon,
                logo,
                teacherAllLoginResponse,
                teacherInstituteMapping,
                instituteYear,
                currentMonthName,
                rowsString,
                currentDateAndTime
            )
            // PDF generation runs in a coroutine on the fragment's lifecycleScope, so it is
            // cancelled if the fragment is destroyed before it finishes.
            lifecycleScope.launch {
                generatePdf(htmlContent, instituteHeaderIcon, logo)
            }

        }

        // MaterialCalendarView reports months as 1-based, so month 3 becomes Calendar.MONTH 2
        // below.
        binding.calendarView.setOnMonthChangedListener(object : OnMonthChangedListener {
            override fun onMonthChanged(widget: MaterialCalendarView?, date: CalendarDay?) {
                date?.let {
                    val year = date.year
                    val month = date.month
                    // Starts at day 1 of the shown month, then getActualMaximum gives the last
                    // day: 31 for month 3, 29 for month 2 of a leap year. The request therefore
                    // covers the whole month.
                    val calendar: Calendar = Calendar.getInstance()
                    calendar.set(Calendar.YEAR, year)
                    calendar.set(Calendar.MONTH, month - 1)
                    calendar.set(Calendar.DAY_OF_MONTH, 1)
                    val startDate: Date = calendar.time

                    calendar.set(
                        Calendar.DAY_OF_MONTH,
                        calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                    )
                    val endDate: Date = calendar.time
                    val outputStartDate = formatDate(startDate)
                    val outputEndDate = formatDate(endDate)
                    println("Start Date: $outputStartDate")
                    println("End Date: $outputEndDate")
                    // Stored before fetching, so later refetches and the export use the same
                    // month.
                    currentSDate = outputStartDate
                    currentEDate = outputEndDate
                    viewModel.getDailyTeachingTeacher(
                        requireActivity(),
                        currentSDate,
                        currentEDate
                    )
                }
            }
        })

        // Month response: rebuilds both calendars' markers from the returned entries and, on the
        // first success only, selects today.
        viewModel.dailyTeachingListResponse.observe(viewLifecycleOwner) {
            Utils.log("responseaaa:", ":" + it)
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    try {
                        // The date-string lists are cleared and rebuilt, so calendarViewTwo labels
                        // only this response's days.
                        dailyTeachingList = it.data!!.result.toMutableList()
                        dailyTeachingDatesList.clear()
                        dailyTeachingDatesListMinOneAssignment.clear()
                        // Every entry adds its day string to the teaching list. An entry whose
                        // details are empty adds nothing to the assignment list, so that day shows
                        // Class but not Assignment.
                        for (i in dailyTeachingList.indices) {
                            dailyTeachingDatesList.add(
                                Utils.convertDateOnlyDateNotTimeTwo(
                                    dailyTeachingList.get(
                                        i
                                    ).date
                                )
                            )
                            if (dailyTeachingList.get(i).dailyTeachingDetails.size != 0) {
                                dailyTeachingDatesListMinOneAssignment.add(
                                    Utils.convertDateOnlyDateNotTimeTwo(
                                        dailyTeachingList.get(
                                            i
                                        ).date
                                    )
                                )
                            }
                        }
                        // Before the first month scroll, the calendar is built. After that it
                        // already exists and is only redrawn with the new markers: today is
                        // selected again and the list is hidden until a day is chosen.
                        if (!firstTimeMonthScrolled) {
                            firstTimeCalendarSetup = true
                            settingCalendar()
                        } else {
                            binding.dailyTeachingRv.visibility = View.GONE
                            selectedDate = LocalDate.now()
                            // If the redraw throws, the calendar is set up again from scratch.
                            try {
                                binding.calendarViewTwo.notifyCalendarChanged()
                            } catch (e: Exception) {
                                settingCalendar()
                                e.printStackTrace()
                            }

                        }

                        // Rebuilt from this response only, so markers from the previous month are
                        // not carried into the sets. Each decorate call below replaces its earlier
                        // decorator on calendarView.
                        datesWhereDailyTeachingIsPresent.clear()
                        datesWhereMin1AssignmentIsPresent.clear()

                        Utils.log("data status", "success")
                        (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                        preSelectedDatesResult = it.data!!.result
                        for (i in preSelectedDatesResult.indices) {
                            val source =
                                preSelectedDatesResult.get(i)

                            // Parse the original date string
                            val inputFormat =
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
                            // The 'Z' in the pattern is a quoted literal, so the timestamp is read
                            // in the device's default time zone, and the day taken below is that
                            // zone's day.
                            val parsedDate = inputFormat.parse(source.date)

                            val calendar = Calendar.getInstance()
                            calendar.time = parsedDate
                            val date = calendar[Calendar.DAY_OF_MONTH]
                            val month = calendar[Calendar.MONTH]
                            val year = calendar[Calendar.YEAR]
                            // Calendar.MONTH is 0-based and CalendarDay.from takes 1-based months,
                            // so a Calendar month of 2 becomes 3.
                            val calendarDate =
                                CalendarDay.from(year, month + 1, date)
                            datesWhereDailyTeachingIsPresent.add(calendarDate)
                            if (source.dailyTeachingDetails.size != 0) {
                                datesWhereMin1AssignmentIsPresent.add(calendarDate)
                            }
                        }
                        // The teaching decorator is added first and the assignment decorator
                        // second, so on a day in both sets the assignment background is applied
                        // last.
                        decorateAllDatesWhereDailyTeachingIsPresent()
                        decorateAllAssignmentsPresentDates()
                        // Runs once per fragment instance and selects today exactly as a click on
                        // today would.
                        if (!showedCurrentDateAssignmentByDefault) {
                            showedCurrentDateAssignmentByDefault = true
                            val calendar = Calendar.getInstance()
                            val date = calendar[Calendar.DAY_OF_MONTH]
                            val month = calendar[Calendar.MONTH]
                            val year = calendar[Calendar.YEAR]
                            val calendarDate =
                                CalendarDay.from(year, month + 1, date)
                            val dateDay = calendarDate.day.toString()
                            val dateMonth = calendarDate.month.toString()
                            val dateYear = calendarDate.year.toString()
                            // This local CalendarDay shadows the LocalDate field of the same name;
                            // the field is not changed here.
                            val selectedDate = calendarDate
                            val isDateContainsInTheList =
                                datesWhereDailyTeachingIsPresent.contains(selectedDate)
                            // The two set decorators are re-added before the clicked-date
                            // decorator, so today's highlight is the last one added.
                            decorateAllDatesWhereDailyTeachingIsPresent()
                            decorateAllAssignmentsPresentDates()
                            decorateClickedDate(selectedDate)
                            if (isDateContainsInTheList) {
                                binding.dailyTeachingRv.visibility = View.VISIBLE
                                // The string is built without zero padding: day 5 of month 3 gives
                                // Y-3-5. It is passed through convertDateFormat before the by-date
                                // request.
                                var date1 = Utils.convertDateFormat("$dateYear-$dateMonth-$dateDay")
                                viewModel.getDailyTeachingTeacherByDate(
                                    requireActivity(),
                                    date1
                                )
                            } else {
                                binding.dailyTeachingRv.visibility = View.GONE
                            }
                        }
                        // Runs after every successful month load, after the default-selection
                        // step.
                        decorateAllSundays()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Any exception while processing the response lands here with a toast,
                        // such as null data, an unparsable date or missing nested details. Fields
                        // already updated before the failure keep their new values.
                        Utils.showToast(requireActivity(), "Something went wrong. Please try again later")
                    }
                }

                // Month request failed: both calendars lose their markers, and with
                // dailyTeachingList cleared the export button shows its no-data toast.
                DataStatus.Status.ERROR -> {
                    dailyTeachingList.clear()
                    dailyTeachingDatesList.clear()
                    dailyTeachingDatesListMinOneAssignment.clear()
                    // Builds calendarViewTwo if no observer has built it yet, so a failed first
                    // load still shows a calendar.
                    if (!firstTimeCalendarSetup) {
                        firstTimeCalendarSetup = true
                        settingCalendar();
                    }
                    binding.dailyTeachingRv.visibility = View.GONE
                    selectedDate = LocalDate.now()
                    try {
                        binding.calendarViewTwo.notifyCalendarChanged()
                    } catch (e: Exception) {
                        settingCalendar()
                        e.printStackTrace()
                    }
                    preSelectedDatesResult = emptyList()
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                else -> {}
            }
        }

        // After a successful add, the current month is fetched again so both calendars pick up the
        // new marks.
        viewModel.dailyTeachingAssignmentAddResponse.observe(viewLifecycleOwner) {
            Utils.log("responseaaa:", ":" + it)
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    viewModel.getDailyTeachingTeacher(requireActivity(), currentSDate, currentEDate)
                    Utils.showToast(
                        requireActivity(),
                        it.data!!.message.toString()
                    )
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                else -> {}
            }
        }

        // Day click on calendarView: it re-decorates, highlights the clicked day and loads its
        // entries only if that day has teaching.
        binding.calendarView.setOnDateChangedListener { widget, date, selected ->
            val dateDay = date.day.toString()
            val dateMonth = date.month.toString()
            val dateYear = date.year.toString()
            val selectedDate = date
            val isDateContainsInTheList =
                datesWhereDailyTeachingIsPresent.contains(selectedDate)
            decorateAllDatesWhereDailyTeachingIsPresent()
            decorateAllAssignmentsPresentDates()
            decorateClickedDate(selectedDate)
            if (isDateContainsInTheList) {
                binding.dailyTeachingRv.visibility = View.VISIBLE
                // This local String shadows the date parameter; it holds the unpadded
                // year-month-day text after convertDateFormat.
                var date = Utils.convertDateFormat("$dateYear-$dateMonth-$dateDay")
                viewModel.getDailyTeachingTeacherByDate(requireActivity(), date)
            } else {
                binding.dailyTeachingRv.visibility = View.GONE
            }
        }

        // Entries for one day: on success they replace the adapter's data and the list is shown.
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
                    var result = it.data!!.result
                    dailyTeachingTeacherListAdapter.updateData(result)
                    binding.dailyTeachingRv.visibility = View.VISIBLE
                    // The scroll is posted so it runs after the list has been laid out. The
                    // try/catch covers the view being destroyed by then, when binding throws.
                    binding.nsv.post {
                        try {
                            binding.nsv.fullScroll(View.FOCUS_DOWN)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }

                // A failed day request hides the list but keeps the adapter's old data.
                DataStatus.Status.ERROR -> {
                    binding.dailyTeachingRv.visibility = View.GONE
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                else -> {}
            }
        }

        // Delete result: on success the month is fetched again so markers that no longer apply are
        // removed.
        viewModel.dailyTeachingAssignmentDeleteResponse.observe(viewLifecycleOwner) {
            Utils.log("responseaaa:", ":" + it)
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    Utils.showToast(requireActivity(), it.data!!.message)
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    viewModel.getDailyTeachingTeacher(requireActivity(), currentSDate, currentEDate)
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                else -> {}
            }
        }
    }

    /**
     * Marks dates with at least one assignment using DateBackgroundDecoratorMediumPrimary.
     */
    private fun decorateAllAssignmentsPresentDates() {
        // The current teaching-day set is snapshotted, so later changes to the list do not reach
        // this decorator.
        val calendarDayEventsSet: Set<CalendarDay> =
            datesWhereMin1AssignmentIsPresent.toSet()
        val calendarDay: DayViewDecorator = DateBackgroundDecoratorMediumPrimary(
            requireActivity(),
            calendarDayEventsSet
        )
        // Removing the previous instance keeps exactly one assignment decorator on the calendar
        // across repeated refreshes.
        assignmentsPresentDecorator?.let { binding.calendarView.removeDecorator(it) }
        assignmentsPresentDecorator = calendarDay
        binding.calendarView.addDecorator(calendarDay)
    }

    /**
     * Marks every day in the last month response with DateBackgroundDecoratorPrimary, replacing
     * the previous instance the same way.
     */
    private fun decorateAllDatesWhereDailyTeachingIsPresent() {
        val calendarDayEventsSet: Set<CalendarDay> =
            datesWhereDailyTeachingIsPresent.toSet()
        val calendarDay: DayViewDecorator = DateBackgroundDecoratorPrimary(
            requireActivity(),
            calendarDayEventsSet
        )
        dailyTeachingPresentDecorator?.let { binding.calendarView.removeDecorator(it) }
        dailyTeachingPresentDecorator = calendarDay
        binding.calendarView.addDecorator(calendarDay)
    }

    /**
     * Adds a DateBackgroundSundayDecorator to calendarView; unlike the other decorate methods, it
     * keeps no reference and removes nothing.
     */
    private fun decorateAllSundays() {
        binding.calendarView.addDecorators(DateBackgroundSundayDecorator(requireActivity()))
    }

    /**
     * Replaces the clicked-day highlight: the old one is always removed, and a new one is added
     * only for days that have teaching.
     */
    private fun decorateClickedDate(selected: CalendarDay) {
        clickedDateDecorator?.let { binding.calendarView.removeDecorator(it) }
        clickedDateDecorator = null
        if (!datesWhereDailyTeachingIsPresent.toSet().contains(
                selected
            )
        ) {
            // A day without teaching is unselected in the widget, so clicking it leaves no
            // selection mark.
            binding.calendarView.setDateSelected(selected, false)
        } else {
            val calendarDayEventsSet: Set<CalendarDay> =
                setOf(selected)
            val calendarDay: DayViewDecorator = DateBackgroundDecorator(
                requireActivity(),
                calendarDayEventsSet
            )
            clickedDateDecorator = calendarDay
            binding.calendarView.addDecorator(calendarDay)
        }
    }

    /**
     * Cleans up view-bound state while the fragment instance lives on.
     */
    override fun onDestroyView() {
        Utils.log("asdfdsf", "asdfdsf")
        super.onDestroyView()
        // The view model is scoped to the fragment, not the view, so its state is reset here.
        // binding can still be used until it is set to null on the last line.
        viewModel.resettingAllVariables()
        binding.dailyTeachingRv.visibility = View.GONE
        _binding = null
    }

    /**
     * Formats as yyyy-MM-dd with an English locale, giving the date strings sent to
     * getDailyTeachingTeacher.
     */
    fun formatDate(date: Date): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date)
    }

    /**
     * Builds calendarViewTwo: the day-cell binder, the month range, the scroll listener and the
     * header, then scrolls to today.
     */
    private fun settingCalendar() {
        val daysOfWeek = daysOfWeek()
        selectedDate = LocalDate.now()
        binding.calendarViewTwo.dayBinder = object : MonthDayBinder<DayViewContainer> {
            // Each cell container is created with this fragment and the cell view.
            override fun create(view: View) = DayViewContainer(this@DailyAssignmentsTeacherFragment, view)
            override fun bind(container: DayViewContainer, data: com.kizitonwose.calendar.core.CalendarDay) {
                // The container keeps the day it is bound to.
                container.day = data
                val textView = container.textView
                val labelTextView = container.labelTextView
                val teachingAvailableTv = container.teachingAvailableTv
                val assignmentPresentTv = container.assignmentPresentTv
                val calendarDayParentLL = container.parentLL

                // Label texts are set on every bind; whether each label shows is decided below.
                labelTextView.text = "Holiday"
                teachingAvailableTv.text = "Class"
                assignmentPresentTv.text = "Assignment"

                textView.text = data.date.dayOfMonth.toString()
                // Days from neighbouring months are grey and days of the shown month are black,
                // before the selection check may change the colour.
                if (data.position == DayPosition.MonthDate) {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.black
                        )
                    )
                } else {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.text_color_grey
                        )
                    )
                }

                if (data.position == DayPosition.MonthDate) {
                    labelTextView.visibility =
                        if (data.date.dayOfWeek == DayOfWeek.SUNDAY) View.VISIBLE else View.GONE
                    // Matches against the day strings of the last month response, using
                    // LocalDate.toString() as the key.
                    teachingAvailableTv.visibility =
                        if (dailyTeachingDatesList.contains(data.date.toString())) View.VISIBLE else View.GONE
                    assignmentPresentTv.visibility =
                        if (dailyTeachingDatesListMinOneAssignment.contains(data.date.toString())) View.VISIBLE else View.GONE
                    textView.visibility = View.VISIBLE
                    // The selected day, today after each build or redraw, is drawn white on a
                    // green border. If it has teaching, binding this cell also requests that day's
                    // entries, so the list is refetched whenever the cell is rebound.
                    if (data.date == selectedDate) {
                        textView.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.white
                            )
                        )
                        calendarDayParentLL.setBackgroundResource(R.drawable.border_general_view_green_background)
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
                        // Unselected days get the plain border, which replaces a green background
                        // left over from an earlier bind.
                        calendarDayParentLL.setBackgroundResource(R.drawable.border_general_view)
                    }
                } else {
                    // Days outside the month are blanked completely. Every bind sets every view
                    // and the background, so a recycled cell does not keep another day's state.
                    textView.visibility = View.GONE
                    labelTextView.visibility = View.GONE
                    teachingAvailableTv.visibility = View.GONE
                    assignmentPresentTv.visibility = View.GONE
                    calendarDayParentLL.background = null
                }
            }
        }
        val currentMonth = YearMonth.now()
        val startMonth = currentMonth.minusMonths(100)
        val endMonth = currentMonth.plusMonths(100)
        val firstDayOfWeek = firstDayOfWeekFromLocale() // Available from the library
        // The range comes from the academic year: the first two dash-separated parts of startDate
        // and endDate are read as year and month, so parts Y and 06 give month 6 of year Y. A null
        // date, a missing part or a non-number throws and falls back to 20 years either side of
        // now.
        try {
            var teacherInstituteYearMapping =
                SessionManager.getSelectedProfileTeacher(requireActivity()).academicYearMasterDetails
            var startYear = teacherInstituteYearMapping.startDate?.split("-")?.get(0)
            var startMonth = teacherInstituteYearMapping.startDate?.split("-")?.get(1)
            var endYear = teacherInstituteYearMapping.endDate?.split("-")?.get(0)
            var endMonth = teacherInstituteYearMapping.endDate?.split("-")?.get(1)
            binding.calendarViewTwo.setup(
                YearMonth.of(startYear!!.toInt(), startMonth!!.toInt()),
                YearMonth.of(endYear!!.toInt(), endMonth!!.toInt()),
                firstDayOfWeek
            )
        } catch (e: Exception) {
            e.printStackTrace()
            binding.calendarViewTwo.setup(
                YearMonth.now().minusYears(20),
                YearMonth.now().plusYears(20),
                firstDayOfWeek
            )
        }
        // Records the visible month's bounds on every scroll. The first callback only records
        // them, because that month was just loaded; later callbacks fetch the new month.
        binding.calendarViewTwo.monthScrollListener = { data ->
            Utils.log("monthScrollListenerCalled:", ":monthScrollListenerCalled:" + data.yearMonth)
            currentSDate = ModuleDateTimePicker.getMonthStartAndEndDates(
                data.yearMonth.year,
                data.yearMonth.monthValue
            ).first
            currentEDate = ModuleDateTimePicker.getMonthStartAndEndDates(
                data.yearMonth.year,
                data.yearMonth.monthValue
            ).second
            if (!firstTimeMonthScrolled) {
                firstTimeMonthScrolled = true
            } else {
                viewModel.getDailyTeachingTeacher(requireActivity(), currentSDate, currentEDate)
            }
        }
        // The header shows the weekday names in the order given by daysOfWeek().
        binding.calendarViewTwo.monthHeaderBinder =
            SettingCalendarMonthBinder(daysOfWeek = daysOfWeek)
        // If this scroll reports a month, it is the first callback, which only records the bounds
        // without fetching again.
        binding.calendarViewTwo.scrollToDate(LocalDate.now())
    }
}
