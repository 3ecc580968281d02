/*
 * Drives the teacher home screen: it labels a grid of quick-link tiles that forward to screens of
 * the host TeacherDashboardActivity, lists today's teaching plan, and shows an unread-announcement
 * badge. onViewCreated sets up the views, then the listeners and observers, and, when the network
 * is up, asks HomeViewModelTeacher for today's plan and the announcements, fetches the FCM token
 * and tags Crashlytics with the user id. Results come back through three LiveData observers. They
 * toggle the activity's loading view and fill the adapter, the per-category lists, the counters
 * and the latest titles. While resumed, a broadcast receiver re-requests the announcements, and
 * showAnnouncementsPopup hands the last computed counters and titles to a dialog.
 */
package com.solrerel.ui.teacher_dashboard.ui.home_teacher

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.solrerel.R
import com.solrerel.databinding.FragmentHomeTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.home_teacher.adapter_classes.DailyTeachingTeacherListAdapterHome
import com.solrerel.ui.teacher_dashboard.ui.home_teacher.data_classes.ResponseAnnouncementsListItem
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Many handlers cast requireActivity() to TeacherDashboardActivity, so this fragment must be
 * hosted by that activity or those calls throw ClassCastException.
 */
@AndroidEntryPoint
class HomeFragmentTeacher : Hilt_HomeFragmentTeacher() {
  /**
   * Non-null only between onCreateView and onDestroyView, so the fragment does not hold on to a
   * destroyed view hierarchy.
   */
  private var _binding: FragmentHomeTeacherBinding? = null
  /**
   * Throws NullPointerException if read before onCreateView or after onDestroyView, so all view
   * code must run within the view lifecycle.
   */
  private val binding get() = _binding!!
  private val viewModel: HomeViewModelTeacher by viewModels()
  /**
   * Created in settingViews. settingViews has to run before settingListeners because the
   * daily-teaching observer calls updateData on this adapter.
   */
  lateinit var dailyTeachingTeacherListAdapterHome: DailyTeachingTeacherListAdapterHome
  /**
   * Unread counts per announcement category. They restart from zero on each successful
   * announcements load, are read by showAnnouncementsPopup, and keep their last values when a load
   * fails.
   */
  var adminNotiCounter = 0
  var insNotiCounter = 0
  var sectionNotiCounter = 0
  var teacherNotiCounter = 0

  /**
   * This receiver is registered in onResume and unregistered in onPause.
   */
  private val notificationReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      // Reload announcements when a push notification arrives
      refreshFragment()
    }
  }

  /**
   * Per-category buckets filled by the announcements observer. They are cleared at the start of
   * every successful load, so repeated refreshes from the receiver do not pile up duplicates.
   */
  private val adminAnnouncementList = arrayListOf<ResponseAnnouncementsListItem>()
  private val instituteAnnouncementList = arrayListOf<ResponseAnnouncementsListItem>()
  private val sectionAnnouncementList = arrayListOf<ResponseAnnouncementsListItem>()
  private val teacherAnnouncementList = arrayListOf<ResponseAnnouncementsListItem>()
  /**
   * Holds the title of the first announcement of each category, in the order the result lists
   * them, or stays empty when that category has none. All four are reset on every successful load.
   */
  var adminLastNotificationStr: String = ""
  var instituteLastNotificationStr: String = ""
  var sectionLastNotificationStr: String = ""
  var teacherLastNotificationStr: String = ""

  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
  ): View {
    // attachToParent is false because the fragment manager adds the returned root to the container
    // itself.
    _binding = FragmentHomeTeacherBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Views and the adapter come first, then listeners and observers, and the network requests
    // last, so the observers exist before any result is posted.
    settingViews()
    settingListeners()

    // Without network nothing is requested. The list, badge and token stay untouched, and
    // Crashlytics gets no user id from this view.
    if (Utils.isNetworkAvailable(requireContext())) {
      // Calendar.MONTH is zero-based, hence the +1, because CalendarDay takes a one-based month.
      val cal = Calendar.getInstance()
      val date = CalendarDay.from(
          cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH)
      )

      // The parts are not zero-padded, so the seventh day of the third month gives year-3-7, which
      // Utils.convertDateFormat reformats before the request.
      val day = date.day.toString()
      val month = date.month.toString()
      val year = date.year.toString()
      viewModel.getDailyTeachingTeacherByDate(requireActivity(), Utils.convertDateFormat("$year-$month-$day"))

      // Uses the same arguments as refreshFragment. The result is handled by the announcementsList
      // observer.
      viewModel.getAllAnnouncements(requireActivity(), "1", "1000")


      // The listener runs asynchronously and calls requireActivity(), so it returns early if the
      // fragment is no longer attached when the token arrives.
      FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
        if (!isAdded) return@addOnCompleteListener
        // Runs when the FCM token request completes
        if (!task.isSuccessful) {
          Log.w(
              "TAG", "Fetching FCM registration token failed", task.exception
          )
          return@addOnCompleteListener
        }
        // Get the current token
        val token = task.result
        Log.d("TAG token", token)
        // The token is saved and sent to the server only when the session says an update is due.
        // The timestamp is recorded only once the server call succeeds.
        if (SessionManager.shouldUpdateToken(requireActivity())) {
          SessionManager.saveFireBaseDeviceToken(token, requireActivity())
          viewModel.updateFirebaseToken(requireActivity(), token, "104")
        } else {
          Utils.log("TAG", "Token update not required")
        }
      }
      // Tags crash reports with the session's login id.
      val crashlytics = FirebaseCrashlytics.getInstance()
      crashlytics.setUserId(SessionManager.getUserLoginId(requireActivity()).toString())
    }
  }

  override fun onResume() {
    super.onResume()
    // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from within this app. Registering here
    // and removing in onPause keeps the receiver active only while the fragment is resumed.
    val filter = IntentFilter("com.solrerel.FIREBASE_PUSH_NOTIFICATION")
    ContextCompat.registerReceiver(
        requireActivity(), notificationReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED
    )
  }

  override fun onPause() {
    super.onPause()
    // unregisterReceiver throws if the receiver is not registered. The catch absorbs that case.
    try {
      // Unregisters from the same activity context that onResume registered on.
      requireActivity().unregisterReceiver(notificationReceiver)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  private fun settingViews() {
    // Every quick-link tile uses the same included layout, so the label, icon and circle colour
    // are set here tile by tile.
    binding.announcementIncView.tv.text = getString(R.string.announcements)
    binding.quickLink1.labelTv.text = getString(R.string.books)
    binding.quickLink2.labelTv.text = getString(R.string.daily_teaching)
    binding.quickLink3.labelTv.text = getString(R.string.exam)
    binding.quickLink4.labelTv.text = getString(R.string.homework)
    binding.quickLink5.labelTv.text = getString(R.string.class_students)
    binding.quickLink6.labelTv.text = getString(R.string.question_bank)
    binding.quickLink7.labelTv.text = getString(R.string.doubt_solving_session)
    binding.quickLink8.labelTv.text = getString(R.string.online_class)
    binding.quickLink1.iv.setBackgroundResource(R.drawable.book_new)
    binding.quickLink2.iv.setBackgroundResource(R.drawable.daily_teaching_new)
    binding.quickLink3.iv.setBackgroundResource(R.drawable.exam_new)
    binding.quickLink4.iv.setBackgroundResource(R.drawable.homework)
    binding.quickLink5.iv.setBackgroundResource(R.drawable.school_student)
    binding.quickLink6.iv.setBackgroundResource(R.drawable.question_bank_new)
    binding.quickLink7.iv.setBackgroundResource(R.drawable.dss_new)
    binding.quickLink8.iv.setBackgroundResource(R.drawable.online_class_new_two)
    binding.quickLink1.fl.setBackgroundResource(R.drawable.circular_green_background)
    binding.quickLink2.fl.setBackgroundResource(R.drawable.circular_red_background)
    binding.quickLink3.fl.setBackgroundResource(R.drawable.circular_blue_background)
    binding.quickLink4.fl.setBackgroundResource(R.drawable.circular_yellow_background)
    binding.quickLink5.fl.setBackgroundResource(R.drawable.circular_green_background)
    binding.quickLink6.fl.setBackgroundResource(R.drawable.circular_blue_background)
    binding.quickLink7.fl.setBackgroundResource(R.drawable.circular_yellow_background)
    binding.quickLink8.fl.setBackgroundResource(R.drawable.circular_green_background)
    // quickLink9 is hidden and quickLink8 is forced visible, leaving eight tiles on screen.
    binding.quickLink9.cv.visibility = View.GONE
    binding.adminAnnouncementIncView.tv.text = getString(R.string.admin_announcements)
    binding.instituteAnnouncementIncView.tv.text = getString(R.string.institute_announcements)
    binding.sectionAnnouncementIncView.tv.text = getString(R.string.section_announcements)
    // The adapter starts empty and is filled by the dailyTeachingListResponseByDate observer.
    dailyTeachingTeacherListAdapterHome = DailyTeachingTeacherListAdapterHome(requireActivity())
    binding.dailyTeachingRv.adapter = dailyTeachingTeacherListAdapterHome
    binding.dailyTeachingRv.layoutManager = LinearLayoutManager(requireActivity())
    binding.quickLink8.cv.visibility = View.VISIBLE
  }


  /**
   * Shows whatever the last successful announcements load computed. Before any load it passes zero
   * counters and empty titles.
   */
  fun showAnnouncementsPopup() {
    ModuleAlertDialog.showAnnouncementsPopup(
        requireActivity(),
        adminNotiCounter,
        insNotiCounter,
        sectionNotiCounter,
        adminLastNotificationStr,
        instituteLastNotificationStr,
        sectionLastNotificationStr,
    )
  }

  private fun settingListeners() {

    binding.todayTeachingPlanLL.setOnClickListener {

      (requireActivity() as TeacherDashboardActivity).navigateToDailyClassPlanTeacherFragment()

    }

    // Observers are bound to viewLifecycleOwner, so they stop before onDestroyView clears the
    // binding and are added again for each new view.
    viewModel.updateFirebaseToken.observe(viewLifecycleOwner) {
      when (it.status) {
        DataStatus.Status.LOADING -> {
          Utils.log("data status", "loading")
          (requireActivity() as TeacherDashboardActivity).showLoadingView()
        }

        DataStatus.Status.SUCCESS -> {
          (requireActivity() as TeacherDashboardActivity).hideLoadingView()
          SessionManager.saveLastTokenUpdateTimestamp(requireActivity())
        }

        DataStatus.Status.ERROR -> {
          (requireActivity() as TeacherDashboardActivity).hideLoadingView()
        }

        else -> {}
      }
    }

    viewModel.dailyTeachingListResponseByDate.observe(viewLifecycleOwner) {
      when (it.status) {
        DataStatus.Status.LOADING -> {
          Utils.log("data status", "loading")
          (requireActivity() as TeacherDashboardActivity).showLoadingView()
        }

        DataStatus.Status.SUCCESS -> {
          Utils.log("data status", "success")
          (requireActivity() as TeacherDashboardActivity).hideLoadingView()
          // it.data!! throws if a SUCCESS arrives without data. An empty result clears the list
          // and shows the no-plan text.
          dailyTeachingTeacherListAdapterHome.updateData(it.data!!.result)

          if (it.data!!.result.size == 0) {
            binding.noTeachingPlanTv.visibility = View.VISIBLE
          } else {
            binding.noTeachingPlanTv.visibility = View.GONE
          }
        }

        DataStatus.Status.ERROR -> {
          (requireActivity() as TeacherDashboardActivity).hideLoadingView()
          // A failed load shows the same no-plan text as an empty plan.
          binding.noTeachingPlanTv.visibility = View.VISIBLE
        }

        else -> {}
      }
    }

    binding.announcementIncView.fl.setOnClickListener {

      // The network is checked on every tap, not once at setup.
      if (Utils.isNetworkAvailable(requireActivity()))
        showAnnouncementsPopup()
      else
        Utils.showToast(requireActivity(), ContextCompat.getString(requireActivity(), R.string.no_network_found))
    }
    // This is the only tile that navigates without a network check.
    binding.quickLink1.cv.setOnClickListener {
      (requireActivity() as TeacherDashboardActivity).navigateToStudyMaterialTeacherFragment()
    }

    binding.quickLink2.cv.setOnClickListener {
      if (Utils.isNetworkAvailable(requireActivity())) {
        (requireActivity() as TeacherDashboardActivity).navigateToDailyTeachingTeacherFragment()
      } else {
        Utils.showToast(
            requireActivity(), ContextCompat.getString(requireActivity(), R.string.no_network_found)
        )
      }
    }
    binding.quickLink7.cv.setOnClickListener {
      if (Utils.isNetworkAvailable(requireActivity())) {
        (requireActivity() as TeacherDashboardActivity).navigateToDssFragment()
      } else {
        Utils.showToast(
            requireActivity(), ContextCompat.getString(requireActivity(), R.string.no_network_found)
        )
      }
    }
    binding.quickLink8.cv.setOnClickListener {
      if (Utils.isNetworkAvailable(requireActivity())) {
        (requireActivity() as TeacherDashboardActivity).navigateToTeacherOnlineClassMenuFragment()

      } else {
        Utils.showToast(
            requireActivity(), ContextCompat.getString(requireActivity(), R.string.no_network_found)
        )
      }
    }
    binding.quickLink3.cv.setOnClickListener {

      if (Utils.isNetworkAvailable(requireActivity())) {
        (requireActivity() as TeacherDashboardActivity).navigateToExamMenuTeacherFragment()
      } else {
        Utils.showToast(
            requireActivity(), ContextCompat.getString(requireActivity(), R.string.no_network_found)
        )
      }
    }
    binding.quickLink4.cv.setOnClickListener {

      if (Utils.isNetworkAvailable(requireActivity())) {
        (requireActivity() as TeacherDashboardActivity).navigateToDailyAssignmentTeacherFragment()
      } else {
        Utils.showToast(
            requireActivity(), ContextCompat.getString(requireActivity(), R.string.no_network_found)
        )
      }
    }
    binding.quickLink5.cv.setOnClickListener {
      if (Utils.isNetworkAvailable(requireActivity())) {
        (requireActivity() as TeacherDashboardActivity).navigateToClassTeacherFragment()
      } else {
        Utils.showToast(
            requireActivity(), ContextCompat.getString(requireActivity(), R.string.no_network_found)
        )
      }
    }

    binding.quickLink6.cv.setOnClickListener {

      if (Utils.isNetworkAvailable(requireActivity())) {
        (requireActivity() as TeacherDashboardActivity).navigateToQuestionBankMenuTeacherFragment()
      } else {
        Utils.showToast(
            requireActivity(), ContextCompat.getString(requireActivity(), R.string.no_network_found)
        )
      }

    }


    binding.notiLL.setOnClickListener {

    }

    viewModel.announcementsList.observe(viewLifecycleOwner) {
      when (it.status) {
        DataStatus.Status.LOADING -> {
          Utils.log("data status", "loading")
          (requireActivity() as TeacherDashboardActivity).showLoadingView()
        }

        DataStatus.Status.SUCCESS -> {
          adminAnnouncementList.clear()
          sectionAnnouncementList.clear()
          instituteAnnouncementList.clear()
          teacherAnnouncementList.clear()
          Utils.log("data status", "success")
          (requireActivity() as TeacherDashboardActivity).hideLoadingView()
          // This is a var because the filter below may replace it. If anything inside the try
          // throws, such as a missing academic-year date or an unparsable createdAt, the whole
          // filter is abandoned and the unfiltered list is used.
          var dataList = it.data!!.result

          // Keep only announcements created within the selected academic year
          try {
            // createdAt is parsed with a non-padded month and a 12-hour clock with an AM/PM
            // marker. The academic-year bounds are plain year-month-day strings parsed as local
            // midnight.
            val format = SimpleDateFormat("dd/M/yyyy, hh:mm:ss a", Locale.ENGLISH)
            val format1 = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val academicYearMasterDetails =
                SessionManager.getSelectedProfileTeacher(requireActivity()).academicYearMasterDetails
            val dblStartDate = format1.parse(academicYearMasterDetails.startDate!!)
            val dblEndDate = Calendar.getInstance().apply {
              time = format1.parse(academicYearMasterDetails.endDate!!)
              add(Calendar.DAY_OF_MONTH, 1)
            }.time
            val filteredDataList = dataList.filter { notification ->
              val createdAt = notification.createdAt
              if (createdAt != null) {
                val notiDate = format.parse(createdAt)
                // after and before are strict comparisons. The end bound is midnight after the end
                // day, so announcements created on the end day itself are kept.
                notiDate != null && notiDate.after(dblStartDate) && notiDate.before(dblEndDate)
              } else {
                false
              }
            }
            dataList = filteredDataList
          } catch (e: Exception) {
            e.printStackTrace()
          }

          adminLastNotificationStr = ""
          instituteLastNotificationStr = ""
          sectionLastNotificationStr = ""
          teacherLastNotificationStr = ""

          adminNotiCounter = 0
          insNotiCounter = 0
          sectionNotiCounter = 0
          teacherNotiCounter = 0
          // The category is decided by the ids. No section and no institute id means admin, an
          // institute id without a section id means institute, and anything with a section id is
          // section.
          for (i in 0 until dataList.size) {
            if (dataList[i].sectionMasterId == null && dataList[i].instituteMasterId == null) {
              adminAnnouncementList.add(dataList[i])
              if (adminLastNotificationStr == "") {
                adminLastNotificationStr = dataList[i].title
              }
              // An id counts as unread unless SessionManager already records it as checked. The
              // session store is queried once per announcement on every load.
              if (!SessionManager.checkIfNotificationIdIsAlreadyCheckedOrNot(
                      requireActivity(), dataList[i].id.toString()
                  )
              ) {
                adminNotiCounter++
              }
            } else if (dataList[i].sectionMasterId == null) {
              instituteAnnouncementList.add(dataList[i])
              if (instituteLastNotificationStr == "") {
                instituteLastNotificationStr = dataList[i].title
              }
              if (!SessionManager.checkIfNotificationIdIsAlreadyCheckedOrNot(
                      requireActivity(), dataList[i].id.toString()
                  )
              ) {
                insNotiCounter++
              }
            } else {
              sectionAnnouncementList.add(dataList[i])
              if (sectionLastNotificationStr == "") {
                sectionLastNotificationStr = dataList[i].title
              }
              if (!SessionManager.checkIfNotificationIdIsAlreadyCheckedOrNot(
                      requireActivity(), dataList[i].id.toString()
                  )
              ) {
                sectionNotiCounter++
              }
            }
          }

          // The teacher counter is left out of this sum. Worked example: two unchecked admin
          // items, one unchecked institute item and no unchecked section item give 3, so the badge
          // and the activity counter both show 3.
          val finalCounter = insNotiCounter + adminNotiCounter + sectionNotiCounter

          binding.announcementIncView.notiCounterTv.text = finalCounter.toString()

          (requireActivity() as TeacherDashboardActivity).setNotiCounter(finalCounter)

          // A zero total hides the badge instead of showing 0.
          if (finalCounter == 0) {
            Utils.log("rtrtr", ":1")
            binding.announcementIncView.notiCounterTv.visibility = View.GONE
          } else {
            Utils.log("rtrtr", ":2")
            binding.announcementIncView.notiCounterTv.visibility = View.VISIBLE
          }
        }

        DataStatus.Status.ERROR -> {
          (requireActivity() as TeacherDashboardActivity).hideLoadingView()
          // On error the badge is hidden and the activity counter is set to zero, while the fields
          // read by the popup keep their previous values.
          binding.announcementIncView.notiCounterTv.visibility = View.GONE

          (requireActivity() as TeacherDashboardActivity).setNotiCounter(0)

        }

        else -> {}
      }
    }
  }

  /**
   * Only the announcements are reloaded, and today's teaching plan is not refreshed by a push. The
   * call needs the fragment attached, which holds while the receiver is registered between
   * onResume and onPause.
   */
  private fun refreshFragment() {
    viewModel.getAllAnnouncements(requireActivity(), "1", "1000")
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // After this, any binding read throws, which is why the observers use viewLifecycleOwner
    // rather than the fragment itself.
    _binding = null
  }

}
