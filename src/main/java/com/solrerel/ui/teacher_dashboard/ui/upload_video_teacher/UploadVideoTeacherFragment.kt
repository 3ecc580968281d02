package com.solrerel.ui.teacher_dashboard.ui.upload_video_teacher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.solrerel.R
import com.solrerel.databinding.FragmentUploadVideoTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.upload_video_teacher.data_classes.RequestAddVideoTeacher
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleForm
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONObject

/**
 * The current selection is kept in plain string fields on this fragment rather than in the view
 * model. An empty string means "not chosen" at every level, and that is what the upload checks
 * test for.
 */
@AndroidEntryPoint
class UploadVideoTeacherFragment : Hilt_UploadVideoTeacherFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter below throws if it
     * is read outside that window.
     */
    private var _binding: FragmentUploadVideoTeacherBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment by viewModels(), so the LiveData streams observed below come from
     * this screen's own view model instance.
     */
    private val viewModel: UploadVideoTeacherViewModel by viewModels()
    private val addedChipTexts = HashSet<String>()
    /**
     * Read from the "id" key of the picked JSON entry. It stays empty until a structure is picked,
     * and while it is empty the upload stops at the first check.
     */
    private var syllStrucId = ""
    /**
     * Holds "A", "I" or "B", copied from the picked entry. It selects which lesson endpoint is
     * called and which group of request fields receives the ids.
     */
    private var syllStrucType = ""
    /**
     * Written only by the tag dropdown's click listener, and checked on upload after the lesson.
     */
    private var tagId = ""
    /**
     * Taken from the picked structure's entry and passed to every lesson, topic and subtopic
     * request, so it is always set before any deeper level is fetched.
     */
    private var subjectMasterId = ""
    /**
     * lessonId, topicId and subTopicId hold the picked entry's id as text. Each is cleared
     * whenever a level above it is picked again, so ids from an old branch are not mixed with a
     * new parent.
     */
    private var lessonId = ""
    private var lessonName = ""
    /**
     * Topic and subtopic are not checked by the upload button, so either may be sent as an empty
     * string.
     */
    private var topicId = ""
    private var topicName = ""
    private var subTopicId = ""
    private var subTopicName = ""

    /**
     * Inflates the layout binding and keeps it in _binding; the returned view is the binding's
     * root.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUploadVideoTeacherBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Sets hints, registers all observers and listeners, then requests the two lists that do not
     * depend on a prior pick: syllabus structures and section tags. Lessons, topics and subtopics
     * are requested later, only in response to picks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingViews()
        settingListeners()
        viewModel.getSyllabusStructureList(requireActivity())
        viewModel.getSectionTags(requireActivity())
    }

    /**
     * Sets placeholder text on the five dropdown fields only; their adapters are supplied later by
     * the observers.
     */
    fun settingViews() {
        binding.sylStrucSpinner.tv.hint = getString(R.string.select_syllabus_structure)
        binding.tagSpinner.tv.hint = getString(R.string.select_a_tag)
        binding.lessonSpinner.tv.hint = getString(R.string.select_lesson)
        binding.topicSpinner.tv.hint = getString(R.string.select_topic)
        binding.subTopicSpinner.tv.hint = getString(R.string.select_subtopic)

    }

    /**
     * Registers one observer per view model stream, plus the upload button listener. The lesson,
     * topic and subtopic observers come in threes, one per structure type. Each trio fills the
     * same shared dropdown, so whichever observer handled a SUCCESS last has set that dropdown's
     * adapter and click listener.
     */
    fun settingListeners() {
        viewModel.sylStrucList.observe(viewLifecycleOwner) { response ->
            Utils.log("responseaaa:", ":$response")
            // In this and every observer below, LOADING shows the activity's loading view, SUCCESS
            // and ERROR hide it, and any other status falls to the empty else branch and changes
            // nothing.
            when (response.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {

                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    // data is force-unwrapped, so a SUCCESS with null data throws here. Each of
                    // the three groups may be null, and then its loop is skipped.
                    val sectionSyllabusStructure = response.data!!.sectionSyllabusStructure
                    val instituteSyllabusStructure = response.data!!.instituteSyllabusStructure
                    val adminSyllabusStructure = response.data!!.adminSyllabusStructure

                    // nameListMain holds what the user sees, typeListMain holds one letter per
                    // row, and syllStrucList holds what a pick reads. They are appended in the
                    // same loop steps, so index i means the same structure in all three. For
                    // example, 2 admin, 1 institute and 1 section entry give admin at positions
                    // 0-1, institute at 2 and section at 3. Picking position 2 reads the entry
                    // with type "I".
                    val nameListMain = ArrayList<String>()
                    val typeListMain = ArrayList<String>()
                    val syllStrucList = JSONArray()

                    // Admin syllabus structure items
                    adminSyllabusStructure?.forEach {
                        val obj = JSONObject()
                        obj.put("id", it.id)
                        obj.put("name", it.syllabusStructureName)
                        // Storing the letter in the entry lets the click handler choose the
                        // endpoint from the entry alone, without working out which group a
                        // position came from.
                        obj.put("type", "A")
                        // The subject master id is read from the first details entry only; an
                        // empty list gives the text "null".
                        obj.put("subjectMasterId", "${it.syllabusStructureDetails.firstOrNull()?.subjectMasterId}")
                        syllStrucList.put(obj)
                        // The suffix in the label tells apart structures of the same name that
                        // come from different groups.
                        nameListMain.add("${it.syllabusStructureName} (Admin)")
                        typeListMain.add("A")
                    }

                    // Institute syllabus structure items
                    instituteSyllabusStructure?.forEach {
                        val obj = JSONObject()
                        obj.put("id", it.id)
                        obj.put("name", it.instituteSyllabusStructureName)
                        obj.put("type", "I")
                        // Institute entries take the subject master id from the first
                        // mapping-details entry, following the same first-entry rule as admin
                        // entries.
                        obj.put(
                            "subjectMasterId",
                            "${it.instituteSyllabusStructureMasterSubjectMappingDetails.firstOrNull()?.instituteSubjectMasterId}"
                        )
                        syllStrucList.put(obj)
                        nameListMain.add("${it.instituteSyllabusStructureName} (Institute)")
                        typeListMain.add("I")
                    }

                    // Section syllabus structure items
                    sectionSyllabusStructure?.forEach {
                        val obj = JSONObject()
                        obj.put("id", it.id)
                        obj.put("name", it.sectionSyllabusStructureName)
                        // Section structures use the letter "B"; the upload code maps "B" to the
                        // section request fields.
                        obj.put("type", "B")
                        obj.put(
                            "subjectMasterId",
                            "${it.sectionSyllabusStructureMasterSubjectMappingDetails.firstOrNull()?.instituteSubjectMasterId}"
                        )
                        syllStrucList.put(obj)
                        nameListMain.add("${it.sectionSyllabusStructureName} (Section)")
                        typeListMain.add("B")
                    }

                    // For A = Admin, I = Institute, B = Section

                    if (syllStrucList.length() != 0) {
                        // The type letters are passed alongside the names, one per row and in the
                        // same order, so the adapter can tell each row's group.
                        binding.sylStrucSpinner.tv.setAdapter(
                            Utils.getArrayAdapterForSpinnerStringListColorCodedSylStruc(
                                requireActivity(),
                                nameListMain,
                                typeListMain
                            )
                        )
                        // Picking a structure resets the whole chain below it before fetching
                        // lessons. This way a lesson, topic or subtopic chosen under the previous
                        // structure cannot be sent with the new one.
                        binding.sylStrucSpinner.tv.setOnItemClickListener { parent, view, position, id ->
                            lessonId = ""
                            binding.lessonSpinner.tv.setText("")
                            binding.lessonSpinner.tv.setAdapter(null)
                            // The click position indexes the JSON array directly. This holds
                            // because the adapter rows were built in the same order as the array.
                            val selItem = syllStrucList.getJSONObject(position)
                            syllStrucId = selItem.getString("id")
                            // Whatever text was stored for this entry, including "null" from a
                            // structure without details, is passed unchanged to the lesson request
                            // below.
                            subjectMasterId = selItem.getString("subjectMasterId")
                            syllStrucType = selItem.getString("type")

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

                            // Any letter other than "A" or "I" falls to the section endpoint. With
                            // the letters set above, that can only be "B".
                            if (syllStrucType == "A") {
                                viewModel.adminGetLessonMasterList(
                                    requireActivity(), syllStrucId, subjectMasterId
                                )
                            } else if (syllStrucType == "I") {
                                viewModel.instituteGetInstituteLessonMasterList(
                                    requireActivity(), syllStrucId, subjectMasterId
                                )
                            } else {
                                viewModel.sectionGetSectionLessonMasterList(
                                    requireActivity(), syllStrucId, subjectMasterId
                                )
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

        // Admin lessons fill the shared lesson dropdown from each entry's lessonName.
        viewModel.lessonListAdmin.observe(viewLifecycleOwner) { response ->
            Utils.log("responseaaa:", ":$response")
            when (response.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {

                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    val resultList = response.data!!.result

                    // An empty result sets no adapter. The dropdown was already emptied when the
                    // structure was picked, so lessonId stays empty and the upload stops at the
                    // lesson check.
                    if (resultList.size != 0) {
                        val adapterList = resultList.map { it.lessonName }
                        val adapter = Utils.getArrayAdapterForSpinnerStringList(
                            requireActivity(),
                            adapterList
                        )
                        binding.lessonSpinner.tv.setAdapter(adapter)
                        // The picked row is read from resultList by position. This is the same
                        // list the adapter names were mapped from, so rows and entries line up.
                        binding.lessonSpinner.tv.setOnItemClickListener { parent, view, position, id ->
                            val selItem = resultList[position]
                            lessonId = selItem.id.toString()
                            lessonName = selItem.lessonName.toString()

                            topicId = ""
                            topicName = ""
                            binding.topicSpinner.tv.setAdapter(null)
                            binding.topicSpinner.tv.setText("")
                            subTopicId = ""
                            subTopicName = ""
                            binding.subTopicSpinner.tv.setAdapter(null)
                            binding.subTopicSpinner.tv.setText("")
                            // The admin topic request is keyed by the structure, the lesson and
                            // the subject master id chosen with the structure.
                            viewModel.adminGetTopicMasterList(
                                requireActivity(), syllStrucId, lessonId, subjectMasterId
                            )

                        }
                    }

                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                else -> {}
            }
        }

        // Institute lessons follow the same flow as the admin lesson observer. They read
        // instituteLessonName and call the institute topic endpoint on a pick.
        viewModel.lessonListIns.observe(viewLifecycleOwner) { response ->
            Utils.log("responseaaa:", ":$response")
            when (response.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {

                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    val resultList = response.data!!.result

                    if (resultList.size != 0) {
                        val adapterList = resultList.map { it.instituteLessonName }
                        val adapter = Utils.getArrayAdapterForSpinnerStringList(
                            requireActivity(),
                            adapterList
                        )
                        binding.lessonSpinner.tv.setAdapter(adapter)
                        binding.lessonSpinner.tv.setOnItemClickListener { parent, view, position, id ->
                            val selItem = resultList[position]
                            lessonId = selItem.id.toString()
                            lessonName = selItem.instituteLessonName.toString()

                            topicId = ""
                            topicName = ""
                            binding.topicSpinner.tv.setAdapter(null)
                            binding.topicSpinner.tv.setText("")
                            subTopicId = ""
                            subTopicName = ""
                            binding.subTopicSpinner.tv.setAdapter(null)
                            binding.subTopicSpinner.tv.setText("")

                            // Uses the institute topic endpoint because this listener only exists
                            // after an institute lesson list arrived.
                            viewModel.instituteGetInstituteTopicMasterList(
                                requireActivity(), syllStrucId, lessonId, subjectMasterId
                            )

                        }
                    }

                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                else -> {}
            }
        }

        // Section lessons follow the same flow as the other two lesson observers. They read
        // sectionLessonName and request section topics on a pick.
        viewModel.lessonListSec.observe(viewLifecycleOwner) { response ->
            Utils.log("responseaaa:", ":$response")
            when (response.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {

                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    val resultList = response.data!!.result

                    if (resultList.size != 0) {
                        val adapterList = resultList.map { it.sectionLessonName }
                        val adapter = Utils.getArrayAdapterForSpinnerStringList(
                            requireActivity(),
                            adapterList
                        )
                        binding.lessonSpinner.tv.setAdapter(adapter)
                        binding.lessonSpinner.tv.setOnItemClickListener { parent, view, position, id ->
                            val selItem = resultList[position]
                            lessonId = selItem.id.toString()
                            lessonName = selItem.sectionLessonName.toString()

                            topicId = ""
                            topicName = ""
                            binding.topicSpinner.tv.setAdapter(null)
                            binding.topicSpinner.tv.setText("")
                            subTopicId = ""
                            subTopicName = ""
                            binding.subTopicSpinner.tv.setAdapter(null)
                            binding.subTopicSpinner.tv.setText("")
                            viewModel.sectionGetSectionTopicMasterList(
                                requireActivity(), syllStrucId, lessonId, subjectMasterId
                            )

                        }
                    }

                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                else -> {}
            }
        }

        // Admin topics: a pick clears only the subtopic level, then requests admin subtopics, now
        // also keyed by topicId.
        viewModel.topicListAdmin.observe(viewLifecycleOwner) { response ->
            Utils.log("responseaaa:", ":$response")
            when (response.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {

                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    val resultList = response.data!!.result

                    if (resultList.size != 0) {
                        val adapterList = resultList.map { it.topicName }
                        val adapter = Utils.getArrayAdapterForSpinnerStringList(
                            requireActivity(),
                            adapterList
                        )
                        binding.topicSpinner.tv.setAdapter(adapter)
                        binding.topicSpinner.tv.setOnItemClickListener { parent, view, position, id ->
                            val selItem = resultList[position]
                            topicId = selItem.id.toString()
                            topicName = selItem.topicName.toString()

                            subTopicId = ""
                            subTopicName = ""
                            binding.subTopicSpinner.tv.setAdapter(null)
                            binding.subTopicSpinner.tv.setText("")
                            // lessonId here is the one stored by the most recent lesson pick,
                            // which a new structure pick would have cleared.
                            viewModel.adminGetSubTopicMasterList(
                                requireActivity(), syllStrucId, lessonId, topicId, subjectMasterId
                            )

                        }
                    }

                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                else -> {}
            }
        }

        // Institute topics follow the admin topic flow, reading instituteTopicName and calling the
        // institute subtopic endpoint.
        viewModel.topicListIns.observe(viewLifecycleOwner) { response ->
            Utils.log("responseaaa:", ":$response")
            when (response.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {

                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    val resultList = response.data!!.result

                    if (resultList.size != 0) {
                        val adapterList = resultList.map { it.instituteTopicName }
                        val adapter = Utils.getArrayAdapterForSpinnerStringList(
                            requireActivity(),
                            adapterList
                        )
                        binding.topicSpinner.tv.setAdapter(adapter)
                        binding.topicSpinner.tv.setOnItemClickListener { parent, view, position, id ->
                            val selItem = resultList[position]
                            topicId = selItem.id.toString()
                            topicName = selItem.instituteTopicName.toString()

                            subTopicId = ""
                            subTopicName = ""
                            binding.subTopicSpinner.tv.setAdapter(null)
                            binding.subTopicSpinner.tv.setText("")
                            // subTopicId was set to an empty string a few lines above, so the last
                            // argument always goes out empty from this call.
                            viewModel.instituteGetInstituteSubTopicMasterList(
                                requireActivity(),
                                syllStrucId,
                                lessonId,
                                topicId,
                                subjectMasterId,
                                subTopicId
                            )

                        }
                    }

                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                else -> {}
            }
        }

        // Section topics follow the same flow, reading sectionTopicName and calling the section
        // subtopic endpoint.
        viewModel.topicListSec.observe(viewLifecycleOwner) { response ->
            Utils.log("responseaaa:", ":$response")
            when (response.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {

                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    val resultList = response.data!!.result

                    if (resultList.size != 0) {
                        val adapterList = resultList.map { it.sectionTopicName }
                        val adapter = Utils.getArrayAdapterForSpinnerStringList(
                            requireActivity(),
                            adapterList
                        )
                        binding.topicSpinner.tv.setAdapter(adapter)
                        binding.topicSpinner.tv.setOnItemClickListener { parent, view, position, id ->
                            val selItem = resultList[position]
                            topicId = selItem.id.toString()
                            topicName = selItem.sectionTopicName.toString()

                            subTopicId = ""
                            subTopicName = ""
                            binding.subTopicSpinner.tv.setAdapter(null)
                            binding.subTopicSpinner.tv.setText("")
                            // As in the institute case, subTopicId has just been cleared, so its
                            // argument is always empty here.
                            viewModel.sectionGetSectionSubTopicMasterList(
                                requireActivity(),
                                syllStrucId,
                                lessonId,
                                topicId,
                                subjectMasterId,
                                subTopicId
                            )

                        }
                    }

                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                else -> {}
            }
        }

        // Admin subtopics are the last level. A pick only stores the id and name and triggers no
        // further request.
        viewModel.subtopicListAdmin.observe(viewLifecycleOwner) { response ->
            Utils.log("responseaaa:", ":$response")
            when (response.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {

                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    val resultList = response.data!!.result

                    if (resultList.size != 0) {
                        val adapterList = resultList.map { it.subTopicName }
                        val adapter = Utils.getArrayAdapterForSpinnerStringList(
                            requireActivity(),
                            adapterList
                        )
                        binding.subTopicSpinner.tv.setAdapter(adapter)
                        binding.subTopicSpinner.tv.setOnItemClickListener { parent, view, position, id ->
                            val selItem = resultList[position]
                            subTopicId = selItem.id.toString()
                            subTopicName = selItem.subTopicName.toString()
                        }
                    }

                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                else -> {}
            }
        }

        // Institute subtopics work like the admin ones, reading instituteSubTopicName.
        viewModel.subtopicListIns.observe(viewLifecycleOwner) { response ->
            Utils.log("responseaaa:", ":$response")
            when (response.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {

                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    val resultList = response.data!!.result

                    if (resultList.size != 0) {
                        val adapterList = resultList.map { it.instituteSubTopicName }
                        val adapter = Utils.getArrayAdapterForSpinnerStringList(
                            requireActivity(),
                            adapterList
                        )
                        binding.subTopicSpinner.tv.setAdapter(adapter)
                        binding.subTopicSpinner.tv.setOnItemClickListener { parent, view, position, id ->
                            val selItem = resultList[position]
                            subTopicId = selItem.id.toString()
                            subTopicName = selItem.instituteSubTopicName.toString()
                        }
                    }

                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                else -> {}
            }
        }

        // Section subtopics work like the admin ones, reading sectionSubTopicName.
        viewModel.subtopicListSec.observe(viewLifecycleOwner) { response ->
            Utils.log("responseaaa:", ":$response")
            when (response.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {

                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    val resultList = response.data!!.result

                    if (resultList.size != 0) {
                        val adapterList = resultList.map { it.sectionSubTopicName }
                        val adapter = Utils.getArrayAdapterForSpinnerStringList(
                            requireActivity(),
                            adapterList
                        )
                        binding.subTopicSpinner.tv.setAdapter(adapter)
                        binding.subTopicSpinner.tv.setOnItemClickListener { parent, view, position, id ->
                            val selItem = resultList[position]
                            subTopicId = selItem.id.toString()
                            subTopicName = selItem.sectionSubTopicName.toString()
                        }
                    }

                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                else -> {}
            }
        }

        // Tags are loaded once at start, independent of the structure chain.
        viewModel.sectionTagsResponse.observe(viewLifecycleOwner) { response ->
            Utils.log("responseaaa:", ":$response")
            when (response.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {

                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    // Unlike the other lists, there is no empty check here. An empty result sets
                    // an empty adapter, and tagId stays empty, which blocks the upload at the tag
                    // check.
                    val resultList = response.data!!.result
                    val adapterList = resultList.map { it.tagName }
                    binding.tagSpinner.tv.setAdapter(
                        Utils.getArrayAdapterForSpinnerStringList(
                            requireActivity(), adapterList
                        )
                    )
                    binding.tagSpinner.tv.setOnItemClickListener { _, _, position, _ ->
                        tagId = resultList[position].id.toString()
                    }


                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                else -> {}
            }
        }

        // Handles the upload result. On SUCCESS it shows the server's message and goes back
        // through the activity's back dispatcher, leaving this form. On ERROR it hides the loading
        // view, shows the error message and keeps the form's entries in place.
        viewModel.videoAdded.observe(viewLifecycleOwner) { response ->
            Utils.log("responseaaa:", ":$response")
            when (response.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {

                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()


                    Utils.showToast(requireActivity(), response.data!!.message)
                    (requireActivity() as TeacherDashboardActivity).onBackPressedDispatcher.onBackPressed()

                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    Utils.showToast(requireActivity(), response.message.toString())
                }

                else -> {}
            }
        }

        // Checks run in a fixed order: structure, lesson, tag, name, URL. They stop at the first
        // failure, which gets a toast and an error background; later fields are not marked until
        // it passes.
        binding.uploadBtn.setOnClickListener {

            // All five checked fields get their default background first, so an error mark from an
            // earlier attempt is removed once that field is filled.
            ModuleForm.setFormFieldsDefaultBackground(
                requireActivity(),
                listOf(
                    binding.sylStrucSpinner.tv,
                    binding.lessonSpinner.tv,
                    binding.tagSpinner.tv,
                    binding.nameEt,
                    binding.urlEt
                )
            )

            if (syllStrucId == "") {
                Utils.showToast(requireActivity(), getString(R.string.select_syllabus_structure))
                binding.sylStrucSpinner.tv.background =
                    ModuleForm.getFormFieldErrorBackground(requireActivity())
            } else if (lessonId == "") {
                Utils.showToast(requireActivity(), getString(R.string.select_lesson))
                binding.lessonSpinner.tv.background =
                    ModuleForm.getFormFieldErrorBackground(requireActivity())
            } else if (tagId == "") {
                Utils.showToast(requireActivity(), getString(R.string.select_a_tag))
                binding.tagSpinner.tv.background =
                    ModuleForm.getFormFieldErrorBackground(requireActivity())
            } else if (binding.nameEt.text.toString() == "") {
                Utils.showToast(requireActivity(), getString(R.string.enter_file_name))
                binding.nameEt.background =
                    ModuleForm.getFormFieldErrorBackground(requireActivity())
            } else if (binding.urlEt.text.toString() == "") {
                Utils.showToast(requireActivity(), getString(R.string.enter_url))
                binding.urlEt.background =
                    ModuleForm.getFormFieldErrorBackground(requireActivity())

            } else {
                (requireActivity() as TeacherDashboardActivity).showLoadingView()
                SessionManager.getTeacherAllLoginInfo(requireActivity())

                val enteredName = binding.nameEt.text.toString()
                val enteredUrl = binding.urlEt.text.toString()
                // The institute and section master ids come from the stored teacher login, not
                // from the form, and are sent for every structure type.
                val instituteMasterId =
                    SessionManager.getTeacherAllLoginInfo(requireActivity()).instituteMasterId
                        .toString()
                val sectionMasterId =
                    SessionManager.getTeacherAllLoginInfo(requireActivity()).sectionMasterId
                        .toString()
                val userId = SessionManager.getUserId(requireActivity())

                // Only the ids of the selected structure type are filled, all others stay empty
                var insLessonId = ""
                var insSubTopicId = ""
                var insSubjectMasterId = ""
                var insSyllStrucId = ""
                var insTopicId = ""
                var adminLessonId = ""
                var secLessonId = ""
                var secSubTopicId = ""
                var secSyllStrucId = ""
                var secTopicId = ""
                var adminSubTopicId = ""
                var adminSubjectMasterId = ""
                var adminSyllStrucId = ""
                var adminTopicId = ""

                // Each type's ids go into its own group of request fields. For example, type "I"
                // with lessonId "12" and topicId "" sends insLessonId "12" and insTopicId "", and
                // leaves every admin and section id field as "". A type matching no branch leaves
                // all of these fields empty.
                when (syllStrucType) {
                    "A" -> {
                        adminSyllStrucId = syllStrucId
                        adminLessonId = lessonId
                        adminSubTopicId = subTopicId
                        adminTopicId = topicId
                        adminSubjectMasterId = subjectMasterId

                    }

                    "I" -> {
                        insLessonId = lessonId
                        insTopicId = topicId
                        insSubTopicId = subTopicId
                        insSubjectMasterId = subjectMasterId
                        insSyllStrucId = syllStrucId

                    }

                    "B" -> {
                        secSyllStrucId = syllStrucId
                        secLessonId = lessonId
                        secTopicId = topicId
                        secSubTopicId = subTopicId
                        // Section structures share the institute subject master id
                        insSubjectMasterId = subjectMasterId

                    }
                }

                // The arguments are positional, so their order must match the
                // RequestAddVideoTeacher constructor's parameters. Swapping two string arguments
                // would still compile but would send values in the wrong fields.
                val reqObj = RequestAddVideoTeacher(
                    syllStrucType,
                    enteredName,
                    enteredUrl,
                    insLessonId,
                    instituteMasterId,
                    insSubTopicId,
                    insSubjectMasterId,
                    insSyllStrucId,
                    insTopicId,
                    adminLessonId,
                    secLessonId,
                    sectionMasterId,
                    secSubTopicId,
                    secSyllStrucId,
                    secTopicId,
                    adminSubTopicId,
                    adminSubjectMasterId,
                    adminSyllStrucId,
                    tagId,
                    userId.toString(),
                    adminTopicId
                )

                // Sends the request through the view model; the outcome arrives on the videoAdded
                // observer above.
                viewModel.teacherAddVideo(
                    requireActivity(), reqObj
                )
            }
        }

    }

    /**
     * Drops the binding once the view is gone. The observers were bound to viewLifecycleOwner, so
     * they stop receiving updates together with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
