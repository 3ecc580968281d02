/*
 * Runs a multi-step form in which a student builds a practice exam from either a textbook syllabus
 * structure or a competitive exam book, then sends it as one RequestStudentCreateDPP. currentStep
 * and the next and prev buttons decide which step layout is visible, and each next button runs its
 * own validator first. Spinner choices cascade through view model LiveData observers: each pick
 * stores ids in fields, clears the choices below it and requests the next list. A question bank
 * result triggers the lesson, topic and subtopic load that rebuilds the question list adapters.
 * Selected questions live in six sets, three per source and one per view type, and step two's
 * counting and generateBtn read only the set for the current source and view type.
 */
package com.solrerel.ui.student_dashboard.ui.dpp_manual

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.AdminGetCompetitiveQuestionBankResponseItem
import com.solrerel.api_services.common_data_classes.InstituteGetCompetitiveQuestionBankResponseItem
import com.solrerel.api_services.common_data_classes.LessonsIdAndQuestionIdForCreateExam
import com.solrerel.api_services.common_data_classes.RequestStudentCreateDPP
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankInstituteItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankSectionItem
import com.solrerel.databinding.FragmentCreateDppManualStudentBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.books.data_classes.SubjectNameIdDataClass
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
import com.solrerel.utils.Constants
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
import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
class DPPManualCreateFragment : Hilt_DPPManualCreateFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, where it is set back to
     * null; it is public and mutable, so outside code can reach it too.
     */
    var _binding: FragmentCreateDppManualStudentBinding? = null
    /**
     * The !! makes every use of binding after onDestroyView throw NullPointerException, so code
     * that may run once the view is gone must not touch it.
     */
    val binding get() = _binding!!

    /**
     * Index of the visible step, from 0 upward: each next button raises it only after its own
     * validator passes, and each prev button lowers it without any check. The layouts switch only
     * when the raised value equals the step that button expects (1, 2 or 3).
     */
    private var currentStep = 0

    /**
     * These three nullable adapters are declared but are never given a value anywhere in this
     * class.
     */
    private var lessonsAdapter: LessonsWiseAdapterCreateDPP? = null
    private var lessonsTopicsAdapter: LessonsTopicsWiseAdapterCreateDPP? = null
    private var lessonsTopicsSubtopicsAdapter: LessonsTopicsSubtopicsWiseAdapterCreateDpp? = null
    /**
     * The six lateinit adapters, three for the textbook source and three for the competitive
     * source, are assigned only in the non-empty SUCCESS branch of the lesson tree observer. Each
     * new result replaces them with fresh instances, and reading one before the first result
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var lessonsAdapterTwo: LessonsWiseAdapterCreateDPPTwo
    private lateinit var lessonsTopicsAdapterTwo: LessonsTopicsWiseAdapterCreateDPPTwo
    private lateinit var lessonsTopicsSubtopicsAdapterTwo: LessonsTopicsSubtopicsWiseAdapterCreateDppTwo
    private lateinit var lessonsAdapterComp: LessonsWiseAdapterCreateDPPTwoComp
    private lateinit var lessonsTopicsAdapterComp: LessonsTopicsWiseAdapterCreateDPPTwoComp
    private lateinit var lessonsTopicsSubtopicsAdapterComp: LessonsTopicsSubtopicsWiseAdapterCreateDppTwoComp

    /**
     * Question banks for the competitive source, replaced by the qBankListComp and qBankInsComp
     * observers. They are copied into the competitive adapters, and their sizes choose the message
     * validateSecondForm shows when nothing is selected.
     */
    private var qListInsComp: List<InstituteGetCompetitiveQuestionBankResponseItem> = ArrayList()
    private var qListAdminComp: List<AdminGetCompetitiveQuestionBankResponseItem> = ArrayList()
    private var qlistSec: MutableList<ResponseQuestionBankSectionItem> = ArrayList()
    private var qlistIns: MutableList<ResponseQuestionBankInstituteItem> = ArrayList()
    private var qlistAdmin: MutableList<ResponseQuestionBankItem> = ArrayList()
    /**
     * Text read from the "isManual" argument. Only the exact value "false" hides the source choice
     * and picks the random description, and it is also passed to both lesson-level adapters. With
     * no arguments bundle, the null result becomes the text "null" through toString.
     */
    private var isManual = ""
    /**
     * patternId is set by the pattern spinner and examTypeId by the exam type spinner or the DPP
     * preselection; both stay empty until their lists load and are sent as they stand.
     */
    private var patternId = ""
    private var examTypeId = ""
    /**
     * Either "text_book" or "competitive", set by the two source radio buttons. It decides which
     * validation branch, which lesson tree branch and which request branch run, and any other
     * value makes validateSecondForm pass without checks.
     */
    private var textBookOrCompetitiveExamType = "text_book"

    private val viewModel: DPPManualCreateFragmentViewModel by viewModels()

    private var subjectId = ""
    /**
     * subjectMasterId of the chosen syllabus structure's first subject mapping, not the subject
     * spinner's id. It goes to the question bank and lesson tree requests and, on the textbook
     * path, into the request's subject field.
     */
    private var subjectIdToSendToQBankApi = ""
    private var subjectIdComp = ""
    private var sylStrucId = ""
    private var subjectName = ""
    private var subjectNameComp = ""
    /**
     * compExamNameId and compExamName come from the competitive exam spinner and are reset only
     * when another exam is chosen.
     */
    private var compExamNameId = ""
    private var compExamName = ""
    /**
     * "A" or "I" type of the chosen competitive exam. It selects the subject list source, the book
     * request, the question bank endpoint and which bank size decides the empty-selection message.
     */
    private var compExamType = ""
    private var bookId = ""
    private var bookName = ""
    /**
     * Count of selected questions as text, set when step two's next button passes. The pattern
     * spinner multiplies it by the per-question marks, so picking a pattern before step two is
     * passed gives a total of 0, and it stays as text for the string templates and the exam total
     * field.
     */
    private var totalNoOfQuestions = "0"
    private var sylStrucName = ""
    /**
     * Type letter ("A", "I" or "B") of the chosen syllabus structure, cleared to empty when the
     * subject changes. With an empty value and no selection, validateSecondForm shows no message
     * yet still fails.
     */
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
    /**
     * Active list for each source: lesson (L), topic (T) or subtopic (S). Each one decides which
     * selection set is validated, counted and sent, and also which list becomes visible.
     */
    private var typeSelected = "L"
    private var typeSelectedComp = "L"
    /**
     * "Y" or "N" from the publish-result radio buttons, copied into the request unchanged; it
     * starts as "Y" until rbPINo is checked.
     */
    private var publishResultInstantly = "Y"

    /**
     * Selected questions for the textbook source, one set per view type. The lesson tree SUCCESS
     * branch clears the three sets of the active source before it builds new adapters, whose
     * status callbacks receive this fragment. The sets are public, so objects holding this
     * fragment can reach them.
     */
    val lessonQuestionStatusSetLessons = mutableSetOf<LessonsIdAndQuestionIdForCreateExam>()
    val lessonQuestionStatusSetLessonsTopics = mutableSetOf<LessonsIdAndQuestionIdForCreateExam>()
    val lessonQuestionStatusSetLessonsTopicsSubtopics =
        mutableSetOf<LessonsIdAndQuestionIdForCreateExam>()
    /**
     * The Comp sets play the same role for the competitive source; switching source leaves both
     * groups of sets as they are.
     */
    val lessonQuestionStatusSetLessonsComp = mutableSetOf<LessonsIdAndQuestionIdForCreateExam>()
    val lessonQuestionStatusSetLessonsTopicsComp =
        mutableSetOf<LessonsIdAndQuestionIdForCreateExam>()
    val lessonQuestionStatusSetLessonsTopicsSubtopicsComp =
        mutableSetOf<LessonsIdAndQuestionIdForCreateExam>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false, because the fragment manager adds the returned root
        // to the container itself.
        _binding = FragmentCreateDppManualStudentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be read before settingViews, which uses it to hide the source choice and pick the
        // description.
        isManual = arguments?.getString("isManual", "").toString()
        settingViews()
        // Listeners and observers are registered once per view. Each observer is tied to
        // viewLifecycleOwner, so it stops receiving results when the view is destroyed.
        settingListeners()
        // Three independent loads start here: subjects for the textbook path, competitive exam
        // names for the grade and institute ids of the stored student profile (with an empty first
        // argument), and exam patterns, whose success in turn requests exam types.
        viewModel.getStudentSpecificSubjects(requireActivity())
        viewModel.getCompetitiveExamNames(
            requireActivity(),
            "",
            SessionManager.getStudentProfile(requireActivity()).instituteGradeMasterDetails.id.toString(),
           SessionManager.getStudentProfile(requireActivity()).instituteMasterDetails.id.toString(),
        )
        viewModel.getExamPatterns()
    }

    private fun settingViews() {

        // Hiding both radio groups leaves no way to change source, so
        // textBookOrCompetitiveExamType keeps its "text_book" start value for a random DPP.
        if (isManual == "false") {
            binding.rg.visibility = View.GONE
            binding.rgCompetitive.visibility = View.GONE
        }

        // The default exam name is "DPP - " followed by the current date-time text from
        // ModuleDateTimePicker, so step one passes unless the user clears the field.
        binding.examEt.setText("DPP - ${ModuleDateTimePicker.getCurrentDateTimeWithAMPM()}")

        val sp = SessionManager.getStudentProfile(requireActivity())

        // Spinner hints come from string resources; the spinners stay empty until their observers
        // install adapters.
        binding.subjectSpinner.tv.hint = getString(R.string.select_subject)
        binding.subjectSpinnerComp.tv.hint = getString(R.string.select_subject)
        binding.syllStrucSpinner.tv.hint = getString(R.string.select_syllabus_structure)
        binding.patternSpinner.tv.hint = getString(R.string.select_pattern)
        binding.testTypeSpinner.tv.hint = getString(R.string.select_exam_type)
        binding.compNameSpinner.tv.hint = getString(R.string.select_competitive_exam_name)
        binding.bookSpinner.tv.hint = getString(R.string.select_book)


        // Description text depends only on isManual; any value other than "false", including
        // "null", yields the manual text.
        val desc = if (isManual == "false") {
            "A random DPP"
        } else {
            "A manual DPP"
        }

        binding.descEt.setText(desc)


        // Class and division come from the stored student profile and are checked only for
        // blankness in validateThirdForm.
        binding.classAssignedEt.setText(sp.instituteGradeMasterDetails.gradeName)
        binding.divisionEt.setText(sp.instituteDivisionMasterDetails.divisionName)
    }

    /**
     * Resets the exam name background first, so an earlier error highlight clears on a later valid
     * attempt. It fails with a toast and the error background when
     * ModuleDataValidation.checkTextFieldEmpty reports the name empty.
     */
    fun validateFirstForm(): Boolean {
        ModuleForm.setFormFieldsDefaultBackground(requireActivity(), listOf(binding.examEt))
        if (ModuleDataValidation.checkTextFieldEmpty(binding.examEt.text.toString())) {
            Utils.showToast(requireActivity(), "Please enter exam name")
            binding.examEt.background =
                ModuleForm.getFormFieldErrorBackground(requireActivity())
            return false
        }

        return true
    }

    /**
     * Checks the text book or competitive exam selections of the second step and shows a
     * message for the first missing or empty choice.
     */
    fun validateSecondForm(): Boolean {
        // Each branch first resets its spinners' backgrounds, then walks an if-else chain in which
        // the first failing check shows one toast and falls to the final return false. Only the
        // last else of each chain returns true.
        if (textBookOrCompetitiveExamType == "text_book") {
            ModuleForm.setFormFieldsDefaultBackground(
                requireActivity(), listOf(
                    binding.subjectSpinner.tv,
                    binding.syllStrucSpinner.tv,
                )
            )
            // Subject and then structure are checked before any selection, so a missing subject is
            // reported even when a structure is somehow still set.
            if (subjectId == "") {
                Utils.showToast(requireActivity(), "Please select subject")
                binding.subjectSpinner.tv.background = ModuleForm.getFormFieldErrorBackground(requireActivity())
            } else if (sylStrucId == "") {
                Utils.showToast(requireActivity(), "Please select syllabus structure")
                binding.syllStrucSpinner.tv.background = ModuleForm.getFormFieldErrorBackground(requireActivity())
            } else if (typeSelected == "L" && lessonQuestionStatusSetLessons.size == 0) {
                // The bank checked is the full list for the chosen structure, not for a lesson, so
                // any non-empty bank leads to "Please select a question".
                if (sylStrucType == "A") {
                    if (qlistAdmin.size == 0)
                        Utils.showToast(
                            requireActivity(),
                            "There are no questions in this lesson"
                        )
                    else
                        Utils.showToast(
                            requireActivity(),
                            "Please select a question"
                        )
                } else if (sylStrucType == "I") {
                    if (qlistIns.size == 0)
                        Utils.showToast(
                            requireActivity(),
                            "There are no questions in this lesson"
                        )
                    else
                        Utils.showToast(
                            requireActivity(),
                            "Please select a question"
                        )
                } else if (sylStrucType == "B") {
                    if (qlistSec.size == 0)
                        Utils.showToast(
                            requireActivity(),
                            "There are no questions in this lesson"
                        )
                    else
                        Utils.showToast(
                            requireActivity(),
                            "Please select a question"
                        )
                }
            } else if (typeSelected == "T" && lessonQuestionStatusSetLessonsTopics.size == 0) {
                if (sylStrucType == "A") {
                    if (qlistAdmin.size == 0)
                        Utils.showToast(
                            requireActivity(),
                            "There are no questions in this topic"
                        )
                    else
                        Utils.showToast(
                            requireActivity(),
                            "Please select a question"
                        )
                } else if (sylStrucType == "I") {
                    if (qlistIns.size == 0)
                        Utils.showToast(
                            requireActivity(),
                            "There are no questions in this topic"
                        )
                    else
                        Utils.showToast(
                            requireActivity(),
                            "Please select a question"
                        )
                } else if (sylStrucType == "B") {
                    if (qlistSec.size == 0)
                        Utils.showToast(
                            requireActivity(),
                            "There are no questions in this topic"
                        )
                    else
                        Utils.showToast(
                            requireActivity(),
                            "Please select a question"
                        )
                }
            } else if (typeSelected == "S" && lessonQuestionStatusSetLessonsTopicsSubtopics.size == 0) {
                if (sylStrucType == "A") {
                    if (qlistAdmin.size == 0)
                        Utils.showToast(
                            requireActivity(),
                            "There are no questions in this subtopic"
                        )
                    else
                        Utils.showToast(
                            requireActivity(),
                            "Please select a question"
                        )
                } else if (sylStrucType == "I") {
                    if (qlistIns.size == 0)
                        Utils.showToast(
                            requireActivity(),
                            "There are no questions in this subtopic"
                        )
                    else
                        Utils.showToast(
                            requireActivity(),
                            "Please select a question"
                        )
                } else if (sylStrucType == "B") {
                    if (qlistSec.size == 0)
                        Utils.showToast(
                            requireActivity(),
                            "There are no questions in this subtopic"
                        )
                    else
                        Utils.showToast(
                            requireActivity(),
                            "Please select a question"
                        )
                }
            } else {
                // Reached when subject and structure are set and the active set is non-empty, or
                // when typeSelected is none of L, T or S.
                return true
            }
        } else if (textBookOrCompetitiveExamType == "competitive") {
            // The competitive chain checks in spinner order: exam name, then subject, then book,
            // then the active selection set.
            ModuleForm.setFormFieldsDefaultBackground(
                requireActivity(), listOf(
                    binding.subjectSpinnerComp.tv,
                    binding.compNameSpinner.tv,
                    binding.bookSpinner.tv,
                )
            )
            if (compExamNameId == "") {
                Utils.showToast(requireActivity(), "Please select competitive exam name")
                binding.compNameSpinner.tv.background =
                    ModuleForm.getFormFieldErrorBackground(requireActivity())
            } else if (subjectIdComp == "") {
                Utils.showToast(requireActivity(), "Please select subject")
                binding.subjectSpinnerComp.tv.background =
                    ModuleForm.getFormFieldErrorBackground(requireActivity())
            } else if (bookId == "") {
                Utils.showToast(requireActivity(), "Please select book")
                binding.bookSpinner.tv.background =
                    ModuleForm.getFormFieldErrorBackground(requireActivity())
            } else if (typeSelectedComp == "L" && lessonQuestionStatusSetLessonsComp.size == 0) {
                // Only types "A" and "I" are handled, so with any other compExamType an empty set
                // fails without a message.
                if (compExamType == "A") {
                    if (qListAdminComp.size == 0)
                        Utils.showToast(
                            requireActivity(),
                            "There are no questions in this lesson"
                        )
                    else
                        Utils.showToast(
                            requireActivity(),
                            "Please select a question"
                        )
                } else if (compExamType == "I") {
                    if (qListInsComp.size == 0)
                        Utils.showToast(
                            requireActivity(),
                            "There are no questions in this lesson"
                        )
                    else
                        Utils.showToast(
                            requireActivity(),
                            "Please select a question"
                        )
                }
            } else if (typeSelectedComp == "T" && lessonQuestionStatusSetLessonsTopicsComp.size == 0) {
                if (compExamType == "A") {
                    if (qListAdminComp.size == 0)
                        Utils.showToast(
                            requireActivity(),
                            "There are no questions in this topic"
                        )
                    else
                        Utils.showToast(
                            requireActivity(),
                            "Please select a question"
                        )
                } else if (compExamType == "I") {
                    if (qListInsComp.size == 0)
                        Utils.showToast(
                            requireActivity(),
                            "There are no questions in this topic"
                        )
                    else
                        Utils.showToast(
                            requireActivity(),
                            "Please select a question"
                        )
                }
            } else if (typeSelectedComp == "S" && lessonQuestionStatusSetLessonsTopicsSubtopicsComp.size == 0) {
                if (compExamType == "A") {
                    if (qListAdminComp.size == 0)
                        Utils.showToast(
                            requireActivity(),
                            "There are no questions in this subtopic"
                        )
                    else
                        Utils.showToast(
                            requireActivity(),
                            "Please select a question"
                        )
                } else if (compExamType == "I") {
                    if (qListInsComp.size == 0)
                        Utils.showToast(
                            requireActivity(),
                            "There are no questions in this subtopic"
                        )
                    else
                        Utils.showToast(
                            requireActivity(),
                            "Please select a question"
                        )
                }
            } else {
                return true
            }
        } else
            return true
        // Every failing branch above ends here after its toast has told the user why.
        return false
    }

    // Shows only the lesson, topic or subtopic list that matches the selected type ("L", "T" or "S"),
    // once for typeSelected and once for typeSelectedComp.
    private fun settingRVVisibilityByType() {

        // All three textbook lists are hidden first, so a type other than L, T or S leaves the
        // whole group hidden; the GONE calls inside each branch keep that same state.
        _binding!!.qBankRvLessonsWise.visibility = View.GONE
        _binding!!.qBankRvTopicsWise.visibility = View.GONE
        _binding!!.qBankRvSubtopicsWise.visibility = View.GONE

        if (typeSelected == "L") {
            _binding!!.qBankRvLessonsWise.visibility = View.VISIBLE
            _binding!!.qBankRvTopicsWise.visibility = View.GONE
            _binding!!.qBankRvSubtopicsWise.visibility = View.GONE
        } else if (typeSelected == "T") {
            _binding!!.qBankRvLessonsWise.visibility = View.GONE
            _binding!!.qBankRvTopicsWise.visibility = View.VISIBLE
            _binding!!.qBankRvSubtopicsWise.visibility = View.GONE
        } else if (typeSelected == "S") {
            _binding!!.qBankRvLessonsWise.visibility = View.GONE
            _binding!!.qBankRvTopicsWise.visibility = View.GONE
            _binding!!.qBankRvSubtopicsWise.visibility = View.VISIBLE
        }


        // The competitive group is updated on every call, even when only the textbook type
        // changed, so each group's visible list always matches its own type field.
        _binding!!.qBankRvLessonsWiseComp.visibility = View.GONE
        _binding!!.qBankRvTopicsWiseComp.visibility = View.GONE
        _binding!!.qBankRvSubtopicsWiseComp.visibility = View.GONE

        if (typeSelectedComp == "L") {
            _binding!!.qBankRvLessonsWiseComp.visibility = View.VISIBLE
            _binding!!.qBankRvTopicsWiseComp.visibility = View.GONE
            _binding!!.qBankRvSubtopicsWiseComp.visibility = View.GONE
        } else if (typeSelectedComp == "T") {
            _binding!!.qBankRvLessonsWiseComp.visibility = View.GONE
            _binding!!.qBankRvTopicsWiseComp.visibility = View.VISIBLE
            _binding!!.qBankRvSubtopicsWiseComp.visibility = View.GONE
        } else if (typeSelectedComp == "S") {
            _binding!!.qBankRvLessonsWiseComp.visibility = View.GONE
            _binding!!.qBankRvTopicsWiseComp.visibility = View.GONE
            _binding!!.qBankRvSubtopicsWiseComp.visibility = View.VISIBLE
        }
    }

    private fun settingListeners() {


        // Receives the lesson, topic and subtopic tree for whichever source last asked for it. The
        // current textBookOrCompetitiveExamType, not the request, decides which group of adapters
        // gets the data, so switching source while a load runs sends the result to the other
        // group.
        viewModel.allLessonTopicSubtopic.observe(viewLifecycleOwner) { dataState ->
            when (dataState.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()

                    // All six lists hide while loading; they reappear only on a non-empty SUCCESS
                    // or when a type radio button is pressed.
                    binding.qBankRvLessonsWise.visibility = View.GONE
                    binding.qBankRvTopicsWise.visibility = View.GONE
                    binding.qBankRvSubtopicsWise.visibility = View.GONE
                    binding.qBankRvLessonsWiseComp.visibility = View.GONE
                    binding.qBankRvTopicsWiseComp.visibility = View.GONE
                    binding.qBankRvSubtopicsWiseComp.visibility = View.GONE
                }

                DataStatus.Status.SUCCESS -> {
                    // data!! throws if a SUCCESS arrives without data.
                    dataState.data!!.let { response ->

                        if (response.result.isEmpty()) {
                            Utils.log("pdflistadmin", "true")
                        } else {

                            if (textBookOrCompetitiveExamType == "text_book") {
                                if (typeSelected == "L") {
                                    // Only the list matching typeSelected is shown, but all three
                                    // adapters below are rebuilt.
                                    binding.qBankRvLessonsWise.visibility = View.VISIBLE
                                } else if (typeSelected == "T") {
                                    binding.qBankRvTopicsWise.visibility = View.VISIBLE
                                } else if (typeSelected == "S") {
                                    binding.qBankRvSubtopicsWise.visibility = View.VISIBLE
                                }

                                //adapters
                                lessonQuestionStatusSetLessons.clear()
                                lessonQuestionStatusSetLessonsTopics.clear()
                                lessonQuestionStatusSetLessonsTopicsSubtopics.clear()
                                // The three sets were just cleared, before the new adapters
                                // replace the old ones, so no selection from an earlier structure
                                // or subject survives into the new lists. Each adapter event
                                // passes check status, lesson id, lesson name, question id, level
                                // and type to a new LessonStatusCallback built around this
                                // fragment.
                                lessonsAdapterTwo = LessonsWiseAdapterCreateDPPTwo(
                                    requireActivity(), isManual
                                ) { checkStatus, lessonId, lessonName, question_id, q_level, q_type ->
                                    LessonStatusCallback(this@DPPManualCreateFragment)(
                                        checkStatus,
                                        lessonId,
                                        lessonName,
                                        question_id,
                                        q_level,
                                        q_type
                                    )
                                }


                                // The topic adapter also receives the view lifecycle owner and the
                                // view model, which the other textbook adapters do not.
                                lessonsTopicsAdapterTwo = LessonsTopicsWiseAdapterCreateDPPTwo(
                                    requireActivity(), viewLifecycleOwner, viewModel
                                ) { checkStatus, lessonId, lessonName, question_id, q_level, q_type ->
                                    LessonTopicStatusCallback(this@DPPManualCreateFragment)(
                                        checkStatus,
                                        lessonId,
                                        lessonName,
                                        question_id,
                                        q_level,
                                        q_type
                                    )
                                }


                                // Subtopic events go to a new LessonTopicSubtopicStatusCallback
                                // for each call, built around this fragment.
                                lessonsTopicsSubtopicsAdapterTwo =
                                    LessonsTopicsSubtopicsWiseAdapterCreateDppTwo(
                                        requireActivity()
                                    ) { checkStatus, lessonId, lessonName, question_id, q_level, q_type ->
                                        LessonTopicSubtopicStatusCallback(this@DPPManualCreateFragment)(
                                            checkStatus,
                                            lessonId,
                                            lessonName,
                                            question_id,
                                            q_level,
                                            q_type
                                        )
                                    }
                                // All three adapters get the same result on every load, each as
                                // its own copy made by toMutableList. Switching between lesson,
                                // topic and subtopic views therefore needs no new request.
                                binding.qBankRvLessonsWise.apply {
                                    adapter = lessonsAdapterTwo
                                    isNestedScrollingEnabled = true
                                }
                                // The textbook adapters get the three bank fields themselves, not
                                // copies, plus sylStrucType. A later bank load assigns a new list
                                // to the field rather than changing the one an adapter already
                                // holds.
                                lessonsAdapterTwo.updateData(
                                    response.result.toMutableList(),
                                    qlistAdmin,
                                    qlistIns,
                                    qlistSec, sylStrucType

                                )

                                binding.qBankRvTopicsWise.apply {
                                    adapter = lessonsTopicsAdapterTwo
                                    isNestedScrollingEnabled = true
                                }
                                lessonsTopicsAdapterTwo.updateData(
                                    response.result.toMutableList(),
                                    qlistAdmin,
                                    qlistIns,
                                    qlistSec, sylStrucType
                                )

                                binding.qBankRvSubtopicsWise.apply {
                                    adapter = lessonsTopicsSubtopicsAdapterTwo
                                    isNestedScrollingEnabled = true
                                }
                                lessonsTopicsSubtopicsAdapterTwo.updateData(
                                    response.result.toMutableList(),
                                    qlistAdmin,
                                    qlistIns,
                                    qlistSec, sylStrucType
                                )
                            } else {


                                // The competitive branch mirrors the textbook one: show the
                                // matching list, clear the three Comp sets, then rebuild and fill
                                // all three competitive adapters.
                                if (typeSelectedComp == "L") {
                                    binding.qBankRvLessonsWiseComp.visibility = View.VISIBLE
                                } else if (typeSelectedComp == "T") {
                                    binding.qBankRvTopicsWiseComp.visibility = View.VISIBLE
                                } else if (typeSelectedComp == "S") {
                                    binding.qBankRvSubtopicsWiseComp.visibility = View.VISIBLE
                                }

                                lessonQuestionStatusSetLessonsComp.clear()
                                lessonQuestionStatusSetLessonsTopicsComp.clear()
                                lessonQuestionStatusSetLessonsTopicsSubtopicsComp.clear()

                                // The lesson-level competitive adapter also receives isManual, as
                                // the textbook lesson adapter does; its events go to
                                // LessonCompStatusCallback.
                                lessonsAdapterComp = LessonsWiseAdapterCreateDPPTwoComp(
                                    requireActivity(), isManual
                                ) { checkStatus, lessonId, lessonName, question_id, q_level, q_type ->
                                    LessonCompStatusCallback(this@DPPManualCreateFragment)(
                                        checkStatus,
                                        lessonId,
                                        lessonName,
                                        question_id,
                                        q_level,
                                        q_type
                                    )
                                }

                                binding.qBankRvLessonsWiseComp.apply {
                                    adapter = lessonsAdapterComp
                                    isNestedScrollingEnabled = true
                                }
                                // Competitive adapters get fresh copies of both competitive banks
                                // plus compExamType, instead of the three textbook banks and
                                // sylStrucType.
                                lessonsAdapterComp.updateData(
                                    response.result.toMutableList(),
                                    qListAdminComp.toMutableList(),
                                    qListInsComp.toMutableList(),
                                    compExamType
                                )

                                // Topic-level competitive events go to a new
                                // LessonTopicCompStatusCallback built around this fragment.
                                lessonsTopicsAdapterComp = LessonsTopicsWiseAdapterCreateDPPTwoComp(
                                    requireActivity(),
                                ) { checkStatus, lessonId, lessonName, question_id, q_level, q_type ->
                                    LessonTopicCompStatusCallback(this@DPPManualCreateFragment)(
                                        checkStatus,
                                        lessonId,
                                        lessonName,
                                        question_id,
                                        q_level,
                                        q_type
                                    )
                                }

                                Utils.log("pdflistadmin", "false")

                                binding.qBankRvTopicsWiseComp.apply {
                                    adapter = lessonsTopicsAdapterComp
                                    isNestedScrollingEnabled = true
                                }
                                lessonsTopicsAdapterComp.updateData(
                                    response.result.toMutableList(),
                                    qListAdminComp.toMutableList(),
                                    qListInsComp.toMutableList(),
                                    compExamType
                                )

                                // Subtopic-level competitive events go to a new
                                // QuestionStatusChangedListener built around this fragment.
                                lessonsTopicsSubtopicsAdapterComp =
                                    LessonsTopicsSubtopicsWiseAdapterCreateDppTwoComp(
                                        requireActivity()
                                    ) { checkStatus, lessonId, lessonName, question_id, q_level, q_type ->
                                        QuestionStatusChangedListener(this@DPPManualCreateFragment)(
                                            checkStatus,
                                            lessonId,
                                            lessonName,
                                            question_id,
                                            q_level,
                                            q_type
                                        )
                                    }
                                binding.qBankRvSubtopicsWiseComp.apply {
                                    adapter = lessonsTopicsSubtopicsAdapterComp
                                    isNestedScrollingEnabled = true
                                }
                                lessonsTopicsSubtopicsAdapterComp.updateData(
                                    response.result.toMutableList(),
                                    qListAdminComp.toMutableList(),
                                    qListInsComp.toMutableList(),
                                    compExamType
                                )
                            }

                        }
                    }


                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }

                // An error only hides the loading view; the lists stay hidden from the LOADING
                // step, and no message is shown.
                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()

                }

                else -> Unit
            }
        }

        //text book and competitive
        binding.textBookRb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Switching source only swaps the visible layout. The other source's ids, banks
                // and selection sets stay as they were and come back if the user switches again.
                textBookOrCompetitiveExamType = "text_book"
                binding.textBookLL.visibility = View.VISIBLE
                binding.competitiveLL.visibility = View.GONE

            }

        }
        binding.competitiveRb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                textBookOrCompetitiveExamType = "competitive"
                binding.textBookLL.visibility = View.GONE
                binding.competitiveLL.visibility = View.VISIBLE
            }

        }
        //instant schedule
        binding.instantRb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Instant mode locks the start fields and fills them from ModuleDateTimePicker:
                // the current date and the value of getCurrentDateTimePlusXMinutes(10). The end
                // fields are cleared, so the following setExamTotalTime clears the total time
                // until an end is picked.
                binding.sDateEt.isEnabled = false
                binding.sTimeEt.isEnabled = false
                binding.sDateEt.background =
                    ModuleForm.getFormFieldDefaultBackground(requireActivity())
                binding.sTimeEt.background =
                    ModuleForm.getFormFieldDefaultBackground(requireActivity())
                binding.sDateEt.setText(ModuleDateTimePicker.getCurrentDateTimeOnlyDate())
                binding.sTimeEt.setText(ModuleDateTimePicker.getCurrentDateTimePlusXMinutes(10))
                binding.eDateEt.setText("")
                binding.eTimeEt.setText("")
                setExamTotalTime()
            }
        }
        // Scheduled mode clears all four date-time fields and reopens the start fields with the
        // white background; the exam total time is left as it was.
        binding.scheduleRb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.sDateEt.setText("")
                binding.sTimeEt.setText("")
                binding.eDateEt.setText("")
                binding.eTimeEt.setText("")
                binding.sDateEt.isEnabled = true
                binding.sTimeEt.isEnabled = true
                binding.sDateEt.background =
                    ModuleForm.getFormFieldDefaultBackgroundWhite(requireActivity())
                binding.sTimeEt.background =
                    ModuleForm.getFormFieldDefaultBackgroundWhite(requireActivity())
            }
        }

        // Handles the result of the student DPP creation request. A SUCCESS hides the loader,
        // shows a message and leaves the screen through the activity's back handling.
        viewModel.createExamManualDPP.observe(viewLifecycleOwner) { dataState ->
            when (dataState.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // A missing data or message throws inside the try, and the catch shows the
                    // fixed success text instead, so either way the screen then goes back.
                    try {
                        Utils.showToast(requireActivity(),dataState.data!!.message!!.toString())

                    }catch (e:Exception){
                        Utils.showToast(requireActivity(),"Assigned successfully")

                    }
                    (requireActivity() as StudentDashboardActivity).onBackPressed()
                }

                // The error text goes into a dialog with an empty OK action; the user stays on the
                // form to correct it.
                DataStatus.Status.ERROR -> {
                    ModuleAlertDialog.showJustOkDialog(
                        requireActivity(),"Alert!", dataState.message.toString()
                    ) { }
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()

                }

                else -> Unit
            }
        }

        // Loads the exam patterns; on success it installs the pattern spinner and then starts the
        // exam type request.
        viewModel.examPatterns.observe(viewLifecycleOwner) { dataState ->
            when (dataState.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    val dataList = dataState.data!!.data
                    // Names and patternList come from the same filtered list, so spinner position
                    // pos indexes patternList directly.
                    val patternList = dataList.filter { it.exam_pattern_name != null }
                    val patternNames = patternList
                        .mapNotNull { it.exam_pattern_name }
                    // The emptiness check is on the unfiltered list, so a response whose names are
                    // all null still installs an empty adapter.
                    if (dataList.size != 0) {
                        binding.patternSpinner.tv.setAdapter(
                            Utils.getArrayAdapterForSpinnerStringList(
                                requireActivity(),
                                patternNames
                            )
                        )
                        // Picking a pattern sets patternId and fills correct marks, incorrect
                        // marks and total marks. Example: 12 counted questions and per-question
                        // marks of 4 give a total of 48.
                        binding.patternSpinner.tv.setOnItemClickListener { _, _, pos, _ ->
                            patternId = patternList[pos].id.toString()
                            val pattern = patternList[pos]
                            binding.correctAnsMarksEt.setText(pattern.perquestion_marks.toString())
                            binding.incorrectAnsMarksEt.setText(pattern.pernegetive_question_marks.toString())
                            // totalNoOfQuestions is "0" until step two's next button counts the
                            // selection. A non-numeric value lands in the catch and leaves the
                            // total blank.
                            try {
                                binding.totalExamMarksEt.setText(
                                    "" + totalNoOfQuestions!!.toInt() * pattern.perquestion_marks.toInt()
                                )
                            } catch (e: Exception) {
                                binding.totalExamMarksEt.setText("")
                                e.printStackTrace()
                            }
                        }
                    }
                    // Exam types are requested only after patterns succeed, even when the pattern
                    // list is empty, so a pattern error leaves the type spinner unloaded.
                    viewModel.getExamTypes_2()
                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }

                else -> Unit
            }
        }

        viewModel.examTypes.observe(viewLifecycleOwner) { dataState ->
            when (dataState.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // Names and ids are built from the same filter, so spinner position pos
                    // indexes examTypeIds as well.
                    val dataList = dataState.data!!.result
                    val examTypeNames = dataList.filter { it.examName != null }
                        .mapNotNull { it.examName }
                    val examTypeIds = dataList.filter { it.examName != null }
                        .map { it.id }
                    if (dataList.size != 0) {
                        binding.testTypeSpinner.tv.setAdapter(
                            Utils.getArrayAdapterForSpinnerStringList(
                                requireActivity(),
                                examTypeNames
                            )
                        )
                        binding.testTypeSpinner.tv.setOnItemClickListener { _, _, pos, _ ->
                            examTypeId = examTypeIds[pos].toString()
                        }
                        // preselect the "DPP" exam type and lock the spinner
                        for (i in 0 until examTypeNames.size) {
                            val examTypeName = examTypeNames[i]
                            if (examTypeName.uppercase(Locale.ROOT) == "DPP") {
                                binding.testTypeSpinner.tv.setText(examTypeName.uppercase(Locale.ROOT))
                                examTypeId = examTypeIds[i].toString()
                                binding.testTypeSpinner.tv.isEnabled = false
                                binding.testTypeSpinner.tv.background =
                                    ModuleForm.getFormFieldDefaultBackground(requireActivity())
                            }
                        }
                    }
                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }

                else -> Unit
            }
        }

        //step 1 obs
        viewModel.subjects.observe(viewLifecycleOwner) { dataState ->
            Utils.log("responseaaa:",":"+dataState)
            when (dataState.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // data!! throws if a SUCCESS arrives without data.
                    dataState.data!!.let { response ->
                        val subjectList = mutableSetOf<SubjectNameIdDataClass>()
                        // Subjects are merged from three sources into an insertion-ordered set:
                        // institute structures tagged "I", then section structures tagged "B",
                        // then admin structures tagged "A", so the spinner lists them in that
                        // order.
                        for (i in response.instituteSullabusStructure.indices) {
                            for (j in response.instituteSullabusStructure[i].instituteSyllabusStructureMasterSubjectMappingDetails.indices) {
                                val snidc = SubjectNameIdDataClass(
                                    response.instituteSullabusStructure[i].instituteSyllabusStructureMasterSubjectMappingDetails[j].instituteSubjectMasterDetails.id.toString(),
                                        response.instituteSullabusStructure[i].instituteSyllabusStructureMasterSubjectMappingDetails[j].instituteSubjectMasterDetails.subjectMasterId.toString(),

                                    response.instituteSullabusStructure[i].instituteSyllabusStructureMasterSubjectMappingDetails[j].instituteSubjectMasterDetails.subjectName,
                                    "I"
                                )
                                // An institute or section subject is added only if no earlier
                                // entry has the same id. A subject found in both an institute and
                                // a section structure is listed once, with the tag of its first
                                // source.
                                val existing = subjectList.filter { it.id == response.instituteSullabusStructure[i].instituteSyllabusStructureMasterSubjectMappingDetails[j].instituteSubjectMasterDetails.id.toString() }
                                if(existing.size==0) {
                                    subjectList.add(snidc)
                                }
                            }
                        }

                        for (i in response.sectionSyllabusStructure.indices) {
                            for (j in response.sectionSyllabusStructure[i].sectionSyllabusStructureMasterSubjectMappingDetails.indices) {
                                val snidc = SubjectNameIdDataClass(
                                    response.sectionSyllabusStructure[i].sectionSyllabusStructureMasterSubjectMappingDetails[j].instituteSubjectMasterDetails.id.toString(),
                                    response.sectionSyllabusStructure[i].sectionSyllabusStructureMasterSubjectMappingDetails[j].instituteSubjectMasterDetails.subjectMasterId.toString(),

                                    response.sectionSyllabusStructure[i].sectionSyllabusStructureMasterSubjectMappingDetails[j].instituteSubjectMasterDetails.subjectName,
                                    "B"
                                )
                                val existing = subjectList.filter { it.id == response.sectionSyllabusStructure[i].sectionSyllabusStructureMasterSubjectMappingDetails[j].instituteSubjectMasterDetails.id.toString() }
                                if(existing.size==0) {
                                    subjectList.add(snidc)
                                }
                            }
                        }

                        for (i in response.adminSyllabusStructure.indices) {
                            for (j in response.adminSyllabusStructure[i].syllabusStructureDetails.indices) {
                                // Admin subjects are matched on subjectMasterId instead, and an
                                // admin entry uses its master id as both id and subjectMasterId.
                                // Example: institute subject id 7 with master id 3 keeps admin
                                // subject 3 out of the list.
                                val existing = subjectList.filter { it.subjectMasterId == response.adminSyllabusStructure[i].syllabusStructureDetails[j].subjectMasterDetails.id.toString() }
                                if(existing.size==0) {
                                    subjectList.add(
                                        SubjectNameIdDataClass(
                                            response.adminSyllabusStructure[i].syllabusStructureDetails[j].subjectMasterDetails.id.toString(),
                                            response.adminSyllabusStructure[i].syllabusStructureDetails[j].subjectMasterDetails.id.toString(),

                                            response.adminSyllabusStructure[i].syllabusStructureDetails[j].subjectMasterDetails.subjectName,
                                            "A"
                                        )
                                    )
                                }
                            }

                        }


                        val subjectListNew = subjectList.toMutableList()
                        // With no subjects the spinner gets no adapter and no click listener, so
                        // step two cannot pass on the textbook path.
                        if (subjectListNew.size != 0) {
                            binding.subjectSpinner.tv.setAdapter(
                                Utils.getArrayAdapterForSpinnerStringList(
                                    requireActivity(),
                                    subjectListNew.map { it.name })
                            )
                            // Picking a subject stores its id and name, resets the structure and
                            // lesson fields, and empties the structure spinner before requesting
                            // structures for that subject. The question banks and selection sets
                            // are not touched here.
                            binding.subjectSpinner.tv.setOnItemClickListener { _, _, pos, _ ->
                                val snidc = subjectListNew[pos]
                                subjectId = snidc.id.toString()
                                subjectName = snidc.name
                                sylStrucId=""
                                sylStrucName=""
                                sylStrucType=""
                                binding.syllStrucSpinner.tv.setAdapter(null)
                                binding.syllStrucSpinner.tv.setText("")
                                lessonId=""
                                lessonName=""
                                topicId=""
                                topicName=""
                                subTopicId=""
                                subTopicName=""
                                viewModel.getSyllabusStructureList(requireActivity(), subjectId)
                            }
                        }

                    }
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), dataState.message.toString())

                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }

                else -> Unit
            }
        }

        //step 1 obs comp
        viewModel.examNames.observe(viewLifecycleOwner) { dataState ->
            when (dataState.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // data!! throws if a SUCCESS arrives without data; the exam spinner lists
                    // every exam name as given.
                    dataState.data!!.let { response ->
                        val examList = response.data.toMutableList()
                        Utils.log("444333",":"+examList)
                        binding.compNameSpinner.tv.setAdapter(
                            Utils.getArrayAdapterForSpinnerStringList(
                                requireActivity(),
                                examList.map { it.examName }
                            )
                        )

                        // Choosing an exam first clears the subject and book choices beneath it,
                        // so a subject or book id from an earlier exam is not sent with the new
                        // one.
                        binding.compNameSpinner.tv.setOnItemClickListener { _, _, pos, _ ->
                            subjectIdComp = ""
                            subjectNameComp = ""
                            Utils.log("aaasfd4r",":"+3)
                            binding.subjectSpinnerComp.tv.setAdapter(null)
                            binding.subjectSpinnerComp.tv.setText("")
                            bookId = ""
                            bookName = ""
                            Utils.log("aaasfd4r",":"+3)
                            binding.bookSpinner.tv.setAdapter(null)
                            binding.bookSpinner.tv.setText("")

                            compExamNameId = examList[pos].id.toString()
                            compExamType=examList[pos].type.toString()
                            compExamName=examList[pos].examName.toString()
                            //fetch subjects according to exam name

                            if(compExamType=="A") {
                                // Type "A" builds the subject list from
                                // competitiveExamNameMasterSubjectDetails and asks for books
                                // through getCompetitiveExamBookMaster. Type "I" does the same
                                // from the institute fields through
                                // getCompetitiveExamBookMasterIns. Any other type leaves the
                                // subject spinner without an adapter.
                                val subjectListComp =
                                    examList[pos].competitiveExamNameMasterSubjectDetails
                                binding.subjectSpinnerComp.tv.setAdapter(
                                    Utils.getArrayAdapterForSpinnerStringList(
                                        requireActivity(),
                                        subjectListComp.map { it.subjectMasterDetails.subjectName }
                                    )
                                )

                                // Picking a subject clears the book and requests books for the
                                // chosen exam. The book request carries only the exam id; the
                                // subject is used later by the question bank request.
                                binding.subjectSpinnerComp.tv.setOnItemClickListener { _, _, pos2, _ ->
                                    val snidc = subjectListComp[pos2]
                                    subjectIdComp = snidc.subjectMasterDetails.id
                                    subjectNameComp = snidc.subjectMasterDetails.subjectName

                                    bookId = ""
                                    bookName = ""
                                    Utils.log("aaasfd4r",":"+3)
                                    binding.bookSpinner.tv.setAdapter(null)
                                    binding.bookSpinner.tv.setText("")


                                    viewModel.getCompetitiveExamBookMaster(
                                        requireActivity(),
                                        compExamNameId
                                    )
                                }
                            }else if(compExamType=="I"){
                                val subjectListComp =
                                    examList[pos].instituteCompetitiveExamNameMasterSubjectDetails
                                binding.subjectSpinnerComp.tv.setAdapter(
                                    Utils.getArrayAdapterForSpinnerStringList(
                                        requireActivity(),
                                        subjectListComp.map { it.instituteSubjectMasterDetails.subjectName }
                                    )
                                )

                                binding.subjectSpinnerComp.tv.setOnItemClickListener { _, _, pos2, _ ->
                                    val snidc = subjectListComp[pos2]
                                    subjectIdComp = snidc.instituteSubjectMasterDetails.id
                                    subjectNameComp = snidc.instituteSubjectMasterDetails.subjectName

                                    bookId = ""
                                    bookName = ""
                                    Utils.log("aaasfd4r",":"+3)
                                    binding.bookSpinner.tv.setAdapter(null)
                                    binding.bookSpinner.tv.setText("")
                                    viewModel.getCompetitiveExamBookMasterIns(
                                        requireActivity(),
                                        compExamNameId
                                    )
                                }
                            }
                        }
                    }

                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }

                else -> Unit
            }
        }

        viewModel.examBooks.observe(viewLifecycleOwner) { dataState ->
            when (dataState.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    Utils.log("data status", "successadmin")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // data!! throws if a SUCCESS arrives without data.
                    dataState.data!!.let { response ->
                        val examBooksList = response.data
                        binding.bookSpinner.tv.setAdapter(
                            Utils.getArrayAdapterForSpinnerStringList(
                                requireActivity(),
                                examBooksList.map { it.bookName }
                            )
                        )
                        // Picking a book requests the admin competitive bank for exam, book and
                        // subject; its observer then requests the lesson tree.
                        binding.bookSpinner.tv.setOnItemClickListener { _, _, pos, _ ->
                            bookId = examBooksList[pos].id.toString()
                            bookName = examBooksList[pos].bookName.toString()
                            viewModel.getCompetitiveQuestionBankAdmin(
                                requireActivity(),
                                compExamNameId,
                                bookId,
                                subjectIdComp
                            )
                        }
                    }

                }

                DataStatus.Status.ERROR -> {

                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }

                else -> Unit
            }
        }

        // Both book observers fill the same book spinner, so whichever response arrives last sets
        // the list and the bank endpoint used on a pick.
        viewModel.examBooksIns.observe(viewLifecycleOwner) { dataState ->
            when (dataState.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    Utils.log("data status", "successins")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    dataState.data!!.let { response ->
                        val examBooksList = response.data
                        binding.bookSpinner.tv.setAdapter(
                            Utils.getArrayAdapterForSpinnerStringList(
                                requireActivity(),
                                examBooksList.map { it.bookName }
                            )
                        )
                        // Picking a book here requests the institute competitive bank instead,
                        // with the same exam, book and subject ids.
                        binding.bookSpinner.tv.setOnItemClickListener { _, _, pos, _ ->
                            bookId = examBooksList[pos].id.toString()
                            bookName = examBooksList[pos].bookName.toString()
                           viewModel.getCompetitiveQuestionBankIns(requireActivity(),compExamNameId,bookId,subjectIdComp)
                        }
                    }

                }

                DataStatus.Status.ERROR -> {

                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }

                else -> Unit
            }
        }


        // Only the checked button writes the flag; unchecking does nothing, and the radio group
        // keeps exactly one checked.
        binding.rbPINo.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                publishResultInstantly="N"
            }

        }

        binding.rbPIYes.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                publishResultInstantly="Y"
            }
        }

        //step 2 listeners
        binding.lessonRb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Textbook type radios also report the type to the view model through setViewType,
                // while the competitive radios below only update typeSelectedComp and visibility.
                typeSelected = "L"
                viewModel.setViewType("L")
                settingRVVisibilityByType()
            }
        }

        binding.topicRb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                typeSelected = "T"
                viewModel.setViewType("T")
                settingRVVisibilityByType()
            }
        }

        binding.subtopicRb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                typeSelected = "S"
                viewModel.setViewType("S")
                settingRVVisibilityByType()
            }
        }

        binding.lessonRbComp.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                typeSelectedComp = "L"
                settingRVVisibilityByType()
            }
        }

        binding.topicRbComp.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                typeSelectedComp = "T"
                settingRVVisibilityByType()
            }
        }

        binding.subtopicRbComp.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                typeSelectedComp = "S"
                settingRVVisibilityByType()
            }
        }

        //step3 listeners
        viewModel.createExamManual.observe(viewLifecycleOwner) {
            // A SUCCESS here reads data!!.message with no fallback, so a response without data
            // throws before the loader is hidden.
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    Utils.showToast(requireActivity(), it.data!!.message)
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    (requireActivity() as StudentDashboardActivity).onBackPressed()
                }

                DataStatus.Status.ERROR -> {
                    ModuleAlertDialog.showJustOkDialog(
                        requireActivity(), "Alert!", it.message.toString()
                    ) { }

                    (requireActivity() as StudentDashboardActivity).hideLoadingView()

                }

                else -> Unit
            }
        }

        // Loads the syllabus structures for the chosen subject; a successful result fills the
        // structure spinner.
        viewModel.sylStrucList.observe(viewLifecycleOwner) { dataState ->
            when (dataState.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // data!! throws if a SUCCESS arrives without data.
                    dataState.data!!.let { response ->

                        val instituteSyllabusStructure = response.instituteSyllabusStructure

                        val adminSyllabusStructure = response.adminSyllabusStructure

                        val sectionSyllabusStructure = response.sectionSyllabusStructure

                        // Three parallel lists are filled in the same order (admin, institute,
                        // section): the labels shown, the type letters for the color-coded
                        // adapter, and a JSONArray with id, name, type and subjectMasterId.
                        // Spinner position pos indexes all three.
                        val sylStructArrList = arrayListOf<String>()
                        val sylStructArrListSylStructType = arrayListOf<String>()

                        // Create a JSONArray to store the data
                        val jsonArrayData = JSONArray()

                        // Add data from adminSyllabusStructure
                        if (adminSyllabusStructure != null) {
                            // A null part is skipped as a whole; each structure of a present part
                            // adds one row to all three lists.
                            for (structure in adminSyllabusStructure) {
                                val jsonObject = JSONObject()
                                jsonObject.put("id", structure.id)
                                jsonObject.put(
                                    "name",
                                    structure.syllabusStructureName
                                )
                                jsonObject.put("type", "A")
                                // Only the first subject mapping's subjectMasterId is kept. A
                                // structure with an empty syllabusStructureDetails list gets the
                                // text "null".
                                jsonObject.put(
                                    "subjectMasterId",
                                    structure.syllabusStructureDetails.firstOrNull()?.subjectMasterId.toString()
                                )
                                jsonArrayData.put(jsonObject)

                                sylStructArrList.add(
                                    structure.syllabusStructureName + " (Admin)"
                                )
                                sylStructArrListSylStructType.add("A")
                            }
                        }

                        // Add data from instituteSyllabusStructure
                        if (instituteSyllabusStructure != null) {
                            for (structure in instituteSyllabusStructure) {
                                val jsonObject = JSONObject()
                                jsonObject.put("id", structure.id)
                                jsonObject.put(
                                    "name",
                                    structure.instituteSyllabusStructureName
                                )
                                jsonObject.put("type", "I")
                                jsonObject.put(
                                    "subjectMasterId",
                                    structure.instituteSyllabusStructureMasterSubjectMappingDetails.firstOrNull()?.instituteSubjectMasterId.toString()
                                )
                                jsonArrayData.put(jsonObject)

                                sylStructArrList.add(
                                    structure.instituteSyllabusStructureName +
                                            " (Institute)"
                                )
                                sylStructArrListSylStructType.add("I")
                            }
                        }

                        // Add data from sectionSyllabusStructure
                        if (sectionSyllabusStructure != null) {
                            for (structure in sectionSyllabusStructure) {
                                val jsonObject = JSONObject()
                                jsonObject.put("id", structure.id)
                                jsonObject.put(
                                    "name",
                                    structure.sectionSyllabusStructureName
                                )
                                jsonObject.put("type", "B")
                                jsonObject.put(
                                    "subjectMasterId",
                                    structure.sectionSyllabusStructureMasterSubjectMappingDetails.firstOrNull()?.instituteSubjectMasterId.toString()
                                )
                                jsonArrayData.put(jsonObject)

                                sylStructArrList.add(
                                    structure.sectionSyllabusStructureName + " (Section)"
                                )
                                sylStructArrListSylStructType.add("B")
                            }
                        }


                        // The JSONArray's length decides whether the spinner gets an adapter; when
                        // all three parts are null or empty, it keeps the null adapter set by the
                        // subject pick.
                        if (jsonArrayData.length() != 0) {
                            binding.syllStrucSpinner.tv.setAdapter(
                                Utils.getArrayAdapterForSpinnerStringListColorCodedSylStruc(
                                    requireActivity(),
                                    sylStructArrList,
                                    sylStructArrListSylStructType
                                )
                            )



                            // Picking a structure reads its row by position and clears the lesson
                            // fields. It then requests the matching bank: "A" and "I" each have
                            // their own call, and every other type, which here can only be "B",
                            // goes to the section call.
                            binding.syllStrucSpinner.tv.setOnItemClickListener { _, _, pos, _ ->
                                val jsonObject = jsonArrayData.getJSONObject(pos)
                                sylStrucId = jsonObject.getString("id")
                                sylStrucName = jsonObject.getString("name")
                                sylStrucType = jsonObject.getString("type")
                                subjectIdToSendToQBankApi = jsonObject.getString("subjectMasterId")
                                lessonId = ""
                                lessonName = ""
                                topicId = ""
                                topicName = ""
                                subTopicId = ""
                                subTopicName = ""

                                if (sylStrucType == "A") {

                                    viewModel.getQuestionBankList(
                                        requireActivity(), "", "", sylStrucId,
                                        "", "", "", subjectIdToSendToQBankApi
                                    )
                                } else if (sylStrucType == "I") {
                                    viewModel.getQuestionBankListInstitute(
                                        requireActivity(), "", "", sylStrucId,
                                        "", "", "", subjectIdToSendToQBankApi
                                    )
                                } else {
                                    viewModel.getQuestionBankListSection(
                                        requireActivity(), "", "", sylStrucId,
                                        "", "", "", subjectIdToSendToQBankApi
                                    )
                                }

                            }
                        }

                    }
                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }

                else -> Unit
            }
        }
///navigation listeners
        binding.nextButton.setOnClickListener {
            // Step one only needs a non-empty exam name.
            if(validateFirstForm()) {
                // post defers the scroll until after this handler has switched the layouts, so the
                // new step starts at its top.
                binding.nsv.post { binding.nsv.smoothScrollTo(0, 0) }
                currentStep++
                if (currentStep == 1) {
                    binding.step1LL.visibility = View.GONE
                    binding.step2LL.visibility = View.VISIBLE
                    binding.step3LL.visibility = View.GONE
                    binding.progressOne.progress=100
                    binding.step2IV.setBackgroundResource(R.drawable.circular_primary_background)

                }
            }
        }

        // Going back does not check currentStep and always shows step one; the step two selections
        // stay as they are.
        binding.prevButton2.setOnClickListener {
            binding.nsv.post { binding.nsv.smoothScrollTo(0, 0) }
            currentStep--
            binding.step1LL.visibility = View.VISIBLE
            binding.step2LL.visibility = View.GONE
            binding.step3LL.visibility = View.GONE
            binding.progressOne.progress=0
            binding.step2IV.setBackgroundResource(R.drawable.circular_dark_grey_background)

        }

        // Leaving step two counts the selected questions by answer type and level, fills the
        // summary texts, and prefills the question count and total marks of step three.
        binding.nextButtonTwo.setOnClickListener {
            if(validateSecondForm()) {
                binding.nsv.post { binding.nsv.smoothScrollTo(0, 0) }

                // All counts restart from zero on every press, so moving back and forth never adds
                // to an earlier tally.
                totalNoOfQuestions = "0"
                var singleQuestionCount = 0
                var multipleQuestionCount = 0
                var descriptiveQuestionCount = 0
                var singleQuestionCountEasy = 0
                var singleQuestionCountMedium = 0
                var singleQuestionCountHard = 0

                var multiQuestionCountEasy = 0
                var multiQuestionCountMedium = 0
                var multiQuestionCountHard = 0

                var descQuestionCountEasy = 0
                var descQuestionCountMedium = 0
                var descQuestionCountHard = 0

                //text book
                if (textBookOrCompetitiveExamType == "text_book") {
                    // The subject shown in step three is the name chosen on the active source's
                    // subject spinner.
                    binding.subjectAssignedEt.setText(subjectName)

                    if (typeSelected == "L") {
                        // Only the set of the active view type is counted, and every entry in it
                        // counts. Each entry adds one to its answer type (S single, M multiple, D
                        // descriptive) and one to that type's level (E, M, H). Example: three S
                        // entries at E, E and H plus two D entries at M give Single 3 (Easy 2,
                        // Hard 1), Descriptive 2 (Medium 2) and a total of 5.
                        totalNoOfQuestions = "" + (lessonQuestionStatusSetLessons.size)
                        //total questions divide by type and level
                        val lessonsList = lessonQuestionStatusSetLessons.toList()
                        lessonsList.forEach {
                            // An entry whose type is none of S, M or D counts only in the total; a
                            // level other than E, M or H counts in its type but in no level.
                            if (it.qType == "S") {
                                singleQuestionCount++
                                if (it.qLevel == "E") {
                                    singleQuestionCountEasy++
                                } else if (it.qLevel == "M") {
                                    singleQuestionCountMedium++
                                } else if (it.qLevel == "H") {
                                    singleQuestionCountHard++
                                }
                            } else if (it.qType == "M") {
                                multipleQuestionCount++
                                if (it.qLevel == "E") {
                                    multiQuestionCountEasy++
                                } else if (it.qLevel == "M") {
                                    multiQuestionCountMedium++
                                } else if (it.qLevel == "H") {
                                    multiQuestionCountHard++
                                }
                            } else if (it.qType == "D") {
                                descriptiveQuestionCount++
                                if (it.qLevel == "E") {
                                    descQuestionCountEasy++
                                } else if (it.qLevel == "M") {
                                    descQuestionCountMedium++
                                } else if (it.qLevel == "H") {
                                    descQuestionCountHard++
                                }
                            }
                        }
                    } else if (typeSelected == "T") {
                        totalNoOfQuestions = "" + (lessonQuestionStatusSetLessonsTopics.size)
                        //total questions divide by type and level
                        val lessonsList = lessonQuestionStatusSetLessonsTopics.toList()
                        lessonsList.forEach {
                            if (it.qType == "S") {
                                singleQuestionCount++
                                if (it.qLevel == "E") {
                                    singleQuestionCountEasy++
                                } else if (it.qLevel == "M") {
                                    singleQuestionCountMedium++
                                } else if (it.qLevel == "H") {
                                    singleQuestionCountHard++
                                }
                            } else if (it.qType == "M") {
                                multipleQuestionCount++
                                if (it.qLevel == "E") {
                                    multiQuestionCountEasy++
                                } else if (it.qLevel == "M") {
                                    multiQuestionCountMedium++
                                } else if (it.qLevel == "H") {
                                    multiQuestionCountHard++
                                }
                            } else if (it.qType == "D") {
                                descriptiveQuestionCount++
                                if (it.qLevel == "E") {
                                    descQuestionCountEasy++
                                } else if (it.qLevel == "M") {
                                    descQuestionCountMedium++
                                } else if (it.qLevel == "H") {
                                    descQuestionCountHard++
                                }
                            }
                        }
                    } else if (typeSelected == "S") {
                        totalNoOfQuestions =
                            "" + (lessonQuestionStatusSetLessonsTopicsSubtopics.size)
                        //total questions divide by type and level
                        val lessonsList = lessonQuestionStatusSetLessonsTopicsSubtopics.toList()
                        lessonsList.forEach {
                            if (it.qType == "S") {
                                singleQuestionCount++
                                if (it.qLevel == "E") {
                                    singleQuestionCountEasy++
                                } else if (it.qLevel == "M") {
                                    singleQuestionCountMedium++
                                } else if (it.qLevel == "H") {
                                    singleQuestionCountHard++
                                }
                            } else if (it.qType == "M") {
                                multipleQuestionCount++
                                if (it.qLevel == "E") {
                                    multiQuestionCountEasy++
                                } else if (it.qLevel == "M") {
                                    multiQuestionCountMedium++
                                } else if (it.qLevel == "H") {
                                    multiQuestionCountHard++
                                }
                            } else if (it.qType == "D") {
                                descriptiveQuestionCount++
                                if (it.qLevel == "E") {
                                    descQuestionCountEasy++
                                } else if (it.qLevel == "M") {
                                    descQuestionCountMedium++
                                } else if (it.qLevel == "H") {
                                    descQuestionCountHard++
                                }
                            }
                        }
                    }
                }else if(textBookOrCompetitiveExamType == "competitive"){
                    Utils.log("sdfddddsdfdsf1",":"+subjectNameComp)
                    binding.subjectAssignedEt.setText(subjectNameComp)
                    if (typeSelectedComp == "L") {
                        // The competitive branch counts the Comp set of typeSelectedComp with the
                        // same rules as the textbook branch.
                        totalNoOfQuestions = "" + (lessonQuestionStatusSetLessonsComp.size)
                        //total questions divide by type and level
                        val lessonsList = lessonQuestionStatusSetLessonsComp.toList()
                        lessonsList.forEach {
                            if (it.qType == "S") {
                                singleQuestionCount++
                                if (it.qLevel == "E") {
                                    singleQuestionCountEasy++
                                } else if (it.qLevel == "M") {
                                    singleQuestionCountMedium++
                                } else if (it.qLevel == "H") {
                                    singleQuestionCountHard++
                                }
                            } else if (it.qType == "M") {
                                multipleQuestionCount++
                                if (it.qLevel == "E") {
                                    multiQuestionCountEasy++
                                } else if (it.qLevel == "M") {
                                    multiQuestionCountMedium++
                                } else if (it.qLevel == "H") {
                                    multiQuestionCountHard++
                                }
                            } else if (it.qType == "D") {
                                descriptiveQuestionCount++
                                if (it.qLevel == "E") {
                                    descQuestionCountEasy++
                                } else if (it.qLevel == "M") {
                                    descQuestionCountMedium++
                                } else if (it.qLevel == "H") {
                                    descQuestionCountHard++
                                }
                            }
                        }
                    } else if (typeSelectedComp == "T") {
                        totalNoOfQuestions = "" + (lessonQuestionStatusSetLessonsTopicsComp.size)
                        //total questions divide by type and level
                        val lessonsList = lessonQuestionStatusSetLessonsTopicsComp.toList()
                        lessonsList.forEach {
                            if (it.qType == "S") {
                                singleQuestionCount++
                                if (it.qLevel == "E") {
                                    singleQuestionCountEasy++
                                } else if (it.qLevel == "M") {
                                    singleQuestionCountMedium++
                                } else if (it.qLevel == "H") {
                                    singleQuestionCountHard++
                                }
                            } else if (it.qType == "M") {
                                multipleQuestionCount++
                                if (it.qLevel == "E") {
                                    multiQuestionCountEasy++
                                } else if (it.qLevel == "M") {
                                    multiQuestionCountMedium++
                                } else if (it.qLevel == "H") {
                                    multiQuestionCountHard++
                                }
                            } else if (it.qType == "D") {
                                descriptiveQuestionCount++
                                if (it.qLevel == "E") {
                                    descQuestionCountEasy++
                                } else if (it.qLevel == "M") {
                                    descQuestionCountMedium++
                                } else if (it.qLevel == "H") {
                                    descQuestionCountHard++
                                }
                            }
                        }
                    } else if (typeSelectedComp == "S") {
                        totalNoOfQuestions =
                            "" + (lessonQuestionStatusSetLessonsTopicsSubtopicsComp.size)
                        //total questions divide by type and level
                        val lessonsList = lessonQuestionStatusSetLessonsTopicsSubtopicsComp.toList()
                        lessonsList.forEach {
                            if (it.qType == "S") {
                                singleQuestionCount++
                                if (it.qLevel == "E") {
                                    singleQuestionCountEasy++
                                } else if (it.qLevel == "M") {
                                    singleQuestionCountMedium++
                                } else if (it.qLevel == "H") {
                                    singleQuestionCountHard++
                                }
                            } else if (it.qType == "M") {
                                multipleQuestionCount++
                                if (it.qLevel == "E") {
                                    multiQuestionCountEasy++
                                } else if (it.qLevel == "M") {
                                    multiQuestionCountMedium++
                                } else if (it.qLevel == "H") {
                                    multiQuestionCountHard++
                                }
                            } else if (it.qType == "D") {
                                descriptiveQuestionCount++
                                if (it.qLevel == "E") {
                                    descQuestionCountEasy++
                                } else if (it.qLevel == "M") {
                                    descQuestionCountMedium++
                                } else if (it.qLevel == "H") {
                                    descQuestionCountHard++
                                }
                            }
                        }
                    }
                }

                // The summary labels show each count in parentheses next to its name.
                binding.totalQuestionsNoTv.setText("Total number of questions (${totalNoOfQuestions!!})")
                binding.singleTv.setText("Single answer (${singleQuestionCount})")
                binding.multipleTv.setText("Multiple answers (${multipleQuestionCount})")
                binding.descTv.setText("Descriptive answer (${descriptiveQuestionCount})")

                binding.sEasyTv.setText("Easy (${singleQuestionCountEasy})")
                binding.sMediumTv.setText("Medium (${singleQuestionCountMedium})")
                binding.sHardTv.setText("Hard (${singleQuestionCountHard})")

                binding.multipleEasyTv.setText("Easy (${multiQuestionCountEasy})")
                binding.multipleMediumTv.setText("Medium (${multiQuestionCountMedium})")
                binding.multipleHardTv.setText("Hard (${multiQuestionCountHard})")

                binding.descEasyTv.setText("Easy (${descQuestionCountEasy})")
                binding.descMediumTv.setText("Medium (${descQuestionCountMedium})")
                binding.descHardTv.setText("Hard (${descQuestionCountHard})")
//auto fill total no.
                binding.examTotalQuestionsEt.setText(totalNoOfQuestions!!)
                // Total marks are the question count times the correct-answer marks cut to a whole
                // number. Example: 5 questions at 2.5 marks give 5 × 2 = 10. Blank marks leave the
                // field as it is, and text that does not parse clears it.
                if (binding.correctAnsMarksEt.text.isNotBlank()) {
                    try {
                        binding.totalExamMarksEt.setText(
                            "" + totalNoOfQuestions.toInt() * binding.correctAnsMarksEt.text.toString().toDouble().toInt()
                        )
                    } catch (e: Exception) {
                        binding.totalExamMarksEt.setText("")
                        e.printStackTrace()
                    }
                }

                // step4LL is hidden as well, since step three can be re-entered from step four
                // through prevButton4.
                currentStep++
                if (currentStep == 2) {
                    binding.step1LL.visibility = View.GONE
                    binding.step2LL.visibility = View.GONE
                    binding.step3LL.visibility = View.VISIBLE
                    binding.step4LL.visibility = View.GONE
                    binding.progressTwo.progress=100
                    binding.step3IV.setBackgroundResource(R.drawable.circular_primary_background)
                }
            }
        }

        // Going back to step two keeps the counts and step three fields; they are recomputed on
        // the next press of nextButtonTwo.
        binding.prevButton3.setOnClickListener {
            binding.nsv.post { binding.nsv.smoothScrollTo(0, 0) }
            currentStep--
            binding.step1LL.visibility = View.GONE
            binding.step2LL.visibility = View.VISIBLE
            binding.step3LL.visibility = View.GONE
            binding.step4LL.visibility = View.GONE
            binding.progressTwo.progress=0
            binding.step3IV.setBackgroundResource(R.drawable.circular_dark_grey_background)
        }

        binding.nextButtonThree.setOnClickListener {
            // validateThirdForm shows its own toast or dialog on failure, so the step just stays
            // put.
            if(validateThirdForm()) {
                binding.nsv.post { binding.nsv.smoothScrollTo(0, 0) }

                currentStep++
                if (currentStep == 3) {
                    binding.step1LL.visibility = View.GONE
                    binding.step2LL.visibility = View.GONE
                    binding.step3LL.visibility = View.GONE
                    binding.step4LL.visibility = View.VISIBLE
                    binding.progressThree.progress=100
                    binding.step4IV.setBackgroundResource(R.drawable.circular_primary_background)

                }
            }
        }

        // Going back from step four shows step three without revalidating.
        binding.prevButton4.setOnClickListener {
            binding.nsv.post { binding.nsv.smoothScrollTo(0, 0) }
            currentStep--
            binding.step1LL.visibility = View.GONE
            binding.step2LL.visibility = View.GONE
            binding.step3LL.visibility = View.VISIBLE
            binding.step4LL.visibility = View.GONE
            binding.progressThree.progress=0
            binding.step4IV.setBackgroundResource(R.drawable.circular_dark_grey_background)

        }

        binding.generateBtn.setOnClickListener {
            // lessonId ends as the lesson of the last selected entry in the set's iteration order,
            // or stays empty when none is selected. The request carries this single lesson id even
            // when the questions come from several lessons.
            var lessonId=""
            if (textBookOrCompetitiveExamType == "text_book") {
                // Only entries whose status is true become question ids.
                val questionIdList = mutableListOf<String>()
                if (typeSelected == "L") {
                    lessonQuestionStatusSetLessons.forEach {
                        if (it.status) {
                            questionIdList += it.questionId
                            lessonId=it.lessonId
                        }
                    }
                } else if (typeSelected == "T") {
                    lessonQuestionStatusSetLessonsTopics.forEach {
                        if (it.status) {
                            questionIdList += it.questionId
                            lessonId=it.lessonId

                        }
                    }
                } else if (typeSelected == "S") {
                    lessonQuestionStatusSetLessonsTopicsSubtopics.forEach {
                        if (it.status) {
                            questionIdList += it.questionId
                            lessonId=it.lessonId

                        }
                    }
                }

                // Student, section, grade and division ids come from the stored profile; the
                // division list holds just the student's own division.
                val studentProfile = SessionManager.getStudentProfile(requireActivity())
                val divisionIdList = mutableListOf<String>()
                divisionIdList.add(studentProfile.instituteDivisionMasterDetails.id.toString())


                val studentId = studentProfile.id.toString()
                val sectionId = studentProfile.sectionMasterDetails.id.toString()

                val examName = binding.examEt.text.toString()
                val examDescription = binding.descEt.text.toString()
                val instGradeId = studentProfile.instituteGradeMasterDetails.id.toString()
                // These locals shadow the fields of the same names so the arguments below read in
                // constructor order. On the textbook path, the subject sent is
                // subjectIdToSendToQBankApi and the three competitive values are empty.
                val sylStrucType: String = sylStrucType
                val sylStrucId: String = sylStrucId
                val subjectId: String = subjectIdToSendToQBankApi


                val publishResultInstantly = publishResultInstantly


                // Dates, times, total time and the marks fields are sent as the text the user or
                // the prefill left in them, unparsed.
                val startDate = binding.sDateEt.text.toString()
                val startTime = binding.sTimeEt.text.toString()
                val endDate = binding.eDateEt.text.toString()
                val endTime = binding.eTimeEt.text.toString()

                val examTotalTimeInMins = binding.examTotalTimeEt.text.toString()
                val patternId: String = patternId
                val examTypeId: String = examTypeId

                val totalQuestionsNo = binding.examTotalQuestionsEt.text.toString()
                val correctAnsMarks = binding.correctAnsMarksEt.text.toString()
                val incorrectAnsMarks = binding.incorrectAnsMarksEt.text.toString()
                val totalMarks = binding.totalExamMarksEt.text.toString()
                val idealTimeForOneQuestionInSecs = binding.idealTimeForOneQuestionInSecsEt.text.toString()
                val passingMarks=binding.passingMarksEt.text.toString()

                val compExamType = ""
                val compExamNameId = ""
                val bookId = ""

                // Arguments are positional, so their order must match the constructor of
                // RequestStudentCreateDPP. The literal values are passed as they stand, and the
                // last flag is "N" on the textbook path.
                val requestStudentCreateDPP = RequestStudentCreateDPP(
                    "0",
                    studentId,
                    sectionId,
                    examName,
                    examDescription,
                    sylStrucType,
                    sylStrucId,
                    instGradeId,
                    subjectId,
                    lessonId,
                    "",
                    "",
                    questionIdList,
                    publishResultInstantly,
                    "0000-00-00 ",
                    startDate,
                    startTime,
                    endDate,
                    endTime,
                    examTotalTimeInMins,
                    patternId,
                    examTypeId,
                    totalQuestionsNo,
                    correctAnsMarks,
                    incorrectAnsMarks,
                    totalMarks,
                    idealTimeForOneQuestionInSecs,
                    passingMarks,
                    "",
                    divisionIdList,
                    compExamType,
                    compExamNameId,
                    bookId,
                    "N"
                )
                // The request is sent with the values as they are; no form validation runs again
                // at this point.
                viewModel.studentCreateDPP(requestStudentCreateDPP)

            } else if ((textBookOrCompetitiveExamType == "competitive")) {


                // The competitive path collects question ids and lessonId from the Comp set of
                // typeSelectedComp, using the same status rule.
                val questionIdList = mutableListOf<String>()
                if (typeSelectedComp == "L") {
                    lessonQuestionStatusSetLessonsComp.forEach {
                        if (it.status) {
                            questionIdList += it.questionId
                            lessonId=it.lessonId

                        }
                    }
                } else if (typeSelectedComp == "T") {
                    lessonQuestionStatusSetLessonsTopicsComp.forEach {
                        if (it.status) {
                            questionIdList += it.questionId
                            lessonId=it.lessonId

                        }
                    }
                } else if (typeSelectedComp == "S") {
                    lessonQuestionStatusSetLessonsTopicsSubtopicsComp.forEach {
                        if (it.status) {
                            questionIdList += it.questionId
                            lessonId=it.lessonId

                        }
                    }
                }

                val studentProfile = SessionManager.getStudentProfile(requireActivity())
                val divisionIdList = mutableListOf<String>()
                divisionIdList.add(studentProfile.instituteDivisionMasterDetails.id.toString())


                val studentId = studentProfile.id.toString()
                val sectionId = studentProfile.sectionMasterDetails.id.toString()

                val examName = binding.examEt.text.toString()
                val examDescription = binding.descEt.text.toString()
                val instGradeId = studentProfile.instituteGradeMasterDetails.id.toString()
                // Structure type and id are empty on this path; the subject is subjectIdComp, and
                // the exam type, exam id and book id are filled.
                val sylStrucType: String = ""
                val sylStrucId: String = ""
                val subjectId: String = subjectIdComp


                val publishResultInstantly = publishResultInstantly


                val startDate = binding.sDateEt.text.toString()
                val startTime = binding.sTimeEt.text.toString()
                val endDate = binding.eDateEt.text.toString()
                val endTime = binding.eTimeEt.text.toString()

                val examTotalTimeInMins = binding.examTotalTimeEt.text.toString()
                val patternId: String = patternId
                val examTypeId: String = examTypeId


                val totalQuestionsNo = binding.examTotalQuestionsEt.text.toString()
                val correctAnsMarks = binding.correctAnsMarksEt.text.toString()
                val incorrectAnsMarks = binding.incorrectAnsMarksEt.text.toString()
                val totalMarks = binding.totalExamMarksEt.text.toString()
                val idealTimeForOneQuestionInSecs = binding.idealTimeForOneQuestionInSecsEt.text.toString()
                val passingMarks=binding.passingMarksEt.text.toString()
                val compExamType = compExamType
                val compExamNameId = compExamNameId
                val bookId = bookId

                // Same positional layout as the textbook request, except the structure fields, the
                // competitive fields and a last flag of "Y".
                val requestStudentCreateDPP = RequestStudentCreateDPP(
                    "0",
                    studentId,
                    sectionId,
                    examName,
                    examDescription,
                    sylStrucType,
                    sylStrucId,
                    instGradeId,
                    subjectId,
                    lessonId,
                    "",
                    "",
                    questionIdList,
                    publishResultInstantly,
                    "0000-00-00 ",
                    startDate,
                    startTime,
                    endDate,
                    endTime,
                    examTotalTimeInMins,
                    patternId,
                    examTypeId,
                    totalQuestionsNo,
                    correctAnsMarks,
                    incorrectAnsMarks,
                    totalMarks,
                    idealTimeForOneQuestionInSecs,
                    passingMarks,
                    "",
                    divisionIdList,
                    compExamType,
                    compExamNameId,
                    bookId,
                    "Y"
                )
                viewModel.studentCreateDPP(requestStudentCreateDPP)
            }
        }

     // Stores the admin bank as a new list, then requests the lesson tree with "N" and "A" plus
     // the structure and subject ids. That result reaches the allLessonTopicSubtopic observer,
     // which hands this bank to the textbook adapters, so the list must be stored before the
     // request.
     viewModel.qBankList.observe(viewLifecycleOwner){
         when(it.status){
             DataStatus.Status.LOADING->{
                 Utils.log("data status","loading")
                 (requireActivity() as StudentDashboardActivity).showLoadingView()
             }
             DataStatus.Status.SUCCESS->{
                 Utils.log("dsfdata statusadmin","success")
                 // data!! throws if a SUCCESS arrives without data; toMutableList makes a new list
                 // that the adapters will receive.
                 qlistAdmin=it.data!!.data.toMutableList()
                 viewModel.commonSyllabusStructureWiseLessonTopicSubtopic("N","A", sylStrucId,
                     subjectIdToSendToQBankApi,"","","")
                 (requireActivity() as StudentDashboardActivity).hideLoadingView()

             }
             DataStatus.Status.ERROR->{
                 (requireActivity() as StudentDashboardActivity).hideLoadingView()

             }
             else -> {

             }
         }
     }

        // The admin competitive bank is stored as received; the lesson tree request then uses "Y"
        // and "A" with an empty structure id plus subject, exam type, exam id and book id.
        viewModel.qBankListComp.observe(viewLifecycleOwner){
            when(it.status){
                DataStatus.Status.LOADING->{
                    Utils.log("data status","loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS->{
                    Utils.log("dsfdata statusadmin","success")
                    qListAdminComp=it.data!!.data
                    viewModel.commonSyllabusStructureWiseLessonTopicSubtopic("Y","A", "",
                        subjectIdComp,compExamType,compExamNameId,bookId)
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()

                }
                DataStatus.Status.ERROR->{

                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
                else -> {

                }
            }
        }

        // Same chain for an institute structure: store qlistIns, then request the lesson tree with
        // "N" and "I".
        viewModel.qBankListInstitute.observe(viewLifecycleOwner){
            when(it.status){
                DataStatus.Status.LOADING->{
                    Utils.log("data status","loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS->{
                    Utils.log("data statusadmin","success")
                    qlistIns=it.data!!.data.toMutableList()
                    viewModel.commonSyllabusStructureWiseLessonTopicSubtopic("N","I", sylStrucId, subjectIdToSendToQBankApi,"","","")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()

                }
                DataStatus.Status.ERROR->{
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
                else -> {

                }
            }
        }

        // Same chain for an institute competitive exam: store qListInsComp, then request the
        // lesson tree with "Y" and "I".
        viewModel.qBankInsComp.observe(viewLifecycleOwner){
            when(it.status){
                DataStatus.Status.LOADING->{
                    Utils.log("data status","loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS->{
                    Utils.log("data statusadmin","success")
                    qListInsComp=it.data!!.data
                    viewModel.commonSyllabusStructureWiseLessonTopicSubtopic("Y","I", "",
                        subjectIdComp,compExamType,compExamNameId,bookId)
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
                DataStatus.Status.ERROR->{

                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
                else -> {

                }
            }
        }

        // Same chain for a section structure: store qlistSec, then request the lesson tree with
        // "N" and "B".
        viewModel.qBankListSection.observe(viewLifecycleOwner){
            when(it.status){
                DataStatus.Status.LOADING->{
                    Utils.log("data status","loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS->{
                    Utils.log("data statusadmin","success")
                    qlistSec=it.data!!.data.toMutableList()
                    viewModel.commonSyllabusStructureWiseLessonTopicSubtopic("N","B", sylStrucId, subjectIdToSendToQBankApi,"","","")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()

                }
                DataStatus.Status.ERROR->{
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
                else -> {

                }
            }
        }



        // Date and time fields open pickers on touch instead of taking typed text.
        binding.sDateEt.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                binding.sDateEt.clearFocus()
                // TYPE_NULL keeps the soft keyboard from opening, so the field only gets text from
                // the picker; it is set again on every tap.
                binding.sDateEt.inputType = InputType.TYPE_NULL
                // If the student's subscription type is not INSTITUTE_REGISTERED, the plain picker
                // opens with 0 as its days argument. Otherwise the start and end of the section's
                // first academic year entry are passed to the picker.
                if (SessionManager.getAppRegisteredStudentSubscriptionType(requireActivity())
                    != Constants.SubscriptionType.INSTITUTE_REGISTERED.value
                ) {
                    ModuleDateTimePicker.showDatePickerStartFromDaysHence(
                        (requireActivity() as StudentDashboardActivity).supportFragmentManager,
                        0,
                        getString(R.string.enter_start_date)
                    ) { selectedDate -> StartDatePickedAppRegistered(this@DPPManualCreateFragment)(selectedDate) }
                } else {
                    //inst student
                    try {
                        // A null academic year list throws at !!, and an empty one throws at [0];
                        // the catch then falls back to the plain picker with its own callback.
                        val startDate = SessionManager.getStudentProfile(requireActivity()).sectionMasterDetails.sectionsAcadamicYearsDetails!![0].startDate
                        val endDate = SessionManager.getStudentProfile(requireActivity()).sectionMasterDetails.sectionsAcadamicYearsDetails!![0].endDate

                            ModuleDateTimePicker.showDatePickerStartFromDaysHenceBetweenAcademicYear(
                                startDate,
                                endDate,
                                (requireActivity() as StudentDashboardActivity).supportFragmentManager,
                                0,
                                getString(R.string.enter_start_date)
                            ) { selectedDate -> StartDatePickedInAcademicYear(this@DPPManualCreateFragment)(selectedDate) }
                    }catch (e:Exception){
                        e.printStackTrace()
                        ModuleDateTimePicker.showDatePickerStartFromDaysHence(
                            (requireActivity() as StudentDashboardActivity).supportFragmentManager,
                            0,
                            getString(R.string.enter_start_date)
                        ) { selectedDate -> StartDatePickedAcademicYearMissing(this@DPPManualCreateFragment)(selectedDate) }
                    }
                }
            }
            // Returning false leaves the touch unconsumed, so the EditText still handles it
            // normally.
            return@setOnTouchListener false
        }



        binding.sTimeEt.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                binding.sTimeEt.clearFocus()
                binding.sTimeEt.inputType = InputType.TYPE_NULL
                // The start time picker opens only after a start date exists and starts from the
                // time already in the field.
                if (binding.sDateEt.text.isNotBlank()) {
                    ModuleDateTimePicker.showTimePicker(
                        (requireActivity() as StudentDashboardActivity).supportFragmentManager,
                        getString(R.string.enter_start_time),
                        binding.sTimeEt.text.toString()
                    ) { selectedTime -> StartTimePicked(this@DPPManualCreateFragment)(selectedTime) }
                }
            }
            return@setOnTouchListener false
        }

        binding.eDateEt.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                binding.eDateEt.clearFocus()
                binding.eDateEt.inputType = InputType.TYPE_NULL
                // The end date picker opens only once a start time exists, and it receives the
                // start date text as its lower limit.
                if (binding.sTimeEt.text.isNotBlank()) {
                    if (SessionManager.getAppRegisteredStudentSubscriptionType(requireActivity())
                        != Constants.SubscriptionType.INSTITUTE_REGISTERED.value
                    ) {
                        ModuleDateTimePicker.showDatePickerStartAfterASpecificDate(
                            (requireActivity() as StudentDashboardActivity).supportFragmentManager,
                            binding.sDateEt.text.toString(),
                            getString(R.string.enter_end_date)
                        ) { selectedDate -> EndDatePickedAppRegistered(this@DPPManualCreateFragment)(selectedDate) }
                    } else {
                        // Institute students get the academic-year bounds here as well, with the
                        // same fallback to the plain picker when the year data is missing.
                        try {
                            val startDate = SessionManager.getStudentProfile(requireActivity()).sectionMasterDetails.sectionsAcadamicYearsDetails!![0].startDate
                            val endDate = SessionManager.getStudentProfile(requireActivity()).sectionMasterDetails.sectionsAcadamicYearsDetails!![0].endDate
                            ModuleDateTimePicker.showDatePickerStartAfterASpecificDateWithAcademicYear(
                                startDate,
                                endDate,
                                (requireActivity() as StudentDashboardActivity).supportFragmentManager,
                                binding.sDateEt.text.toString(),
                                getString(R.string.enter_end_date)
                            ) { selectedDate -> EndDatePickedInAcademicYear(this@DPPManualCreateFragment)(selectedDate) }

                        }catch (e:Exception){
                            e.printStackTrace()
                            ModuleDateTimePicker.showDatePickerStartAfterASpecificDate(
                                (requireActivity() as StudentDashboardActivity).supportFragmentManager,
                                binding.sDateEt.text.toString(),
                                getString(R.string.enter_end_date)
                            ) { selectedDate -> EndDatePickedAcademicYearMissing(this@DPPManualCreateFragment)(selectedDate) }
                        }

                    }
                }

            }

            return@setOnTouchListener false
        }
        binding.eTimeEt.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                binding.eTimeEt.clearFocus()
                binding.eTimeEt.inputType = InputType.TYPE_NULL
                // The end time picker opens only once an end date exists and starts from the time
                // already in the field.
                if (binding.eDateEt.text.isNotBlank()) {
                    ModuleDateTimePicker.showTimePicker(
                        (requireActivity() as StudentDashboardActivity).supportFragmentManager,
                        getString(R.string.enter_end_time),
                        binding.eTimeEt.text.toString()
                    ) { selectedTime -> EndTimePicked(this@DPPManualCreateFragment)(selectedTime) }
                }
            }
            return@setOnTouchListener false
        }

    }

    // Fills the exam total time with the minutes between the start and end date-times,
    // or clears it when any of the four inputs is empty or the range is not positive.
    fun setExamTotalTime() {
        _binding!!.sDateEt.text.toString().let {
            if(it!="") {
                if (_binding!!.eDateEt.text.toString() != "" &&
                    _binding!!.sTimeEt.text.toString() != "" &&
                    _binding!!.eTimeEt.text.toString() != "") {
                    val examTotalTimeInMins= ModuleDateTimePicker.getTotalTimeInMinsBetweenTwoDatetimes(
                        _binding!!.sDateEt.text.toString(),
                        _binding!!.sTimeEt.text.toString(),
                        _binding!!.eDateEt.text.toString(),
                        _binding!!.eTimeEt.text.toString()
                    )
                    // toInt() throws if the helper's text is not a whole number. A result of 0 or
                    // below is treated as invalid and also shows a toast.
                    if (examTotalTimeInMins.toInt()>0) {
                        _binding!!.examTotalTimeEt.setText(examTotalTimeInMins)
                    } else {
                        _binding!!.examTotalTimeEt.setText("")
                        Utils.showToast(
                            requireActivity(),
                            getString(R.string.please_enter_valid_start_and_end_datetimes)
                        )
                    }
                } else {
                    _binding!!.examTotalTimeEt.setText("")
                }

            }else{
                _binding!!.examTotalTimeEt.setText("")
            }
        }


    }


    /**
     * Runs in two passes: first the four date-time fields and the not-in-the-past check, returning
     * early on failure, then the exam detail fields. Each pass reports only its first problem, and
     * `when` stops at the first matching branch.
     */
    private fun validateThirdForm(): Boolean {
        var isValid = true

        // Every field checked below is reset to its normal background first, so an error highlight
        // from an earlier attempt disappears.
        ModuleForm.setFormFieldsDefaultBackground(requireActivity(), listOf(
            binding.examTotalTimeEt, binding.examTotalQuestionsEt, binding.correctAnsMarksEt,
            binding.incorrectAnsMarksEt, binding.totalExamMarksEt, binding.classAssignedEt,
            binding.divisionEt, binding.subjectAssignedEt, binding.testTypeSpinner.tv
        ))

        ModuleForm.setFormFieldsDefaultBackgroundWhite(requireActivity(), listOf(
            binding.sDateEt, binding.sTimeEt, binding.eDateEt, binding.eTimeEt,
            binding.patternSpinner.tv, binding.idealTimeForOneQuestionInSecsEt, binding.passingMarksEt
        ))

        when {

            binding.sDateEt.text.isBlank() -> {
                isValid = false
                Utils.showToast(requireActivity(), getString(R.string.enter_start_date))
                binding.sDateEt.background = ModuleForm.getFormFieldErrorBackgroundWhite(requireActivity())
            }
            binding.sTimeEt.text.isBlank() -> {
                isValid = false
                Utils.showToast(requireActivity(), getString(R.string.enter_start_time))
                binding.sTimeEt.background = ModuleForm.getFormFieldErrorBackgroundWhite(requireActivity())
            }
            binding.eDateEt.text.isBlank() -> {
                isValid = false
                Utils.showToast(requireActivity(), getString(R.string.enter_end_date))
                binding.eDateEt.background = ModuleForm.getFormFieldErrorBackgroundWhite(requireActivity())
            }
            binding.eTimeEt.text.isBlank() -> {
                isValid = false
                Utils.showToast(requireActivity(), getString(R.string.enter_end_time))
                binding.eTimeEt.background = ModuleForm.getFormFieldErrorBackgroundWhite(requireActivity())
            }
            //validate date time should not be earlier than current date time

            else -> {
                // The pattern uses a 12-hour clock plus an AM/PM marker, so the time text must be
                // like "09:30 PM", read with English markers whatever the device language. Text that
                // does not match makes parse throw ParseException.
                val selectedDate = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH).parse(
                    "${binding.sDateEt.text} ${binding.sTimeEt.text}")
                val currentDate = Date()
                // Any start before the current moment fails; a start exactly equal to it passes,
                // since after is strict.
                if(currentDate.after(selectedDate)) {
                    isValid = false
                    ModuleAlertDialog.showJustOkDialog(requireActivity(),
                        "Invalid start date time",
                        "Cannot assign the exam earlier than current date time") { }
                }
            }

        }

        // A failed date-time check stops here so that only one message shows.
        if (!isValid)
            return false

        when {

            // The order of branches sets the priority of messages: total time, pattern, exam type,
            // question count, marks, ideal time, passing marks, then class, division and subject.
            binding.examTotalTimeEt.text.isBlank() -> {
                isValid = false
                Utils.showToast(requireActivity(),"Enter exam total time")
                binding.examTotalTimeEt.background = ModuleForm.getFormFieldErrorBackground(requireActivity())
            }
            binding.patternSpinner.tv.text.isBlank() -> {
                isValid = false
                Utils.showToast(requireActivity(), getString(R.string.select_pattern))
                binding.patternSpinner.tv.background = ModuleForm.getFormFieldErrorBackgroundWhite(requireActivity())
            }
            binding.testTypeSpinner.tv.text.isBlank() -> {
                isValid = false
                Utils.showToast(requireActivity(), getString(R.string.select_exam_type))
                binding.testTypeSpinner.tv.background = ModuleForm.getFormFieldErrorBackgroundWhite(requireActivity())
            }
            binding.examTotalQuestionsEt.text.isBlank() -> {
                isValid = false
                Utils.showToast(requireActivity(),"Enter exam total questions")
                binding.examTotalQuestionsEt.background = ModuleForm.getFormFieldErrorBackground(requireActivity())
            }
            binding.correctAnsMarksEt.text.isBlank() -> {
                isValid = false
                Utils.showToast(requireActivity(),getString(R.string.enter_marks_for_correct_answer))
                binding.correctAnsMarksEt.background = ModuleForm.getFormFieldErrorBackground(requireActivity())
            }
            binding.incorrectAnsMarksEt.text.isBlank() -> {
                isValid = false
                Utils.showToast(requireActivity(), getString(R.string.enter_marks_for_incorrect_answer))
                binding.incorrectAnsMarksEt.background = ModuleForm.getFormFieldErrorBackground(requireActivity())
            }
            binding.totalExamMarksEt.text.isBlank() -> {
                isValid = false
                Utils.showToast(requireActivity(), "Enter total exam marks")
                binding.totalExamMarksEt.background = ModuleForm.getFormFieldErrorBackground(requireActivity())
            }
            binding.idealTimeForOneQuestionInSecsEt.text.isBlank() -> {
                isValid = false
                Utils.showToast(requireActivity(), getString(R.string.enter_ideal_time_for_1_question_in_secs))
                binding.idealTimeForOneQuestionInSecsEt.background = ModuleForm.getFormFieldErrorBackgroundWhite(requireActivity())
            }
            binding.passingMarksEt.text.isBlank() -> {
                isValid = false
                Utils.showToast(requireActivity(), getString(R.string.enter_passing_marks))
                binding.passingMarksEt.background = ModuleForm.getFormFieldErrorBackgroundWhite(requireActivity())
            }
            binding.passingMarksEt.text.toString().toDouble() > binding.totalExamMarksEt.text.toString().toDouble() ->{
                isValid = false
                Utils.showToast(requireActivity(), getString(R.string.passing_marks_cannot_be_greater_than_total_marks))
                binding.passingMarksEt.background = ModuleForm.getFormFieldErrorBackgroundWhite(requireActivity())
            }
            // Class and division are prefilled from the profile, so these fail only if the profile
            // gave blank names or the user cleared them.
            binding.classAssignedEt.text.isBlank() -> {
                isValid = false
                Utils.showToast(requireActivity(), getString(R.string.select_class))
                binding.classAssignedEt.background = ModuleForm.getFormFieldErrorBackground(requireActivity())
            }
            binding.divisionEt.text.isBlank() -> {
                isValid = false
                Utils.showToast(requireActivity(), getString(R.string.select_division))
                binding.divisionEt.background = ModuleForm.getFormFieldErrorBackgroundWhite(requireActivity())
            }
            binding.subjectAssignedEt.text.isBlank() -> {
                isValid = false
                Utils.showToast(requireActivity(), getString(R.string.select_subject))
                binding.subjectAssignedEt.background = ModuleForm.getFormFieldErrorBackground(requireActivity())
            }


        }

        return isValid
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the views be garbage-collected while the fragment
        // instance lives on; any later access through binding throws.
        _binding = null
    }
}
