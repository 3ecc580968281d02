/*
 * Lets the user pick a class and then a subject from two dropdowns, then lists the exams for that
 * pair, keeping only those that start inside the selected profile's academic year. Three
 * view-model LiveData streams drive the screen in a chain: grades, then subjects, then exams. Each
 * grade or subject response wires the dropdown pick that fires the next request, and gradeId and
 * subjectMasterId carry the choices into the exam request. Every stream shows or hides the host
 * activity's loading view by status, and tapping an exam opens it only within its date window.
 */
package com.solrerel.ui.teacher_dashboard.ui.teachers_exams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.solrerel.R
import com.solrerel.databinding.FragmentTeachersExamsBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.teachers_exams.adapter_classes.TeachersExamsAdapter
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class TeachersExamsFragment: Hilt_TeachersExamsFragment() {

    private var _binding: FragmentTeachersExamsBinding? = null
    private val addedChipTexts = hashSetOf<String>()
    /**
     * Non-null view of _binding, valid only between onCreateView and onDestroyView. Reading it
     * outside that window throws NullPointerException from the !! operator.
     */
    private val binding: FragmentTeachersExamsBinding get() = _binding!!
    private val viewModel: TeachersExamViewModel by viewModels()
    /**
     * Selection state shared by the dropdown listeners. gradeId is set by a class pick and
     * subjectMasterId by a subject pick, and both go into getTeacherExams. An empty string means
     * nothing has been chosen yet.
     */
    private var gradeId = ""
    private var tagId = ""
    private var subjectMasterId = ""
    private var lessonId = ""

    /**
     * Inflates without attaching, since the fragment manager adds the returned root to the
     * container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Utils.log("check", "5")
        _binding = FragmentTeachersExamsBinding.inflate(inflater, container, false)

        val view = binding.root
        Utils.log("check", "6")
        return view
    }

    /**
     * Observers are registered before the grade request so the whole chain is wired first; they
     * are tied to viewLifecycleOwner and stop when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Utils.log("check", "2")
        settingViews()
        settingListeners()
        Utils.log("check", "3")
        viewModel.getGradeList(requireActivity())
        Utils.log("check", "4")
    }

    fun settingViews() {
        binding.classSpinner.tv.hint = getString(R.string.select_class)
        binding.subjectSpinner.tv.hint = getString(R.string.select_subject)
        // The empty-state panel starts visible and stays so until an exam request begins loading.
        binding.noDataCL.cL.visibility = View.VISIBLE
    }

    /**
     * Uses whatever grade and subject are stored at call time, so a pick must set its id before
     * calling this.
     */
    fun getTeacherExams(){
        viewModel.getSectionTeacherExam(requireActivity(), gradeId, subjectMasterId)
    }


    fun settingListeners(){
        // Drives the exam list: it filters the result by academic year and attaches a tap handler
        // that checks the exam's dates.
        viewModel.examList.observe(viewLifecycleOwner, Observer {
            when(it.status){
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    // Hides the empty panel while loading; the success branch shows it again if
                    // nothing is left to list.
                    binding.noDataCL.cL.visibility = View.GONE
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // Assumes a SUCCESS status always carries a body; a null one throws here.
                    val data = it.data!!.data
                    Utils.log("444444444", "1:"+data)
                    if(data.size != 0){
                        // Only the "exam_info" callback type does anything; other types are
                        // ignored.
                        val adapter = TeachersExamsAdapter(requireActivity(), viewModel){ type, examInfo ->
                            if (type == "exam_info") {
                                // Both dates are reduced to a day and parsed as midnight in the
                                // device time zone, so the exam opens at the start of its first
                                // day.
                                val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                                val fromDate = Utils.convertDateOnlyDateNotTimeTwo(examInfo.from_date)
                                val toDate = Utils.convertDateOnlyDateNotTimeTwo(examInfo.to_date)

                                val fromDateParsed = dateFormat.parse(fromDate)
                                val toDateParsed = dateFormat.parse(toDate)

                                // The exam stays open until the end of its last day
                                val cal = Calendar.getInstance()
                                cal.time = toDateParsed!!
                                // Worked example: a to_date on the 10th becomes the 10th at
                                // 23:59:59, so a tap at 22:00 on the 10th still opens the exam,
                                // while one at 00:00:30 on the 11th shows the ended dialog.
                                cal[Calendar.HOUR_OF_DAY] = 23
                                cal[Calendar.MINUTE] = 59
                                cal[Calendar.SECOND] = 59
                                val toDateEndOfDay = cal.time

                                val currentDate = Date()

                                Utils.log("545454", "1:"+currentDate.toString())
                                Utils.log("545454", "2:"+fromDateParsed.toString())
                                Utils.log("545454", "3:"+toDateParsed.toString())
                                Utils.log("545454", "4:"+toDateEndOfDay.toString())

                                // The checks run in order, so a date before the start wins over
                                // the end check; only a date inside both bounds navigates, passing
                                // the exam as JSON.
                                if (currentDate.before(fromDateParsed)) {
                                    ModuleAlertDialog.showJustOkDialog(requireActivity(), "The exam hasn't started yet.", "Please wait until the exam starts at ${Utils.convertDateOnlyDateNotTime(examInfo.from_date)}"){}
                                } else if (currentDate.after(toDateEndOfDay)) {
                                    ModuleAlertDialog.showJustOkDialog(requireActivity(), "The exam has already ended.", "You missed the exam which ended at ${Utils.convertDateOnlyDateNotTime(examInfo.to_date)}"){}
                                } else {
                                    (requireActivity() as TeacherDashboardActivity).navigateToExamInfoFragment(Gson().toJson(examInfo).toString(), "")
                                }

                            }
                        }
                        Utils.log("444444444", "2:")
                        // The adapter is attached before filtering, and updateData fills it on
                        // either path, filtered or not.
                        binding.examsRv.adapter = adapter
                        try {
                            // The input pattern reads timestamps like 2024-03-05T08:30:00.000Z
                            // with the Z as a literal character, while the academic-year bounds
                            // use the day-only pattern.
                            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
                            val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                            val sessionData = SessionManager.getSelectedProfileTeacher(requireActivity())
                            val academicYearMasterDetails = sessionData.academicYearMasterDetails
                            // Both academic-year bounds parse as midnight of their day; the
                            // filter's end check compares day-only values so the whole last day
                            // counts.
                            val startDate = outputFormat.parse(academicYearMasterDetails.startDate)
                            val endDate = outputFormat.parse(academicYearMasterDetails.endDate)

                            // Keep only exams starting within the selected academic year
                            val filteredList = data.filter { examItem ->
                                val examDate = examItem.from_date?.let { dateStr ->
                                    inputFormat.parse(dateStr)
                                }
                                // Both bounds include their day, so an exam starting at any time
                                // on the academic year's first or last day is kept. An exam with a
                                // null from_date is dropped.
                                examDate != null && !examDate.before(startDate) && !outputFormat.parse(outputFormat.format(examDate)).after(endDate)
                            }

                            adapter.updateData(filteredList)
                            // When filtering removes every exam, the panel returns. When some
                            // remain, it stays hidden from the loading state.
                            if (filteredList.isEmpty()) binding.noDataCL.cL.visibility = View.VISIBLE
                        }catch (e: Exception){
                            e.printStackTrace()
                            // If any parse or session read fails, the full unfiltered list is
                            // shown instead of nothing.
                            adapter.updateData(data)
                        }
                    } else {
                        binding.noDataCL.cL.visibility = View.VISIBLE
                    }
                }
                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    binding.noDataCL.cL.visibility = View.VISIBLE
                }
                else -> {}
            }
        })

        // Grade results fill the class dropdown. Each pick resets the subject and exam state
        // before requesting subjects.
        viewModel.classList.observe(viewLifecycleOwner, Observer {
            when(it.status){
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    Utils.log("check", "1")
                    // Clears both dropdown texts so a fresh grade result never shows an old class
                    // or subject.
                    binding.classSpinner.tv.setText("")
                    binding.subjectSpinner.tv.setText("")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val data = it.data!!.result
                    // Names are mapped in the same order as data, so a dropdown position indexes
                    // straight back into data for the id.
                    val classList = data.map { it.gradeName }
                    if(data.size!=0) {
                        binding.classSpinner.tv.setAdapter(Utils.getArrayAdapterForSpinnerStringList(requireActivity(),classList))
                        // A new class pick clears the subject choice, the subject list and the
                        // exam list, so exams from the previous class don't linger.
                        binding.classSpinner.tv.setOnItemClickListener { _, _, position, _ ->
                            subjectMasterId = ""
                            binding.subjectSpinner.tv.setAdapter(null)
                            Utils.log("444444444", "3:")
                            binding.examsRv.adapter = null
                            binding.subjectSpinner.tv.setText("")
                            gradeId = data[position].id.toString()
                            // The subject request takes no grade; gradeId is only used later by
                            // the exam request.
                            viewModel.getInstituteSubjects(requireActivity())
                        }
                    }
                }
                // On failure the subject and exam state is cleared so no choice from the earlier
                // class is left active.
                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    subjectMasterId = ""
                    binding.subjectSpinner.tv.setAdapter(null)
                    binding.subjectSpinner.tv.setText("")
                    Utils.log("444444444", "4:")
                    binding.examsRv.adapter = null
                }
                else -> {}
            }
        })

        // LiveData replays its last value to a new observer, so when the view is recreated and a
        // subject result is still held, it arrives again. The exam observer above replays first
        // and sets the adapter. Keeping this reference lets the success branch spot the replayed
        // object by identity and skip clearing that list.
        val replayedSubjects = viewModel.subjectList.value
        viewModel.subjectList.observe(viewLifecycleOwner, Observer {
            when(it.status){
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val data = it.data!!.result
                    Utils.log("444444444", "5:")
                    // Only a genuinely new subject response clears the exams; the replayed
                    // instance leaves the restored list in place.
                    if (it !== replayedSubjects) binding.examsRv.adapter = null
                    val subjectList = data.map { it.subjectName }
                    if(data.size!=0) {
                        binding.subjectSpinner.tv.setAdapter(Utils.getArrayAdapterForSpinnerStringList(requireActivity(),subjectList))
                        binding.subjectSpinner.tv.setOnItemClickListener { _, _, position, _ ->
                            subjectMasterId = data[position].id.toString()
                            getTeacherExams()
                        }
                    }
                }
                DataStatus.Status.ERROR -> {
                    Utils.log("444444444", "6:")
                    // A failed subject load removes any listed exams so they don't appear to
                    // belong to the new class.
                    binding.examsRv.adapter = null
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
                else -> {}
            }
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the view is gone while the fragment instance may live on; this
        // also lets the old views be freed.
        _binding = null
    }

}
