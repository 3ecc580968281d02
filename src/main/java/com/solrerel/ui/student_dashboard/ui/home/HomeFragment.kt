/*
 * Drives the home dashboard for a student or parent login. It fills the quick links, the monthly
 * exam and assignment tiles, the lists of today's teaching and exams, an announcement badge and a
 * profile completion card, and it sends taps to navigation calls on StudentDashboardActivity.
 * onCreateView picks the quick link set from the parent flag, and onViewCreated prepares the views
 * and attaches every HomeViewModel observer before it sends any request. The exam count response
 * is stored in SessionManager as the menu id list and the study material flag, which later quick
 * link taps read. Subscription state passes from the exam count observer to the renewal plan
 * observer, then to payment renewal, re-login and an activity restart, while a broadcast receiver
 * refreshes announcements on push notifications.
 */
package com.solrerel.ui.student_dashboard.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseGetStudentExamsCount
import com.solrerel.databinding.FragmentHomeBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.home.adapter_classes.ExamListHomeAdapter
import com.solrerel.ui.student_dashboard.ui.home.adapter_classes.HomeWorkStudentAdapterInHomePage
import com.solrerel.ui.student_dashboard.ui.home.data_classes.ResponseAnnouncementsListItem
import com.solrerel.utils.Constants
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleDateTimePicker
import com.solrerel.utils.ModuleIntent
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Every navigation and loading call casts requireActivity() to StudentDashboardActivity, so
 * hosting this fragment in any other activity throws ClassCastException on the first such call.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Holds the view binding only from onCreateView until onDestroyView. It is set back to null in
     * onDestroyView so the fragment does not keep the destroyed view tree alive while it waits on
     * the back stack.
     */
    private var _binding: FragmentHomeBinding? = null

    /**
     * Non-null accessor for _binding. Any use before onCreateView or after onDestroyView throws
     * NullPointerException, which is why every observer below is tied to viewLifecycleOwner and
     * not to the fragment itself.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so the ViewModel and its LiveData survive view recreation. The
     * observers attached again in settingListeners get the last stored value of each stream, which
     * replays the last result onto the new view.
     */
    private val viewModel : HomeViewModel by viewModels()
    /**
     * Shared state between two observers. The exam count observer sets it from the days left on
     * the subscription, and the renewal plan observer reads it to choose between a daily reminder
     * and a forced renewal. It must therefore be set before commonRenewalSubscriptionPlan is
     * called, as the exam count observer does.
     */
    var subscriptionHasEnded : Boolean = false
    /**
     * Receives the in-app push notification broadcast. onReceive only requests the announcements
     * again, and the new list reaches the announcementsList observer, which rebuilds the counters
     * and the badge.
     */
    private val notificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Fragment is visible, refresh the content
            refreshFragment()
        }
    }
    /**
     * Copies the upcoming, attempted and not attempted counts from the exam count response into
     * the three summary tiles, then configures the performance bar chart. It is called only from
     * the studentExamsCount success branch, inside that branch's try block, so an exception here
     * skips the menu, subscription and visibility steps that follow it there.
     */
    fun setUpSummaryData(data: ResponseGetStudentExamsCount) {
        binding.quickLink1ExamData.headerTv.text = data.upcomingCount
        binding.quickLink2ExamData.headerTv.text = data.attemptedCount
        binding.quickLink3ExamData.headerTv.text = data.notAttemptedCount
        // The assignment tile is set blank again here, as in settingViews, so it shows no number
        // after the counts load.
        binding.quickLink1AssignmentData.headerTv.text = ""
        binding.barChartExamPerfomance.description.isEnabled = false
        binding.barChartExamPerfomance.legend.isEnabled = false

        // Disable grid background for a cleaner look (optional)
        binding.barChartExamPerfomance.setDrawGridBackground(false)

        // Enable touch gestures for scrolling and zooming
        binding.barChartExamPerfomance.setDragEnabled(true)
        binding.barChartExamPerfomance.setScaleEnabled(true)
        binding.barChartExamPerfomance.setPinchZoom(true)

        // Configure X Axis
        val xAxis: XAxis = binding.barChartExamPerfomance.getXAxis()
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setDrawGridLines(false)
        xAxis.setGranularity(1f) // Prevent duplicate labels
        // A granularity of 1, once enabled, keeps axis steps on whole x values. Each step then
        // lands on exactly one index into the label array and no label is drawn twice between two
        // bars.
        xAxis.setGranularityEnabled(true)

        // Configure Y Axis
        val yAxisLeft: YAxis = binding.barChartExamPerfomance.getAxisLeft()
        yAxisLeft.setDrawGridLines(false)
        val yAxisRight: YAxis = binding.barChartExamPerfomance.getAxisRight()
        yAxisRight.setDrawGridLines(false)

        binding.barChartExamPerfomance.getXAxis().setLabelCount(5) // Set a fixed number of labels for better control


        // Ten bars sit at x positions 0 to 9. The x value is also the index that
        // IndexAxisValueFormatter reads, so position 3 shows the fourth label.
        val barEntries = ArrayList<BarEntry>()
        barEntries.add(BarEntry(0f, 85f))
        barEntries.add(BarEntry(1f, 90f))
        barEntries.add(BarEntry(2f, 78f))
        barEntries.add(BarEntry(3f, 88f))
        barEntries.add(BarEntry(4f, 92f))
        barEntries.add(BarEntry(5f, 85f))
        barEntries.add(BarEntry(6f, 90f))
        barEntries.add(BarEntry(7f, 78f))
        barEntries.add(BarEntry(8f, 88f))
        barEntries.add(BarEntry(9f, 92f))

        // One data set holds every bar, so the single color from R.color.independent_green applies
        // to all ten. The "Marks" label never appears because the legend is disabled above, and
        // the value text is black at size 16 above each bar.
        val barDataSet = BarDataSet(barEntries, "Marks")
        barDataSet.setColors(
            ContextCompat.getColor(requireActivity(), R.color.independent_green)
        )
        barDataSet.valueTextColor = android.graphics.Color.BLACK
        barDataSet.valueTextSize = 16f

        val barData = BarData(barDataSet)
        binding.barChartExamPerfomance.setData(barData)

        // Set custom labels for X-axis
        val labels = arrayOf(
            "Math 01/01", "Science 01/15", "History 02/01", "English 02/15", "Geography 03/01",
            "Math 01/01", "Science 01/15", "History 02/01", "English 02/15", "Geography 03/01"
        )
        // The formatter maps an axis value to labels[index], so the label array needs one entry
        // for each bar position. For example, x = 5 reads the sixth label, and the ten labels here
        // line up with the ten entries.
        xAxis.valueFormatter = IndexAxisValueFormatter(labels)
        // The visible range limit comes after setData, so it acts on the ten loaded bars. At most
        // four show at once, and the drag gesture enabled above scrolls across the other six.
        binding.barChartExamPerfomance.invalidate() // Refresh the chart
        // Set the visible X-range to limit the number of bars visible at once
        binding.barChartExamPerfomance.setVisibleXRangeMaximum(4f) // Show at most 4 bars at a time
    }

    /**
     * Shows the renewal reminder at most once per calendar day. The day number is epoch
     * milliseconds divided by 86,400,000 using integer division; for example, 259,200,000 ms gives
     * day 3, so the day changes at UTC midnight and not at local midnight. The day is saved before
     * the dialog appears, so a cancelled dialog still counts as today's showing, and confirming it
     * calls navigateToRenewSubscription(true).
     */
    fun runOncePerDay(daysLeft: Int) {
        val lastRun = SessionManager.getLastRun(requireActivity())
        val today = System.currentTimeMillis() / (24 * 60 * 60 * 1000)

        // The comparison is strictly greater: a second call on the same day, or a stored day that
        // is later than today, shows nothing.
        if (today > lastRun) {
            SessionManager.saveLastRun(requireActivity(),today)
            ModuleAlertDialog.showOkCancelDialog(
                requireActivity(),
                ContextCompat.getString(requireActivity(), R.string.subscription_ending),
                "Subscription days left: " + daysLeft + ". " +
                        ContextCompat.getString(requireActivity(), R.string.do_you_want_to_renew_subscription)
            ) {
                (requireActivity() as StudentDashboardActivity).navigateToRenewSubscription(true)
            }
        }
    }


    /**
     * Unread counts for each announcement category, reset to zero on every announcements success
     * before counting. The admin, institute and section counters feed the activity counter, the
     * badge and the popup.
     */
    var adminNotiCounter = 0
    var hostelNotiCounter = 0
    var insNotiCounter = 0
    var sectionNotiCounter = 0
    var teacherNotiCounter = 0
    /**
     * Lists for each category, rebuilt on every announcements success. clear() runs before the new
     * data is read, so items from an earlier response never mix with a new one.
     */
    private val adminAnnouncementList =
        mutableListOf<ResponseAnnouncementsListItem?>() // Explicitly define the type
    private val instituteAnnouncementList =
        mutableListOf<ResponseAnnouncementsListItem?>() // Explicitly define the type
    private val sectionAnnouncementList =
        mutableListOf<ResponseAnnouncementsListItem?>() // Explicitly define the type
    private val teacherAnnouncementList =
        mutableListOf<ResponseAnnouncementsListItem?>() // Explicitly define the type
    /**
     * Holds the title of the first announcement found in each category during classification. That
     * is the first in API order, which is not necessarily the newest, and the value stays empty
     * when a category has no items.
     */
    var adminLastNotificationStr = ""
    var instituteLastNotificationStr = ""
    var sectionLastNotificationStr = ""
    var teacherLastNotificationStr = ""
    /**
     * Opens the announcements popup with the admin, institute and section unread counts and first
     * titles left by the last successful announcements response, or zero and empty before any.
     * Without network it only shows a toast. Institute, admin and section are passed in that fixed
     * argument order.
     */
    fun showAnnouncementsPopup() {
        if(Utils.isNetworkAvailable(requireActivity())) {
            ModuleAlertDialog.showAnnouncementsPopup(
                requireActivity(),
                adminNotiCounter,
                insNotiCounter,
                sectionNotiCounter,
                adminLastNotificationStr,
                instituteLastNotificationStr,
                sectionLastNotificationStr
            )
        }else{
            Utils.showToast(requireActivity(), ContextCompat.getString(requireActivity(), R.string.no_network_found))
        }
    }

    /**
     * Inflates the binding and picks one of two quick link layouts from the parent login flag.
     * Each tile checks up to three things in order: network availability on most tiles, the study
     * material flag on study material tiles, then whether the menu id list saved from the last
     * exam count response holds the tile's id. A failed check shows a toast or dialog and does not
     * navigate.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        val root: LinearLayout = binding.root

        // hide certain options
        if (SessionManager.getParentStatusIfLoggedInAsParent(requireActivity())) {
            binding.quickLink1.labelTv.text = getString(R.string.my_class)
            binding.quickLink2.labelTv.text = getString(R.string.homework)
            binding.quickLink3.labelTv.text = getString(R.string.exam)
            binding.quickLink4.labelTv.text = getString(R.string.results)
            binding.quickLink5.labelTv.text = getString(R.string.profile)
            binding.quickLink6.labelTv.text = getString(R.string.question_bank)

            binding.quickLink1.iv.setBackgroundResource(R.drawable.class_new)
            binding.quickLink2.iv.setBackgroundResource(R.drawable.homework_new)
            binding.quickLink3.iv.setBackgroundResource(R.drawable.exam_new)
            binding.quickLink4.iv.setBackgroundResource(R.drawable.results_new)
            binding.quickLink5.iv.setBackgroundResource(R.drawable.profile_new)
            binding.quickLink6.iv.setBackgroundResource(R.drawable.question_bank_new)

            binding.quickLink1.fl.setBackgroundResource(R.drawable.circular_blue_background)
            binding.quickLink2.fl.setBackgroundResource(R.drawable.circular_yellow_background)
            binding.quickLink3.fl.setBackgroundResource(R.drawable.circular_green_background)
            binding.quickLink4.fl.setBackgroundResource(R.drawable.circular_blue_background)
            binding.quickLink5.fl.setBackgroundResource(R.drawable.circular_yellow_background)
            binding.quickLink6.fl.setBackgroundResource(R.drawable.circular_red_background)

            // Without network, only the no network toast shows. With network, the tile opens My
            // Class only if MY_CLASS is in the saved menu list; otherwise an upgrade toast
            // explains that the current subscription lacks it.
            binding.quickLink1.cv.setOnClickListener {
                if(Utils.isNetworkAvailable(requireActivity())) {
                    if (SessionManager.getSideMenusShowList(requireActivity()).contains(
                            Constants.SideMenuIds.MY_CLASS.value
                        )
                    ) {
                        (requireActivity() as StudentDashboardActivity).navigatetoMyClassFragment()
                    } else {
                        Utils.showToast(
                            requireActivity(),
                            ContextCompat.getString(
                                requireActivity(),
                                R.string.not_available_in_the_current_subscription_please_upgrade
                            )
                        )
                    }
                }else{
                    Utils.showToast(requireActivity(), ContextCompat.getString(requireActivity(), R.string.no_network_found))
                }
            }

            binding.quickLink2.cv.setOnClickListener {
                if(Utils.isNetworkAvailable(requireActivity())) {
                    if (SessionManager.getSideMenusShowList(requireActivity()).contains(
                            Constants.SideMenuIds.HOMEWORK.value
                        )
                    ) {
                        (requireActivity() as StudentDashboardActivity).navigatetoHomeworkFragment()
                    } else {
                        Utils.showToast(
                            requireActivity(),
                            ContextCompat.getString(
                                requireActivity(),
                                R.string.not_available_in_the_current_subscription_please_upgrade
                            )
                        )
                    }
                }else{
                    Utils.showToast(requireActivity(), ContextCompat.getString(requireActivity(), R.string.no_network_found))
                }
            }

            // This exam tile checks only the EXAM_SCHEDULE menu id and has no network check, then
            // opens the exams screen on its "upcoming" tab.
            binding.quickLink3.cv.setOnClickListener {
                if (SessionManager.getSideMenusShowList(requireActivity()).contains(
                        Constants.SideMenuIds.EXAM_SCHEDULE.value
                    )
                ) {
                    (requireActivity() as StudentDashboardActivity).navigateToExamsFragment("upcoming")
                } else {
                    Utils.showToast(
                        requireActivity(),
                        ContextCompat.getString(
                            requireActivity(),
                            R.string.not_available_in_the_current_subscription_please_upgrade
                        )
                    )
                }
            }

            binding.quickLink4.cv.setOnClickListener {
                if(Utils.isNetworkAvailable(requireActivity())) {
                    if (SessionManager.getSideMenusShowList(requireActivity()).contains(
                            Constants.SideMenuIds.RESULTS.value
                        )
                    ) {
                        (requireActivity() as StudentDashboardActivity).navigateToExamResultsShowFragment()

                    } else {
                        Utils.showToast(
                            requireActivity(),
                            ContextCompat.getString(
                                requireActivity(),
                                R.string.not_available_in_the_current_subscription_please_upgrade
                            )
                        )
                    }
                }else{
                    Utils.showToast(requireActivity(), ContextCompat.getString(requireActivity(), R.string.no_network_found))
                }
            }


            binding.quickLink5.cv.visibility = View.GONE
            binding.quickLink6.cv.visibility = View.GONE
            binding.quickLink7.cv.visibility = View.GONE
            binding.quickLink8.cv.visibility = View.GONE
            binding.quickLink9.cv.visibility = View.GONE
            binding.quickLink1.cv.visibility = View.GONE
            binding.quickLink2.cv.visibility = View.GONE
            binding.quickLink3.cv.visibility = View.GONE
            binding.quickLink4.cv.visibility = View.GONE
            binding.qLinksTv.visibility = View.GONE
            binding.syncResultsMcv.visibility = View.GONE
        }
        else{
            // Student branch. Seven tiles get labels, icons, backgrounds and listeners, and tiles
            // eight and nine are hidden at the end.
            binding.quickLink1.labelTv.text = getString(R.string.books)
            binding.quickLink2.labelTv.text = getString(R.string.notebooks)
            binding.quickLink3.labelTv.text = getString(R.string.exam)
            binding.quickLink4.labelTv.text = getString(R.string.homework)
            binding.quickLink5.labelTv.text = getString(R.string.my_class)
            binding.quickLink6.labelTv.text = getString(R.string.question_bank)
            binding.quickLink7.labelTv.text = getString(R.string.doubt_solving_session)

            binding.quickLink1.iv.setBackgroundResource(R.drawable.book_new)
            binding.quickLink2.iv.setBackgroundResource(R.drawable.notebook_new)
            binding.quickLink3.iv.setBackgroundResource(R.drawable.exam_new)
            binding.quickLink4.iv.setBackgroundResource(R.drawable.homework)
            binding.quickLink5.iv.setBackgroundResource(R.drawable.my_class)
            binding.quickLink6.iv.setBackgroundResource(R.drawable.question_bank_new)
            binding.quickLink7.iv.setBackgroundResource(R.drawable.doubt_solving_session)

            binding.quickLink1.fl.setBackgroundResource(R.drawable.circular_yellow_background)
            binding.quickLink2.fl.setBackgroundResource(R.drawable.circular_red_background)
            binding.quickLink3.fl.setBackgroundResource(R.drawable.circular_green_background)
            binding.quickLink4.fl.setBackgroundResource(R.drawable.circular_blue_background)
            binding.quickLink5.fl.setBackgroundResource(R.drawable.circular_yellow_background)
            binding.quickLink6.fl.setBackgroundResource(R.drawable.circular_red_background)
            binding.quickLink7.fl.setBackgroundResource(R.drawable.circular_yellow_background)

            // Books tile. The study material flag is checked first, so any value other than
            // exactly "Y" shows the restriction dialog even when STUDY_RESOURCES is in the menu
            // list. This tile has no network check, and when both gates pass it opens books at the
            // "subjects" level with three empty arguments.
            binding.quickLink1.cv.setOnClickListener {
                    if(SessionManager.getStudentStudyMaterialShowStatus(requireActivity()) != "Y"){
                        ModuleAlertDialog.showJustOkDialog(
                            requireActivity(),
                            "Cannot watch study material.",
                            "Restricted from Section In-charge. Try after some time.",
                            {}
                        )
                    }
                    else {
                        if (SessionManager.getSideMenusShowList(requireActivity()).contains(
                                Constants.SideMenuIds.STUDY_RESOURCES.value
                            )
                        ) {
                            (requireActivity() as StudentDashboardActivity).navigateToBooksFragment(
                                "subjects",
                                "",
                                "",
                                ""
                            )
                        } else {
                            Utils.showToast(
                                requireActivity(),
                                ContextCompat.getString(
                                    requireActivity(),
                                    R.string.not_available_in_the_current_subscription_please_upgrade
                                )
                            )
                        }
                    }
            }
            // Notebooks tile. It checks network, then the study material flag, then
            // STUDY_RESOURCES. The same menu id gates books, notebooks and the question bank, so
            // removing it from the subscription closes all three.
            binding.quickLink2.cv.setOnClickListener {
                if(Utils.isNetworkAvailable(requireActivity())){
                    if(SessionManager.getStudentStudyMaterialShowStatus(requireActivity()) != "Y"){
                        ModuleAlertDialog.showJustOkDialog(
                            requireActivity(),
                            "Cannot watch study material.",
                            "Restricted from Section In-charge. Try after some time.",
                            {}
                        )
                    }
                    else{
                        if (SessionManager.getSideMenusShowList(requireActivity()).contains(Constants.SideMenuIds.STUDY_RESOURCES.value)) {
                            (requireActivity() as StudentDashboardActivity).navigateToNoteBooksFragment()
                        } else {
                            Utils.showToast(requireActivity(), ContextCompat.getString(requireActivity(), R.string.not_available_in_the_current_subscription_please_upgrade))
                        }
                    }
                } else {
                    Utils.showToast(requireActivity(), ContextCompat.getString(requireActivity(), R.string.no_network_found))
                }
            }
            // Opens the upcoming exams tab with no network check, the same target as the upcoming
            // summary tile wired in settingListeners.
            binding.quickLink3.cv.setOnClickListener {
                if (SessionManager.getSideMenusShowList(requireActivity()).contains(Constants.SideMenuIds.EXAM_SCHEDULE.value)) {
                    (requireActivity() as StudentDashboardActivity).navigateToExamsFragment("upcoming")
                } else {
                    Utils.showToast(requireActivity(), ContextCompat.getString(requireActivity(), R.string.not_available_in_the_current_subscription_please_upgrade))
                }
            }
            // Homework tile. It checks network, then the HOMEWORK menu id, and it opens the same
            // homework screen as the assignment summary tile.
            binding.quickLink4.cv.setOnClickListener {
                if(Utils.isNetworkAvailable(requireActivity())) {
                    if (SessionManager.getSideMenusShowList(requireActivity()).contains(Constants.SideMenuIds.HOMEWORK.value)) {
                        (requireActivity() as StudentDashboardActivity).navigatetoHomeworkFragment()
                    } else {
                        Utils.showToast(requireActivity(), ContextCompat.getString(requireActivity(), R.string.not_available_in_the_current_subscription_please_upgrade))
                    }
                }else{
                    Utils.showToast(requireActivity(), ContextCompat.getString(requireActivity(), R.string.no_network_found))
                }
            }
            binding.quickLink5.cv.setOnClickListener {
                if(Utils.isNetworkAvailable(requireActivity())) {
                    if (SessionManager.getSideMenusShowList(requireActivity()).contains(Constants.SideMenuIds.MY_CLASS.value)) {
                        (requireActivity() as StudentDashboardActivity).navigatetoMyClassFragment()
                    } else {
                        Utils.showToast(requireActivity(), ContextCompat.getString(requireActivity(), R.string.not_available_in_the_current_subscription_please_upgrade))
                    }
                }else{
                    Utils.showToast(requireActivity(), ContextCompat.getString(requireActivity(), R.string.no_network_found))
                }
            }
            // Question bank tile. It keeps the notebook gate order of network, study material
            // flag, then STUDY_RESOURCES, but it opens the question bank.
            binding.quickLink6.cv.setOnClickListener {
                if(Utils.isNetworkAvailable(requireActivity())) {
                    if(SessionManager.getStudentStudyMaterialShowStatus(requireActivity()) != "Y"){
                        ModuleAlertDialog.showJustOkDialog(
                            requireActivity(),
                            "Cannot watch study material.",
                            "Restricted from Section In-charge. Try after some time.",
                            {}
                        )
                    }
                    else {
                        if (SessionManager.getSideMenusShowList(requireActivity()).contains(
                                Constants.SideMenuIds.STUDY_RESOURCES.value
                            )
                        ) {
                            (requireActivity() as StudentDashboardActivity).navigateToQuestionBankFragment()
                        } else {
                            Utils.showToast(
                                requireActivity(),
                                ContextCompat.getString(
                                    requireActivity(),
                                    R.string.not_available_in_the_current_subscription_please_upgrade
                                )
                            )
                        }
                    }
                }else{
                    Utils.showToast(requireActivity(), ContextCompat.getString(requireActivity(), R.string.no_network_found))
                }
            }
            // The doubt solving tile is gated on the DSS menu id after the network check.
            binding.quickLink7.cv.setOnClickListener {
                if(Utils.isNetworkAvailable(requireActivity())){
                    if (SessionManager.getSideMenusShowList(requireActivity()).contains(Constants.SideMenuIds.DSS.value)) {
                        (requireActivity() as StudentDashboardActivity).navigatetoDSSFragment()
                    } else {
                        Utils.showToast(requireActivity(), ContextCompat.getString(requireActivity(), R.string.not_available_in_the_current_subscription_please_upgrade))
                    }
                }else{
                    Utils.showToast(requireActivity(), ContextCompat.getString(requireActivity(), R.string.no_network_found))
                }
            }
            binding.quickLink8.cv.visibility = View.GONE
            binding.quickLink9.cv.visibility = View.GONE

        }

        binding.circleProgressBar.setProgress(75)

        // Create bar entries for the buildings
        val barEntries = listOf(
            BarEntry(1f, floatArrayOf(2f, 5f)),
            BarEntry(2f, floatArrayOf(3f, 8f)),
            BarEntry(3f, floatArrayOf(1f, 6f))
        )

        // Create a BarDataSet
        val barDataSet = BarDataSet(barEntries, "Buildings")

        // Set colors for each stack
        val colors = mutableListOf<Int>()
        colors.add(requireActivity().getColor(R.color.independent_yellow))
        colors.add(requireActivity().getColor(R.color.light_grey))
        barDataSet.colors = colors



        return root
    }


    /**
     * Prepares the static views and attaches all observers before any request is sent. It then
     * either starts the network requests or, when offline, sets card visibility from the cached
     * menu list. After both branches it checks the academic year end, loads the offline exam count
     * and registers the notification receiver.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initialise views
        settingViews()

        // initialise listeners
        settingListeners()


// =====================================================================================================================
// ==================================================== API CALLS ======================================================
// =====================================================================================================================

        //start api calls
        if(Utils.isNetworkAvailable(requireContext())){
            // get all announcements list
            viewModel.getAllAnnouncements(
                requireActivity(),
                "1",
                "1000",
            )

            // today's teaching and exams for the two home lists
            val today = ModuleDateTimePicker.getCurrentDateTimeOnlyDate()
            // getAssignedExams gets today as both ends of its range, so its response covers a
            // one-day window. Results land in the dailyTeachingListResponseByDate and
            // assignedExams observers, which fill the two home lists.
            viewModel.getDailyTeachingTeacherByDate(requireActivity(), today)
            viewModel.getAssignedExams(requireActivity(), today, today)


            // The stored profile supplies the grade, division, student and institute ids sent with
            // the exam count request. Each id is turned into a string by a template before it is
            // passed on.
            val profile = SessionManager.getStudentProfile(requireContext())

            // Start and end of the current month, read by two separate calls. The pair bounds the
            // counts shown in the monthly exam summary tiles whose heading settingViews sets to
            // the month name.
            val dateOne = ModuleDateTimePicker.getCurrentMonthStartAndEndDates().first
            val dateFinal = ModuleDateTimePicker.getCurrentMonthStartAndEndDates().second

            // Its response drives the summary tiles, the side menus, the subscription check and
            // the saved menu gates, all in the studentExamsCount observer.
            viewModel.getStudentExamsCount(
                requireActivity(),
                "${profile.instituteGradeMasterDetails.id}",
                "${profile.instituteDivisionMasterDetails.id}",
                "${profile.id}",
                dateOne,
                dateFinal,
                "${profile.instituteMasterId}",
                )

            // The token fetch finishes asynchronously. The isAdded guard returns early when the
            // fragment has been detached by then, because requireActivity() would throw
            // IllegalStateException in that case.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!isAdded) return@addOnCompleteListener
                if (!task.isSuccessful) {
                    Log.w("TAG", "Fetching FCM registration token failed", task.exception)
                    return@addOnCompleteListener
                }
                val token = task.result
                Log.d("TAG token", "FCM registration token received")

                // Check if the token needs to be updated
                if (SessionManager.shouldUpdateToken(requireActivity())) {
                    // When SessionManager reports an update is due, the token is saved and sent to
                    // the server. The updateFirebaseToken observer then records the update time on
                    // success and may force a logout.
                    SessionManager.saveFireBaseDeviceToken(token, requireActivity())

                    viewModel.updateFirebaseToken(
                        requireActivity(),
                        token,
                        "104"
                    )
                } else {
                    Utils.log("TAG", "Token update not required")
                }

                // The token is saved again on both paths, so after each successful fetch the
                // stored token matches the one just received, even when no server update was sent.
                SessionManager.saveFireBaseDeviceToken(token, requireActivity())

            }
            // crashlytics

            val crashlytics = FirebaseCrashlytics.getInstance()
            // Tags crash reports with the stored login id. This runs only on the network branch.
            crashlytics.setUserId("${SessionManager.getUserLoginId(requireActivity())}")
        }
        else{
            // Offline path. Visibility comes from the menu id list saved by an earlier exam count
            // response, following the same rules as the studentExamsCount success branch. An
            // exception inside the try skips the remaining checks and leaves those cards as they
            // were.
            try {
                /**
                 * Showing users only valid options from side menu
                 */
                // display side menu options
                if (SessionManager.getSideMenusShowList(requireActivity()).contains(
                        Constants.SideMenuIds.PROFILE.value
                    )
                ) {
                    // The empty branch leaves the profile card as settingViews set it, which is
                    // hidden for institute registered students. Only other subscription types get
                    // it shown here when PROFILE is in the menu list.
                    if (SessionManager.getAppRegisteredStudentSubscriptionType(requireActivity()) == Constants.SubscriptionType.INSTITUTE_REGISTERED.value) {

                    } else {
                        binding.pCPCV.visibility = View.VISIBLE
                    }
                }
                else{
                    binding.pCPCV.visibility = View.GONE
                }

                // The month heading and the exam tiles row appear only when EXAM_SCHEDULE is in
                // the saved menu list.
                if (SessionManager.getSideMenusShowList(requireActivity()).contains(
                        Constants.SideMenuIds.EXAM_SCHEDULE.value
                    )
                ) {
                    binding.examsDataMonthTv.visibility = View.VISIBLE
                    binding.examDataLL.visibility = View.VISIBLE

                } else {
                    binding.examsDataMonthTv.visibility = View.GONE
                    binding.examDataLL.visibility = View.GONE
                }

                if (SessionManager.getSideMenusShowList(requireActivity()).contains(
                        Constants.SideMenuIds.SYNC_RESULTS.value
                    )
                ) {
                    binding.syncResultsMcv.visibility = View.VISIBLE
                } else {
                    binding.syncResultsMcv.visibility = View.GONE
                }

                // Both today cards, homework and exams, share the DAY_OVERVIEW menu id, so they
                // are shown or hidden together.
                if (SessionManager.getSideMenusShowList(requireActivity()).contains(
                        Constants.SideMenuIds.DAY_OVERVIEW.value
                    )
                ) {
                    binding.todayExamsMcv.visibility = View.VISIBLE
                    binding.todayHomeworkMcv.visibility = View.VISIBLE
                } else {
                    binding.todayExamsMcv.visibility = View.GONE
                    binding.todayHomeworkMcv.visibility = View.GONE
                }
            }
            catch (ex: Exception){
                ex.printStackTrace()
            }

        }


        Utils.log("rrrrrr", ":"+SessionManager.getStudentAllLoginInfo(requireActivity())?.studentProfiles?.sectionMasterDetails?.sectionsAcadamicYearsDetails?.get(0)?.endDate)
        // Only institute registered students get the academic year check: when the first academic
        // year entry's end date is before today, a toast shows that end date and
        // doLogoutFromViewModel ends the session. Other subscription types skip this and go
        // through the day count in the exam count observer.
        if(SessionManager.getAppRegisteredStudentSubscriptionType(requireActivity()) == Constants.SubscriptionType.INSTITUTE_REGISTERED.value){
            if(
                ModuleDateTimePicker.isFirstDateBeforeSecond(
                    "${SessionManager.getStudentAllLoginInfo(requireActivity())?.studentProfiles?.sectionMasterDetails?.sectionsAcadamicYearsDetails?.get(0)?.endDate}",
                    ModuleDateTimePicker.getCurrentDateTimeOnlyDate()
                )
            ){
                Utils.showToast(
                    requireActivity(),
                    "Academic year ended on "+SessionManager.getStudentAllLoginInfo(requireActivity())?.studentProfiles?.sectionMasterDetails?.sectionsAcadamicYearsDetails?.get(0)?.endDate
                )
                (requireActivity() as StudentDashboardActivity).doLogoutFromViewModel()
            }
        }



        // Runs with or without network. The offlineExams observer shows how many offline exams are
        // waiting to sync.
        viewModel.getAllOfflineExamsSubmitted(
            requireActivity(),
        )

        /**
         * Registering broadcast receiver
         */
        val intentFilter = IntentFilter("com.solrerel.FIREBASE_PUSH_NOTIFICATION")
        // RECEIVER_NOT_EXPORTED limits delivery of this custom action to broadcasts sent from
        // within the app. The receiver is registered each time the view is created, registered
        // again on resume when needed, and removed in onPause.
        ContextCompat.registerReceiver(
            requireActivity(), notificationReceiver, intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // Set right after registration, so the onResume that follows onViewCreated sees true and
        // does not register the receiver a second time.
        receiverRegistered = true
    }

    /**
     * True while the receiver is registered. onPause clears it and onResume reads it, so each
     * pause and resume cycle registers the receiver once.
     */
    private var receiverRegistered = false

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered.
     * The catch absorbs that, and the flag is cleared in every case so the next onResume registers
     * again.
     */
    override fun onPause() {
        super.onPause()
        /**
         * Un-registering broadcast receiver
         */
        try {
            requireActivity().unregisterReceiver(notificationReceiver)
        }
        catch (ex : Exception){
            ex.printStackTrace()
        }
        receiverRegistered = false
    }

    /**
     * Attaches the click handlers and every HomeViewModel observer, all bound to
     * viewLifecycleOwner so they stop with the view and are attached again with a new one. In most
     * observers, LOADING shows the activity loading view and SUCCESS or ERROR hides it.
     */
    private fun settingListeners() {

        binding.pCPCV.setOnClickListener {
            (requireActivity() as StudentDashboardActivity).navigateToProfile()
        }


        viewModel.offlineExams.observe(viewLifecycleOwner) {
            when(it.status){
                DataStatus.Status.LOADING -> {
                    // not important
                    Utils.log("data status", "loading")
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    // The !! throws if SUCCESS arrives without data. The text shows only the list
                    // size; for example, three stored exams give "Offline exams to sync: 3".
                    val dataM = it.data!!
                    binding.syncResultsTv.text = "Offline exams to sync: ${dataM.size}"
                }
                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                }
                else -> {
                }
            }
        }

        // Both today cards open the same daily overview screen.
        binding.todayHomeworkMcv.setOnClickListener {
            (requireActivity() as StudentDashboardActivity).navigateToOverviewDailyFragment()
        }

        binding.todayExamsMcv.setOnClickListener {
            (requireActivity() as StudentDashboardActivity).navigateToOverviewDailyFragment()
        }

        // Sync results needs the network before it opens.
        binding.syncResultsMcv.setOnClickListener {
            if(Utils.isNetworkAvailable(requireActivity())) {
                (requireActivity() as StudentDashboardActivity).navigatetoSyncResultsFragment()
            }else{
                Utils.showToast(requireActivity(), ContextCompat.getString(requireActivity(), R.string.no_network_found))
            }
        }


        // The three summary tiles open the exams screen on the tab named by the string passed:
        // "upcoming", "attempted" or "notattempted". None of them checks the network.
        binding.quickLink1ExamData.cv.setOnClickListener {
            (requireActivity() as StudentDashboardActivity).navigateToExamsFragment("upcoming")
        }
        binding.quickLink2ExamData.cv.setOnClickListener {
            (requireActivity() as StudentDashboardActivity).navigateToExamsFragment("attempted")
        }
        binding.quickLink3ExamData.cv.setOnClickListener {
            (requireActivity() as StudentDashboardActivity).navigateToExamsFragment("notattempted")
        }
        // The assignment tile checks the network and then opens homework. Unlike the homework
        // quick link, it has no menu id gate.
        binding.quickLink1AssignmentData.cv.setOnClickListener {
            if(Utils.isNetworkAvailable(requireActivity())) {
                (requireActivity() as StudentDashboardActivity).navigatetoHomeworkFragment()
            }else{
                Utils.showToast(requireActivity(), ContextCompat.getString(requireActivity(), R.string.no_network_found))
            }
        }


        // hit api for auto login
        viewModel.loginResponse.observe(viewLifecycleOwner) { it ->
            when (it.status) {
                // A successful login saves the new session, reusing the stored login id and
                // password, then restarts StudentDashboardActivity with the activity stack cleared
                // so every screen reloads with the new session. Fields pass through string
                // templates, so a missing value is stored as the text "null", while a missing
                // subscription type falls back to INSTITUTE_REGISTERED.
                DataStatus.Status.SUCCESS -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()

                    Utils.log("data status", "success")
                    val loginId = SessionManager.getUserLoginId(requireActivity()).toString()
                    val password = SessionManager.getUserLoginPassword(requireActivity()).toString()

                    SessionManager.saveSessionStudent(
                        requireActivity(),
                        "${it.data?.studentId}",
                        "${it.data?.token}",
                        "${it.data?.userType}",
                        Gson().toJson(it.data),
                        "${it.data?.studentProfiles?.profilePicture}",
                        loginId,
                        password,
                        "${it.data?.studentProfiles?.userDetails?.subscription_type ?: Constants.SubscriptionType.INSTITUTE_REGISTERED.value}"
                    )
                    // A missing end date is stored as an empty string. The exam count and renewal
                    // plan observers treat that as no subscription day check.
                    SessionManager.saveSubscriptionEndDate(requireActivity(), it.data?.subscriptionEndDate ?: "")

                    val intent = Intent(requireActivity(), StudentDashboardActivity::class.java)
                    ModuleIntent.clearAllPagesFromTheActivityStack(intent)
                    startActivity(intent)
                }

                DataStatus.Status.LOADING -> {
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                    Utils.log("data status", "loading")
                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }

                else -> {}
            }
        }

        // subscription ended, automatically renew true
        viewModel.commonPaymentRenewalUpdate.observe(viewLifecycleOwner) {
            // Success here means the next subscription period has started. After the toast, a
            // fresh login with the stored credentials runs so that the loginResponse observer
            // saves the new session, including the new end date, and restarts the activity.
            when (it.status) {
                DataStatus.Status.SUCCESS -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    Utils.log("data status", "success")
                    Utils.showToast(
                        requireActivity(),
                        ContextCompat.getString(
                            requireActivity(),
                            R.string.previous_subscription_ended_next_subscription_started
                        )
                    )
                    val loginId = SessionManager.getUserLoginId(requireActivity()).toString()
                    val password = SessionManager.getUserLoginPassword(requireActivity()).toString()
                    viewModel.performLogin(requireActivity(), loginId, password)
                }

                DataStatus.Status.LOADING -> {
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                    Utils.log("data status", "loading")
                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }

                else -> {}
            }
        }

        // get subscription renewal
        viewModel.commonRenewalSubscriptionPlan.observe(viewLifecycleOwner) {
            // With subscriptionHasEnded false, a plan whose isRenewal is false leads to the daily
            // reminder when an end date is stored, and anything else does nothing. With it true,
            // isRenewal false forces the renewal screen with cleared stacks, while true or null
            // requests the payment renewal update. For example, 12 days left with isRenewal false
            // shows the reminder with 12, and 0 days with isRenewal true leads to the update and
            // then a fresh login.
            when (it.status) {
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // check previous response
                    if (!subscriptionHasEnded) {
                        // check if perform auto renewal is false, then take user to subscription page
                        if (it.data?.isRenewal == false) {
                            val endDate = SessionManager.getSubscriptionEndDate(requireActivity())
                            if(endDate != ""){
                                // The days left are computed again from the stored end date at
                                // this moment, not reused from the exam count observer.
                                val daysLeft = Utils.daysLeft(endDate.toString())
                                runOncePerDay(daysLeft)
                            }
                        }
                    } else if (subscriptionHasEnded) {
                        if (it.data?.isRenewal == false) {
                            // renew subscription
                            (requireActivity() as StudentDashboardActivity).navigateToRenewSubscriptionClearAllStacks(
                                false
                            )
                        } else {
                            val studentId =
                                SessionManager.getStudentAllLoginInfo(requireActivity()).userMasterId
                            // The user master id from the stored login info identifies whose
                            // subscription moves to the next period.
                            viewModel.commonPaymentRenewalUpdate(requireActivity(), studentId)
                        }
                    }
                }

                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }

                else -> {}
            }
        }

        // updating subscription
        viewModel.commonPaymentSubscriptionRenewal.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // A success flag of false shows the server message and logs out. Any other
                    // value, including null data, starts a fresh login with the stored
                    // credentials, which the loginResponse observer completes.
                    if (it.data?.success == false) {
                        Utils.showToast(requireActivity(), "${it.data?.message}")
                        (requireActivity() as StudentDashboardActivity).doLogoutFromViewModel()
                    } else {
                        val loginId = SessionManager.getUserLoginId(requireActivity()).toString()
                        val password = SessionManager.getUserLoginPassword(requireActivity()).toString()
                        viewModel.performLogin(requireActivity(), loginId, password)
                    }
                }

                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }

                else -> {}
            }
        }

        viewModel.dailyTeachingListResponseByDate.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // The !! throws if SUCCESS carries no data. A new adapter is made on every
                    // success, and its item callback ignores both arguments and opens the daily
                    // overview.
                    val data = it.data!!
                    val resultFromApi = data.result

                    val adapter = HomeWorkStudentAdapterInHomePage(
                        requireActivity()
                    ) { _: Int, _: String ->
                        (requireActivity() as StudentDashboardActivity).navigateToOverviewDailyFragment()
                    }
                    binding.dailyTeachingRv.adapter = adapter
                    adapter.updateData(resultFromApi)
                    // The list is shown first and hidden again when the result is empty. The
                    // noTeachingPlanTv message therefore appears only for an empty result or an
                    // error.
                    binding.dailyTeachingRv.visibility = View.VISIBLE
                    binding.noTeachingPlanTv.visibility = View.GONE

                    if (resultFromApi.size == 0) {
                        binding.dailyTeachingRv.visibility = View.GONE
                        binding.noTeachingPlanTv.visibility = View.VISIBLE
                    }
                }

                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    binding.dailyTeachingRv.visibility = View.GONE
                    binding.noTeachingPlanTv.visibility = View.VISIBLE
                }

                else -> {}
            }
        }


        viewModel.studentExamsCount.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    Utils.log("sdfsdfs", ":-"+ 3)
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    try {

                        // This is the main configuration response, and its order matters. The
                        // summary tiles and activity menus update first, then the subscription day
                        // check, then the menu ids and study material flag are saved for the quick
                        // link gates, then card visibility. Any exception, including null data
                        // thrown by !!, jumps to the catch and skips every later step, so the
                        // saved gates keep their earlier values.
                        val data = it.data!!

                        setUpSummaryData(data)
                        (requireActivity() as StudentDashboardActivity).makeSideMenusShowOrHide(data.menu.map { it.menuId })

                        // The check applies to every type except institute registered. An empty
                        // stored end date skips it. Between 1 and 30 days left fetches the renewal
                        // plan with subscriptionHasEnded false, and 0 or fewer sets it true before
                        // the same fetch. More than 30 days, for example 45, requests nothing.
                        if (SessionManager.getAppRegisteredStudentSubscriptionType(requireActivity()) != Constants.SubscriptionType.INSTITUTE_REGISTERED.value) {
                            subscriptionHasEnded = false
                            val endDate = SessionManager.getSubscriptionEndDate(requireActivity())
                            val userId =
                                SessionManager.getStudentAllLoginInfo(requireActivity()).userMasterId
                            if (endDate != "") {
                                val studentId =
                                    SessionManager.getStudentAllLoginInfo(requireActivity()).userMasterId
                                val daysLeft = Utils.daysLeft(endDate.toString())
                                if (daysLeft > 0 && daysLeft <= 30) {
                                    subscriptionHasEnded = false
                                    viewModel.commonRenewalSubscriptionPlan(
                                        requireActivity(),
                                        studentId
                                    )
                                } else if (daysLeft <= 0) {
                                    subscriptionHasEnded = true
                                    viewModel.commonRenewalSubscriptionPlan(
                                        requireActivity(),
                                        studentId
                                    )
                                }
                            }
                        }
                        (requireActivity() as StudentDashboardActivity).setSideMenuSubName(data.subscriptionName)
                        // The quick link listeners and the offline branch of onViewCreated read
                        // these saved values. A later exam count response replaces them.
                        SessionManager.saveSideMenusShowList(
                            requireActivity(),
                            data.menu.map { it.menuId })
                        SessionManager.saveStudentStudyMaterialShowStatus(
                            requireActivity() as StudentDashboardActivity,
                            data.showStudyMaterial)

                        /**
                        * Showing users only valid options from side menu
                        */
                        // display side menu options
                        if (data.menu.map { it.menuId }
                            .contains(Constants.SideMenuIds.PROFILE.value)
                        ) {
                            // This is the same empty branch as the offline path, so institute
                            // registered students keep the profile card hidden by settingViews.
                            if (SessionManager.getAppRegisteredStudentSubscriptionType(requireActivity()) == Constants.SubscriptionType.INSTITUTE_REGISTERED.value) {

                            } else {
                                binding.pCPCV.visibility = View.VISIBLE
                            }
                        }
                        else{
                            binding.pCPCV.visibility = View.GONE
                        }

                        if (data.menu.map { it.menuId }
                            .contains(Constants.SideMenuIds.EXAM_SCHEDULE.value)
                        ) {
                            binding.examsDataMonthTv.visibility = View.VISIBLE
                            binding.examDataLL.visibility = View.VISIBLE
                        } else {
                            binding.examsDataMonthTv.visibility = View.GONE
                            binding.examDataLL.visibility = View.GONE
                        }

                        if (data.menu.map { it.menuId }
                            .contains(Constants.SideMenuIds.SYNC_RESULTS.value)
                        ) {
                            binding.syncResultsMcv.visibility = View.VISIBLE
                        } else {
                            binding.syncResultsMcv.visibility = View.GONE
                        }

                        if (data.menu.map { it.menuId }
                            .contains(Constants.SideMenuIds.DAY_OVERVIEW.value)
                        ) {
                            binding.todayExamsMcv.visibility = View.VISIBLE
                            binding.todayHomeworkMcv.visibility = View.VISIBLE
                        } else {
                            binding.todayExamsMcv.visibility = View.GONE
                            binding.todayHomeworkMcv.visibility = View.GONE
                        }

                    }
                    catch (ex:Exception){
                        ex.printStackTrace()

                    }
                }
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
                else -> {}
            }
        }

        viewModel.assignedExams.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // As with the teaching list, the !! throws on null data and each success
                    // builds a new adapter whose item callback opens the daily overview.
                    val data = it.data!!
                    val resultFromApi = data.data

                    val adapter = ExamListHomeAdapter(
                        requireActivity()
                    ) { _: Int, _: String ->
                        (requireActivity() as StudentDashboardActivity).navigateToOverviewDailyFragment()
                    }
                    binding.dailyExamRv.adapter = adapter
                    adapter.updateData(resultFromApi)
                    binding.dailyExamRv.visibility = View.VISIBLE
                    binding.noExamPlanTv.visibility = View.GONE

                    // An empty result hides the list and shows the noExamPlanTv message, the same
                    // outcome as an error.
                    if (resultFromApi.size == 0) {
                        binding.dailyExamRv.visibility = View.GONE
                        binding.noExamPlanTv.visibility = View.VISIBLE
                    }
                }

                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    binding.dailyExamRv.visibility = View.GONE
                    binding.noExamPlanTv.visibility = View.VISIBLE
                }

                else -> {}
            }
        }

        binding.notiLL.setOnClickListener {
        }

        // Tapping the announcement header opens the popup with the counters and titles computed in
        // the announcementsList observer below.
        binding.announcementIncView.fl.setOnClickListener {
            showAnnouncementsPopup()
        }

        // get all broadcast list
        viewModel.announcementsList.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.SUCCESS -> {
                    // All four lists are emptied at the start of every success, before the data is
                    // read.
                    adminAnnouncementList.clear()
                    instituteAnnouncementList.clear()
                    sectionAnnouncementList.clear()
                    teacherAnnouncementList.clear()

                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // A null value throws here, before the counters are reset.
                    val data = it.data!!
                    // Declared as var so the academic year filter can replace it. If anything in
                    // the try block throws, including a parse failure on a single createdAt, the
                    // assignment never happens and the unfiltered list is classified.
                    var dataResult = data.result
                    adminLastNotificationStr = ""
                    instituteLastNotificationStr = ""
                    sectionLastNotificationStr = ""
                    teacherLastNotificationStr = ""
                    adminNotiCounter = 0
                    hostelNotiCounter = 0
                    insNotiCounter = 0
                    sectionNotiCounter = 0
                    teacherNotiCounter = 0
                    try {
                        // Announcement timestamps are parsed with day, month without padding, year
                        // and a 12-hour clock with an AM/PM marker. Academic year bounds are plain
                        // ISO calendar dates, parsed to midnight.
                        val inputFormat =
                            SimpleDateFormat("dd/M/yyyy, hh:mm:ss a", Locale.ENGLISH)
                        val inputFormatAcYrList = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                        // Only the first academic year entry bounds the filter. The !! sends a
                        // null list into the catch, which leaves the result unfiltered.
                        val academicYears = SessionManager.getStudentProfile(requireActivity())
                            .sectionMasterDetails.sectionsAcadamicYearsDetails!!
                        val dateAcYrStart = inputFormatAcYrList.parse(academicYears[0].startDate)
                        val dateAcYrEnd = inputFormatAcYrList.parse(academicYears[0].endDate)
                        // keep only announcements created within the current academic year
                        dataResult = dataResult.filter {
                            val createdAt = it.createdAt
                            if (createdAt != null) {
                                val createdDate = inputFormat.parse(createdAt)
                                // Both comparisons are strict. An item stamped exactly at midnight
                                // of the start date is dropped, and so is any item at or after
                                // midnight of the end date, so items created during the end date
                                // itself are excluded. Items with a null createdAt are always
                                // dropped.
                                createdDate != null && createdDate.after(dateAcYrStart) && createdDate.before(dateAcYrEnd)
                            } else {
                                false
                            }
                        }


                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Items are sorted by their master ids: both null goes to admin, only a null
                    // section id goes to institute, and any non-null section id goes to section
                    // whatever the institute id is. Each item adds one to its category counter
                    // unless SessionManager reports its id as already checked. For example, two
                    // admin items with one checked plus one unchecked institute item give admin 1,
                    // institute 1 and section 0.
                    for (x in 0..<(dataResult.size)) {
                        if (dataResult.get(x).sectionMasterId == null && dataResult.get(x).instituteMasterId == null) {
                            adminAnnouncementList.add(dataResult.get(x))
                            if (adminLastNotificationStr == "") {
                                adminLastNotificationStr = dataResult.get(x).title
                            }
                            if (!SessionManager.checkIfNotificationIdIsAlreadyCheckedOrNot(
                                    requireActivity(),
                                    "${dataResult.get(x).id}"
                                )
                            ) {
                                adminNotiCounter += 1
                            }
                        } else if (dataResult.get(x).sectionMasterId == null) {
                            instituteAnnouncementList.add(dataResult.get(x))
                            if (instituteLastNotificationStr == "") {
                                instituteLastNotificationStr = dataResult.get(x).title
                            }
                            if (!SessionManager.checkIfNotificationIdIsAlreadyCheckedOrNot(
                                    requireActivity(),
                                    "${dataResult.get(x).id}"
                                )
                            ) {
                                insNotiCounter += 1
                            }
                        } else {
                            sectionAnnouncementList.add(dataResult.get(x))
                            if (sectionLastNotificationStr == "") {
                                sectionLastNotificationStr = dataResult.get(x).title
                            }
                            if (!SessionManager.checkIfNotificationIdIsAlreadyCheckedOrNot(
                                    requireActivity(),
                                    "${dataResult.get(x).id}"
                                )
                            ) {
                                sectionNotiCounter += 1
                            }
                        }
                    }

                    // The sum of the admin, institute and section counters goes to the activity's
                    // counter. The badge shows the admin count for parents and for non-institute
                    // subscriptions, and the total for institute registered students. For example,
                    // admin 1, institute 1 and section 2 give the activity 4 and a badge of 4 or
                    // 1.
                    val totalNotiCount = insNotiCounter + adminNotiCounter + sectionNotiCounter
                    (requireActivity() as StudentDashboardActivity).setNotiCounter(totalNotiCount)
                    if (SessionManager.getParentStatusIfLoggedInAsParent(requireActivity())) {
                        binding.announcementIncView.notiCounterTv.text =
                            adminNotiCounter.toString()
                    } else if (SessionManager.getAppRegisteredStudentSubscriptionType(
                            requireActivity()
                        ) == Constants.SubscriptionType.INSTITUTE_REGISTERED.value
                    ) {
                        binding.announcementIncView.notiCounterTv.text =
                            totalNotiCount.toString()
                    } else {
                        binding.announcementIncView.notiCounterTv.text =
                            adminNotiCounter.toString()
                    }


                    // The test compares the displayed text, so a zero count hides the badge
                    // whichever branch set it.
                    if (binding.announcementIncView.notiCounterTv.text == "0") {
                        binding.announcementIncView.notiCounterTv.visibility = View.GONE
                    } else {
                        binding.announcementIncView.notiCounterTv.visibility = View.VISIBLE
                    }

                }

                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                // On error the activity counter shows zero and the badge is hidden, but the lists,
                // counters and titles keep their previous values, so the popup still uses them.
                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    (requireActivity() as StudentDashboardActivity).setNotiCounter(0)
                    binding.announcementIncView.notiCounterTv.visibility = View.GONE
                }

                else -> {}
            }
        }

        viewModel.updateFirebaseToken.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.SUCCESS -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // The update time is saved on every success, whatever the flag value is.
                    SessionManager.saveLastTokenUpdateTimestamp(requireActivity())
                    // A true flag shows the server's message in an alert whose confirm action logs
                    // out through the activity.
                    if (it.data!!.flag) {
                        ModuleAlertDialog.showJustOkDialogNotCancelable(
                           requireActivity(),
                            "Alert",
                            it.data!!.message.toString()
                        ) {
                            (requireActivity() as StudentDashboardActivity).doLogoutFromViewModel()
                        }
                    }
                }

                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }

                else -> {}
            }
        }
    }
    /**
     * Called from the broadcast receiver. It requests the announcements again with the same
     * arguments as onViewCreated but without a network check, and the result refreshes the badge
     * and popup data through the announcementsList observer.
     */
    private fun refreshFragment() {
        // Refresh the announcements list
        viewModel.getAllAnnouncements(
            requireActivity(),
            "1",
            "1000",
        )
    }
    /**
     * Sets up the static parts of the view. The profile card is hidden for institute registered
     * students. Otherwise progress starts at 90 and adds 5 each for a non-empty student name and
     * primary contact: both present gives 100 and hides the card, one gives 95 and shows 95%, and
     * neither keeps 90%. Later menu checks can still change the card's visibility.
     */
    private fun settingViews() {
        if (SessionManager.getAppRegisteredStudentSubscriptionType(requireActivity()) == Constants.SubscriptionType.INSTITUTE_REGISTERED.value) {
            binding.pCPCV.visibility = View.GONE
        } else {
            var newProgress = 90
            binding.pCP.setProgress(90)
            binding.pCPCV.visibility = View.VISIBLE
            binding.pcpTv.text =
                ContextCompat.getString(requireActivity(), R.string.profile_completion_progress) + ": 90%"


            if (SessionManager.getStudentAllLoginInfo(requireActivity()).studentProfiles.studentName != ""
                && SessionManager.getStudentAllLoginInfo(requireActivity()).studentProfiles.studentName != null
            ) {
                newProgress += 5
            }
            if (SessionManager.getStudentAllLoginInfo(requireActivity()).studentProfiles.primaryContact != ""
                && SessionManager.getStudentAllLoginInfo(requireActivity()).studentProfiles.primaryContact != null
            ) {
                newProgress += 5
            }
            //-------------------------------------------------
            if ((newProgress == 95)) {
                binding.pCP.setProgress(newProgress)
                binding.pcpTv.text =
                    ContextCompat.getString(requireActivity(), R.string.profile_completion_progress) + ": ${newProgress}%"

            }
            if ((newProgress == 100)) {
                binding.pCPCV.visibility = View.GONE
            }
        }


        binding.examsDataMonthTv.text =
            "Exams Data For Month: " + ModuleDateTimePicker.getCurrentLongMonthName()

        binding.quickLink1ExamData.labelTv.text = getString(R.string.upcoming)
        binding.quickLink2ExamData.labelTv.text = getString(R.string.attempted)
        binding.quickLink3ExamData.labelTv.text = getString(R.string.not_attempted)

        binding.quickLink1ExamData.labelTv.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_button_independent_yellow)
        binding.quickLink2ExamData.labelTv.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_button_independent_green)
        binding.quickLink3ExamData.labelTv.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_button_independent_red)

        // The counts read "0" until setUpSummaryData overwrites them from the exam count response.
        binding.quickLink1ExamData.headerTv.text = "0"
        binding.quickLink2ExamData.headerTv.text = "0"
        binding.quickLink3ExamData.headerTv.text = "0"

        binding.quickLink1AssignmentData.labelTv.text = getString(R.string.number_of_assignments)
        binding.assignmentsDataMonthTv.text =
            "Assignments Data For Month: " + ModuleDateTimePicker.getCurrentLongMonthName()

        binding.quickLink1AssignmentData.labelTv.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_button_independent_green)

        binding.quickLink1AssignmentData.headerTv.text = "" // make it blank by default

        binding.adminAnnouncementIncView.tv.text =
            getString(R.string.admin_announcements)
        binding.instituteAnnouncementIncView.tv.text =
            getString(R.string.institute_announcements)
        binding.sectionAnnouncementIncView.tv.text = getString(R.string.section_announcements)
        binding.baselineExamCV.visibility = View.GONE

        // if this is a parent then do in visible all these
        if (SessionManager.getParentStatusIfLoggedInAsParent(requireActivity())) {
            binding.baselineExamCV.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
            super.onDestroyView()
            // After this, binding throws until the next onCreateView. Observers bound to
            // viewLifecycleOwner have stopped by then.
            _binding = null // release binding reference
        }

    override fun onResume() {
        super.onResume()
        // Registers again after a pause. On the first resume after onViewCreated the flag is
        // already true, so the receiver is never registered twice.
        if (!receiverRegistered) {
            ContextCompat.registerReceiver(
                requireActivity(), notificationReceiver,
                IntentFilter("com.solrerel.FIREBASE_PUSH_NOTIFICATION"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            receiverRegistered = true
        }

    }
}
