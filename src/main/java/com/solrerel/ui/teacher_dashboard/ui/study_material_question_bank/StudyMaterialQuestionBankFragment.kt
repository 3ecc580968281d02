/*
 * Lets a teacher pick a syllabus structure of admin (A), institute (I) or section (B) type, then
 * loads that structure's lessons, content books and question bank and lists the lessons.
 * onViewCreated builds the lesson adapter, registers LiveData observers and, when a network is
 * available, requests the structure list. Picking a structure resets the lesson, topic and
 * subtopic selection and fires three requests for that type. The observers store the results in
 * fragment fields, which the view content button and the lesson row actions read to build HTML
 * pages shown in dialogs. A row can also copy these fields into the activity-scoped shared view
 * model before the host activity navigates to the topic and subtopic screen.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankInstituteItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankSectionItem
import com.solrerel.databinding.FragmentStudyMaterialQuestionBankTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.Lessons
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.adapter_classes.StudyMaterialQBankLessonsAdapterTeacherTwo
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.ModuleFormatDataToShow
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONObject

/**
 * Every observer and action casts requireActivity() to TeacherDashboardActivity, so the fragment
 * works only when hosted by that activity; any other host throws ClassCastException the first time
 * a loading view is shown or a navigation is requested.
 */
@AndroidEntryPoint
class StudyMaterialQuestionBankFragment : Hilt_StudyMaterialQuestionBankFragment() {

    /**
     * Scoped to the activity, so the topic and subtopic fragment reached from a lesson row gets
     * the same instance, along with the lists and lesson state stored into it here.
     */
    val sharedViewModel: StudyMaterialQuestionBankViewModelShared by activityViewModels()

    /**
     * The binding exists only between onCreateView and onDestroyView; reading binding outside that
     * window throws a NullPointerException from the !! in the getter.
     */
    private var _binding: FragmentStudyMaterialQuestionBankTeacherBinding ? = null
    private val binding get() = _binding!!

    private var sylStrucId = ""
    private var sylStrucName = ""
    private var sylStrucType = ""

    /**
     * Copied from the picked structure's JSON entry. It can be the text null when that structure
     * has no subject mapping, and it is passed as is to every request.
     */
    private var subjectMasterId = ""

    /**
     * Lesson, topic and subtopic values are all cleared whenever a new structure is picked.
     */
    private var lessonId = ""
    private var lessonName = ""

    private var topicId = ""
    private var topicName = ""

    private var subTopicId = ""
    private var subTopicName = ""

    private var viewType = "A"

    /**
     * Built in settingViews. It must exist before the lesson observer can fire, which is why
     * onViewCreated calls settingViews before settingListeners.
     */
    private lateinit var lessonsAdapterTwo: StudyMaterialQBankLessonsAdapterTeacherTwo

    /**
     * Lessons formatted from the content book response of whichever admin, institute or section
     * request last succeeded. They are read by the view content button and the check_pdf row
     * action, and handed to the shared view model.
     */
    private var allContent: MutableList<Lessons> = mutableListOf()
    private val viewModel : StudyMaterialQuestionBankViewModel by viewModels()

    private var allContentQ : MutableList<ResponseQuestionBankItem> = mutableListOf()
    private var allContentQIns : MutableList<ResponseQuestionBankInstituteItem> = mutableListOf()
    private var allContentQSec : MutableList<ResponseQuestionBankSectionItem> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentStudyMaterialQuestionBankTeacherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters: the lesson adapter created in settingViews must exist before any
        // observer registered in settingListeners delivers data to it.
        settingViews()
        settingListeners()

        // check internet. if true make api call
        if (Utils.isNetworkAvailable(requireContext())) {
            // With no connection no request is made and the spinner stays empty; nothing in this
            // fragment retries later.
            viewModel.getSyllabusStructureList(requireActivity())
        }

        ModuleFile.getAvailableSpaceInInternalStorage(requireActivity())

    }

    private fun settingListeners() {
        // Drives the lesson list. Each emission first hides the no data view. LOADING hides the
        // list. SUCCESS either fills the adapter and shows the list, or shows the no data view
        // when there are no rows. ERROR shows the no data view and hides the list.
        viewModel.allLessonTopicSubtopic.observe(viewLifecycleOwner) {
            binding.noDataCL.cL.visibility = GONE
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()

                    binding.lessonRV.visibility = GONE

                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data statusadmin", "success")
                    Utils.log("data statusadmin", "successfdsf")
                    // The !! throws if the response or its result is null, so a SUCCESS emission
                    // is expected to always carry a result.
                    val list = it.data?.result!!


                    // On an empty result the list is not made visible again, so it stays hidden as
                    // LOADING left it, and the adapter keeps the rows from the previous structure.
                    if (list.size == 0) {
                        binding.noDataCL.cL.visibility = VISIBLE
                        Utils.log("pdfl545454545n", "true")
                    } else {
                        binding.lessonRV.visibility = VISIBLE
                        lessonsAdapterTwo.updateData(list)
                    }

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                DataStatus.Status.ERROR -> {

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    binding.noDataCL.cL.visibility = VISIBLE
                    binding.lessonRV.visibility = GONE


                }

                else -> {}
            }
        }
        // Content book results for admin structures. A success with data formats them into Lessons
        // and replaces allContent. An empty or failed result clears it, so the pages of a
        // previously picked structure are not shown.
        viewModel.pdfListAdmin.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data statusadmin", "success")
                    Utils.log("data statusadmin", "successfdsf")
                    val list = it.data!!.result

                    if (list.size == 0) {

                        allContent.clear()
                        Utils.log("pdfl545454545n", "true")
                    } else {
                        Utils.log("pdflistadmin", "false")
                        allContent =
                            ModuleFormatDataToShow.getAllBookDataFormattedAndSetInLessonsAdapterAdminTwo(
                                list
                            ).toMutableList()

                        Utils.log("Asdfasfd", ":3")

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

        // Same handling as the admin content books, using the institute formatter.
        viewModel.pdfListInstitute.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data statusadmin", "success")
                    val list = it.data!!.result

                    if (list.size == 0) {
                        allContent.clear()

                        Utils.log("pdfl545454545n", "true")

                    } else {
                        Utils.log("pdflistadmin", "false")
                        allContent =
                            ModuleFormatDataToShow.getAllBookDataFormattedAndSetInLessonsAdapterInsTwo(
                                list
                            ).toMutableList()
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
        // Same handling again for section structures, using the section formatter.
        viewModel.pdfListSection.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data statusadmin", "success")
                    val list = it.data!!.result

                    if (list.size == 0) {
                        allContent.clear()
                        Utils.log("pdfl545454545n", "true")
                    } else {
                        Utils.log("pdflistadmin", "false")
                        allContent =
                            ModuleFormatDataToShow.getAllBookDataFormattedAndSetInLessonsAdapterSectionTwo(
                                list
                            ).toMutableList()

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

        // Requires a picked structure, then asks the user in a dialog which content to view. The
        // callback passes 1 for content book pages and 2 for question pages.
        binding.viewContentBook.setOnClickListener {
            if (sylStrucId == "") {
                Utils.showToast(requireActivity(),  getString(R.string.select_syllabus_structure))
            } else {

                ModuleAlertDialog.showCompetitiveQuestionBankBookAllInfos(requireActivity()){
                    when(it){
                        1 -> {
                            // Pages are built from allContent with the structure type and the
                            // grade name of the teacher's selected profile. If the page list is
                            // empty, a toast is shown instead of an empty viewer.
                            val dataList = ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewAll(
                                sylStrucType,
                                SessionManager.getSelectedProfileTeacher(
                                    requireActivity()
                                ).instituteGradeMasterDetails.gradeName,allContent
                            )
                            if (dataList.size == 0) {
                                Utils.showToast(
                                    requireActivity(),
                                    ContextCompat.getString(requireContext(), R.string.no_pdf_content_available)
                                )
                            } else {
                                ModuleAlertDialog.showHtmlInWebviewContentBookHorizontalScroll(
                                    requireActivity(), dataList, lessonName
                                )
                            }

                        }
                        2 -> {
                            // Question pages are built from all three question lists, using the
                            // structure type to choose between them.
                            val dataList = ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewQuestionAllTwoTextBook(
                                sylStrucType,
                                SessionManager.getSelectedProfileTeacher(
                                    requireActivity()
                                ).instituteGradeMasterDetails.gradeName,allContentQ,allContentQIns,allContentQSec)
                            if(sylStrucType == "A" && allContentQ.size==0 || sylStrucType == "I" && allContentQIns.size==0 || sylStrucType == "B" && allContentQSec.size==0){
                                Utils.showToast(requireActivity(),  ContextCompat.getString(requireContext(), R.string.no_questions_available))
                            }else{
                                ModuleAlertDialog.showHtmlInWebviewQuestionBankHorizontalScroll(
                                    requireActivity(),
                                    dataList, lessonName
                                )
                            }
                        }
                    }
                }

            }
        }

        // Question bank results for admin structures. A success with data stores a copy in
        // allContentQ, while an empty result or an error clears it.
        viewModel.qBankList.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    // The !! throws if the response or its data list is null.
                    val data = it.data?.data!!

                    if (data.size == 0) {

                        allContentQ.clear()
                        Utils.log("pdflistadmin", "true")
                    } else {
                        allContentQ = data.toMutableList()
                    }


                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                DataStatus.Status.ERROR -> {

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    allContentQ.clear()

                }

                else -> {}
            }
        }
        // Same handling for institute question banks, stored in allContentQIns.
        viewModel.qBankListInstitute.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data statusadmin", "success")
                    val data = it.data?.data!!

                    if (data.size == 0) {

                        allContentQIns.clear()
                        Utils.log("pdflistadmin", "true")
                    } else {
                        allContentQIns = data.toMutableList()
                    }

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                DataStatus.Status.ERROR -> {

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    allContentQIns.clear()

                }

                else -> {}
            }
        }
        // Same handling for section question banks, stored in allContentQSec.
        viewModel.qBankListSection.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data statusadmin", "success")
                    val data = it.data?.data!!

                    if (data.size == 0) {
                        allContentQSec.clear()
                        Utils.log("pdflistadmin", "true")
                    } else {
                        allContentQSec = data.toMutableList()
                    }


                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                DataStatus.Status.ERROR -> {

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    allContentQSec.clear()

                }

                else -> {}
            }
        }

        // Builds the structure spinner from the three structure groups and installs the click
        // handler that starts every other request on this screen.
        viewModel.sylStrucList.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    // Admin, institute and section structures are appended in that order to three
                    // parallel collections. array holds id, name, type and subject, list holds the
                    // labels, and sylStrucTypes holds the type codes. Index i in each refers to the same
                    // structure, which is how a spinner position maps back to its JSON entry.
                    val sectionSyllabusStructure = it.data!!.sectionSyllabusStructure
                    val instituteSyllabusStructure = it.data!!.instituteSyllabusStructure
                    val adminSyllabusStructure = it.data!!.adminSyllabusStructure

                    val list = ArrayList<String>()
                    val sylStrucTypes = ArrayList<String>()

                    val array = JSONArray()

                    // A null group is skipped, which shifts the positions of the later groups.
                    // With two admin structures, no institute group and one section structure,
                    // position 2 is the section entry, with type B.
                    if (adminSyllabusStructure != null) {
                        for (syl in adminSyllabusStructure) {

                            val jsonObject = JSONObject()
                            jsonObject.put("id", syl.id)
                            jsonObject.put("name", syl.syllabusStructureName)
                            jsonObject.put("type", "A")
                            // The subject id comes from the first mapping entry only, and an
                            // empty details list gives no id. The string template turns a
                            // null id into the text "null".
                            jsonObject.put("subjectMasterId", "${syl.syllabusStructureDetails.firstOrNull()?.subjectMasterId}")

                            array.put(jsonObject)
                            // The suffix tells the user which group an entry comes from. The
                            // adapter also receives sylStrucTypes, one code per label, to colour
                            // each entry.
                            list.add("${syl.syllabusStructureName} (Admin)")
                            sylStrucTypes.add("A")
                        }
                    }

                    if (instituteSyllabusStructure != null) {
                        for (syl in instituteSyllabusStructure) {

                            val jsonObject = JSONObject()
                            jsonObject.put("id", syl.id)
                            jsonObject.put("name", syl.instituteSyllabusStructureName)
                            jsonObject.put("type", "I")
                            jsonObject.put("subjectMasterId", "${syl.instituteSyllabusStructureMasterSubjectMappingDetails.firstOrNull()?.instituteSubjectMasterId}")

                            array.put(jsonObject)
                            list.add("${syl.instituteSyllabusStructureName} (Institute)")
                            sylStrucTypes.add("I")
                        }
                    }

                    if (sectionSyllabusStructure != null) {
                        for (syl in sectionSyllabusStructure) {

                            val jsonObject = JSONObject()
                            jsonObject.put("id", syl.id)
                            jsonObject.put("name", syl.sectionSyllabusStructureName)
                            jsonObject.put("type", "B")
                            jsonObject.put("subjectMasterId", "${syl.sectionSyllabusStructureMasterSubjectMappingDetails.firstOrNull()?.instituteSubjectMasterId}")

                            array.put(jsonObject)
                            list.add("${syl.sectionSyllabusStructureName} (Section)")
                            sylStrucTypes.add("B")
                        }
                    }

                    // With no structures in any group, no adapter or click handler is set. This
                    // branch also does not show the no data view.
                    if (array.length() != 0) {
                        binding.sylStrucSpinner.tv.setAdapter(
                            Utils.getArrayAdapterForSpinnerStringListColorCodedSylStruc(
                                requireActivity(),
                                list,
                                sylStrucTypes
                            )
                        )

                        // The position indexes the JSONArray directly, which relies on the spinner
                        // adapter keeping the order of list.
                        binding.sylStrucSpinner.tv.setOnItemClickListener { _, _, position, _ ->
                            val jsonObject = array.getJSONObject(position)
                            sylStrucId = jsonObject.getString("id")
                            sylStrucName = jsonObject.getString("name")
                            sylStrucType = jsonObject.getString("type")
                            subjectMasterId = jsonObject.getString("subjectMasterId")

                            // The dependent selections are cleared and their spinners emptied, so
                            // no lesson, topic or subtopic of the previous structure stays
                            // selected.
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
                            binding.subTopicSpinner.tv.setAdapter(null)
                            binding.subTopicSpinner.tv.setText("")

                            if(sylStrucType == "A"){
                                viewModel.getQuestionBankList(requireActivity(), "", "", sylStrucId, "", "", "", subjectMasterId)
                                viewModel.getAllContentBooksAdmin(requireActivity(), "", "", sylStrucId, subjectMasterId)
                                viewModel.commonSyllabusStructureWiseLessonTopicSubtopic("N","A", sylStrucId, subjectMasterId, "", "", "")

                            }else if(sylStrucType == "I"){
                                viewModel.getQuestionBankListInstitute(requireActivity(), "", "", sylStrucId, "", "", "", subjectMasterId)
                                viewModel.getAllContentBooksInstitute(requireActivity(), "", "", sylStrucId, subjectMasterId)
                                viewModel.commonSyllabusStructureWiseLessonTopicSubtopic("N","I", sylStrucId, subjectMasterId, "", "", "")

                            }else{
                                viewModel.getQuestionBankListSection(requireActivity(), "", "", sylStrucId, "", "", "", subjectMasterId)
                                viewModel.getAllContentBooksSection(requireActivity(), "", "", sylStrucId, subjectMasterId)
                                viewModel.commonSyllabusStructureWiseLessonTopicSubtopic("N","B", sylStrucId, subjectMasterId, "", "", "")

                            }

                        }
                    }

                }

                // A failed structure load shows the no data view, and no spinner adapter is set in
                // this case.
                DataStatus.Status.ERROR -> {

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    binding.noDataCL.cL.visibility = VISIBLE
                }

                else -> {}
            }
        }
    }

    /**
     * Sets the spinner hints and creates the lesson adapter with a single callback. The adapter
     * passes an action string and the row state, and the lesson id and name in that state decide
     * which pages are built.
     */
    private fun settingViews() {
        binding.sylStrucSpinner.tv.hint = getString(R.string.select_syllabus_structure)
        binding.lessonSpinner.tv.hint = getString(R.string.select_lesson)
        binding.topicSpinner.tv.hint = getString(R.string.select_topic)
        binding.subTopicSpinner.tv.hint = getString(R.string.select_subtopic)

        lessonsAdapterTwo = StudyMaterialQBankLessonsAdapterTeacherTwo(requireActivity()) { str, state ->
            when (str) {
                "check_q" -> {

                    // Builds question pages for this lesson only, from the question list that
                    // matches sylStrucType. When nothing matches, the tap does nothing and shows
                    // no message.
                    val dataList = ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewQuestionByLessonTextBook(
                        sylStrucType,
                        SessionManager.getSelectedProfileTeacher(
                            requireActivity()
                        ).instituteGradeMasterDetails.gradeName,allContentQ,allContentQIns,allContentQSec,state.lesson.id.toString(),state.lesson.lessonName)
                    if(dataList.size!=0){
                        ModuleAlertDialog.showHtmlInWebviewQuestionBankHorizontalScroll(
                            requireActivity(), dataList, state.lesson.lessonName
                        )
                    }

                }

                "check_pdf" -> {
                    // Builds content book pages for this lesson, filtered from allContent by
                    // lesson id. An empty result again leaves the tap without effect.
                    val dataList = ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewByLesson(
                        sylStrucType,
                        SessionManager.getSelectedProfileTeacher(
                            requireActivity()
                        ).instituteGradeMasterDetails.gradeName,allContent,state.lesson.id.toString(),state.lesson.lessonName)
                    if (dataList.size!=0){
                        ModuleAlertDialog.showHtmlInWebviewContentBookHorizontalScroll(
                            requireActivity(), dataList, state.lesson.lessonName
                        )
                    }

                }

                "go_to_topic_subtopic_page" -> {

                    // The shared model is cleared first so nothing from an earlier lesson remains.
                    // It then receives the current lists, the row state, the lesson id and name,
                    // and the structure type before navigation, and the next screen reads them
                    // from there.
                    sharedViewModel.clearData()

                    sharedViewModel.allContentQ = allContentQ
                    sharedViewModel.allContent = allContent
                    sharedViewModel.allContentQIns = allContentQIns
                    sharedViewModel.allContentQSec = allContentQSec

                    sharedViewModel.state = state

                    // The string templates store the text null if the lesson id or name is null.
                    sharedViewModel.lessonId = "${state.lesson.id}"
                    sharedViewModel.lessonName = "${state.lesson.lessonName}"

                    sharedViewModel.syllStrucType = sylStrucType

                    (requireActivity() as TeacherDashboardActivity).navigateToStudyMaterialQuestionBankTopicAndSubtopicTeacherFragmentTwo()
                }
            }

        }
        binding.lessonRV.adapter = lessonsAdapterTwo
        binding.lessonRV.layoutManager = LinearLayoutManager(requireActivity())
    }

    /**
     * Dropping the binding lets the view hierarchy be collected while the fragment instance stays
     * on the back stack. Observers tied to viewLifecycleOwner stop at the same point, so none of
     * them touches the cleared binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
