/*
 * Shows a student's exams whose results are published, and lets the student open one exam's result
 * or request a report. Once the view exists, the fragment asks the view model for solved exams if
 * the network is up. An observer on that data toggles the host activity's loading overlay and
 * fills a list adapter. The list is narrowed to the student's academic year. A tap on the export
 * label first fetches exam types, then a flag lets their observer open the report dialog only once
 * per tap.
 */
package com.solrerel.ui.student_dashboard.ui.exams_results

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.solrerel.api_services.common_data_classes.Result
import com.solrerel.databinding.FragmentExamsResultsStudentBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.exams_results.adapter_classes.ExamResultsAdapter
import com.solrerel.ui.student_exam_result_show.StudentExamResultShow
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Hilt injects this fragment. Every observer casts the host activity to StudentDashboardActivity,
 * so it must be hosted there.
 */
@AndroidEntryPoint
class ExamResultsFragmentStudent : Hilt_ExamResultsFragmentStudent() {


    private var _binding: FragmentExamsResultsStudentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the `!!` throws.
     */
    private val binding get() = _binding!!
    private val viewModel: ExamResultsFragmentStudentViewModel by viewModels()
    /**
     * Set by the export tap and cleared once the dialog opens. LiveData redelivers its last value
     * to each new observer, for example after the view is recreated. Without this flag, a stale
     * exam-types success would reopen the dialog.
     */
    private var examTypesRequested = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentExamsResultsStudentBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingViews()
        settingListeners()
        // With no network no request is made, so the observers below receive nothing from this
        // call.
        if (Utils.isNetworkAvailable(requireActivity())) {
            viewModel.getSolvedExamsForStudentResultPublished(requireActivity())
        }
    }


    private fun settingListeners() {
        binding.apply {
            exportReportTv.setOnClickListener {
                examTypesRequested = true
                viewModel.getExamTypes()
            }

            val getSolvedExams = viewModel.examsSolved
            getSolvedExams.observe(viewLifecycleOwner, Observer {
                when (it.status) {
                    DataStatus.Status.LOADING -> {
                        Utils.log("data status", "loading")
                        // Hides the empty-state view so an earlier error state is not left showing
                        // during a reload.
                        noDataCL.cL.visibility = View.GONE
                        (requireActivity() as StudentDashboardActivity).showLoadingView()
                    }

                    DataStatus.Status.SUCCESS -> {
                        Utils.log("data status", "success")
                        (requireActivity() as StudentDashboardActivity).hideLoadingView()
                        // Assumes a SUCCESS state always carries data. An empty list shows the
                        // empty-state view but still attaches an empty adapter.
                        val data = it.data!!.exams
                        if (data.size == 0) {
                            binding.noDataCL.cL.visibility = View.VISIBLE
                        }
                        // The click callback opens the result screen only for the action
                        // "see_student_exam_related_info". Other action strings do nothing.
                        val adapter =
                            ExamResultsAdapter(requireActivity()) { str, examId, name, isDpp, isPdfExam ->
                                if (str == "see_student_exam_related_info") {
                                    val intent = Intent(
                                        requireActivity(),
                                        StudentExamResultShow::class.java
                                    )

                                    intent.putExtra(
                                        "examId",
                                        examId
                                    )
                                    intent.putExtra("name", name)
                                    intent.putExtra("isDpp", isDpp)
                                    intent.putExtra("isPdfExam", isPdfExam)
                                    startActivity(intent)
                                }
                            }
                        // The adapter is attached before it has rows. One of the two updateData
                        // calls below fills it.
                        rv.adapter = adapter
                        // Show only exams that started within the student's academic year; fall back to all exams on failure.
                        try {

                            // The 'Z' is a quoted literal, not a zone, so timestamps are read in
                            // the formatter's default time zone rather than UTC.
                            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
                            val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                            // Uses only the first academic-year entry. A null or empty list throws
                            // here, which leads to the fallback below.
                            val getAcadamicYear = SessionManager.getStudentProfile(requireActivity()).sectionMasterDetails.sectionsAcadamicYearsDetails!![0]

                            // Each date parses to midnight at the start of that day.
                            val startDate = outputFormat.parse(getAcadamicYear.startDate)!!
                            val endDate = outputFormat.parse(getAcadamicYear.endDate)!!


                            val filteredList = data.filter { examItem ->
                                val examDate = examItem.start_date?.let { inputFormat.parse(it) }

                                // Both comparisons are strict. An exam starting exactly at the
                                // start-date midnight is left out, and so is anything later than
                                // midnight on the end date. Exams without a start date are
                                // dropped. A start date that fails to parse throws and aborts the
                                // whole filter.
                                examDate?.after(startDate) == true && examDate.before(endDate)
                            }
                            adapter.updateData(filteredList)


                        }catch (e:Exception){
                            e.printStackTrace()
                            // Any failure above, whether missing profile data or a bad date, shows
                            // every exam unfiltered.
                            adapter.updateData(data)
                        }


                    }

                    DataStatus.Status.ERROR -> {
                        Utils.showToast(requireActivity(),it.message.toString())
                        (requireActivity() as StudentDashboardActivity).hideLoadingView()
                        // On error the empty-state view is shown, so the student sees an empty
                        // screen rather than a blank one.
                        binding.noDataCL.cL.visibility = View.VISIBLE

                    }

                    else -> {}
                }

            })


            val getExamTypes = viewModel.examTypes
            getExamTypes.observe(viewLifecycleOwner, Observer {
                when (it.status) {
                    DataStatus.Status.LOADING -> {
                        Utils.log("data status", "loading")

                        (requireActivity() as StudentDashboardActivity).showLoadingView()
                    }

                    DataStatus.Status.SUCCESS -> {
                        Utils.log("data status", "success")
                        (requireActivity() as StudentDashboardActivity).hideLoadingView()
                        val data = it.data!!.result
                        // If the server returns no types, the flag stays set. The next SUCCESS
                        // delivered to this observer would then open the dialog.
                        if (examTypesRequested && data.isNotEmpty()) {
                            examTypesRequested = false
                            // Exam types from the server, with an extra "All" option in front.
                            val list = data.toMutableList()
                            list.add(0, Result(-1, "All", true, false, "", ""))


                            // The dialog gets the view model, lifecycle owner and scope, so it can
                            // issue and observe its own requests. The user id is passed as a
                            // string.
                            ModuleAlertDialog.showStudentReportDialog(
                                requireActivity(),
                                viewLifecycleOwner,
                                lifecycleScope,
                                SessionManager.getUserId(requireActivity()).toString(),
                                list,
                                viewModel
                            )
                        }

                    }

                    DataStatus.Status.ERROR -> {
                        Utils.showToast(requireActivity(),it.message.toString())
                        (requireActivity() as StudentDashboardActivity).hideLoadingView()

                    }

                    else -> {}
                }

            })


        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not retained. Later binding access
        // would throw.
        _binding = null
    }


    private fun settingViews() {

    }

}
