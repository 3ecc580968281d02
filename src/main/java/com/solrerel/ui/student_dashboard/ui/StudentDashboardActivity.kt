/*
 * Hosts the student dashboard: one activity whose nav graph, drawer and bottom bar route to every
 * student screen, with public navigate, toolbar and loading-view methods for any caller holding
 * it. onCreate runs in a fixed order: layout, a network-loss relaunch callback, toolbar and
 * NavController, a destination listener for title and bottom-bar selection, tap routers, drawer
 * header, any goToPage launch target, then checkAndPerformInAppUpdate, which also attaches the
 * ViewModel observers. Renewal and logout are requests on StudentDashboardActivityViewModel whose
 * LiveData results open dialogs or other activities. SessionManager supplies cached profile,
 * subscription and the side-menu id list that gates features.
 */
package com.solrerel.ui.student_dashboard.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.material.navigation.NavigationView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.gson.Gson
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankInstituteItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankSectionItem
import com.solrerel.databinding.ActivityStudentDashboardBinding
import com.solrerel.di.ApiModule
import com.solrerel.ui.login.LoginActivity
import com.solrerel.ui.payments_history.PaymentsHistory
import com.solrerel.ui.renew_subscription.RenewSubscription
import com.solrerel.ui.student_dashboard.ui.dss_student_list.DssStudentListFragment
import com.solrerel.ui.student_dashboard.ui.home.HomeFragment
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.Lessons
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes.LessonsQuestionBankWithDetails
import com.solrerel.ui.upgrade_subscription.UpgradeSubscription
import com.solrerel.utils.Constants
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import com.vmadalin.easypermissions.EasyPermissions
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point for the dashboard, and also the Razorpay result listener, because payment
 * results arrive at the activity and are forwarded from here to the DSS list fragment when it is
 * on screen. Most navigation methods are public and all drive the single NavController.
 */
@AndroidEntryPoint
class StudentDashboardActivity : Hilt_StudentDashboardActivity(), PaymentResultWithDataListener {

    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Inflated first in onCreate; every member that touches views assumes it is set, so none of
     * them may run before setContentView.
     */
    private lateinit var binding: ActivityStudentDashboardBinding
    /**
     * Controller of the nav host fragment; every navigate helper and the up handling go through
     * it, so calling them before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController
    /**
     * Back presses left before leaving from Home: the destination listener sets it to 2 on each
     * arrival at nav_home and onBackPressed counts it down.
     */
    private var backPressCount: Int = 0
    /**
     * True only while nav_home is the current destination; when false, onBackPressed skips the
     * counter and goes straight back.
     */
    private var isDestinationHomeFragment = false
    /**
     * Kept as fields so onDestroy can unregister the exact callback instance that onCreate
     * registered.
     */
    private lateinit var connectivityManager: ConnectivityManager
    private lateinit var networkCallback: NetworkCallback
    /**
     * Chooses the branch in the commonRenewalSubscriptionPlan observer: false shows the renew
     * prompt or opens RenewSubscription on top of this task, true opens it with the task cleared.
     * The drawer's renew item resets it to false before each request.
     */
    private var subscriptionHasEnded = false
    /**
     * Public handle to the layout's toolbar, assigned in onCreate; the same view is installed as
     * the support action bar.
     */
    lateinit var toolbar: Toolbar
    /**
     * Subscription type read from SessionManager in onCreate; -1 until then.
     */
    var subscriptionType = -1

    /**
     * Exposes the shared progress indicator so a caller can drive determinate progress directly;
     * showLoadingViewDeterminate does the same and also makes the overlay visible.
     */
    fun getDeterminateLoadingView() : CircularProgressIndicator {
        return binding.appBarStudentDashboard.contentStudentDashboard.loadingView.pI
    }

    /**
     * Refreshes only the name line of the drawer header with the same rule onCreate uses: a
     * logged-in parent sees the stored student name behind a 'Child Name: ' prefix, a student sees
     * the name alone.
     */
    fun updateDrawerInfo(){
        val navView: NavigationView = binding.navView
        val navViewTv = navView.getHeaderView(0).findViewById<TextView>(R.id.nameTv)
        if(SessionManager.getParentStatusIfLoggedInAsParent(this)){
            navViewTv.text = "Child Name: "+SessionManager.getStudentName(this)
        }else{
            navViewTv.text = SessionManager.getStudentName(this).toString()
        }
    }

    /**
     * Writes the count into the toolbar badge; any count of 0 or less hides it although the text
     * is still set, e.g. 3 shows '3' and 0 writes '0' and hides the badge.
     */
    fun setNotiCounter(notiCount : Int){
        binding.appBarStudentDashboard.notiCounterTv.text = "$notiCount"
        if(notiCount > 0){
            binding.appBarStudentDashboard.notiCounterTv.visibility = View.VISIBLE
        }else{
            binding.appBarStudentDashboard.notiCounterTv.visibility = View.GONE
        }
    }

    /**
     * Removes the callback registered in onCreate so onLost no longer fires for this destroyed
     * instance and no longer relaunches the dashboard from it.
     */
    override fun onDestroy() {
        super.onDestroy()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    /**
     * Activity-scoped ViewModel that performs the renewal-plan and logout requests; its LiveData
     * is observed in checkAndPerformInAppUpdate.
     */
    private val viewModel: StudentDashboardActivityViewModel by viewModels()
    /**
     * Public and obtained with viewModels on the activity, so fragments that ask for the same type
     * through activityViewModels share one instance for the activity's lifetime.
     */
    val examQuestionsViewModel: ApiModule.ExamQuestionsViewModel by viewModels()
    /**
     * Notification permission name on Android 13 and later, an empty string below it; onResume
     * treats the blank value as nothing to check.
     */
    private var notiPerm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.POST_NOTIFICATIONS else ""
    private var locPermB = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Manifest.permission.ACCESS_BACKGROUND_LOCATION else ""
    private var fslPerm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) Manifest.permission.FOREGROUND_SERVICE_LOCATION else ""
    private var locPerm = Manifest.permission.ACCESS_FINE_LOCATION
    /**
     * Both are set in checkAndPerformInAppUpdate during onCreate and reused by onResume to resume
     * an in-progress update, so onResume relies on onCreate having reached that call.
     */
    private lateinit var appUpdateManager: AppUpdateManager
    private lateinit var activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated and attached before anything else reads binding.
        binding = ActivityStudentDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A single callback watches networks matching a default request; only loss of a network is
        // handled.
        connectivityManager =
            this@StudentDashboardActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Create a NetworkRequest to monitor network changes
        val networkRequest = NetworkRequest.Builder().build()

        // Create a callback to handle network changes
        networkCallback = object : NetworkCallback() {
            override fun onLost(network: Network) {
                super.onLost(network)
                // The network connection is lost
                Handler(Looper.getMainLooper()).postDelayed({
                    // NetworkCallback methods run on a thread managed by ConnectivityManager, so
                    // the relaunch is posted to the main looper, 500 ms later.
                    val intent = Intent(applicationContext, StudentDashboardActivity::class.java)
                    // NEW_TASK with CLEAR_TASK finishes every activity in the task, this one
                    // included, and starts a fresh dashboard whose onCreate re-reads session
                    // state; the new intent carries no goToPage extra.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }, 500)
                Utils.showToast(
                    this@StudentDashboardActivity,
                    this@StudentDashboardActivity.getString(R.string.no_network_found)
                )
            }
        }

        // Register the callback to receive network updates
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)

        subscriptionType = SessionManager.getAppRegisteredStudentSubscriptionType(this@StudentDashboardActivity)

        toolbar = binding.appBarStudentDashboard.toolbar
        // The toolbar must be the support action bar before setupActionBarWithNavController runs
        // below; its own title is turned off because setToolbarTitle writes titles into
        // customTitleTv instead.
        setSupportActionBar(binding.appBarStudentDashboard.toolbar)
        this@StudentDashboardActivity.supportActionBar!!.setDisplayShowTitleEnabled(false)

        val drawerLayout: DrawerLayout = binding.drawerLayout
        val navView: NavigationView = binding.navView
        // A null tint keeps the drawer icons in their own colors.
        navView.itemIconTintList = null
        // Looking up the controller by the host view id works only after setContentView has run.
        navController = findNavController(R.id.nav_host_fragment_content_student_dashboard)

        // Runs on every destination change, including the current one when the listener is added:
        // hides any loading overlay left by the previous screen, tracks whether Home is showing
        // for the back-press rule, maps the destination to a toolbar title and checks the matching
        // bottom-bar item.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            this@StudentDashboardActivity.hideLoadingView()
            // The resource entry name is only logged.
            val currentFragmentPackage = this@StudentDashboardActivity.resources.getResourceName(destination.id)
            Utils.log("FragmentLogging", "Current Fragment Package: $currentFragmentPackage")
            // Arriving at Home rearms the two-press exit; the notification button is visible only
            // on Home.
            if(destination.id == R.id.nav_home){ //Press back two times
                backPressCount = 2
                isDestinationHomeFragment = true
                binding.appBarStudentDashboard.notiBtn.visibility = View.VISIBLE
            }else{
                isDestinationHomeFragment = false
                binding.appBarStudentDashboard.notiBtn.visibility = View.GONE
            }
            // Titles come from string resources, and related screens share one, e.g. both
            // question-bank chapter destinations show the chapters string.
            val destinationTitle = when (destination.id) {
                R.id.nav_about_us -> this@StudentDashboardActivity.getString(R.string.about_us)
                R.id.nav_announcements -> this@StudentDashboardActivity.getString(R.string.announcements)
                R.id.nav_announcements_hostel -> this@StudentDashboardActivity.getString(R.string.hostel_announcements)
                R.id.nav_baseline_exam -> this@StudentDashboardActivity.getString(R.string.baseline_exam)
                // An empty title is not the Home string, so setToolbarTitle gives nav_books the
                // short 60 dp toolbar with no visible title text.
                R.id.nav_books -> ""
                R.id.nav_competitive_exam_question_bank_student -> this@StudentDashboardActivity.getString(
                    R.string.competitive_exam
                )

                R.id.nav_competitive_exam_question_bank_student_topic_and_subtopic -> this@StudentDashboardActivity.getString(
                    R.string.competitive_exam
                )

                R.id.nav_daily_activity_student -> this@StudentDashboardActivity.getString(R.string.daily_activity)
                R.id.nav_daily_overview_student -> this@StudentDashboardActivity.getString(R.string.day_overview)
                R.id.nav_daily_overview_student_daily_dpp -> this@StudentDashboardActivity.getString(
                    R.string.dpp
                )

                R.id.nav_daily_overview_student_daily_exams -> this@StudentDashboardActivity.getString(R.string.daily_exam)
                R.id.nav_daily_overview_student_daily_teaching -> this@StudentDashboardActivity.getString(
                    R.string.daily_teaching
                )

                R.id.nav_daily_presenty_student_calendar -> this@StudentDashboardActivity.getString(R.string.daily_presenty)
                R.id.nav_dpp -> this@StudentDashboardActivity.getString(R.string.dpp)
                R.id.nav_dpp_manual_and_random -> this@StudentDashboardActivity.getString(R.string.create_dpp)
                R.id.nav_dss_list_student -> this@StudentDashboardActivity.getString(R.string.dss_list)
                R.id.nav_dss_student -> this@StudentDashboardActivity.getString(R.string.dss)
                R.id.nav_exam -> this@StudentDashboardActivity.getString(R.string.exam_schedule)
                R.id.nav_exam_info -> this@StudentDashboardActivity.getString(R.string.exam_info)
                R.id.nav_exam_ongoing -> this@StudentDashboardActivity.getString(R.string.exam)
                R.id.nav_exam_results_show -> this@StudentDashboardActivity.getString(R.string.results)
                R.id.nav_home -> this@StudentDashboardActivity.getString(R.string.menu_home)
                R.id.nav_homework -> this@StudentDashboardActivity.getString(R.string.homework)
                R.id.nav_my_class -> this@StudentDashboardActivity.getString(R.string.my_class)
                R.id.nav_notebooks -> this@StudentDashboardActivity.getString(R.string.content_books)
                R.id.nav_notes -> this@StudentDashboardActivity.getString(R.string.select_tag)
                R.id.nav_online_class_list_student -> this@StudentDashboardActivity.getString(R.string.online_class_list)
                R.id.nav_practice_standards -> this@StudentDashboardActivity.getString(R.string.standards)
                R.id.nav_practice_test -> this@StudentDashboardActivity.getString(R.string.menu_practice)
                R.id.nav_profile -> this@StudentDashboardActivity.getString(R.string.profile)
                R.id.nav_question_bank -> this@StudentDashboardActivity.getString(R.string.question_bank)
                R.id.nav_question_bank_chapters -> this@StudentDashboardActivity.getString(R.string.chapters)
                R.id.nav_question_bank_chapters_practice -> this@StudentDashboardActivity.getString(R.string.chapters)
                R.id.nav_question_bank_details_info -> this@StudentDashboardActivity.getString(R.string.info)
                R.id.nav_question_bank_details_info_practice -> this@StudentDashboardActivity.getString(R.string.info)
                R.id.nav_question_bank_menu_student -> this@StudentDashboardActivity.getString(R.string.question_bank)
                R.id.nav_question_bank_show_questions -> this@StudentDashboardActivity.getString(R.string.questions)
                R.id.nav_question_bank_show_questions_practice -> this@StudentDashboardActivity.getString(R.string.questions)
                R.id.nav_reference_books -> this@StudentDashboardActivity.getString(R.string.select_tag)
                R.id.nav_results -> this@StudentDashboardActivity.getString(R.string.exams_results)
                R.id.nav_search -> this@StudentDashboardActivity.getString(R.string.search)
                R.id.nav_standards -> this@StudentDashboardActivity.getString(R.string.standards)
                R.id.nav_student_change_password -> this@StudentDashboardActivity.getString(R.string.update_password)
                R.id.nav_student_disclaimer -> this@StudentDashboardActivity.getString(R.string.disclaimer)
                R.id.nav_student_privacy -> this@StudentDashboardActivity.getString(R.string.privacy_policy)
                R.id.nav_study_material_question_bank_student -> this@StudentDashboardActivity.getString(
                    R.string.question_bank
                )

                R.id.nav_study_material_student -> this@StudentDashboardActivity.getString(R.string.study_resources)
                R.id.nav_sync_results -> this@StudentDashboardActivity.getString(R.string.sync_results)
                R.id.nav_teacher_video_for_student_login -> this@StudentDashboardActivity.getString(R.string.select_tag)
                R.id.nav_text_book_question_bank_student_topic_and_subtopic -> this@StudentDashboardActivity.getString(
                    R.string.question_bank
                )

                R.id.nav_video -> this@StudentDashboardActivity.getString(R.string.select_tag)
                R.id.nav_videos_student_by_lesson -> this@StudentDashboardActivity.getString(R.string.videos)
                R.id.nav_videos_student_menu -> this@StudentDashboardActivity.getString(R.string.videos)

                else -> this@StudentDashboardActivity.getString(R.string.menu_home)
            }
            // Any id not listed, for example nav_exam_calendar, nav_test or
            // nav_content_book_videos_student, falls to the Home string in the else branch, and
            // setToolbarTitle then applies the tall Home layout with logo and subtitle.
            this@StudentDashboardActivity.setToolbarTitle(destinationTitle)
            // Keeps the bottom bar in step with navigation from any source, drawer, fragments or
            // back: both exam destinations light bn_exam, and 0 means no bottom item, leaving the
            // previous selection checked.
            val navigateToMenuItemId = when (destination.id) {
                R.id.nav_home -> R.id.bn_home
                R.id.nav_my_class -> R.id.bn_my_class
                R.id.nav_results -> R.id.bn_results
                R.id.nav_exam, R.id.nav_exam_calendar -> R.id.bn_exam
                else -> 0
            }
            // Check if menu item id is valid
            if (navigateToMenuItemId != 0) {
                val menuItem = binding.appBarStudentDashboard.contentStudentDashboard.bottomNavigation.menu.findItem(
                    navigateToMenuItemId
                )
                // findItem returns null when the bottom menu has no such item, so the guard skips
                // instead of throwing.
                if (menuItem != null) {
                    menuItem.isChecked = true
                }
            }
        }

        // Home always navigates; My class and Results need a network and their feature id in the
        // stored side-menu list; Exam needs only EXAM_SCHEDULE in that list, with the network rule
        // for parents applied inside navigateToExamsFragment.
        binding.appBarStudentDashboard.contentStudentDashboard.bottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.bn_home -> {
                    // Navigate to the home fragment
                    navController.navigate(R.id.nav_home)
                    true
                }

                R.id.bn_my_class -> {
                    val isNwAvBl =
                        Utils.isNetworkAvailable(this@StudentDashboardActivity)
                    if (isNwAvBl) {
                        if(SessionManager.getSideMenusShowList(this@StudentDashboardActivity).contains(Constants.SideMenuIds.MY_CLASS.value)){
                            // Navigate to the my class fragment
                            navController.navigate(R.id.nav_my_class)
                        }else{
                            Utils.showToast(this@StudentDashboardActivity, this@StudentDashboardActivity.getString(
                                R.string.not_available_in_the_current_subscription_please_upgrade
                            ))
                        }
                        // Every branch returns true, so the tapped item is drawn as selected even
                        // when only a toast was shown.
                        true
                    } else {
                        Utils.showToast(this@StudentDashboardActivity, this@StudentDashboardActivity.getString(
                            R.string.no_network_found))
                        true
                    }
                }

                R.id.bn_exam -> {
                    if(SessionManager.getSideMenusShowList(this@StudentDashboardActivity).contains(Constants.SideMenuIds.EXAM_SCHEDULE.value)){
                        // Navigate to the exam fragment
                        navigateToExamsFragment("upcoming")
                        true
                    }else{
                        Utils.showToast(this@StudentDashboardActivity, this@StudentDashboardActivity.getString(
                            R.string.not_available_in_the_current_subscription_please_upgrade
                        ))
                        true
                    }
                }

                R.id.bn_results -> {
                    val isNwAvBl =
                        Utils.isNetworkAvailable(this@StudentDashboardActivity)
                    if (isNwAvBl){
                        if(SessionManager.getSideMenusShowList(this@StudentDashboardActivity).contains(Constants.SideMenuIds.RESULTS.value)){
                            // Navigate to the results fragment
                            navController.navigate(R.id.nav_results)
                            true
                        }else{
                            Utils.showToast(this@StudentDashboardActivity, this@StudentDashboardActivity.getString(
                                R.string.not_available_in_the_current_subscription_please_upgrade
                            ))
                            true
                        }
                    }else{
                        Utils.showToast(this@StudentDashboardActivity, this@StudentDashboardActivity.getString(R.string.no_network_found))
                    }
                    // The inner true values are discarded; this final true is the branch's result.
                    true
                }

                else -> true
            }
        }
        // Disable color filter for bottom navigation icons.
        binding.appBarStudentDashboard.contentStudentDashboard.bottomNavigation.itemIconTintList = null

        // The first child of the nav host's fragment manager is taken as the fragment on screen;
        // the announcements popup opens only when that is a HomeFragment, otherwise the tap does
        // nothing.
        binding.appBarStudentDashboard.notiBtn.setOnClickListener {
            val curFrag =
                this@StudentDashboardActivity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_student_dashboard)
            var childFrag: Fragment? = null
            if (curFrag is NavHostFragment) {
                childFrag = curFrag.childFragmentManager.fragments.firstOrNull()
                // Access or manipulate the child fragment here
                if (childFrag is HomeFragment){
                    childFrag.showAnnouncementsPopup()
                }
            }
        }
        // nav_home and nav_exit are top level, so the toolbar shows the drawer toggle there and
        // navigateUp opens the drawer instead of popping.
        appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.nav_home, R.id.nav_exit
            ), drawerLayout
        )
        setupActionBarWithNavController(navController, appBarConfiguration)
        // Links drawer items to destinations; the item listener set further down replaces its
        // click handling, so every tap is routed by hand.
        navView.setupWithNavController(navController)

        // All header views are looked up in header 0, the only header this code reads.
        val navViewTv = navView.getHeaderView(0).findViewById<TextView>(R.id.nameTv)
        val navViewTvId = navView.getHeaderView(0).findViewById<TextView>(R.id.idTv)
        val navViewTvAppVersion = navView.getHeaderView(0).findViewById<TextView>(R.id.versionTv)
        val navViewTvAcademicYear = navView.getHeaderView(0).findViewById<TextView>(R.id.academicYearTv)
        val navViewIv = navView.getHeaderView(0).findViewById<ImageView>(R.id.imageView)
        val navViewTvsubscription = navView.getHeaderView(0).findViewById<TextView>(R.id.subscriptionType)

        // Offline only: fills the subscription line from cached values and rebuilds the drawer
        // from the stored side-menu list; online, onCreate leaves both as inflated for
        // setSideMenuSubName and makeSideMenusShowOrHide to update.
        if(!Utils.isNetworkAvailable(this@StudentDashboardActivity)){
            navViewTvsubscription.text = "Subscription: "+SessionManager.getStudentSubscriptionName(this@StudentDashboardActivity)
            // Institute-registered students get no expiry suffix; others with a stored end date
            // get the days left appended, e.g. 12 days shows 'Subscription: Basic (Expires in: 12
            // days)'.
            if(SessionManager.getAppRegisteredStudentSubscriptionType(this) != Constants.SubscriptionType.INSTITUTE_REGISTERED.value){
                val subscriptionEndDate = SessionManager.getSubscriptionEndDate(this@StudentDashboardActivity)
                // An empty end date means none is stored, so no countdown is added.
                if(subscriptionEndDate != ""){
                    val daysLeft = Utils.daysLeft(subscriptionEndDate.toString())
                    navViewTvsubscription.text = navViewTvsubscription.text.toString() + " "+"(Expires in: $daysLeft days)"
                }
            }
            makeSideMenusShowOrHide(SessionManager.getSideMenusShowList(this@StudentDashboardActivity).toList())
        }

        // Same name rule as updateDrawerInfo.
        if(SessionManager.getParentStatusIfLoggedInAsParent(this)){
            navViewTv.text = "Child Name: "+SessionManager.getStudentName(this)
        }else{
            navViewTv.text = SessionManager.getStudentName(this).toString()
        }
        navViewTvId.text = "Id: "+SessionManager.getStudentId(this)
        navViewTvAppVersion.text = "App Version: 1.3.2"

        // Takes the first academic-year entry of the stored profile; a null list throws at !! and
        // an empty one at [0], and either failure hides the academic-year line instead of aborting
        // onCreate.
        try {
            val item = SessionManager.getStudentProfile(this@StudentDashboardActivity)
                .sectionMasterDetails.sectionsAcadamicYearsDetails!![0].academicYearMasterDetails
            navViewTvAcademicYear.text = "Academic Year: " + item.yearName
            navViewTvAcademicYear.visibility = View.VISIBLE
        }catch (e :Exception){
            navViewTvAcademicYear.visibility = View.GONE
            e.printStackTrace()
        }
        // Shows the placeholder until the stored picture loads, then crops it to a circle;
        // setNavBarProfilePhoto repeats this for later changes.
        val picUrl = SessionManager.getUserProfilePic(this@StudentDashboardActivity)
        Glide.with(this@StudentDashboardActivity)
            .load(picUrl) // Load the Uri into the ImageView
            .placeholder(R.drawable.account_circle_lt) // Placeholder image (optional)
            .transform(CircleCrop()) // Apply circular transformation
            .into(navViewIv)
        // Each branch closes the drawer first. Screens that fetch data check the network and show
        // a toast instead of navigating; study-material screens also need the stored show status
        // 'Y'. Returning false leaves the tapped item unchecked in the drawer.
        navView.setNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.nav_about_us -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    val isNwAvBl =
                        Utils.isNetworkAvailable(this@StudentDashboardActivity)
                    if (isNwAvBl) {
                        navController.navigate(R.id.nav_about_us)
                    } else {
                        Utils.showToast(
                            this@StudentDashboardActivity,
                            this@StudentDashboardActivity.getString(R.string.no_network_found)
                        )
                    }
                }

                // Both announcement screens need a network.
                R.id.nav_announcements -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    val isNwAvBl =
                        Utils.isNetworkAvailable(this@StudentDashboardActivity)
                    if (isNwAvBl) {
                        navController.navigate(R.id.nav_announcements)
                    } else {
                        Utils.showToast(
                            this@StudentDashboardActivity,
                            this@StudentDashboardActivity.getString(R.string.no_network_found)
                        )
                    }
                }

                R.id.nav_announcements_hostel -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    val isNwAvBl =
                        Utils.isNetworkAvailable(this@StudentDashboardActivity)
                    if (isNwAvBl) {
                        navController.navigate(R.id.nav_announcements_hostel)
                    } else {
                        Utils.showToast(
                            this@StudentDashboardActivity,
                            this@StudentDashboardActivity.getString(R.string.no_network_found)
                        )
                    }
                }

                // Books, notebooks, the daily screens, DPP, DSS and practice navigate with no
                // network check.
                R.id.nav_books -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    navController.navigate(R.id.nav_books)
                }

                R.id.nav_daily_activity_student -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    navController.navigate(R.id.nav_daily_activity_student)
                }

                R.id.nav_daily_overview_student -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    navController.navigate(R.id.nav_daily_overview_student)
                }

                R.id.nav_daily_presenty_student_calendar -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    navController.navigate(R.id.nav_daily_presenty_student_calendar)
                }

                R.id.nav_dpp -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    navController.navigate(R.id.nav_dpp)
                }

                R.id.nav_dss_student -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    navController.navigate(R.id.nav_dss_student)
                }

                // Routed through navigateToExamsFragment so parents reach the exam calendar
                // instead.
                R.id.nav_exam -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    navigateToExamsFragment("upcoming")
                }
                // Logout is confirmed in a dialog and needs a network.
                R.id.nav_exit -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    showLogoutConfirmationDialog()
                }

                R.id.nav_home -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    navController.navigate(R.id.nav_home)
                }

                R.id.nav_homework -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    val isNwAvBl =
                        Utils.isNetworkAvailable(this@StudentDashboardActivity)
                    if (isNwAvBl) {
                        navController.navigate(R.id.nav_homework)
                    } else {
                        Utils.showToast(
                            this@StudentDashboardActivity,
                            this@StudentDashboardActivity.getString(R.string.no_network_found)
                        )
                    }
                }

                R.id.nav_my_class -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    val isNwAvBl =
                        Utils.isNetworkAvailable(this@StudentDashboardActivity)
                    if (isNwAvBl) {
                        navController.navigate(R.id.nav_my_class)
                    } else {
                        Utils.showToast(
                            this@StudentDashboardActivity,
                            this@StudentDashboardActivity.getString(R.string.no_network_found)
                        )
                    }
                }

                R.id.nav_notebooks -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    navController.navigate(R.id.nav_notebooks)
                }

                R.id.nav_notes -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    val isNwAvBl =
                        Utils.isNetworkAvailable(this@StudentDashboardActivity)
                    if (isNwAvBl) {
                        // The show status must equal 'Y' exactly; any other stored value, empty
                        // included, shows the restriction dialog.
                        if(SessionManager.getStudentStudyMaterialShowStatus(this) == "Y") {
                            navController.navigate(R.id.nav_notes)
                        }else{
                            ModuleAlertDialog.showJustOkDialog(this@StudentDashboardActivity,"Cannot watch study material.","Restricted from Section In-charge. Try after some time.") {}
                        }
                    } else {
                        Utils.showToast(
                            this@StudentDashboardActivity,
                            this@StudentDashboardActivity.getString(R.string.no_network_found)
                        )
                    }
                }

                // Closes the drawer without navigating.
                R.id.nav_online_class -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                }
                R.id.nav_online_class_list_student -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    navigateToOnlineClassListStudentFragment()
                }
                R.id.nav_payments_history -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    navigateToPaymentsHistory()
                }

                R.id.nav_practice_test -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    navController.navigate(R.id.nav_practice_test)
                }

                R.id.nav_profile -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    val isNwAvBl =
                        Utils.isNetworkAvailable(this@StudentDashboardActivity)
                    if (isNwAvBl) {
                        navController.navigate(R.id.nav_profile)
                    } else {
                        Utils.showToast(
                            this@StudentDashboardActivity,
                            this@StudentDashboardActivity.getString(R.string.no_network_found)
                        )
                    }
                }
                // The question-bank item opens the study-material question bank destination, not
                // nav_question_bank.
                R.id.nav_question_bank -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    navController.navigate(R.id.nav_study_material_question_bank_student)
                }
                R.id.nav_reference_books -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    navController.navigate(R.id.nav_reference_books)
                }
                // Requests the renewal plan only when a stored end date is 1 to 30 days away, e.g.
                // 10 days sends a request while 45, or 0 or fewer, only closes the drawer;
                // subscriptionHasEnded is cleared first so the observer takes the prompt path.
                R.id.nav_renew_subscription -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    subscriptionHasEnded = false
                    val subscriptionEndDate = SessionManager.getSubscriptionEndDate(this@StudentDashboardActivity)
                    val userMasterId = SessionManager.getStudentAllLoginInfo(this@StudentDashboardActivity).userMasterId.toString()
                    var days = 0
                    if(subscriptionEndDate != ""){
                        days = Utils.daysLeft(subscriptionEndDate.toString())
                        if(days > 0){
                            if(days <= 30){
                                subscriptionHasEnded = false
                                // The result arrives through the commonRenewalSubscriptionPlan
                                // observer attached in checkAndPerformInAppUpdate.
                                viewModel.commonRenewalSubscriptionPlan(this@StudentDashboardActivity,userMasterId)
                            }
                        }
                    }
                }

                R.id.nav_results -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    val isNwAvBl =
                        Utils.isNetworkAvailable(this@StudentDashboardActivity)
                    if (isNwAvBl) {
                        navController.navigate(R.id.nav_results)
                    } else {
                        Utils.showToast(
                            this@StudentDashboardActivity,
                            this@StudentDashboardActivity.getString(R.string.no_network_found)
                        )
                    }
                }

                R.id.nav_search -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    val isNwAvBl =
                        Utils.isNetworkAvailable(this@StudentDashboardActivity)
                    if (isNwAvBl) {
                        navController.navigate(R.id.nav_search)
                    } else {
                        Utils.showToast(
                            this@StudentDashboardActivity,
                            this@StudentDashboardActivity.getString(R.string.no_network_found)
                        )
                    }
                }

                R.id.nav_student_change_password -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    val isNwAvBl =
                        Utils.isNetworkAvailable(this@StudentDashboardActivity)
                    if (isNwAvBl) {
                        navController.navigate(R.id.nav_student_change_password)
                    } else {
                        Utils.showToast(
                            this@StudentDashboardActivity,
                            this@StudentDashboardActivity.getString(R.string.no_network_found)
                        )
                    }
                }

                R.id.nav_student_disclaimer -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    val isNwAvBl =
                        Utils.isNetworkAvailable(this@StudentDashboardActivity)
                    if (isNwAvBl) {
                        navController.navigate(R.id.nav_student_disclaimer)
                    } else {
                        Utils.showToast(
                            this@StudentDashboardActivity,
                            this@StudentDashboardActivity.getString(R.string.no_network_found)
                        )
                    }
                }

                R.id.nav_student_privacy -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    val isNwAvBl =
                        Utils.isNetworkAvailable(this@StudentDashboardActivity)
                    if (isNwAvBl) {
                        navController.navigate(R.id.nav_student_privacy)
                    } else {
                        Utils.showToast(
                            this@StudentDashboardActivity,
                            this@StudentDashboardActivity.getString(R.string.no_network_found)
                        )
                    }
                }

                R.id.nav_study_material_student -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    if(SessionManager.getStudentStudyMaterialShowStatus(this) == "Y") {
                        navController.navigate(R.id.nav_study_material_student)
                    }else{
                        ModuleAlertDialog.showJustOkDialog(this@StudentDashboardActivity,"Cannot watch study material.","Restricted from Section In-charge. Try after some time.") {}
                    }
                }

                R.id.nav_sync_results -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    val isNwAvBl =
                        Utils.isNetworkAvailable(this@StudentDashboardActivity)
                    if (isNwAvBl) {
                        navController.navigate(R.id.nav_sync_results)
                    } else {
                        Utils.showToast(
                            this@StudentDashboardActivity,
                            this@StudentDashboardActivity.getString(R.string.no_network_found)
                        )
                    }
                }

                R.id.nav_teacher_video_for_student_login -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    val isNwAvBl =
                        Utils.isNetworkAvailable(this@StudentDashboardActivity)
                    if (isNwAvBl) {
                        navigateToVideosFragmentByTeacher(false, "")
                    } else {
                        Utils.showToast(
                            this@StudentDashboardActivity,
                            this@StudentDashboardActivity.getString(R.string.no_network_found)
                        )
                    }
                }
                R.id.nav_upgrade_subscription -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    navigateToUpgradeSubscription()
                }

                // The video item opens the videos menu destination, not nav_video.
                R.id.nav_video -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    navigateToVideosMenuFragment()
                }

                else -> {}
            }
            false
        }

        // The loading overlay is prepared once here; showLoadingView and hideLoadingView only
        // toggle its visibility and indicator mode.
        val cl = binding.appBarStudentDashboard.contentStudentDashboard.loadingView.cl
        Utils.absorbClick(cl)

        // Opens the launch target named by the goToPage extra once the NavController and listeners
        // exist; only the first matching value counts, the four DSS values all open the DSS list,
        // and the sync reminder shows only when goToPage matches none. Missing or unknown values
        // stay on the start destination.
        try {
            Utils.log("11112212", "sdf:" + this@StudentDashboardActivity.intent.getStringExtra("goToPage"))
            if (this@StudentDashboardActivity.intent.getStringExtra("goToPage") == "exams_list") {
                navigateToExamsFragment("upcoming")
            } else if (this@StudentDashboardActivity.intent.getStringExtra("goToPage") == "SA") {
                navigateToAnnouncementFragment()
            } else if (this@StudentDashboardActivity.intent.getStringExtra("goToPage") == "exam_result") {
                navigateToExamResultsShowFragment()
            } else if (this@StudentDashboardActivity.intent.getStringExtra("goToPage") == "DSS") {
                navigateToDssListStudentFragment()
            } else if (this@StudentDashboardActivity.intent.getStringExtra("goToPage") == "DSSC") {
                navigateToDssListStudentFragment()
            } else if (this@StudentDashboardActivity.intent.getStringExtra("goToPage") == "DSS-PAYMENT-REQUEST") {
                navigateToDssListStudentFragment()
            } else if (this@StudentDashboardActivity.intent.getStringExtra("goToPage") == "DSS-PAYMENT-SUCCESS") {
                navigateToDssListStudentFragment()
            } else if (this@StudentDashboardActivity.intent.getStringExtra("goToPage") == "OC") {
                navigateToOnlineClassListStudentFragment()
            }else if(this@StudentDashboardActivity.intent.getBooleanExtra("showPlzSyncResultMsg",false)){
                // Not cancelable, so the user must press OK.
                ModuleAlertDialog.showJustOkDialogNotCancelable(this@StudentDashboardActivity,"Please sync the results when you are back online.","Exams that are performed offline and which can be synced with the server are shown in the home page") {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Must stay inside onCreate: it registers an activity-result launcher, which throws once
        // the activity is started, and it attaches the ViewModel observers.
        checkAndPerformInAppUpdate()
    }

    /**
     * Creates the update manager and result launcher, then asks for update info; when an update is
     * available and the immediate type is allowed it starts the immediate flow. It also subscribes
     * the renewal and logout observers to this activity's lifecycle, so a second call would
     * register the launcher too late and add duplicate observers.
     */
    fun checkAndPerformInAppUpdate() {
        // Creates instance of the manager.
        appUpdateManager = AppUpdateManagerFactory.create(this@StudentDashboardActivity)

        // The update flow result is not used.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { }

        // Returns a task that resolves to the current update info.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Runs asynchronously when the info task succeeds; a failed task has no listener, so the
        // app simply continues without updating.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                // The launcher's result callback is empty, so the outcome of the flow is not acted
                // on here.
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, activityResultLauncher, AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build())
            }
        }
        // LOADING shows the overlay and ERROR only hides it. On SUCCESS with subscriptionHasEnded
        // false, a plan whose isRenewal is false leads to an OK/Cancel prompt and OK opens
        // RenewSubscription with isBeforeEnd true; a null plan or isRenewal true opens it directly
        // with false. With subscriptionHasEnded true it opens RenewSubscription with the task
        // cleared.
        viewModel.commonRenewalSubscriptionPlan.observe(this@StudentDashboardActivity){
            when(it.status){
                DataStatus.Status.LOADING -> {
                    Utils.log("data status","loading")
                    this@StudentDashboardActivity.showLoadingView()
                }
                DataStatus.Status.SUCCESS ->{
                    Utils.log("data status","success")
                    this@StudentDashboardActivity.hideLoadingView()
                    if(!subscriptionHasEnded){
                        if(it.data != null && !it.data!!.isRenewal){
                            val subscriptionEndDate = SessionManager.getSubscriptionEndDate(this@StudentDashboardActivity)
                            var days = 0
                            // The prompt needs a stored end date, otherwise this success ends
                            // silently; e.g. 7 days gives 'Subscription days left: 7. ' followed
                            // by the renew question.
                            if(subscriptionEndDate != ""){
                                days = Utils.daysLeft(subscriptionEndDate.toString())
                                ModuleAlertDialog.showOkCancelDialog(
                                    this@StudentDashboardActivity,
                                    this@StudentDashboardActivity.getString(R.string.subscription_ending),
                                    "Subscription days left: $days. "+this@StudentDashboardActivity.getString(R.string.do_you_want_to_renew_subscription)
                                ) {
                                    this@StudentDashboardActivity.navigateToRenewSubscription(true)
                                }
                            }
                        }else{
                            this@StudentDashboardActivity.navigateToRenewSubscription(false)
                        }
                    }else{
                        navigateToRenewSubscriptionClearAllStacks(false)
                    }
                }
                DataStatus.Status.ERROR -> {
                    this@StudentDashboardActivity.hideLoadingView()
                }
                else -> {}
            }
        }
        // On SUCCESS it shows the server message, clears the session, starts LoginActivity with
        // the task cleared and finishes this activity; a SUCCESS is expected to carry data, which
        // is read with !!. ERROR shows the message and hides the overlay.
        viewModel.logoutResponse.observe(this@StudentDashboardActivity){
            when(it.status){
                DataStatus.Status.LOADING -> {
                    Utils.log("data status","loading")
                    this@StudentDashboardActivity.showLoadingView()
                }
                DataStatus.Status.SUCCESS ->{
                    Utils.log("data status","success")
                    this@StudentDashboardActivity.hideLoadingView()
                    Utils.showToast(
                        this@StudentDashboardActivity, it.data!!.message)

                    // The session is cleared before LoginActivity starts, so the new screen begins
                    // logged out.
                    SessionManager.logout(this@StudentDashboardActivity)
                    val intent = Intent(this@StudentDashboardActivity, LoginActivity::class.java)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    this@StudentDashboardActivity.startActivity(intent)
                    this@StudentDashboardActivity.finish()
                }
                DataStatus.Status.ERROR -> {
                    Utils.showToast(this@StudentDashboardActivity,it.message.toString())
                    this@StudentDashboardActivity.hideLoadingView()
                }
                else -> {}
            }
        }
    }

    /**
     * The exact Home string gives a 160 dp toolbar with the app logo and grade-division subtitle
     * and hides the title text; any other string gives a 60 dp toolbar with only the title.
     * Heights scale by display density, e.g. at 2.75, 160 dp is 440 px and 60 dp is 165 px,
     * truncated by toInt.
     */
    fun setToolbarTitle(title: String) {
        try {
            val studentAllLoginInfo =
                SessionManager.getStudentAllLoginInfo(this@StudentDashboardActivity)
            // The layout is chosen by string comparison, so any title whose text equals the Home
            // string gets the tall layout.
            if (title == this@StudentDashboardActivity.getString(R.string.menu_home)) {
                // Make logoIv and customSubTitleTv visible when toolbar title is "Home"
                binding.appBarStudentDashboard.customTitleTv.visibility = View.GONE
                Glide.with(this@StudentDashboardActivity)
                    .load(R.mipmap.app_icon_jpg)
                    .circleCrop() // Apply circular crop
                    .into(binding.appBarStudentDashboard.logoIv)


                binding.appBarStudentDashboard.logoIv.visibility = View.VISIBLE
                binding.appBarStudentDashboard.customSubTitleTv.visibility = View.VISIBLE
                // Adjust the height of the toolbar
                val toolbar = binding.appBarStudentDashboard.toolbar
                val height =
                    (160 * this@StudentDashboardActivity.resources.displayMetrics.density).toInt()
                val layoutParams = toolbar.layoutParams
                layoutParams.height = height
                toolbar.layoutParams = layoutParams
            } else {
                // Make logoIv and customSubTitleTv invisible for other toolbar titles
                binding.appBarStudentDashboard.customTitleTv.visibility = View.VISIBLE
                binding.appBarStudentDashboard.logoIv.visibility = View.GONE
                binding.appBarStudentDashboard.customSubTitleTv.visibility = View.GONE
                // Adjust the height of the toolbar
                val toolbar = binding.appBarStudentDashboard.toolbar
                val height =
                    (60 * this@StudentDashboardActivity.resources.displayMetrics.density).toInt()
                val layoutParams = toolbar.layoutParams
                layoutParams.height = height
                toolbar.layoutParams = layoutParams
            }
            // The title text is written even while it is hidden on Home.
            binding.appBarStudentDashboard.customTitleTv.text = title
            // Subtitle is 'grade - division' from the stored login info; a missing part only skips
            // this assignment and leaves the previous subtitle, while the title above is already
            // set.
            try {
                binding.appBarStudentDashboard.customSubTitleTv.text =
                    studentAllLoginInfo.studentProfiles.instituteGradeMasterDetails.gradeName + " - " + studentAllLoginInfo.studentProfiles.instituteDivisionMasterDetails.divisionName
            }catch (e : Exception){
                e.printStackTrace()
            }
        }catch(e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * The confirm action calls viewModel.logout, whose result arrives through the logoutResponse
     * observer.
     */
    private fun showLogoutConfirmationDialog() {
        val isNwAvBl =
            Utils.isNetworkAvailable(this@StudentDashboardActivity)
        if (isNwAvBl) {
            ModuleAlertDialog.showLogoutDialog(this@StudentDashboardActivity){
                viewModel.logout(this@StudentDashboardActivity)
            }
        } else {
            Utils.showToast(this@StudentDashboardActivity,this@StudentDashboardActivity.getString(R.string.no_network_found))
        }
    }

    fun navigateToTestFragment(){
        navController.navigate(R.id.nav_test)
    }

    /**
     * The four strings go to nav_books as destination arguments under these keys; renaming a key
     * here changes what that destination receives.
     */
    fun navigateToBooksFragment(
        showPage: String,
        subjectId: String,
        tagId: String,
        syllStrucType: String
    ) {
        val bundle = bundleOf(
            "showPage" to showPage,
            "subjectId" to subjectId,
            "tagId" to tagId,
            "syllStrucType" to syllStrucType,
        )
        navController.navigate(R.id.nav_books,bundle)
    }

    fun navigateToReferenceBooksFragment(
        showPage: String, tagId: String
    ) {
        val bundle = bundleOf(
            "showPage" to showPage,
            "tagId" to tagId,
        )
        navController.navigate(R.id.nav_reference_books,bundle)
    }

    /**
     * createDss defaults to false and is always put in the bundle.
     */
    fun navigateToNoteBooksFragment(createDss : Boolean = false) {
        val bundle = bundleOf(
            "createDss" to createDss,
        )
        navController.navigate(R.id.nav_notebooks,bundle)
    }

    /**
     * Target of the four DSS launch values and of navigateToTopFragmentAndGoToDssPage.
     */
    fun navigateToDssListStudentFragment(){
        navController.navigate(R.id.nav_dss_list_student)
    }

    /**
     * The bundle is built first, but navigation happens only when the study-material show status
     * is 'Y'; otherwise the restriction dialog appears and the bundle is dropped.
     */
    fun navigateToNotesFragment(showNotes: Boolean, tagId: String) {
        val bundle = bundleOf(
            "showNotes" to showNotes,
            "tagId" to tagId,
        )
        if(SessionManager.getStudentStudyMaterialShowStatus(this) == "Y") {
            navController.navigate(R.id.nav_notes, bundle)
        }else{
            ModuleAlertDialog.showJustOkDialog(this@StudentDashboardActivity,"Cannot watch study material.","Restricted from Section In-charge. Try after some time.") {}
        }
    }

    /**
     * Same destination as navigateToQuestionBankmenuFragment.
     */
    fun navigateToQuestionBankFragment(){
        navController.navigate(R.id.nav_question_bank_menu_student)
    }

    fun navigateToStandardsFragment() {
        navController.navigate(R.id.nav_standards)
    }

    fun navigateToPracticeStandardsFragment() {
        navController.navigate(R.id.nav_practice_standards)
    }

    fun navigateToOverviewDailyTeachingFragment() {
        navController.navigate(R.id.nav_daily_overview_student_daily_teaching)
    }

    fun navigateToOverviewDailyFragment() {
        navController.navigate(R.id.nav_daily_overview_student)
    }

    fun navigateToOverviewDailyExamsFragment() {
        navController.navigate(R.id.nav_daily_overview_student_daily_exams)
    }

    fun navigateToOverviewDPPFragment() {
        navController.navigate(R.id.nav_daily_overview_student_daily_dpp)
    }

    /**
     * Opens RenewSubscription on top of this activity with the user master id as a string and
     * isBeforeEnd; with no network only a toast appears.
     */
    fun navigateToRenewSubscription(isBeforeEnd : Boolean){
        val isNwAvBl =
            Utils.isNetworkAvailable(this@StudentDashboardActivity)
        if (isNwAvBl) {
            val studentAllLoginInfo = SessionManager.getStudentAllLoginInfo(this@StudentDashboardActivity)
            val intent = Intent(this@StudentDashboardActivity, RenewSubscription::class.java)
            intent.putExtra("userMasterId",studentAllLoginInfo.userMasterId.toString())
            intent.putExtra("isBeforeEnd",isBeforeEnd)
            this@StudentDashboardActivity.startActivity(intent)
        } else {
            Utils.showToast(
                this@StudentDashboardActivity,
                getString(R.string.no_network_found)
            )
        }
    }
    /**
     * Same extras as navigateToRenewSubscription, but CLEAR_TASK finishes this activity and the
     * rest of its task, so back from RenewSubscription does not return here.
     */
    fun navigateToRenewSubscriptionClearAllStacks(isBeforeEnd: Boolean) {
        val isNwAvBl =
            Utils.isNetworkAvailable(this@StudentDashboardActivity)
        if (isNwAvBl) {
            val studentAllLoginInfo = SessionManager.getStudentAllLoginInfo(
                this@StudentDashboardActivity
            )
            val intent = Intent(this@StudentDashboardActivity, RenewSubscription::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("userMasterId", studentAllLoginInfo.userMasterId.toString())
            intent.putExtra("isBeforeEnd", isBeforeEnd)
            this@StudentDashboardActivity.startActivity(intent)
        } else {
            Utils.showToast(
                this@StudentDashboardActivity,
                getString(R.string.no_network_found)
            )
        }
    }
    /**
     * Payments history and upgrade each start their activity with the user master id, after the
     * same network check.
     */
    fun navigateToPaymentsHistory(){
        val isNwAvBl =
            Utils.isNetworkAvailable(this@StudentDashboardActivity)
        if (isNwAvBl) {
            val studentAllLoginInfo = SessionManager.getStudentAllLoginInfo(this@StudentDashboardActivity)
            val intent = Intent(this@StudentDashboardActivity, PaymentsHistory::class.java)
            intent.putExtra("userMasterId",studentAllLoginInfo.userMasterId.toString())
            this@StudentDashboardActivity.startActivity(intent)
        } else {
            Utils.showToast(
                this@StudentDashboardActivity,
                getString(R.string.no_network_found)
            )
        }
    }
    fun navigateToUpgradeSubscription(){
        val isNwAvBl = Utils.isNetworkAvailable(this@StudentDashboardActivity)
        if (isNwAvBl) {
            val studentAllLoginInfo = SessionManager.getStudentAllLoginInfo(this@StudentDashboardActivity)
            val intent = Intent(this@StudentDashboardActivity, UpgradeSubscription::class.java)
            intent.putExtra("userMasterId",studentAllLoginInfo.userMasterId.toString())
            this@StudentDashboardActivity.startActivity(intent)
        }else{
            Utils.showToast(this@StudentDashboardActivity, this@StudentDashboardActivity.getString(
                R.string.no_network_found))
        }
    }
    /**
     * Target of the drawer's online-class entry and of the 'OC' launch value; no network check
     * here.
     */
    fun navigateToOnlineClassListStudentFragment(){
        navController.navigate(R.id.nav_online_class_list_student)
    }
    fun navigateToQBankChaptersFragment() {
        navController.navigate(R.id.nav_question_bank_chapters)
    }

    fun navigateToQBankChaptersPracticeFragment() {
        navController.navigate(R.id.nav_question_bank_chapters_practice)
    }


    fun navigateToQBankDetailsInfoFragment() {
        navController.navigate(R.id.nav_question_bank_details_info)
    }

    fun navigateToQBankDetailsInfoPracticeFragment() {
        navController.navigate(R.id.nav_question_bank_details_info_practice)
    }

    fun navigateToQBankShowQuestionsFragment() {
        navController.navigate(R.id.nav_question_bank_show_questions)
    }

    fun navigateToQBankShowQuestionsPracticeFragment() {
        navController.navigate(R.id.nav_question_bank_show_questions_practice)
    }

    /**
     * showVideos and tagId go to nav_video without the study-material check that
     * navigateToVideosFragmentByTeacher applies.
     */
    fun navigateToVideosFragment(showVideos: Boolean, tagId: String) {
        val bundle = bundleOf(
            "showVideos" to showVideos,
            "tagId" to tagId,
        )
        navController.navigate(R.id.nav_video,bundle)
    }

    fun navigateToDPPFragment(isManual: String) {
        val bundle = bundleOf(
            "isManual" to isManual
        )
        navController.navigate(R.id.nav_dpp_manual_and_random, bundle)
    }

    fun navigateToVideosFragmentByTeacher(showVideos: Boolean, tagId: String) {
        val bundle = bundleOf(
            "showVideos" to showVideos,
            "tagId" to tagId,
        )
        // Navigates to the teacher-video destination only when the study-material show status is
        // 'Y'; the drawer calls this with false and an empty tag.
        if(SessionManager.getStudentStudyMaterialShowStatus(this@StudentDashboardActivity) == "Y") {
            navController.navigate(R.id.nav_teacher_video_for_student_login, bundle)
        }else{
            ModuleAlertDialog.showJustOkDialog(this@StudentDashboardActivity,"Cannot watch study material.","Restricted from Section In-charge. Try after some time.") {}
        }
    }

    fun navigateToBaselineExamFragment(showPage: String, gradeId: String, subjectId: String) {
        val bundle = bundleOf(
            "showPage" to showPage,
            "gradeId" to gradeId,
            "subjectId" to subjectId,
        )
        navController.navigate(R.id.nav_baseline_exam,bundle)
    }

    fun navigateToVideosByLessonFragment() {
        navController.navigate(R.id.nav_videos_student_by_lesson)
    }

    fun navigateToQuestionBankmenuFragment() {
        navController.navigate(R.id.nav_question_bank_menu_student)
    }

    /**
     * The object is serialized with Gson into a JSON string under 'data', so the destination
     * receives text rather than the object.
     */
    fun navigateToQuestionBankTopicAndSubtopicFragment(state: LessonsQuestionBankWithDetails) {
        val bundle = bundleOf(
            "data" to Gson().toJson(state),
        )
        navController.navigate(R.id.nav_competitive_exam_question_bank_student_topic_and_subtopic,bundle)
    }

    /**
     * Each list becomes its own JSON string, with lesson id, name and structure type passed
     * alongside; the lessons list is also logged as JSON before sending.
     */
    fun navigateToQuestionBankTopicAndSubtopicFragmentTextBook(
        syllStrucType: String,
        allContentQ : List<ResponseQuestionBankItem>,
        allContent: List<Lessons>,
        lessonId: String,
        lessonName: String,
        allContentQIns : List<ResponseQuestionBankInstituteItem>,
        allContentQSec : List<ResponseQuestionBankSectionItem>
    ) {
        Utils.log("asdf1",":${Gson().toJson(allContent)}")
        val bundle = bundleOf(
            "allContentQ" to Gson().toJson(allContentQ),
            "allContentQIns" to Gson().toJson(allContentQIns),
            "allContentQSec" to Gson().toJson(allContentQSec),
            "allContent" to Gson().toJson(allContent),
            "lessonId" to lessonId,
            "lessonName" to lessonName,
            "syllStrucType" to syllStrucType,
        )
        navController.navigate(R.id.nav_text_book_question_bank_student_topic_and_subtopic,bundle)
    }
    /**
     * Same destination as the method above, with no arguments.
     */
    fun navigateToQuestionBankTopicAndSubtopicFragmentTextBookTwo() {
        navController.navigate(R.id.nav_text_book_question_bank_student_topic_and_subtopic)
    }

    fun navigateToQuestionBankTopicAndSubtopicFragmentCompetitive() {
        navController.navigate(R.id.nav_competitive_exam_question_bank_student_topic_and_subtopic)
    }

    fun navigateToCompetitiveExamQuestionBankFragment(){
        navController.navigate(R.id.nav_competitive_exam_question_bank_student)
    }

    fun navigateToVideosMenuFragment() {
        navController.navigate(R.id.nav_videos_student_menu)
    }

    fun navigateToNavDpp() {
        navController.navigate(R.id.nav_dpp)
    }
    /**
     * Same network rule as the drawer's Profile item.
     */
    fun navigateToProfile() {
        val isNwAvBl =
            Utils.isNetworkAvailable(this@StudentDashboardActivity)
        if (isNwAvBl) {
            navController.navigate(R.id.nav_profile)
        } else {
            Utils.showToast(
                this@StudentDashboardActivity,
                this@StudentDashboardActivity.getString(R.string.no_network_found)
            )
        }
    }

    /**
     * Parents go to the exam calendar only with a network and without showTabByDefault; students
     * go to nav_exam with it and no network check. Callers in this file pass 'upcoming'.
     */
    fun navigateToExamsFragment(showTabByDefault: String){
        val bundle = bundleOf(
            "showTabByDefault" to showTabByDefault,
        )
        val isParent = SessionManager.getParentStatusIfLoggedInAsParent(this)
        if(isParent){
            val isNwAvBl =
                Utils.isNetworkAvailable(this@StudentDashboardActivity)
            if (isNwAvBl) {
                navController.navigate(R.id.nav_exam_calendar)
            } else {
                Utils.showToast(
                    this@StudentDashboardActivity,
                    this@StudentDashboardActivity.getString(R.string.no_network_found)
                )
            }
        }else{
            navController.navigate(R.id.nav_exam,bundle)
        }
    }

    /**
     * Unlike the drawer entries for homework, sync results and my class, these helpers skip the
     * network check.
     */
    fun navigatetoHomeworkFragment(){
        navController.navigate(R.id.nav_homework)
    }

    fun navigatetoSyncResultsFragment(){
        navController.navigate(R.id.nav_sync_results)
    }

    fun navigatetoMyClassFragment(){
        navController.navigate(R.id.nav_my_class)
    }

    fun navigatetoDSSFragment(){
        navController.navigate(R.id.nav_dss_student)
    }

    /**
     * responseStr and isOffline are forwarded unchanged to nav_exam_info.
     */
    fun navigateToExamInfoFragment(responseStr: String, isOffline : Boolean){
        val bundle = bundleOf(
            "responseStr" to responseStr,
            "isOffline" to isOffline,
        )
        navController.navigate(R.id.nav_exam_info,bundle)
    }

    /**
     * Opens nav_results; also the target of the 'exam_result' launch value.
     */
    fun navigateToExamResultsShowFragment(){
        navController.navigate(R.id.nav_results)
    }

    /**
     * Target of the 'SA' launch value.
     */
    fun navigateToAnnouncementFragment(){
        navController.navigate(R.id.nav_announcements)
    }

    fun navigateToAnnouncementHostelFragment(){
        navController.navigate(R.id.nav_announcements_hostel)
    }
    fun navigateToStudyMaterialQuestionBankStudentFragment(){
        navController.navigate(R.id.nav_study_material_question_bank_student)
    }

    fun navigateToExamOngoingFragment(){
        navController.navigate(R.id.nav_exam_ongoing)
    }
    fun navigateToContentBookVideosFragment(){
        navController.navigate(R.id.nav_content_book_videos_student)
    }
    fun navigateToStudyMaterialContentBookTopicAndSubtopicPage(createDss : Boolean = false){
        val bundle = bundleOf(
            "createDss" to createDss,
        )
        navController.navigate(R.id.nav_content_book_topic_and_subtopic,bundle)
    }

    /**
     * On a top-level destination navigateUp opens the drawer, elsewhere it pops; if the
     * NavController cannot handle it, the default up handling runs.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * Shows the blocking overlay with a spinning indicator.
     */
    fun showLoadingView() {
        binding.appBarStudentDashboard.contentStudentDashboard.loadingView.pI.isIndeterminate = true
        binding.appBarStudentDashboard.contentStudentDashboard.loadingView.cl.visibility = View.VISIBLE
    }

    /**
     * Also resets the indicator to indeterminate, so the next showLoadingView never inherits
     * determinate progress.
     */
    fun hideLoadingView() {
        binding.appBarStudentDashboard.contentStudentDashboard.loadingView.pI.isIndeterminate = true
        binding.appBarStudentDashboard.contentStudentDashboard.loadingView.cl.visibility = View.GONE
    }
    /**
     * Switches the indicator to determinate, shows the overlay and sets progress, which is read
     * against the indicator's maximum.
     */
    fun showLoadingViewDeterminate(progress : Int) {
        binding.appBarStudentDashboard.contentStudentDashboard.loadingView.pI.isIndeterminate = false
        binding.appBarStudentDashboard.contentStudentDashboard.loadingView.cl.visibility = View.VISIBLE
        binding.appBarStudentDashboard.contentStudentDashboard.loadingView.pI.progress = progress
    }
    /**
     * Same loading steps as in onCreate, for refreshing the header picture after it changes in the
     * session.
     */
    fun setNavBarProfilePhoto(){
        val navView: NavigationView = binding.navView
        val navViewIv = navView.getHeaderView(0).findViewById<ImageView>(R.id.imageView)
        val picUrl = SessionManager.getUserProfilePic(this@StudentDashboardActivity)
        Glide.with(this@StudentDashboardActivity)
            .load(picUrl) // Load the Uri into the ImageView
            .placeholder(R.drawable.account_circle_lt) // Placeholder image (optional)
            .transform(CircleCrop()) // Apply circular transformation
            .into(navViewIv)
    }
    /**
     * Pops back to Home, keeping it; if Home is not on the back stack the pop leaves the current
     * destination in place, so Home is navigated to. The DSS list is then pushed on top, so back
     * from it lands on Home.
     */
    fun navigateToTopFragmentAndGoToDssPage() {
            navController.popBackStack(R.id.nav_home, false)

            // Navigate to R.id.nav_home
            val currentFragmentId = navController.currentDestination?.id
            if (currentFragmentId != R.id.nav_home) {
                navController.navigate(R.id.nav_home)
            }
        navigateToDssListStudentFragment()
    }

    /**
     * Trace on Home: after arrival the count is 2; the first press makes it 1 and shows the
     * press-again toast; the second makes it 0 and performs the default back. Further presses at 0
     * do nothing until Home is reached again. Elsewhere back is always the default.
     */
    override fun onBackPressed() {
        if(isDestinationHomeFragment){
            if(backPressCount == 2){
                backPressCount--
                Utils.showToast(this, this.getString(R.string.press_back_again_to_exit))
            }else if(backPressCount == 1){
                backPressCount--
                super.onBackPressed()
            }
        }else{
            super.onBackPressed()
        }
    }

    /**
     * On Android 13 and later every resume requires the notification permission; without it a
     * non-cancelable dialog offers only logout and the update check below is skipped by the
     * return.
     */
    override fun onResume() {
        super.onResume()
        if(notiPerm.isNotBlank()){
            if (!EasyPermissions.hasPermissions(this, notiPerm)) {
                ModuleAlertDialog.showJustOkDialogNotCancelable(
                    this,
                    "Alert!",
                    "Some permissions are not given. Please login again."
                ){
                    doLogoutFromViewModel()
                }
                return
            }
        }
        // DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS means an immediate update was begun earlier;
        // restarting the flow brings its screen back when the app returns to the foreground.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // If an in-app update is already running, resume the update.
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    activityResultLauncher,
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                )
            }
        }
    }

    /**
     * Public entry for logout without the confirmation dialog or network check; the result is
     * handled by the logoutResponse observer like the drawer logout.
     */
    fun doLogoutFromViewModel(){
        viewModel.logout(this@StudentDashboardActivity)
    }

    /**
     * Payment results arrive at the activity; they are forwarded only when the fragment on screen
     * is a DssStudentListFragment and are dropped otherwise.
     */
    override fun onPaymentSuccess(razorpayPaymentId: String?, paymentData: PaymentData?) {
        Utils.log("sfsdf",":onpaymentsuccess")
        val curFrag =
            this@StudentDashboardActivity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_student_dashboard)
        var childFrag: Fragment? = null
        if (curFrag is NavHostFragment) {
            childFrag = curFrag.childFragmentManager.fragments.firstOrNull()
            // Access or manipulate the child fragment here
            if (childFrag is DssStudentListFragment){
                childFrag.onPaymentSuccess(razorpayPaymentId, paymentData)
            }
        }
    }

    /**
     * Same routing as onPaymentSuccess, passing the error code, message and data through.
     */
    override fun onPaymentError(errorCode: Int, error: String?, paymentData: PaymentData?) {
        Utils.log("sfsdf",":onpaymenterror"+error)
        val curFrag =
            this@StudentDashboardActivity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_student_dashboard)
        var childFrag: Fragment? = null
        if (curFrag is NavHostFragment) {
            childFrag = curFrag.childFragmentManager.fragments.firstOrNull()
            // Access or manipulate the child fragment here
            if (childFrag is DssStudentListFragment){
                childFrag.onPaymentError(errorCode, error, paymentData)
            }
        }
    }
    /**
     * Underscores become spaces both on screen and in the stored name, e.g. 'ANNUAL_PLAN' shows
     * 'Subscription: ANNUAL PLAN'; non-institute students with a stored end date also get
     * '(Expires in: N days)'.
     */
    fun setSideMenuSubName(subName : String){
        val navView: NavigationView = binding.navView
        val navViewTvsubscription = navView.getHeaderView(0).findViewById<TextView>(R.id.subscriptionType)
        navViewTvsubscription.text = "Subscription: ${subName.replace("_", " ")}"
        SessionManager.saveSubscriptionName(this@StudentDashboardActivity,subName.replace("_", " "))
        if(SessionManager.getAppRegisteredStudentSubscriptionType(this@StudentDashboardActivity) != Constants.SubscriptionType.INSTITUTE_REGISTERED.value){
            val subscriptionEndDate = SessionManager.getSubscriptionEndDate(this@StudentDashboardActivity)
            if(subscriptionEndDate != ""){
                val daysLeft = Utils.daysLeft(subscriptionEndDate.toString())
                navViewTvsubscription.text = navViewTvsubscription.text.toString() +" "+"(Expires in: $daysLeft days)"
            }
        }
    }
    /**
     * Rebuilds the whole drawer from feature id strings: Home first, one item per recognized id in
     * list order, Logout last. All items share order 0, so they appear in the order added. Unknown
     * ids are ignored, repeated ids add repeated items, and parents never get search, study
     * resources, teacher notes or videos, DPP, DSS, sync results or password.
     */
    fun makeSideMenusShowOrHide(menuList : List<String>){
        Utils.log("r4r4r4L",":$menuList")
        val navView: NavigationView = binding.navView
        val menu = navView.menu

        // Clearing removes the inflated items, so only what this method adds remains.
        menu.clear()


        menu.add(0, R.id.nav_home, 0, getString(R.string.menu_home)).setIcon(R.drawable.home_new)

        for (menuId in menuList) {
            when (menuId) {
                Constants.SideMenuIds.PROFILE.value -> {
                    menu.add(0, R.id.nav_profile, 0, getString(R.string.profile)).setIcon(R.drawable.profile_new)
                }
                // Renew appears only with a stored end date 30 or fewer days away, an ended one
                // included, e.g. 30 shows it and 31 does not; with no end date an alert is shown
                // instead, once per rebuild.
                Constants.SideMenuIds.RENEW_SUBSCRIPTION.value -> {
                    val subscriptionEndDate = SessionManager.getSubscriptionEndDate(this@StudentDashboardActivity)
                    if(subscriptionEndDate != ""){
                        val days = Utils.daysLeft(subscriptionEndDate.toString())
                        if(days <= 30){
                            menu.add(0, R.id.nav_renew_subscription, 0, getString(R.string.renew_subscription)).setIcon(R.drawable.renewal)
                        }
                    }else{
                        ModuleAlertDialog.showJustOkDialog(
                            this@StudentDashboardActivity,
                            this@StudentDashboardActivity.getString(R.string.alert),
                            this@StudentDashboardActivity.getString(R.string.no_subscription_end_date_associated_with_this_user)
                        ) {}
                    }
                }
                Constants.SideMenuIds.UPGRADE_SUBSCRIPTION.value -> {
                    menu.add(0, R.id.nav_upgrade_subscription, 0, getString(R.string.upgrade_subscription)).setIcon(R.drawable.upgrade_subscription)
                }
                Constants.SideMenuIds.PAYMENTS_HISTORY.value -> {
                    menu.add(0, R.id.nav_payments_history, 0, getString(R.string.payments_history)).setIcon(R.drawable.payments_history)
                }
                Constants.SideMenuIds.SEARCH.value -> {
                    if(!SessionManager.getParentStatusIfLoggedInAsParent(this@StudentDashboardActivity)){
                        menu.add(0, R.id.nav_search, 0, getString(R.string.search)).setIcon(R.drawable.search)
                    }
                }
                Constants.SideMenuIds.MY_CLASS.value -> {
                    menu.add(0, R.id.nav_my_class, 0, getString(R.string.my_class)).setIcon(R.drawable.my_class)
                }
                Constants.SideMenuIds.HOMEWORK.value -> {
                    menu.add(0, R.id.nav_homework, 0, getString(R.string.homework)).setIcon(R.drawable.homework)
                }
                Constants.SideMenuIds.DAY_OVERVIEW.value -> {
                    menu.add(0, R.id.nav_daily_overview_student, 0, getString(R.string.day_overview)).setIcon(R.drawable.day_overview)
                }
                Constants.SideMenuIds.DAILY_ACTIVITY.value -> {
                    menu.add(0, R.id.nav_daily_activity_student, 0, getString(R.string.daily_activity)).setIcon(R.drawable.daily_activity)
                }
                Constants.SideMenuIds.DAILY_PRESENTY.value -> {
                    menu.add(0, R.id.nav_daily_presenty_student_calendar, 0, getString(R.string.daily_presenty)).setIcon(R.drawable.daily_presenty)
                }
                Constants.SideMenuIds.STUDY_RESOURCES.value -> {
                    if(!SessionManager.getParentStatusIfLoggedInAsParent(this@StudentDashboardActivity)){
                        menu.add(0, R.id.nav_study_material_student, 0, getString(R.string.study_resources)).setIcon(R.drawable.study_resources)
                    }
                }
                Constants.SideMenuIds.TEACHER_NOTES.value -> {
                    if(!SessionManager.getParentStatusIfLoggedInAsParent(this@StudentDashboardActivity)){
                        menu.add(0, R.id.nav_notes, 0, getString(R.string.teacher_notes)).setIcon(R.drawable.teacher_notes)
                    }
                }
                Constants.SideMenuIds.TEACHER_VIDEOS.value -> {
                    if(!SessionManager.getParentStatusIfLoggedInAsParent(this@StudentDashboardActivity)){
                        menu.add(0, R.id.nav_teacher_video_for_student_login, 0, getString(R.string.teacher_videos)).setIcon(R.drawable.teacher_video)
                    }
                }
                Constants.SideMenuIds.ANNOUNCEMENTS.value -> {
                    menu.add(0, R.id.nav_announcements, 0, getString(R.string.announcements)).setIcon(R.drawable.announcements)
                }
                Constants.SideMenuIds.HOSTEL_ANNOUNCEMENTS.value -> {
                    menu.add(0, R.id.nav_announcements_hostel, 0, getString(R.string.hostel_announcements)).setIcon(R.drawable.hostel_announcements)
                }
                Constants.SideMenuIds.DPP.value -> {
                    if(!SessionManager.getParentStatusIfLoggedInAsParent(this@StudentDashboardActivity)){
                        menu.add(0, R.id.nav_dpp, 0, getString(R.string.daily_practice_paper)).setIcon(R.drawable.daily_practice_paper)
                    }
                }
                Constants.SideMenuIds.DSS.value -> {
                    if(!SessionManager.getParentStatusIfLoggedInAsParent(this@StudentDashboardActivity)){
                        menu.add(0, R.id.nav_dss_student, 0, getString(R.string.doubt_solving_session)).setIcon(R.drawable.doubt_solving_session)
                    }
                }
                Constants.SideMenuIds.EXAM_SCHEDULE.value -> {
                    menu.add(0, R.id.nav_exam, 0, getString(R.string.exam_schedule)).setIcon(R.drawable.exam_new)
                }
                Constants.SideMenuIds.RESULTS.value -> {
                    menu.add(0, R.id.nav_results, 0, getString(R.string.results)).setIcon(R.drawable.results_new)
                }
                Constants.SideMenuIds.SYNC_RESULTS.value -> {
                    if(!SessionManager.getParentStatusIfLoggedInAsParent(this@StudentDashboardActivity)){
                        menu.add(0, R.id.nav_sync_results, 0, getString(R.string.sync_results)).setIcon(R.drawable.sync_results)
                    }
                }
                Constants.SideMenuIds.ABOUT_US.value -> {
                    menu.add(0, R.id.nav_about_us, 0, getString(R.string.about_us)).setIcon(R.drawable.about_us_new)
                }
                Constants.SideMenuIds.PRIVACY_POLICY.value -> {
                    menu.add(0, R.id.nav_student_privacy, 0, getString(R.string.privacy_policy)).setIcon(R.drawable.privacy_policy)
                }
                Constants.SideMenuIds.DISCLAIMER.value -> {
                    menu.add(0, R.id.nav_student_disclaimer, 0, getString(R.string.disclaimer)).setIcon(R.drawable.disclaimer)
                }
                Constants.SideMenuIds.UPDATE_PASSWORD.value -> {
                    if(!SessionManager.getParentStatusIfLoggedInAsParent(this@StudentDashboardActivity)){
                        menu.add(0, R.id.nav_student_change_password, 0, getString(R.string.update_password)).setIcon(R.drawable.update_password)
                    }
                }
                Constants.SideMenuIds.ONLINE_CLASS.value -> {
                    menu.add(0, R.id.nav_online_class_list_student, 0, getString(R.string.online_class_list)).setIcon(R.drawable.online_class_new_two)
                }
                else -> {}
            }
        }
        // Logout is always last, and nav_exit is a top-level destination in appBarConfiguration.
        menu.add(0, R.id.nav_exit, 0, getString(R.string.logout)).setIcon(R.drawable.logout_new)
    }
}
