/*
 * Lets a student pick a subject and then a syllabus structure, and shows the lessons of that
 * structure together with its question-bank and content-book material. onViewCreated builds the
 * lesson list first, then registers every LiveData observer, then asks the view model for the
 * student's subjects. Picking a subject requests the structures for it. Picking a structure fires
 * three requests chosen by its type code, whose observers fill the cached lists allContent,
 * allContentQ, allContentQIns and allContentQSec. The lesson adapter's callbacks later read those
 * caches, either to open a dialog or to hand them to the activity-scoped shared view model before
 * navigating on.
 */
package com.solrerel.ui.student_dashboard.ui.study_material_question_bank_student

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankInstituteItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankSectionItem
import com.solrerel.databinding.FragmentStudyMaterialQuestionBankStudentBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.books.data_classes.SubjectNameIdDataClass
import com.solrerel.ui.student_dashboard.ui.study_material_question_bank_student.adapter_classes.StudentTextBookQuestionBankLessonsAdapterTwo
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.Lessons
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.ModuleFormatDataToShow
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
class StudyMaterialQuestionBankStudentFragment : Hilt_StudyMaterialQuestionBankStudentFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter below throws if it is
     * read outside that window.
     */
    private var _binding: FragmentStudyMaterialQuestionBankStudentBinding? = null
    /**
     * Empty means no syllabus structure is chosen; the view-content button refuses to open its
     * dialog while this is empty.
     */
    private var sylStrucId = ""
    private var sylStrucName = ""
    /**
     * Holds the type code "A", "I" or "B" of the chosen structure; it is passed to the formatter
     * calls and copied into the shared view model on navigation.
     */
    var sylStrucType = ""
    /**
     * Copied from the chosen structure's JSON entry, so it is always a string, possibly the text
     * "null".
     */
    private var subjectMasterId = ""
    /**
     * Lesson, topic and subtopic selections are cleared back to empty whenever a subject or
     * structure is picked.
     */
    private var lessonId = ""
    var lessonName = ""
    private var topicId = ""
    private var topicName = ""
    private var subTopicId = ""
    private var subTopicName = ""
    private var viewType = "A"
    private val binding
        get() = _binding!!
    /**
     * Formatted content-book lessons for the chosen structure; replaced wholesale by the three
     * content-book observers and read by the "check_pdf" callback.
     */
    var allContent = mutableListOf<Lessons>()
    /**
     * Empty means no subject is chosen; for institute or section subjects it holds the institute
     * subject id, for admin subjects the subject master id.
     */
    private var subjectId = ""
    private var subjectName = ""
    /**
     * Created in settingViews, which must run before settingListeners because the lesson observer
     * calls updateData on it.
     */
    private lateinit var lessonsAdapterTwo: StudentTextBookQuestionBankLessonsAdapterTwo
    /**
     * Question-bank items from the admin, institute and section sources respectively; each is
     * filled only by its own observer.
     */
    var allContentQ = mutableListOf<ResponseQuestionBankItem>()
    var allContentQIns = mutableListOf<ResponseQuestionBankInstituteItem>()
    var allContentQSec = mutableListOf<ResponseQuestionBankSectionItem>()


    /**
     * Scoped to this fragment, so its requests and LiveData end with the fragment.
     */
    private val viewModel: StudyMaterialQuestionBankStudentViewModel by viewModels()
    /**
     * Scoped to the activity, so data placed here outlives this fragment and is still there for
     * the topic and subtopic screen.
     */
    val sharedViewModel: StudyMaterialQuestionBankStudentViewModelShared by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        _binding = FragmentStudyMaterialQuestionBankStudentBinding.inflate(inflater,container,false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // settingViews goes first so the adapter exists before any observer can deliver data to
        // it.
        settingViews()
        settingListeners()
        // With no network no request is made, so the subject spinner stays without an adapter.
        if(Utils.isNetworkAvailable(requireContext())){
            viewModel.getStudentSpecificSubjects(requireActivity())
        }
        ModuleFile.getAvailableSpaceInInternalStorage(requireActivity())
    }

    private fun settingListeners() {
        // Lessons of the chosen structure drive the visible list; the no-data panel is hidden on
        // every emission and shown again only for an empty or failed result.
        viewModel.allLessonTopicSubtopic.observe(viewLifecycleOwner){
            binding.noDataCL.cL.visibility = View.GONE
            when(it.status){

                DataStatus.Status.LOADING -> {
                    Utils.log("data status","loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                    // The list stays hidden during loading and becomes visible again only on a
                    // non-empty success.
                    binding.lessonRV.visibility = View.GONE
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data statusadmin","success")
                    Utils.log("data statusadmin","successfdsf")
                    // A success is assumed to carry data; a null payload would throw here.
                    val lessData = it.data!!.result
                    // On an empty result the list stays hidden from the loading state and only the
                    // no-data panel shows.
                    if(lessData.size == 0){
                        binding.noDataCL.cL.visibility = View.VISIBLE
                        Utils.log("pdfl545454545n","true")
                    }else{
                        binding.lessonRV.visibility = View.VISIBLE
                        lessonsAdapterTwo.updateData(lessData)
                    }
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
                // Besides hiding the list, an error here also empties the content-book cache, so
                // "check_pdf" then finds nothing for any lesson.
                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    allContent.clear()
                    binding.noDataCL.cL.visibility = View.VISIBLE
                    binding.lessonRV.visibility = View.GONE
                }
            }
        }
        // Admin content books are not shown directly; the formatted result is only cached in
        // allContent for the lesson callbacks.
        viewModel.pdfListAdmin.observe(viewLifecycleOwner){
            when(it.status){

                DataStatus.Status.LOADING -> {
                    Utils.log("data status","loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data statusadmin","success")
                    Utils.log("data statusadmin","successfdsf")
                    val pdfData = it.data!!.result
                    if(pdfData.size == 0){
                        allContent.clear()
                        Utils.log("pdfl545454545n","true")
                    }else{
                        Utils.log("pdflistadmin","false")
                        // A new list is assigned rather than the old one filled, so a list already
                        // handed to the shared view model keeps its earlier contents.
                        allContent = ModuleFormatDataToShow.getAllBookDataFormattedAndSetInLessonsAdapterAdmin(pdfData).toMutableList()
                        Utils.log("Asdfasfd",":3")
                    }
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    allContent.clear()
                }
            }
        }
        // Same handling as the admin content books, using the institute formatter.
        viewModel.pdfListInstitute.observe(viewLifecycleOwner){
            when(it.status){

                DataStatus.Status.LOADING -> {
                    Utils.log("data status","loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data statusadmin","success")
                    val pdfData = it.data!!.result
                    if(pdfData.size == 0){
                        allContent.clear()
                        Utils.log("pdfl545454545n","true")
                    }else{
                        Utils.log("pdflistadmin","false")
                        allContent = ModuleFormatDataToShow.getAllBookDataFormattedAndSetInLessonsAdapterIns(pdfData).toMutableList()
                    }
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    allContent.clear()
                }
            }
        }
        // Same handling again for section content books, using the section formatter.
        viewModel.pdfListSection.observe(viewLifecycleOwner){
            when(it.status){

                DataStatus.Status.LOADING -> {
                    Utils.log("data status","loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data statusadmin","success")
                    val pdfData = it.data!!.result
                    if(pdfData.size == 0){
                        allContent.clear()
                        Utils.log("pdfl545454545n","true")
                    }else{
                        Utils.log("pdflistadmin","false")
                        allContent = ModuleFormatDataToShow.getAllBookDataFormattedAndSetInLessonsAdapterSection(pdfData).toMutableList()
                        Utils.log("55555",":1"+allContent.toString())
                    }
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    allContent.clear()
                }
            }
        }
        // Admin question-bank items are cached as they arrive, read from the payload's data field
        // rather than result.
        viewModel.qBankList.observe(viewLifecycleOwner){
            when(it.status){

                DataStatus.Status.LOADING -> {
                    Utils.log("data status","loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data statusadmin","successadmin")
                    val listOfData = it.data!!.data
                    if(listOfData.size == 0){
                        // clear() empties the existing list object in place, so a reference
                        // already given to the shared view model is emptied as well.
                        allContentQ.clear()
                        Utils.log("pdflistadmin","true")
                    }else{
                        Utils.log("pdflistadmin","false")
                        allContentQ = listOfData.toMutableList()
                    }
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // On error this clears allContentQ, the question list.
                    allContentQ.clear()
                }
            }
        }
        // Institute question-bank items, cached into allContentQIns with the same empty, replace
        // and clear rules.
        viewModel.qBankListInstitute.observe(viewLifecycleOwner){
            when(it.status){

                DataStatus.Status.LOADING -> {
                    Utils.log("data status","loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data statusadmin","successinsittute")
                    val listOfData = it.data!!.data
                    if(listOfData.size == 0){
                        allContentQIns.clear()
                        Utils.log("pdflistadmin","true")
                    }else{
                        Utils.log("pdflistadmin","false")
                        allContentQIns = listOfData.toMutableList()
                    }
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    allContentQIns.clear()
                }
            }
        }
        // Section question-bank items, cached into allContentQSec with the same rules.
        viewModel.qBankListSection.observe(viewLifecycleOwner){
            when(it.status){

                DataStatus.Status.LOADING -> {
                    Utils.log("data status","loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data statusadmin","successsection")
                    val listOfData = it.data!!.data
                    if(listOfData.size == 0){
                        allContentQSec.clear()
                        Utils.log("pdflistadmin","true")
                    }else{
                        allContentQSec = listOfData.toMutableList()
                    }
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    allContentQSec.clear()
                }
            }
        }
        // Builds one subject list from the institute, section and admin structures in the response
        // and wires it to the subject spinner.
        viewModel.subjects.observe(viewLifecycleOwner){
            Utils.log("responseaaa:",":"+it)
            when(it.status){
                DataStatus.Status.LOADING -> {
                    Utils.log("data status","loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status","success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // The set keeps insertion order (institute, then section, then admin), and the
                    // explicit checks below keep one entry per subject even when other fields
                    // differ.
                    val listOfSubjectsNotDistinct = mutableSetOf<SubjectNameIdDataClass>()
                    for(i in 0 until it.data!!.instituteSullabusStructure.size){
                        val structure = it.data!!.instituteSullabusStructure[i]
                        for(j in 0 until structure.instituteSyllabusStructureMasterSubjectMappingDetails.size){
                            val data = structure.instituteSyllabusStructureMasterSubjectMappingDetails[j]
                            // Institute subjects use the institute subject id as id and carry the
                            // type code "I".
                            val sub = SubjectNameIdDataClass(
                                data.instituteSubjectMasterDetails.id.toString(),
                                data.instituteSubjectMasterDetails.subjectMasterId.toString(),
                                data.instituteSubjectMasterDetails.subjectName,
                                "I"
                            )
                            // A subject already present with the same id is skipped, so the first
                            // structure that lists it wins.
                            val dataIn = listOfSubjectsNotDistinct.filter { it.id == data.instituteSubjectMasterDetails.id.toString() }
                            if(dataIn.isEmpty()){
                                listOfSubjectsNotDistinct.add(sub)
                            }
                        }
                    }
                    // Section subjects are matched against the same ids, so one already added from
                    // an institute structure keeps its "I" code.
                    for(i in 0 until it.data!!.sectionSyllabusStructure.size){
                        val structure = it.data!!.sectionSyllabusStructure[i]
                        for(j in 0 until structure.sectionSyllabusStructureMasterSubjectMappingDetails.size){
                            val data = structure.sectionSyllabusStructureMasterSubjectMappingDetails[j]
                            val sub = SubjectNameIdDataClass(
                                data.instituteSubjectMasterDetails.id.toString(),
                                data.instituteSubjectMasterDetails.subjectMasterId.toString(),
                                data.instituteSubjectMasterDetails.subjectName,
                                "B"
                            )
                            val dataIn = listOfSubjectsNotDistinct.filter { it.id == data.instituteSubjectMasterDetails.id.toString() }
                            if(dataIn.isEmpty()){
                                listOfSubjectsNotDistinct.add(sub)
                            }
                        }
                    }
                    // Admin subjects are matched by subject master id instead of id, so an
                    // institute or section subject mapped to the same master subject hides the
                    // admin one.
                    for(i in 0 until it.data!!.adminSyllabusStructure.size){
                        val structure = it.data!!.adminSyllabusStructure[i]
                        for(j in 0 until structure.syllabusStructureDetails.size){
                            val data = structure.syllabusStructureDetails[j]
                            val dataIn = listOfSubjectsNotDistinct.filter { it.subjectMasterId == data.subjectMasterDetails.id.toString() }
                            if(dataIn.isEmpty()){
                                // Example: an institute subject with id 12 and master id 5 is
                                // added as ("12","5",name,"I"); an admin subject with master id 5
                                // is then skipped, while one with master id 7 is added as
                                // ("7","7",name,"A").
                                val sub = SubjectNameIdDataClass(
                                    data.subjectMasterDetails.id.toString(),
                                    data.subjectMasterDetails.id.toString(),
                                    data.subjectMasterDetails.subjectName,
                                    "A"
                                )
                                listOfSubjectsNotDistinct.add(sub)
                            }
                        }
                    }

                    // Spinner positions index into this list, so its order must match the name
                    // list built from it.
                    val listOfSubjects = listOfSubjectsNotDistinct.toMutableList()
                    // With no subjects the spinner gets no adapter and no click listener.
                    if(listOfSubjects.size != 0){
                        val list = listOfSubjects.map {
                            it.name
                        }
                        binding.subjectSpinner.tv.setAdapter(Utils.getArrayAdapterForSpinnerStringList(
                            requireActivity(),
                            list
                        ))
                        // Choosing a subject resets every lower selection and empties its spinner
                        // before requesting structures, so no stale structure or lesson stays
                        // selectable.
                        binding.subjectSpinner.tv.setOnItemClickListener { adapterView, view, position, id ->
                            val data = listOfSubjects[position]
                            subjectId = data.id.toString()
                            subjectName = data.name
                            sylStrucId = ""
                            sylStrucName = ""
                            sylStrucType = ""
                            binding.sylStrucSpinner.tv.setAdapter(null)
                            binding.sylStrucSpinner.tv.setText("")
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
                            // The structure observer below handles the reply; until then
                            // sylStrucId stays empty and the view-content button refuses to open.
                            viewModel.getSyllabusStructureList(requireActivity(),subjectId)
                        }
                    }
                }
                // The error message is shown as a toast, and the subject spinner keeps whatever
                // adapter it had before.
                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(),it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }
        // The dialog opens only when a subject and a structure are both chosen; otherwise a toast
        // names the first missing choice.
        binding.viewContentBook.setOnClickListener {
            if(subjectId == ""){
                Utils.showToast(requireActivity(),getString(R.string.select_subject))
            }else if(sylStrucId == ""){
                Utils.showToast(requireActivity(),getString(R.string.select_syllabus_structure))
            }else{
                // The listener wraps this fragment, which exposes some of its state as public
                // properties.
                ModuleAlertDialog.showCompetitiveQuestionBankBookAllInfos(requireActivity(), StudyMaterialQuestionBankStudentOptionSelectedListener(this))
            }
        }
        // Builds the structure spinner from the admin, institute and section structures returned
        // for the chosen subject.
        viewModel.sylStrucList.observe(viewLifecycleOwner){
            Utils.log("responseaaa:",":"+it)
            when(it.status){
                DataStatus.Status.LOADING -> {
                    Utils.log("data status","loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status","success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // Cleared so that a new structure list cannot leave an old choice active; the
                    // name, type and master id are not cleared here.
                    sylStrucId = ""
                    val listOfSylStrucForSpinner = mutableListOf<String>()
                    // The JSON array, the label list and the colour list are filled in step, so
                    // index i means the same structure in all three.
                    val array = JSONArray()
                    val indicatorColors = mutableListOf<String>()
                    // Type codes: "A" admin, "I" institute, "B" section
                    for(i in it.data!!.adminSyllabusStructure.orEmpty()){
                        val obj = JSONObject()
                        obj.put("id",i.id)
                        obj.put("name",i.syllabusStructureName)
                        obj.put("type","A")
                        // Only the first detail entry's subjectMasterId is taken; an empty list
                        // gives the text "null".
                        obj.put("subjectMasterId",i.syllabusStructureDetails.firstOrNull()?.subjectMasterId.toString())
                        array.put(obj)
                        // The source is added to the label; with two admin and one institute
                        // structure, positions 0 and 1 are admin and position 2 is institute.
                        listOfSylStrucForSpinner.add(i.syllabusStructureName + " (Admin)")
                        indicatorColors.add("A")
                    }
                    for(i in it.data!!.instituteSyllabusStructure.orEmpty()){
                        val obj = JSONObject()
                        obj.put("id",i.id)
                        obj.put("name",i.instituteSyllabusStructureName)
                        obj.put("type","I")
                        // Likewise for an institute structure's first subject mapping.
                        obj.put("subjectMasterId",i.instituteSyllabusStructureMasterSubjectMappingDetails.firstOrNull()?.instituteSubjectMasterId.toString())
                        array.put(obj)
                        listOfSylStrucForSpinner.add(i.instituteSyllabusStructureName + " (Institute)")
                        indicatorColors.add("I")
                    }
                    for(i in it.data!!.sectionSyllabusStructure.orEmpty()){
                        val obj = JSONObject()
                        obj.put("id",i.id)
                        obj.put("name",i.sectionSyllabusStructureName)
                        obj.put("type","B")
                        // And for a section structure's first subject mapping.
                        obj.put("subjectMasterId",i.sectionSyllabusStructureMasterSubjectMappingDetails.firstOrNull()?.instituteSubjectMasterId.toString())
                        array.put(obj)
                        listOfSylStrucForSpinner.add(i.sectionSyllabusStructureName + " (Section)")
                        indicatorColors.add("B")
                    }

                    // With no structures no adapter is set; the spinner was already emptied when
                    // the subject was picked, so it stays empty and the no-data panel is not
                    // shown.
                    if(array.length() != 0){
                        binding.sylStrucSpinner.tv.setAdapter(Utils.getArrayAdapterForSpinnerStringListColorCodedSylStruc(requireActivity(),listOfSylStrucForSpinner,indicatorColors))
                        binding.sylStrucSpinner.tv.setOnItemClickListener { adapterView, view, position, id ->
                            val obj = array.getJSONObject(position)
                            // getString turns the numeric id put into the object earlier into
                            // text.
                            sylStrucId = obj.getString("id")
                            sylStrucName = obj.getString("name")
                            sylStrucType = obj.getString("type")
                            subjectMasterId = obj.getString("subjectMasterId")
                            // Lower selections and their spinners are reset before the new loads
                            // start.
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
                            // Each type starts three loads: question bank, content books and the
                            // lesson tree, each sent to the matching source; the answers arrive
                            // through separate observers, so they may finish in any order.
                            if(sylStrucType == "A"){
                                viewModel.getQuestionBankList(requireActivity(),"","",sylStrucId,"","","",subjectMasterId)
                                viewModel.getAllContentBooksAdmin(requireActivity(),"","",sylStrucId,subjectMasterId)
                                // Only the lesson tree call fills the visible list; the other two
                                // only fill caches for the lesson callbacks.
                                viewModel.commonSyllabusStructureWiseLessonTopicSubtopic(
                                    "N",
                                    "A",
                                    sylStrucId,
                                    subjectMasterId,
                                    "",
                                    "",
                                    ""
                                )
                            }else if(sylStrucType == "I"){
                                viewModel.getQuestionBankListInstitute(requireActivity(),"","",sylStrucId,"","","",subjectMasterId)
                                viewModel.getAllContentBooksInstitute(requireActivity(),"","",sylStrucId,subjectMasterId)
                                viewModel.commonSyllabusStructureWiseLessonTopicSubtopic(
                                    "N",
                                    "I",
                                    sylStrucId,
                                    subjectMasterId,
                                    "",
                                    "",
                                    ""
                                )
                            }else{
                                // Any type other than "A" or "I" is treated as a section
                                // structure.
                                viewModel.commonSyllabusStructureWiseLessonTopicSubtopic(
                                    "N",
                                    "B",
                                    sylStrucId,
                                    subjectMasterId,
                                    "",
                                    "",
                                    ""
                                )
                                viewModel.getQuestionBankListSection(requireActivity(),"","",sylStrucId,"","","",subjectMasterId)
                                viewModel.getAllContentBooksSection(requireActivity(),"","",sylStrucId,subjectMasterId)
                            }
                        }
                    }

                }
                // A failed structure load shows the no-data panel and leaves the structure spinner
                // as it was.
                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    binding.noDataCL.cL.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Sets spinner hints and creates the lesson list adapter, whose callback receives an action
     * string and the tapped lesson's state.
     */
    private fun settingViews() {
        binding.subjectSpinner.tv.hint = getString(R.string.select_subject)
        binding.sylStrucSpinner.tv.hint = getString(R.string.select_syllabus_structure)
        binding.lessonSpinner.tv.hint = getString(R.string.select_lesson)
        binding.topicSpinner.tv.hint = getString(R.string.select_topic)
        binding.subTopicSpinner.tv.hint = getString(R.string.select_subtopic)
        binding.lessonRV.layoutManager = LinearLayoutManager(requireActivity())
        lessonsAdapterTwo = StudentTextBookQuestionBankLessonsAdapterTwo(requireActivity()){type, state ->
            when(type){
                "go_to_topic_subtopic_page" -> {
                    // The shared view model is cleared first and then given this fragment's caches
                    // by reference, so the next screen sees exactly the lists loaded here.
                    sharedViewModel.clearData()
                    sharedViewModel.allContentQ = allContentQ
                    sharedViewModel.allContent = allContent
                    sharedViewModel.allContentQIns = allContentQIns
                    sharedViewModel.allContentQSec = allContentQSec
                    sharedViewModel.state = state
                    // The lesson id and name come from the tapped row's state, not from this
                    // fragment's lessonId fields.
                    sharedViewModel.lessonId = state.lesson.id.toString()
                    sharedViewModel.lessonName = state.lesson.lessonName.toString()
                    sharedViewModel.syllStrucType = sylStrucType
                    (requireActivity() as StudentDashboardActivity).navigateToQuestionBankTopicAndSubtopicFragmentTextBookTwo()
                }
                "check_pdf" -> {
                    // Formats the content-book entries for the tapped lesson using the structure
                    // type and the student's grade name; when nothing matches, no dialog is shown.
                    val allPdfListFormatted = ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewByLesson(sylStrucType,SessionManager.getStudentGradeName(requireActivity()),allContent,state.lesson.id.toString(),state.lesson.lessonName)
                    if(allPdfListFormatted.size != 0){
                        ModuleAlertDialog.showHtmlInWebviewContentBookHorizontalScroll(requireActivity(),allPdfListFormatted,state.lesson.lessonName)
                    }
                }
                "check_q" -> {
                    // All three question lists are passed together with the structure type; an
                    // empty result opens no dialog.
                    val allQuestionListFormatted = ModuleFormatDataToShow.getAllHtmlStringListWiseForHorizontalScrollForPdfViewQuestionByLessonTextBook(sylStrucType,SessionManager.getStudentGradeName(requireActivity()),allContentQ,allContentQIns,allContentQSec,state.lesson.id.toString(),state.lesson.lessonName)
                    if(allQuestionListFormatted.size != 0){
                        ModuleAlertDialog.showHtmlInWebviewQuestionBankHorizontalScroll(requireActivity(),allQuestionListFormatted, state.lesson.lessonName)
                    }
                }
            }
        }
        // Attached once here; later loads only call updateData on the same adapter.
        binding.lessonRV.adapter = lessonsAdapterTwo
    }


    /**
     * Dropping the binding lets the view be freed; observers tied to viewLifecycleOwner have
     * already stopped, so they cannot touch the null binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
