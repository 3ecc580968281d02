/*
 * Shows the teacher's PDF exams in a RecyclerView, keeping only those whose first assignment
 * starts within the teacher's selected academic year. onViewCreated first attaches an observer to
 * the view model's list and then asks the view model to load it, so each status it emits goes
 * through one when block. The loading and error states switch the host TeacherDashboardActivity's
 * loading view and an empty-state layout. A successful load builds a fresh adapter and fills it.
 * The binding exists only between onCreateView and onDestroyView, and the observer is tied to the
 * view lifecycle to match.
 */
package com.solrerel.ui.teacher_dashboard.ui.pdf_exam_list_teacher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.solrerel.databinding.FragmentPdfExamListTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.pdf_exam_list_teacher.adapter_classes.PdfExamListTeacherAdapter
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale

@AndroidEntryPoint
class PdfExamListTeacherFragment : Hilt_PdfExamListTeacherFragment() {

    /**
     * Scoped to this fragment, so the loaded list survives configuration changes but not removal
     * of the fragment.
     */
    private val viewModel: PdfExamListTeacherFragmentViewModel by viewModels()
    private var _binding: FragmentPdfExamListTeacherBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    private var tagId: String = ""
    private var subjectMasterId: String = ""
    private var gradeId: String = ""
    private var lessonId: String = ""
    private val addedChipTexts = HashSet<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Utils.log("check", "5")
        _binding = FragmentPdfExamListTeacherBinding.inflate(inflater, container, false)
        val root: View = binding.root
        Utils.log("check", "6")
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Utils.log("check", "2")
        settingViews()
        settingListeners()
        Utils.log("check", "3")
        // Called after settingListeners, so the observer is in place before the request starts.
        viewModel.getTeacherPdfExamList(requireActivity())
        Utils.log("check", "4")
    }

    fun settingViews() {
    }

    fun settingListeners() {
        // Tied to viewLifecycleOwner, so no update touches binding after onDestroyView has cleared
        // it.
        viewModel.pdfExamList.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    binding.noDataCL.cL.visibility = View.VISIBLE
                }
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    // The success branch never hides the empty-state layout, so this reset is what
                    // clears an earlier empty state before a reload.
                    binding.noDataCL.cL.visibility = View.GONE
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val data = it.data

                    // The !! throws NullPointerException if a SUCCESS result carries no data.
                    val examList = data!!.pdfExams
                    Utils.log("444444444","1:"+examList)
                    if (examList.size != 0) {

                        // Each successful emission replaces any earlier adapter, and its click
                        // callback does nothing.
                        val adapter = PdfExamListTeacherAdapter(requireActivity()
                        ) { }
                        Utils.log("444444444","2:")
                        binding.examsRv.adapter = adapter

                        // Keep only exams starting within the selected academic year
                        try {
                            val apiDateTimeFormat =
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
                            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                            val acaYearDetails = SessionManager.getSelectedProfileTeacher(
                                requireActivity()
                            ).academicYearMasterDetails
                            // A start or end date that fails to parse throws ParseException, which
                            // falls into the catch and shows the unfiltered list.
                            val academicStartDate = dateFormat.parse(acaYearDetails.startDate)
                            val academicEndDate = dateFormat.parse(acaYearDetails.endDate)
                            // ExamAssign[0] throws when an exam has no assignments, which drops
                            // into the catch below and shows the whole unfiltered list.
                            val filteredList = examList.filter { examItem ->
                                val examStartDate = examItem.ExamAssign[0].start_date
                                if (examStartDate != null) {
                                    // The quoted 'Z' is matched as plain text, so the time is read
                                    // in the formatter's default time zone. The end check cuts the
                                    // time back to midnight of that day. For example, an exam at
                                    // 23:30 on the end day becomes that day's midnight, which is
                                    // not after the end date, so it is kept.
                                    val apiExamDateTime = apiDateTimeFormat.parse(examStartDate)
                                    // Both bounds include their day, so an exam starting at any
                                    // time on the start or end date is kept.
                                    apiExamDateTime != null && !apiExamDateTime.before(
                                        academicStartDate
                                    ) && !dateFormat.parse(dateFormat.format(apiExamDateTime)).after(academicEndDate)
                                } else {
                                    // Exams whose first assignment has no start date are dropped.
                                    false
                                }
                            }
                            adapter.updateData(filteredList)
                            // This line only shows the empty state. Hiding it again relies on the
                            // earlier LOADING status.
                            if (filteredList.isEmpty()) binding.noDataCL.cL.visibility = View.VISIBLE
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Any failure while filtering shows every exam instead, and the
                            // empty-state layout stays as it was.
                            adapter.updateData(examList)
                        }
                    }
                    else {
                        // Reached when the server returns no exams at all, so no adapter is set.
                        binding.noDataCL.cL.visibility = View.VISIBLE
                    }
                }
                else -> {}
            }
        }
    }



    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding, so any later access to binding throws.
        _binding = null
    }
}
