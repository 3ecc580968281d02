/*
 * Shows the signed-in student's DSS records in four switchable panes (ongoing, closed, complaint
 * reports and teacher rejections), loading them through DssStudentListFragmentViewModel and giving
 * each pane its own adapter. onViewCreated sends the first requests, and settingListeners wires
 * the tab buttons, the report filters, the infinite-scroll listeners and one observer for each
 * ViewModel result; those observers fill the adapters or start follow-up requests. The ongoing and
 * closed lists are paged 20 at a time, each with its own page, loading and end-of-data flags, and
 * several success paths reset both to page 1 and reload. Public string fields carry the id, type,
 * meet URL and payment details of the pending action from the request to its success observer.
 * Payment runs as a chain: a server time check, an order request, Razorpay Checkout, then
 * verification and a success or failure report, with onPaymentSuccess and onPaymentError as the
 * public entry points for the checkout result.
 */
package com.solrerel.ui.student_dashboard.ui.dss_student_list

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResultResponseSectionGetDssComplainList
import com.solrerel.databinding.FragmentDssListStudentBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.dss_student_list.adapters.DssStudentListAdapter
import com.solrerel.ui.student_dashboard.ui.dss_student_list.adapters.DssStudentListAdapterReject
import com.solrerel.ui.student_dashboard.ui.dss_student_list.adapters.DssStudentListAdapterReport
import com.solrerel.utils.Constants
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleDateTimePicker
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

/**
 * Hilt entry point, so the ViewModel obtained through viewModels() can be built with its injected
 * dependencies. Every observer casts requireActivity() to StudentDashboardActivity to show and
 * hide the loading view, so this fragment must be hosted by that activity or those casts throw
 * ClassCastException.
 */
@AndroidEntryPoint
class DssStudentListFragment : Hilt_DssStudentListFragment() {

    /**
     * Backing field for binding. It is set in onCreateView and cleared in onDestroyView, so any
     * binding access outside the view's lifetime throws NullPointerException.
     */
    private var _binding: FragmentDssListStudentBinding? = null
    /**
     * Scoped to the fragment rather than its view, so the requests and their last results outlive
     * a view rebuild. The observers are registered against viewLifecycleOwner, so they detach when
     * the view is destroyed.
     */
    internal val viewModel: DssStudentListFragmentViewModel by viewModels()
    /**
     * Adapter for the ongoing pane (rvOngoing). It is assigned only when the first non-empty page
     * of the "1" list arrives. The update observers call it directly, so they rely on that page
     * having loaded, or the lateinit access throws.
     */
    private lateinit var adapter: DssStudentListAdapter
    /**
     * Adapter for the closed pane (rvClosed). It is created, like adapter, when the first
     * non-empty page of the "0" list arrives, and later pages are handed to the same instance.
     */
    private lateinit var adapterTwo: DssStudentListAdapter
    /**
     * Created only when the complaint list comes back non-empty. The filter radio buttons check
     * listReportAll for emptiness before touching it, which keeps them from reading it before it
     * is assigned.
     */
    private lateinit var adapterReport: DssStudentListAdapterReport
    /**
     * Created and attached to rvReject only when the rejection list is non-empty. Until then
     * rvReject has no adapter from this code.
     */
    private lateinit var adapterReject: DssStudentListAdapterReject

    /**
     * Type of the pending connection-type change. The commonUpdateDssConnType success observer
     * passes it to updateDSSType, and the text-chat, video-chat, connection-type and status
     * observers reset it to empty.
     */
    var typeUpdate = ""
    /**
     * Id of the DSS record targeted by the pending text-chat, video-chat, connection-type,
     * meet-URL or status request. The matching success observer uses it to patch or remove that
     * row in adapter, then clears it.
     */
    var idUpdate = ""
    /**
     * New meet URL for the pending commonUpdateDssMeetUrl request. On success it is written to the
     * row with id idUpdate and then cleared.
     */
    var meetUrlUpdate = ""
    /**
     * Razorpay order id taken from the commonDssPaymentOrder response. startPayment passes it to
     * Checkout as order_id, so it must be set before startPayment runs.
     */
    var orderIdForPayment = ""
    /**
     * Amount in whole rupees, held as a string. It is sent unchanged to commonDssPaymentOrder, and
     * startPayment multiplies it by 100 for Checkout, so it must parse as an Int at that point.
     */
    var amountForPayment = ""
    /**
     * Student, teacher and DSS master ids and chat type for the payment in progress. Verification
     * success forwards them to appSuccessDssPayment, and that call's success clears them.
     * onPaymentError sends the DSS master and student ids to appFailedDssPayment.
     */
    var studentIDForPayment = ""
    var teacherIDForPayment = ""
    var dssMasterIDForPayment = ""
    /**
     * DSS master id for a pending teacher change. It is cleared when commonUpdateDssTeacher
     * succeeds.
     */
    var dssMasterIDForUpdateTeacher = ""
    /**
     * Chat type reported with a successful payment through appSuccessDssPayment. It is cleared,
     * along with the other payment ids, when that report succeeds.
     */
    var chatTypeForPayment = ""

    /**
     * Paging state for the ongoing ("1") list. pageNo is the last page requested. isLoading is
     * true between the LOADING and SUCCESS/ERROR events of commonGetDss, and allLoaded stops
     * further scroll requests after an empty page or an error.
     */
    private var pageNo = 1
    private var isLoading = false
    private var allLoaded = false
    /**
     * Same three flags for the closed ("0") list, driven by the commonGetDssEnded observer and the
     * rvClosed scroll listener. Both sets are reset together wherever both lists are reloaded.
     */
    private var pageNoTwo = 1
    private var isLoadingTwo = false
    private var allLoadedTwo = false
    /**
     * Unfiltered complaint list from the last successful sectionGetDssComplainList call. The All,
     * Student and Teacher radio buttons filter this copy locally instead of calling the server
     * again.
     */
    private var listReportAll: List<ResultResponseSectionGetDssComplainList> = emptyList()

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Inflates the layout and keeps the binding in _binding. Listeners and requests are set up
     * later, in onViewCreated, once the view exists.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentDssListStudentBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    /**
     * Sets up views and listeners first, so every observer is registered before the first request
     * goes out. Then, only if the network is available, it sends the four initial requests and
     * registers the push-notification receiver. With no network nothing loads and the receiver is
     * never registered for this view.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // settingViews and settingListeners run even without network, so the tabs and observers
        // work for requests made later.
        settingViews()
        settingListeners()
        if (Utils.isNetworkAvailable(requireActivity())) {
            // First page of the ongoing list: flag "1", page pageNo (1 at this point) and a page
            // size of 20. The same flag and page variable are used by the rvOngoing scroll
            // listener and the ongoing adapter.
            viewModel.commonGetDss(
                requireActivity(),
                SessionManager.getUserId(requireActivity()).toString(),
                "",
                "1",
                pageNo.toString(),
                "20"
            )
            // First page of the closed list: flag "0", paged by pageNoTwo with the same size of
            // 20, matching the rvClosed scroll listener and adapterTwo.
            viewModel.commonGetDss(
                requireActivity(),
                SessionManager.getUserId(requireActivity()).toString(),
                "",
                "0",
                pageNoTwo.toString(),
                "20"
            )
            // The complaint query is bounded by academic-year dates only for institute-registered
            // students. Everyone else sends empty start and end dates.
            var startDate = ""
            var endDate = ""
            // For institute-registered students the first sectionsAcadamicYearsDetails entry
            // supplies both dates. The !! and [0] require that list to be present and non-empty,
            // or this throws.
            if (SessionManager.getAppRegisteredStudentSubscriptionType(requireActivity()) == Constants.SubscriptionType.INSTITUTE_REGISTERED.value) {
                startDate =
                    SessionManager.getStudentAllLoginInfo(requireActivity()).studentProfiles.sectionMasterDetails.sectionsAcadamicYearsDetails!![0].startDate
                endDate =
                    SessionManager.getStudentAllLoginInfo(requireActivity()).studentProfiles.sectionMasterDetails.sectionsAcadamicYearsDetails!![0].endDate
            }
            // Loads complaint reports for the student's institute, section and academic year. The
            // result becomes listReportAll and fills rvReport. The same call, with the same date
            // rule, is repeated after a complaint is added successfully.
            viewModel.sectionGetDssComplainList(
                requireActivity(),
                SessionManager.getStudentAllLoginInfo(requireActivity()).instituteMasterId.toString(),
                SessionManager.getStudentAllLoginInfo(requireActivity()).sectionMasterId.toString(),
                SessionManager.getStudentAllLoginInfo(requireActivity()).studentProfiles.academicYearMasterId.toString(),
                SessionManager.getStudentAllLoginInfo(requireActivity()).studentId.toString(),
                "",
                startDate,
                endDate
            )

            // Loads the teacher rejections for this student. The observer creates adapterReject
            // only when the list is non-empty.
            viewModel.commonGetDssTeacherRejection(
                requireActivity(),
                "",
                SessionManager.getStudentAllLoginInfo(requireActivity()).studentId.toString(),
                ""
            )

            // Reloads both lists when a DSS payment request push arrives.
            val paymentStatusUpdateReceiver = object : BroadcastReceiver() {
                // Intents are ignored unless they carry code DSS-PAYMENT-REQUEST and a non-null
                // dssMasterId. isAdded guards against reloading after the fragment has left its
                // activity, because the receiver is a plain closure over this fragment.
                override fun onReceive(
                    context: Context,
                    intent: Intent?
                ) {
                    if (intent != null) {
                        Utils.log("sdf", "aaa")
                        Utils.log("sdf3", "aaa:" + intent.getStringExtra("dssMasterId"))
                        // Only this code triggers a reload. Other pushes on the same action pass
                        // through with only the log lines above.
                        if (intent.getStringExtra("code") == "DSS-PAYMENT-REQUEST") {
                            Utils.log("sdf", "aaa4")
                            if (intent.getStringExtra("dssMasterId") != null && isAdded) {
                                // Both lists restart from page 1 and their end flags are cleared,
                                // so the first-page branch of each observer builds a fresh adapter
                                // instead of appending to the old one.
                                pageNo = 1
                                pageNoTwo = 1
                                allLoaded = false
                                allLoadedTwo = false
                                (activity as? StudentDashboardActivity)?.let {
                                    viewModel.commonGetDss(
                                        it,
                                        SessionManager.getUserId(it).toString(),
                                        "",
                                        "1",
                                        pageNo.toString(),
                                        "20"
                                    )
                                    viewModel.commonGetDss(
                                        it,
                                        SessionManager.getUserId(it).toString(),
                                        "",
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
            // Local action string sent for Firebase pushes. The receiver hears only broadcasts
            // with this action.
            val filter = IntentFilter("com.solrerel.FIREBASE_PUSH_NOTIFICATION")
            // The receiver is tied to the view lifecycle: it is registered on onStart and
            // unregistered on onStop. Pushes are therefore handled only while the view is started,
            // and the registration never outlives the view.
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    try {
                        // From API 33 on, the receiver is registered with RECEIVER_NOT_EXPORTED so
                        // it takes no broadcasts from other apps. Below that, the two-argument
                        // overload is used. Any exception is printed and ignored, so a failed
                        // registration leaves the lists without push refreshes.
                        if (Build.VERSION.SDK_INT >= 33) {
                            this@DssStudentListFragment.requireActivity().registerReceiver(
                                paymentStatusUpdateReceiver,
                                filter,
                                Context.RECEIVER_NOT_EXPORTED
                            )
                        } else {
                            this@DssStudentListFragment.requireActivity().registerReceiver(
                                paymentStatusUpdateReceiver,
                                filter
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Unregistering a receiver that is not registered throws IllegalArgumentException.
                // The catch absorbs that, for example when registration in onStart had failed.
                override fun onStop(owner: LifecycleOwner) {
                    try {
                        this@DssStudentListFragment.requireActivity()
                            .unregisterReceiver(paymentStatusUpdateReceiver)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    /**
     * Wires every interactive part of the screen: the report filter radios, the two scroll
     * paginators, the four tab buttons and one observer for each ViewModel result. It must run
     * before any request is sent, or early results would reach no observer.
     */
    private fun settingListeners() {
        // The three filter buttons behave as a manually managed group. Checking one unchecks the
        // other two, whose listeners then fire with isChecked false and do nothing. Only the newly
        // checked button filters listReportAll.
        binding.allRb.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                binding.studentRb.isChecked = false
                binding.teacherRb.isChecked = false
                // The empty check also keeps adapterReport, which is lateinit, from being touched
                // before a non-empty complaint list has created it.
                if (listReportAll.isEmpty()) {
                } else {
                    adapterReport.resetData(listReportAll.toMutableList())
                }
            }
        }
        // Keeps only complaints whose complainedBy is "S". For example, entries with complainedBy
        // S, T, S give a two-item list. The full list stays in listReportAll.
        binding.studentRb.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                binding.allRb.isChecked = false
                binding.teacherRb.isChecked = false
                if (listReportAll.isEmpty()) {
                } else {
                    // filter returns a new list, so listReportAll is not changed and switching
                    // back to All restores every entry.
                    val filteredList =
                        listReportAll.filter { it.complainedBy == "S" }.toMutableList()
                    adapterReport.resetData(filteredList)
                }
            }
        }
        // Keeps only complaints whose complainedBy is "T", in their original order.
        binding.teacherRb.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                binding.studentRb.isChecked = false
                binding.allRb.isChecked = false
                if (listReportAll.isEmpty()) {
                } else {
                    val filteredList =
                        listReportAll.filter { it.complainedBy == "T" }.toMutableList()
                    adapterReport.resetData(filteredList)
                }
            }
        }
        // Rejection results. On success, the response's data list replaces rvReject's adapter with
        // a new DssStudentListAdapterReject whenever the list is non-empty. An empty list leaves
        // any earlier adapter in place.
        viewModel.commonGetDssTeacherRejection.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // data!! assumes every SUCCESS carries a body. A SUCCESS without one throws
                    // NullPointerException.
                    val listRejectDSS = it.data!!.data
                    if (listRejectDSS.isEmpty()) {
                    } else {
                        adapterReject =
                            DssStudentListAdapterReject(requireActivity())
                        binding.rvReject.adapter = this.adapterReject
                        adapterReject.updateData(listRejectDSS.toMutableList())
                    }
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }
        // Infinite scroll for the ongoing list. When the last item comes into view and no request
        // is in flight, pageNo is increased and the next 20 records of flag "1" are requested.
        binding.rvOngoing.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)

                // The cast requires rvOngoing to use a LinearLayoutManager (or a subclass), or it
                // throws ClassCastException on the first scroll.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition: Int =
                    layoutManager.findFirstVisibleItemPosition()
                // Bottom test: for example, 20 items with the first visible at position 14 and 6
                // children shown gives 14 + 6 = 20 >= 20, so page 2 is requested.
                // findFirstVisibleItemPosition returns -1 when nothing is visible, and the >= 0
                // check skips that case.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                    // isLoading is raised by the observer's LOADING event and allLoaded by an
                    // empty page or an error. Together they keep scrolling from sending new
                    // requests while one is running or after the list has ended.
                    if (!isLoading && !allLoaded) {
                        pageNo++
                        viewModel.commonGetDss(
                            requireActivity(),
                            SessionManager.getUserId(requireActivity()).toString(),
                            "",
                            "1",
                            pageNo.toString(),
                            "20"
                        )
                    }
                }
            }
        })

        // Infinite scroll for the closed list. It uses the same bottom test as rvOngoing but its
        // own pageNoTwo, isLoadingTwo and allLoadedTwo, and requests flag "0".
        binding.rvClosed.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // Same arithmetic as the ongoing list. For example, 40 items with the first
                // visible at 35 and 5 shown gives 35 + 5 = 40, which triggers pageNoTwo 3 if page
                // 2 was the last one loaded.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                    if (!isLoadingTwo && !allLoadedTwo) {
                        pageNoTwo++
                        viewModel.commonGetDss(
                            requireActivity(),
                            SessionManager.getUserId(requireActivity()).toString(),
                            "",
                            "0",
                            pageNoTwo.toString(),
                            "20"
                        )
                    }
                }
            }
        })
        // Ongoing tab: shows only rvOngoing and hides the other three panes and the report filter
        // row. Its button gets the filled green background and white text, and the other three get
        // bordered backgrounds and black text.
        binding.ongoingBtn.setOnClickListener {
            binding.rvOngoing.visibility = View.VISIBLE
            binding.rvClosed.visibility = View.GONE
            binding.rvReport.visibility = View.GONE
            binding.reportsLL.visibility = View.GONE
            binding.rvReject.visibility = View.GONE
            // The selected tab always gets a filled drawable with white text, and the rest get
            // bordered drawables with black text. Each of the four handlers sets all four buttons
            // explicitly, so the result does not depend on which tab was selected before.
            binding.ongoingBtn.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_button_independent_green
            )
            binding.ongoingBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.white
                )
            )
            binding.closedBtn.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.border_general_view_independent_blue_border
            )
            binding.closedBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black
                )
            )
            binding.reportsBtn.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.border_general_view_independent_blue_border
            )
            binding.reportsBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black
                )
            )
            binding.rejectsBtn.background = ContextCompat.getDrawable(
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

        // Closed tab: shows only rvClosed, fills the Closed button blue with white text, and
        // resets the other three to bordered drawables with black text.
        binding.closedBtn.setOnClickListener {
            binding.rvOngoing.visibility = View.GONE
            binding.rvReport.visibility = View.GONE
            binding.reportsLL.visibility = View.GONE
            binding.rvClosed.visibility = View.VISIBLE
            binding.rvReject.visibility = View.GONE
            binding.ongoingBtn.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.border_general_view_independent_green_border
            )
            binding.ongoingBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black
                )
            )
            binding.closedBtn.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_button_independent_blue
            )
            binding.closedBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.white
                )
            )
            binding.reportsBtn.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.border_general_view_independent_blue_border
            )
            binding.reportsBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black
                )
            )
            binding.rejectsBtn.background = ContextCompat.getDrawable(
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
        // Reports tab: shows rvReport together with reportsLL. reportsLL holds the
        // All/Student/Teacher filters, so they are visible only in this tab.
        binding.reportsBtn.setOnClickListener {
            binding.rvOngoing.visibility = View.GONE
            binding.rvClosed.visibility = View.GONE
            binding.rvReport.visibility = View.VISIBLE
            // reportsLL is the only non-list view this handler toggles. The other three tab
            // handlers each hide it again.
            binding.reportsLL.visibility = View.VISIBLE
            binding.rvReject.visibility = View.GONE
            binding.ongoingBtn.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.border_general_view_independent_green_border
            )
            binding.ongoingBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black
                )
            )
            binding.closedBtn.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.border_general_view_independent_green_border
            )
            binding.closedBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black
                )
            )
            binding.reportsBtn.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_button_independent_red
            )
            binding.reportsBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.white
                )
            )
            binding.rejectsBtn.background = ContextCompat.getDrawable(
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
        // Rejections tab: shows only rvReject, fills the Rejects button red with white text, and
        // resets the other three.
        binding.rejectsBtn.setOnClickListener {
            binding.rvOngoing.visibility = View.GONE
            binding.rvClosed.visibility = View.GONE
            binding.rvReport.visibility = View.GONE
            binding.reportsLL.visibility = View.GONE
            binding.rvReject.visibility = View.VISIBLE
            binding.ongoingBtn.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.border_general_view_independent_green_border
            )
            binding.ongoingBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black
                )
            )
            binding.closedBtn.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.border_general_view_independent_green_border
            )
            binding.closedBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black
                )
            )
            binding.reportsBtn.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.border_general_view_independent_green_border
            )
            binding.reportsBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black
                )
            )
            binding.rejectsBtn.background = ContextCompat.getDrawable(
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
        // After a complaint is added successfully, the message is shown and the complaint list is
        // fetched again with the same parameters as in onViewCreated. The observer below then
        // rebuilds rvReport and listReportAll.
        viewModel.commonAddDssComplainByTeacherStudent.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    Utils.showToast(requireActivity(), it.data!!.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // Same date rule as the initial load: institute-registered students send the
                    // first academic year's start and end dates, everyone else sends empty
                    // strings.
                    var startDate = ""
                    var endDate = ""
                    if (SessionManager.getAppRegisteredStudentSubscriptionType(requireActivity()) == Constants.SubscriptionType.INSTITUTE_REGISTERED.value) {
                        startDate =
                            SessionManager.getStudentAllLoginInfo(requireActivity()).studentProfiles.sectionMasterDetails.sectionsAcadamicYearsDetails!![0].startDate
                        endDate =
                            SessionManager.getStudentAllLoginInfo(requireActivity()).studentProfiles.sectionMasterDetails.sectionsAcadamicYearsDetails!![0].endDate
                    }
                    viewModel.sectionGetDssComplainList(
                        requireActivity(),
                        SessionManager.getStudentAllLoginInfo(requireActivity()).instituteMasterId.toString(),
                        SessionManager.getStudentAllLoginInfo(requireActivity()).sectionMasterId.toString(),
                        SessionManager.getStudentAllLoginInfo(requireActivity()).studentProfiles.academicYearMasterId.toString(),
                        SessionManager.getStudentAllLoginInfo(requireActivity()).studentId.toString(),
                        "",
                        startDate,
                        endDate
                    )
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }
        // Text-chat status change. On success, the row in adapter whose id is idUpdate gets status
        // "P", and the pending id and type are cleared. On error they are kept, so a retry can
        // reuse them.
        viewModel.commonUpdateDssTextChatStatus.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    Utils.showToast(requireActivity(), it.data!!.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // Only the ongoing adapter is patched in place; the closed list is not
                    // touched. idUpdate must still hold the id sent with the request, because it
                    // is read here, after the response.
                    adapter.updateDSSTCStatus(idUpdate, "P")
                    idUpdate = ""
                    typeUpdate = ""
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }

        // Video-chat status change: mirrors the text-chat observer, but calls updateDSSVCStatus
        // with "P" for the row with id idUpdate.
        viewModel.commonUpdateDssVideoChatStatus.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    Utils.showToast(requireActivity(), it.data!!.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    adapter.updateDSSVCStatus(idUpdate, "P")
                    idUpdate = ""
                    typeUpdate = ""
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }
        // Connection-type change. On success, the row with id idUpdate takes the value of
        // typeUpdate, and both fields are then cleared.
        viewModel.commonUpdateDssConnType.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    Utils.showToast(requireActivity(), it.data!!.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // typeUpdate is read before it is reset. Clearing it first would write an
                    // empty type into the row.
                    adapter.updateDSSType(idUpdate, typeUpdate)
                    idUpdate = ""
                    typeUpdate = ""
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }
        // Meet URL change. On success, meetUrlUpdate is written into the row with id idUpdate in
        // adapter, and both fields are cleared. An error leaves them set.
        viewModel.commonUpdateDssMeetUrl.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    Utils.showToast(requireActivity(), it.data!!.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    adapter.updateMeetUrlById(idUpdate, meetUrlUpdate)
                    idUpdate = ""
                    meetUrlUpdate = ""
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }
        // Teacher reassignment. On success, the pending DSS master id is cleared and only the
        // ongoing list is reloaded from page 1. The closed list is left as it is.
        viewModel.commonUpdateDssTeacher.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    Utils.showToast(requireActivity(), it.data!!.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // Resetting pageNo to 1 makes the commonGetDss observer build a new adapter
                    // instead of appending, and clearing allLoaded re-enables scrolling. The as?
                    // cast skips the reload when the fragment is not attached to a
                    // StudentDashboardActivity.
                    dssMasterIDForUpdateTeacher = ""
                    pageNo = 1
                    allLoaded = false
                    (activity as? StudentDashboardActivity)?.let { safeActivity ->
                        viewModel.commonGetDss(
                            safeActivity,
                            SessionManager.getUserId(safeActivity).toString(),
                            "",
                            "1",
                            pageNo.toString(),
                            "20"
                        )
                    }
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }
        // Final step of a successful payment. When the server accepts the success report, the
        // payment ids are cleared and both lists are reloaded from page 1, so paid records show
        // their new state.
        viewModel.appSuccessDssPayment.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    Utils.showToast(requireActivity(), it.data!!.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // The ids are cleared only on SUCCESS. After an ERROR they stay set, and a
                    // later onPaymentError would report the same DSS master and student.
                    dssMasterIDForPayment = ""
                    teacherIDForPayment = ""
                    studentIDForPayment = ""
                    chatTypeForPayment = ""
                    pageNo = 1
                    pageNoTwo = 1
                    allLoaded = false
                    allLoadedTwo = false
                    (activity as? StudentDashboardActivity)?.let { safeActivity ->
                        viewModel.commonGetDss(
                            safeActivity,
                            SessionManager.getUserId(safeActivity).toString(),
                            "",
                            "1",
                            pageNo.toString(),
                            "20"
                        )
                        viewModel.commonGetDss(
                            safeActivity,
                            SessionManager.getUserId(safeActivity).toString(),
                            "",
                            "0",
                            pageNoTwo.toString(),
                            "20"
                        )
                    }
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }
        // Failure report sent by onPaymentError. Either outcome only shows a toast and hides the
        // loading view; no list is reloaded and no payment field is cleared.
        viewModel.appFailedDssPayment.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    Utils.showToast(requireActivity(), it.data!!.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }
        // Generic DSS status change. On success, the row with id idUpdate is removed from adapter
        // at once, then both lists are reloaded from page 1. The removal is visible immediately
        // and the reload confirms it against the server.
        viewModel.commonUpdateDssStatus.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    Utils.showToast(requireActivity(), it.data!!.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // The local delete happens before the reload. When the reload's first page
                    // arrives, adapter is replaced anyway, because pageNo is 1.
                    adapter.deleteSpecificDssById(idUpdate)
                    idUpdate = ""
                    typeUpdate = ""
                    pageNo = 1
                    pageNoTwo = 1
                    allLoaded = false
                    allLoadedTwo = false
                    (activity as? StudentDashboardActivity)?.let { safeActivity ->
                        viewModel.commonGetDss(
                            safeActivity,
                            SessionManager.getUserId(safeActivity).toString(),
                            "",
                            "1",
                            pageNo.toString(),
                            "20"
                        )
                        viewModel.commonGetDss(
                            safeActivity,
                            SessionManager.getUserId(safeActivity).toString(),
                            "",
                            "0",
                            pageNoTwo.toString(),
                            "20"
                        )
                    }
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }
        // Server time check that gates a payment. The server's currentDateAndTime is compared with
        // the device clock by ModuleDateTimePicker, and an order is requested only when no system
        // time change is reported. Otherwise the flow stops here, with the loading view already
        // hidden.
        viewModel.currentDateTime.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // it.data may be null here; the nullable currentDateAndTime is passed straight
                    // to the checker, which decides what a missing value means.
                    val systemChanged = ModuleDateTimePicker.checkSystemTimeChangedOrNot(
                        requireActivity(),
                        it.data?.currentDateAndTime
                    )
                    // The order is created for dssMasterIDForPayment and amountForPayment, with
                    // the student's userMasterId, so those fields must be set before the time
                    // check is triggered.
                    if (!systemChanged) {
                        viewModel.commonDssPaymentOrder(
                            dssMasterIDForPayment,
                            SessionManager.getStudentAllLoginInfo(
                                requireActivity()
                            ).userMasterId.toString(),
                            amountForPayment
                        )
                    }
                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    Utils.showToast(requireActivity(), it.message.toString())
                }
            }
        }
        // Pages of the ongoing list. LOADING raises isLoading and hides the no-data view. SUCCESS
        // clears isLoading, then ends paging on an empty page, builds a new adapter on page 1, or
        // appends on later pages. ERROR ends paging until something resets allLoaded.
        viewModel.commonGetDss.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    // This flag is what the rvOngoing scroll listener checks. It goes up only when
                    // this LOADING event is delivered, not when pageNo is increased.
                    isLoading = true
                    Utils.log("data status", "loading")
                    binding.noDataCL.cL.visibility = View.GONE
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    isLoading = false
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    val list = it.data!!.result
                    // An empty page marks the list as complete. On page 1 this also leaves
                    // rvOngoing's current adapter untouched.
                    if (list.isEmpty()) {
                        allLoaded = true
                    } else {
                        // Page 1 gets a new adapter with flag "1" and the four fragment-bound
                        // listeners, which replaces any earlier list after a refresh. Pages 2 and
                        // above go to the existing adapter through updateData.
                        if (pageNo == 1) {
                            adapter =
                                DssStudentListAdapter(
                                    requireActivity(),
                                    viewModel,
                                    "1",
                                    PaymentDetailsListener(this@DssStudentListFragment),
                                    IgnoredFourArgsListener,
                                    SubjectTeacherListener(this@DssStudentListFragment),
                                    TypeUpdateListener(this@DssStudentListFragment)
                                )
                            binding.rvOngoing.adapter = this.adapter
                            adapter.updateData(list.toMutableList())
                        } else {
                            adapter.updateData(list.toMutableList())
                        }
                    }
                }

                // allLoaded is set to true so the scroll listener stops retrying a failing page.
                // Only the refresh paths set it back to false.
                DataStatus.Status.ERROR -> {
                    isLoading = false
                    allLoaded = true
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }
        // Order creation. On success, the returned order id is stored and Checkout is opened at
        // once through startPayment. On error, the flow ends with a toast.
        viewModel.commonDssPaymentOrder.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // it.data!! throws on a SUCCESS without a body. id.toString() turns a missing
                    // id into the string "null", which would then be sent to Checkout as order_id.
                    orderIdForPayment = it.data!!.id.toString()
                    startPayment()
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }
        // Complaint reports. On success, the result replaces listReportAll, and a non-empty list
        // gets a new DssStudentListAdapterReport on rvReport. The filter radio buttons are not
        // re-applied, so the new adapter shows the full list whichever filter is checked.
        viewModel.sectionGetDssComplainList.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // listReportAll is replaced even when the new list is empty, so the filter
                    // buttons then do nothing. rvReport keeps whatever adapter it had before.
                    listReportAll = it.data!!.result
                    if (listReportAll.isEmpty()) {
                    } else {
                        adapterReport =
                            DssStudentListAdapterReport(requireActivity())
                        binding.rvReport.adapter = this.adapterReport
                        adapterReport.updateData(listReportAll.toMutableList())
                    }
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }
        // Teachers available for a subject. Their names are turned into dialog options, and the
        // raw list is passed to TeacherSelectedListener together with the fragment, so a choice
        // can be mapped back to its record.
        viewModel.teacherGetStudentSubjectWiseTeacher.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data statussection", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    val list = it.data!!.result
                    // The options are built by map from list, so option i always belongs to
                    // list[i], the pairing the dialog's listener receives.
                    var options: List<String> = list.map { it.teacherMasterDetails.teacherName }
                    // Students who are not institute-registered also see grade and price. For
                    // example, a teacher with grade 8 and dssPrice 500 appears as "Name (Grade: 8,
                    // Price per DSS: ₹500)".
                    if (SessionManager.getAppRegisteredStudentSubscriptionType(requireActivity()) != Constants.SubscriptionType.INSTITUTE_REGISTERED.value) {
                        options = list.map {
                            it.teacherMasterDetails.teacherName
                                .plus(" (Grade: ")
                                .plus(it.instituteGradeMasterDetails.gradeName)
                                .plus(", Price per DSS: ")
                                .plus("\u20b9")
                                .plus(it.teacherMasterDetails.dssPrice)
                                .plus(")")
                        }
                    }
                    // The dialog opens on every SUCCESS event this observer receives for this
                    // result.
                    ModuleAlertDialog.showDssUpdateTeacherDialog(
                        requireActivity(),
                        options,
                        TeacherSelectedListener(list, this@DssStudentListFragment)
                    )
                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }

        // Pages of the closed list. This is the same state machine as commonGetDss, but it drives
        // isLoadingTwo, allLoadedTwo, pageNoTwo and adapterTwo on rvClosed.
        viewModel.commonGetDssEnded.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    isLoadingTwo = true
                    Utils.log("data status", "loading")
                    binding.noDataCL.cL.visibility = View.GONE
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    isLoadingTwo = false
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    val list = it.data!!.result
                    if (list.isEmpty()) {
                        allLoadedTwo = true
                    } else {
                        // Page 1 builds adapterTwo with flag "0", the ComplaintListener bound to
                        // this fragment, and empty payment, subject and type listeners. Later
                        // pages are passed to the existing adapterTwo.
                        if (pageNoTwo == 1) {
                            adapterTwo =
                                DssStudentListAdapter(
                                    requireActivity(),
                                    viewModel,
                                    "0",
                                    EmptyPaymentListener,
                                    ComplaintListener(this@DssStudentListFragment),
                                    EmptySubjectListener,
                                    EmptyTypeListener
                                )
                            binding.rvClosed.adapter = this.adapterTwo
                            adapterTwo.updateData(list.toMutableList())
                        } else {
                            adapterTwo.updateData(list.toMutableList())
                        }
                    }
                }

                // An error ends closed-list paging until a full refresh clears allLoadedTwo.
                DataStatus.Status.ERROR -> {
                    isLoadingTwo = false
                    allLoadedTwo = true
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }

        // Payment verification. On success, the payment is reported to the server through
        // appSuccessDssPayment using the stored ids, and the verification message is shown. The
        // success report's own observer then reloads the lists.
        viewModel.commonDssPaymentVerification.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    Utils.log("verificationasdf", ":")
                    // These four fields must still hold the values of the payment being verified.
                    // They are cleared only after appSuccessDssPayment succeeds.
                    viewModel.appSuccessDssPayment(
                        dssMasterIDForPayment,
                        studentIDForPayment,
                        teacherIDForPayment,
                        chatTypeForPayment
                    )
                    Utils.showToast(requireActivity(), it.data?.message.toString())
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }
    }

    /**
     * Opens Razorpay Checkout in the hosting StudentDashboardActivity for orderIdForPayment and
     * amountForPayment in INR. The result comes back through onPaymentSuccess or onPaymentError. A
     * failure while building the options or opening Checkout is shown as a long toast and printed.
     */
    private fun startPayment() {
        val activity: StudentDashboardActivity = requireActivity() as StudentDashboardActivity
        val co = Checkout()
        co.setKeyID("YOUR_RAZORPAY_KEY_ID")
        try {
            val options = JSONObject()
            options.put("description", "Subscription Charges")
            options.put(
                "image",
                "https://cdn.example/images/app_logo.png"
            )
            options.put("currency", "INR")
            options.put("order_id", orderIdForPayment)
            // Checkout takes the amount in paise, so whole rupees are multiplied by 100: "250"
            // becomes 25000. A value that is not an Int throws NumberFormatException, which the
            // catch turns into the error toast.
            options.put("amount", amountForPayment.toInt() * 100)

            // Lets Checkout retry a failed attempt up to 4 times within the same session.
            val retryObj = JSONObject()
            retryObj.put("enabled", true)
            retryObj.put("max_count", 4)
            options.put("retry", retryObj)
            // The prefill object is sent empty, so Checkout receives no prefilled customer details
            // from this code.
            val prefill = JSONObject()
            options.put("prefill", prefill)
            Utils.log("sdfsdfoptions:", ":" + options)
            // open starts the Checkout UI over the activity. The fragment does not wait for a
            // result here.
            co.open(activity, options)
        } catch (e: Exception) {
            // Reaching this catch leaves the payment fields set and reports nothing to the server.
            Toast.makeText(activity, "Error in payment: " + e.message, Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }
    }

    /**
     * Success entry point for Razorpay. It reads razorpay_payment_id and razorpay_order_id from
     * paymentData's JSON and sends them, with the user's master id, for verification. If
     * paymentData or its data is null, ?. yields null and toString sends the string "null". A
     * missing key makes getString throw JSONException.
     */
    fun onPaymentSuccess(
        razorpayPaymentId: String?,
        paymentData: PaymentData?
    ) {
        // The first argument is passed as true. The verification observer carries the flow on to
        // appSuccessDssPayment.
        viewModel.commonDssPaymentVerification(
            true,
            paymentData?.data?.getString("razorpay_payment_id").toString(),
            paymentData?.data?.getString("razorpay_order_id").toString(),
            SessionManager.getStudentAllLoginInfo(requireActivity()).userMasterId
        )

    }

    /**
     * Error entry point for Razorpay. It reports the failure for the current dssMasterIDForPayment
     * and studentIDForPayment. Neither field is cleared, and the lists are not reloaded.
     */
    fun onPaymentError(
        code: Int,
        description: String?,
        paymentData: PaymentData?
    ) {
        viewModel.appFailedDssPayment(
            dssMasterIDForPayment,
            studentIDForPayment
        )
    }

    /**
     * Makes the Reports and Rejects tab buttons visible; onViewCreated calls it before any
     * listener is set.
     */
    private fun settingViews() {
        binding.reportsBtn.visibility = View.VISIBLE
        binding.rejectsBtn.visibility = View.VISIBLE
    }

    /**
     * Drops the binding after super.onDestroyView, so the view tree is not held once it is gone.
     * From then on, any binding access throws until onCreateView runs again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
