/*
 * Shows a teacher's daily teaching entries for one month on a calendar, lists the entries for a
 * chosen day, lets the teacher add or delete entries, and exports the month's entries as a PDF.
 * onViewCreated creates the list adapter, registers every listener and LiveData observer, and then
 * requests the current month's entries. The month result fills dailyTeachingList and the date
 * strings. The first result builds calendarViewTwo through settingCalendar, and later results only
 * redraw it. Selecting a day requests that day's entries, which the adapter shows in the
 * RecyclerView. currentSDate and currentEDate hold the visible month's bounds, and every refetch
 * after an add, a delete or a month change reuses them. The firstTime flags decide between
 * building and redrawing the calendar, and onDestroyView resets them.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher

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
import androidx.lifecycle.lifecycleScope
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
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener
import com.solrerel.R
import com.solrerel.databinding.FragmentDailyTeachingTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.adapter_classes.DailyTeachingTeacherListAdapter
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResultThree
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResultTwo
import com.solrerel.utils.CalendarAdapter
import com.solrerel.utils.DataStatus
import com.solrerel.utils.DateBackgroundDecorator
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleDateTimePicker
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import unnamed.DateBackgroundSundayDecorator
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Hilt-injected fragment; it extends the generated Hilt base class so the ViewModel obtained
 * through viewModels can receive its dependencies.
 */
@AndroidEntryPoint
class DailyTeachingTeacherFragment : Hilt_DailyTeachingTeacherFragment() {

    /**
     * Set in onCreateView and set back to null in onDestroyView, so it is non-null only while the
     * fragment has a view.
     */
    internal var _binding: FragmentDailyTeachingTeacherBinding? = null

    /**
     * Throws a NullPointerException if read while _binding is null, for example from a callback
     * that arrives after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * The viewModels delegate scopes the ViewModel to this fragment, so it and its LiveData
     * outlive view recreation until the fragment itself is destroyed.
     */
    private val viewModel by viewModels<DailyTeachingTeacherViewModel>()

    /**
     * Assigned in settingViews. The by-date observer calls updateData on it, so settingViews must
     * run before any by-date result can arrive.
     */
    private lateinit var dailyTeachingTeacherListAdapter: DailyTeachingTeacherListAdapter

    /**
     * Reset to false after each month list is processed without error.
     */
    var isLoading = false

    /**
     * The day highlighted in calendarViewTwo; the day binder compares every in-month date with it.
     * It is set to today when the calendar is built, when it is redrawn and when the month request
     * fails, and it is passed to the add dialog.
     */
    var selectedDate: LocalDate? = null

    private var showedCurrentDateTeachingByDefault: Boolean = false

    /**
     * One string per month entry, produced by Utils.convertDateOnlyDateNotTimeTwo. The day binder
     * matches these against LocalDate.toString(), which gives yyyy-MM-dd, so the "Class" marker
     * appears only when both formats agree. Duplicate dates are harmless because only contains is
     * used.
     */
    var dailyTeachingDatesList: MutableList<String> = mutableListOf()

    /**
     * Entries of the last successful month request. It is replaced on success and cleared on
     * error, and the export builds its table from it, so an empty list blocks the export.
     */
    var dailyTeachingList: MutableList<ResultTwo> = mutableListOf()

    /**
     * Set to true just before settingCalendar runs and reset in onDestroyView. The error path
     * checks it so the calendar is built at most once per view.
     */
    var firstTimeCalendarSetup = false

    /**
     * Days on calendarView counted as having entries. Tapping a listed day loads its entries, and
     * tapping any other day starts the add flow.
     */
    val preSelectedDates: MutableList<CalendarDay> = mutableListOf()

    var preSelectedDatesResult: List<ResultTwo> = emptyList()

    /**
     * Entries for a single day from the last by-date response; they are handed directly to the
     * list adapter.
     */
    var preSelectedDatesResultByDate: List<ResultThree> = emptyList()

    /**
     * Gate for the calendarView date listener. It starts as true, and the listener body does
     * nothing while it stays true.
     */
    var dontCallCalendarClickListener: Boolean = true

    private var sylStrucId = ""
    private var sylStrucName = ""
    private var sylStrucType = ""

    /**
     * Day, month and year of a calendarView tap, kept as unpadded numbers and joined as yyyy-M-d.
     * Each in-month bind of calendarViewTwo overwrites them with today's values.
     */
    private var selectedSDay = ""
    private var selectedSMonth = ""
    private var selectedSYear = ""

    /**
     * Stays false until calendarViewTwo's scroll listener first fires. That first call only
     * records the month bounds, because settingCalendar has already requested data. Later calls
     * refetch. Once it is true, month results redraw the calendar instead of rebuilding it.
     */
    var firstTimeMonthScrolled = false


    /**
     * displayCalendarHeader is the month that navigateMonth moves. displayCalendar takes its YEAR
     * and MONTH fields and feeds CalendarAdapter.
     */
    private val displayCalendar: Calendar = Calendar.getInstance()
    /**
     * canNavigate compares this header month with today's month, and prevMonth is disabled while
     * both are equal.
     */
    private val displayCalendarHeader: Calendar = Calendar.getInstance()

    /**
     * Bounds of the month on screen, as yyyy-MM-dd strings. The export takes the year from
     * currentSDate, and every list refetch passes the pair unchanged.
     */
    private var currentSDate = ""
    private var currentEDate = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        _binding = FragmentDailyTeachingTeacherBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run first: the by-date observer registered in settingListeners uses the adapter
        // created here.
        settingViews()

        settingListeners()

        // Seeds the month bounds with the current month, so an add or delete before any month
        // change refetches this month.
        currentSDate = ModuleDateTimePicker.getCurrentMonthStartAndEndDates().first
        currentEDate = ModuleDateTimePicker.getCurrentMonthStartAndEndDates().second

        // The result comes back through dailyTeachingListResponse, whose observer decides whether
        // to build or redraw the calendar.
        viewModel.getDailyTeachingTeacher(
            requireActivity(),
            currentSDate,
            currentEDate)

        Utils.log("current startDate and enddates:1", ":"+ModuleDateTimePicker.getCurrentMonthStartAndEndDates().first)
        Utils.log("current startDate and enddates:2", ":"+ModuleDateTimePicker.getCurrentMonthStartAndEndDates().second)

    }

    private fun settingListeners() {

        // Converts the month shown by calendarView into first-day and last-day strings. For month
        // value 2 in a leap year, MONTH becomes 1 and getActualMaximum returns 29, so the range
        // runs from day 01 to day 29.
        binding.calendarView.setOnMonthChangedListener(object : OnMonthChangedListener {
            override fun onMonthChanged(widget: MaterialCalendarView?, date: com.prolificinteractive.materialcalendarview.CalendarDay?) {
                if (date != null) {

                    Utils.log("monthChanged", ":$date")


                    val calendar = Calendar.getInstance()
                    calendar.set(Calendar.YEAR, date.year)
                    calendar.set(Calendar.MONTH, date.month - 1) // Calendar months are 0-based
                    calendar.set(Calendar.DAY_OF_MONTH, 1)

                    // calendar.time returns a new Date, so startDate keeps day 1 even though the
                    // next line moves the same Calendar to the last day.
                    val startDate = calendar.time
                    val endDate = calendar.apply { set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH)) }.time

                    // Use startDate and endDate as needed
                    val start = formatDate(startDate)
                    val end = formatDate(endDate)

                    // Print or use the start and end dates
                    println("Start Date: $start")
                    println("End Date: $end")

                    // Stored so that later add and delete refetches and the export use the month
                    // now on screen.
                    currentSDate = start
                    currentEDate = end

                    viewModel.getDailyTeachingTeacher(
                        requireActivity(),
                        currentSDate,
                        currentEDate)
                }
            }
        })

        // Builds one HTML table row per entry in dailyTeachingList, wraps the rows in the export
        // page, and turns the page into a PDF.
        binding.exportBtn.setOnClickListener {

            // With no entries, the click only shows a toast; the loading view is never shown.
            if(dailyTeachingList.size == 0){

                Utils.showToast(requireActivity(), ContextCompat.getString(
                    requireActivity(),
                    R.string.no_data_available_for_exporting
                ))

                return@setOnClickListener
            }

            (requireActivity() as TeacherDashboardActivity).showLoadingView()

            val teacherLoginInfo = SessionManager.getTeacherAllLoginInfo(requireActivity())


            val selectedTeacherProfileData =
                SessionManager.getSelectedProfileTeacher(requireActivity())

            // currentSDate is yyyy-MM-dd, so index 0 is the year that is passed as sdate.
            val defaultSDate = currentSDate.split("-")

            val monthInWords = ModuleDateTimePicker.getMonthNameFromString(currentSDate)


            val teacherName = teacherLoginInfo.teacherMasterDetails.teacherName
            val standard = selectedTeacherProfileData.instituteGradeMasterDetails.gradeName
            val subject = selectedTeacherProfileData.instituteSubjectMasterDetails.subjectName
            val division = selectedTeacherProfileData.instituteDivisionMasterDetails.divisionName

            val sdate = defaultSDate[0]
            val generatedDate = ModuleDateTimePicker.getCurrentDateTime()


            var rowsString = ""

            // Rows follow the order of dailyTeachingList, and the first column numbers them from
            // 1.
            dailyTeachingList.forEachIndexed {
                    index: Int, resultTwo: ResultTwo ->

                val typeOfPlan = resultTwo.type
                // lessonId holds resultTwo.topicId and topicId holds resultTwo.subTopicId. Both
                // are strings compared as numbers through toInt.
                val lessonId = resultTwo.topicId
                val topicId = resultTwo.subTopicId

                var lesson = ""
                var topic = ""
                var subTopic = ""

                // For every type, the ids pick the columns. When both ids are 0, only the entry's
                // own lessonName is used. A non-zero lessonId with topicId 0 fills lesson and
                // topic from the detail objects. When both are non-zero, subTopic is filled as
                // well. A lessonId of 0 with a non-zero topicId matches neither inner branch, so
                // all three columns stay blank.
                when(typeOfPlan){
                    "I" ->{

                        // Institute entries take their names from the institute lesson and topic
                        // detail objects and from instituteSubTopicName.
                        if(lessonId.toInt() != 0 || topicId.toInt() != 0){

                            if(lessonId.toInt() != 0 && topicId.toInt() == 0){
                                // The !! assumes the detail objects are present whenever the
                                // matching id is non-zero.
                                lesson = resultTwo.instituteLessonMasterDetails!!.lessonName.toString()
                                topic = resultTwo.instituteTopicMasterDetails!!.topicName
                            }
                            else if(lessonId.toInt() != 0 && topicId.toInt() != 0){
                                lesson = resultTwo.instituteLessonMasterDetails!!.lessonName.toString()
                                topic = resultTwo.instituteTopicMasterDetails!!.topicName
                                subTopic = resultTwo.instituteSubTopicName.toString()
                            }

                        }
                        else{
                            lesson = resultTwo.lessonName.toString()
                        }

                    }
                    "A" ->{

                        // Admin entries take their names from the subtopic-master lesson details,
                        // topicMasterDetails and subTopicName.
                        if(lessonId.toInt() != 0 || topicId.toInt() != 0){
                            if(lessonId.toInt() != 0 && topicId.toInt() == 0){
                                lesson = resultTwo.subTopicMasterLessonMasterDetails!!.lessonName.toString()
                                topic = resultTwo.topicMasterDetails!!.topicName
                            }
                            else if(lessonId.toInt() != 0 && topicId.toInt() != 0){
                                lesson = resultTwo.subTopicMasterLessonMasterDetails!!.lessonName.toString()
                                topic = resultTwo.topicMasterDetails!!.topicName
                                subTopic = resultTwo.subTopicName.toString()
                            }
                        }
                        else{
                            lesson = resultTwo.lessonName.toString()
                        }

                    }
                    "B" ->{
                        // Section entries take their names from the section lesson and topic
                        // details and from sectionSubTopicName.
                        if(lessonId.toInt() != 0 || topicId.toInt() != 0){
                            if(lessonId.toInt() != 0 && topicId.toInt() == 0){
                                lesson = resultTwo.sectionLessonMasterDetails!!.lessonName.toString()
                                topic = resultTwo.sectionTopicMasterDetails!!.topicName
                            }
                            else if(lessonId.toInt() != 0 && topicId.toInt() != 0){
                                lesson = resultTwo.sectionLessonMasterDetails!!.lessonName.toString()
                                topic = resultTwo.sectionTopicMasterDetails!!.topicName
                                subTopic = resultTwo.sectionSubTopicName.toString()
                            }
                        }
                        else{
                            lesson = resultTwo.lessonName.toString()
                        }

                    }
                }

                // Rows alternate shading: indexes 0, 2 and 4 (rows 1, 3 and 5) use #cdddac, and
                // odd indexes use #e6eed5. The number column keeps #9bbb59 with white text in both
                // cases. The columns are number, date, lesson, topic and subtopic.
                val tableRow =
                    if(index % 2 == 0){ "<tr>\n" +
                            "                                    <td align=\"center\" valign=\"middle\" style=\"width: 12%; background: #9bbb59; font-size: 18px; color: #fff; font-weight: 600; padding: 5px;\">\n" +
                            "                                        ${index + 1}\n" +
                            "                                    </td>\n" +
                            "                                    <td align=\"center\" valign=\"middle\" style=\"width: 22%; background: #cdddac; font-size: 18px; font-weight: 600; padding: 5px;\">\n" +
                            "                                        ${Utils.convertDateOnlyDateNotTime(resultTwo.date)}\n" +
                            "                                    </td>\n" +
                            "                                    <td align=\"center\" valign=\"middle\" style=\"width: 22%; background: #cdddac; font-size: 18px; font-weight: 600;\">\n" +
                            "                                        $lesson\n" +
                            "                                    </td>\n" +
                            "                                    <td align=\"center\" valign=\"middle\" style=\"width: 22%; background: #cdddac; font-size: 18px; font-weight: 600;\">\n" +
                            "                                        $topic\n" +
                            "                                    </td>\n" +
                            "<td align=\"center\" valign=\"middle\" style=\"width: 22%; background: #cdddac; font-size: 18px; font-weight: 600;\">\n" +
                            "                                        $subTopic\n" +
                            "                                    </td>\n" +
                            "                                </tr>"}
                    else{"<tr>\n" +
                            "                                    <td align=\"center\" valign=\"middle\" style=\"width: 12%; background: #9bbb59; font-size: 18px; color: #fff; font-weight: 600; padding: 5px;\">\n" +
                            "                                        ${index + 1}\n" +
                            "                                    </td>\n" +
                            "                                    <td align=\"center\" valign=\"middle\" style=\"width: 22%; background: #e6eed5; font-size: 18px; font-weight: 600; padding: 5px;\">\n" +
                            "                                        ${Utils.convertDateOnlyDateNotTime(resultTwo.date)}\n" +
                            "                                    </td>\n" +
                            "                                    <td align=\"center\" valign=\"middle\" style=\"width: 22%; background: #e6eed5; font-size: 18px; font-weight: 600;\">\n" +
                            "                                        $lesson\n" +
                            "                                    </td>\n" +
                            "                                    <td align=\"center\" valign=\"middle\" style=\"width: 22%; background: #e6eed5; font-size: 18px; font-weight: 600;\">\n" +
                            "                                        $topic\n" +
                            "                                    </td>\n" +
                            "<td align=\"center\" valign=\"middle\" style=\"width: 22%; background: #e6eed5; font-size: 18px; font-weight: 600;\">\n" +
                            "                                        $subTopic\n" +
                            "                                    </td>\n" +
                            "                                </tr>"}

                rowsString += tableRow
            }

            val app_name = requireContext().packageName
            // The institute logo path is passed to both the HTML builder and the PDF step, next to
            // the fixed app logo address.
            val logoURl = teacherLoginInfo.teacherMasterDetails.instituteMasterDetails.logoPath

            // The arguments are the title, the teacher name, the app logo, the institute logo,
            // both session records, the year, the month name, the joined rows and the generation
            // timestamp.
            val htmlContent = Utils.getDailyTeachingExportHtml(
                "Daily teaching plan",
                teacherName,
                "https://cdn.example/images/app_logo.png",
                logoURl,
                teacherLoginInfo, selectedTeacherProfileData,
                sdate, monthInWords, rowsString, generatedDate
            )

            Utils.log("sss343sss", ":" + htmlContent)

            // Runs in the fragment's lifecycleScope, so the PDF work is cancelled if the fragment
            // is destroyed first.
            lifecycleScope.launch {
                generatePdfFromHtml(
                    htmlContent,
                    "https://cdn.example/images/app_logo.png",
                    logoURl
                )
            }

        }

        // Result of adding an entry. On success the month is refetched so the new day gets its
        // "Class" marker.
        viewModel.dailyTeachingAddedResponse.observe(viewLifecycleOwner) { response ->

            Utils.log("responseaaa:", ":" + response)
            when (response.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    Utils.showToast(requireActivity(), response.data!!.message)

                    viewModel.getDailyTeachingTeacher(
                        requireActivity(),
                        currentSDate,
                        currentEDate)
                }

                DataStatus.Status.ERROR -> {

                    Utils.showToast(requireActivity(), response.message.toString())

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                }
            }
        }

        // Month entry list. This is the only observer that builds or redraws calendarViewTwo.
        viewModel.dailyTeachingListResponse.observe(viewLifecycleOwner) { response ->
            Utils.log("responseaaa:", ":" + response)
            when (response.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")

                    (requireActivity() as TeacherDashboardActivity).showLoadingView()

                }

                DataStatus.Status.SUCCESS -> {

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    try {

                        dailyTeachingList = response.data!!.result.toMutableList()

                        // The list is cleared before it is refilled, so days whose entries were
                        // deleted lose their marker on the next redraw.
                        dailyTeachingDatesList.clear()
                        for (i in 0 until dailyTeachingList.size) {
                            dailyTeachingDatesList.add(
                                Utils.convertDateOnlyDateNotTimeTwo(
                                    dailyTeachingList[i].date
                                )
                            )
                        }

                        // Before the scroll listener has fired, the calendar is built. After that,
                        // the existing calendar only hides the day list, moves the selection back
                        // to today and rebinds its cells.
                        if (!firstTimeMonthScrolled) {
                            firstTimeCalendarSetup = true

                            settingCalendar()
                        } else {
                            binding.dailyTeachingRv.visibility = View.GONE
                            selectedDate = LocalDate.now()
                            try {
                                // Rebinds every visible day, so the binder re-reads
                                // dailyTeachingDatesList and selectedDate.
                                binding.calendarViewTwo.notifyCalendarChanged()
                            }catch (e: Exception){
                                e.printStackTrace()
                            }
                        }

                        isLoading = false
                        Utils.log("data status", "success")

                    }
                    catch (e: Exception) {
                        // Any exception while reading the response or converting dates shows a
                        // generic toast, and the calendar stays as it was.
                        e.printStackTrace()

                        Utils.showToast(requireActivity(),"Something went wrong. Please try again later")
                    }
                }

                DataStatus.Status.ERROR -> {

                    // The calendar is still built on the first failure, so the screen shows an
                    // empty month instead of nothing.
                    if (!firstTimeCalendarSetup) {
                        firstTimeCalendarSetup = true

                        settingCalendar()
                    }

                    binding.dailyTeachingRv.visibility = View.GONE

                    selectedDate = LocalDate.now()
                    binding.calendarViewTwo.notifyCalendarChanged()
                    dailyTeachingList.clear()
                    dailyTeachingDatesList.clear()

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                }
            }
        }

        // Entries for one day. On success they go into the adapter, and the list is shown.
        viewModel.dailyTeachingListResponseByDate.observe(viewLifecycleOwner) { response ->
            Utils.log("responseaaa:", ":" + response)
            when (response.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    preSelectedDatesResultByDate = response.data!!.result
                    dailyTeachingTeacherListAdapter.updateData(preSelectedDatesResultByDate)
                    binding.dailyTeachingRv.visibility = View.VISIBLE

                    // Scroll to bottom
                    binding.nsv.post {
                        binding.nsv.fullScroll(View.FOCUS_DOWN)
                    }

                    viewModel.setAllObserversNull()

                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                }
            }
        }

        // Syllabus structures for the add dialog. Three lists are built in parallel in the order
        // admin, institute, section, so index i of the display list, of the JSON array and of the
        // type list all describe the same structure.
        viewModel.sylStrucList.observe(viewLifecycleOwner) { response ->

            Utils.log("responseaaa:", ":" + response)
            when (response.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    val tempSectionSylStruct = response.data!!.sectionSyllabusStructure
                    val tempInstituteSylStruct = response.data!!.instituteSyllabusStructure
                    val tempAdminSylStruct = response.data!!.adminSyllabusStructure

                    val userFriendlyListSyl = mutableListOf<String>()
                    // Each object holds the id, the name, the type letter and subjectMasterId.
                    // subjectMasterId is stored as a string taken from the first mapping entry.
                    val sylClassMappingList = JSONArray()
                    val listTypesOfSylOnlyTypes = mutableListOf<String>()

                    tempAdminSylStruct?.forEach {
                        val sylClassMappingObj = JSONObject()
                        sylClassMappingObj.put("id", it.id)
                        sylClassMappingObj.put("name", it.syllabusStructureName)
                        sylClassMappingObj.put("type", "A")
                        // The first detail entry gives the subject. An empty list gives the
                        // text "null".
                        sylClassMappingObj.put("subjectMasterId", "${it.syllabusStructureDetails.firstOrNull()?.subjectMasterId}")
                        sylClassMappingList.put(sylClassMappingObj)


                        val stringToAppend = "${it.syllabusStructureName} (Admin)"
                        userFriendlyListSyl.add(stringToAppend)

                        listTypesOfSylOnlyTypes.add("A")
                    }

                    tempInstituteSylStruct?.forEach {
                        val sylClassMappingObj = JSONObject()
                        sylClassMappingObj.put("id", it.id)
                        sylClassMappingObj.put("name", it.instituteSyllabusStructureName)
                        sylClassMappingObj.put("type", "I")
                        // Same first-entry rule as above: an empty mapping list stores the text
                        // "null".
                        sylClassMappingObj.put("subjectMasterId", "${it.instituteSyllabusStructureMasterSubjectMappingDetails.firstOrNull()?.instituteSubjectMasterId}")
                        sylClassMappingList.put(sylClassMappingObj)


                        val stringToAppend = "${it.instituteSyllabusStructureName} (Institute)"
                        userFriendlyListSyl.add(stringToAppend)

                        listTypesOfSylOnlyTypes.add("I")
                    }

                    tempSectionSylStruct?.forEach {
                        val sylClassMappingObj = JSONObject()
                        sylClassMappingObj.put("id", it.id)
                        sylClassMappingObj.put("name", it.sectionSyllabusStructureName)
                        sylClassMappingObj.put("type", "B")
                        sylClassMappingObj.put("subjectMasterId", "${it.sectionSyllabusStructureMasterSubjectMappingDetails.firstOrNull()?.instituteSubjectMasterId}")
                        sylClassMappingList.put(sylClassMappingObj)


                        val stringToAppend = "${it.sectionSyllabusStructureName} (Section)"
                        userFriendlyListSyl.add(stringToAppend)

                        listTypesOfSylOnlyTypes.add("B")
                    }

                    // The dialog receives the selected day, the three parallel lists and the
                    // ViewModel.
                    ModuleAlertDialog.showDailyTeachingDialogForTeacher(
                        requireActivity(),
                        selectedDate,
                        userFriendlyListSyl,
                        sylClassMappingList,
                        viewModel,
                        listTypesOfSylOnlyTypes)

                    viewModel.setAllObserversNull()
                }

                DataStatus.Status.ERROR -> {

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                }
            }
        }


        // Teaching plan requested from a row of the day list. Only the first result item is shown,
        // in a web view dialog.
        viewModel.adminViewTeachingPlanResponse.observe(viewLifecycleOwner) { response ->

            Utils.log("responseaaa:", ":" + response)
            when (response.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    if(response.data!!.result.size == 0){

                        Utils.showToast(requireActivity(), ContextCompat.getString(
                            requireActivity(),
                            R.string.no_data_available
                        ))

                        // Leaves only this observer call; an empty result shows a toast and
                        // nothing else.
                        return@observe

                    }

                    try {
                        val responseAdminViewTeachingPLanItem = response.data!!.result[0]


                        ModuleAlertDialog.showAIBasedTeachingPlanInWebview(
                            requireActivity(),
                            lifecycleScope, responseAdminViewTeachingPLanItem
                        )
                    }
                    catch (e: Exception){
                        e.printStackTrace()

                        Utils.showToast(requireActivity(), ContextCompat.getString(
                            requireActivity(),
                            R.string.something_went_wrong_please_try_again_later
                        ))
                    }
                }

                DataStatus.Status.ERROR -> {

                    Utils.showToast(requireActivity(), response.message.toString())

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                }
            }
        }

        // Result of deleting an entry. Success refetches the month, and an error clears the
        // ViewModel's pending delete id and date.
        viewModel.dailyTeachingDeleteResponse.observe(viewLifecycleOwner) {

            Utils.log("responseaaa:", ":" + it)
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {

                    viewModel.getDailyTeachingTeacher(
                        requireActivity(),
                        currentSDate,
                        currentEDate)

                    Utils.showToast(requireActivity(), it.data!!.message)

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                }

                DataStatus.Status.ERROR -> {

                    Utils.showToast(requireActivity(), it.message.toString())

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    viewModel.setDeletedIdAndDate("", "")
                }
            }
        }


        // Fetching syllabus structures triggers the sylStrucList observer, which opens the add
        // dialog.
        binding.addBtn.setOnClickListener {
            viewModel.getSyllabusStructureList(requireActivity())
        }

        // Day taps on the MaterialCalendarView. Any exception inside is caught and printed, so a
        // failed tap changes nothing else.
        binding.calendarView.setOnDateChangedListener { widget, date, selected ->

            try {

                Utils.log("Aaaa:", "asdf${dontCallCalendarClickListener}")

                Utils.log("wwww:", ":3:$dontCallCalendarClickListener")
                if(!dontCallCalendarClickListener){

                    Utils.log("date clicked:", "in calendar+${date.toString()}")

                    selectedSDay = date.day.toString()

                    selectedSMonth = date.month.toString()

                    selectedSYear = date.year.toString()

                    // Keeps the selection in step with membership: a listed day stays selected,
                    // and any other tapped day is deselected.
                    if (preSelectedDates.contains(date)) {
                        binding.calendarView.setDateSelected(date, true)
                    } else {
                        binding.calendarView.setDateSelected(date, false)
                    }

                    // Clears all decorators so that only the tapped listed day keeps its
                    // highlight. The Sunday decorator is added again at the end of the block.
                    binding.calendarView.removeDecorators()

                    if (preSelectedDates.contains(date)) {

                        Utils.log("here", ":1")

                        val decorator = DateBackgroundDecorator(
                            requireActivity(),
                            setOf(date)
                        )

                        binding.calendarView.addDecorator(decorator)

                        binding.addBtn.visibility = View.VISIBLE
                        binding.dailyTeachingRv.visibility = View.VISIBLE

                        // The unpadded yyyy-M-d string goes through Utils.convertDateFormat before
                        // it is sent.
                        val sendingCalString = Utils.convertDateFormat("$selectedSYear-$selectedSMonth-$selectedSDay")

                        viewModel.getDailyTeachingTeacherByDate(
                            requireActivity(),
                            sendingCalString
                        )


                    } else {
                        Utils.log("here", ":2")

                        // A day without entries starts the add flow and hides the add button and
                        // the day list.
                        viewModel.getSyllabusStructureList(requireActivity())

                        binding.addBtn.visibility = View.GONE
                        binding.dailyTeachingRv.visibility = View.GONE
                    }

                    binding.calendarView.addDecorators(
                        DateBackgroundSundayDecorator(requireActivity())
                    )

                }


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        // Both buttons move displayCalendarHeader by one month and redraw the grid through
        // showCalendar.
        binding.prevMonth.setOnClickListener {
            navigateMonth(-1)
        }

        binding.nextMonth.setOnClickListener {
            navigateMonth(1)
        }
    }

    /**
     * Locale.ENGLISH keeps ASCII digits whatever the device locale is. Each call makes its own
     * SimpleDateFormat, which matters because that class is not thread-safe.
     */
    fun formatDate(date: Date): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        return sdf.format(date)
    }

    /**
     * Resetting the flags means a recreated view, for example after returning from the back stack,
     * builds calendarViewTwo again on its first month result.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        firstTimeMonthScrolled = false
        firstTimeCalendarSetup = false
        _binding = null
    }

    /**
     * Builds calendarViewTwo: the day binder, the visible range, the scroll listener and the
     * weekday header. It then requests today's entries and scrolls to today. It is called once per
     * view, from the first month list result or the first failed one.
     */
    private fun settingCalendar() {

        // Each cell looks up its views once in SettingCalendarDayViewContainer, which also handles
        // taps on a day. The container is then reused across bind calls, and day is reassigned
        // every time.

        val daysOfWeek = daysOfWeek()


        // Set before the binder is attached, so today is highlighted on the first bind.
        selectedDate = LocalDate.now()
        binding.calendarViewTwo.dayBinder = object : MonthDayBinder<SettingCalendarDayViewContainer> {
            override fun create(view: View) = SettingCalendarDayViewContainer(this@DailyTeachingTeacherFragment,view)

            override fun bind(container: SettingCalendarDayViewContainer, data: com.kizitonwose.calendar.core.CalendarDay) {
                // The container is reused across binds, so day must be updated on every bind for
                // its tap handling to refer to the right date.
                container.day = data

                val textView = container.textView
                val labelTextView = container.labelTextView
                val teachingAvailableTv = container.teachingAvailableTv
                val parentLL = container.parentLL

                labelTextView.text = "Holiday"
                teachingAvailableTv.text = "Class"

                textView.text = data.date.dayOfMonth.toString()
                // Days from neighbouring months are greyed here and then hidden in the else branch
                // below.
                if (data.position == DayPosition.MonthDate) {
                    textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
                } else {
                    textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color_grey))
                }


                if (data.position == DayPosition.MonthDate) {
                    // Every Sunday in the month shows the "Holiday" label.
                    labelTextView.visibility = if (data.date.dayOfWeek == DayOfWeek.SUNDAY) {
                        View.VISIBLE
                    } else View.GONE

                    // "Class" appears when the day's yyyy-MM-dd string is among the month's entry
                    // dates.
                    teachingAvailableTv.visibility = if(dailyTeachingDatesList.contains(data.date.toString())){
                        View.VISIBLE
                    } else View.GONE

                    textView.visibility = View.VISIBLE

                    // Every in-month bind resets these to today, so after a redraw they no longer
                    // hold a tapped calendarView day.
                    selectedSDay = LocalDate.now().dayOfMonth.toString()

                    selectedSMonth = LocalDate.now().monthValue.toString()

                    selectedSYear = LocalDate.now().year.toString()

                    // The selected day gets white text on a green border. If it has entries, they
                    // are requested each time this cell binds. Otherwise the day list is hidden.
                    if (data.date == selectedDate) {
                        textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                        parentLL.setBackgroundResource(R.drawable.border_general_view_green_background)

                        if(dailyTeachingDatesList.contains(data.date.toString())) {


                            // selectedDate.toString() gives yyyy-MM-dd, the same form used for
                            // today's request at the end of this method.
                            viewModel.getDailyTeachingTeacherByDate(
                                requireActivity(),
                                selectedDate.toString()
                            )

                        }else{
                            binding.dailyTeachingRv.visibility = View.GONE
                        }
                    } else {
                        textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
                        parentLL.setBackgroundResource(R.drawable.border_general_view)
                    }
                } else {
                    // Out-of-month cells are blanked completely. The background is cleared so that
                    // a reused container does not keep a green selection.
                    textView.visibility = View.GONE
                    labelTextView.visibility = View.GONE
                    teachingAvailableTv.visibility = View.GONE
                    parentLL.background = null
                }

            }
        }

        val startMonth = YearMonth.now().minusMonths(100) // Adjust as needed
        val endMonth = YearMonth.now().plusMonths(100) // Adjust as needed
        // The first weekday follows the device locale.
        val firstDayOfWeek = firstDayOfWeekFromLocale() // Available from the library

        // Fetch the academic year start and end dates from SessionManager
        try {
            // The academic year's dates are split on "-", giving the year at index 0 and the month
            // at index 1. For example, an end date in month 03 makes March the last month that can
            // be shown. A missing year, a missing date or a failed parse ends up in the catch.
            val teacherDefaultData = SessionManager.getSelectedProfileTeacher(requireActivity())
            val selectedAcademicYear = teacherDefaultData.academicYearMasterDetails
            val academicYearStartDate = selectedAcademicYear?.startDate
            val startYear = academicYearStartDate?.split("-")?.get(0) // Assuming format is yyyy-MM-dd
            val startMonth = academicYearStartDate?.split("-")?.get(1) // Assuming format is yyyy-MM-dd

            val academicYearEndDate = selectedAcademicYear?.endDate
            val endYear = academicYearEndDate?.split("-")?.get(0) // Assuming format is yyyy-MM-dd
            val endMonth = academicYearEndDate?.split("-")?.get(1) // Assuming format is yyyy-MM-dd


            // Set the calendar to start from the academic year's start month and end at the academic year's end month
            // Use YearMonth.of(startYear, startMonth) for start date
            binding.calendarViewTwo.setup(YearMonth.of(startYear!!.toInt(),
                startMonth!!.toInt()
            ), YearMonth.of(endYear!!.toInt(),
                endMonth!!.toInt()
            ), firstDayOfWeek)
        } catch (e: Exception) {
            e.printStackTrace()
            // If any exception occurs, use the default range
            binding.calendarViewTwo.setup(YearMonth.now().minusYears(20),
                YearMonth.now().plusYears(20), firstDayOfWeek)
        }


        // Runs when calendarViewTwo settles on a month. It always updates the month bounds, but it
        // refetches only after its first call.
        binding.calendarViewTwo.monthScrollListener = { data ->

            Utils.log("monthScrollListenerCalled:", ":monthScrollListenerCalled:${data.yearMonth}")


            // Update current start date when month changes
            currentSDate = ModuleDateTimePicker.getMonthStartAndEndDates(data.yearMonth.year, data.yearMonth.monthValue).first
            currentEDate = ModuleDateTimePicker.getMonthStartAndEndDates(data.yearMonth.year, data.yearMonth.monthValue).second

            if (!firstTimeMonthScrolled){
                firstTimeMonthScrolled = true
            }
            else {
                // The response redraws the calendar instead of rebuilding it, because
                // firstTimeMonthScrolled is now true.
                viewModel.getDailyTeachingTeacher(
                    requireActivity(),
                    currentSDate,
                    currentEDate
                )
            }
        }

        // Fills the header's TextView children in order with short weekday names. Any TextView
        // beyond the size of daysOfWeek keeps its text.
        binding.calendarViewTwo.monthHeaderBinder = object : MonthHeaderFooterBinder<ViewContainer> {
            override fun create(view: View) = ViewContainer(view)

            override fun bind(container: ViewContainer, data: CalendarMonth) {
                // Weekday titles, one per TextView in the header
                (container.view as? ViewGroup)?.children
                    ?.filterIsInstance<TextView>()
                    ?.forEachIndexed { index, textView ->
                        if (index < daysOfWeek.size) {
                            textView.text = daysOfWeek[index].getDisplayName(TextStyle.SHORT, Locale.getDefault())
                        }
                    }
            }
        }


        // Show today's date by default
        val todaysDate = LocalDate.now().toString()

        // Requests today's entries directly, whether or not today carries a "Class" marker.
        viewModel.getDailyTeachingTeacherByDate(
            requireActivity(),
            todaysDate
        )

        binding.calendarViewTwo.scrollToDate(LocalDate.now())

    }

    /**
     * Callback that CalendarAdapter uses to report a tapped day as a string.
     */
    interface onClickDate{

        fun getDay(day: String)

    }

    /**
     * Rebuilds the grid for the month held in displayCalendar. A tapped day is only logged, and
     * the title shows the header month as "MMMM yyyy" in English.
     */
    private fun showCalendar() {
        val adapter = CalendarAdapter(requireActivity(), displayCalendar, object : onClickDate {
            override fun getDay(day: String) {


                Utils.log("asdf", ":$day")
                Utils.log("asdf month", ":${displayCalendar.get(Calendar.MONTH)}")
                Utils.log("year", ":${displayCalendar.get(Calendar.YEAR)}")


            }
        })
        binding.gridView.adapter = adapter
        val dateFormat = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH)
        binding.monthYearTextView.text = dateFormat.format(displayCalendarHeader.time)

        binding.prevMonth.isEnabled = canNavigate()
    }
    /**
     * Returns false only when the header shows today's month and year. For example, the current
     * month gives false, and the previous or next month gives true.
     */
    private fun canNavigate(): Boolean {
        val currentDate = Calendar.getInstance()
        return displayCalendarHeader.get(Calendar.MONTH) != currentDate.get(Calendar.MONTH) ||
                displayCalendarHeader.get(Calendar.YEAR) != currentDate.get(Calendar.YEAR)
    }
    /**
     * Calendar.add carries into the year, so adding 1 to December gives January of the next year.
     * Only YEAR and MONTH are copied into displayCalendar, and its day of month is left as it is.
     */
    private fun navigateMonth(monthsToAdd: Int) {
        displayCalendarHeader.add(Calendar.MONTH, monthsToAdd)
        displayCalendar.set(Calendar.YEAR, displayCalendarHeader.get(Calendar.YEAR))
        displayCalendar.set(Calendar.MONTH, displayCalendarHeader.get(Calendar.MONTH))
        showCalendar()
    }
    /**
     * The adapter's row callback passes the structure id, lesson id and sub id to
     * adminViewTeachingPlan, and the adminViewTeachingPlanResponse observer shows the result.
     */
    private fun settingViews() {
        dailyTeachingTeacherListAdapter =
            DailyTeachingTeacherListAdapter(requireActivity(), viewModel) { sylStrucId, lessonId, subId ->

                viewModel.adminViewTeachingPlan(
                    requireActivity(),
                    sylStrucId,
                    lessonId,
                    subId
                )

            }

        binding.dailyTeachingRv.adapter = dailyTeachingTeacherListAdapter
        // A vertical LinearLayoutManager, so day entries are stacked one per row.
        binding.dailyTeachingRv.layoutManager = LinearLayoutManager(requireActivity())

        // Month titles on calendarView animate vertically when the month changes.
        binding.calendarView.setTitleAnimationOrientation(MaterialCalendarView.VERTICAL)

    }

}
