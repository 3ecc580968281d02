/*
 * Hosts the teacher side of the app in one activity, where a navigation graph, a side drawer and a
 * bottom bar switch between the teacher screens, and the toolbar's title and height follow the
 * current destination. onCreate wires things in a set order: network watcher, toolbar, navigation
 * listeners, drawer header from SessionManager, an optional start page from the intent's goToPage
 * extra, observers for the logout and profile LiveData, and finally the in-app update check.
 * Hosted fragments call back into the public navigateTo… helpers, which hand arguments over as
 * bundles, and into showLoadingView and hideLoadingView for the shared overlay. Most navigation
 * first checks connectivity, and a lost network can relaunch the whole task. onResume relies on
 * the update manager and result launcher that onCreate has set up.
 */
package com.solrerel.ui.teacher_dashboard.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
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
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.gson.Gson
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankInstituteItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankSectionItem
import com.solrerel.databinding.ActivityTeacherDashboardBinding
import com.solrerel.ui.login.LoginActivity
import com.solrerel.ui.teacher_dashboard.ui.home_teacher.HomeFragmentTeacher
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.Lessons
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import com.vmadalin.easypermissions.EasyPermissions
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point; fragments hosted here that use Hilt injection require their host activity to
 * be an entry point as well.
 */
@AndroidEntryPoint
class TeacherDashboardActivity : Hilt_TeacherDashboardActivity() {

    /**
     * Assigned at the start of onCreate, before any other member uses it; it is public so hosted
     * fragments can reach the app bar and loading views through it, and reading it before onCreate
     * throws.
     */
    lateinit var binding: ActivityTeacherDashboardBinding

    /**
     * Built in onCreate with home and exit as the top-level destinations; onSupportNavigateUp
     * reuses it so that Up on those screens opens the drawer instead of popping.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Controller of the nav host fragment. Every navigateTo… helper and both menus route through
     * it, so it must be set in onCreate before any helper is called.
     */
    lateinit var navController: NavController

    /**
     * Scoped to this activity. Its logoutResponse and profiles LiveData are observed in onCreate,
     * and they drive the loading overlay, logout and profile switching.
     */
    private val viewModel : TeacherDashboardViewModel by viewModels()

    /**
     * True only while home is the current destination; onBackPressed uses it to limit the
     * press-twice-to-exit rule to that screen.
     */
    private var isDestinationHomeFragment = false
    /**
     * Back-press budget on home. It is reset to 2 each time home becomes current, and
     * onBackPressed counts it down to 0.
     */
    private var backPressCount = 0

    private val locPerm = Manifest.permission.ACCESS_FINE_LOCATION
    /**
     * POST_NOTIFICATIONS exists only from API 33. Below that the value is blank, and onResume then
     * skips the permission check entirely.
     */
    private val notiPerm = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.POST_NOTIFICATIONS else ""

    private val locPermB = if (Build.VERSION.SDK_INT >= 29) Manifest.permission.ACCESS_BACKGROUND_LOCATION else ""
    private val fslPerm = if (Build.VERSION.SDK_INT >= 34) Manifest.permission.FOREGROUND_SERVICE_LOCATION else ""


    ////////////////////////////////////////////////////////////
    //network

    private lateinit var connectivityManager: ConnectivityManager
    /**
     * Registered in onCreate and unregistered in onDestroy. The two calls must stay paired,
     * because onDestroy unregisters without checking whether registration happened.
     */
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback

    /**
     * Removes the callback registered in onCreate, so a destroyed instance receives no more onLost
     * calls; a relaunch already posted to the handler still runs its check.
     */
    override fun onDestroy() {
        super.onDestroy()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    /**
     * Updates the unread badge on the toolbar. The text is always rewritten, but the badge is
     * visible only for counts above zero: 3 shows "3", while 0 or a negative count hides it.
     */
    fun setNotiCounter(count : Int) {
        binding.appBarTeacherDashboard.notiCounterTv.text = count.toString()
        binding.appBarTeacherDashboard.notiCounterTv.visibility = if(count > 0) View.VISIBLE  else  View.GONE
    }

    ////////////////////////////////////////////////////////////
    //inapp update

    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Registered once, inside checkAndPerformInAppUpdate during onCreate. Both the first update
     * request and the resume in onResume start the Play update flow through this launcher.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>

    /**
     * Order matters here. The binding must be inflated and set as content before findNavController
     * and the header lookups run. The update launcher is registered last, but still inside
     * onCreate, because registerForActivityResult is not allowed once the activity is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeacherDashboardBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        ////////////////////////////////////////////////////////////
        //network

       	connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Only onLost does any work. onAvailable just calls the base class, so regaining a network
        // restores nothing here by itself.
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
            }

            override fun onLost(network: Network) {
                super.onLost(network)

                // The check is posted to the main looper, so the connectivity recheck and any
                // relaunch run on the UI thread rather than on the thread that delivered onLost.
                val handler = Handler(Looper.getMainLooper())
                // After 2000 ms (2 s), if no network is available by then, the dashboard is
                // relaunched with NEW_TASK | CLEAR_TASK. That clears the whole task, so the back
                // stack and any half-filled screen are discarded and onCreate runs again.
                handler.postDelayed(
                    {
                        if (!Utils.isNetworkAvailable(this@TeacherDashboardActivity)) {
                            val intent = Intent(applicationContext, TeacherDashboardActivity::class.java)
                            // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with
                            // FLAG_ACTIVITY_NEW_TASK, which is why both flags are set on the new
                            // intent.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                        }
                    },
                    2000
                )

                // The toast is shown at once; the relaunch, if still offline, follows 2 s later.
                Utils.showToast(this@TeacherDashboardActivity, ContextCompat.getString(this@TeacherDashboardActivity, R.string.no_network_found))
            }
        }
        // The request has no extra settings, and onLost fires for each matching network that
        // drops. The delayed handler therefore checks overall connectivity again instead of acting
        // on the single loss: losing Wi-Fi while mobile data stays up causes no relaunch.
        val networkRequest = NetworkRequest.Builder().build()
        // Runs in every onCreate, including the relaunch after a lost network; onDestroy of the
        // old instance removes that instance's callback.
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)

        // The layout's toolbar becomes the action bar. Its built-in title is hidden because
        // setToolbarTitle writes into customTitleTv instead.
        setSupportActionBar(binding.appBarTeacherDashboard.toolbar)
        // setSupportActionBar has just run, so supportActionBar is non-null at this point.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        val drawerLayout: DrawerLayout = binding.drawerLayout
        val navView: NavigationView = binding.navView
        // A null tint list turns off tinting, so every drawer icon keeps its own colours.
        navView.itemIconTintList = null

        // Looks up the controller by the nav host's view id, which works only after setContentView
        // above.
        navController = findNavController(R.id.nav_host_fragment_content_teacher_dashboard)
        // Only the drawer entry is hidden; the practice test destination stays reachable through
        // navigateToPracticeTestTeacherFragment.
        navView.menu.findItem(R.id.nav_practice_test).isVisible = false
        navView.menu.findItem(R.id.nav_online_class_menu).isVisible = false
        navView.menu.findItem(R.id.nav_online_class_menu).isVisible = true

        // Runs on every destination change, including the start destination. It hides any loading
        // overlay left by the previous screen, logs the destination, shows the notification button
        // on home only, rewrites the toolbar title and syncs the bottom bar.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            hideLoadingView()

            // getResourceName returns the full package:type/name form of the destination id; it is
            // used only for the log line below.
            val name =
                this@TeacherDashboardActivity.resources.getResourceName(destination.id)
            Utils.log(
                "FragmentLogging",
                "Current Fragment Package: $name"
            )

            // Entering home always refills the back-press budget to 2, so the exit toast appears
            // again after the user returns from any other screen.
            if (destination.id == R.id.nav_home_teacher) {
                backPressCount = 2
                isDestinationHomeFragment = true
                binding.appBarTeacherDashboard.notiBtn.visibility = View.VISIBLE
            } else {

                isDestinationHomeFragment = false
                binding.appBarTeacherDashboard.notiBtn.visibility = View.GONE
            }
            // The listener is replaced on every destination change. Clicks are possible only while
            // the button is visible, which is on home.
            binding.appBarTeacherDashboard.notiBtn.setOnClickListener {
                val navHostFragment =
                    supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_teacher_dashboard)
                // The nav host keeps the current screen as its first child fragment. If that
                // fragment is not HomeFragmentTeacher, or the host is not found, the click does
                // nothing.
                val currentFragment: Fragment? =
                    (navHostFragment as? NavHostFragment)?.childFragmentManager?.fragments?.firstOrNull()
                if (currentFragment is HomeFragmentTeacher) {
                    currentFragment.showAnnouncementsPopup()
                }
            }


            // Maps each destination to its toolbar title. Several destinations share one string,
            // some get an empty title, and any id not listed falls back to the home string, which
            // setToolbarTitle treats as the home layout with the logo and the tall toolbar.
            val titlee = when (destination.id) {
                R.id.nav_home_teacher -> getString(R.string.menu_home)

                R.id.nav_class -> getString(R.string.class_)

                R.id.nav_assignment_view_teacher -> getString(R.string.assignment)
                R.id.nav_daily_assignments_add -> getString(R.string.give_daily_assignment)
                R.id.nav_daily_overview_teacher -> getString(R.string.day_overview)
                R.id.nav_daily_assignments -> getString(R.string.daily_assignments)
                R.id.nav_daily_teaching -> getString(R.string.daily_teaching)
                R.id.nav_class_plan -> getString(R.string.all_class_plan)

                R.id.nav_practice_test -> getString(R.string.practice_test)
                R.id.nav_create_practice_test_random -> getString(R.string.practice_test)
                R.id.nav_practice_test_manual -> getString(R.string.practice_test)
                R.id.nav_exam_menu -> getString(R.string.exam)
                R.id.nav_exam_track_teacher -> getString(R.string.track_exam)
                R.id.nav_create_exam -> getString(R.string.create_exam)
                R.id.nav_create_exam_manual -> getString(R.string.exam)
                R.id.nav_create_exam_random -> getString(R.string.exam)
                R.id.nav_create_exam_upload -> getString(R.string.exam)
                R.id.nav_exam_schedule_teacher -> getString(R.string.exam_schedule)
                R.id.nav_exam_assign_teacher -> getString(R.string.assign_exam)
                R.id.nav_assign_exam_list_teacher -> getString(R.string.assign_exam_list)
                R.id.nav_exam_info -> getString(R.string.exam_info)
                R.id.nav_exam_info_teacher -> getString(R.string.exam_info)
                R.id.nav_exam_results_teacher -> getString(R.string.exams_results)
                R.id.nav_pdf_exam_list_teacher -> getString(R.string.pdf_exams)
                R.id.nav_pdf_exam_evaluate_teacher -> getString(R.string.evaluate_pdf_exam)
                R.id.nav_study_material_teacher_content -> getString(R.string.content_books)
                // An empty title does not match the home string, so these destinations get the
                // short toolbar with a blank title text.
                R.id.nav_teacher_ref_books -> ""
                R.id.nav_content_book_videos -> getString(R.string.videos)
                R.id.nav_study_material_teacher_pdf -> ""
                R.id.nav_study_material_question_bank_teacher -> getString(R.string.question_bank)
                R.id.nav_study_material_question_bank_teacher_update_difficulty -> getString(R.string.update_question_level)
                R.id.nav_study_material_content_book_topic_and_subtopic -> getString(R.string.content_books)
                R.id.nav_text_book_question_bank_book_topic_and_subtopic_teacher -> getString(R.string.question_bank)
                R.id.nav_competitive_question_bank_teacher -> getString(R.string.competitive_exam)
                R.id.nav_competitive_question_bank_teacher_update_difficulty -> getString(R.string.update_question_level)
                R.id.nav_competitive_exam_question_bank_book_topic_and_subtopic -> getString(R.string.question_bank)
                R.id.nav_subject_standard_chapters_list_teacher -> getString(R.string.topics)
                R.id.nav_subject_standard_chapters_subchapters_list_teacher -> getString(R.string.sub_topics)
                R.id.nav_subject_standard_chapters_subchapters_questions_list_teacher -> getString(
                    R.string.questions
                )

                R.id.nav_profile_teacher -> getString(R.string.profile)

                R.id.nav_assign_study_material_teacher -> getString(R.string.assign)

                R.id.nav_teachers_exams -> getString(R.string.teachers_exam)
                R.id.nav_dss_teacher_list -> getString(R.string.dss_list)

                R.id.nav_study_material_teacher -> getString(R.string.study_resources)

                R.id.nav_question_level_teacher -> getString(R.string.update_question_level)

                R.id.nav_search_teacher -> getString(R.string.search)

	            R.id.nav_teacher_announcement -> getString(R.string.announcements)
                R.id.nav_question_bank_menu_teacher -> getString(R.string.question_bank)

                R.id.nav_upload_book -> getString(R.string.add_notes)

                R.id.nav_online_class -> getString(R.string.add_online_class)
                R.id.nav_online_class_list -> getString(R.string.online_class_list)
                R.id.nav_online_class_menu -> getString(R.string.online_class)

                R.id.nav_upload_video -> getString(R.string.upload_video)

                R.id.nav_teacher_uploaded_book -> ""

                R.id.nav_admin_videos -> ""

                R.id.nav_videos_teacher_menu -> getString(R.string.videos)
                R.id.nav_videos_teacher -> ""

                R.id.nav_upload_result -> getString(R.string.upload_result)


                R.id.nav_teacher_notes_menu -> getString(R.string.notes)
                R.id.nav_videos_teacher_by_lesson -> getString(R.string.videos)


	            R.id.nav_teacher_about_us -> getString(R.string.about_us)
                R.id.nav_teacher_privacy -> getString(R.string.privacy_policy)
                R.id.nav_teacher_disclaimer -> getString(R.string.disclaimer)

                R.id.nav_teacher_change_password -> getString(R.string.update_password)

                R.id.nav_teacher_daily_presenty_for_student -> getString(R.string.daily_presenty)
                else -> getString(R.string.menu_home)
            }

            // setToolbarTitle compares this string with R.string.menu_home to choose between the
            // home layout and the normal layout.
            setToolbarTitle(titlee)

            // Keep the bottom navigation selection in sync with the current destination
            val bnId = when (destination.id) {
                R.id.nav_home_teacher -> R.id.bn_home
                R.id.nav_class_plan -> R.id.bn_class_plan
                R.id.nav_exam_menu -> R.id.bn_exam
                R.id.nav_profile_teacher -> R.id.bn_change_profile
                else -> R.id.bn_home
            }
            // findItem returns null for an id that is missing from the bottom menu, and the safe
            // call then skips the update. Destinations without their own tab, such as exam
            // results, highlight Home. Setting isChecked is not a tap, so the item-selected
            // listener does not run and nothing navigates.
            binding.appBarTeacherDashboard.contentTeacherDashboard.bottomNavigation.menu.findItem(bnId)?.isChecked = true

        }

        // Handles tab taps. Every branch returns true, so the tapped tab is highlighted even when
        // nothing navigates, for example when offline or on the profile tab. The destination
        // listener resets the highlight on the next navigation.
        binding.appBarTeacherDashboard.contentTeacherDashboard.bottomNavigation.setOnItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
	            // The profile tab does not navigate. It requests the teacher's profiles, and the
	            // profiles observer shows the switch-profile dialog when they arrive. A stored
	            // login id is required, because the !! throws otherwise.
	            R.id.bn_change_profile -> {
                    if (Utils.isNetworkAvailable(this@TeacherDashboardActivity)) {
                        viewModel.getTeacherProfiles(SessionManager.getUserLoginId(this@TeacherDashboardActivity)!!)
                    } else {
                        Utils.showToast(this@TeacherDashboardActivity, ContextCompat.getString(this@TeacherDashboardActivity, R.string.no_network_found))
                    }
                    true
                }
                R.id.bn_class_plan -> {
			if (Utils.isNetworkAvailable(this@TeacherDashboardActivity)) {
	                        navController.navigate(R.id.nav_class_plan)
                    	} else {
                        Utils.showToast(this@TeacherDashboardActivity, ContextCompat.getString(this@TeacherDashboardActivity, R.string.no_network_found))
                    }
                    true
                }
                R.id.bn_exam -> {
			if (Utils.isNetworkAvailable(this@TeacherDashboardActivity)) {
                        navController.navigate(R.id.nav_exam_menu)
                    } else {
                        Utils.showToast(this@TeacherDashboardActivity, ContextCompat.getString(this@TeacherDashboardActivity, R.string.no_network_found))
                    }
		    true
                }
                // Home is the only tab that navigates without a network check.
                R.id.bn_home -> {
                    navController.navigate(R.id.nav_home_teacher)
                    true
                }
                else -> {
                    true
                }
            }
        }
        // A null tint list keeps the bottom bar's icons in their own colours.
        binding.appBarTeacherDashboard.contentTeacherDashboard.bottomNavigation.itemIconTintList = null


        // Home and exit are treated as top level destinations
        appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.nav_home_teacher, R.id.nav_exit
            ),
            drawerLayout
        )
        // Links the action bar's Up and drawer icon to the controller, using the top-level set
        // above.
        setupActionBarWithNavController(navController, appBarConfiguration)
        // setupWithNavController installs its own drawer item listener, which the
        // setNavigationItemSelectedListener call below replaces. From then on, only the when block
        // handles drawer taps.
        navView.setupWithNavController(navController)

        // The header fields are filled once here from the saved session. Only the photo can be
        // refreshed later, through setNavBarProfilePhoto.
        val headerView: View = navView.getHeaderView(0)
        val name: TextView = headerView.findViewById(R.id.nameTv)
        val email: TextView = headerView.findViewById(R.id.idTv)
        val pP: ImageView = headerView.findViewById(R.id.iv)
        val versionTv: TextView = headerView.findViewById(R.id.versionTv)
        val academicYearTv: TextView = headerView.findViewById(R.id.academicYearTv)

        val teacherLoginResult = SessionManager.getTeacherAllLoginInfo(this)
        val profile = SessionManager.getSelectedProfileTeacher(this)
        name.text = teacherLoginResult.teacherMasterDetails.teacherName
        email.text = "Id: ${teacherLoginResult.teacherMasterDetails.teacherId}"
        versionTv.text = "App Version: 1.3.2"

        // Any exception while reading the selected profile's academic year, such as missing year
        // details, hides this row instead of aborting onCreate.
        try {
            academicYearTv.text = "Academic Year: ${SessionManager.getSelectedProfileTeacher(this).academicYearMasterDetails.yearName}"

            academicYearTv.visibility = View.VISIBLE
        } catch (e : Exception) {
            academicYearTv.visibility = View.GONE
            e.printStackTrace()
        }

        // Loads the saved profile picture cropped to a circle, and shows the placeholder while the
        // picture loads.
        Glide
            .with(this)
            .load(SessionManager.getUserProfilePic(this))
            .placeholder(R.drawable.account_circle_lt)
            .transform(CircleCrop())
            .into(pP)

        // Returns false at the end, so the drawer never marks the tapped item as selected. Each
        // handled branch closes the drawer itself. An id without a branch does nothing, and the
        // drawer stays open.
        navView.setNavigationItemSelectedListener { menuItem ->
            // Handle menu item selection

            when (menuItem.itemId) {


	            // Home, daily presenty, adding a daily assignment, uploading a video or book, the
	            // DSS list, videos, practice test, study material and uploaded books navigate
	            // without a network check. The other entries show the no-network toast when
	            // offline.
	            R.id.nav_home_teacher -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    navController.navigate(R.id.nav_home_teacher)
	            }

                R.id.nav_teacher_about_us -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
			if (Utils.isNetworkAvailable(this@TeacherDashboardActivity)) {
	                        navController.navigate(R.id.nav_teacher_about_us)
	                    } else {
        	                Utils.showToast(this@TeacherDashboardActivity, ContextCompat.getString(this@TeacherDashboardActivity, R.string.no_network_found))
	                    }
                }

                R.id.nav_teacher_privacy -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
			if (Utils.isNetworkAvailable(this@TeacherDashboardActivity)) {
	                        navController.navigate(R.id.nav_teacher_privacy)
	                    } else {
        	                Utils.showToast(this@TeacherDashboardActivity, ContextCompat.getString(this@TeacherDashboardActivity, R.string.no_network_found))
	                    }
                }

                R.id.nav_teacher_disclaimer -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
			if (Utils.isNetworkAvailable(this@TeacherDashboardActivity)) {
	                        navController.navigate(R.id.nav_teacher_disclaimer)
	                    } else {
        	                Utils.showToast(this@TeacherDashboardActivity, ContextCompat.getString(this@TeacherDashboardActivity, R.string.no_network_found))
	                    }
                }

                R.id.nav_teacher_change_password -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
			if (Utils.isNetworkAvailable(this@TeacherDashboardActivity)) {
	                        navController.navigate(R.id.nav_teacher_change_password)
	                    } else {
        	                Utils.showToast(this@TeacherDashboardActivity, ContextCompat.getString(this@TeacherDashboardActivity, R.string.no_network_found))
	                    }
                }

                // Goes through the same helper that fragments call for this destination, with no
                // network check.
                R.id.nav_teacher_daily_presenty_for_student -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    navigateToDailyPresentyFragment()
                }

                R.id.nav_teacher_announcement -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
			if (Utils.isNetworkAvailable(this@TeacherDashboardActivity)) {
	                        navController.navigate(R.id.nav_teacher_announcement)
	                    } else {
        	                Utils.showToast(this@TeacherDashboardActivity, ContextCompat.getString(this@TeacherDashboardActivity, R.string.no_network_found))
	                    }
                }

                R.id.nav_daily_assignments -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    if (Utils.isNetworkAvailable(this@TeacherDashboardActivity)) {
                        navController.navigate(R.id.nav_daily_assignments)
                    } else {
                        Utils.showToast(this@TeacherDashboardActivity, ContextCompat.getString(this@TeacherDashboardActivity, R.string.no_network_found))
                    }
                }

                R.id.nav_daily_assignments_add -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    navController.navigate(R.id.nav_daily_assignments_add)
                }

                R.id.nav_daily_overview_teacher -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    if (Utils.isNetworkAvailable(this@TeacherDashboardActivity)) {
                        navController.navigate(R.id.nav_daily_overview_teacher)
                    } else {
                        Utils.showToast(this@TeacherDashboardActivity, ContextCompat.getString(this@TeacherDashboardActivity, R.string.no_network_found))
                    }
                }

                R.id.nav_daily_teaching -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    if (Utils.isNetworkAvailable(this@TeacherDashboardActivity)) {
                        navController.navigate(R.id.nav_daily_teaching)
                    } else {
                        Utils.showToast(this@TeacherDashboardActivity, ContextCompat.getString(this@TeacherDashboardActivity, R.string.no_network_found))
                    }
                }
                R.id.nav_upload_video -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    navController.navigate(R.id.nav_upload_video)
                }
                R.id.nav_upload_book -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    navController.navigate(R.id.nav_upload_book)
                }
                R.id.nav_teachers_exams -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    if (Utils.isNetworkAvailable(this@TeacherDashboardActivity)) {
                        navController.navigate(R.id.nav_teachers_exams)
                    } else {
                        Utils.showToast(this@TeacherDashboardActivity, ContextCompat.getString(this@TeacherDashboardActivity, R.string.no_network_found))
                    }
                }
                R.id.nav_dss_teacher_list -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    navController.navigate(R.id.nav_dss_teacher_list)
                }

                R.id.nav_exam_menu -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    if (Utils.isNetworkAvailable(this@TeacherDashboardActivity)) {
                        navController.navigate(R.id.nav_exam_menu)
                    } else {
                        Utils.showToast(this@TeacherDashboardActivity, ContextCompat.getString(this@TeacherDashboardActivity, R.string.no_network_found))
                    }
                }

                R.id.nav_exam_results_teacher -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    if (Utils.isNetworkAvailable(this@TeacherDashboardActivity)) {
                        navController.navigate(R.id.nav_exam_results_teacher)
                    } else {
                        Utils.showToast(this@TeacherDashboardActivity, ContextCompat.getString(this@TeacherDashboardActivity, R.string.no_network_found))
                    }
                }
                R.id.nav_videos_teacher -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    navController.navigate(R.id.nav_videos_teacher)
                }

                R.id.nav_videos_teacher_menu -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    if (Utils.isNetworkAvailable(this@TeacherDashboardActivity)) {
                        navController.navigate(R.id.nav_videos_teacher_menu)
                    } else {
                        Utils.showToast(this@TeacherDashboardActivity, ContextCompat.getString(this@TeacherDashboardActivity, R.string.no_network_found))
                    }
                }

                R.id.nav_class -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
			if (Utils.isNetworkAvailable(this@TeacherDashboardActivity)) {
                        navController.navigate(R.id.nav_class)
                    } else {
                        Utils.showToast(this@TeacherDashboardActivity, ContextCompat.getString(this@TeacherDashboardActivity, R.string.no_network_found))
                    }
                }
                R.id.nav_class_plan -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
			if (Utils.isNetworkAvailable(this@TeacherDashboardActivity)) {
                        navController.navigate(R.id.nav_class_plan)
                    } else {
                        Utils.showToast(this@TeacherDashboardActivity, ContextCompat.getString(this@TeacherDashboardActivity, R.string.no_network_found))
                    }
                }

                R.id.nav_practice_test -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    navController.navigate(R.id.nav_practice_test)
                }

                R.id.nav_study_material_teacher -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    navController.navigate(R.id.nav_study_material_teacher)
                }

                R.id.nav_profile_teacher -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    if (Utils.isNetworkAvailable(this@TeacherDashboardActivity)) {
                        navController.navigate(R.id.nav_profile_teacher)
                    } else {
                        Utils.showToast(this@TeacherDashboardActivity, ContextCompat.getString(this@TeacherDashboardActivity, R.string.no_network_found))
                    }
                }

                R.id.nav_teacher_uploaded_book -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    navController.navigate(R.id.nav_teacher_uploaded_book)
                }

                R.id.nav_upload_result -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
			if (Utils.isNetworkAvailable(this@TeacherDashboardActivity)) {
                        navController.navigate(R.id.nav_upload_result)
                    } else {
                        Utils.showToast(this@TeacherDashboardActivity, ContextCompat.getString(this@TeacherDashboardActivity, R.string.no_network_found))
                    }
                }

                R.id.nav_teacher_notes_menu -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    if (Utils.isNetworkAvailable(this@TeacherDashboardActivity)) {
                        navController.navigate(R.id.nav_teacher_notes_menu)
                    } else {
                        Utils.showToast(this@TeacherDashboardActivity, ContextCompat.getString(this@TeacherDashboardActivity, R.string.no_network_found))
                    }
                }
                // After the network check, the online class menu opens through its helper instead
                // of a direct navigate call.
                R.id.nav_online_class_menu -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
			if (Utils.isNetworkAvailable(this@TeacherDashboardActivity)) {
                        navigateToTeacherOnlineClassMenuFragment()
                    } else {
                        Utils.showToast(this@TeacherDashboardActivity, ContextCompat.getString(this@TeacherDashboardActivity, R.string.no_network_found))
                    }
                }

                R.id.nav_question_level_teacher -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
			if (Utils.isNetworkAvailable(this@TeacherDashboardActivity)) {
                        navController.navigate(R.id.nav_question_level_teacher)
                    } else {
                        Utils.showToast(this@TeacherDashboardActivity, ContextCompat.getString(this@TeacherDashboardActivity, R.string.no_network_found))
                    }
                }


                R.id.nav_search_teacher -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    if (Utils.isNetworkAvailable(this@TeacherDashboardActivity)) {
                        navController.navigate(R.id.nav_search_teacher)
                    } else {
                        Utils.showToast(this@TeacherDashboardActivity, ContextCompat.getString(this@TeacherDashboardActivity, R.string.no_network_found))
                    }
                }

                // Logout runs its own network check inside showLogoutConfirmationDialog.
                R.id.nav_logout -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                    showLogoutConfirmationDialog()
                }
            }
            false
        }

        // Container of the loading overlay. It is passed to Utils.absorbClick once here, and
        // showLoadingView and hideLoadingView only toggle its visibility.
        val cl = binding.appBarTeacherDashboard.contentTeacherDashboard.loadingView.cl
        Utils.absorbClick(cl)


        // Optional start page taken from the intent's goToPage extra. exam_result opens exam
        // results, TE opens the teachers' exams and OC opens the online class list. DSS and both
        // DSS-PAYMENT values open the DSS list. A missing extra or any other value keeps the start
        // destination, and any exception here is printed and ignored.
        try {
            Utils.log("11112212","sdf:"+intent.getStringExtra("goToPage"))
            if (intent.getStringExtra("goToPage") == "exam_result")
            {
                navigateToExamResultsShowFragment()
            }
            else if (intent.getStringExtra("goToPage") == "TE")
            {
                navigateToTeachersExamsFragment()
            }
            else if (intent.getStringExtra("goToPage") == "DSS")
            {
                navigateToDssFragment()
            }
            else if (intent.getStringExtra("goToPage") == "OC")
            {
                navigateToTeacherOnlineClassListFragment()
            }

            else if (intent.getStringExtra("goToPage") == "DSS-PAYMENT-REQUEST")
            {
                navigateToDssFragment()
            }
            else if (intent.getStringExtra("goToPage") == "DSS-PAYMENT-SUCCESS")
            {
                navigateToDssFragment()
            }
        } catch (e: Exception) {
          e.printStackTrace()
        }


        //observe logout api
        viewModel.logoutResponse.observe(this, Observer {
            // LOADING shows the overlay, and ERROR shows a toast with the message and hides the
            // overlay. SUCCESS requires data to be non-null, shows the server message, clears the
            // session and starts LoginActivity in a fresh task so Back cannot return here. finish
            // then ends this instance.
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    // Show a progress spinner
                    Utils.log("data status", "loading")
                    showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    hideLoadingView()
                    val responseBody = it.data!!
                    Utils.showToast(this, responseBody.message)

                    SessionManager.logout(this)
                    val i = Intent(this, LoginActivity::class.java)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(i)
                    finish()

                }

                DataStatus.Status.ERROR -> {
                    // Show an error message
                    Utils.showToast(this, it.message.toString())
                    hideLoadingView()
                }

                else -> {

                }
            }
        })

        // Feeds the bottom bar's profile tab. On SUCCESS both data and its result must be
        // non-null. The full response is saved to SessionManager before the dialog opens, so the
        // relaunched dashboard's onCreate reads the newly chosen profile from the session.
        viewModel.profiles.observe(this, Observer {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    // Show a progress spinner
                    Utils.log("data status", "loading")
                    showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    hideLoadingView()
                    val result = it.data?.result!!
                    SessionManager.saveAllTeacherProfiles(this, it.data!!)
                    ModuleAlertDialog.updateProfileTeacherDialog(this, result) {
                        // Restart the dashboard so it reflects the newly selected profile
                        val intent = Intent(this, TeacherDashboardActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                    }

                }

                // Errors show a fixed text here rather than it.message, unlike the logout
                // observer.
                DataStatus.Status.ERROR -> {
                    // Show an error message
                    Utils.showToast(this, "Something went wrong!: Teacher Dashboard page")
                    hideLoadingView()
                }

                else -> {

                }
            }
        })

        // Must stay in onCreate. It registers the result launcher, which is not allowed after the
        // activity starts, and it sets both fields that onResume reads.
        checkAndPerformInAppUpdate()
    }

    ////////////////////////////////////////////////////////////
    //inapp update

    fun checkAndPerformInAppUpdate() {
        // Meant to run once, from onCreate. A later call would register another launcher after the
        // activity has started, which throws.
        appUpdateManager = AppUpdateManagerFactory.create(this)

        // The result of the update flow is not acted upon
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result: ActivityResult ->
                result.resultCode
            }

        // appUpdateInfo is an asynchronous Play task. Only a success listener is attached, so a
        // failed query ends silently with no update offered.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // An update starts only when one is available and the immediate type is allowed. The
        // immediate flow covers the app with Play's full-screen update UI until the update
        // finishes or the user cancels.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(IMMEDIATE)
            ) {

                // Request the update.
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    activityResultLauncher,
                    AppUpdateOptions.newBuilder(IMMEDIATE).build()
                )
            }
        }
    }

    /**
     * Exposes the overlay's progress indicator so a caller can switch it to determinate mode and
     * set progress. showLoadingView and hideLoadingView both reset it to indeterminate, so
     * determinate mode has to be set after showLoadingView is called.
     */
    fun getDeterminateLoadingView() : CircularProgressIndicator {
        return binding.appBarTeacherDashboard.contentTeacherDashboard.loadingView.pI
    }

    /**
     * Shows the full-screen overlay. Any navigation hides it again, because the destination
     * listener calls hideLoadingView.
     */
    fun showLoadingView() {
        binding.appBarTeacherDashboard.contentTeacherDashboard.loadingView.pI.isIndeterminate = true
        binding.appBarTeacherDashboard.contentTeacherDashboard.loadingView.cl.visibility = View.VISIBLE
    }

    fun hideLoadingView() {
        binding.appBarTeacherDashboard.contentTeacherDashboard.loadingView.pI.isIndeterminate = true
        binding.appBarTeacherDashboard.contentTeacherDashboard.loadingView.cl.visibility = View.GONE
    }

    /**
     * The confirmation dialog appears only when a network is available. Confirming calls
     * viewModel.logout, whose result reaches the logoutResponse observer. Offline, only the toast
     * is shown.
     */
    private fun showLogoutConfirmationDialog() {

      	if (Utils.isNetworkAvailable(this@TeacherDashboardActivity)) {
			 ModuleAlertDialog.showLogoutDialog(this, {
				 viewModel.logout(this)

			 })
        } else {
            Utils.showToast(this@TeacherDashboardActivity, ContextCompat.getString(this@TeacherDashboardActivity, R.string.no_network_found))
        }
    }

    /**
     * Starts logout directly, with no dialog and no network check. onResume uses it when the
     * notification permission is missing.
     */
    fun logoutApiCall() {
        viewModel.logout(this)
    }

    fun navigateToTestFragment() {
        navController.navigate(R.id.nav_test)
    }

    /**
     * Bundle keys in these helpers must match the names the destination fragments read. All values
     * here are strings, so structured data arrives already serialized by the caller.
     */
    fun navigateToExamInfoFragment(responseStr : String, questionsStrForOfflineViewing : String) {

        val args = bundleOf(
            "responseStr" to responseStr,
            "questionsStrForOfflineViewing" to questionsStrForOfflineViewing
        )
        navController.navigate(R.id.nav_exam_info_teacher, args)
    }

    fun navigateToCreateExamManualTeacherFragment() {
        navController.navigate(R.id.nav_create_exam_manual)
    }

    fun navigateToDailyPresentyFragment() {
        navController.navigate(R.id.nav_teacher_daily_presenty_for_student)
    }

    /**
     * The assignment viewer always receives all three keys; empty strings are passed on unchanged.
     */
    fun navigateToAssignmentViewTeacherFragment(
        writing : String,
        filePath: String,
        examId: String
    ) {

        val args = bundleOf(
            "writing" to writing,
            "filePath" to filePath,
            "examId" to examId,
        )
        navController.navigate(R.id.nav_assignment_view_teacher, args)
    }

    fun navigateToExamTrackTeacherFragment() {
        navController.navigate(R.id.nav_exam_track_teacher)
    }

    fun navigateToPdfExamListFragment() {
        navController.navigate(R.id.nav_pdf_exam_list_teacher)
    }

    fun navigateToPdfExamEvaluateFragment(
        examId: String,
        totalMarks: String,
        passingMarks: String,
        examName: String
    ) {
        val args = bundleOf(
            "examId" to examId,
            "totalMarks" to totalMarks,
            "passingMarks" to passingMarks,
            "examName" to examName
        )
        navController.navigate(R.id.nav_pdf_exam_evaluate_teacher, args)
    }

    fun navigateToUpdatePasswordTeacherFragment() {
        navController.navigate(R.id.nav_teacher_change_password)
    }

    fun navigateToExamMenuTeacherFragment() {
        navController.navigate(R.id.nav_exam_menu)
    }

    fun navigateToCreateExamUploadTeacherFragment() {
        navController.navigate(R.id.nav_create_exam_upload)
    }

    fun navigateToCreateExamRandomTeacherFragment() {
        navController.navigate(R.id.nav_create_exam_random)
    }

    fun navigateToExamResultsShowFragment() {
        navController.navigate(R.id.nav_exam_results_teacher)
    }

    fun navigateToDailyAssignmentAddTeacherFragment(id: String) {
        val args = bundleOf(
            "id" to id
        )
        navController.navigate(R.id.nav_daily_assignments_add, args)
    }

    fun navigateToDailyAssignmentTeacherFragment() {
        navController.navigate(R.id.nav_daily_assignments)
    }

    fun navigateToDailyClassPlanTeacherFragment() {
        navController.navigate(R.id.nav_class_plan)
    }

    fun navigateToContentBookVideosFragment() {
        navController.navigate(R.id.nav_content_book_videos)
    }

    fun navigateToDailyTeachingTeacherFragment() {
        navController.navigate(R.id.nav_daily_teaching)
    }

    fun navigateToDssFragment() {
        navController.navigate(R.id.nav_dss_teacher_list)
    }

    fun navigateToCreatePracticeTestManualTeacherFragment() {
        navController.navigate(R.id.nav_practice_test_manual)
    }


    fun navigateToAssignStudyMaterialTeacherFragment() {
        navController.navigate(R.id.nav_assign_study_material_teacher)
    }


    fun navigateToStudyMaterialPdfTeacherFragment() {
        navController.navigate(R.id.nav_study_material_teacher_pdf)
    }

    fun navigateToTeacherNotesFragment(
        showNotes: Boolean,
        tagId: String

    ) {
        val args = bundleOf(
            "showNotes" to showNotes,
            "tagId" to tagId
        )
        navController.navigate(R.id.nav_teacher_uploaded_book, args)
    }

    fun navigateToTeacherNotesAddFragment() {
        navController.navigate(R.id.nav_upload_book)
    }

    /**
     * Called without arguments, it sends edit = false and idToUpdate "-1". Both keys are always
     * present in the bundle.
     */
    fun navigateToTeacherOnlineClassFragment(edit : Boolean = false, idToUpdate : String = "-1") {
        val args = bundleOf(
            "edit" to edit,
            "idToUpdate" to idToUpdate,
        )
        navController.navigate(R.id.nav_online_class, args)
    }

    fun navigateToTeacherOnlineClassListFragment() {
        navController.navigate(R.id.nav_online_class_list)
    }

    fun navigateToTeacherOnlineClassMenuFragment() {
        navController.navigate(R.id.nav_online_class_menu)
    }


    fun navigateToTeacherVideosFragment() {
        navController.navigate(R.id.nav_videos_teacher)
    }

    fun navigateToTeacherVideosFragmentByLesson() {
        navController.navigate(R.id.nav_videos_teacher_by_lesson)
    }

    fun navigateToTeacherVideosAddFragment() {
        navController.navigate(R.id.nav_upload_video)
    }

    fun navigateToStudyMaterialContentBookTeacherFragment() {
        navController.navigate(R.id.nav_study_material_teacher_content)
    }

    fun navigateToStudyMaterialQuestionBankTeacherFragment() {
        navController.navigate(R.id.nav_study_material_question_bank_teacher)
    }

    /**
     * The lists become JSON strings via Gson because bundleOf accepts only Bundle-compatible value
     * types and throws for other objects. The destination must parse each key back with matching
     * types. The whole allContent JSON is also written to the log first, which can be large for
     * long lesson lists.
     */
    fun navigateToStudyMaterialQuestionBankTopicAndSubtopicTeacherFragment(syllStrucType:String,
                                                                           allContentQ : List<ResponseQuestionBankItem>,
                                                                           allContent: List<Lessons>,
                                                                           lessonId : String,
                                                                           lessonName : String,
                                                                           allContentQIns: List<ResponseQuestionBankInstituteItem>,
                                                                           allContentQSec: List<ResponseQuestionBankSectionItem>) {

        Utils.log("asdf1",":"+Gson().toJson(allContent))

        val args = bundleOf(
            "allContentQ" to Gson().toJson(allContentQ),
            "allContentQIns" to Gson().toJson(allContentQIns),
            "allContentQSec" to Gson().toJson(allContentQSec),
            "allContent" to Gson().toJson(allContent),
            "lessonId" to lessonId,
            "lessonName" to lessonName,
            "syllStrucType" to syllStrucType
        )
        navController.navigate(R.id.nav_text_book_question_bank_book_topic_and_subtopic_teacher,args)
    }

    /**
     * Opens the same destination without arguments, so the JSON keys, lessonId, lessonName and
     * syllStrucType are all absent. The destination has to handle missing keys in this case.
     */
    fun navigateToStudyMaterialQuestionBankTopicAndSubtopicTeacherFragmentTwo() {

        navController.navigate(R.id.nav_text_book_question_bank_book_topic_and_subtopic_teacher)
    }

    fun navigateToStudyMaterialQuestionBankUpdateDifficultyTeacherFragment() {
        navController.navigate(R.id.nav_study_material_question_bank_teacher_update_difficulty)
    }

    fun navigateToCompetitiveQuestionBankUpdateDifficultyTeacherFragment() {
        navController.navigate(R.id.nav_competitive_question_bank_teacher_update_difficulty)
    }

    /**
     * Passes showVideos and tagId unchanged under the same key names.
     */
    fun navigateToVideosAdminFragment(showVideos: Boolean, tagId: String) {

        val args = bundleOf(
            "showVideos" to showVideos,
            "tagId" to tagId
        )
        navController.navigate(R.id.nav_admin_videos, args)
    }

    fun navigateToReferenceBooksPage(showPage: String, tagId: String) {

        val args = bundleOf(
            "showPage" to showPage,
            "tagId" to tagId
        )
        navController.navigate(R.id.nav_teacher_ref_books, args)
    }


    fun navigateToStudyMaterialContentBookTopicAndSubtopicPage() {
        navController.navigate(R.id.nav_study_material_content_book_topic_and_subtopic)
    }

    fun navigateToCompetitiveBookQuestionBankTopicAndSubtopicPage() {
        navController.navigate(R.id.nav_competitive_exam_question_bank_book_topic_and_subtopic)
    }

    fun navigateToSubjectStandardChaptersListTeacherFragment() {
        navController.navigate(R.id.nav_subject_standard_chapters_list_teacher)
    }

    fun navigateToSubjectStandardChaptersSubChaptersListTeacherFragment() {
        navController.navigate(R.id.nav_subject_standard_chapters_subchapters_list_teacher)
    }

    fun navigateToTeachersExamsFragment() {
        navController.navigate(R.id.nav_teachers_exams)
    }

    fun navigateToSubjectStandardChaptersSubChaptersQuestionsListTeacherFragment() {
        navController.navigate(R.id.nav_subject_standard_chapters_subchapters_questions_list_teacher)
    }

    fun navigateToCreatePracticeTestRandomTeacherFragment() {
        navController.navigate(R.id.nav_create_practice_test_random)
    }

    fun navigateToStudyMaterialTeacherFragment() {
        navController.navigate(R.id.nav_study_material_teacher)
    }

    fun navigateToVideosTeacherFragment(showVideos: Boolean, tagId: String) {

        val args = bundleOf(
            "showVideos" to showVideos,
            "tagId" to tagId
        )
        navController.navigate(R.id.nav_videos_teacher, args)
    }

    /**
     * The Boolean parameter is stored under the key showPdfs, not showVideos, so the PDF
     * destination reads that key.
     */
    fun navigateToPdfAdminFragment(showVideos: Boolean, tagId: String) {

        val args = bundleOf(
            "showPdfs" to showVideos,
            "tagId" to tagId
        )
        navController.navigate(R.id.nav_study_material_teacher_pdf, args)
    }

    fun navigateToClassTeacherFragment() {
        navController.navigate(R.id.nav_class)
    }

    fun navigateToPracticeTestTeacherFragment() {
        navController.navigate(R.id.nav_practice_test)
    }

    fun navigateToCreateExamTeacherFragment() {
        navController.navigate(R.id.nav_create_exam)
    }


    /**
     * All four values are passed as strings, including totalNoQuestions, so the destination does
     * any numeric parsing itself.
     */
    fun navigateToAssignExamTeacherFragment(
        examId: String,
        totalNoQuestions: String,
        examName: String,
        subjectId: String
    ) {

        val args = bundleOf(
            "examId" to examId,
            "totalNoQuestions" to totalNoQuestions,
            "examName" to examName,
            "subjectId" to subjectId
        )
        navController.navigate(R.id.nav_exam_assign_teacher, args)
    }

    fun navigateToAssignExamListTeacherFragment() {
        navController.navigate(R.id.nav_assign_exam_list_teacher)
    }

    fun navigateToAnnouncementFragment() {
        navController.navigate(R.id.nav_teacher_announcement)
    }

    fun navigateToQuestionBankMenuTeacherFragment() {
        navController.navigate(R.id.nav_question_bank_menu_teacher)
    }

    fun navigateToCompetitiveQuestionBankTeacherFragment() {
        navController.navigate(R.id.nav_competitive_question_bank_teacher)
    }

    fun navigateToExamScheduleTeacherFragment() {
        navController.navigate(R.id.nav_exam_schedule_teacher)
    }

    /**
     * Navigates to any destination or action id the caller supplies. Despite the name, it goes
     * through navController.navigate like the other helpers, so back-stack behaviour follows the
     * navigation graph.
     */
    fun replaceFragment(fragmentId: Int) {
        navController.navigate(fragmentId)
    }

    /**
     * Lets the controller handle Up first: on a nested screen it navigates up, and on home or exit
     * it opens the drawer. The default action-bar handling runs only if the controller declines.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * Chooses the toolbar layout by comparing the title with the home string. Home shows the round
     * app logo and the profile subtitle in a 160 dp toolbar. Any other title, including an empty
     * one, shows the text title in a 60 dp toolbar. Both texts are set in either case, even when
     * hidden.
     */
    fun setToolbarTitle(title: String) {
        if (title == getString(R.string.menu_home)) {
            binding.appBarTeacherDashboard.customTitleTv.visibility = View.GONE
            binding.appBarTeacherDashboard.logoIv.visibility = View.VISIBLE
            binding.appBarTeacherDashboard.customSubTitleTv.visibility = View.VISIBLE
            Glide.with(this)
                .load(R.mipmap.app_icon_jpg)
                .circleCrop()
                .into(binding.appBarTeacherDashboard.logoIv)

            // Converts dp to px by multiplying by the screen density: 160 dp at density 2.0 gives
            // 320 px, and at 1.5 gives 240 px, with toInt dropping any fraction.
            val heightInDp = 160
            val scale = resources.displayMetrics.density
            val heightInPixels = (heightInDp * scale).toInt()

            // The layout params are assigned back to the toolbar so it lays itself out again with
            // the new height.
            val layoutParams = binding.appBarTeacherDashboard.toolbar.layoutParams
            layoutParams.height = heightInPixels
            binding.appBarTeacherDashboard.toolbar.layoutParams = layoutParams
        } else {
            binding.appBarTeacherDashboard.customTitleTv.visibility = View.VISIBLE
            binding.appBarTeacherDashboard.logoIv.visibility = View.GONE
            binding.appBarTeacherDashboard.customSubTitleTv.visibility = View.GONE

            val heightInDp = 60
            val scale = resources.displayMetrics.density
            // 60 dp at density 2.625 gives 157.5, which toInt truncates to 157 px.
            val heightInPixels = (heightInDp * scale).toInt()

            val layoutParams = binding.appBarTeacherDashboard.toolbar.layoutParams
            layoutParams.height = heightInPixels
            binding.appBarTeacherDashboard.toolbar.layoutParams = layoutParams

        }
        binding.appBarTeacherDashboard.customTitleTv.text = title
        // The subtitle is read from the session on every title change, so it reflects the selected
        // profile whenever the destination changes.
        binding.appBarTeacherDashboard.customSubTitleTv.text = SessionManager.getSelectedProfileTeacherLabel(this)
    }


    /**
     * Reloads only the drawer header photo from the session, so a newly stored picture shows
     * without recreating the activity.
     */
    fun setNavBarProfilePhoto() {
        val headerView: View = binding.navView.getHeaderView(0)
        val pP: ImageView = headerView.findViewById(R.id.iv)

        Glide
            .with(this)
            .load(SessionManager.getUserProfilePic(this))
            .placeholder(R.drawable.account_circle_lt)
            .transform(CircleCrop())
            .into(pP)
    }


    /**
     * On home, presses count down 2 → 1, which shows a toast, then 1 → 0, which runs the default
     * back handling. Once the count is 0, further presses on home do nothing until home is entered
     * again. On any other destination, Back always uses the default handling.
     */
    override fun onBackPressed() {
        if (isDestinationHomeFragment) {
            if (backPressCount == 2) {
                backPressCount--
                Utils.showToast(this@TeacherDashboardActivity, this@TeacherDashboardActivity.getString(R.string.press_back_again_to_exit))
            } else if (backPressCount == 1) {
                backPressCount--
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }


    /**
     * Each resume rechecks the notification permission on API 33 and above; if it is missing, a
     * dialog that cannot be cancelled forces logout. Otherwise the method resumes an immediate
     * update already in progress, so returning to the app mid-update brings the update screen
     * back.
     */
    override fun onResume() {
        super.onResume()

        // EasyPermissions.hasPermissions only reports the current grant; nothing in this activity
        // asks the user for the permission.
        if (!notiPerm.isNullOrBlank() && !EasyPermissions.hasPermissions(this, notiPerm)) {
            ModuleAlertDialog.showJustOkDialogNotCancelable(this,
                "Alert!",
                "Some permissions are not given. Please login again."
            ) {

                // The logout result arrives through the logoutResponse observer, which sends the
                // user to LoginActivity in a cleared task.
                logoutApiCall()

            }
        } else {
            ////////////////////////////////////////////////////////////
            //inapp update

            appUpdateManager
                .appUpdateInfo
                .addOnSuccessListener { appUpdateInfo ->
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        // If an in-app update is already running, resume the update.
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            activityResultLauncher,
                            AppUpdateOptions.newBuilder(IMMEDIATE).build()
                        )
                    }
                }
        }
    }
}
