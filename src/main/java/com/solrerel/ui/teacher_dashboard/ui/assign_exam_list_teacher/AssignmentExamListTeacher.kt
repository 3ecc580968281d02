/*
 * Shows the exams a teacher has created and lets them pick one to assign. When the view is ready,
 * the fragment asks its view model for the list and observes the result's status. While loading,
 * it shows the host activity's loading view. On success, it fills a list or shows an empty-state
 * panel. Tapping a row asks the activity to open the assign-exam screen for that exam.
 */
package com.solrerel.ui.teacher_dashboard.ui.assign_exam_list_teacher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.solrerel.databinding.FragmentAssignExamListTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.assign_exam_list_teacher.adapter_classes.AssignExamListAdapter
import com.solrerel.utils.DataStatus
import com.solrerel.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AssignmentExamListTeacher : Hilt_AssignmentExamListTeacher() {

    /**
     * Obtained through viewModels(), so it belongs to this fragment and is kept across
     * configuration changes.
     */
    private val viewModel: AssignmentExamListTeacherViewModel by viewModels()

    private var _binding: FragmentAssignExamListTeacherBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAssignExamListTeacherBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingViews()
        settingListeners()
        // Runs on every view creation, so coming back to this screen fetches the list again.
        viewModel.getExamsCreatedByTeacher(requireActivity())
    }

    private fun settingViews() {

    }

    private fun settingListeners() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, before
        // binding would throw.
        viewModel.examMasters.observe(viewLifecycleOwner){
            Utils.log("responseaaa:", ":" + it)
            when(it.status){
                DataStatus.Status.LOADING ->{
                    Utils.log("data status","loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                    // A new load clears any empty-state panel left from an earlier result.
                    binding.noDataCL.cL.visibility = View.GONE
                }
                DataStatus.Status.SUCCESS ->{
                    Utils.log("data status","success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val responseExamMasters = it.data!!.data
                    // An empty list shows the panel, but an adapter is still attached below with
                    // no rows.
                    if (responseExamMasters.size == 0){
                        binding.noDataCL.cL.visibility = View.VISIBLE
                    }
                    // Positions index the same list passed to updateData. For example, tapping
                    // position 2 sends item 2's id, total_questions and subject_id as strings,
                    // plus its exam_name.
                    val adapter = AssignExamListAdapter(requireActivity()){
                            pos: Int ->

                        val responseData = responseExamMasters[pos]
                        Utils.log("asdf24", "dfd:" + responseData)
                        (requireActivity() as TeacherDashboardActivity).navigateToAssignExamTeacherFragment(
                            responseData.id.toString(),
                            responseData.total_questions.toString(),
                            responseData.exam_name,
                            responseData.subject_id.toString())

                    }
                    adapter.updateData(responseExamMasters)
                    // Each success builds a fresh adapter rather than updating the old one.
                    binding.rv.adapter = adapter
                }
                // An error only hides the loader and leaves the current list and panel unchanged.
                DataStatus.Status.ERROR ->{
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed views.
        _binding = null
    }

}
