/*
 * Shows one of three lists (grades, subjects or baseline exams), picked by the "showPage"
 * argument. It asks the view model for that list and shows the result in a RecyclerView. Adapters
 * are created before the LiveData observers are attached and before any request starts, because
 * every observer writes into those adapters. Each observer turns the LOADING, SUCCESS and ERROR
 * states into the activity's loading view, an empty-state layout or a toast. Tapping an exam with
 * type "exam_info" compares the current time with the exam's window, then either shows a dialog or
 * opens the exam info screen with the exam item serialized to JSON.
 */
package com.solrerel.ui.student_dashboard.ui.baseline_exam

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.solrerel.databinding.FragmentBaselineBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.baseline_exam.adapter_classes.BaselineExamsAdapter
import com.solrerel.ui.student_dashboard.ui.baseline_exam.adapter_classes.GradeListAdapter
import com.solrerel.ui.student_dashboard.ui.baseline_exam.adapter_classes.SubjectListAdapter
import com.solrerel.ui.student_dashboard.ui.baseline_exam.data_classes.ResponseBaselineExamsListItem
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class BaselineExamFragment : Hilt_BaselineExamFragment() {
    /**
     * Backing field that is non-null only from onCreateView until onDestroyView; reading binding
     * outside that span throws a NullPointerException.
     */
    private var _binding: FragmentBaselineBinding? = null
    private val binding get() = _binding!!
    private val viewModel: BaseLineFragmentViewModel by viewModels()
    private lateinit var adapterGrade: GradeListAdapter
    private lateinit var adapterSub: SubjectListAdapter
    private lateinit var adapterExams: BaselineExamsAdapter
    /**
     * Stays empty when the argument is missing, so no branch of the when in onViewCreated matches
     * and nothing is requested.
     */
    private var showPage: String = ""
    private var gradeId: String = ""
    /**
     * The grade id used for the exam query, while gradeId goes to SubjectListAdapter.
     */
    private var gradeIdInstitute: String = ""
    private var subjectId: String = ""
    private var selectedExamId: String = ""
    /**
     * Set only by the exam adapter callback; reading it before any exam is tapped throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var responseBaselineExamsListItem: ResponseBaselineExamsListItem
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentBaselineBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments Bundle and a missing key both end up as an empty string.
        showPage = arguments?.getString("showPage", "") ?: ""
        gradeId = SessionManager.getStudentProfile(requireActivity()).gradeMasterId
        gradeIdInstitute =
            SessionManager.getStudentProfile(requireActivity()).instituteGradeMasterDetails.id.toString()
        subjectId = arguments?.getString("subjectId", "") ?: ""

        // Must run before settingListeners and the requests below, since the observers call
        // updateData on these lateinit adapters.
        settingViews()

        settingListeners()

        // Only the RecyclerView for the chosen page is made visible; the other two keep the
        // visibility they have in the layout.
        when (showPage) {
            "grade" -> {
                viewModel.getGradeMaster(requireActivity())
                binding.gradeRv.visibility = View.VISIBLE
            }

            "subject" -> {
                viewModel.getSubjectMaster(requireActivity())
                binding.subjectRv.visibility = View.VISIBLE
            }

            "exams" -> {
                // The second argument is passed as an empty string, and subjectId comes from the
                // fragment arguments.
                viewModel.getExamsForBaselineTest(requireActivity(), gradeIdInstitute, "", subjectId)
                binding.examsRv.visibility = View.VISIBLE
            }
        }

    }

    private fun settingListeners() {
        // Observers are tied to viewLifecycleOwner, so they stop before onDestroyView clears the
        // binding they touch.
        viewModel.gradeMasterList.observe(viewLifecycleOwner) { it ->
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                    // Hides the empty-state layout at the start of each load, so an earlier empty
                    // result doesn't stay on screen.
                    binding.noDataCL.cL.visibility = View.GONE
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // Assumes a SUCCESS state always carries data; a null payload throws here.
                    val list = it.data!!.gradeList
                    // An empty list shows the no-data layout but is still handed to the adapter,
                    // which replaces any rows shown before.
                    if (list.size == 0) {
                        binding.noDataCL.cL.visibility = View.VISIBLE
                    }
                    adapterGrade.updateData(list)
                }

                // The adapter is left untouched, and the empty-state layout stays hidden from the
                // LOADING step.
                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }

        // Same LOADING, SUCCESS and ERROR handling as the grade list, fed into the subject
        // adapter.
        viewModel.subjectMasterList.observe(viewLifecycleOwner) { it ->
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                    binding.noDataCL.cL.visibility = View.GONE
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    val list = it.data!!.subjectsList
                    if (list.size == 0) {
                        binding.noDataCL.cL.visibility = View.VISIBLE
                    }
                    adapterSub.updateData(list)
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }

        // Same handling again, fed into the exam adapter from the response's exams list.
        viewModel.baselineExamsList.observe(viewLifecycleOwner) { it ->
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                    binding.noDataCL.cL.visibility = View.GONE
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    val list = it.data!!.exams
                    if (list.size == 0) {
                        binding.noDataCL.cL.visibility = View.VISIBLE
                    }
                    adapterExams.updateData(list)
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }
    }

    private fun settingViews() {
        adapterGrade = GradeListAdapter(requireActivity())
        binding.gradeRv.adapter = adapterGrade
        // The student's grade master id from the session profile is handed to the subject adapter.
        adapterSub = SubjectListAdapter(requireActivity(),gradeId)
        binding.subjectRv.adapter = adapterSub
        // The tapped item and its exam id are stored for every callback type, but only "exam_info"
        // triggers the time check and navigation.
        adapterExams = BaselineExamsAdapter(requireActivity()){type, responseBaselineExamsListItemReturn ->
            responseBaselineExamsListItem = responseBaselineExamsListItemReturn
            selectedExamId = responseBaselineExamsListItem.examMaster.id.toString()
            if (type == "exam_info"){
                // The pattern uses a 12-hour clock with an AM/PM marker. Locale.ENGLISH makes "AM"
                // and "PM" parse on any device locale; for example, the converted date plus "
                // 09:30 AM" becomes a full timestamp.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH)
                val startDateTimeString =
                    Utils.convertDateOnlyDateNotTimeTwo(responseBaselineExamsListItem.start_date) + " " + responseBaselineExamsListItem.start_time
                val endDateTimeString =
                    Utils.convertDateOnlyDateNotTimeTwo(responseBaselineExamsListItem.end_date) + " " + responseBaselineExamsListItem.end_time
                // parse throws ParseException if the combined string doesn't match the pattern,
                // and nothing here catches it.
                val startDateTime = dateFormat.parse(startDateTimeString)
                val endDateTime = dateFormat.parse(endDateTimeString)

                val currentDate = Date()

                // before and after are strict tests, so a current time exactly equal to the start
                // or the end falls into the final branch and counts as inside the window.
                if (currentDate.before(startDateTime)) {
                    // The current date is before the start date
                    ModuleAlertDialog.showJustOkDialog(
                        requireActivity(),
                        "The exam hasn't started yet.",
                        "Please wait until the exam starts at " + Utils.convertDateOnlyDateNotTime(responseBaselineExamsListItem.start_date) + " " + responseBaselineExamsListItem.start_time
                    ) {

                    }
                } else if (currentDate.after(endDateTime)) {
                    // The current date is after the end date
                    ModuleAlertDialog.showJustOkDialog(
                        requireActivity(),
                        "The exam has already ended.",
                        "You missed the exam which ended at " + Utils.convertDateOnlyDateNotTime(responseBaselineExamsListItem.end_date) + " " + responseBaselineExamsListItem.end_time
                    ) {

                    }
                } else {
                    // The current date is within the start and end date range
                    Utils.log("34343s4",":"+Gson().toJson(responseBaselineExamsListItem))
                    (requireActivity() as StudentDashboardActivity).navigateToExamInfoFragment(
                        Gson().toJson(
                            responseBaselineExamsListItem
                        ),//passed exam data
                        false//showing attempted exam history or not
                    )
                }
            }
        }
        // Attached after the callback is set, so every tap on an exam row goes through the
        // time-window check above.
        binding.examsRv.adapter = adapterExams
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy, because the fragment can outlive
        // its view, for example on the back stack.
        _binding = null
    }
}
