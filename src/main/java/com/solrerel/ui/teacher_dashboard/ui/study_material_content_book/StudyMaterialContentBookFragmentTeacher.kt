/*
 * Lets a teacher pick a syllabus structure, lists that structure's lessons, and shows their book
 * content and question banks as pages of HTML in dialogs. Picking a structure starts a chain of
 * view model requests in which each observer's success branch fires the next request: first the
 * lesson, topic and subtopic tree, then the question bank of the matching kind, then the content
 * books, which are flattened into allContent. The structure ids, the three question bank lists and
 * allContent are fragment state. The observers write that state, and the view button, the lesson
 * list callbacks and the two activity scoped view models read it. onViewCreated runs settingViews
 * before settingListeners, so lessonsAdapter exists before the lessons observer can use it.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankInstituteItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankSectionItem
import com.solrerel.databinding.FragmentStudyMaterialContentBookTeacherBinding
import com.solrerel.ui.student_dashboard.ui.note_books.adapter_classes.StudentNoteBookLessonsAdapterTwo
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.adapter_classes.ContentBookAdapter
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.adapter_classes.SyllStrucAdapter
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.adapter_classes.TeacherStudyMaterialContentBookAdapter
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.adapter_classes.TeacherStudyMaterialContentBookAdapterAdmin
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.adapter_classes.TeacherStudyMaterialContentBookAdapterSection
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.Lessons
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.ModuleForm
import com.solrerel.utils.ModuleFormatDataToShow
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
class StudyMaterialContentBookFragmentTeacher : Hilt_StudyMaterialContentBookFragmentTeacher() {
    /**
     * Backing reference for the view binding. It is set in onCreateView and nulled in
     * onDestroyView, so the fragment holds no views after its view is destroyed.
     */
    private var _binding: FragmentStudyMaterialContentBookTeacherBinding? = null
    /**
     * Throws if read outside the span between onCreateView and onDestroyView. Observers are
     * registered with viewLifecycleOwner, so they stop together with the view that this getter
     * exposes.
     */
    internal val binding get() = _binding!!
    /**
     * Scoped to the activity, so the topic and subtopic page opened from the lesson list can read
     * the lists and ids copied into it by the lesson callback.
     */
    val sharedViewModel: StudyMaterialContentBookTeacherViewModelShared by activityViewModels()
    /**
     * Also activity scoped. It carries the structure, lesson and subject ids to the videos page
     * and to the topic and subtopic page.
     */
    val sharedViewModelVideos: StudyMaterialContentBookTeacherViewModelSharedVideos by activityViewModels()

    /**
     * These four are set together when a structure is picked from the row list or the dropdown. An
     * empty id means nothing is picked yet, which the view button checks. sylStrucType is "A", "I"
     * or "B" and decides which question bank and content book requests follow.
     */
    internal var sylStrucId = ""
    internal var sylStrucName = ""
    internal var sylStrucType = ""
    internal var subjectMasterId = ""

    /**
     * Lesson, topic and subtopic selections are reset to empty whenever a new structure is picked.
     * The HTML builders treat an empty id as no selection and show a toast.
     */
    internal var lessonId = ""
    internal var lessonName = ""

    internal var topicId = ""
    internal var topicName = ""

    internal var subTopicId = ""
    internal var subTopicName = ""

    private var viewType = "A" // A: All, L: Lesson, T: Topic, S: Subtopic

    /**
     * Question bank lists for the admin, institute and section kinds. A structure pick requests
     * only the one matching sylStrucType. All three are handed to the "check_q" builder and to the
     * shared view model.
     */
    private var allContentQ = mutableListOf<ResponseQuestionBankItem>()
    private var allContentQIns = mutableListOf<ResponseQuestionBankInstituteItem>()
    private var allContentQSec = mutableListOf<ResponseQuestionBankSectionItem>()

    /**
     * Lessons with nested topics and subtopics, built from the content book response of whichever
     * kind was requested last. The HTML builders and the lesson callbacks walk this tree, and the
     * content book observers replace or clear it.
     */
    private var allContent = mutableListOf<Lessons>()
    private var allContentQuestions = mutableListOf<com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes.Lessons>()


    /**
     * Fragment scoped, unlike the two shared view models. Its LiveData, observed in
     * settingListeners, drives the whole request chain.
     */
    internal val viewModel: StudyMaterialContentBookTeacherViewModel by viewModels()

    private lateinit var lessonsAdapter: StudentNoteBookLessonsAdapterTwo
    private lateinit var teacherStudyMaterialContentBookAdapter: TeacherStudyMaterialContentBookAdapter
    private lateinit var teacherStudyMaterialContentBookAdapterSection: TeacherStudyMaterialContentBookAdapterSection
    private lateinit var teacherStudyMaterialContentBookAdapterAdmin: TeacherStudyMaterialContentBookAdapterAdmin
    private lateinit var contentBookAdapter: ContentBookAdapter
    private lateinit var syllStrucAdapter: SyllStrucAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false to inflate leaves attaching to the fragment manager, which adds the
        // returned root itself.
        _binding = FragmentStudyMaterialContentBookTeacherBinding.inflate(inflater, container, false)
        val root: ScrollView = binding.root

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters and views are set up before the observers are registered, so a lessons response
        // always finds lessonsAdapter initialised.
        settingViews()
        settingListeners()
        Utils.log("45444", ":222")
        // The structure list, which starts every later request, is only fetched when a network is
        // available. Otherwise the dropdown stays empty and no message is shown.
        if (Utils.isNetworkAvailable(requireContext()))
            viewModel.getSyllabusStructureList(requireActivity())
        ModuleFile.getAvailableSpaceInInternalStorage(requireActivity())
    }

    /**
     * Joins the HTML of every subtopic in the chosen scope into one string. Each subtopic is
     * followed by a centred bold running number and a rule. When the scope needs a selection that
     * is missing, it shows a toast and returns an empty string. Example: viewType "L" for a lesson
     * whose topics hold 2 and 1 subtopics gives three blocks numbered 1, 2 and 3.
     */
    private fun getAllHtmlString(viewType: String): String {
        var leftPosition = 1
        var contentData = ""
        // Puts the four selection fields back to their default background before the selection
        // checks below run.
        ModuleForm.setFormFieldsDefaultBackground(
            requireActivity(),
            listOf(
                binding.sylStrucSpinner.tv,
                binding.lessonSpinner.tv,
                binding.topicSpinner.tv,
                binding.subTopicSpinner.tv
            )
        )
        when (viewType) {
            "L" -> {
                if (lessonId == "") {
                    Utils.showToast(
                        requireActivity(),
                        getString(R.string.select_lesson)
                    )
                } else {
                    // Relies on lessonId matching a lesson in allContent. Taking [0] of an empty
                    // filter result throws IndexOutOfBoundsException.
                    allContent.filter { it.id == lessonId }[0].topics.forEach { topic ->
                        topic.subTopics.forEach { subTopic ->
                            contentData += "${subTopic.data}<p style=\"text-align: center;font-weight:bold\">${leftPosition}</p><hr>"
                            leftPosition++
                        }
                    }
                }
            }

            "S" -> {
                if (subTopicId == "") {
                    Utils.showToast(
                        requireActivity(),
                        getString(R.string.select_subtopic)
                    )
                } else {
                    // Besides the subTopicId check above, lessonId and topicId must also match
                    // loaded entries, since each [0] lookup throws on no match. The single block
                    // always gets the number 1.
                    allContent.filter { it.id == lessonId }[0].topics.filter { it.id == topicId }[0].subTopics.filter { it.id == subTopicId }.also {
                        contentData += "${it[0].data}<p style=\"text-align: center;font-weight:bold\">${leftPosition}</p><hr>"
                    }
                }
            }

            "T" -> {
                if (topicId == "") {
                    Utils.showToast(requireActivity(), getString(R.string.select_topic))
                } else {
                    // The same lookup rule applies here: lessonId must match a loaded lesson as
                    // well as topicId, and numbering restarts at 1 for this topic.
                    allContent.filter { it.id == lessonId }[0].topics.filter { it.id == topicId }[0]
                        .subTopics.forEach { subTopic ->
                            contentData += "${subTopic.data}<p style=\"text-align: center;font-weight:bold\">${leftPosition}</p><hr>"
                            leftPosition++
                        }
                }
            }

            "A" -> {
                // Needs no selection. Numbering runs across every lesson, so two lessons of 3
                // subtopics each end with block 6. An empty allContent returns an empty string.
                allContent.forEach { lesson ->
                    lesson.topics.forEach { topic ->
                        topic.subTopics.forEach { subTopic ->
                            contentData += "${subTopic.data}<p style=\"text-align: center;font-weight:bold\">${leftPosition}</p><hr>"
                            leftPosition++
                        }
                    }
                }
            }
        }
        return contentData
    }

    /**
     * Builds one HTML page per item for the horizontal viewer instead of one long string: per
     * topic for "L", per subtopic for "T", one page for "S" and per lesson for "A". Each page
     * starts with a flex header showing the teacher's grade name and the item's name, followed by
     * raw subtopic HTML without numbers. A missing selection shows a toast and returns an empty
     * list, which the view button then also reports with its no content toast.
     */
    private fun getAllHtmlStringListWiseForHorizontalScroll(viewType: String): List<String> {
        val dataList = mutableListOf<String>()
        ModuleForm.setFormFieldsDefaultBackground(
            requireActivity(),
            listOf(
                binding.sylStrucSpinner.tv,
                binding.lessonSpinner.tv,
                binding.topicSpinner.tv,
                binding.subTopicSpinner.tv
            )
        )
        when (viewType) {
            "L" -> {
                if (lessonId == "") {
                    Utils.showToast(
                        requireActivity(),
                        getString(R.string.select_lesson)
                    )
                } else {
                    allContent.filter { it.id == lessonId }[0].topics.forEach { topic ->
                        var contentData = ""
                        // The grade name is read from the selected teacher profile in the session
                        // each time a page is built, so the header follows the profile chosen at
                        // that moment.
                        contentData+= "<div style=\"display: flex; justify-content: space-between;\">\n" +
                                "      <span><span style=\"color: red;\" >Class: </span> ${SessionManager.getSelectedProfileTeacher(requireActivity()).instituteGradeMasterDetails.gradeName}</span>\n" +
                                "      <span>\n" +
                                "        <span style=\"color: red;\" >Topic: </span> \n${topic.topicName}" +
                                "      </span>\n" +
                                "    </div><hr/>"
                        topic.subTopics.forEach { subTopic ->
                            contentData += subTopic.data
                        }
                        // A topic with no subtopics still adds a page that holds only its header.
                        dataList.add(contentData)
                    }
                }
            }

            "S" -> {
                if (subTopicId == "") {
                    Utils.showToast(
                        requireActivity(),
                        getString(R.string.select_subtopic)
                    )
                } else {
                    var contentData = ""
                    // The filtered list is handled inside also, and it[0] throws when subTopicId
                    // matches nothing. The result is always at most one page.
                    allContent.filter { it.id == lessonId }[0].topics.filter { it.id == topicId }[0].subTopics.filter { it.id == subTopicId }.also {
                        contentData+= "<div style=\"display: flex; justify-content: space-between;\">\n" +
                                "      <span><span style=\"color: red;\" >Class: </span> ${SessionManager.getSelectedProfileTeacher(requireActivity()).instituteGradeMasterDetails.gradeName}</span>\n" +
                                "      <span>\n" +
                                "        <span style=\"color: red;\" >Sub topic: </span> \n${it[0].subTopicName}" +
                                "      </span>\n" +
                                "    </div><hr/>"
                        contentData += it[0].data
                    }
                    dataList.add(contentData)
                }
            }

            "T" -> {
                if (topicId == "") {
                    Utils.showToast(requireActivity(), getString(R.string.select_topic))
                } else {
                    // Each subtopic of the topic becomes its own page titled with the subtopic
                    // name, so a topic with 4 subtopics gives 4 pages.
                    allContent.filter { it.id == lessonId }[0].topics.filter { it.id == topicId }[0]
                        .subTopics.forEach { subTopic ->

                            var contentData = ""
                            contentData+= "<div style=\"display: flex; justify-content: space-between;\">\n" +
                                    "      <span><span style=\"color: red;\" >Class: </span> ${SessionManager.getSelectedProfileTeacher(requireActivity()).instituteGradeMasterDetails.gradeName}</span>\n" +
                                    "      <span>\n" +
                                    "        <span style=\"color: red;\" >Sub topic: </span> \n${subTopic.subTopicName}" +
                                    "      </span>\n" +
                                    "    </div><hr/>"

                            contentData += subTopic.data
                            dataList.add(contentData)
                        }
                }
            }

            "A" -> {
                // Example: three lessons give three pages, each joining all of that lesson's
                // subtopic HTML in topic order. An empty allContent gives an empty list.
                allContent.forEach { lesson ->
                    var contentData = ""
                    contentData+= "<div style=\"display: flex; justify-content: space-between;\">\n" +
                            "      <span><span style=\"color: red;\" >Class: </span> ${SessionManager.getSelectedProfileTeacher(requireActivity()).instituteGradeMasterDetails.gradeName}</span>\n" +
                            "      <span>\n" +
                            "        <span style=\"color: red;\" >Lesson: </span> \n${lesson.lessonName}" +
                            "      </span>\n" +
                            "    </div><hr/>"
                    lesson.topics.forEach { topic ->
                        topic.subTopics.forEach { subTopic ->
                            contentData += subTopic.data
                        }
                    }
                    dataList.add(contentData)
                }
            }
        }
        return dataList
    }


    /**
     * Wires the scope radio buttons, the view button and every LiveData observer. The observers
     * form a chain in which each success requests the next data set for the same structure and
     * subject.
     */
    private fun settingListeners() {

        // The four scope buttons are kept mutually exclusive by hand. Each checked handler sets
        // viewType and shows only the selection rows that scope needs. Unchecking the others
        // re-enters their listeners, which ignore unchecked events.
        binding.allRb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                viewType = "A"
                binding.lessonLL.visibility = View.GONE
                binding.topicLL.visibility = View.GONE
                binding.subTopicLL.visibility = View.GONE
                binding.lessonRb.isChecked = false
                binding.topicRb.isChecked = false
                binding.subTopicRb.isChecked = false
            }
        }
        // Lesson scope needs only the lesson row.
        binding.lessonRb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                viewType = "L"
                binding.lessonLL.visibility = View.VISIBLE
                binding.topicLL.visibility = View.GONE
                binding.subTopicLL.visibility = View.GONE
                binding.allRb.isChecked = false
                binding.topicRb.isChecked = false
                binding.subTopicRb.isChecked = false

            }
        }
        // Topic scope needs the lesson row and the topic row, because topic lookup goes through
        // the lesson.
        binding.topicRb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                viewType = "T"
                binding.lessonLL.visibility = View.VISIBLE
                binding.topicLL.visibility = View.VISIBLE
                binding.subTopicLL.visibility = View.GONE
                binding.lessonRb.isChecked = false
                binding.allRb.isChecked = false
                binding.subTopicRb.isChecked = false
            }
        }
        // Subtopic scope shows all three rows, matching the three lookups the builders make.
        binding.subTopicRb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                viewType = "S"
                binding.lessonLL.visibility = View.VISIBLE
                binding.topicLL.visibility = View.VISIBLE
                binding.subTopicLL.visibility = View.VISIBLE
                binding.lessonRb.isChecked = false
                binding.topicRb.isChecked = false
                binding.allRb.isChecked = false

            }
        }



        // Requires a picked structure. It then builds pages for the current viewType and opens
        // them in a horizontally scrolling web view dialog titled with lessonName. An empty page
        // list shows the no content toast instead.
        binding.viewContentBook.setOnClickListener {
            if (sylStrucId == "") {
                Utils.showToast(
                    requireActivity(),
                    getString(R.string.select_syllabus_structure)
                )
            } else {
                val allContentData = getAllHtmlStringListWiseForHorizontalScroll(viewType)
                if (allContentData.isNotEmpty()) {
                    com.solrerel.utils.ModuleAlertDialog.showHtmlInWebviewContentBookHorizontalScroll(
                        requireActivity(),
                        allContentData,
                        lessonName
                    )
                } else {
                    Utils.showToast(
                        requireActivity(),
                        ContextCompat.getString(requireContext(), com.solrerel.R.string.no_pdf_content_available)
                    )
                }
            }
        }

        // First step after a structure is picked: the lesson, topic and subtopic tree. On success
        // it fills the lesson list and requests the question bank matching sylStrucType, whose
        // observer in turn asks for the content books.
        viewModel.allLessonTopicSubtopic.observe(viewLifecycleOwner) {
            // The empty view is hidden on every emission, so it only shows in the branch that sets
            // it again.
            binding.noDataCL.cL.visibility = View.GONE
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                    binding.lessonRV.visibility = View.GONE
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data statusadmin", "success")
                    Utils.log("data statusadmin", "successfdsf")
                    // A success emission is assumed to carry data, and the !! throws if it does
                    // not. An empty result shows the empty view and stops the chain there.
                    val allBooksData = it.data!!.result
                    if (allBooksData.isEmpty()) {
                        binding.noDataCL.cL.visibility = View.VISIBLE
                        Utils.log("pdfl545454545n", "true")
                    } else {
                        binding.lessonRV.visibility = View.VISIBLE

                        lessonsAdapter.updateData(allBooksData.toMutableList())

                        // "A" requests the admin bank and "I" the institute bank. Any other type,
                        // which the structure list only produces as "B", requests the section
                        // bank.
                        if(sylStrucType == "A"){
                            viewModel.getQuestionBankList(requireActivity(), "","",sylStrucId,"","","",subjectMasterId)
                        } else if(sylStrucType == "I"){
                            viewModel.getQuestionBankListInstitute(requireActivity(), "","",sylStrucId,"","","",subjectMasterId)
                        } else {
                            viewModel.getQuestionBankListSection(requireActivity(), "","",sylStrucId,"","","",subjectMasterId)
                        }
                    }
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // Drops the previous structure's content, so the view button and the lesson
                    // callbacks build no pages from stale lessons.
                    allContent.clear()
                    binding.noDataCL.cL.visibility = View.VISIBLE
                    binding.lessonRV.visibility = View.GONE
                }

                else -> {}
            }
        }


        // Merges the admin, institute and section structure lists into one selectable list.
        // Entries go in that fixed order into three parallel collections: JSON details, display
        // names with a kind suffix, and kind letters. Index i therefore means the same structure
        // in each. Example: two admin and one institute structure put the institute entry at
        // position 2 in all three.
        viewModel.sylStrucList.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // Each kind's list is read with a null-safe forEach below, so a missing kind
                    // adds no entries and the others still appear.
                    val syllabusStructureList = it.data!!
                    val sectionSyllStruc = syllabusStructureList.sectionSyllabusStructure
                    val instituteSyllStruc = syllabusStructureList.instituteSyllabusStructure
                    val adminSyllStruc = syllabusStructureList.adminSyllabusStructure

                    val allSyllStrucs = JSONArray()
                    val allSyllStrucsList = mutableListOf<String>()
                    val allSyllStrucsListType = mutableListOf<String>()

                    adminSyllStruc?.forEach {
                        val data = JSONObject()
                        data.put("id", it.id)
                        data.put("name", it.syllabusStructureName)
                        data.put("type", "A")
                        // Takes the subject id from the first subject mapping only. A structure
                        // with no mapping gets the text "null".
                        data.put(
                            "subjectMasterId",
                            it.syllabusStructureDetails.firstOrNull()?.subjectMasterId.toString()
                        )
                        allSyllStrucs.put(data)
                        allSyllStrucsList.add("${it.syllabusStructureName} (Admin)")
                        allSyllStrucsListType.add("A")
                    }

                    // Institute entries take their subject id from the first institute subject
                    // mapping, with the same "null" text when there is none.
                    instituteSyllStruc?.forEach {
                        val data = JSONObject()
                        data.put("id", it.id)
                        data.put("name", it.instituteSyllabusStructureName)
                        data.put("type", "I")
                        data.put(
                            "subjectMasterId",
                            it.instituteSyllabusStructureMasterSubjectMappingDetails.firstOrNull()?.instituteSubjectMasterId.toString()
                        )
                        allSyllStrucs.put(data)
                        allSyllStrucsList.add("${it.instituteSyllabusStructureName} (Institute)")
                        allSyllStrucsListType.add("I")
                    }

                    // Section entries use the kind letter "B", which the later request branches
                    // reach through their else cases.
                    sectionSyllStruc?.forEach {
                        val data = JSONObject()
                        data.put("id", it.id)
                        data.put("name", it.sectionSyllabusStructureName)
                        data.put("type", "B")
                        data.put(
                            "subjectMasterId",
                            it.sectionSyllabusStructureMasterSubjectMappingDetails.firstOrNull()?.instituteSubjectMasterId.toString()
                        )
                        allSyllStrucs.put(data)
                        allSyllStrucsList.add("${it.sectionSyllabusStructureName} (Section)")
                        allSyllStrucsListType.add("B")
                    }

                    // When no structure of any kind arrives, neither the row list nor the dropdown
                    // is set up and no empty view is shown.
                    if (allSyllStrucs.length() != 0) {
                        // Row taps report a position in the same order as allSyllStrucs. A
                        // position of -1 is ignored and changes nothing.
                        syllStrucAdapter = SyllStrucAdapter(requireActivity(), { position ->
                            if (position == -1) {

                            } else {
                                // Stores the picked structure and clears every lower selection, so
                                // ids from the previous structure never combine with the new one
                                // in a lookup.
                                val data = allSyllStrucs.getJSONObject(position)
                                sylStrucId = data.getString("id")
                                sylStrucName = data.getString("name")
                                sylStrucType = data.getString("type")
                                subjectMasterId = data.getString("subjectMasterId")

                                lessonId = ""
                                lessonName = ""
                                // Removing the adapter empties the lesson dropdown, and
                                // setText("") removes the choice it showed. The topic dropdown
                                // below gets the same treatment.
                                binding.lessonSpinner.tv.setAdapter(null)
                                binding.lessonSpinner.tv.setText("")

                                topicId = ""
                                topicName = ""
                                binding.topicSpinner.tv.setAdapter(null)
                                binding.topicSpinner.tv.setText("")

                                subTopicId = ""
                                subTopicName = ""

                                // The three calls differ only in the kind letter, which always
                                // equals sylStrucType here. The remaining arguments are passed the
                                // same way for each kind.
                                if (sylStrucType == "A") {
                                    viewModel.commonSyllabusStructureWiseLessonTopicSubtopic(
                                        "N", "A", sylStrucId, subjectMasterId, "", "", ""
                                    )
                                } else if (sylStrucType == "I") {
                                    viewModel.commonSyllabusStructureWiseLessonTopicSubtopic(
                                        "N", "I", sylStrucId, subjectMasterId, "", "", ""
                                    )
                                } else {
                                    viewModel.commonSyllabusStructureWiseLessonTopicSubtopic(
                                        "N", "B", sylStrucId, subjectMasterId, "", "", ""
                                    )
                                }

                            }
                        })
                        binding.sylStrucRv.adapter = syllStrucAdapter
                        // The row list gets the display names and kind letters in the order that
                        // the position callback above indexes into allSyllStrucs.
                        syllStrucAdapter.updateData(
                            allSyllStrucsList,
                            allSyllStrucsListType
                        )

                        // The dropdown is built from the same name and kind lists, so its
                        // positions also line up with allSyllStrucs.
                        binding.sylStrucSpinner.tv.setAdapter(
                            Utils.getArrayAdapterForSpinnerStringListColorCodedSylStruc(
                                requireActivity(),
                                allSyllStrucsList,
                                allSyllStrucsListType
                            )
                        )

                        // A dropdown choice has the same effect as tapping a row. The position
                        // indexes allSyllStrucs directly, which holds only because the dropdown
                        // adapter was built from lists filled in the same order.
                        binding.sylStrucSpinner.tv.setOnItemClickListener { parent, view, position, id ->
                            val data = allSyllStrucs.getJSONObject(position)
                            sylStrucId = data.getString("id")
                            sylStrucName = data.getString("name")
                            sylStrucType = data.getString("type")
                            subjectMasterId = data.getString("subjectMasterId")

                            lessonId = ""
                            lessonName = ""
                            binding.lessonSpinner.tv.setAdapter(null)
                            binding.lessonSpinner.tv.setText("")

                            topicId = ""
                            topicName = ""
                            binding.topicSpinner.tv.setAdapter(null)
                            binding.topicSpinner.tv.setText("")

                            subTopicId = ""
                            subTopicName = ""

                            if (sylStrucType == "A") {
                                viewModel.commonSyllabusStructureWiseLessonTopicSubtopic(
                                    "N", "A", sylStrucId, subjectMasterId, "", "", ""
                                )
                            } else if (sylStrucType == "I") {
                                viewModel.commonSyllabusStructureWiseLessonTopicSubtopic(
                                    "N", "I", sylStrucId, subjectMasterId, "", "", ""
                                )
                            } else {
                                viewModel.commonSyllabusStructureWiseLessonTopicSubtopic(
                                    "N", "B", sylStrucId, subjectMasterId, "", "", ""
                                )
                            }

                        }
                    }
                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // The empty view is shown, but any structures already listed stay in place.
                    binding.noDataCL.cL.visibility = View.VISIBLE
                }

                else -> {}
            }
        }

        // Last step of the admin chain. Each of the three content book observers writes
        // allContent, so the most recent response wins, and an empty or failed response clears it.
        viewModel.pdfListAdmin.observe(viewLifecycleOwner) {
            Utils.log("Asdfasfd", ":1")
            Utils.log("Asdfasfd", ":2")
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data statusadmin", "success")
                    val allBooksData = it.data!!.result
                    if (allBooksData.isEmpty()) {
                        allContent.clear()
                        Utils.log("pdflistadmin", "true")
                    } else {
                        // Flattens the admin response into the Lessons tree of topics and
                        // subtopics that the HTML builders and the lesson callbacks walk.
                        allContent = ModuleFormatDataToShow.getAllBookDataFormattedAndSetInLessonsAdapterAdminTwo(allBooksData).toMutableList()
                    }
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    allContent.clear()
                }

                else -> {}
            }
        }

        viewModel.pdfListInstitute.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data statusins", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val allBooksData = it.data!!.result
                    if (allBooksData.isEmpty()) {
                        allContent.clear()
                        Utils.log("pdflistins", "true")
                    } else {
                        Utils.log("pdflistins", "false")
                        // Same flattening for the institute response shape.
                        allContent = ModuleFormatDataToShow.getAllBookDataFormattedAndSetInLessonsAdapterInsTwo(allBooksData).toMutableList()
                    }
                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    allContent.clear()
                }

                else -> {}
            }
        }

        viewModel.pdfListSection.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data statussection", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val allBooksData = it.data!!.result
                    if (allBooksData.isEmpty()) {
                        Utils.log("pdflistsection", "true")
                        allContent.clear()
                    } else {
                        // Same flattening for the section response shape.
                        allContent =
                            ModuleFormatDataToShow.getAllBookDataFormattedAndSetInLessonsAdapterSectionTwo(
                                allBooksData
                            ).toMutableList()
                        Utils.log("pdflistsection", "false")
                    }
                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    allContent.clear()
                }

                else -> {}
            }
        }


        // Second step for admin structures. It keeps the question bank, then requests the admin
        // content books for the same structure and subject. That request is made only from the
        // success branch, so an error here ends the chain.
        viewModel.qBankList.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val qBanks = it.data!!.data
                    if (qBanks.isEmpty()) {
                        allContentQ.clear()
                        Utils.log("pdflistadmin", "true")
                    } else {
                        allContentQ = qBanks.toMutableList()
                    }
                    // sylStrucId and subjectMasterId are read when this response arrives, so they
                    // are the values of the structure picked at that moment.
                    viewModel.getAllContentBooksAdmin(
                        requireActivity(),
                        "",
                        "",
                        sylStrucId,
                        subjectMasterId
                    )

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    allContentQ.clear()
                }

                else -> {}
            }
        }

        // Institute counterpart of the admin bank step. It stores the list and then requests the
        // institute content books.
        viewModel.qBankListInstitute.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    Utils.log("data statusadmin", "success")
                    val qBanks = it.data!!.data
                    if (qBanks.isEmpty()) {
                        allContentQIns.clear()
                        Utils.log("pdflistadmin", "true")
                    } else {
                        Utils.log("pdflistadmin", "false")
                        allContentQIns = qBanks.toMutableList()
                    }
                    viewModel.getAllContentBooksInstitute(
                        requireActivity(),
                        "",
                        "",
                        sylStrucId,
                        subjectMasterId
                    )

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    allContentQIns.clear()
                }

                else -> {}
            }
        }

        // Section counterpart. It stores the list and then requests the section content books,
        // which fill allContent through the section observer.
        viewModel.qBankListSection.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    Utils.log("data statusadmin", "success")
                    val qBanks = it.data!!.data
                    if (qBanks.isEmpty()) {
                        allContentQSec.clear()
                        Utils.log("pdflistadmin", "true")
                    } else {
                        allContentQSec = qBanks.toMutableList()
                    }
                    viewModel.getAllContentBooksSection(
                        requireActivity(),
                        "",
                        "",
                        sylStrucId,
                        subjectMasterId
                    )

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    allContentQSec.clear()
                }

                else -> {}
            }
        }


    }

    /**
     * Sets the dropdown hints, creates the adapters and wires the lesson list, whose callback
     * routes four action strings.
     */
    private fun settingViews() {
        binding.sylStrucSpinner.tv.hint = getString(R.string.select_syllabus_structure)
        binding.lessonSpinner.tv.hint = getString(R.string.select_lesson)
        binding.topicSpinner.tv.hint = getString(R.string.select_topic)
        binding.subTopicSpinner.tv.hint = getString(R.string.select_subtopic)

        teacherStudyMaterialContentBookAdapter =
            TeacherStudyMaterialContentBookAdapter(requireActivity(), viewModel)
        teacherStudyMaterialContentBookAdapterSection =
            TeacherStudyMaterialContentBookAdapterSection(requireActivity(), viewModel)
        teacherStudyMaterialContentBookAdapterAdmin =
            TeacherStudyMaterialContentBookAdapterAdmin(requireActivity(), viewModel)
        contentBookAdapter = ContentBookAdapter(requireActivity(), viewModel)

        binding.pdfRV.layoutManager = LinearLayoutManager(requireActivity())
        // The callback receives an action string and a row state holding the tapped lesson. Action
        // strings not listed below are ignored.
        lessonsAdapter = StudentNoteBookLessonsAdapterTwo(requireActivity()) { type, state ->
            when (type) {
                "go_to_topic_subtopic_page" -> {

                    // The shared model is cleared first so nothing from an earlier lesson
                    // survives. It is then filled with the current lists and ids before
                    // navigating, because the next page reads them from this activity scoped
                    // model.
                    sharedViewModel.clearData()

                    sharedViewModel.allContentQ = allContentQ
                    sharedViewModel.allContent = allContent
                    sharedViewModel.allContentQIns = allContentQIns
                    sharedViewModel.allContentQSec = allContentQSec

                    sharedViewModel.state = state
                    sharedViewModel.lessonId = state.lesson.id.toString()
                    sharedViewModel.lessonName = state.lesson.lessonName.toString()
                    sharedViewModel.syllStrucType = sylStrucType

                    // Topic and subtopic ids are blank because the target pages start from the
                    // whole lesson.
                    sharedViewModelVideos.clearData()
                    sharedViewModelVideos.syllStrucType = sylStrucType
                    sharedViewModelVideos.sylStrucId = sylStrucId
                    sharedViewModelVideos.lessonId = state.lesson.id.toString()
                    sharedViewModelVideos.topicId = ""
                    sharedViewModelVideos.subjectMasterId = subjectMasterId
                    sharedViewModelVideos.subtopicId = ""

                    (requireActivity() as TeacherDashboardActivity).navigateToStudyMaterialContentBookTopicAndSubtopicPage()
                }
                "showVideo" -> {
                    Utils.log("22342311:2", ":" + sylStrucType)
                    sharedViewModelVideos.clearData()
                    sharedViewModelVideos.syllStrucType = sylStrucType
                    sharedViewModelVideos.sylStrucId = sylStrucId
                    sharedViewModelVideos.lessonId = state.lesson.id.toString()
                    sharedViewModelVideos.topicId = ""
                    sharedViewModelVideos.subjectMasterId = subjectMasterId
                    sharedViewModelVideos.subtopicId = ""
                    (requireActivity() as TeacherDashboardActivity).navigateToContentBookVideosFragment()
                }
                "check_pdf" -> {
                    // Builds pages for just the tapped lesson from allContent, using the structure
                    // kind and grade name. Nothing opens and no message is shown when the result
                    // is empty.
                    val allContentData =
                        ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewByLesson(
                            sylStrucType,
                            SessionManager.getSelectedProfileTeacher(requireActivity()).instituteGradeMasterDetails.gradeName,
                            allContent,
                            state.lesson.id.toString(),
                            state.lesson.lessonName
                        )
                    if (allContentData.isNotEmpty()) {
                        com.solrerel.utils.ModuleAlertDialog.showHtmlInWebviewContentBookHorizontalScroll(
                            requireActivity(),
                            allContentData,
                            state.lesson.lessonName.toString()
                        )
                    }
                }
                "check_q" -> {
                    // Passes all three question bank lists along with sylStrucType and the tapped
                    // lesson. The question dialog opens only when pages come back.
                    val allContentQuestionsData =
                        ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewQuestionByLessonTextBook(
                            sylStrucType,
                            SessionManager.getSelectedProfileTeacher(requireActivity()).instituteGradeMasterDetails.gradeName,
                            allContentQ,
                            allContentQIns,
                            allContentQSec,
                            state.lesson.id.toString(),
                            state.lesson.lessonName
                        )
                    if (allContentQuestionsData.isNotEmpty()) {
                        com.solrerel.utils.ModuleAlertDialog.showHtmlInWebviewQuestionBankHorizontalScroll(
                            requireActivity(),
                            allContentQuestionsData,
                            state.lesson.lessonName
                        )
                    }
                }
            }
        }
        binding.lessonRV.adapter = lessonsAdapter
        binding.lessonRV.layoutManager = LinearLayoutManager(requireActivity())

    }

    /**
     * Rebuilds the dropdown text from the stored name and kind, so returning from the topic or
     * video page shows the same structure with the suffix used in the list. An empty kind adds no
     * suffix, so the text stays empty before any pick.
     */
    override fun onResume() {
        super.onResume()
        Utils.log("sss243af", "1")
        var sylStrucDisplayName = sylStrucName
        if (sylStrucType == "A") {
            sylStrucDisplayName += " (Admin)"
        } else if (sylStrucType == "I") {
            sylStrucDisplayName += " (Institute)"
        } else if (sylStrucType == "B") {
            sylStrucDisplayName += " (Section)"
        }
        // The false argument sets the text without filtering, so no suggestion list opens on
        // resume.
        binding.sylStrucSpinner.tv.setText(sylStrucDisplayName, false)
    }

}
