/*
 * Shows a student either a list of video tags or a subject-filtered, paged list of teacher videos,
 * chosen by the boolean "showVideos" argument. onViewCreated reads the arguments through
 * setupViews and registers the three LiveData observers in setupListeners. Only when the network
 * is available does it ask the view model for tags or for the student's subjects. The subjects
 * response fills a spinner merged from institute, section and admin syllabus structures, and
 * picking a subject resets the view model's paging state and requests videos. Each videos response
 * goes to the adapter and then through manipulateTheLoadingValues, which updates the view model's
 * first-load and all-loaded flags.
 */
package com.solrerel.ui.student_dashboard.ui.videos_by_teacher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseStudentSpecificSubjects
import com.solrerel.databinding.FragmentVideosTeacherForStudentLoginBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.books.data_classes.SubjectNameIdDataClass
import com.solrerel.ui.student_dashboard.ui.videos_by_teacher.adapter_classes.VideosAdapter
import com.solrerel.ui.student_dashboard.ui.videos_by_teacher.adapter_classes.VideosTagListAdapter
import com.solrerel.ui.teacher_dashboard.ui.videos_admin.data_classes.ResponseVideosTagsByContent
import com.solrerel.ui.teacher_dashboard.ui.videos_admin.data_classes.ResponseVideosTagsByContentItem
import com.solrerel.ui.teacher_dashboard.ui.videos_teacher.data_classes.ResponseVideosListByInstituteAndSection
import com.solrerel.ui.teacher_dashboard.ui.videos_teacher.data_classes.ResponseVideosListByInstituteAndSectionItem
import com.solrerel.utils.Constants
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class VideosByTeacher : Hilt_VideosByTeacher() {
    /**
     * Backing field for the view binding; it is set in onCreateView and cleared in onDestroyView,
     * so the fragment holds no views once its view is destroyed.
     */
    private var _binding: FragmentVideosTeacherForStudentLoginBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so it is
     * used only from view-lifecycle callbacks and from observers bound to viewLifecycleOwner.
     */
    private val binding: FragmentVideosTeacherForStudentLoginBinding get() = _binding!!
    /**
     * Starts as false and is overwritten from the arguments in setupViews; false selects tag-list
     * mode, and true selects the subject spinner plus videos list.
     */
    private var showVideos = false
    private lateinit var videosFragmentTagsListAdapter: VideosTagListAdapter
    private lateinit var videosFragmentVideosAdapter: VideosAdapter
    /**
     * Tag id from the arguments, empty when absent, forwarded unchanged with every getVideos
     * request.
     */
    private var tagId = ""
    private val viewModel: VideosByTeacherViewModel by viewModels()
    private var sylStrucId = ""
    /**
     * Both ids are empty until a subject is picked. After that, exactly one is non-empty: admin
     * ("A") subjects fill subjectMasterId, and institute or section subjects fill
     * subjectMasterIdIns.
     */
    private var subjectMasterId = ""
    private var subjectMasterIdIns = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentVideosTeacherForStudentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews must run before the branch below because it is what reads showVideos from the
        // arguments; without it the branch would always see false and take tag mode.
        setupViews()
        setupListeners()
        // When offline, neither tags nor subjects are requested, so both lists stay empty.
        if (Utils.isNetworkAvailable(requireContext())) {
            if (!showVideos) {
                // The grid/list toggle button is shown and wired only in tag mode.
                viewModel.getTags(requireActivity(),"")
                binding.toggleIv.visibility = View.VISIBLE
                binding.toggleIv.setOnClickListener {
                    // The current layout manager type is the toggle's only state: a two-column
                    // grid switches to linear and vice versa. The button background then shows the
                    // layout the next tap switches to, and the adapter is told which mode is now
                    // active.
                    val isGrid = binding.rvTag.layoutManager is GridLayoutManager
                    if (isGrid) {
                        binding.rvTag.layoutManager = LinearLayoutManager(requireActivity())
                        binding.toggleIv.background = ContextCompat.getDrawable(requireActivity(), R.drawable.grid_view)
                        videosFragmentTagsListAdapter.setGridLayout(false)
                    } else {
                        binding.rvTag.layoutManager = GridLayoutManager(requireActivity(), 2)
                        binding.toggleIv.background = ContextCompat.getDrawable(requireActivity(), R.drawable.list_view)
                        videosFragmentTagsListAdapter.setGridLayout(true)
                    }
                }
            } else {
                (requireActivity() as StudentDashboardActivity).setToolbarTitle(ContextCompat.getString(requireActivity(),R.string.teacher_videos))
                // In videos mode only the subjects are fetched here; videos are requested later,
                // once the user picks a subject from the spinner.
                viewModel.getStudentSpecificSubjects(requireActivity())
            }
        }
        ModuleFile.getAvailableSpaceInInternalStorage(requireActivity())
    }

    private fun setupViews() {
        binding.subjectSpinner.tv.hint = ContextCompat.getString(requireActivity(), R.string.select_subject)
        // Missing arguments or missing keys fall back to false and an empty string.
        showVideos = arguments?.getBoolean("showVideos", false) ?: false
        tagId = arguments?.getString("tagId", "") ?: ""
        if (!showVideos) {
            binding.rvTag.visibility = View.VISIBLE
            binding.rvVideos.visibility = View.GONE
            binding.videosLL.visibility = View.GONE
        } else {
            binding.rvTag.visibility = View.GONE
            binding.rvVideos.visibility = View.VISIBLE
            binding.videosLL.visibility = View.VISIBLE
        }
        // Both adapters are created anew each time the view is created, so nothing from an earlier
        // view instance is reused.
        videosFragmentTagsListAdapter = VideosTagListAdapter(requireActivity())
        binding.rvTag.adapter = videosFragmentTagsListAdapter
        videosFragmentVideosAdapter = VideosAdapter(requireActivity())
        binding.rvVideos.adapter = videosFragmentVideosAdapter
    }

    /**
     * Runs after each videos page is handed to the adapter. An empty first response shows the
     * no-data view and marks everything loaded. An empty later page only marks everything loaded,
     * so items from earlier pages stay visible. Every response clears firstTimeLoaded. For
     * example, after a pick, page one returns 20 items and the flag is cleared; page two then
     * returns 0 items, so all-loaded is set while the no-data view stays hidden.
     */
    fun manipulateTheLoadingValues(data: List<ResponseVideosListByInstituteAndSectionItem>) {
        if (data.size == 0 && viewModel.firstTimeLoaded) {
            Utils.log("isLoading:8", ":" + viewModel.isLoading)
            binding.noDataCL.cL.visibility = View.VISIBLE
            viewModel.setAllLoadedTrue()
        }
        // Cannot overlap with the block above, because that block leaves firstTimeLoaded
        // unchanged.
        if (data.size == 0 && !viewModel.firstTimeLoaded) {
            viewModel.setAllLoadedTrue()
        }
        if (viewModel.firstTimeLoaded) {
            viewModel.setFirstTimeLoadedFalse()
        }
    }

    private fun setupListeners() {
        // Every observer shows the activity's loading overlay on LOADING and hides it on SUCCESS
        // and ERROR; the host must be a StudentDashboardActivity or these casts throw.
        viewModel.subjects.observe(viewLifecycleOwner) { status: DataStatus<ResponseStudentSpecificSubjects?> ->
            when (status.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    val response = status.data
                    // Institute and section subjects are deduplicated by id, so a subject mapped
                    // in several structures appears once, keeping the first seen entry and its tag
                    // ("I" before "B").
                    val listOfSubjects: MutableSet<SubjectNameIdDataClass> = mutableSetOf()
                    // Institute ("I") and section ("B") subjects only apply to institute-registered students
                    if (SessionManager.getAppRegisteredStudentSubscriptionType(requireActivity()) == Constants.SubscriptionType.INSTITUTE_REGISTERED.value) {
                        // A SUCCESS status carrying null data throws here.
                        for (i in response!!.instituteSullabusStructure.indices) {
                            val instituteSullabusStructure = response.instituteSullabusStructure[i]
                            for (j in instituteSullabusStructure.instituteSyllabusStructureMasterSubjectMappingDetails.indices) {
                                val subject = instituteSullabusStructure.instituteSyllabusStructureMasterSubjectMappingDetails[j]
                                val snidc = SubjectNameIdDataClass(
                                    subject.instituteSubjectMasterDetails.id.toString(),
                                    subject.instituteSubjectMasterDetails.subjectMasterId.toString(),
                                    subject.instituteSubjectMasterDetails.subjectName,
                                    "I"
                                )
                                val existing =
                                    listOfSubjects.filter { it.id == subject.instituteSubjectMasterDetails.id.toString() }
                                if (existing.size == 0) {
                                    listOfSubjects.add(snidc)
                                }
                            }
                        }
                        for (i in response.sectionSyllabusStructure.indices) {
                            val sectionSyllabusStructure = response.sectionSyllabusStructure[i]
                            for (j in sectionSyllabusStructure.sectionSyllabusStructureMasterSubjectMappingDetails.indices) {
                                val subject = sectionSyllabusStructure.sectionSyllabusStructureMasterSubjectMappingDetails[j]
                                val snidc = SubjectNameIdDataClass(
                                    subject.instituteSubjectMasterDetails.id.toString(),
                                    subject.instituteSubjectMasterDetails.subjectMasterId.toString(),
                                    subject.instituteSubjectMasterDetails.subjectName,
                                    "B"
                                )
                                val existing =
                                    listOfSubjects.filter { it.id == subject.instituteSubjectMasterDetails.id.toString() }
                                if (existing.size == 0) {
                                    listOfSubjects.add(snidc)
                                }
                            }
                        }
                    }
                    // Admin ("A") subjects are skipped when a subject with the same master id is already listed
                    for (i in response!!.adminSyllabusStructure.indices) {
                        val adminSyllabusStructure = response.adminSyllabusStructure[i]
                        for (j in adminSyllabusStructure.syllabusStructureDetails.indices) {
                            val subject = adminSyllabusStructure.syllabusStructureDetails[j]
                            // Compares against subjectMasterId of entries already listed, and
                            // admin entries store their master id in both fields. For example, an
                            // institute subject with id 12 and subjectMasterId 5 causes an admin
                            // subject with id 5 to be skipped, and a second admin subject with id
                            // 5 is skipped too.
                            val existing =
                                listOfSubjects.filter { it.subjectMasterId == subject.subjectMasterDetails.id.toString() }
                            if (existing.size == 0) {
                                listOfSubjects.add(
                                    SubjectNameIdDataClass(
                                        subject.subjectMasterDetails.id.toString(),
                                        subject.subjectMasterDetails.id.toString(),
                                        subject.subjectMasterDetails.subjectName,
                                        "A"
                                    )
                                )
                            }
                        }
                    }
                    // mutableSetOf keeps insertion order, so spinner positions map onto this list
                    // in the same order as the names built from it.
                    val listOfSubjectsMutable = listOfSubjects.toMutableList()
                    // With no subjects, the spinner's adapter and listener are left unchanged and
                    // no videos are requested.
                    if (listOfSubjectsMutable.size != 0) {
                        val listOfSubjectsByName = listOfSubjectsMutable.map { it.name }
                        binding.subjectSpinner.tv.setAdapter(
                            Utils.getArrayAdapterForSpinnerStringList(requireActivity(), listOfSubjectsByName)
                        )
                        binding.subjectSpinner.tv.setOnItemClickListener { parent, view, position, id ->
                            val item = listOfSubjectsMutable[position]
                            if (item.syllStrucType == "A") {
                                subjectMasterId = item.id
                                subjectMasterIdIns = ""
                            } else {
                                subjectMasterId = ""
                                subjectMasterIdIns = item.id
                            }
                            // Replacing the adapter drops the previous subject's videos instead of
                            // adding to them. Page number, first-load and all-loaded state are
                            // reset before the request, and the no-data view is hidden, so the
                            // next response is handled as a first page.
                            binding.rvVideos.adapter = null
                            viewModel.resetPageNo()
                            viewModel.setFirstTimeLoadedTrue()
                            binding.noDataCL.cL.visibility = View.GONE
                            viewModel.setAllLoadedFalse()
                            videosFragmentVideosAdapter = VideosAdapter(requireActivity())
                            binding.rvVideos.adapter = videosFragmentVideosAdapter
                            // Requests the just-reset page number with a page size of 20, both
                            // passed as strings.
                            viewModel.getVideos(
                                requireActivity(),
                                tagId,
                                subjectMasterId,
                                subjectMasterIdIns,
                                viewModel.pageNo.toString(),
                                "20"
                            )
                        }
                    }
                }
                DataStatus.Status.ERROR -> {
                    // A null message is shown as the text "null", because toString on a null value
                    // yields that string.
                    Utils.showToast(requireActivity(), status.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
                else -> {}
            }
        }
        viewModel.tags.observe(viewLifecycleOwner) { status: DataStatus<ResponseVideosTagsByContent?> ->
            Utils.log("responseaaa:", ":$status")
            when (status.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    val response = status.data
                    // An empty result shows the no-data view and leaves the adapter's contents
                    // unchanged.
                    val tagsList = response!!.result
                    if (tagsList.size == 0) {
                        binding.noDataCL.cL.visibility = View.VISIBLE
                    } else {
                        // Keep only the first entry for each tag id
                        val seenIds = HashSet<String>()
                        val uniqueList = ArrayList<ResponseVideosTagsByContentItem>()

                        for (item in tagsList) {
                            // HashSet.add returns false for an id already seen. For example, ids
                            // 3, 7, 3 keep only the first two items, in their original order.
                            if (seenIds.add(item.tagMasterDetails.id.toString())) {
                                uniqueList.add(item)
                            }
                        }
                        videosFragmentTagsListAdapter.updateData(uniqueList)

                    }
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), status.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
                else -> {}
            }
        }
        viewModel.videos.observe(viewLifecycleOwner, object :
            Observer<DataStatus<ResponseVideosListByInstituteAndSection?>> {
            override fun onChanged(status: DataStatus<ResponseVideosListByInstituteAndSection?>) {
                Utils.log("responseaaa:", ":$status")
                when (status.status) {
                    DataStatus.Status.LOADING -> {
                        Utils.log("data status", "loading")
                        (requireActivity() as StudentDashboardActivity).showLoadingView()
                    }
                    DataStatus.Status.SUCCESS -> {
                        Utils.log("data status", "success")
                        (requireActivity() as StudentDashboardActivity).hideLoadingView()
                        val response = status.data
                        val videosList = response!!.result
                        // Every page result goes to updateData before the flags are adjusted;
                        // whether pages are appended or replaced depends on VideosAdapter.
                        videosFragmentVideosAdapter.updateData(videosList)
                        manipulateTheLoadingValues(videosList)
                    }
                    DataStatus.Status.ERROR -> {
                        Utils.showToast(requireActivity(), status.message.toString())
                        (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    }
                    else -> {}
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any access through binding throws; the observers are tied to
        // viewLifecycleOwner, so they stop together with the view.
        _binding = null
    }
}
