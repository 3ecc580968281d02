/*
 * Shows a teacher's DSS records in four switchable lists (ongoing, closed, reports and
 * rejections), each filled by a LiveData on DssTeacherListFragmentViewModel. The fragment requests
 * these in onViewCreated and observes them in settingListeners. The ongoing and closed lists are
 * paged: scroll listeners raise pageNo or pageNoTwo, and the observers build a new adapter for
 * page 1 and pass later pages to updateData on the existing one, while loading and all-loaded
 * flags hold back extra requests. Row actions come back through adapter callbacks. A video action
 * first runs a Google sign-in, checks the chosen email against the session profile, builds a
 * Calendar client and opens a scheduling dialog that starts GoogleMeetEventAction. The idUpdate,
 * typeUpdate, meetUrlUpdate and dssScheduleDateTimeUpdate fields hold a pending change until a
 * result observer applies or clears it, and a receiver active between onStart and onStop reloads
 * both paged lists on a payment success push.
 */
package com.solrerel.ui.teacher_dashboard.ui.dss_teacher_list

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.JsonFactory
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.calendar.Calendar
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResultResponseCommonGetDss
import com.solrerel.api_services.common_data_classes.ResultResponseSectionGetDssComplainList
import com.solrerel.databinding.FragmentDssListTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.dss_teacher_list.adapters.DssTeacherListAdapter
import com.solrerel.ui.teacher_dashboard.ui.dss_teacher_list.adapters.DssTeacherListAdapterReject
import com.solrerel.ui.teacher_dashboard.ui.dss_teacher_list.adapters.DssTeacherListAdapterReport
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleConformationDialog
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DssTeacherListFragment : Hilt_DssTeacherListFragment() {
    /**
     * Backing field for the view binding: set in onCreateView and set back to null in
     * onDestroyView, so the fragment keeps no views after its view is gone.
     */
    private var _binding: FragmentDssListTeacherBinding? = null
    /**
     * Non-null accessor, valid only between onCreateView and onDestroyView. Reading it outside
     * that window, for example from a callback that lands after the view is destroyed, throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Adapter for the ongoing list, which uses flag "1". The commonGetDss observer creates it only
     * when a non-empty page 1 arrives, and the schedule and text chat observers later update rows
     * in it.
     */
    private lateinit var adapter: DssTeacherListAdapter
    /**
     * Adapter for the closed list, which uses flag "0". The commonGetDssEnded observer creates it
     * only on a non-empty first page and reuses it for later pages.
     */
    private lateinit var adapterTwo: DssTeacherListAdapter
    /**
     * Request code given to startActivityForResult for the Google sign-in intent; onActivityResult
     * handles only results that carry this code.
     */
    internal val SIGN_IN_REQUEST_CODE = 1001
    /**
     * Scoped to this fragment through viewModels(), so its LiveData survives configuration changes
     * and each new view re-observes the latest values.
     */
    internal val viewModel: DssTeacherListFragmentViewModel by viewModels()
    /**
     * 1-based page of the ongoing list that was last requested. Setting it back to 1 before a
     * request makes the observer throw away the old adapter and build a new one.
     */
    private var pageNo: Int = 1
    /**
     * 1-based page of the closed list that was last requested, read by the commonGetDssEnded
     * observer to choose between building a new adapter and updating the current one.
     */
    private var pageNoTwo: Int = 1
    /**
     * True from the LOADING state to the SUCCESS or ERROR state of commonGetDss, so scrolling to
     * the end cannot start a second page request while one is still in flight.
     */
    private var isLoading: Boolean = false
    /**
     * Closed-list counterpart of isLoading, switched by the commonGetDssEnded observer.
     */
    private var isLoadingTwo: Boolean = false
    /**
     * Set when an ongoing page comes back empty or fails. It stops all further scroll paging until
     * a full reload sets it back to false.
     */
    private var allLoaded: Boolean = false
    /**
     * Closed-list counterpart of allLoaded, set by the commonGetDssEnded observer and reset
     * together with pageNoTwo.
     */
    private var allLoadedTwo: Boolean = false
    /**
     * Id of the DSS row whose change is pending. The schedule and text chat observers read it when
     * their result succeeds, then reset it to "". createGoogleMeetEvent sets it from the dialog's
     * dssId.
     */
    var idUpdate = ""
    /**
     * Pending status type for idUpdate. createGoogleMeetEvent sets it to "P", the text chat
     * observer passes it to the adapter, and the success observers reset it to "".
     */
    internal var typeUpdate = ""
    /**
     * Pending meeting URL; the video chat status observer resets it to "" once its request
     * succeeds.
     */
    internal var meetUrlUpdate = ""
    /**
     * Schedule date and time passed to adapter.updateDSSTCScheduleStatus after
     * commonTeacherDssSchedule succeeds, then reset to "".
     */
    internal var dssScheduleDateTimeUpdate = ""
    /**
     * Row whose video action was tapped. It is stored before the sign-in starts so that
     * createGoogleMeetEvent can hand it to the dialog once the activity result returns. Because it
     * is lateinit, createGoogleMeetEvent must only run after such a tap.
     */
    internal lateinit var clickedDssState: ResultResponseCommonGetDss
    /**
     * Unfiltered report list from the last successful sectionGetDssComplainList. The all, student
     * and teacher radio buttons filter from this copy, so switching filters never fetches again.
     */
    private var listReportAll: List<ResultResponseSectionGetDssComplainList> = emptyList()
    /**
     * Created by the complaint-list observer only when the result is non-empty; the radio button
     * listeners check listReportAll first so they never touch it before then.
     */
    private lateinit var adapterReport: DssTeacherListAdapterReport
    /**
     * Rebuilt on each non-empty rejection result, so it always holds the latest rejection list.
     */
    private lateinit var adapterReject: DssTeacherListAdapterReject

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragmentDssListTeacherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Both run before any request below, so every observer is already attached to
        // viewLifecycleOwner when results start to arrive.
        settingViews()
        settingListeners()

        // With no network, nothing is requested and no receiver is registered; the lists stay
        // empty until the view is created again.
        if (Utils.isNetworkAvailable(requireActivity())) {
            // First page of the ongoing list for the logged-in user, with flag "1" (the same flag
            // the ongoing adapter gets), page pageNo and "20" as the final argument.
            viewModel.commonGetDss(
                requireActivity(),
                "",
                SessionManager.getUserId(requireActivity()).toString(),
                "1",
                pageNo.toString(),
                "20"
            )
            // First page of the closed list, with flag "0" and page pageNoTwo; its rows are shown
            // by the commonGetDssEnded observer.
            viewModel.commonGetDss(
                requireActivity(),
                "",
                SessionManager.getUserId(requireActivity()).toString(),
                "0",
                pageNoTwo.toString(),
                "20"
            )
            // Report list for the teacher's institute, section and teacher ids, limited to the
            // selected academic year by its id and its start and end dates from the session
            // profile.
            viewModel.sectionGetDssComplainList(
                requireActivity(),
                SessionManager.getTeacherAllLoginInfo(requireActivity()).instituteMasterId.toString(),
                SessionManager.getTeacherAllLoginInfo(requireActivity()).sectionMasterId.toString(),
                SessionManager.getSelectedProfileTeacher(requireActivity()).academicYearMasterDetails.id,
                "",
                SessionManager.getTeacherAllLoginInfo(requireActivity()).teacherMasterDetails.id.toString(),
                SessionManager.getSelectedProfileTeacher(requireActivity()).academicYearMasterDetails.startDate,
                SessionManager.getSelectedProfileTeacher(requireActivity()).academicYearMasterDetails.endDate,
            )
            // Rejection list for the current teacher id, with both trailing filters left empty.
            viewModel.commonGetDssTeacherRejection(
                requireActivity(),
                SessionManager.getTeacherAllLoginInfo(requireActivity()).teacherMasterDetails.id.toString(),
                "",
                "",
            )

            // Create the receiver for payment status updates
            val paymentStatusUpdateReceiver = object : BroadcastReceiver() {
                // Acts only on a "DSS-PAYMENT-SUCCESS" code that carries a non-null dssMasterId.
                // The id serves only as a presence check, because the whole of both paged lists is
                // reloaded.
                override fun onReceive(context: Context?, intent: Intent?) {
                    intent?.let {
                        Utils.log("sdf", "aaa")
                        Utils.log("sdf3", "aaa:" + intent.getStringExtra("dssMasterId"))
                        if (intent.getStringExtra("code") == "DSS-PAYMENT-SUCCESS") {
                            Utils.log("sdf", "aaa4")
                            if (intent.getStringExtra("dssMasterId") != null) {
                                // A broadcast can arrive after the fragment has left its activity;
                                // isAdded skips the reload then, since the ViewModel calls need a
                                // live activity.
                                if (isAdded) {
                                    // Resetting both pages and both all-loaded flags makes the two
                                    // observers treat the replies as page 1, so they build new
                                    // adapters instead of adding to the stale rows.
                                    pageNo = 1
                                    pageNoTwo = 1
                                    allLoaded = false
                                    allLoadedTwo = false
                                    // Returns without reloading when the host is not a
                                    // TeacherDashboardActivity or the fragment has already lost
                                    // its activity.
                                    val activity =
                                        activity as? TeacherDashboardActivity ?: return
                                    viewModel.commonGetDss(
                                        activity,
                                        "",
                                        SessionManager.getUserId(activity).toString(),
                                        "1",
                                        pageNo.toString(),
                                        "20"
                                    )
                                    viewModel.commonGetDss(
                                        activity,
                                        "",
                                        SessionManager.getUserId(activity).toString(),
                                        "0",
                                        pageNoTwo.toString(),
                                        "20"
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Define the intent filter
            val filter = IntentFilter("com.solrerel.FIREBASE_PUSH_NOTIFICATION")

            // Register the receiver while the view is started, unregister it when stopped
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                // Tied to the view lifecycle, so pushes are only handled while the screen is
                // started. RECEIVER_NOT_EXPORTED limits the receiver to broadcasts from this app,
                // and the flag exists only from API 33, so older versions use the two-argument
                // overload.
                override fun onStart(owner: LifecycleOwner) {
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            requireActivity().registerReceiver(
                                paymentStatusUpdateReceiver,
                                filter,
                                Context.RECEIVER_NOT_EXPORTED
                            )
                        } else {
                            requireActivity().registerReceiver(
                                paymentStatusUpdateReceiver,
                                filter
                            )
                        }
                    } catch (e: Exception) {
                        // Registration failures are only printed; the screen then just misses
                        // push-driven reloads.
                        e.printStackTrace()
                    }
                }

                // Unregistering a receiver that was never registered throws
                // IllegalArgumentException. The catch below absorbs that case, which follows when
                // registration in onStart failed.
                override fun onStop(owner: LifecycleOwner) {
                    try {
                        requireActivity().unregisterReceiver(paymentStatusUpdateReceiver)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    /**
     * Wires all view listeners and LiveData observers. Every observer uses viewLifecycleOwner, so
     * each view instance observes once and stops when its view is destroyed.
     */
    private fun settingListeners() {
        // Report RBs
        binding.allRb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // The three report filters act as one manual radio group: checking one clears the
                // other two.
                binding.studentRb.isChecked = false
                binding.teacherRb.isChecked = false
                // An empty result leaves adapterReport uninitialised, because the observer returns
                // before creating it, so this early return prevents an
                // UninitializedPropertyAccessException.
                if (listReportAll.size == 0) {
                    return@setOnCheckedChangeListener
                }
                // The list is handed over as a fresh mutable copy, so the adapter cannot change
                // listReportAll.
                adapterReport.resetData(
                    listReportAll.toMutableList()
                )
            }
        }

        binding.studentRb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.allRb.isChecked = false
                binding.teacherRb.isChecked = false
                if (listReportAll.size == 0) {
                    return@setOnCheckedChangeListener
                }
                // Keeps only complaints whose complainedBy is "S". For example, a list of three
                // entries marked S, T and S leaves two rows.
                adapterReport.resetData(
                    listReportAll.filter { it.complainedBy == "S" }.toMutableList()
                )
            }
        }

        binding.teacherRb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.studentRb.isChecked = false
                binding.allRb.isChecked = false
                if (listReportAll.size == 0) {
                    return@setOnCheckedChangeListener
                }
                // Keeps only complaints whose complainedBy is "T"; the all filter restores the
                // full copy.
                adapterReport.resetData(
                    listReportAll.filter { it.complainedBy == "T" }.toMutableList()
                )
            }
        }

        // Result of adding a teacher rejection. On success only the ongoing list (page 1) and the
        // rejection list are fetched again; the closed list keeps its pages.
        viewModel.commonAddDssTeacherRejection.observe(viewLifecycleOwner, Observer { status ->
            when (status.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    // status.data is expected to be non-null whenever the status is SUCCESS; the
                    // !! throws otherwise.
                    Utils.showToast(requireActivity(), status.data!!.message.toString())
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // Stops after the toast when the host is not a TeacherDashboardActivity, so no
                    // reload is requested.
                    val activity = activity as? TeacherDashboardActivity ?: return@Observer

                    // pageNo back to 1 makes the commonGetDss observer replace the ongoing adapter
                    // instead of adding to it.
                    pageNo = 1
                    allLoaded = false
                    viewModel.commonGetDss(
                        activity,
                        "",
                        SessionManager.getUserId(activity).toString(),
                        "1",
                        pageNo.toString(),
                        "20"
                    )
                    viewModel.commonGetDssTeacherRejection(
                        activity,
                        SessionManager.getTeacherAllLoginInfo(requireActivity()).teacherMasterDetails.id.toString(),
                        "",
                        "",
                    )
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), status.message.toString())
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        })

        viewModel.commonGetDssTeacherRejection.observe(viewLifecycleOwner, Observer { status ->
            when (status.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    // An empty result returns before a new adapter is set, so any rejection list
                    // already shown stays on screen.
                    val list = status.data!!.data

                    if (list.size == 0) {
                        return@Observer
                    }

                    // A new adapter on each success replaces the whole list, rather than merging
                    // it into the previous rows.
                    adapterReject = DssTeacherListAdapterReject(requireActivity())
                    binding.rvReject.adapter = adapterReject
                    adapterReject.updateData(
                        list.toMutableList()
                    )
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), status.message.toString())
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        })

        viewModel.sectionGetDssComplainList.observe(viewLifecycleOwner, Observer { status ->
            when (status.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    // Assigned before the empty check, so after an empty result the radio filters
                    // see an empty list and do nothing.
                    listReportAll = status.data!!.result

                    if (listReportAll.size == 0) {
                        return@Observer
                    }

                    // A new adapter per result makes a refetch after a complaint is submitted
                    // replace the reports list completely.
                    adapterReport = DssTeacherListAdapterReport(requireActivity())
                    binding.rvReport.adapter = adapterReport
                    adapterReport.updateData(
                        listReportAll.toMutableList()
                    )
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), status.message.toString())
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        })

        // Requests the next ongoing page once the last item is visible. Example: 20 items with the
        // first visible at 14 and 6 visible gives 6 + 14 >= 20, so page 2 is requested. This
        // assumes the list uses a LinearLayoutManager, or the cast throws.
        binding.rvOngoing.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                    // findFirstVisibleItemPosition returns -1 when nothing is laid out; the check
                    // stops an empty list, where 0 + -1 is never below 0 items, from triggering a
                    // request.
                    if (firstVisibleItemPosition >= 0) {
                        if (!isLoading && !allLoaded) {
                            // The page number rises before the reply arrives. A failed reply sets
                            // allLoaded, so paging stops there rather than retrying the same page.
                            pageNo++
                            viewModel.commonGetDss(
                                requireActivity(),
                                "",
                                SessionManager.getUserId(requireActivity()).toString(),
                                "1",
                                pageNo.toString(),
                                "20"
                            )
                        }
                    }
                }
            }
        })

        // Same end-of-list check for the closed list, guarded by the Two flags that the
        // commonGetDssEnded observer maintains.
        binding.rvClosed.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                    if (firstVisibleItemPosition >= 0) {
                        if (!isLoadingTwo && !allLoadedTwo) {
                            pageNoTwo++
                            viewModel.commonGetDss(
                                requireActivity(),
                                "",
                                SessionManager.getUserId(requireActivity()).toString(),
                                "0",
                                pageNoTwo.toString(),
                                "20"
                            )
                        }
                    }
                }
            }
        })

        // Each tab button shows its own list and hides the other three. reportsLL holds the report
        // filters and is visible only with the reports tab. The chosen button gets a filled
        // drawable and white text, while the rest get bordered drawables and black text.
        binding.ongoingBtn.setOnClickListener {
            binding.rvOngoing.visibility = View.VISIBLE
            binding.rvClosed.visibility = View.GONE
            binding.rvReport.visibility = View.GONE
            binding.reportsLL.visibility = View.GONE
            binding.rvReject.visibility = View.GONE
            binding.ongoingBtn.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.rounded_button_independent_green
                )
            binding.ongoingBtn.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            binding.closedBtn.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.border_general_view_independent_blue_border
                )
            binding.closedBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black
                )
            )
            binding.reportsBtn.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.border_general_view_independent_blue_border
                )
            binding.reportsBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black
                )
            )
            binding.rejectsBtn.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.border_general_view_independent_blue_border
                )
            binding.rejectsBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black
                )
            )
        }

        // Closed tab: shows only rvClosed and highlights closedBtn with the filled blue drawable.
        binding.closedBtn.setOnClickListener {
            binding.rvOngoing.visibility = View.GONE
            binding.rvClosed.visibility = View.VISIBLE
            binding.rvReport.visibility = View.GONE
            binding.reportsLL.visibility = View.GONE
            binding.rvReject.visibility = View.GONE
            binding.ongoingBtn.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.border_general_view_independent_green_border
                )
            binding.ongoingBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black
                )
            )
            binding.closedBtn.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.rounded_button_independent_blue
                )
            binding.closedBtn.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            binding.reportsBtn.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.border_general_view_independent_blue_border
                )
            binding.reportsBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black
                )
            )
            binding.rejectsBtn.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.border_general_view_independent_blue_border
                )
            binding.rejectsBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black
                )
            )
        }

        // Reports tab: shows rvReport along with its filter row reportsLL and highlights
        // reportsBtn in red.
        binding.reportsBtn.setOnClickListener {
            binding.rvOngoing.visibility = View.GONE
            binding.rvClosed.visibility = View.GONE
            binding.rvReport.visibility = View.VISIBLE
            binding.reportsLL.visibility = View.VISIBLE
            binding.rvReject.visibility = View.GONE
            binding.ongoingBtn.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.border_general_view_independent_green_border
                )
            binding.ongoingBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black
                )
            )
            binding.closedBtn.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.border_general_view_independent_green_border
                )
            binding.closedBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black
                )
            )
            binding.reportsBtn.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.rounded_button_independent_red
                )
            binding.reportsBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.white
                )
            )
            binding.rejectsBtn.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.border_general_view_independent_green_border
                )
            binding.rejectsBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black
                )
            )
        }

        // Rejections tab: shows only rvReject and highlights rejectsBtn in red.
        binding.rejectsBtn.setOnClickListener {
            binding.rvOngoing.visibility = View.GONE
            binding.rvClosed.visibility = View.GONE
            binding.rvReport.visibility = View.GONE
            binding.reportsLL.visibility = View.GONE
            binding.rvReject.visibility = View.VISIBLE
            binding.ongoingBtn.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.border_general_view_independent_green_border
                )
            binding.ongoingBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black
                )
            )
            binding.closedBtn.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.border_general_view_independent_green_border
                )
            binding.closedBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black
                )
            )
            binding.reportsBtn.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.border_general_view_independent_green_border
                )
            binding.reportsBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black
                )
            )
            binding.rejectsBtn.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.rounded_button_independent_red
                )
            binding.rejectsBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.white
                )
            )
        }

        // Ongoing list pages. LOADING blocks paging and hides the no-data view. SUCCESS clears
        // isLoading and either builds the adapter (page 1) or passes the page to the existing one.
        viewModel.commonGetDss.observe(viewLifecycleOwner, Observer { status ->
            when (status.status) {
                DataStatus.Status.LOADING -> {
                    isLoading = true
                    Utils.log("data status", "loading")
                    binding.noDataCL.cL.visibility = View.GONE
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    isLoading = false
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    val list = status.data!!.result

                    // An empty page ends paging. If pages return 20, 20 and 5 rows, the fourth
                    // request returns none and sets allLoaded. An empty page 1 keeps any previous
                    // adapter and its rows.
                    if (list.size == 0) {
                        allLoaded = true
                        return@Observer
                    }
                    // Page 1 means a first load or a reset, so a new adapter is built and the old
                    // rows are dropped.
                    if (pageNo == 1) {
                        adapter =
                            DssTeacherListAdapter(
                                requireActivity(),
                                viewModel,
                                "1",
                                // Accepting a text chat ("ATC") schedules the session.
                                TypeUpdateListener(this@DssTeacherListFragment),
                                { _, _, _, _ ->

                                },
                                { type, item ->
                                    clickedDssState = item
                                    // Video sessions need a Google account to create the Meet event
                                    if (type == "V") {
                                        // With no network the tap does nothing, and no message is
                                        // shown.
                                        if (Utils.isNetworkAvailable(requireActivity())) {
                                            // Asks for the email, which onActivityResult compares,
                                            // and for the calendar.events scope that the Calendar
                                            // credential later needs.
                                            val signInClient =
                                                GoogleSignIn.getClient(
                                                    requireActivity(),
                                                    GoogleSignInOptions.Builder(
                                                        GoogleSignInOptions.DEFAULT_SIGN_IN
                                                    )
                                                        .requestEmail()
                                                        .requestScopes(
                                                            Scope(
                                                                "https://www.googleapis.com/auth/calendar.events"
                                                            )
                                                        )
                                                        .build()
                                                )

                                            (requireActivity() as TeacherDashboardActivity).showLoadingView()
                                            // Signing out first clears the cached account, so the
                                            // sign-in intent lets the teacher choose an account
                                            // each time. If sign-out fails, the error message is
                                            // shown and no sign-in starts.
                                            signInClient.signOut()
                                                .addOnSuccessListener {
                                                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                                                    // The result returns to onActivityResult under
                                                    // SIGN_IN_REQUEST_CODE, where clickedDssState from
                                                    // above is used.
                                                    startActivityForResult(
                                                        signInClient.signInIntent,
                                                        SIGN_IN_REQUEST_CODE
                                                    )
                                                }
                                                .addOnFailureListener {
                                                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                                                    Utils.showToast(
                                                        requireActivity(),
                                                        it.message.toString()
                                                    )
                                                }
                                        }
                                    } else {
                                        // Rejections ("RTC", "RVC") and video approval ("AVC")
                                        DssTeacherStateActionHandler(this@DssTeacherListFragment)(type, item)
                                    }
                                },
                            )
                        // Attaching the new adapter replaces the previous one, along with any rows
                        // it held.
                        binding.rvOngoing.adapter = adapter
                        adapter.updateData(
                            list.toMutableList()
                        )
                    } else {
                        // Later pages go to the adapter built for page 1. This branch relies on
                        // page 1 having returned rows, since adapter is lateinit.
                        adapter.updateData(
                            list.toMutableList()
                        )
                    }
                }

                // A failure ends paging (allLoaded) until a reload resets it; no error message is
                // shown for this list.
                DataStatus.Status.ERROR -> {
                    isLoading = false
                    allLoaded = true
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        })

        // On success the pending schedule is applied to the matching ongoing row through idUpdate
        // and dssScheduleDateTimeUpdate, and the pending fields are reset. This needs the ongoing
        // adapter to exist.
        viewModel.commonTeacherDssSchedule.observe(viewLifecycleOwner, Observer { status ->
            when (status.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    Utils.showToast(requireActivity(), status.data!!.message.toString())
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // The row is updated in place, without reloading the list.
                    adapter.updateDSSTCScheduleStatus(
                        idUpdate,
                        dssScheduleDateTimeUpdate,
                    )
                    idUpdate = ""
                    typeUpdate = ""
                    dssScheduleDateTimeUpdate = ""
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), status.message.toString())
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        })

        // After a complaint is added, the report list is fetched again so the reports tab includes
        // it.
        viewModel.commonAddDssComplainByTeacherStudent.observe(viewLifecycleOwner, Observer { status ->
            when (status.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    Utils.showToast(requireActivity(), status.data!!.message.toString())
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // Same arguments as the initial complaint-list request. Its observer
                    // overwrites listReportAll and rebuilds adapterReport.
                    viewModel.sectionGetDssComplainList(
                        requireActivity(),
                        SessionManager.getTeacherAllLoginInfo(requireActivity()).instituteMasterId.toString(),
                        SessionManager.getTeacherAllLoginInfo(requireActivity()).sectionMasterId.toString(),
                        SessionManager.getSelectedProfileTeacher(requireActivity()).academicYearMasterDetails.id,
                        "",
                        SessionManager.getTeacherAllLoginInfo(requireActivity()).teacherMasterDetails.id.toString(),
                        SessionManager.getSelectedProfileTeacher(requireActivity()).academicYearMasterDetails.startDate,
                        SessionManager.getSelectedProfileTeacher(requireActivity()).academicYearMasterDetails.endDate,
                    )
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), status.message.toString())
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        })

        // On success the ongoing row matching idUpdate is given status typeUpdate in place, then
        // both pending fields are reset.
        viewModel.commonUpdateDssTextChatStatus.observe(viewLifecycleOwner, Observer { status ->
            when (status.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    Utils.showToast(requireActivity(), status.data!!.message.toString())
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    adapter.updateDSSTCStatus(
                        idUpdate,
                        typeUpdate,
                    )
                    idUpdate = ""
                    typeUpdate = ""
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), status.message.toString())
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        })

        // On success every pending field is reset and both paged lists are reloaded from page 1,
        // instead of a single row being updated.
        viewModel.commonUpdateDssVideoChatStatus.observe(viewLifecycleOwner, Observer { status ->
            when (status.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    Utils.showToast(requireActivity(), status.data!!.message.toString())
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    idUpdate = ""
                    typeUpdate = ""
                    meetUrlUpdate = ""
                    pageNo = 1
                    pageNoTwo = 1
                    allLoaded = false
                    allLoadedTwo = false
                    // If the host is not a TeacherDashboardActivity, the pending fields and page
                    // counters are already reset but no reload is requested.
                    val activity = activity as? TeacherDashboardActivity ?: return@Observer
                    viewModel.commonGetDss(
                        activity,
                        "",
                        SessionManager.getUserId(activity).toString(),
                        "1",
                        pageNo.toString(),
                        "20"
                    )
                    viewModel.commonGetDss(
                        activity,
                        "",
                        SessionManager.getUserId(activity).toString(),
                        "0",
                        pageNoTwo.toString(),
                        "20"
                    )
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), status.message.toString())
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        })

        // Closed list pages: the same paging pattern as the ongoing observer, using pageNoTwo,
        // isLoadingTwo and allLoadedTwo.
        viewModel.commonGetDssEnded.observe(viewLifecycleOwner, Observer { status ->
            when (status.status) {
                DataStatus.Status.LOADING -> {
                    isLoadingTwo = true
                    Utils.log("data status", "loading")
                    binding.noDataCL.cL.visibility = View.GONE
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    isLoadingTwo = false
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    val list = status.data!!.result

                    // An empty page ends paging for the closed list; an empty page 1 leaves any
                    // earlier adapter in place.
                    if (list.size == 0) {
                        allLoadedTwo = true
                        return@Observer
                    }
                    // Page 1 builds a new closed adapter. Its first and third callbacks are empty,
                    // and only the four-argument report callback acts, after a Yes in the
                    // confirmation dialog.
                    if (pageNoTwo == 1) {
                        adapterTwo =
                            DssTeacherListAdapter(
                                requireActivity(),
                                viewModel,
                                "0",
                                { _, _ ->

                                },
                                { dssMasterId, reportStr, sMasterId, tMasterId ->
                                    ModuleConformationDialog.show(
                                        requireActivity(),
                                        "are you sure?",
                                        "",
                                        "Yes",
                                        "No",
                                        {
                                            // The report text was taken by the adapter's report dialog.
                                            DssComplainSubmitHandler(this@DssTeacherListFragment)
                                                .invoke(dssMasterId, reportStr, sMasterId, tMasterId)
                                        },
                                        {

                                        })
                                },
                                { _, _ ->

                                }
                            )
                        binding.rvClosed.adapter = adapterTwo
                        adapterTwo.updateData(
                            list.toMutableList()
                        )
                    } else {
                        // Later closed pages go to the adapter built for page 1, which must
                        // already exist.
                        adapterTwo.updateData(
                            list.toMutableList()
                        )
                    }
                }

                // A closed-list failure stops further paging, and no message is shown.
                DataStatus.Status.ERROR -> {
                    isLoadingTwo = false
                    allLoadedTwo = true
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        })
    }

    /**
     * Both buttons are made visible in code before the listeners are wired.
     */
    private fun settingViews() {
        binding.reportsBtn.visibility = View.VISIBLE
        binding.rejectsBtn.visibility = View.VISIBLE
    }

    /**
     * Handles the Google sign-in started from the ongoing adapter's video callback and, for an
     * accepted account, builds a Calendar client and opens the scheduling dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == SIGN_IN_REQUEST_CODE) {
            // getResult throws ApiException when the sign-in was cancelled or failed; the catch
            // below shows a fixed toast instead.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account = task.getResult(ApiException::class.java)
                account?.let {
                    // If the chosen account's email differs from the teacher's profile email, a
                    // dialog shows the expected address and the flow stops before any Calendar
                    // client is built, so the teacher must tap the action again.
                    if (account.email.toString() != "") {
                        if (account.email.toString() != SessionManager.getTeacherAllLoginInfo(requireActivity()).teacherMasterDetails.email) {
                            val message = ContextCompat.getString(
                                requireActivity(),
                                R.string.please_select_your_institute_profile_email
                            )
                            ModuleAlertDialog.showJustOkDialog(
                                requireActivity(),
                                message,
                                "Your institute profile email is: " + SessionManager.getTeacherAllLoginInfo(
                                    requireActivity()
                                ).teacherMasterDetails.email,
                            ) {

                            }

                            return
                        }
                    }

                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                    account.idToken
                    Utils.log(
                        "454545qdsdsf:",
                        ":" + account
                    )

                    // Builds the Calendar client from an HTTP transport, a Gson JSON factory and
                    // an OAuth2 credential for the signed-in account, with the same
                    // calendar.events scope the sign-in requested.
                    val transport = NetHttpTransport()
                    val jsonFactory: JsonFactory = GsonFactory.getDefaultInstance()
                    val credential = GoogleAccountCredential.usingOAuth2(
                        requireActivity(), listOf("https://www.googleapis.com/auth/calendar.events")
                    )
                    // The credential acts for the account the teacher just picked, not for any
                    // other account on the device.
                    credential.selectedAccount = account.account

                    // Google's Calendar API unless the system property app.calendarRootUrl names another
                    // server (tests point it at the local backend).
                    val service =
                        Calendar.Builder(transport, jsonFactory, credential).setApplicationName("SolreRel")
                            .setRootUrl(System.getProperty("app.calendarRootUrl") ?: Calendar.DEFAULT_ROOT_URL)
                            .build()

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // No Calendar request is made yet; the dialog opened here starts the event
                    // creation only when it is confirmed.
                    createGoogleMeetEvent(
                        service,
                        account.email.toString()
                    )
                }
            } catch (e: Exception) {
                // Handle sign-in failure
                Utils.showToast(
                    requireActivity(),
                    "Google sign-in failed"
                )
            }
        }
    }

    /**
     * Opens the approval dialog, prefilled from clickedDssState and the teacher's email. On
     * confirm, the entered times become offset timestamps and GoogleMeetEventAction runs off the
     * main thread. clickedDssState must already be set by a video tap.
     */
    fun createGoogleMeetEvent(service: Calendar, tEmail: String) {
        ModuleAlertDialog.showTeacherApproveVideoDssDialog(
            requireActivity(),
            clickedDssState,
            tEmail
        ) { dssId,
            title,
            tEmail,
            sDate,
            sTime,
            eDate,
            eTime ->
            typeUpdate = "P"
            // Marks the pending change so the result observers know which row to update and can
            // reset the fields afterwards.
            idUpdate = dssId
            (requireActivity() as TeacherDashboardActivity).showLoadingView()

            // Parses 12-hour times with an AM/PM marker in the device's default time zone, so
            // "02:30 PM" means 14:30 local time. Text that does not match the pattern makes parse
            // throw.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.getDefault())
            val startDateTime = dateFormat.parse("$sDate $sTime")
            val endDateTime = dateFormat.parse("$eDate $eTime")

            // XXX writes the offset as +05:30 because the zone is set to Asia/Kolkata. A time
            // parsed as 14:30 on a device in UTC is formatted as T20:00:00+05:30, the same
            // instant.
            val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault())
            isoFormat.timeZone = TimeZone.getTimeZone("Asia/Kolkata")

            val start = isoFormat.format(startDateTime)
            val end = isoFormat.format(endDateTime)

            // The Calendar call does blocking network I/O, so it runs on Dispatchers.IO. The scope
            // is created here, so it is not cancelled when the fragment or its view is destroyed.
            CoroutineScope(Dispatchers.IO).launch {
                // Receives both the offset timestamps and the raw date and time text from the
                // dialog, plus this fragment and the coroutine scope it runs in.
                GoogleMeetEventAction(
                    title,
                    start,
                    end,
                    this@DssTeacherListFragment,
                    service,
                    sDate,
                    sTime,
                    eDate,
                    eTime,
                ).invoke(this)
            }
        }
    }

    /**
     * Only the binding is cleared. The observers and the receiver's lifecycle observer are bound
     * to viewLifecycleOwner and stop with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
