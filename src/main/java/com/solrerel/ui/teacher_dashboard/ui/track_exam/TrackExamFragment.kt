/*
 * Lists a teacher's exams for today and, when a row asks for details, opens a dialog naming the
 * students who performed and who downloaded that exam. The fragment starts the exam request in
 * onViewCreated, and results come back through two DataStatus LiveData streams observed with the
 * view lifecycle. Both streams show and hide the host activity's loading view, so the fragment
 * must sit in TeacherDashboardActivity or the casts throw.
 */
package com.solrerel.ui.teacher_dashboard.ui.track_exam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.solrerel.databinding.FragmentTrackExamTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.track_exam.adapter_classes.TrackExamAdapter
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrackExamFragment : Hilt_TrackExamFragment() {

    private var _binding: FragmentTrackExamTeacherBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so its LiveData values survive view recreation within the same
     * fragment instance.
     */
    private val viewModel: TrackExamFragmentViewModel by viewModels()
    /**
     * Assigned in settingViews, so any use before that call throws.
     */
    private lateinit var adapter: TrackExamAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentTrackExamTeacherBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before settingListeners, because the exam observer calls adapter.updateData and
        // LiveData can deliver a value it already holds as soon as it is observed.
        settingViews()
        settingListeners()




        Utils.log("aa4444:","lorem")
        // When offline nothing is requested, so neither observer gets a new value from this call.
        if (Utils.isNetworkAvailable(requireContext())) {
            viewModel.getTeacherExamsToday(requireActivity())
        }
        ModuleFile.getAvailableSpaceInInternalStorage(requireActivity())
    }

    private fun settingViews() {
        // The callback gets an action string and an exam id. Only "viewDetails" triggers a
        // student-count request, and any other action is ignored.
        adapter = TrackExamAdapter(requireActivity()) { show, examId ->
            if (show == "viewDetails") {
                viewModel.getStudentsCountByExamId(requireActivity(), examId)
            }
        }
        binding.rv.adapter = adapter
    }

    private fun settingListeners() {
        viewModel.todayExams.observe(viewLifecycleOwner) { dataStatus ->
            Utils.log("responseaaa:", ":$dataStatus")
            when (dataStatus.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    // SUCCESS is taken to carry data, and the !! throws if it does not.
                    adapter.updateData(dataStatus.data!!.exams)

                    // Zero exams shows the no-data overlay, while three exams hide it.
                    if (dataStatus.data!!.exams.size == 0) {
                        binding.noDataCL.cL.visibility = View.VISIBLE
                    } else {
                        binding.noDataCL.cL.visibility = View.GONE
                    }
                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // The list keeps whatever the adapter last held, and the overlay is drawn over
                    // it.
                    binding.noDataCL.cL.visibility = View.VISIBLE
                }

                else -> {

                }
            }
        }

        viewModel.studentCount.observe(viewLifecycleOwner) { dataStatus ->
            Utils.log("responseaaa:", ":$dataStatus")
            when (dataStatus.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    // Only names reach the dialog, so two student entries become two name strings.
                    val performedStudentsList =
                        dataStatus.data!!.students.map { it.StudentMaster.studentName }

                    val downloadedStudentsList =
                        dataStatus.data!!.students_downloaded.map { it.StudentMaster.studentName }

                    // The title counts come from the total fields rather than from the list sizes.
                    ModuleAlertDialog.showTrackExamInfoDialog(
                        requireActivity(),
                        "Students performed exam: ${dataStatus.data!!.total_students_exam_performing}",
                        performedStudentsList,
                        "Students downloaded exam: ${dataStatus.data!!.total_download}",
                        downloadedStudentsList
                    )

                }

                DataStatus.Status.ERROR -> {

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    // A failed count request shows the same no-data overlay as a failed exam
                    // request.
                    binding.noDataCL.cL.visibility = View.VISIBLE
                }

                else -> {

                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view. After this the binding getter throws, and observers tied to
        // viewLifecycleOwner have already stopped.
        _binding = null

    }
}
