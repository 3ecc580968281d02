package com.solrerel.ui.student_dashboard.ui.dpp_manual

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.AdminGetCompetitiveQuestionBankResponseItem
import com.solrerel.api_services.common_data_classes.InstituteGetCompetitiveQuestionBankResponseItem
import com.solrerel.api_services.common_data_classes.LessonsIdAndQuestionIdForCreateExam
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankInstituteItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankSectionItem
import com.solrerel.databinding.FragmentCreateDppManualStudentBinding
import com.solrerel.ui.student_dashboard.ui.dpp_manual.adapter_classes.LessonsTopicsSubtopicsWiseAdapterCreateDpp
import com.solrerel.ui.student_dashboard.ui.dpp_manual.adapter_classes.LessonsTopicsSubtopicsWiseAdapterCreateDppTwo
import com.solrerel.ui.student_dashboard.ui.dpp_manual.adapter_classes.LessonsTopicsSubtopicsWiseAdapterCreateDppTwoComp
import com.solrerel.ui.student_dashboard.ui.dpp_manual.adapter_classes.LessonsTopicsWiseAdapterCreateDPP
import com.solrerel.ui.student_dashboard.ui.dpp_manual.adapter_classes.LessonsTopicsWiseAdapterCreateDPPTwo
import com.solrerel.ui.student_dashboard.ui.dpp_manual.adapter_classes.LessonsTopicsWiseAdapterCreateDPPTwoComp
import com.solrerel.ui.student_dashboard.ui.dpp_manual.adapter_classes.LessonsWiseAdapterCreateDPP
import com.solrerel.ui.student_dashboard.ui.dpp_manual.adapter_classes.LessonsWiseAdapterCreateDPPTwo
import com.solrerel.ui.student_dashboard.ui.dpp_manual.adapter_classes.LessonsWiseAdapterCreateDPPTwoComp
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes.Lessons
import com.solrerel.utils.ModuleDataValidation
import com.solrerel.utils.ModuleDateTimePicker
import com.solrerel.utils.ModuleForm
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DPPManualCreateFragment : Fragment() {

    private var _binding: FragmentCreateDppManualStudentBinding? = null
    /**
     * Throws if read while _binding is null, so it is only usable once onCreateView has inflated
     * the layout.
     */
    private val binding get() = _binding!!

    private var currentStep = 0

    private var lessonsAdapter: LessonsWiseAdapterCreateDPP? = null
    private var lessonsAdapterComp: LessonsWiseAdapterCreateDPPTwoComp? = null
    private var lessonsAdapterTwo: LessonsWiseAdapterCreateDPPTwo? = null
    private var lessonsTopicsAdapter: LessonsTopicsWiseAdapterCreateDPP? = null
    private var lessonsTopicsAdapterComp: LessonsTopicsWiseAdapterCreateDPPTwoComp? = null
    private var lessonsTopicsAdapterTwo: LessonsTopicsWiseAdapterCreateDPPTwo? = null
    private var lessonsTopicsSubtopicsAdapter: LessonsTopicsSubtopicsWiseAdapterCreateDpp? = null
    private var lessonsTopicsSubtopicsAdapterComp: LessonsTopicsSubtopicsWiseAdapterCreateDppTwoComp? =
        null
    private var lessonsTopicsSubtopicsAdapterTwo: LessonsTopicsSubtopicsWiseAdapterCreateDppTwo? =
        null

    private var qListInsComp: List<InstituteGetCompetitiveQuestionBankResponseItem> = ArrayList()
    private var qListAdminComp: List<AdminGetCompetitiveQuestionBankResponseItem> = ArrayList()
    private var qlistSec: List<ResponseQuestionBankSectionItem> = ArrayList()
    private var qlistIns: List<ResponseQuestionBankInstituteItem> = ArrayList()
    private var qlistAdmin: List<ResponseQuestionBankItem> = ArrayList()
    private var isManual = ""
    private var patternId = ""
    private var examTypeId = ""
    private var textBookOrCompetitiveExamType = "text_book"

    private val viewModel: DPPManualCreateFragmentViewModel by viewModels()

    private var subjectId = ""
    private var subjectIdToSendToQBankApi = ""
    private var subjectIdComp = ""
    private var sylStrucId = ""
    private var subjectName = ""
    private var subjectNameComp = ""
    private var compExamNameId = ""
    private var compExamName = ""
    private var compExamType = ""
    private var bookId = ""
    private var bookName = ""
    /**
     * This count is kept as text and starts at "0", not empty.
     */
    private var totalNoOfQuestions = "0"
    private var sylStrucName = ""
    private var sylStrucType = ""
    private var lessonId = ""
    private var lessonName = ""
    private var topicId = ""
    private var topicName = ""
    private var subTopicId = ""
    private var subTopicName = ""
    private var lessonIdComp = ""
    private var lessonNameComp = ""
    private var topicIdComp = ""
    private var topicNameComp = ""
    private var subTopicIdComp = ""
    private var subTopicNameComp = ""
    private var viewType = "A"
    private var allContentComp: List<Lessons> = ArrayList()
    private var typeSelected = "L"
    private var typeSelectedComp = "L"
    private var publishResultInstantly = "Y"

    /**
     * Each selection level, for textbook and competitive modes, has its own set, so an entry is
     * held at most once per level.
     */
    private val lessonQuestionStatusSetLessons = mutableSetOf<LessonsIdAndQuestionIdForCreateExam>()
    private val lessonQuestionStatusSetLessonsTopics = mutableSetOf<LessonsIdAndQuestionIdForCreateExam>()
    private val lessonQuestionStatusSetLessonsTopicsSubtopics =
        mutableSetOf<LessonsIdAndQuestionIdForCreateExam>()
    private val lessonQuestionStatusSetLessonsComp = mutableSetOf<LessonsIdAndQuestionIdForCreateExam>()
    private val lessonQuestionStatusSetLessonsTopicsComp =
        mutableSetOf<LessonsIdAndQuestionIdForCreateExam>()
    private val lessonQuestionStatusSetLessonsTopicsSubtopicsComp =
        mutableSetOf<LessonsIdAndQuestionIdForCreateExam>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentCreateDppManualStudentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments bundle, toString() on the null result gives the text "null", not
        // "false", so the fragment then behaves as the manual variant.
        isManual = arguments?.getString("isManual", "").toString()
        // This must run after isManual is read, because settingViews branches on it.
        settingViews()
        settingListeners()
        viewModel.getStudentSpecificSubjects(requireActivity())
        // The grade and institute ids come from the stored student profile and are sent as
        // strings.
        viewModel.getCompetitiveExamNames(
            requireActivity(),
            "",
            SessionManager.getStudentProfile(requireActivity()).instituteGradeMasterDetails.id.toString(),
           SessionManager.getStudentProfile(requireActivity()).instituteMasterDetails.id.toString(),
        )
        viewModel.getExamPatterns_2()
    }

    private fun settingViews() {

        // Only the exact string "false" hides both radio groups; an empty, missing or other value
        // leaves them visible.
        if (isManual == "false") {
            binding.rg.visibility = View.GONE
            binding.rgCompetitive.visibility = View.GONE
        }

        // Pre-filling the name with the current date and time means the required name field
        // already passes validateFirstForm.
        binding.examEt.setText("DPP - ${ModuleDateTimePicker.getCurrentDateTimeWithAMPM()}")

        val sp = SessionManager.getStudentProfile(requireActivity())

        binding.subjectSpinner.tv.hint = getString(R.string.select_subject)
        binding.subjectSpinnerComp.tv.hint = getString(R.string.select_subject)
        binding.syllStrucSpinner.tv.hint = getString(R.string.select_syllabus_structure)
        binding.patternSpinner.tv.hint = getString(R.string.select_pattern)
        binding.testTypeSpinner.tv.hint = getString(R.string.select_exam_type)
        binding.compNameSpinner.tv.hint = getString(R.string.select_competitive_exam_name)
        binding.bookSpinner.tv.hint = getString(R.string.select_book)


        // The same exact "false" check picks the description, so the hidden radio groups and the
        // random text always go together.
        val desc = if (isManual == "false") {
            "A random DPP"
        } else {
            "A manual DPP"
        }

        binding.descEt.setText(desc)


        binding.classAssignedEt.setText(sp.instituteGradeMasterDetails.gradeName)
        binding.divisionEt.setText(sp.instituteDivisionMasterDetails.divisionName)
    }

    /**
     * Returns false, shows a toast and marks the exam name field when it is empty; returns true
     * otherwise.
     */
    fun validateFirstForm(): Boolean {
        // Resetting the background first clears an error highlight left by an earlier failed check
        // once the name has been filled in.
        ModuleForm.setFormFieldsDefaultBackground(requireActivity(), listOf(binding.examEt))
        if (ModuleDataValidation.checkTextFieldEmpty(binding.examEt.text.toString())) {
            Utils.showToast(requireActivity(), "Please enter exam name")
            binding.examEt.background =
                ModuleForm.getFormFieldErrorBackground(requireActivity())
            return false
        }

        return true
    }
}
