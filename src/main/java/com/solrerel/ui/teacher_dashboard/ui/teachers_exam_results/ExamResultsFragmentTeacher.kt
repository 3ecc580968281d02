/*
 * Lists a teacher's exam results and opens a result screen for a chosen exam. The view model
 * fetches the list, and its `results` LiveData moves through loading, success and error states.
 * Each state shows or hides the host activity's loading view. On success, a new adapter is built
 * and the list is cut down to results whose start date lies in the academic year stored in the
 * session. Tapping "see_results" on a row starts `StudentExamResultShow` with that exam's id and
 * subject.
 */
package com.solrerel.ui.teacher_dashboard.ui.teachers_exam_results

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.solrerel.api_services.common_data_classes.ResponseTeacherResultListItem
import com.solrerel.databinding.FragmentExamsResultsTeacherBinding
import com.solrerel.ui.student_exam_result_show.StudentExamResultShow
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.teachers_exam_results.adapter_classes.TeacherExamResultsAdapter
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale

@AndroidEntryPoint
class ExamResultsFragmentTeacher : Hilt_ExamResultsFragmentTeacher() {


    private var _binding: FragmentExamsResultsTeacherBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so its data outlives view recreation but not the fragment.
     */
    private val viewModel: ExamResultsFragmentTeacherViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExamsResultsTeacherBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingViews()
        settingListeners()
        // The observer is registered just before this call, so each status change the request
        // produces reaches the observer.
        viewModel.getTeacherResultList(requireActivity())

    }

    private fun settingListeners() {
        viewModel.results.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status","loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status","success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val response = it.data!!.filteredResultList


                    // A fresh adapter replaces the old one on every SUCCESS emission. The callback
                    // acts only on the "see_results" action and ignores any other.
                    val adapter = TeacherExamResultsAdapter(requireActivity()) { action, examId,subject ->
                        if (action == "see_results") {
                            val i = Intent(requireActivity(), StudentExamResultShow::class.java)
                            i.putExtra("examId", examId)
                            i.putExtra("name",subject)
                            // A teachers' exam is neither a DPP nor a PDF exam; the result screen reads both extras.
                            i.putExtra("isDpp", "N")
                            i.putExtra("isPdfExam", "N")
                            startActivity(i)
                        }
                    }
                    binding.rv.adapter = adapter
                    try {
                        // The 'Z' is quoted as literal text, so timestamps are read in the
                        // device's default time zone, not UTC.
                        val dtf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
                        val sdf = SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH)
                        val currentAcademicYear = SessionManager.getSelectedProfileTeacher(requireActivity()).academicYearMasterDetails

                        // Parsed at midnight of that day, so the start check below compares a full
                        // timestamp with the day's beginning.
                        val startDate = sdf.parse(currentAcademicYear.startDate)
                        val endDate = sdf.parse(currentAcademicYear.endDate)

                        val filteredList = arrayListOf<ResponseTeacherResultListItem>()

                        // Keep only results whose start date lies inside the selected academic year
                        for (i in response){
                            val itemStartDate = i.start_date
                            // Results without a start date are dropped from the filtered list.
                            if (itemStartDate != null) {
                                // A string that doesn't match the pattern throws here rather than
                                // returning null. That jumps to the catch block and drops the
                                // filter for the whole list.
                                val date = dtf.parse(itemStartDate)
                                if(date!=null){
                                    // Both bounds include their day, so a result starting at any
                                    // time on the start or end date is kept.
                                    if (!date.before(startDate) && !sdf.parse(sdf.format(date)).after(endDate)){
                                        filteredList.add(i)
                                    }
                                }
                            }
                        }
                        adapter.updateData(filteredList)
                    }catch (e:Exception){
                        e.printStackTrace()
                        // Any failure, such as a bad session date or an unparseable item, shows
                        // every result unfiltered instead of an empty list.
                        adapter.updateData(response)
                    }

                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }
    }

    private fun settingViews() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view isn't held; `binding` would throw if used after
        // this.
        _binding = null
    }
}
