package com.solrerel.ui.student_dashboard.ui.videos_by_lesson

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.solrerel.R
import com.solrerel.databinding.FragmentVideosStudentByLessonBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.books.data_classes.SubjectNameIdDataClass
import com.solrerel.ui.student_dashboard.ui.videos.adapter_classes.VideosStudentListAdapterAdmin
import com.solrerel.ui.student_dashboard.ui.videos.adapter_classes.VideosStudentListAdapterIns
import com.solrerel.ui.student_dashboard.ui.videos.adapter_classes.VideosStudentListAdapterSec
import com.solrerel.ui.student_dashboard.ui.videos.data_classes.ResponseStudentVideosListItem
import com.solrerel.utils.Constants
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

import org.json.JSONArray
import org.json.JSONObject

/**
 * Hilt-injected fragment that owns the selection state and all spinner wiring, while the view
 * model owns the requests, paging flags and result LiveData.
 */
@AndroidEntryPoint
class VideosStudentByLesson : Hilt_VideosStudentByLesson() {
    private var _binding: FragmentVideosStudentByLessonBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    /**
     * These are assigned only when a lesson is picked. A recreated screen gets the last SUCCESS of
     * the video lists back before that, and skips it while its adapter is unset.
     */
    private lateinit var videosAdapter : VideosStudentListAdapterAdmin
    private lateinit var videosAdapterIns : VideosStudentListAdapterIns
    private lateinit var videosAdapterSec : VideosStudentListAdapterSec
    /**
     * The current selection at each level is held as a string, and an empty string means nothing
     * is picked at that level. Picking a subject clears the syllabus-structure and lesson values.
     * Picking a syllabus structure clears only the lesson values.
     */
    private var sylStrucId = ""
    private var sylStrucName = ""
    private var sylStrucType = ""
    /**
     * Taken from the first mapping detail of the chosen syllabus structure, not from the subject
     * spinner. It is then passed to both the lesson request and the video request.
     */
    private var subjectMasterId = ""
    private var lessonId = ""
    private var lessonName = ""
    private var subjectId = ""
    private var subjectName = ""
    /**
     * Scoped to this fragment, so its LiveData and flags outlive the view. Each observer below
     * re-delivers the latest value when a new view is created.
     */
    private val viewModel : VideosStudentByLessonViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here, because the fragment manager attaches the returned
        // root itself.
        _binding = FragmentVideosStudentByLessonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped after super so nothing touches the destroyed view hierarchy through the binding.
        _binding = null
    }

    /**
     * Hints and the layout manager are set first. Observers are registered next, and only then is
     * the first request sent, so the subject spinner fills from the first SUCCESS.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingViews()
        settingListeners()
        SessionManager.getStudentAllLoginInfo(requireActivity())
        // With no network, subjects are never requested, and all three spinners stay empty for
        // this view.
        if (Utils.isNetworkAvailable(requireContext())) {
            viewModel.getStudentSpecificSubjects(requireActivity())

        }
        ModuleFile.getAvailableSpaceInInternalStorage(requireActivity())
    }
    /**
     * Updates the view model's paging flags from one page of video results. An empty first page
     * shows the no-data panel and marks everything loaded. An empty later page only marks
     * everything loaded. Any call clears the first-time flag. Example: after a lesson pick sets
     * firstTimeLoaded to true, a page of 0 items shows the panel, sets allLoaded and clears the
     * flag. A next page of 0 items only sets allLoaded. A first page of 5 items only clears the
     * flag.
     */
    fun manipulateTheLoadingValues(list : List<ResponseStudentVideosListItem>){
        if(list.size == 0 && viewModel.firstTimeLoaded) {
            Utils.log("isLoading:8", ":" + viewModel.isLoading)
            binding.noDataCL.cL.visibility = View.VISIBLE
            viewModel.setAllLoadedTrue()
        }
        if(list.size == 0 && !viewModel.firstTimeLoaded){
            viewModel.setAllLoadedTrue()
        }
        // Runs after both empty checks, so the first check still sees whether this was the first
        // page.
        if(viewModel.firstTimeLoaded){
            viewModel.setFirstTimeLoadedFalse()
        }
        return
    }

    /**
     * Registers one observer per view-model LiveData. Subjects feed the syllabus-structure
     * request, structures feed one of three lesson requests, and lessons feed one of three video
     * requests. Every observer shows the activity's loading view on LOADING and hides it on
     * SUCCESS and ERROR. Item-click listeners are replaced on each SUCCESS and capture that
     * response's lists, so spinner positions index the latest data.
     */
    private fun settingListeners() {
        viewModel.subjects.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // A set is used, but entries are kept unique by the manual id checks below
                    // rather than by equality. The first entry seen for a given key wins.
                    val subjectSet  = mutableSetOf<SubjectNameIdDataClass>()
                    // Institute and section subjects are added only for institute-registered
                    // students. Other students see admin subjects alone.
                    if(SessionManager.getAppRegisteredStudentSubscriptionType(requireActivity()) == Constants.SubscriptionType.INSTITUTE_REGISTERED.value){
                        for(i in 0 until it.data!!.instituteSullabusStructure.size){
                            val instituteSyllabusStructure = it.data!!.instituteSullabusStructure[i]
                            for(j in 0 until instituteSyllabusStructure.instituteSyllabusStructureMasterSubjectMappingDetails.size){
                                val instituteSyllabusStructureMasterSubjectMappingDetail = instituteSyllabusStructure.instituteSyllabusStructureMasterSubjectMappingDetails[j]
                                val snic  = SubjectNameIdDataClass(instituteSyllabusStructureMasterSubjectMappingDetail.instituteSubjectMasterDetails.id.toString(),instituteSyllabusStructureMasterSubjectMappingDetail.instituteSubjectMasterDetails.subjectMasterId.toString(),instituteSyllabusStructureMasterSubjectMappingDetail.instituteSubjectMasterDetails.subjectName,"I")
                                val subjectList : MutableList<SubjectNameIdDataClass> = mutableListOf()
                                // Collects existing entries with the same id. Example: if two
                                // structures both map subject id 12, only the first is added, and
                                // the second finds a match and is skipped.
                                for(s in subjectSet){
                                    if(s.id == instituteSyllabusStructureMasterSubjectMappingDetail.instituteSubjectMasterDetails.id.toString()){
                                        subjectList.add(s)
                                    }
                                }
                                if(subjectList.size == 0){
                                    subjectSet.add(snic)
                                }

                            }
                        }
                        for(i in 0 until it.data!!.sectionSyllabusStructure.size){
                            val sectionSyllabusStructure = it.data!!.sectionSyllabusStructure[i]
                            for(j in 0 until sectionSyllabusStructure.sectionSyllabusStructureMasterSubjectMappingDetails.size){
                                val sectionSyllabusStructureMasterSubjectMappingDetail = sectionSyllabusStructure.sectionSyllabusStructureMasterSubjectMappingDetails[j]
                                // Same shape as the institute entries but tagged B. A section
                                // subject whose id was already added from an institute structure
                                // is skipped.
                                val snic  = SubjectNameIdDataClass(sectionSyllabusStructureMasterSubjectMappingDetail.instituteSubjectMasterDetails.id.toString(),sectionSyllabusStructureMasterSubjectMappingDetail.instituteSubjectMasterDetails.subjectMasterId.toString(),sectionSyllabusStructureMasterSubjectMappingDetail.instituteSubjectMasterDetails.subjectName,"B")
                                val subjectList : MutableList<SubjectNameIdDataClass> = mutableListOf()
                                for(s in subjectSet){
                                    if(s.id == sectionSyllabusStructureMasterSubjectMappingDetail.instituteSubjectMasterDetails.id.toString()){
                                        subjectList.add(s)
                                    }
                                }
                                if(subjectList.size == 0){
                                    subjectSet.add(snic)
                                }
                            }
                        }

                    }
                    // Admin subjects are processed for every subscription type, after any
                    // institute and section subjects.
                    for(i in 0 until it.data!!.adminSyllabusStructure.size){
                        val adminSyllabusStructure = it.data!!.adminSyllabusStructure[i]
                        for(j in 0 until adminSyllabusStructure.syllabusStructureDetails.size){
                            val adminSyllabusStructureMasterSubjectMappingDetail = adminSyllabusStructure.syllabusStructureDetails[j]
                            val subjectList : MutableList<SubjectNameIdDataClass> = mutableListOf()
                            for (s in subjectSet){
                                // The match is on subjectMasterId of existing entries against the
                                // admin subject's own id. Example: an institute subject with id 7
                                // and subjectMasterId 3 hides admin subject 3, while an admin
                                // subject 4 is still added.
                                if(s.subjectMasterId == adminSyllabusStructureMasterSubjectMappingDetail.subjectMasterDetails.id.toString())
                                    subjectList.add(s)
                            }
                            if(subjectList.size == 0) {
                                // For admin subjects the same id fills both the id and
                                // subjectMasterId fields.
                                val snic = SubjectNameIdDataClass(
                                    adminSyllabusStructureMasterSubjectMappingDetail.subjectMasterDetails.id.toString(),
                                    adminSyllabusStructureMasterSubjectMappingDetail.subjectMasterDetails.id.toString(),
                                    adminSyllabusStructureMasterSubjectMappingDetail.subjectMasterDetails.subjectName,
                                    "A"
                                )

                                subjectSet.add(snic)
                            }
                        }
                    }
                    // mutableSetOf keeps insertion order, so spinner position n maps to the nth
                    // subject added above.
                    val subjectList = subjectSet.toMutableList()
                    // When no subjects were collected, no adapter or listener is set, and the
                    // spinner keeps whatever it had.
                    if(subjectList.size != 0 ){
                        val subjectArray = subjectList.map { s->
                            s.name
                        }
                        binding.subjectSpinner.tv.setAdapter(Utils.getArrayAdapterForSpinnerStringList(requireActivity(), subjectArray ))
                        // p2 is the clicked position, which indexes the subjectList captured from
                        // this response.
                        binding.subjectSpinner.tv.setOnItemClickListener { p0, p1, p2, p3 ->
                            val selectedSubject = subjectList[p2]
                            // Hides stale videos and clears both lower spinners' text, adapters
                            // and ids. A later pick then cannot reuse a structure or lesson from
                            // another subject.
                            binding.videosRv.visibility = View.GONE
                            subjectId = selectedSubject.id.toString()
                            subjectName = selectedSubject.name.toString()
                            sylStrucId = ""
                            sylStrucName = ""
                            sylStrucType = ""
                            binding.sylStrucSpinner.tv.setAdapter(null)
                            binding.sylStrucSpinner.tv.setText("")
                            lessonId = ""
                            lessonName = ""
                            binding.lessonSpinner.tv.setAdapter(null)
                            binding.lessonSpinner.tv.setText("")

                            // The answer arrives in the sylStrucList observer, which fills the
                            // structure spinner.
                            viewModel.getSyllabusStructureList(requireActivity(),subjectId)
                        }
                    }

                }
                DataStatus.Status.ERROR -> {
                    // The server message is shown as a toast. The spinners are left as they were.
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
                else -> {}

            }
        }
        // Handles video results for admin-type lessons.
        viewModel.contentBookVideoList.observe(viewLifecycleOwner){
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // The loading view is hidden before this guard, so a replayed SUCCESS with no
                    // adapter yet still clears the spinner.
                    if (!::videosAdapter.isInitialized) return@observe
                    val responseStudentVideosList = it.data!!.result
                      binding.videosRv.visibility = View.VISIBLE
                    // The adapter is set again on every success because a lesson pick sets the
                    // RecyclerView's adapter to null.
                    binding.videosRv.adapter = videosAdapter
                       videosAdapter.updateData(responseStudentVideosList)


                }
                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
                else -> {}

            }
        }
        viewModel.contentBookVideoListInstitute.observe(viewLifecycleOwner){
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                   (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                     (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    if (!::videosAdapterIns.isInitialized) return@observe
                    val responseStudentVideosList = it.data!!.result
                     binding.videosRv.adapter = videosAdapterIns
                       videosAdapterIns.updateData(responseStudentVideosList)
                     binding.videosRv.visibility = View.VISIBLE

                }
                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
                else -> {}

            }
        }
        // Handles video results for section-type lessons, using the B adapter.
        viewModel.contentBookVideoListSection.observe(viewLifecycleOwner){
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    if (!::videosAdapterSec.isInitialized) return@observe
                    val responseStudentVideosList = it.data!!.result
                    binding.videosRv.adapter = videosAdapterSec
                    videosAdapterSec.updateData(responseStudentVideosList)

                    binding.videosRv.visibility = View.VISIBLE

                }
                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
                else -> {}

            }
        }
        // Turns the three kinds of syllabus structures into one spinner. Admin structures come
        // first, then institute, then section.
        viewModel.sylStrucList.observe(viewLifecycleOwner){
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // Only the id is cleared here, while the name and type keep their last values
                    // until a new structure is picked.
                    sylStrucId = ""
                    val sectionSyllabusStructureList = it.data!!.sectionSyllabusStructure
                    val instituteSyllabusStructureList = it.data!!.instituteSyllabusStructure
                    val adminSyllabusStructureList = it.data!!.adminSyllabusStructure
                    val syllabusList = ArrayList<String>()
                    // Three parallel collections indexed by spinner position. The JSON array holds
                    // id, name, type and subjectMasterId for the click handler. syllabusList holds
                    // labels with a kind suffix, and sylStrucTypeList holds the tags used for
                    // colour coding.
                    val syllabusJSONArray = JSONArray()
                    val sylStrucTypeList = ArrayList<String>()
                    if(adminSyllabusStructureList != null)
                        adminSyllabusStructureList.forEach {
                            val sylStruc = JSONObject()
                            sylStruc.put("id",it.id)
                            sylStruc.put("name",it.syllabusStructureName)
                            sylStruc.put("type", "A")
                            // Reads the first mapping detail, so each admin structure must have at
                            // least one, or get(0) throws. The same holds for the institute and
                            // section lists below.
                            sylStruc.put("subjectMasterId", it.syllabusStructureDetails.get(0).subjectMasterId.toString())
                            syllabusJSONArray.put(sylStruc)
                            syllabusList.add(it.syllabusStructureName+" (Admin)")
                            sylStrucTypeList.add("A")
                        }
                    if(instituteSyllabusStructureList != null)
                        instituteSyllabusStructureList.forEach {
                            val sylStruc = JSONObject()
                            sylStruc.put("id",it.id)
                            sylStruc.put("name",it.instituteSyllabusStructureName)
                            sylStruc.put("type", "I")
                            sylStruc.put("subjectMasterId", it.instituteSyllabusStructureMasterSubjectMappingDetails.get(0).instituteSubjectMasterId.toString())
                            syllabusJSONArray.put(sylStruc)
                            syllabusList.add(it.instituteSyllabusStructureName+" (Institute)")
                            sylStrucTypeList.add("I")
                        }
                    if(sectionSyllabusStructureList != null)
                        sectionSyllabusStructureList.forEach {
                            val sylStruc = JSONObject()
                            sylStruc.put("id",it.id)
                            sylStruc.put("name",it.sectionSyllabusStructureName)
                            sylStruc.put("type", "B")
                            sylStruc.put("subjectMasterId", it.sectionSyllabusStructureMasterSubjectMappingDetails.get(0).instituteSubjectMasterId.toString())
                            syllabusJSONArray.put(sylStruc)
                            syllabusList.add(it.sectionSyllabusStructureName+" (Section)")
                            sylStrucTypeList.add("B")
                        }
                    // When no structure of any kind exists, the spinner is left without a new
                    // adapter or listener.
                    if(syllabusJSONArray.length() != 0) {
                        binding.sylStrucSpinner.tv.setAdapter(Utils.getArrayAdapterForSpinnerStringListColorCodedSylStruc(requireActivity(), syllabusList,sylStrucTypeList))
                        // Values are read back from the JSON object at the clicked position, so
                        // the ordering above must match syllabusList exactly.
                        binding.sylStrucSpinner.tv.setOnItemClickListener { p0, p1, p2, p3 ->
                            binding.videosRv.visibility = View.GONE
                            val selectedSyllabus =
                                syllabusJSONArray.getJSONObject(p2)
                            sylStrucId = selectedSyllabus.getString("id")
                            sylStrucName = selectedSyllabus.getString("name")
                            sylStrucType = selectedSyllabus.getString("type")
                            subjectMasterId = selectedSyllabus.getString("subjectMasterId")
                            lessonId = ""
                            lessonName = ""
                            binding.lessonSpinner.tv.setAdapter(null)
                            binding.lessonSpinner.tv.setText("")
                            // Dispatches on the tag to one of three lesson requests. The institute
                            // call passes the structure id fourth with an empty fifth argument,
                            // while the section call swaps them. Any other tag sends no request.
                            if(sylStrucType == "A"){
                                viewModel.getAllLessonsAdmin(requireActivity(),sylStrucType,sylStrucId,subjectMasterId)
                            }else if(sylStrucType == "I"){
                                viewModel.getAllLessonsIns(requireActivity(),sylStrucType,sylStrucId,"",subjectMasterId)
                            }else if(sylStrucType == "B"){
                                viewModel.getAllLessonsSections(requireActivity(),sylStrucType,"",sylStrucId,subjectMasterId)
                            }

                        }
                    }
                }
                // A failed structure load shows the no-data panel instead of a toast.
                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    binding.noDataCL.cL.visibility = View.VISIBLE
                }
                else -> {
                }

            }
        }
        // Fills the lesson spinner for admin structures and starts the admin video list on a pick.
        viewModel.lessonListAdmin.observe(viewLifecycleOwner){
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    val adminLessonList = it.data!!.adminLesson
                    val lessonList = ArrayList<String>()
                    // Names are added in response order, so spinner position p2 indexes
                    // adminLessonList directly.
                    adminLessonList.forEach {
                        lessonList.add(it.lessonName)

                    }
                    binding.lessonSpinner.tv.setAdapter(Utils.getArrayAdapterForSpinnerStringList(requireActivity(), lessonList))
                    binding.lessonSpinner.tv.setOnItemClickListener { p0, p1, p2, p3 ->
                        binding.videosRv.visibility = View.GONE
                        val selectedLesson = adminLessonList.get(p2)
                        lessonId = selectedLesson.id.toString()
                        lessonName = selectedLesson.lessonName
                        // The reset order matters. The old adapter is detached, the page number is
                        // reset, the first-time flag is raised and the no-data panel is hidden.
                        // allLoaded is cleared before the request, so manipulateTheLoadingValues
                        // treats the next result as a first page.
                        binding.videosRv.adapter = null
                        viewModel.resetPageNo()
                        viewModel.setFirstTimeLoadedTrue()
                        binding.noDataCL.cL.visibility = View.GONE
                        viewModel.setAllLoadedFalse()
                       // A fresh adapter is created on every lesson pick, so rows from the
                       // previous lesson are not kept. It is assigned before the request, so the
                       // SUCCESS guard in the contentBookVideoList observer passes.
                       videosAdapter = VideosStudentListAdapterAdmin(requireActivity())
                        viewModel.getContentBookVideoList(requireActivity(),sylStrucId,lessonId,"",subjectMasterId,"")
                    }
                }
                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    binding.noDataCL.cL.visibility = View.VISIBLE
                }
                else -> {
                }

            }
        }
        viewModel.lessonListIns.observe(viewLifecycleOwner){
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    val instituteLessonList = it.data!!.instituteLessons
                    val lessonList = ArrayList<String>()
                    instituteLessonList.forEach {
                        lessonList.add(it.instituteLessonName)
                    }
                    binding.lessonSpinner.tv.setAdapter(Utils.getArrayAdapterForSpinnerStringList(requireActivity(), lessonList))
                    binding.lessonSpinner.tv.setOnItemClickListener { p0, p1, p2, p3 ->
                        binding.videosRv.visibility = View.GONE
                        val selectedLesson = instituteLessonList.get(p2)
                        lessonId = selectedLesson.id.toString()
                        lessonName = selectedLesson.instituteLessonName
                        binding.videosRv.adapter = null
                        viewModel.resetPageNo()
                        viewModel.setFirstTimeLoadedTrue()
                        binding.noDataCL.cL.visibility = View.GONE
                        viewModel.setAllLoadedFalse()
                       // Assigned before the institute video request for the same reason as the
                       // admin adapter.
                       videosAdapterIns = VideosStudentListAdapterIns(requireActivity())
                        viewModel.getContentBookVideoListInstitute(requireActivity(),sylStrucId,lessonId,"",subjectMasterId,"")
                    }
                }
                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    binding.noDataCL.cL.visibility = View.VISIBLE
                }
                else -> {
                }

            }
        }
        // Section lessons follow the same flow, with sectionLessonName labels and the B adapter
        // and request.
        viewModel.lessonListSection.observe(viewLifecycleOwner){
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    val sectionLessonList = it.data!!.sectionLessons
                    val lessonList = ArrayList<String>()
                    sectionLessonList.forEach {
                        lessonList.add(it.sectionLessonName)
                    }
                    binding.lessonSpinner.tv.setAdapter(Utils.getArrayAdapterForSpinnerStringList(requireActivity(), lessonList))
                    binding.lessonSpinner.tv.setOnItemClickListener { p0, p1, p2, p3 ->
                        binding.videosRv.visibility = View.GONE
                        val selectedLesson = sectionLessonList.get(p2)
                        lessonId = selectedLesson.id.toString()
                        lessonName = selectedLesson.sectionLessonName
                        binding.videosRv.adapter = null
                        viewModel.resetPageNo()
                        viewModel.setFirstTimeLoadedTrue()
                        binding.noDataCL.cL.visibility = View.GONE
                        viewModel.setAllLoadedFalse()
                       // Assigned before the section video request so its observer's guard passes
                       // on SUCCESS.
                       videosAdapterSec = VideosStudentListAdapterSec(requireActivity())
                        viewModel.getContentBookVideoListSection(requireActivity(),sylStrucId,lessonId,"",subjectMasterId,"")
                    }
                }
                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // A failed lesson load shows the no-data panel, and the previous lesson
                    // spinner contents stay.
                    binding.noDataCL.cL.visibility = View.VISIBLE
                }
                else -> {
                }

            }
        }


    }

    /**
     * Runs once per view, before any observer fires.
     */
    private fun settingViews() {
        binding.subjectSpinner.tv.hint = getString(R.string.select_subject)
        binding.sylStrucSpinner.tv.hint = getString(R.string.select_syllabus_structure)
        binding.lessonSpinner.tv.hint = getString(R.string.select_lesson)
        // A RecyclerView shows nothing without a layout manager, and every adapter set later
        // relies on this vertical list.
        binding.videosRv.layoutManager = LinearLayoutManager(requireActivity())
    }
}
