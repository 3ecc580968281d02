/*
 * Shows a teacher the exams whose results are not published instantly and lets them set a publish
 * date and time for one exam. The view model loads the list, and an observer narrows it to exams
 * whose first assignment starts within the selected profile's academic year before passing it to
 * the adapter. Tapping an exam's publish action opens a date/time dialog and sends the combined
 * value back through the view model. A second observer reports the outcome and leaves the screen
 * on success. Both observers drive the host activity's loading view, so the fragment must be
 * hosted by TeacherDashboardActivity.
 */
package com.solrerel.ui.teacher_dashboard.ui.upload_result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.databinding.FragmentTrackExamTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.upload_result.adapter_classes.UploadResultExamListAdapter
import com.solrerel.ui.teacher_dashboard.ui.upload_result.data_classes.Exam
import com.solrerel.ui.teacher_dashboard.ui.upload_result.data_classes.ResponseExamsListPublishResultNotInstant
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleDateTimePicker
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils.isNetworkAvailable
import com.solrerel.utils.Utils.log
import com.solrerel.utils.Utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale

@AndroidEntryPoint
class UploadResultFragment : Hilt_UploadResultFragment() {

    private var _binding: FragmentTrackExamTeacherBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: UploadResultExamListAdapter

    private val viewModel: UploadResultViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTrackExamTeacherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        settingViews()
        settingListeners()


        log("aa4444:", "lorem")
        if (isNetworkAvailable(requireContext()))
            // The request is made only when a network is available; otherwise nothing is fetched
            // here.
            viewModel.getExamsPublishResultNotInstant(requireActivity())


        ModuleFile.getAvailableSpaceInInternalStorage(requireActivity())
    }

    private fun settingViews() {

        // The callback receives an action name and exam id; only the "publish date time" action is
        // handled, and any other action is ignored.
        adapter = UploadResultExamListAdapter(requireActivity()) { action: String, examId: String ->
            if (action == "publish date time") {

                ModuleAlertDialog.updatePublishDateTimeOfExamDialog(requireActivity()) { date, time ->
                    val timeIn24Hr = ModuleDateTimePicker.convertTwelveHrFormatToTwentyFourHrFormat(time)
                    viewModel.publishDateOfNotInstantExam(
                        requireActivity(),
                        examId,
                        "$date $timeIn24Hr"
                    )
                }
            }

        }
        // The adapter is created before the observers are registered, because the list observer
        // calls updateData on it.
        binding.rv.setAdapter(adapter)
    }

    private fun settingListeners() {
        // Each state casts the host to TeacherDashboardActivity, so hosting this fragment in any
        // other activity throws ClassCastException.
        viewModel.notInstantExams.observe(viewLifecycleOwner, Observer { status: DataStatus<ResponseExamsListPublishResultNotInstant> ->
            log("responseaaa:", ":" + status)
            when (status.status) {
                DataStatus.Status.LOADING -> {
                    log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    val list = status.data!!.exams
                    // Starts as the full list size and stays that way if filtering throws, so the
                    // no-data view matches whichever list was shown.
                    var shownCount = list.size

                    try {
                        // The trailing Z is matched as a literal, so the timestamp is read in the
                        // device's default time zone rather than as UTC.
                        val timestampFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

                        val academicYearMasterDetails = SessionManager.getSelectedProfileTeacher(requireActivity()).academicYearMasterDetails

                        val academicYearStartDate = dateFormat.parse(academicYearMasterDetails.startDate)
                        val academicYearEndDate = dateFormat.parse(academicYearMasterDetails.endDate)


                        // keep only exams starting within the selected academic year
                        val examsInAcademicYear = ArrayList<Exam>()
                        for (i in list) {
                            // Only the first assignment's start date is checked; an exam with no
                            // assignments throws here, and the catch then shows the unfiltered
                            // list.
                            val startDateString = i.examAssigns[0].start_date
                            // Exams with a null start date are dropped from the filtered list.
                            if (startDateString != null) {
                                val startDate = timestampFormat.parse(startDateString)
                                if (startDate != null) {
                                    // Both bounds include their day, so an exam starting at any
                                    // time on the start or end day is kept.
                                    if (!startDate.before(academicYearStartDate)) {
                                        // The start time is cut down to midnight of its own day
                                        // before the comparison, so an exam at 23:30 on the end
                                        // day compares equal to the end date and is not after it.
                                        if (!dateFormat.parse(dateFormat.format(startDate)).after(academicYearEndDate))
                                            examsInAcademicYear.add(i)
                                    }
                                }

                            }
                        }

                        adapter.updateData(examsInAcademicYear)
                        shownCount = examsInAcademicYear.size
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // On any failure, including a missing profile or an unparseable
                        // academic-year date, every exam is shown unfiltered.
                        adapter.updateData(list)
                    }


                    //no data view
                    if (shownCount == 0) {
                        // With zero kept exams the adapter still gets an empty list, so stale rows
                        // are cleared before the no-data view appears.
                        binding.noDataCL.cL.visibility = View.VISIBLE
                    } else {
                        binding.noDataCL.cL.visibility = View.GONE
                    }

                }
                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    //no data view
                    binding.noDataCL.cL.visibility = View.VISIBLE

                }
                else -> {
                }
            }
        })

        viewModel.notInstantExamsPublishDateTime.observe(viewLifecycleOwner) { status: DataStatus<SuccessResponse> ->
            log("responseaaa:", ":" + status)
            when (status.status) {
                DataStatus.Status.LOADING -> {
                    log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    // On success the server message is shown and the screen is left through the
                    // activity's back handling.
                    showToast(requireActivity(), status.data!!.message)
                    (requireActivity() as TeacherDashboardActivity).onBackPressed()
                }
                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    //no data view
                    binding.noDataCL.cL.visibility = View.VISIBLE

                }
                else -> {
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding reference when the view is destroyed, because the fragment can outlive
        // its view.
        _binding = null
    }
}
