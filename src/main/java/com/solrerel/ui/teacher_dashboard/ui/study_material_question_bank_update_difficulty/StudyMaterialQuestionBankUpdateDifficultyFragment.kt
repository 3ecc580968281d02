/*
 * Lets a teacher pick a syllabus structure, loads that structure's question bank from one of three
 * sources chosen by its type (admin, institute or section), lists the questions and sends each
 * listed question's id and level back in one update request. onViewCreated sets hints and
 * registers click listeners and LiveData observers, then asks the view model for the structure
 * list. Picking a structure triggers the matching list fetch. Each list observer refills the
 * shared questionsList, installs a fresh QuestionsAdapter and rebuilds the cascading lesson, topic
 * and subtopic filters. The update button reads back whatever list the adapter currently holds.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.GeneralViewQuestionsListDataClass
import com.solrerel.databinding.FragmentStudyMaterialQuestionBankTeacherUpdateDifficultyBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes.Lessons
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty.adapter_classes.QuestionsAdapter
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty.data_classes.QuestionLevelRequestUpdateQLevelTextBook
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty.data_classes.RequestUpdateQLevelTextBook
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.ModuleForm
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONObject

/**
 * Hilt entry point, so the view model obtained with viewModels() below can be built with its
 * dependencies supplied by Hilt; the view model is scoped to this fragment.
 */
@AndroidEntryPoint
class StudyMaterialQuestionBankUpdateDifficultyFragment : Hilt_StudyMaterialQuestionBankUpdateDifficultyFragment() {

    /**
     * Set only between onCreateView and onDestroyView; observers use viewLifecycleOwner, so they
     * stop before it is nulled.
     */
    private var _binding: FragmentStudyMaterialQuestionBankTeacherUpdateDifficultyBinding? = null
    /**
     * Throws a NullPointerException if read while _binding is null, for example from code that
     * runs after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Blank until the first pick in the structure spinner; the update button refuses to send while
     * it is still blank.
     */
    private var sylStrucId: String = ""
    private var sylStrucName: String = ""
    /**
     * One of "A", "I" or "B", copied from the picked spinner entry; it selects which fetch runs
     * and is sent in the update request.
     */
    private var sylStrucType: String = ""
    /**
     * Taken from the first subject mapping of the picked structure; it holds the text "null" when
     * that structure had no mapping.
     */
    private var subjectMasterId: String = ""

    /**
     * Lesson, topic and subtopic fields are cleared whenever a new structure is picked; the
     * spinner handlers filter with their own local ids.
     */
    private var lessonId: String = ""
    private var lessonName: String = ""

    private var topicId: String = ""
    private var topicName: String = ""

    private var subTopicId: String = ""
    private var subTopicName: String = ""

    /**
     * Filter mode set by the radio buttons: "A" for all, "L" for lesson, "T" for topic and "S" for
     * subtopic.
     */
    private var viewType: String = "A"

    private var allContent = ArrayList<Lessons>()

    private val viewModel: StudyMaterialQuestionBankUpdateDifficultyViewModel by viewModels()

    /**
     * Full, unfiltered result of the last successful fetch. Every list observer clears and refills
     * it, every filter selects from it, and the all radio button restores a copy of it.
     */
    var questionsList = mutableListOf<GeneralViewQuestionsListDataClass>()

    /**
     * Inflates the layout binding and keeps it in _binding until onDestroyView clears it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        _binding = FragmentStudyMaterialQuestionBankTeacherUpdateDifficultyBinding.inflate(inflater,container,false)
        return binding.root
    }

    /**
     * Views and observers are set up before the structure list is requested, so the sylStrucList
     * observer is attached when the result comes back.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        settingViews()
        settingListeners()
        // Without a network connection nothing is requested, so the structure spinner stays empty
        // and no question list can be loaded.
        if(Utils.isNetworkAvailable(requireContext())){
            viewModel.getSyllabusStructureList(requireActivity())
        }

        ModuleFile.getAvailableSpaceInInternalStorage(requireActivity())

    }

    /**
     * Wires the update button, the four filter radio buttons and five observers: the update
     * response, the admin, institute and section question banks, and the structure list.
     */
    private fun settingListeners() {

        binding.updateQLevel.setOnClickListener(View.OnClickListener {
            // Resets any earlier error background first, so the red field shows only while no
            // structure is picked.
            ModuleForm.setFormFieldsDefaultBackground(requireActivity(), listOf(binding.sylStrucSpinner.tv))

            if (sylStrucId.isBlank()) {
                binding.sylStrucSpinner.tv.background = ModuleForm.getFormFieldErrorBackground(requireActivity())
                Utils.showToast(
                    requireActivity(),
                    ContextCompat.getString(
                        requireActivity(),
                        R.string.select_competitive_exam_name
                    )
                )
            } else {

                // Sends what the adapter holds right now, so with a lesson, topic or subtopic
                // filter applied only those questions are sent. A null adapter, set after an empty
                // or failed load, counts as an empty list.
                val currentlyLoadedQuestionList = (binding.questionsRv.adapter as? QuestionsAdapter)?.getDataList().orEmpty()
                if(currentlyLoadedQuestionList.size == 0){
                    Utils.showToast(requireActivity(),ContextCompat.getString(requireActivity(), R.string.no_questions_available))
                }else{
                    var newQuestionLevelRequestUpdateQLevelTextBookList = ArrayList<QuestionLevelRequestUpdateQLevelTextBook>()
                    // One request item per shown question, carrying only its id and current level
                    // in adapter order; three shown questions give a three-item list.
                    for(i in 0..currentlyLoadedQuestionList.size - 1){
                        newQuestionLevelRequestUpdateQLevelTextBookList.add(QuestionLevelRequestUpdateQLevelTextBook(
                            currentlyLoadedQuestionList[i].id,
                            currentlyLoadedQuestionList[i].level
                        ))
                    }
                    // The first argument is the fixed text "N"; the second is the picked
                    // structure's type ("A", "I" or "B").
                    var requestUpdateQLevelTextBook = RequestUpdateQLevelTextBook(
                        "N",
                        sylStrucType,newQuestionLevelRequestUpdateQLevelTextBookList
                    )
                    Utils.log("afsdsss",":"+currentlyLoadedQuestionList)

                    // The outcome arrives through the updateQLevelResponse observer below, which
                    // shows the server message as a toast.
                    viewModel.teacherUpdateQuestionBank(requireActivity(),requestUpdateQLevelTextBook)
                }
            }
        })

        // The four radio buttons are kept mutually exclusive by hand. Checking one unchecks the
        // other three, which calls their listeners with b false, and those calls do nothing.
        binding.allRb.setOnCheckedChangeListener { button, b ->
            if(b){
                viewType = "A"
                (binding.questionsRv.adapter as? QuestionsAdapter)?.updateDataNew(questionsList.toMutableList())
                // All mode hides all three filter rows; lesson mode shows one row, topic mode two
                // and subtopic mode three.
                binding.lessonLL.visibility= View.GONE
                binding.topicLL.visibility= View.GONE
                binding.subTopicLL.visibility= View.GONE
                binding.lessonRb.isChecked = false
                binding.topicRb.isChecked = false
                binding.subTopicRb.isChecked = false
            }
        }

        // Only the rows change here; the shown list changes once a lesson is picked from the
        // lesson spinner.
        binding.lessonRb.setOnCheckedChangeListener { button, b ->
            if(b){
                viewType = "L"
                binding.lessonLL.visibility= View.VISIBLE
                binding.topicLL.visibility= View.GONE
                binding.subTopicLL.visibility= View.GONE
                binding.allRb.isChecked = false
                binding.topicRb.isChecked = false
                binding.subTopicRb.isChecked = false
            }
        }

        binding.topicRb.setOnCheckedChangeListener { button, b ->
            if(b){
                viewType = "T"
                binding.lessonLL.visibility= View.VISIBLE
                binding.topicLL.visibility= View.VISIBLE
                binding.subTopicLL.visibility= View.GONE
                binding.allRb.isChecked = false
                binding.lessonRb.isChecked = false
                binding.subTopicRb.isChecked = false
            }
        }

        binding.subTopicRb.setOnCheckedChangeListener { button, b ->
            if(b){
                viewType = "S"
                binding.lessonLL.visibility= View.VISIBLE
                binding.topicLL.visibility= View.VISIBLE
                binding.subTopicLL.visibility= View.VISIBLE
                binding.allRb.isChecked = false
                binding.lessonRb.isChecked = false
                binding.topicRb.isChecked = false
            }
        }


        // LOADING shows the activity's overlay and both outcomes hide it. Each cast assumes the
        // host is TeacherDashboardActivity and throws a ClassCastException otherwise.
        viewModel.updateQLevelResponse.observe(viewLifecycleOwner, Observer {
            when(it.status){

                DataStatus.Status.LOADING -> {
                    Utils.log("data status","loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    // On SUCCESS, data is asserted non-null, so a success without a body throws.
                    Utils.showToast(requireActivity(),it.data!!.message.toString())

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }

        })

        // Admin source. Each item becomes a GeneralViewQuestionsListDataClass in which null text
        // fields become empty strings, so the filters can compare ids as plain text.
        viewModel.qBankList.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status","loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    // Cleared first, so the new structure's questions replace the previous ones
                    // instead of being appended to them.
                    questionsList.clear()
                    for (i in it.data!!.data.indices){
                        val id = it.data!!.data[i].id.toString()
                        val question = it.data!!.data[i].question ?: ""
                        val qType = it.data!!.data[i].q_type ?: ""
                        val qLevel = it.data!!.data[i].q_level ?: ""
                        val optionA = it.data!!.data[i].option_a ?: ""
                        val optionB = it.data!!.data[i].option_b ?: ""
                        val optionC = it.data!!.data[i].option_c ?: ""
                        val optionD = it.data!!.data[i].option_d ?: ""
                        val sol = it.data!!.data[i].sol ?: ""
                        val ans = it.data!!.data[i].ans ?: ""
                        // A question without lesson details gets lessonId "". It forms its own
                        // blank-named entry in the lesson spinner, because only blank topic and
                        // subtopic ids are skipped there.
                        val lessonId = if(it.data!!.data[i].lessonMasterDetails != null) it.data!!.data[i].lessonMasterDetails.id.toString() else ""
                        val lessonName = if(it.data!!.data[i].lessonMasterDetails != null) it.data!!.data[i].lessonMasterDetails.lessonName.toString() else ""
                        val topicId = if(it.data!!.data[i].topicMasterDetails != null) it.data!!.data[i].topicMasterDetails.id.toString() else ""
                        val topicName = if(it.data!!.data[i].topicMasterDetails != null) it.data!!.data[i].topicMasterDetails.topicName.toString() else ""
                        val subTopicId = if(it.data!!.data[i].subTopicMasterDetails != null) it.data!!.data[i].subTopicMasterDetails.id.toString() else ""
                        val subTopicName = if(it.data!!.data[i].subTopicMasterDetails != null) it.data!!.data[i].subTopicMasterDetails.subTopicName.toString() else ""
                        var questionsDC = GeneralViewQuestionsListDataClass(
                            id,
                            question,
                            qType,
                            qLevel,
                            optionA,optionB,optionC,optionD,sol,
                            ans, lessonId,
                            lessonName,topicId,topicName,subTopicId,subTopicName
                        )
                        questionsList.add(questionsDC)
                    }
                    // Empty result: the list is hidden and the adapter is dropped, so the update
                    // button then reports that no questions are available.
                    if(questionsList.size == 0){
                        binding.noDataCL.cL.visibility =View.VISIBLE
                        binding.questionsRv.visibility = View.GONE
                        binding.questionsRv.adapter = null
                    }else{
                        binding.noDataCL.cL.visibility =View.GONE
                        binding.questionsRv.visibility = View.VISIBLE
                        // A new adapter is created for each load. The filter helper casts
                        // questionsRv.adapter and captures it, so the adapter must be attached
                        // first.
                        val adapter = QuestionsAdapter(requireActivity())
                        binding.questionsRv.adapter = adapter
                        adapter.updateDataNew(questionsList)

                        // Must follow the adapter assignment, because the helper's cast of
                        // questionsRv.adapter throws on null.
                        populateLessonTopicSubtopicSpinnersAndTheirFunctionality()
                    }

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                // On failure the list and the adapter are discarded, so the update button sees no
                // questions.
                DataStatus.Status.ERROR -> {
                    binding.noDataCL.cL.visibility =View.VISIBLE
                    binding.questionsRv.visibility = View.GONE
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    questionsList.clear()
                    binding.questionsRv.adapter = null
                }
            }
        })

        // Institute source: the same mapping as the admin observer, reading the institute-prefixed
        // detail objects and name fields.
        viewModel.qBankListInstitute.observe(viewLifecycleOwner, Observer {
            Utils.log("responseaaa:",":"+it)
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status","loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data statusadmin","success")
                    questionsList.clear()
                    // For an empty data list the range 0..-1 is empty, so the loop body never
                    // runs.
                    for(i in 0 .. it.data!!.data.size - 1){
                        var id = it.data!!.data[i].id.toString()
                        var question = it.data!!.data[i].question ?: ""
                        var qType = it.data!!.data[i].q_type ?: ""
                        var qLevel = it.data!!.data[i].q_level ?: ""
                        var optionA = it.data!!.data[i].option_a ?: ""
                        var optionB = it.data!!.data[i].option_b ?: ""
                        var optionC = it.data!!.data[i].option_c ?: ""
                        var optionD = it.data!!.data[i].option_d ?: ""
                        var sol = it.data!!.data[i].sol ?: ""
                        var ans = it.data!!.data[i].ans ?: ""
                        // A missing institute lesson, topic or subtopic detail gives empty id and
                        // name strings, just as in the admin mapping.
                        var lessonId = if(it.data!!.data[i].instituteLessonMasterDetails != null) it.data!!.data[i].instituteLessonMasterDetails.id.toString() else ""
                        var lessonName = if(it.data!!.data[i].instituteLessonMasterDetails != null) it.data!!.data[i].instituteLessonMasterDetails.instituteLessonName.toString() else ""
                        var topicId = if(it.data!!.data[i].instituteTopicMasterDetails != null) it.data!!.data[i].instituteTopicMasterDetails.id.toString() else ""
                        var topicName = if(it.data!!.data[i].instituteTopicMasterDetails != null) it.data!!.data[i].instituteTopicMasterDetails.instituteTopicName.toString() else ""
                        var subTopicId = if(it.data!!.data[i].instituteSubTopicMasterDetails != null) it.data!!.data[i].instituteSubTopicMasterDetails.id.toString() else ""
                        var subTopicName = if(it.data!!.data[i].instituteSubTopicMasterDetails != null) it.data!!.data[i].instituteSubTopicMasterDetails.instituteSubTopicName.toString() else ""

                        var questionsDC = GeneralViewQuestionsListDataClass(
                            id,
                            question,
                            qType,
                            qLevel,
                            optionA,optionB,optionC,optionD,sol,
                            ans, lessonId,
                            lessonName,topicId,topicName,subTopicId,subTopicName
                        )
                        questionsList.add(questionsDC)
                    }
                    if(questionsList.size == 0){
                        binding.noDataCL.cL.visibility =View.VISIBLE
                        binding.questionsRv.visibility = View.GONE
                        binding.questionsRv.adapter = null
                    }else{
                        binding.noDataCL.cL.visibility =View.GONE
                        binding.questionsRv.visibility = View.VISIBLE
                        val adapter = QuestionsAdapter(requireActivity())
                        binding.questionsRv.adapter = adapter
                        adapter.updateDataNew(questionsList)

                        populateLessonTopicSubtopicSpinnersAndTheirFunctionality()
                    }
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                DataStatus.Status.ERROR -> {
                    binding.noDataCL.cL.visibility =View.VISIBLE
                    binding.questionsRv.visibility = View.GONE
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    questionsList.clear()
                    binding.questionsRv.adapter = null
                }
            }
        })

        // Section source: the same mapping with section-prefixed details. Unlike the other two
        // observers, it hides the no-data view on every emission, LOADING included, before
        // checking the status.
        viewModel.qBankListSection.observe(viewLifecycleOwner, Observer {
            binding.noDataCL.cL.visibility = View.GONE
            Utils.log("responseaaa:",":"+it)
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status","loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    binding.questionsRv.visibility = View.VISIBLE
                    questionsList.clear()
                    Utils.log("data statusadmin","success")
                    Utils.log("responseaaa 3:",":"+it)
                    for (i in it.data!!.data.indices){
                        var id = it.data!!.data[i].id.toString()
                        var question = it.data!!.data[i].question ?: ""
                        var qType = it.data!!.data[i].q_type ?: ""
                        var qLevel = it.data!!.data[i].q_level ?: ""
                        var optionA = it.data!!.data[i].option_a ?: ""
                        var optionB = it.data!!.data[i].option_b ?: ""
                        var optionC = it.data!!.data[i].option_c ?: ""
                        var optionD = it.data!!.data[i].option_d ?: ""
                        var sol = it.data!!.data[i].sol ?: ""
                        var ans = it.data!!.data[i].ans ?: ""
                        // A missing section lesson, topic or subtopic detail likewise yields empty
                        // strings.
                        var lessonId = if(it.data!!.data[i].sectionLessonMasterDetails != null) it.data!!.data[i].sectionLessonMasterDetails.id.toString() else ""
                        var lessonName = if(it.data!!.data[i].sectionLessonMasterDetails != null) it.data!!.data[i].sectionLessonMasterDetails.sectionLessonName.toString() else ""
                        var topicId = if(it.data!!.data[i].sectionTopicMasterDetails != null) it.data!!.data[i].sectionTopicMasterDetails.id.toString() else ""
                        var topicName = if(it.data!!.data[i].sectionTopicMasterDetails != null) it.data!!.data[i].sectionTopicMasterDetails.sectionTopicName.toString() else ""
                        var subTopicId = if(it.data!!.data[i].sectionSubTopicMasterDetails != null) it.data!!.data[i].sectionSubTopicMasterDetails.id.toString() else ""
                        var subTopicName = if(it.data!!.data[i].sectionSubTopicMasterDetails != null) it.data!!.data[i].sectionSubTopicMasterDetails.sectionSubTopicName.toString() else ""

                        var questionsDC = GeneralViewQuestionsListDataClass(
                            id,
                            question,
                            qType,
                            qLevel,
                            optionA,optionB,optionC,optionD,sol,
                            ans, lessonId,
                            lessonName,topicId,topicName,subTopicId,subTopicName
                        )
                        questionsList.add(questionsDC)
                    }
                    if(questionsList.size == 0){
                        binding.noDataCL.cL.visibility =View.VISIBLE
                        binding.questionsRv.visibility = View.GONE
                        binding.questionsRv.adapter = null
                    }else{
                        binding.noDataCL.cL.visibility =View.GONE
                        binding.questionsRv.visibility = View.VISIBLE
                        val adapter = QuestionsAdapter(requireActivity())
                        binding.questionsRv.adapter = adapter
                        adapter.updateDataNew(questionsList)

                        populateLessonTopicSubtopicSpinnersAndTheirFunctionality()
                    }
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                DataStatus.Status.ERROR -> {
                    binding.noDataCL.cL.visibility =View.VISIBLE
                    binding.questionsRv.visibility = View.GONE
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    questionsList.clear()
                    binding.questionsRv.adapter = null
                }
            }
        })

        // Builds the structure spinner from the three groups in the response and installs the
        // handler that starts the question fetch.
        viewModel.sylStrucList.observe(viewLifecycleOwner, Observer {
            Utils.log("responseaaa:",":"+it)
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status","loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status","success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    // Each group may be null; a null group adds nothing.
                    val section = it.data!!.sectionSyllabusStructure
                    val inst = it.data!!.instituteSyllabusStructure
                    val admin = it.data!!.adminSyllabusStructure

                    // Three parallel collections are appended in the same order: admin, then
                    // institute, then section. Spinner position n maps to entry n of
                    // sylStrucJsonArray. For example, with two admin entries and one institute
                    // entry, position 2 is the institute entry with type "I".
                    val sylStrucList = ArrayList<String>()
                    val sylStrucTypes = ArrayList<String>()
                    var sylStrucJsonArray = JSONArray()

                    if(admin != null){
                        for(i in admin){
                            var jsonObject = JSONObject()
                            jsonObject.put("id",i.id)
                            jsonObject.put("name",i.syllabusStructureName)
                            jsonObject.put("type","A")
                            // Only the first subject mapping is used. An empty
                            // syllabusStructureDetails list gives the text "null".
                            jsonObject.put("subjectMasterId",i.syllabusStructureDetails.firstOrNull()?.subjectMasterId.toString())
                            sylStrucJsonArray.put(jsonObject)

                            sylStrucList.add(i.syllabusStructureName+" (Admin)")
                            // Parallel to sylStrucList; the adapter helper receives both lists,
                            // one type per display label.
                            sylStrucTypes.add("A")
                        }
                    }
                    if(inst != null){
                        for(i in inst){
                            var jsonObject = JSONObject()
                            jsonObject.put("id",i.id)
                            jsonObject.put("name",i.instituteSyllabusStructureName)
                            jsonObject.put("type","I")
                            // Only the first mapping is used. An empty mapping list gives "null".
                            jsonObject.put("subjectMasterId",i.instituteSyllabusStructureMasterSubjectMappingDetails.firstOrNull()?.instituteSubjectMasterId.toString())
                            sylStrucJsonArray.put(jsonObject)

                            sylStrucList.add(i.instituteSyllabusStructureName+" (Institute)")
                            sylStrucTypes.add("I")
                        }
                    }
                    if(section != null){
                        for(i in section){
                            var jsonObject = JSONObject()
                            jsonObject.put("id",i.id)
                            jsonObject.put("name",i.sectionSyllabusStructureName)
                            jsonObject.put("type","B")
                            // Only the first mapping is used. An empty mapping list gives "null".
                            jsonObject.put("subjectMasterId",i.sectionSyllabusStructureMasterSubjectMappingDetails.firstOrNull()?.instituteSubjectMasterId.toString())
                            sylStrucJsonArray.put(jsonObject)

                            sylStrucList.add(i.sectionSyllabusStructureName+" (Section)")
                            sylStrucTypes.add("B")
                        }
                    }
                    // If every group is null or empty, no adapter or click handler is set, and the
                    // spinner stays blank.
                    if(sylStrucJsonArray.length() != 0){
                        binding.sylStrucSpinner.tv.setAdapter(Utils.getArrayAdapterForSpinnerStringListColorCodedSylStruc(requireActivity(),sylStrucList,sylStrucTypes))
                        binding.sylStrucSpinner.tv.setOnItemClickListener { _, _, position, _ ->

                            val selectedOption = sylStrucJsonArray.getJSONObject(position)
                            // getString returns the stored values as text, so the id reaches the
                            // view model as a String whatever type it had in the response.
                            sylStrucId = selectedOption.getString("id")
                            sylStrucName = selectedOption.getString("name")
                            sylStrucType = selectedOption.getString("type")
                            subjectMasterId = selectedOption.getString("subjectMasterId")

                            // Clears the earlier lesson, topic and subtopic choices and detaches
                            // their adapters, so no choice from the previous structure stays
                            // visible. The list observer installs a new lesson adapter once
                            // questions arrive.
                            lessonId = ""
                            lessonName=""
                            binding.lessonSpinner.tv.setAdapter(null)
                            binding.lessonSpinner.tv.setText("")

                            topicId= ""
                            topicName=""
                            binding.topicSpinner.tv.setAdapter(null)
                            binding.topicSpinner.tv.setText("")

                            subTopicId= ""
                            subTopicName= ""
                            binding.subTopicSpinner.tv.setAdapter(null)
                            binding.subTopicSpinner.tv.setText("")


                            // Type "A" uses the admin fetch and "I" the institute fetch; "B" and
                            // any other value fall through to the section fetch. Only the
                            // structure id and subjectMasterId vary; the other arguments are empty
                            // strings.
                            if(sylStrucType == "A"){
                                viewModel.getQuestionBankList(requireActivity(),"","",sylStrucId,"","","",subjectMasterId)
                            }else if(sylStrucType == "I"){
                                viewModel.getQuestionBankListInstitute(requireActivity(),"","",sylStrucId,"","","",subjectMasterId)
                            }else{
                                viewModel.getQuestionBankListSection(requireActivity(),"","",sylStrucId,"","","",subjectMasterId)
                            }

                        }
                    }

                }

                // A failed structure load shows the no-data view; the structure spinner keeps
                // whatever adapter it had before.
                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    binding.noDataCL.cL.visibility = View.VISIBLE
                }
            }
        })

    }

    /**
     * Builds the lesson spinner from questionsList and chains the topic and subtopic spinners,
     * each pick filtering the shown list and rebuilding the next level. A LinkedHashMap keeps ids
     * in first-seen order with the first name seen, so ids and names line up by position. For
     * example, lessonIds 7, 3, 7 give two entries, and position 1 selects lesson 3.
     */
    private fun populateLessonTopicSubtopicSpinnersAndTheirFunctionality() {

        // Throws if the adapter is null or of another type; both callers run this only after
        // attaching a new QuestionsAdapter.
        val adapter = binding.questionsRv.adapter as QuestionsAdapter

        val lessonMap = LinkedHashMap<String, String>()

        for (item in questionsList) {
            // The first name seen for an id wins; later questions with the same id do not
            // overwrite it.
            if (!lessonMap.containsKey(item.lessonId)) {
                lessonMap[item.lessonId] = item.lessonName
            }
        }

        // Both lists iterate the same map, so index i of lessonIds and index i of lessonNames
        // describe the same lesson.
        val lessonIds = ArrayList<String>(lessonMap.size)
        for (entry in lessonMap) {
            lessonIds.add(entry.key)
        }
        val lessonNames = ArrayList<String>(lessonMap.size)
        for (entry in lessonMap) {
            lessonNames.add(entry.value)
        }

        binding.lessonSpinner.tv.setAdapter(
            Utils.getArrayAdapterForSpinnerStringList(requireActivity(), lessonNames)
        )

        // The click handler is replaced on every load, so it always reads the current lessonIds
        // and adapter.
        binding.lessonSpinner.tv.setOnItemClickListener { _, _, position, _ ->
            val selectedLessonId = lessonIds[position]

            // Selects from the full list; passing a copy leaves questionsList itself unchanged.
            val lessonQuestions = questionsList.filter { it.lessonId == selectedLessonId }
            adapter.updateDataNew(lessonQuestions.toMutableList())

            val topicMap = LinkedHashMap<String, String>()

            for (item in lessonQuestions) {
                // Questions without a topic add no entry; if none of the lesson's questions has a
                // topic, the topic spinner gets an empty list.
                if (!topicMap.containsKey(item.topicId) && item.topicId != "") {
                    topicMap[item.topicId] = item.topicName
                }
            }

            val topicIds = ArrayList<String>(topicMap.size)
            for (entry in topicMap) {
                topicIds.add(entry.key)
            }
            val topicNames = ArrayList<String>(topicMap.size)
            for (entry in topicMap) {
                topicNames.add(entry.value)
            }

            binding.topicSpinner.tv.setAdapter(
                Utils.getArrayAdapterForSpinnerStringList(requireActivity(), topicNames)
            )

            // Set again on each lesson pick, so topicIds always belong to the most recent lesson
            // choice.
            binding.topicSpinner.tv.setOnItemClickListener { _, _, position2, _ ->
                val selectedTopicId = topicIds[position2]

                // Matches the topic id against all of questionsList.
                val topicQuestions = questionsList.filter { it.topicId == selectedTopicId }
                adapter.updateDataNew(topicQuestions.toMutableList())

                val subTopicMap = LinkedHashMap<String, String>()

                for (item in topicQuestions) {
                    // Blank subtopic ids are skipped in the same way as blank topic ids; the model
                    // field names are subtopicId and subtopicName.
                    if (!subTopicMap.containsKey(item.subtopicId) && item.subtopicId != "") {
                        subTopicMap[item.subtopicId] = item.subtopicName
                    }
                }

                val subTopicIds = ArrayList<String>(subTopicMap.size)
                for (entry in subTopicMap) {
                    subTopicIds.add(entry.key)
                }
                val subTopicNames = ArrayList<String>(subTopicMap.size)
                for (entry in subTopicMap) {
                    subTopicNames.add(entry.value)
                }

                binding.subTopicSpinner.tv.setAdapter(
                    Utils.getArrayAdapterForSpinnerStringList(requireActivity(), subTopicNames)
                )

                // Set again on each topic pick, so subTopicIds always belong to the most recent
                // topic choice.
                binding.subTopicSpinner.tv.setOnItemClickListener { _, _, position3, _ ->
                    val selectedSubTopicId = subTopicIds[position3]

                    // Shows only the questions whose subtopic id matches, again selected from the
                    // full list.
                    val subtopicQuestions = questionsList.filter { it.subtopicId == selectedSubTopicId }
                    adapter.updateDataNew(subtopicQuestions.toMutableList())
                }
            }
        }
    }

    /**
     * Sets the placeholder hints on the four dropdowns; it runs before any adapter is attached.
     */
    private fun settingViews() {

        binding.sylStrucSpinner.tv.hint = getString(R.string.select_syllabus_structure)
        binding.lessonSpinner.tv.hint = getString(R.string.select_lesson)
        binding.topicSpinner.tv.hint = getString(R.string.select_topic)
        binding.subTopicSpinner.tv.hint = getString(R.string.select_subtopic)

    }

  /**
   * Releases the binding so the destroyed view hierarchy is not kept; the fragment instance and
   * its fields, including questionsList, remain.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }
}
