/*
 * Runs a three-step screen where a teacher builds an exam by hand. Step one needs an exam name,
 * step two picks a syllabus structure and single questions, and step three shows counts by answer
 * type and difficulty before the create request is sent. Data moves through a chain of view-model
 * LiveData: the structure list fills a dropdown, and picking an entry loads the question bank for
 * that structure's source. Each question-bank success then asks for the lesson/topic/subtopic
 * tree, and when the tree arrives new adapters go onto three RecyclerViews. Picks live in three
 * sets, one per view type, and typeSelected decides which set the validation, the summary and the
 * request read. The navigation buttons change currentStep together with the step layouts and
 * progress bars.
 */
package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.LessonsIdAndQuestionIdForCreateExam
import com.solrerel.api_services.common_data_classes.RequestCreateExamTeacherManual
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankInstituteItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankSectionItem
import com.solrerel.databinding.FragmentCreateExamManualTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual.adapter_classes.LessonsTopicsSubtopicsWiseAdapterCreateExam
import com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual.adapter_classes.LessonsTopicsSubtopicsWiseAdapterCreateExamTwo
import com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual.adapter_classes.LessonsTopicsWiseAdapterCreateExam
import com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual.adapter_classes.LessonsTopicsWiseAdapterCreateExamTwo
import com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual.adapter_classes.LessonsWiseAdapterCreateExam
import com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual.adapter_classes.LessonsWiseAdapterCreateExamTwo
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleDataValidation
import com.solrerel.utils.ModuleForm
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONObject

/**
 * The class assumes its host is TeacherDashboardActivity. Every loading-view call and the final
 * back navigation cast requireActivity() to that type, so any other host throws ClassCastException
 * on the first observer event that reaches those lines.
 */
@AndroidEntryPoint
class CreateExamManualFragmentTeacher : Hilt_CreateExamManualFragmentTeacher() {

    /**
     * Non-null only between onCreateView and onDestroyView. It is internal rather than private, so
     * other code in the same module can reach it too.
     */
    internal var _binding: FragmentCreateExamManualTeacherBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView. Every use
     * must stay inside the view's lifetime, which the observers keep by using viewLifecycleOwner.
     */
    private val binding get() = _binding!!
    /**
     * Counts from 0: 0 is step one, 1 is step two and 2 is step three. The next buttons raise it
     * and the prev buttons lower it, but only certain values switch layouts, so the counter has to
     * stay in line with what is on screen.
     */
    private var currentStep = 0

    private val viewModel : CreateExamManualTeacherViewModel by viewModels()
    /**
     * Filled from the JSON object at the clicked dropdown position. It stays empty until a
     * structure is chosen, and validateSecondForm treats empty as nothing selected.
     */
    private var sylStrucId = ""
    private var sylStrucName = ""
    /**
     * Holds "A", "I" or "B" as written by the structure-list observer. It picks which
     * question-bank call is made, which question list validateSecondForm checks, and is sent with
     * updateData and in the create request.
     */
    private var sylStrucType = ""
    /**
     * Taken from the first detail or mapping entry of the chosen structure. It is passed to the
     * question-bank call, the tree request and the final request.
     */
    private var subjectMasterId = ""
    /**
     * These ids and names are cleared on every structure selection, so the question-bank calls
     * always receive them empty.
     */
    private var lessonId = ""
    private var lessonName = ""
    private var topicId = ""
    private var topicName = ""
    private var subTopicId = ""
    private var subTopicName = ""
    private var viewType = "A"
    /**
     * Starts as "L", matching the lesson-wise list that settingRVVisibilityByType would show.
     * Changing it only happens through the three type radio buttons.
     */
    private var typeSelected = "L" // L=Lesson wise, T = Topic wise, S = Subtopic wise
    /**
     * Holds "Y" or "N". It is set only when rbPIYes or rbPINo becomes checked, and stays "Y" if
     * neither is touched.
     */
    private var publishResultInstantly = "Y"
    /**
     * The three non-"Two" adapters are built once in settingViews. The "Two" adapters built in the
     * tree observer later replace them on the same RecyclerViews.
     */
    private lateinit var lessonsAdapter: LessonsWiseAdapterCreateExam
    private lateinit var lessonsAdapterTwo: LessonsWiseAdapterCreateExamTwo
    private lateinit var lessonsTopicsAdapter: LessonsTopicsWiseAdapterCreateExam
    private lateinit var lessonsTopicsAdapterTwo: LessonsTopicsWiseAdapterCreateExamTwo
    private lateinit var lessonsTopicsSubtopicsAdapter: LessonsTopicsSubtopicsWiseAdapterCreateExam
    private lateinit var lessonsTopicsSubtopicsAdapterTwo: LessonsTopicsSubtopicsWiseAdapterCreateExamTwo

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to
        // container itself.
        _binding = FragmentCreateExamManualTeacherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        settingViews()
        settingListeners()
        // Starts the load chain. Everything after it, from the dropdown to the question lists,
        // follows from this response.
        viewModel.getSyllabusStructureList(requireActivity())

    }

    private fun settingViews(){
        // The dropdown text field doubles as the error target in validateSecondForm, which swaps
        // its background.
        binding.syllStrucSpinner.tv.hint = getString(R.string.select_syllabus_structure)

        // The first lambda tells the adapter whether a question shows as selected. It matches on
        // questionId alone, so a question picked under one lesson also reads as selected under
        // another lesson. The second lambda receives every toggle with lesson id, lesson name,
        // question id, new status, type and level.
        lessonsAdapter = LessonsWiseAdapterCreateExam(requireActivity(), viewLifecycleOwner, viewModel, { questionId -> lessonQuestionStatusSetLessons.any { it.questionId == questionId } }){lesasdfsonId, lessonName, questionId, status ,qType , qLevel->
            Utils.log("121278:1",questionId)
            Utils.log("lesasdfsonId:",lesasdfsonId)
            Utils.log("questionId:",questionId)
            Utils.log("status:",status.toString())
            Utils.log("qType:",qType.toString())
            Utils.log("qLevel:",qLevel.toString())

            // Shows the lesson name from the latest toggle, whether it was a check or an uncheck.
            binding.lessonNameTv.text = lessonName

            // Example: checking q7 in lesson L2 leaves one entry (L2, q7, true) in the set.
            // Unchecking it removes that entry and adds nothing, so the set only ever holds
            // checked pairs.
            val lessonsIdAndQuestionId = LessonsIdAndQuestionIdForCreateExam(
                lesasdfsonId,
                lessonName,
                questionId,
                status,
                qType,
                qLevel
            )
            // Remove any existing entry with the same lessonId and questionId, regardless of status
            lessonQuestionStatusSetLessons.removeIf { it.lessonId == lesasdfsonId && it.questionId == questionId }
            // Add the new entry if status is true
            if (status) {
                lessonQuestionStatusSetLessons.add(lessonsIdAndQuestionId)
            }

            Utils.log("232323:", ":" + lessonQuestionStatusSetLessons.toString())
        }
        // Both adapters for lesson-wise view use qBankRvLessonsWise; this one is shown first and
        // is swapped out when tree data arrives.
        binding.qBankRvLessonsWise.adapter = lessonsAdapter
        binding.qBankRvLessonsWise.isNestedScrollingEnabled = true

        // Same shape as the lesson-wise adapter but reads and writes only the topic set, so picks
        // made in one view type stay apart from the other two.
        lessonsTopicsAdapter = LessonsTopicsWiseAdapterCreateExam(requireActivity(), viewLifecycleOwner, viewModel, { questionId -> lessonQuestionStatusSetLessonsTopics.any { it.questionId == questionId } }){lesasdfsonId, lessonName, questionId, status ,qType , qLevel ->
            Utils.log("lesasdfsonId:",lesasdfsonId)
            Utils.log("questionId:",questionId)
            Utils.log("status:",status.toString())
            Utils.log("qType:",qType.toString())
            Utils.log("qLevel:",qLevel.toString())

            binding.lessonNameTv.text = lessonName

            val lessonsIdAndQuestionId = LessonsIdAndQuestionIdForCreateExam(
                lesasdfsonId,
                lessonName,
                questionId,
                status,
                qType,
                qLevel

            )
            // Drops any earlier entry for this lesson/question pair before the optional re-add, so
            // a repeated check never leaves two entries for the same pair.
            lessonQuestionStatusSetLessonsTopics.removeIf { it.lessonId == lesasdfsonId && it.questionId == questionId }

            // If status is true, add the new entry
            if (status) {
                lessonQuestionStatusSetLessonsTopics.add(lessonsIdAndQuestionId)
            }

            Utils.log("232323:", ":" + lessonQuestionStatusSetLessonsTopics.toString())
        }
        binding.qBankRvTopicsWise.adapter = lessonsTopicsAdapter
        binding.qBankRvTopicsWise.isNestedScrollingEnabled = true


        // Works like the two adapters above but feeds only the subtopic set.
        lessonsTopicsSubtopicsAdapter = LessonsTopicsSubtopicsWiseAdapterCreateExam(requireActivity(), viewLifecycleOwner, viewModel, { questionId -> lessonQuestionStatusSetLessonsTopicsSubtopics.any { it.questionId == questionId } }){lesasdfsonId, lessonName, questionId, status ,qType , qLevel->
            Utils.log("lesasdfsonId:",lesasdfsonId)
            Utils.log("questionId:",questionId)
            Utils.log("status:",status.toString())
            Utils.log("qType:",qType.toString())
            Utils.log("qLevel:",qLevel.toString())

            binding.lessonNameTv.text = lessonName

            val lessonsIdAndQuestionId = LessonsIdAndQuestionIdForCreateExam(
                lesasdfsonId,
                lessonName,
                questionId,
                status,
                qType,
                qLevel
            )
            // The removal runs on every toggle, so an uncheck is fully handled by this line alone.
            lessonQuestionStatusSetLessonsTopicsSubtopics.removeIf { it.lessonId == lesasdfsonId && it.questionId == questionId }

            // If status is true, add the new entry
            if (status) {
                lessonQuestionStatusSetLessonsTopicsSubtopics.add(lessonsIdAndQuestionId)
            }
            Utils.log("232323:", ":" + lessonQuestionStatusSetLessonsTopicsSubtopics.toString())
        }
        binding.qBankRvSubtopicsWise.adapter = lessonsTopicsSubtopicsAdapter
        binding.qBankRvSubtopicsWise.isNestedScrollingEnabled = true


    }

    /**
     * Checks step one only: the exam name must pass ModuleDataValidation's empty check. On failure
     * it shows a toast, marks the field and returns false, and the next button does not move on.
     */
    fun validateFirstForm(): Boolean {
        var valid = true
        val editTextList = listOf(binding.examEt)
        // Resets the field to its normal background first, so the error look from an earlier
        // failed attempt goes away once a name is entered.
        ModuleForm.setFormFieldsDefaultBackground(requireActivity(), editTextList)

        if (ModuleDataValidation.checkTextFieldEmpty(binding.examEt.text.toString())) {
            Utils.showToast(requireActivity(), "Please enter exam name")
            binding.examEt.background = ModuleForm.getFormFieldErrorBackground(requireActivity())
            valid = false
        }
        return valid
    }

    /**
     * Fails with a dialog when no structure is chosen. Otherwise it fails with a toast only when
     * the set for the current typeSelected is empty; the other two sets are ignored. For example,
     * typeSelected "T", sylStrucType "I", no topic picks and an empty qlistIns give "There are no
     * questions in this topic". With qlistIns non-empty the same case gives "Please select a
     * question".
     */
    fun validateSecondForm(): Boolean {
        var valid = true
        val editTextList = listOf(binding.syllStrucSpinner.tv)
        ModuleForm.setFormFieldsDefaultBackground(requireActivity(), editTextList)

        if (sylStrucId == "") {
            ModuleAlertDialog.showJustOkDialog(requireActivity(), "Syllabus structure not selected", "Please select syllabus structure") {}
            binding.syllStrucSpinner.tv.background =
                ModuleForm.getFormFieldErrorBackground(requireActivity())
            valid = false
        } else {
            // qlistAdmin, qlistIns and qlistSec hold the whole question-bank response for the
            // structure, and only the one matching sylStrucType is checked. An unknown
            // sylStrucType shows no toast but still sets valid to false.
            if(typeSelected == "L" && lessonQuestionStatusSetLessons.size == 0){
                if (sylStrucType == "A") {
                    if (qlistAdmin.size == 0) {
                        Utils.showToast(requireActivity(), "There are no questions in this lesson")
                    }
                    else {
                        Utils.showToast(requireActivity(), "Please select a question")
                    }
                } else if (sylStrucType == "I") {
                    if (qlistIns.size == 0) {
                        Utils.showToast(requireActivity(), "There are no questions in this lesson")
                    }
                    else {
                        Utils.showToast(requireActivity(), "Please select a question")
                    }
                } else if (sylStrucType == "B") {
                    if (qlistSec.size == 0) {
                        Utils.showToast(requireActivity(), "There are no questions in this lesson")
                    }
                    else {
                        Utils.showToast(requireActivity(), "Please select a question")
                    }
                }
                valid = false
            }
            else if(typeSelected == "T" && lessonQuestionStatusSetLessonsTopics.size == 0){
                if (sylStrucType == "A") {
                    if (qlistAdmin.size == 0) {
                        Utils.showToast(requireActivity(), "There are no questions in this topic")
                    }
                    else {
                        Utils.showToast(requireActivity(), "Please select a question")
                    }
                } else if (sylStrucType == "I") {
                    if (qlistIns.size == 0) {
                        Utils.showToast(requireActivity(), "There are no questions in this topic")
                    }
                    else {
                        Utils.showToast(requireActivity(), "Please select a question")
                    }
                } else if (sylStrucType == "B") {
                    if (qlistSec.size == 0) {
                        Utils.showToast(requireActivity(), "There are no questions in this topic")
                    }
                    else {
                        Utils.showToast(requireActivity(), "Please select a question")
                    }
                }
                valid = false
            }
            else if(typeSelected == "S" && lessonQuestionStatusSetLessonsTopicsSubtopics.size == 0){
                if (sylStrucType == "A") {
                    if (qlistAdmin.size == 0) {
                        Utils.showToast(requireActivity(), "There are no questions in this subtopic")
                    }
                    else {
                        Utils.showToast(requireActivity(), "Please select a question")
                    }
                } else if (sylStrucType == "I") {
                    if (qlistIns.size == 0) {
                        Utils.showToast(requireActivity(), "There are no questions in this subtopic")
                    }
                    else {
                        Utils.showToast(requireActivity(), "Please select a question")
                    }
                } else if (sylStrucType == "B") {
                    if (qlistSec.size == 0) {
                        Utils.showToast(requireActivity(), "There are no questions in this subtopic")
                    }
                    else {
                        Utils.showToast(requireActivity(), "Please select a question")
                    }
                }
                valid = false
            }

        }
        return valid
    }

    /**
     * Hides all three lists first, then shows the one for typeSelected. An unknown value leaves
     * all three hidden, and the GONE settings inside each branch repeat what the first three lines
     * already did.
     */
    private fun settingRVVisibilityByType(){
        binding.qBankRvLessonsWise.visibility = View.GONE
        binding.qBankRvTopicsWise.visibility = View.GONE
        binding.qBankRvSubtopicsWise.visibility = View.GONE
        if(typeSelected == "L"){
            binding.qBankRvLessonsWise.visibility = View.VISIBLE
            binding.qBankRvTopicsWise.visibility = View.GONE
            binding.qBankRvSubtopicsWise.visibility = View.GONE
        }
        else if(typeSelected == "T"){
            binding.qBankRvLessonsWise.visibility = View.GONE
            binding.qBankRvTopicsWise.visibility = View.VISIBLE
            binding.qBankRvSubtopicsWise.visibility = View.GONE
        }
        else if(typeSelected == "S"){
            binding.qBankRvLessonsWise.visibility = View.GONE
            binding.qBankRvTopicsWise.visibility = View.GONE
            binding.qBankRvSubtopicsWise.visibility = View.VISIBLE
        }
    }

    /**
     * One set per view type. Each keeps its picks when the user changes the type radio button, and
     * only the set matching typeSelected feeds validation, the summary and the request.
     * mutableSetOf keeps insertion order, which decides the lessonId that generateBtn sends.
     */
    internal val lessonQuestionStatusSetLessons = mutableSetOf<LessonsIdAndQuestionIdForCreateExam>()
    internal val lessonQuestionStatusSetLessonsTopics = mutableSetOf<LessonsIdAndQuestionIdForCreateExam>()
    internal val lessonQuestionStatusSetLessonsTopicsSubtopics = mutableSetOf<LessonsIdAndQuestionIdForCreateExam>()

    private fun settingListeners(){

        // Reached after any of the three question-bank successes asks for the tree.
        viewModel.allLessonTopicSubtopic.observe(viewLifecycleOwner){
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                    // LOADING hides all three lists, so if SUCCESS brings an empty list they stay
                    // hidden.
                    binding.qBankRvLessonsWise.visibility = View.GONE
                    binding.qBankRvTopicsWise.visibility = View.GONE
                    binding.qBankRvSubtopicsWise.visibility = View.GONE


                }
                DataStatus.Status.SUCCESS -> {
                    // The !! below throws if the response or its result is null.
                    val list = it.data?.result

                    // With an empty tree only a log line runs: the selection sets and the current
                    // adapters stay as they were, and the loading view is still hidden after the
                    // branch.
                    if (list!!.size == 0) {
                        Utils.log("pdflistadmin", "true")
                    } else {
                        // Only the list for the current type is made visible here, which matches
                        // what settingRVVisibilityByType shows after a radio change.
                        if(typeSelected == "L"){
                            binding.qBankRvLessonsWise.visibility = View.VISIBLE
                        }
                        else if(typeSelected == "T"){
                            binding.qBankRvTopicsWise.visibility = View.VISIBLE
                        }
                        else if(typeSelected == "S"){
                            binding.qBankRvSubtopicsWise.visibility = View.VISIBLE
                        }
                        Utils.log("pdflistadmin", "false")
                        // All three selection sets are emptied when new lesson/topic/subtopic data
                        // arrives.
                        lessonQuestionStatusSetLessons.clear()
                        lessonQuestionStatusSetLessonsTopics.clear()
                        lessonQuestionStatusSetLessonsTopicsSubtopics.clear()

                        // New adapters are built on every non-empty arrival instead of updating
                        // the old ones. Their lambdas follow the same rule as in settingViews:
                        // remove the lesson/question pair, then add it back only when checked.
                        lessonsAdapterTwo =
                            LessonsWiseAdapterCreateExamTwo(
                                requireActivity(), { questionId -> lessonQuestionStatusSetLessons.any { it.questionId == questionId } }
                            ) { selLessonId, selLessonName, questionId, status, qType, qLevel ->
                                binding.lessonNameTv.text = selLessonName
                                // Builds the same record as the settingViews callback, so entries
                                // from either adapter share one form in the set.
                                val lessonsIdAndQuestionId = LessonsIdAndQuestionIdForCreateExam(selLessonId, selLessonName, questionId, status, qType, qLevel)
                                lessonQuestionStatusSetLessons.removeIf { entry -> entry.lessonId == selLessonId && entry.questionId == questionId }
                                if (status) {
                                    lessonQuestionStatusSetLessons.add(lessonsIdAndQuestionId)
                                }
                            }
                        // Built even when topic view is not selected, so all three lists are ready
                        // when the type radio changes.
                        lessonsTopicsAdapterTwo =
                            LessonsTopicsWiseAdapterCreateExamTwo(
                                requireActivity(), { questionId -> lessonQuestionStatusSetLessonsTopics.any { it.questionId == questionId } }
                            ) { selLessonId, selLessonName, questionId, status, qType, qLevel ->
                                binding.lessonNameTv.text = selLessonName
                                val lessonsIdAndQuestionId = LessonsIdAndQuestionIdForCreateExam(selLessonId, selLessonName, questionId, status, qType, qLevel)
                                lessonQuestionStatusSetLessonsTopics.removeIf { entry -> entry.lessonId == selLessonId && entry.questionId == questionId }
                                if (status) {
                                    lessonQuestionStatusSetLessonsTopics.add(lessonsIdAndQuestionId)
                                }
                            }
                        // Same as the two adapters above, feeding only the subtopic set.
                        lessonsTopicsSubtopicsAdapterTwo =
                            LessonsTopicsSubtopicsWiseAdapterCreateExamTwo(
                                requireActivity(), { questionId -> lessonQuestionStatusSetLessonsTopicsSubtopics.any { it.questionId == questionId } }
                            ) { selLessonId, selLessonName, questionId, status, qType, qLevel ->
                                binding.lessonNameTv.text = selLessonName
                                val lessonsIdAndQuestionId = LessonsIdAndQuestionIdForCreateExam(selLessonId, selLessonName, questionId, status, qType, qLevel)
                                lessonQuestionStatusSetLessonsTopicsSubtopics.removeIf { entry -> entry.lessonId == selLessonId && entry.questionId == questionId }
                                if (status) {
                                    lessonQuestionStatusSetLessonsTopicsSubtopics.add(lessonsIdAndQuestionId)
                                }
                            }






                        // All three adapters get the tree, all three question lists and
                        // sylStrucType. Each gets its own copy of the tree, because toMutableList
                        // always builds a new list.
                        binding.qBankRvLessonsWise.adapter = lessonsAdapterTwo
                        binding.qBankRvLessonsWise.isNestedScrollingEnabled = true
                        // The question lists are passed here as they stand when the tree arrives,
                        // which is right after the matching question-bank observer stored its
                        // list.
                        lessonsAdapterTwo.updateData(list.toMutableList(), qlistAdmin, qlistIns, qlistSec, sylStrucType)

                        binding.qBankRvTopicsWise.adapter = lessonsTopicsAdapterTwo
                        binding.qBankRvTopicsWise.isNestedScrollingEnabled = true
                        lessonsTopicsAdapterTwo.updateData(list.toMutableList(), qlistAdmin, qlistIns, qlistSec, sylStrucType)

                        binding.qBankRvSubtopicsWise.adapter = lessonsTopicsSubtopicsAdapterTwo
                        binding.qBankRvSubtopicsWise.isNestedScrollingEnabled = true
                        lessonsTopicsSubtopicsAdapterTwo.updateData(list.toMutableList(), qlistAdmin, qlistIns, qlistSec, sylStrucType)
                    }
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                }
                // On error the lists stay hidden from LOADING and the selection sets are not
                // cleared.
                DataStatus.Status.ERROR -> {

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                }

                else -> {}
            }
        }

        // Only the checked event acts. The uncheck of the partner button is ignored because that
        // button's own listener sets the value.
        binding.rbPINo.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                publishResultInstantly = "N"
            }
        }

        binding.rbPIYes.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                publishResultInstantly = "Y"
            }
        }

        // Changing type reports it to the view model and changes which list is visible. It neither
        // clears any set nor reloads data, so earlier picks in each type come back when the user
        // returns to it.
        binding.lessonRb.setOnCheckedChangeListener { buttonView, isChecked ->

            if(isChecked){

                typeSelected = "L"
                viewModel.setViewType(typeSelected)
                settingRVVisibilityByType()

            }
        }

        binding.topicRb.setOnCheckedChangeListener { buttonView, isChecked ->

            if(isChecked){

                typeSelected = "T"
                viewModel.setViewType(typeSelected)
                settingRVVisibilityByType()

            }
        }

        binding.subtopicRb.setOnCheckedChangeListener { buttonView, isChecked ->

            if(isChecked){

                typeSelected = "S"
                viewModel.setViewType(typeSelected)
                settingRVVisibilityByType()

            }
        }

        // On success the server message is shown as a toast and the screen leaves through the
        // activity's back handling. On error a dialog shows the message and the user stays on step
        // three.
        viewModel.createExamManual.observe(viewLifecycleOwner){
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()

                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    // it.data!! throws if SUCCESS arrives without a body.
                    Utils.showToast(requireActivity(), it.data!!.message)

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    (requireActivity() as TeacherDashboardActivity).onBackPressed()

                }
                DataStatus.Status.ERROR -> {

                    ModuleAlertDialog.showJustOkDialog(requireActivity(), "Alert!", it.message.toString()) {}
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                }

                else -> {}
            }
        }
        viewModel.sylStrucList.observe(viewLifecycleOwner){
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()

                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")


                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()


                    // Any of the three structure lists may be null, and a null list adds nothing
                    // below.
                    val sectionSylStruc = it.data!!.sectionSyllabusStructure
                    val insSylStruc = it.data!!.instituteSyllabusStructure
                    val adminSylStruc = it.data!!.adminSyllabusStructure

                    val sylStrucNameList = ArrayList<String>()
                    val sylStrucTypeList = ArrayList<String>()

                    // sylStrucJsonArray, sylStrucNameList and sylStrucTypeList are filled in the
                    // same order, admin, then institute, then section, so one dropdown position
                    // points to the same structure in all three. Example: two admin structures and
                    // one institute structure put the institute entry at position 2 in each.
                    val sylStrucJsonArray = JSONArray()

                    if(adminSylStruc != null){
                        for (i in adminSylStruc){
                            val jsonObject = JSONObject()
                            jsonObject.put("id", i.id)
                            jsonObject.put("name", i.syllabusStructureName)
                            jsonObject.put("type", "A")
                            // Only the first detail entry's subjectMasterId is used; an empty
                            // details list gives the text "null".
                            jsonObject.put("subjectMasterId", i.syllabusStructureDetails.firstOrNull()?.subjectMasterId.toString())
                            sylStrucJsonArray.put(jsonObject)
                            // The suffix shows the source in the dropdown text. The parallel type
                            // list goes to the spinner adapter with the names.
                            sylStrucNameList.add(i.syllabusStructureName+" (Admin)")

                            val sylStrucType = "A"
                            sylStrucTypeList.add(sylStrucType)

                        }
                    }

                    if(insSylStruc != null){
                        for (i in insSylStruc){
                            val jsonObject = JSONObject()
                            jsonObject.put("id", i.id)
                            jsonObject.put("name", i.instituteSyllabusStructureName)
                            jsonObject.put("type", "I")
                            // Only the first mapping's instituteSubjectMasterId is used; an empty
                            // mapping list gives the text "null".
                            jsonObject.put("subjectMasterId", i.instituteSyllabusStructureMasterSubjectMappingDetails.firstOrNull()?.instituteSubjectMasterId.toString())
                            sylStrucJsonArray.put(jsonObject)
                            sylStrucNameList.add(i.instituteSyllabusStructureName+" (Institute)")

                            val sylStrucType = "I"
                            sylStrucTypeList.add(sylStrucType)
                        }
                    }

                    if(sectionSylStruc != null){
                        for (i in sectionSylStruc){
                            val jsonObject = JSONObject()
                            jsonObject.put("id", i.id)
                            jsonObject.put("name", i.sectionSyllabusStructureName)
                            jsonObject.put("type", "B")
                            // Only the first mapping's instituteSubjectMasterId is used; an empty
                            // mapping list gives the text "null".
                            jsonObject.put("subjectMasterId", i.sectionSyllabusStructureMasterSubjectMappingDetails.firstOrNull()?.instituteSubjectMasterId.toString())
                            sylStrucJsonArray.put(jsonObject)
                            sylStrucNameList.add(i.sectionSyllabusStructureName+" (Section)")

                            val sylStrucType = "B"
                            sylStrucTypeList.add(sylStrucType)
                        }
                    }


                    // With no structures at all, the dropdown gets no new adapter or click
                    // listener. sylStrucId then stays empty and step two cannot pass.
                    if(sylStrucJsonArray.length() != 0){

                        binding.syllStrucSpinner.tv.setAdapter(
                                Utils.getArrayAdapterForSpinnerStringListColorCodedSylStruc(
                                        requireActivity(),
                                        sylStrucNameList,
                                        sylStrucTypeList
                                )
                        )
                        // Each new success sets a new listener, and that listener captures the
                        // JSON array built in that same success.
                        binding.syllStrucSpinner.tv.setOnItemClickListener { parent, view, position, id ->

                            val jsonObject = sylStrucJsonArray.getJSONObject(position)

                            // Every field read here was written by one of the three loops above,
                            // so getString finds each key.
                            sylStrucId = jsonObject.getString("id")
                            sylStrucName = jsonObject.getString("name")
                            sylStrucType = jsonObject.getString("type")
                            subjectMasterId = jsonObject.getString("subjectMasterId")
                            // Clearing these before the calls means the question-bank requests
                            // always go out with empty lesson, topic and subtopic ids.
                            lessonId = ""
                            lessonName = ""
                            topicId = ""
                            topicName = ""
                            subTopicId = ""
                            subTopicName = ""

                            // Any type other than "A" or "I" goes to the section call, which
                            // matches the "B" written by the section loop.
                            if (sylStrucType == "A") {
                                viewModel.getQuestionBankList(requireActivity(), "", "", sylStrucId, lessonId, topicId, subTopicId, subjectMasterId)
                            } else if (sylStrucType == "I") {
                                viewModel.getQuestionBankListInstitute(requireActivity(), "", "", sylStrucId, lessonId, topicId, subTopicId, subjectMasterId)

                            } else {
                                viewModel.getQuestionBankListSection(requireActivity(), "", "", sylStrucId, lessonId, topicId, subTopicId, subjectMasterId)

                            }



                        }
                    }


                }
                DataStatus.Status.ERROR -> {


                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                }

                else -> {}
            }

        }

        // validateFirstForm runs on every press. The postfix increment compares the old value, so
        // step two shows only when the counter was 0, but the counter still rises on each valid
        // press.
        binding.nextButton.setOnClickListener {
            if (validateFirstForm()) {
                if (currentStep++ == 0) {
                    binding.step1LL.visibility = View.GONE
                    binding.step2LL.visibility = View.VISIBLE
                    binding.step3LL.visibility = View.GONE
                    binding.progressOne.progress = 100
                    binding.step2IV.setBackgroundResource(R.drawable.circular_primary_background)
                }
            }
        }

        binding.prevButton2.setOnClickListener {
            // The decrement has no condition. After one next and one prev the counter is back at 0
            // while step one shows.
            currentStep--
                binding.step1LL.visibility = View.VISIBLE
                binding.step2LL.visibility = View.GONE
                binding.step3LL.visibility = View.GONE
                binding.progressOne.progress = 0
                binding.step2IV.setBackgroundResource(R.drawable.circular_dark_grey_background)

        }
        // Counts the picks in the set for the current type by answer type "S", "M" or "D" and by
        // level "E", "M" or "H", then fills the step-three labels. Example: picks (S,E), (S,H) and
        // (D,M) give total "3", single 2 with easy 1 and hard 1, descriptive 1 with medium 1, and
        // multiple 0.
        binding.nextButtonTwo.setOnClickListener {
            if (validateSecondForm()) {

                var total = "0"
                var singleCount = 0
                var multipleCount = 0
                var descCount = 0
                var singleEasyCount = 0
                var singleMediumCount = 0
                var singleHardCount = 0
                var multipleEasyCount = 0
                var multipleMediumCount = 0
                var multipleHardCount = 0
                var descEasyCount = 0
                var descMediumCount = 0
                var descHardCount = 0

                // An entry whose type is not S, M or D counts only in total. A known type with an
                // unknown level counts for its type but for no level.
                if(typeSelected == "L"){
                    total = lessonQuestionStatusSetLessons.size.toString()
                    val list = lessonQuestionStatusSetLessons.toList()
                    for (exam in list) {
                        if (exam.qType == "S") {
                            singleCount++
                            if (exam.qLevel == "E") {
                                singleEasyCount++
                            } else if (exam.qLevel == "M") {
                                singleMediumCount++
                            } else if (exam.qLevel == "H") {
                                singleHardCount++
                            }
                        } else if (exam.qType == "M") {
                            multipleCount++
                            if (exam.qLevel == "E") {
                                multipleEasyCount++
                            } else if (exam.qLevel == "M") {
                                multipleMediumCount++
                            } else if (exam.qLevel == "H") {
                                multipleHardCount++
                            }
                        } else if (exam.qType == "D") {
                            descCount++
                            if (exam.qLevel == "E") {
                                descEasyCount++
                            } else if (exam.qLevel == "M") {
                                descMediumCount++
                            } else if (exam.qLevel == "H") {
                                descHardCount++
                            }
                        }
                    }

                }
                else if(typeSelected == "T"){
                    total = lessonQuestionStatusSetLessonsTopics.size.toString()
                    val list = lessonQuestionStatusSetLessonsTopics.toList()
                    for (exam in list) {
                        if (exam.qType == "S") {
                            singleCount++
                            if (exam.qLevel == "E") {
                                singleEasyCount++
                            } else if (exam.qLevel == "M") {
                                singleMediumCount++
                            } else if (exam.qLevel == "H") {
                                singleHardCount++
                            }
                        } else if (exam.qType == "M") {
                            multipleCount++
                            if (exam.qLevel == "E") {
                                multipleEasyCount++
                            } else if (exam.qLevel == "M") {
                                multipleMediumCount++
                            } else if (exam.qLevel == "H") {
                                multipleHardCount++
                            }
                        } else if (exam.qType == "D") {
                            descCount++
                            if (exam.qLevel == "E") {
                                descEasyCount++
                            } else if (exam.qLevel == "M") {
                                descMediumCount++
                            } else if (exam.qLevel == "H") {
                                descHardCount++
                            }
                        }
                    }
                }
                else if(typeSelected == "S"){
                    total = lessonQuestionStatusSetLessonsTopicsSubtopics.size.toString()

                    val list = lessonQuestionStatusSetLessonsTopicsSubtopics.toList()
                    for (exam in list) {
                        if (exam.qType == "S") {
                            singleCount++
                            if (exam.qLevel == "E") {
                                singleEasyCount++
                            } else if (exam.qLevel == "M") {
                                singleMediumCount++
                            } else if (exam.qLevel == "H") {
                                singleHardCount++
                            }
                        } else if (exam.qType == "M") {
                            multipleCount++
                            if (exam.qLevel == "E") {
                                multipleEasyCount++
                            } else if (exam.qLevel == "M") {
                                multipleMediumCount++
                            } else if (exam.qLevel == "H") {
                                multipleHardCount++
                            }
                        } else if (exam.qType == "D") {
                            descCount++
                            if (exam.qLevel == "E") {
                                descEasyCount++
                            } else if (exam.qLevel == "M") {
                                descMediumCount++
                            } else if (exam.qLevel == "H") {
                                descHardCount++
                            }
                        }
                    }

                }

                // total stays "0" only when typeSelected is none of L, T or S, because each branch
                // replaces it with the set size.
                binding.totalQuestionsNoTv.text = "Total number of questions ($total)"

                binding.singleTv.text = "Single answer ($singleCount)"
                binding.multipleTv.text = "Multiple answers ($multipleCount)"
                binding.descTv.text = "Descriptive answer ($descCount)"

                binding.sEasyTv.text = "Easy ($singleEasyCount)"
                binding.sMediumTv.text = "Medium ($singleMediumCount)"
                binding.sHardTv.text = "Hard ($singleHardCount)"

                binding.multipleEasyTv.text = "Easy ($multipleEasyCount)"
                binding.multipleMediumTv.text = "Medium ($multipleMediumCount)"
                binding.multipleHardTv.text = "Hard ($multipleHardCount)"

                binding.descEasyTv.text = "Easy ($descEasyCount)"
                binding.descMediumTv.text = "Medium ($descMediumCount)"
                binding.descHardTv.text = "Hard ($descHardCount)"

                // Goes to step three only when the counter reaches exactly 2, which is the value
                // after one valid press of the first next button from 0.
                currentStep++
                if (currentStep == 2) {
                    binding.step1LL.visibility = View.GONE
                    binding.step2LL.visibility = View.GONE
                    binding.step3LL.visibility = View.VISIBLE
                    binding.progressTwo.progress = 100
                    binding.step3IV.setBackgroundResource(R.drawable.circular_primary_background)
                }
            }

        }
        // Lowers the counter to 1 and shows step two. Only the second progress bar and the
        // step-three icon are reset, and the step-two state is left as it was.
        binding.prevButton3.setOnClickListener {
            currentStep--
                binding.step1LL.visibility = View.GONE
                binding.step2LL.visibility = View.VISIBLE
                binding.step3LL.visibility = View.GONE
                binding.progressTwo.progress = 0
                binding.step3IV.setBackgroundResource(R.drawable.circular_dark_grey_background)

        }

        // Collects the question ids of checked entries from the set for the current type, in
        // insertion order. lessonIdAll is overwritten on each match, so picks (L1,q1) then (L2,q2)
        // send lessonsId "L2" and questions [q1,q2]. An empty set sends "" and an empty list, and
        // no validation runs here.
        binding.generateBtn.setOnClickListener {
            var lessonIdAll = ""
            var questionIdAll = ArrayList<String>()

            if(typeSelected == "L"){
                for (i in lessonQuestionStatusSetLessons){
                    if(i.status){
                        lessonIdAll = i.lessonId
                        questionIdAll.add(i.questionId)
                    }
                }
            }
            else if(typeSelected == "T"){
                for (i in lessonQuestionStatusSetLessonsTopics){
                    if(i.status){
                        lessonIdAll = i.lessonId
                        questionIdAll.add(i.questionId)
                    }
                }
            }
            else if(typeSelected == "S"){
                for (i in lessonQuestionStatusSetLessonsTopicsSubtopics){
                    if(i.status){
                        lessonIdAll = i.lessonId
                        questionIdAll.add(i.questionId)
                    }
                }
            }

            val examName = binding.examEt.text.toString()
            // The user id and the teacher profile both come from SessionManager, not from anything
            // on this screen.
            val selectedUserId = SessionManager.getUserId(requireActivity()).toString()
            val description = binding.descEt.text.toString()
            val syllabusStructureId = sylStrucId
            // The grade id sent in the selectedSubject slot comes from the teacher's selected
            // profile in the session, not from the dropdown.
            val selectedSubject = SessionManager.getSelectedProfileTeacher(requireActivity()).instituteGradeMasterDetails.id
            // This local shadows the field and has the same value; the request below reads it by
            // position.
            val subjectMasterId = subjectMasterId
            val lessonsId = lessonIdAll
            val questionsId = questionIdAll
            val publish_result_instantly = publishResultInstantly
            val syllabusStructureType = sylStrucType
            val dueDate = "0000-00-00 "

            // Arguments are positional, so their order must match the
            // RequestCreateExamTeacherManual constructor, with the two empty strings right after
            // lessonsId. The result comes back through the createExamManual observer.
            val request = RequestCreateExamTeacherManual(examName, selectedUserId, description, syllabusStructureId, selectedSubject, subjectMasterId, lessonsId, "", "", questionsId, publish_result_instantly, dueDate, syllabusStructureType)
            viewModel.teacherCreateManualExam(request)

        }

        // Each question-bank observer stores its list and then asks for the tree with its own type
        // letter and the current sylStrucId and subjectMasterId. The tree's arrival then reaches
        // the allLessonTopicSubtopic observer above.
        viewModel.qBankList.observe(viewLifecycleOwner){
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()

                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("dsfdata statusadmin", "success")
                    // Replaces the list object. The tree observer's updateData calls pass the new
                    // list once the tree request returns.
                    qlistAdmin = it.data!!.data.toMutableList()

                    viewModel.commonSyllabusStructureWiseLessonTopicSubtopic("N", "A", sylStrucId, subjectMasterId, "", "", "")

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()


                }
                DataStatus.Status.ERROR -> {

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                }

                else -> {}
            }

        }
        viewModel.qBankListInstitute.observe(viewLifecycleOwner){
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()

                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data statusadmin", "success")
                    // Same flow as the admin observer, with type letter "I" for the tree request.
                    qlistIns = it.data!!.data.toMutableList()

                    viewModel.commonSyllabusStructureWiseLessonTopicSubtopic("N", "I", sylStrucId, subjectMasterId, "", "", "")

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                }
                DataStatus.Status.ERROR -> {

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                }

                else -> {}
            }

        }
        viewModel.qBankListSection.observe(viewLifecycleOwner){
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()

                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data statusadmin", "success")
                    // Same flow again, with type letter "B" to match the section structures.
                    qlistSec = it.data!!.data.toMutableList()

                    viewModel.commonSyllabusStructureWiseLessonTopicSubtopic("N", "B", sylStrucId, subjectMasterId, "", "", "")

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
                DataStatus.Status.ERROR -> {

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                else -> {}
            }

        }
    }
    /**
     * Each list holds the latest question-bank response for its source. After a switch to another
     * source, the other two still hold older data: validateSecondForm reads only the one matching
     * sylStrucType, while the tree observer passes all three to the adapters.
     */
    private var qlistIns = mutableListOf<ResponseQuestionBankInstituteItem>()
    private var qlistAdmin = mutableListOf<ResponseQuestionBankItem>()
    private var qlistSec = mutableListOf<ResponseQuestionBankSectionItem>()



    /**
     * Drops the binding so the destroyed view is not held, and resets currentStep so a new view
     * starts counting from step one. The selection sets, question lists and selected structure are
     * fields, so they outlast the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        currentStep = 0
    }

}
