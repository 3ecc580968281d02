/*
 * Lists a student's exam results that were submitted offline and uploads them together in one
 * request. When the view is created it asks the view model for the stored offline exams, and the
 * offlineExams observer then builds the adapter and keeps the entity list for the sync button. The
 * button turns each entity's JSON strings into Exam objects, wraps them with the student's profile
 * ids and submits them. A newly delivered successful sync result clears the list and adapter, then
 * calls the view model's delete for the student's stored offline exams.
 */
package com.solrerel.ui.student_dashboard.ui.sync_results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseStudentExamListItem
import com.solrerel.database.entities.OfflineExamsEntity
import com.solrerel.databinding.FragmentSyncResultsLayoutBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.sync_results.adapter_classes.SyncAdapter
import com.solrerel.ui.student_dashboard.ui.sync_results.data_classes.Exam
import com.solrerel.ui.student_dashboard.ui.sync_results.data_classes.QuestionsAndAnswer
import com.solrerel.ui.student_dashboard.ui.sync_results.data_classes.RequestSyncResult
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SyncResultsFragment : Hilt_SyncResultsFragment() {
    private var _binding: FragmentSyncResultsLayoutBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private val viewModel: SyncResultsFragmentViewModel by viewModels()
    /**
     * Assigned only inside the two observers, so the sync button must not be tapped before the
     * offline-exams load succeeds.
     */
    private lateinit var syncAdapter: SyncAdapter
    private var offlineExamsList = listOf<OfflineExamsEntity>()
    /**
     * Remembers the last successful sync value by identity, so a value LiveData delivers again to
     * a new observer does not repeat the toast and delete.
     */
    private var handledSyncResult: Any? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSyncResultsLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingViews()
        settingListeners()
        // The observers registered just above receive the result, so this load must come after
        // settingListeners.
        viewModel.getAllOfflineExamsSubmitted(requireActivity())
    }

    private fun settingListeners() {
        viewModel.syncResults.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                    Utils.log("data status", "loading")
                }

                DataStatus.Status.SUCCESS -> {
                    // Uses reference identity rather than equality, so only the exact object
                    // already handled is skipped.
                    if (it === handledSyncResult) return@observe
                    handledSyncResult = it
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    Utils.log("data status", "success")
                    Utils.showToast(requireActivity(), it.data!!.message)
                    // Detaching the adapter empties the visible list at once, before the stored
                    // rows are deleted.
                    binding.resultsRv.adapter = null
                    offlineExamsList = listOf()
                    // updateData only appends, so an empty adapter replaces the synced rows.
                    syncAdapter = SyncAdapter(requireActivity()) { _, _, _ -> }
                    viewModel.deleteOfflineSubmittedExamsForStudentId(requireActivity())

                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }

        }

        binding.syncResultsBtn.setOnClickListener {

            // Zero items means nothing was loaded or a sync already replaced the adapter with an
            // empty one.
            if (syncAdapter.itemCount == 0) {
                Utils.showToast(
                    requireActivity(),
                    getString(R.string.no_exam_results_to_sync)
                )
            } else {
                val examsList = arrayListOf<Exam>()
                // Each stored entity keeps its exam item and its answers as separate JSON strings
                // that are parsed independently.
                for (i in offlineExamsList.indices) {
                    val responseStudentExamListItem: ResponseStudentExamListItem =
                        Gson().fromJson(
                            offlineExamsList[i].responseStudentExamListItem,
                            ResponseStudentExamListItem::class.java
                        )

                    // The TypeToken keeps the generic element type, so Gson builds
                    // QuestionsAndAnswer objects instead of untyped maps.
                    val collectionType = object : TypeToken<List<QuestionsAndAnswer>>() {}.type
                    Utils.log(
                        "454545", ":" + offlineExamsList[i].questionsAndAnswer
                    )
                    val questionsAndAnswer =
                        Gson().fromJson<List<QuestionsAndAnswer>>(
                            offlineExamsList[i].questionsAndAnswer,
                            collectionType
                        )
                    // The exam is identified by its examMaster id widened to Long.
                    examsList.add(
                        Exam(
                            responseStudentExamListItem.examMaster.id.toLong(),
                            questionsAndAnswer
                        )
                    )
                }

                val student = SessionManager.getStudentProfile(requireActivity())
                // Profile ids are sent as strings, in the order student, institute, grade,
                // division, section.
                val body = RequestSyncResult(
                    student.id.toString(),
                    student.instituteMasterDetails.id.toString(),
                    student.instituteGradeMasterDetails.id.toString(),
                    student.instituteDivisionMasterDetails.id.toString(),
                    student.sectionMasterDetails.id.toString(),
                    examsList
                )
                viewModel.studentExamResultsSubmissionsOffline(
                    body
                )
            }
        }

        viewModel.offlineExams.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    offlineExamsList = it.data!!
                    // Only the "exam_info" action navigates, passing false as the second argument;
                    // every other action type is ignored.
                    syncAdapter = SyncAdapter(requireActivity()) { type, exam, examQuestions ->
                        if (type == "exam_info") {
                            (requireActivity() as StudentDashboardActivity).navigateToExamInfoFragment(
                                exam,
                                false
                            )
                        }
                    }
                    binding.resultsRv.adapter = syncAdapter
                    // The new adapter starts empty, so appending here does not duplicate rows from
                    // an earlier load.
                    syncAdapter.updateData(offlineExamsList)
                    // The no-data layout is only ever shown here, never hidden again by this
                    // fragment.
                    if (offlineExamsList.size == 0) {
                        binding.noDataCL.cL.visibility = View.VISIBLE
                    }

                }

                DataStatus.Status.ERROR -> {
                    // Unlike a sync error, a load error shows its message to the user.
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }

            }
        }
    }

    private fun settingViews() {
        // When the session belongs to a parent, syncing is turned off and the list stays
        // read-only.
        if (SessionManager.getParentStatusIfLoggedInAsParent(requireActivity())) {
            binding.syncResultsBtn.isEnabled = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        _binding = null
    }

}
