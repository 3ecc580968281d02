/*
 * Lets a teacher assign an exam to the class, division and subject of the teacher's selected
 * session profile, with a start and end window, a marking scheme and optional exam and re-exam
 * passwords. onViewCreated reads the exam from the arguments, prefills the form from the profile,
 * wires the listeners and LiveData observers, then asks the view model for exam patterns. The exam
 * types request goes out only from the pattern observer's success branch, so the two spinners fill
 * in that order. The date and time pickers open only in the order start date, start time, end
 * date, end time, and each pick recomputes the exam's total minutes. The assign button validates
 * the form, builds a RequestAssignExam from field text plus ids held in this class, and sends it;
 * a success result closes the screen.
 */
package com.solrerel.ui.teacher_dashboard.ui.assign_exam_teacher

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.RequestAssignExam
import com.solrerel.databinding.FragmentAssignExamTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleDataValidation
import com.solrerel.utils.ModuleDateTimePicker
import com.solrerel.utils.ModuleForm
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Every view-model observer and picker call casts the host activity to TeacherDashboardActivity,
 * to show or hide its loading view or to get its fragment manager. So this fragment only works
 * when hosted by that activity; any other host makes the cast throw.
 */
@AndroidEntryPoint
class AssignExamTeacherFragment : Hilt_AssignExamTeacherFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. The binding getter throws through !! if it
     * is read outside that window, for example from a callback that fires after the view has been
     * destroyed.
     */
    private var _binding: FragmentAssignExamTeacherBinding? = null
    internal val binding get() = _binding!!
    private val viewModel: AssignExamTeacherFragmentViewModel by viewModels()
    /**
     * examId and examName come from the fragment arguments in onViewCreated. A missing argument
     * leaves an empty string rather than null.
     */
    private var examId: String = ""
    private var examName: String = ""
    /**
     * patternId and examTypeId are set only by item clicks on their spinners. They stay empty if
     * no dropdown item is ever picked, even when the spinner shows text.
     */
    private var patternId: String = ""
    private var examTypeId: String = ""
    /**
     * classId and divisionId come from the selected teacher profile in settingViews, not from the
     * arguments.
     */
    private var classId: String = ""
    private var divisionId: String = ""
    /**
     * subjectId comes from the arguments. totalNoOfQuestions both prefills the questions field and
     * is one factor of the total-marks product computed when a pattern is picked.
     */
    private var subjectId: String = ""
    private var totalNoOfQuestions: String = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragmentAssignExamTeacherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments must be read before settingViews runs, because that method writes examName
        // and totalNoOfQuestions into the form. The question count is read under the key
        // "totalNoQuestions".
        examId = arguments?.getString("examId", "") ?: ""
        totalNoOfQuestions = arguments?.getString("totalNoQuestions", "") ?: ""
        examName = arguments?.getString("examName", "") ?: ""
        subjectId = arguments?.getString("subjectId", "") ?: ""
        settingViews()
        settingListeners()
        // Only the patterns are requested here; the exam types request is chained from the success
        // branch of the examPatterns observer.
        viewModel.getExamPatterns()
    }
    private fun settingListeners(){
        // When the random password option is checked, the manual password input and its label are
        // hidden. When it is unchecked, they come back. The hidden field's text is still sent with
        // the request.
        binding.rbPasswordTypeRandom.setOnCheckedChangeListener { compoundButton, b ->
            Utils.log("24234", ":2")
            if (b) {
                binding.passwordEt.til.visibility = View.GONE
                binding.passwordTv.visibility = View.GONE
            } else {
                binding.passwordEt.til.visibility = View.VISIBLE
                binding.passwordTv.visibility = View.VISIBLE
            }
        }

        // Same show and hide rule as above, applied to the re-exam password input and its label.
        binding.rbPasswordTypeRandomReExam.setOnCheckedChangeListener { compoundButton, b ->
            Utils.log("24234", ":2")
            if (b) {
                binding.passwordEtReExam.til.visibility = View.GONE
                binding.passwordTvReExam.visibility = View.GONE
            } else {
                binding.passwordEtReExam.til.visibility = View.VISIBLE
                binding.passwordTvReExam.visibility = View.VISIBLE
            }
        }
        binding.assignBtn.setOnClickListener {
            // Every field's normal background is restored first, so a highlight from an earlier
            // failed attempt clears before this attempt marks a new error. The two lists use
            // different normal styles, and each error below uses the error style that matches its
            // field's group.
            ModuleForm.setFormFieldsDefaultBackground(requireActivity(), listOf(binding.examTotalTimeEt,binding.examSpinner.tv,binding.examNameEt,binding.examTotalQuestionsEt,binding.correctAnsMarksEt,binding.incorrectAnsMarksEt,binding.totalExamMarksEt,binding.classAssignedEt,binding.subjectAssignedEt))
            ModuleForm.setFormFieldsDefaultBackgroundWhite(requireActivity(),listOf(binding.sDateEt,binding.sTimeEt,binding.eDateEt,binding.eTimeEt,binding.patternSpinner.tv,binding.testTypeSpinner.tv,binding.idealTimeForOneQuestionInSecsEt,binding.passingMarksEt,binding.divisionSpinner.tv,binding.passwordEt.tv,binding.passwordEtReExam.tv))
            // Validation runs in two phases. The date and time phase returns early on failure.
            // Then a single else-if chain flags only the first failing field, so one click reports
            // at most one problem.
            var flag = true
            if(binding.sDateEt.text.isBlank()){
                flag = false
                Utils.showToast(requireActivity(),getString(R.string.enter_start_date))
                binding.sDateEt.setBackground(ModuleForm.getFormFieldErrorBackgroundWhite(requireActivity()))
            }
            else if(binding.sTimeEt.text.isBlank()){
                flag = false
                Utils.showToast(requireActivity(),getString(R.string.enter_start_time))
                binding.sTimeEt.setBackground(ModuleForm.getFormFieldErrorBackgroundWhite(requireActivity()))
            }
            else if(binding.eDateEt.text.isBlank()){
                flag = false
                Utils.showToast(requireActivity(),getString(R.string.enter_end_date))
                binding.eDateEt.setBackground(ModuleForm.getFormFieldErrorBackgroundWhite(requireActivity()))
            }
            else if(binding.eTimeEt.text.isBlank()){
                flag = false
                Utils.showToast(requireActivity(),getString(R.string.enter_end_time))
                binding.eTimeEt.setBackground(ModuleForm.getFormFieldErrorBackgroundWhite(requireActivity()))
            }
            else if (Date().after(
                    SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH).parse("${binding.sDateEt.text} ${binding.sTimeEt.text}")
                )
            )
            {
                // The start date and start time texts are joined and parsed with the pattern
                // yyyy-MM-dd hh:mm a in English, so a time must look like "09:30 AM". A start
                // earlier than the current moment is rejected with a dialog instead of a toast.
                flag = false
                ModuleAlertDialog.showJustOkDialog(requireActivity(),"Invalid start date time","Cannot assign the exam earlier than current date time") {}
            }
            // If any date or time check failed, nothing below runs and no request is sent.
            if(flag.not()){
                return@setOnClickListener
            }
            // The field order in this chain decides which missing value is reported first. Exam
            // total time is normally filled by setExamTotalTime once all four dates and times are
            // set.
            if(binding.examTotalTimeEt.text.isBlank()){
                flag = false
                Utils.showToast(requireActivity(),"Enter exam total time")
                binding.examTotalTimeEt.setBackground(ModuleForm.getFormFieldErrorBackground(requireActivity()))
            }
            else if(binding.patternSpinner.tv.text.isBlank()){
                flag = false
                Utils.showToast(requireActivity(),getString(R.string.select_pattern))
                binding.patternSpinner.tv.setBackground(ModuleForm.getFormFieldErrorBackgroundWhite(requireActivity()))
            }
            else if(binding.testTypeSpinner.tv.text.isBlank()){
                flag = false
                Utils.showToast(requireActivity(),getString(R.string.select_exam_type))
                binding.testTypeSpinner.tv.setBackground(ModuleForm.getFormFieldErrorBackgroundWhite(requireActivity()))
            }
            else if(binding.examSpinner.tv.text.isBlank()){
                flag = false
                Utils.showToast(requireActivity(),getString(R.string.select_exam))
                binding.examSpinner.tv.setBackground(ModuleForm.getFormFieldErrorBackground(requireActivity()))
            }
            else if(binding.examTotalQuestionsEt.text.isBlank()){
                flag = false
                Utils.showToast(requireActivity(),"Enter exam total questions")
                binding.examTotalQuestionsEt.setBackground(ModuleForm.getFormFieldErrorBackground(requireActivity()))
            }
            else if(binding.correctAnsMarksEt.text.isBlank()){
                flag = false
                Utils.showToast(requireActivity(),getString(R.string.enter_marks_for_correct_answer))
                binding.correctAnsMarksEt.setBackground(ModuleForm.getFormFieldErrorBackground(requireActivity()))
            }
            else if(binding.incorrectAnsMarksEt.text.isBlank()){
                flag = false
                Utils.showToast(requireActivity(),getString(R.string.enter_marks_for_incorrect_answer))
                binding.incorrectAnsMarksEt.setBackground(ModuleForm.getFormFieldErrorBackground(requireActivity()))
            }
            else if(binding.totalExamMarksEt.text.isBlank()){
                flag = false
                Utils.showToast(requireActivity(),"Enter total exam marks")
                binding.totalExamMarksEt.setBackground(ModuleForm.getFormFieldErrorBackground(requireActivity()))
            }
            else if(binding.idealTimeForOneQuestionInSecsEt.text.isBlank()){
                flag = false
                Utils.showToast(requireActivity(),getString(R.string.enter_ideal_time_for_1_question_in_secs))
                binding.idealTimeForOneQuestionInSecsEt.setBackground(ModuleForm.getFormFieldErrorBackgroundWhite(requireActivity()))
            }
            else if(binding.passingMarksEt.text.isBlank()){
                flag = false
                Utils.showToast(requireActivity(),getString(R.string.enter_passing_marks))
                binding.passingMarksEt.setBackground(ModuleForm.getFormFieldErrorBackgroundWhite(requireActivity()))
            }
            else if(binding.passingMarksEt.text.toString().toDouble() > binding.totalExamMarksEt.text.toString().toDouble()){
                flag = false
                Utils.showToast(requireActivity(),getString(R.string.passing_marks_cannot_be_greater_than_total_marks))
                binding.passingMarksEt.setBackground(ModuleForm.getFormFieldErrorBackgroundWhite(requireActivity()))
            }
            else if(binding.classAssignedEt.text.isBlank()){
                flag = false
                Utils.showToast(requireActivity(),getString(R.string.select_class))
                binding.classAssignedEt.setBackground(ModuleForm.getFormFieldErrorBackground(requireActivity()))
            }
            else if(binding.divisionSpinner.tv.text.isBlank()){
                flag = false
                Utils.showToast(requireActivity(),getString(R.string.select_division))
                binding.divisionSpinner.tv.setBackground(ModuleForm.getFormFieldErrorBackgroundWhite(requireActivity()))
            }
            else if(binding.subjectAssignedEt.text.isBlank()){
                flag = false
                Utils.showToast(requireActivity(),getString(R.string.select_subject))
                binding.subjectAssignedEt.setBackground(ModuleForm.getFormFieldErrorBackground(requireActivity()))
            }
            else {
                // The password checks run only when every field above is filled. They apply only
                // when the manual option is chosen. A blank password gets a toast and a highlight.
                // A non-blank one that fails ModuleDataValidation.isValidPassword is only
                // highlighted here. Each failure returns at once without changing flag.
                if (binding.rbPasswordTypeManual.isChecked && "${binding.passwordEt.tv.text}".isBlank()) {
                    Utils.showToast(
                        requireActivity(),
                        getString(R.string.please_enter_password)
                    )
                    binding.passwordEt.tv.setBackground(
                        ModuleForm.getFormFieldErrorBackgroundWhite(
                            requireActivity()
                        )
                    )
                    return@setOnClickListener
                } else if (binding.rbPasswordTypeManual.isChecked && !ModuleDataValidation.isValidPassword(
                        "${binding.passwordEt.tv.text}",
                        requireActivity()
                    )
                ) {
                    binding.passwordEt.tv.setBackground(
                        ModuleForm.getFormFieldErrorBackgroundWhite(
                            requireActivity()
                        )
                    )
                    return@setOnClickListener
                }
                // The re-exam password goes through the same blank and validity checks, and it is
                // checked only after the main password has passed.
                if (binding.rbPasswordTypeManualReExam.isChecked && "${binding.passwordEtReExam.tv.text}".isBlank()) {
                    Utils.showToast(
                        requireActivity(),
                        getString(R.string.please_enter_reexam_password)
                    )
                    binding.passwordEtReExam.tv.setBackground(
                        ModuleForm.getFormFieldErrorBackgroundWhite(
                            requireActivity()
                        )
                    )
                    return@setOnClickListener
                } else if (binding.rbPasswordTypeManualReExam.isChecked && !ModuleDataValidation.isValidPassword(
                        "${binding.passwordEtReExam.tv.text}",
                        requireActivity()
                    )
                ) {
                    binding.passwordEtReExam.tv.setBackground(
                        ModuleForm.getFormFieldErrorBackgroundWhite(
                            requireActivity()
                        )
                    )
                    return@setOnClickListener
                }
            }
            if(flag){
                // teacher_id needs a stored user id, because the !! throws otherwise. A password
                // type is sent as "R" when random is chosen and as an empty string when manual is
                // chosen. Both password texts are sent even when their field is hidden. The single
                // division from the selected profile goes in as a one-element list.
                val assignExam = RequestAssignExam(
                    teacher_id = SessionManager.getUserId(requireActivity())!!,
                    start_date = "${binding.sDateEt.text}",
                    start_time = "${binding.sTimeEt.text}",
                    end_date = "${binding.eDateEt.text}",
                    end_time = "${binding.eTimeEt.text}",
                    exam_total_time = "${binding.examTotalTimeEt.text}",
                    exam_id = examId,
                    pattern_id = patternId,
                    test_type_id = examTypeId,
                    total_questions = "${binding.examTotalQuestionsEt.text}",
                    positive_marks = "${binding.correctAnsMarksEt.text}",
                    negative_marks = "${binding.incorrectAnsMarksEt.text}",
                    total_exam_marks = "${binding.totalExamMarksEt.text}",
                    ideal_time_per_question = "${binding.idealTimeForOneQuestionInSecsEt.text}",
                    passing_marks = "${binding.passingMarksEt.text}",
                    class_id = classId,
                    divisions = arrayListOf(divisionId),
                    subject_id = subjectId,
                    password_type = if(binding.rbPasswordTypeRandom.isChecked) "R" else "",
                    password = "${binding.passwordEt.tv.text}",
                    re_exam_password_type = if(binding.rbPasswordTypeRandomReExam.isChecked) "R" else "",
                    re_exam_password = "${binding.passwordEtReExam.tv.text}",
                    section_id = null
                )
                // Loading, success and error for this call arrive through the assignExam observer
                // below.
                viewModel.teacherExamAssign(assignExam)
            }
        }
        // Each status toggles the activity's loading view. Success shows a message and leaves the
        // screen; error keeps the form so it can be corrected and sent again.
        viewModel.assignExam.observe(viewLifecycleOwner){ resource->
            when(resource.status){
                DataStatus.Status.LOADING ->{
                    Utils.log("data status","loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS ->{
                    Utils.log("data status","success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // The server's message is shown when it can be read. If data is null or
                    // reading the message throws, the fixed fallback text is shown instead. Either
                    // way the screen then closes through onBackPressed.
                    try {
                        Utils.showToast(requireActivity(),resource.data!!.message.toString())
                    }
                    catch (e: Exception){
                        Utils.showToast(requireActivity(), "Assigned successfully")
                    }
                    (requireActivity() as TeacherDashboardActivity).onBackPressed()
                }
                // The error dialog shows the message carried by the resource, and the loading view
                // is hidden so the form can be used again.
                DataStatus.Status.ERROR ->{
                    ModuleAlertDialog.showJustOkDialog(requireActivity(),getString(R.string.assign_exam),"${resource.message}") {}
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }
        // Runs after the pattern load succeeds, because getExamTypes_2 is called from that
        // observer.
        viewModel.examTypes.observe(viewLifecycleOwner){ resource->
            when(resource.status){
                DataStatus.Status.LOADING ->{
                    Utils.log("data status","loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS ->{
                    Utils.log("data status","success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // Entries without a name are dropped first. The name list is built from that
                    // same filtered list in the same order, so a dropdown position also indexes
                    // examTypes. Index 2 in the list of names is examTypes[2].
                    val examTypes = resource.data!!.result.filter { it.examName != null }
                    val examTypesStringList = examTypes.filter { it.examName != null }.mapNotNull { it.examName }
                    // On an empty result no adapter is set, so the spinner stays blank and the
                    // exam type check in validation blocks submission.
                    if(examTypes.size!=0) {
                        binding.testTypeSpinner.tv.setAdapter(
                            Utils.getArrayAdapterForSpinnerStringList(
                                requireActivity(),
                                examTypesStringList
                            )
                        )
                        // Only this click sets examTypeId. The string form of the id is what goes
                        // into the request.
                        binding.testTypeSpinner.tv.setOnItemClickListener { _, _, position, _ ->
                            examTypeId = "${examTypes[position].id}"
                        }
                    }
                }
                DataStatus.Status.ERROR ->{
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }
        // Its success branch fills the pattern spinner and then triggers the exam types request.
        // If this call fails, exam types are never requested.
        viewModel.examPatterns.observe(viewLifecycleOwner){ resource->
            when(resource.status){
                DataStatus.Status.LOADING ->{
                    Utils.log("data status","loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS ->{
                    Utils.log("data status","success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // As with exam types, the filtered pattern list and the name list stay
                    // index-aligned, so the clicked position picks the matching pattern object.
                    val examPatterns = resource.data!!.data.filter { it.exam_pattern_name != null }
                    val examPatternsStringList = examPatterns.filter { it.exam_pattern_name != null }.mapNotNull { it.exam_pattern_name }
                    if(examPatterns.size!=0) {
                        binding.patternSpinner.tv.setAdapter(
                            Utils.getArrayAdapterForSpinnerStringList(
                                requireActivity(),
                                examPatternsStringList
                            )
                        )
                        // Picking a pattern stores its id and prefills the correct and incorrect
                        // answer marks from it. Those fields stay editable afterwards.
                        binding.patternSpinner.tv.setOnItemClickListener { _, _, position, _ ->
                            patternId = "${examPatterns[position].id}"
                            val selectedPatternDetails = examPatterns[position]
                            binding.correctAnsMarksEt.setText("${selectedPatternDetails.perquestion_marks}")
                            binding.incorrectAnsMarksEt.setText("${selectedPatternDetails.pernegetive_question_marks}")
                            // Total marks are the question count times the per-question marks. For
                            // example, 20 questions at 2 marks each gives 40. If either value is
                            // not an integer string, including an empty question count, toInt
                            // throws and the field is cleared instead.
                            try {
                                binding.totalExamMarksEt.setText("${totalNoOfQuestions.toInt()*selectedPatternDetails.perquestion_marks.toInt()}")
                            }catch (e:Exception){
                                binding.totalExamMarksEt.setText("")
                                e.printStackTrace()
                            }

                        }
                    }
                    // The types request follows each successful pattern load, even when the
                    // pattern list came back empty.
                    viewModel.getExamTypes_2()
                }
                DataStatus.Status.ERROR ->{
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }
        // Results for this call only toggle the loading view; none of them change the form.
        viewModel.examPatternById.observe(viewLifecycleOwner){ resource->
            when(resource.status){
                DataStatus.Status.LOADING ->{
                    Utils.log("data status","loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS ->{
                    Utils.log("data status","success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
                DataStatus.Status.ERROR ->{
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }
        // The first tap release opens a date picker. Focus is cleared and the input type set to
        // TYPE_NULL so that the field is filled only by the picker, not by the soft keyboard.
        binding.sDateEt.setOnTouchListener { _, event ->
            if(event.action == MotionEvent.ACTION_UP) {
                binding.sDateEt.clearFocus()
                binding.sDateEt.setInputType(InputType.TYPE_NULL)
                try {
                    // The picker is bounded by the selected profile's academic year start and end
                    // dates. If reading the profile or showing that picker throws, the catch falls
                    // back to an unbounded picker.
                    val startDate = SessionManager.getSelectedProfileTeacher(requireActivity()).academicYearMasterDetails.startDate
                    val endDate = SessionManager.getSelectedProfileTeacher(requireActivity()).academicYearMasterDetails.endDate
                    ModuleDateTimePicker.showDatePickerStartFromDaysHenceBetweenAcademicYear(
                        startDate,
                        endDate,
                        (requireActivity() as TeacherDashboardActivity).supportFragmentManager,
                        0,
                        getString(R.string.enter_start_date)
                    ) { date ->
                        binding.sDateEt.setText(date)
                        setExamTotalTime()
                    }
                }
                catch (e:Exception){
                    // The fallback picker starts from 0 days ahead, so it still offers no day
                    // before today.
                    e.printStackTrace()
                    ModuleDateTimePicker.showDatePickerStartFromDaysHence(
                        (requireActivity() as TeacherDashboardActivity).supportFragmentManager,
                        0,
                        getString(R.string.enter_start_date)
                    ) { date ->
                        binding.sDateEt.setText(date)
                        setExamTotalTime()
                    }
                }
            }
            // Returning false leaves the touch unconsumed, so the view's own touch handling still
            // runs after the picker is shown.
            return@setOnTouchListener false
        }
        binding.sTimeEt.setOnTouchListener { _, event ->
            if(event.action == MotionEvent.ACTION_UP) {
                binding.sTimeEt.clearFocus()
                binding.sTimeEt.setInputType(InputType.TYPE_NULL)
                // The start time picker opens only after a start date has been set. It is seeded
                // with the current time text so a re-pick starts from the earlier value.
                if(binding.sDateEt.text.isBlank().not()) {
                    ModuleDateTimePicker.showTimePicker(
                        (requireActivity() as TeacherDashboardActivity).supportFragmentManager,
                        getString(R.string.enter_start_time),
                        binding.sTimeEt.text.toString()
                    ) { time ->
                        binding.sTimeEt.setText(time)
                        setExamTotalTime()
                    }
                }
            }
            return@setOnTouchListener false
        }
        binding.eDateEt.setOnTouchListener { _, event ->
            if(event.action == MotionEvent.ACTION_UP) {
                binding.eDateEt.clearFocus()
                binding.eDateEt.setInputType(InputType.TYPE_NULL)
                // The end date picker opens only once a start time exists, which in turn requires
                // a start date. This gate enforces the picking order.
                if(binding.sTimeEt.text.isBlank().not()) {
                    try {
                        val startDate = SessionManager.getSelectedProfileTeacher(requireActivity()).academicYearMasterDetails.startDate
                        val endDate = SessionManager.getSelectedProfileTeacher(requireActivity()).academicYearMasterDetails.endDate
                        ModuleDateTimePicker.showDatePickerStartFromDaysHenceBetweenAcademicYear(
                            startDate,
                            endDate,
                            (requireActivity() as TeacherDashboardActivity).supportFragmentManager,
                            0,
                            getString(R.string.enter_end_date)
                        ) { date ->
                            binding.eDateEt.setText(date)
                            setExamTotalTime()
                        }
                    }
                    catch (e:Exception){
                        e.printStackTrace()
                        // When the academic-year picker cannot be used, the fallback picker starts
                        // after the chosen start date, so the end date cannot come before it.
                        ModuleDateTimePicker.showDatePickerStartAfterASpecificDate(
                            (requireActivity() as TeacherDashboardActivity).supportFragmentManager,
                            binding.sDateEt.text.toString(),
                            getString(R.string.enter_end_date)
                        ) { date ->
                            binding.eDateEt.setText(date)
                            setExamTotalTime()
                        }
                    }
                }
            }
            return@setOnTouchListener false
        }
        binding.eTimeEt.setOnTouchListener { _, event ->
            if(event.action == MotionEvent.ACTION_UP) {
                binding.eTimeEt.clearFocus()
                binding.eTimeEt.setInputType(InputType.TYPE_NULL)
                // The end time picker opens only once an end date is set. Like the start time
                // picker, it is seeded with the current text.
                if(binding.eDateEt.text.isBlank().not()) {
                    ModuleDateTimePicker.showTimePicker(
                        (requireActivity() as TeacherDashboardActivity).supportFragmentManager,
                        getString(R.string.enter_end_time),
                        binding.eTimeEt.text.toString()
                    ) { time ->
                        binding.eTimeEt.setText(time)
                        setExamTotalTime()
                    }
                }
            }
            return@setOnTouchListener false
        }
    }
    /**
     * Called after every date or time pick. It keeps the exam total time field in step with the
     * chosen window, or clears it while the window is incomplete or invalid.
     */
    internal fun setExamTotalTime(){
        // All four texts must be non-empty. If any is missing, the total is cleared so an old
        // value cannot outlive a changed date.
        if(binding.sDateEt.text.toString()!=""&&binding.eDateEt.text.toString()!=""&&binding.sTimeEt.text.toString()!=""&&binding.eTimeEt.text.toString()!=""){
            val totalTime = ModuleDateTimePicker.getTotalTimeInMinsBetweenTwoDatetimes(binding.sDateEt.text.toString(),binding.sTimeEt.text.toString(),binding.eDateEt.text.toString(),binding.eTimeEt.text.toString())
            // A zero or negative span, such as an end of 09:00 AM before a start of 10:30 AM on
            // the same day, clears the field and asks for valid datetimes. An end of 10:30 AM
            // after a start of 09:00 AM on the same day gives 90.
            if(totalTime.toInt()<=0){
                binding.examTotalTimeEt.setText("")
                Utils.showToast(requireActivity(),getString(R.string.please_enter_valid_start_and_end_datetimes))
            }
            else {
                binding.examTotalTimeEt.setText(totalTime)
            }
        }
        else{
            binding.examTotalTimeEt.setText("")
        }
    }
    /**
     * Fills read-only context from the arguments and the selected profile. It must run after the
     * arguments are read, and before any validation, which needs the class, division and subject
     * fields filled.
     */
    private fun settingViews(){
        binding.examSpinner.tv.setText(examName)
        binding.examNameEt.setText(examName)
        binding.examSpinner.tv.setHint(getString(R.string.select_exam))
        binding.divisionSpinner.tv.setHint(getString(R.string.select_division))
        binding.patternSpinner.tv.setHint(getString(R.string.select_pattern))
        binding.testTypeSpinner.tv.setHint(getString(R.string.select_exam_type))
        binding.examTotalQuestionsEt.setText(totalNoOfQuestions)
        // Class, division and subject names are shown from the profile. The subject id sent in the
        // request still comes from the arguments; only the displayed subject name comes from the
        // profile.
        val selectedProfile = SessionManager.getSelectedProfileTeacher(requireActivity())
        binding.classAssignedEt.setText(selectedProfile.instituteGradeMasterDetails.gradeName)
        classId=selectedProfile.instituteGradeMasterDetails.id
        divisionId=selectedProfile.instituteDivisionMasterDetails.id
        binding.subjectAssignedEt.setText(selectedProfile.instituteSubjectMasterDetails.subjectName)
        binding.divisionSpinner.tv.setText(selectedProfile.instituteDivisionMasterDetails.divisionName)
        // The division spinner is disabled because only the profile's single division is offered,
        // and the request sends that one id as a one-element list.
        binding.divisionSpinner.tv.isEnabled=false
        val teacherProfiles = SessionManager.getTeacherAllProfiles(requireActivity())
        Utils.log("alltecherprofiles:",":$teacherProfiles")
        val allTeacherProfilesFilteredBySelectedProfileClass = teacherProfiles.filter { it.instituteGradeMasterDetails.id==classId }
        Utils.log("allTeacherProfilesFilteredBySelectedProfileClass:",":$allTeacherProfilesFilteredBySelectedProfileClass")
        val teacherProfilesDivisionsStringList = allTeacherProfilesFilteredBySelectedProfileClass.map { it.instituteDivisionMasterDetails.divisionName }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the destroyed view be released. After this point, any
        // binding access through the getter throws.
        _binding = null
    }

}
