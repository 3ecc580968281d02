/*
 * Shows one PDF exam's details and a list of students, lets the teacher enter marks, and submits
 * those marks in one request. onViewCreated reads the exam arguments, fills the header, builds the
 * adapter, registers the observers and then asks the view model for the exam's evaluation list.
 * When the attempted-students result succeeds, it is kept in studentListAttempted and a request
 * for all students is started. A successful students list is then given to the adapter along with
 * the stored attempted list. Marks typed in the adapter collect in
 * requestTeacherEvaluatePdfExamByTeacher until the evaluate button sends them, and all three
 * observers toggle the dashboard activity's loading view and show a toast on error.
 */
package com.solrerel.ui.teacher_dashboard.ui.pdf_exam_evaluate_teacher

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrerel.api_services.common_data_classes.RequestTeacherEvaluatePdfExamByTeacherItem
import com.solrerel.api_services.common_data_classes.ResponseTeacherEvaluatePdfExamListItem
import com.solrerel.databinding.FragmentPdfExamEvaluateTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.pdf_exam_evaluate_teacher.adapter_classes.PdfExamEvaluateTeacherAdapter
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PdfExamEvaluateTeacherFragment : Hilt_PdfExamEvaluateTeacherFragment() {
    private var _binding: FragmentPdfExamEvaluateTeacherBinding? = null
    /**
     * Non-null access to _binding, valid only between onCreateView and onDestroyView; after
     * onDestroyView clears _binding, the !! would throw.
     */
    private val binding get() = _binding!!
    private val viewModel: PdfExamEvaluateTeacherFragmentViewModel by viewModels()
    private var colorStateList: ColorStateList? = null
    private var colorStateListWhite: ColorStateList? = null
    private lateinit var classTeacherStudentsListAdapter: PdfExamEvaluateTeacherAdapter
    private var selectedStudentId: String = ""
    private var examId: String = ""
    private var totalMarks: String = ""
    private var passingMarks: String = ""
    private var examName: String = ""
    /**
     * Attempted submissions from the last successful studentsListAttempted result; it stays empty
     * until then, so a students list that arrives first reaches the adapter with an empty
     * attempted list.
     */
    private var studentListAttempted: List<ResponseTeacherEvaluatePdfExamListItem> = mutableListOf()
    /**
     * Marks entered so far, at most one entry per submission_id; the adapter callback fills it and
     * the evaluate button sends it as it stands, so a row whose marks were never touched is not
     * included.
     */
    private var requestTeacherEvaluatePdfExamByTeacher: MutableList<RequestTeacherEvaluatePdfExamByTeacherItem> = mutableListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPdfExamEvaluateTeacherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getString returns null for a missing key, and toString on that null gives the text
        // "null", so these fields are never null but may hold "null".
        examId = arguments?.getString("examId").toString()
        totalMarks = arguments?.getString("totalMarks").toString()
        passingMarks = arguments?.getString("passingMarks").toString()
        examName = arguments?.getString("examName").toString()
        settingViews()
        settingListeners()

        // Called after settingListeners so the observers are already registered when the view
        // model posts its first state.
        viewModel.teacherEvaluatePdfExamList(requireActivity(), examId)

    }

    private fun settingViews() {
        binding.nameTv.text="Exam Name: "+examName
        binding.totalMarksTv.text="Total Marks: "+totalMarks
        binding.passingMarksTv.text="Passing Marks: "+passingMarks
        SessionManager.getSelectedProfileTeacher(requireActivity())
        // Keep one entry per submission, replacing earlier marks for the same submission
        classTeacherStudentsListAdapter = PdfExamEvaluateTeacherAdapter(requireActivity(),totalMarks) { id, marks ->
            with(requestTeacherEvaluatePdfExamByTeacher) {
                // An empty filter result means this submission has no entry yet, so its marks are
                // stored unchanged, even an empty string.
                if (filter { it.submission_id == id }.isEmpty()) {
                    val elem = RequestTeacherEvaluatePdfExamByTeacherItem(submission_id = id, marks = marks)
                    requestTeacherEvaluatePdfExamByTeacher.add(elem)
                } else {
                    val elem = RequestTeacherEvaluatePdfExamByTeacherItem(submission_id = id, marks = marks)
                    requestTeacherEvaluatePdfExamByTeacher.removeIf { it.submission_id == id }
                    // A blank mark becomes "0" only on replacement: a first "" for submission s1
                    // is stored as "", but a later "" for s1 is stored as "0".
                    if (elem.marks == "") elem.marks = "0"
                    requestTeacherEvaluatePdfExamByTeacher.add(elem)
                }
                Utils.log("asdfss", requestTeacherEvaluatePdfExamByTeacher.toString())
            }
        }
        binding.studentsRv.adapter = classTeacherStudentsListAdapter
        binding.studentsRv.layoutManager = LinearLayoutManager(requireActivity())

    }

    private fun settingListeners() {

        binding.evaluateTv.setOnClickListener {
            // Sends the whole accumulated list; if no marks were entered, an empty list is passed.
            viewModel.teacherEvaluatePdfExamByTeacher(requireActivity(),requestTeacherEvaluatePdfExamByTeacher)
        }
        viewModel.studentsList.observe(viewLifecycleOwner) {
            Utils.log("check123", ":2")
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()

                    Utils.log("check123", ":3")
                }

                DataStatus.Status.SUCCESS -> {

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // Relies on data being non-null on SUCCESS; the rows and studentListAttempted
                    // are passed to the adapter together.
                    classTeacherStudentsListAdapter.updateData(it.data!!.result.rows,studentListAttempted)


                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                else -> {}
            }
        }
        viewModel.evaluateResponse.observe(viewLifecycleOwner) {
            Utils.log("check123", ":2")
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()

                    Utils.log("check123", ":3")
                }

                DataStatus.Status.SUCCESS -> {

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    Utils.showToast(requireActivity(),it.data!!.message.toString())

                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                else -> {}
            }
        }

        viewModel.studentsListAttempted.observe(viewLifecycleOwner) {
            Utils.log("check123", ":2")
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()

                    Utils.log("check123", ":3")
                }

                DataStatus.Status.SUCCESS -> {

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // Stored before getAllStudents is called, so the attempted list is already in
                    // place when a later students list result reaches the adapter.
                    studentListAttempted=it.data!!.result
                    // Uses the view model's current pageNo with a fixed "1000" as the last
                    // argument.
                    viewModel.getAllStudents(requireActivity(),viewModel.pageNo.toString(),"1000")

                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                else -> {}
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive; the observers
        // tied to viewLifecycleOwner stop at the same point.
        _binding = null
        Utils.log("check123", ":ondestroy")

    }


}
