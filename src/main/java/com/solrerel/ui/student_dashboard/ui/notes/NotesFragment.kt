/*
 * Shows a student's notes screen in one of two modes, picked by the "showNotes" argument: a list
 * of tags whose layout can switch between grid and list, or a subject picker that loads PDF notes
 * for the chosen subject. The fragment asks NotesStudentViewModel for data and observes three
 * LiveData streams from it (subjects, pdfList, tags). Each stream drives the host activity's
 * loading view and fills a RecyclerView adapter or the spinner. settingViews must run before
 * settingListeners and before any request, because it reads the mode and creates both adapters.
 * The host must be a StudentDashboardActivity, since every observer casts requireActivity() to it.
 */
package com.solrerel.ui.student_dashboard.ui.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrerel.R
import com.solrerel.databinding.FragmentNotesBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.books.data_classes.SubjectNameIdDataClass
import com.solrerel.ui.student_dashboard.ui.notes.adapter_classes.NotesStudentAdapter
import com.solrerel.ui.student_dashboard.ui.notes.adapter_classes.NotesStudentTagsAdapter
import com.solrerel.ui.student_dashboard.ui.notes.data_classes.ResultUploadedPDF
import com.solrerel.ui.teacher_dashboard.ui.study_material_pdf.data_classes.ResponsePdfTagsByContentItem
import com.solrerel.utils.Constants
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotesFragment : Hilt_NotesFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, so the fragment does not
     * keep destroyed views alive.
     */
    private var _binding: FragmentNotesBinding? = null

    /**
     * Throws if used while _binding is null. The observers use viewLifecycleOwner, so they stop
     * receiving updates before the binding is cleared.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: NotesStudentAdapter

    private lateinit var tagsAdapter: NotesStudentTagsAdapter

    private val viewModel: NotesStudentViewModel by viewModels()

    /**
     * false means tag mode (rvTag shown), true means notes mode (subject spinner and rvNotes
     * shown). It is set from the arguments in settingViews.
     */
    private var showNotes: Boolean = false

    private var syllStrucId = ""

    /**
     * After a subject is picked, exactly one of subjectMasterId and subjectMasterIdIns is
     * non-empty, chosen by the subject's structure type. Both are always passed to getAllPdfs.
     */
    private var subjectMasterId = ""

    private var subjectMasterIdIns = ""

    /**
     * Comes from the "tagId" argument, defaults to empty, and is sent with every getAllPdfs
     * request.
     */
    private var tagId = ""

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentNotesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first: it reads showNotes, which the branch below depends on, and it creates
        // tagsAdapter, which the toggle click uses.
        settingViews()
        settingListeners()
        // Without a network no data is requested and no message is shown; only the storage call
        // below still runs.
        if(Utils.isNetworkAvailable(requireContext())) {
            if (showNotes == false) {
                // In tag mode only tags are fetched; the result arrives through the tags observer
                // in settingListeners.
                viewModel.getTags(requireActivity(), "")
                binding.toggleIv.visibility = View.VISIBLE

                binding.toggleIv.setOnClickListener {
                    // The current layout manager's type acts as the toggle state, so the first
                    // tap's branch depends on the layout manager rvTag starts with. The icon shown
                    // is the mode the next tap switches to, and the adapter is told so it can
                    // match its item layout.
                    if (binding.rvTag.layoutManager is GridLayoutManager) {
                        // Switch to linear layout
                        binding.rvTag.layoutManager = LinearLayoutManager(requireActivity())
                        binding.toggleIv.background =
                                ContextCompat.getDrawable(requireActivity(), R.drawable.grid_view)

                        tagsAdapter.setGridLayout(false)
                    } else {
                        // Switch to grid layout
                        binding.rvTag.layoutManager = GridLayoutManager(requireActivity(), 2)
                        binding.toggleIv.background =
                                ContextCompat.getDrawable(requireActivity(), R.drawable.list_view)

                        tagsAdapter.setGridLayout(true)
                    }
                }
            } else {
                (requireActivity() as StudentDashboardActivity).setToolbarTitle(
                    getString(
                        R.string.teacher_notes
                    )
                )
                // In notes mode only subjects are fetched; the PDF request waits until the user
                // picks a subject in the spinner.
                viewModel.getStudentSpecificSubjects(requireActivity())
            }
        }
        ModuleFile.getAvailableSpaceInInternalStorage(requireActivity())
    }

    private fun settingViews() {
        binding.subjectSpinner.tv.hint = getString(R.string.select_subject)
        // Missing arguments or a missing key both give false, which means tag mode.
        showNotes = arguments?.getBoolean("showNotes", false) ?: false
        tagId = arguments?.getString("tagId", "") ?: ""
        if (showNotes == false) {
            binding.rvTag.visibility = View.VISIBLE
            binding.rvNotes.visibility = View.GONE
            binding.videosLL.visibility = View.GONE
        } else {
            binding.rvTag.visibility = View.GONE
            binding.rvNotes.visibility = View.VISIBLE
            binding.videosLL.visibility = View.VISIBLE
        }

        // New adapters are built each time the view is created. A recreated view gets its rows
        // back because LiveData re-delivers its latest value to the new observers.
        tagsAdapter = NotesStudentTagsAdapter(requireActivity())
        binding.rvTag.adapter = tagsAdapter

        adapter = NotesStudentAdapter(requireActivity())
        binding.rvNotes.adapter = adapter
        // Only rvTag switches layouts; rvNotes is always a vertical list.
        binding.rvNotes.layoutManager = LinearLayoutManager(requireActivity())
    }

    /**
     * Updates the view model's paging flags after a page of PDFs. An empty first page shows the
     * no-data view and marks everything loaded. An empty later page only marks everything loaded,
     * so earlier rows stay visible. Any first call clears firstTimeLoaded. Example: a first call
     * with 20 items only clears firstTimeLoaded; a later call with 0 items then sets all loaded.
     */
    fun manipulateTheLoadingValues(list: List<ResultUploadedPDF>) {
        if (list.size == 0 && viewModel.firstTimeLoaded) {
            Utils.log("isLoading:8", ":" + viewModel.isLoading)
            binding.noDataCL.cL.visibility = View.VISIBLE
            viewModel.setAllLoadedTrue()
        }
        if (list.size == 0 && viewModel.firstTimeLoaded == false) {
            viewModel.setAllLoadedTrue()
        }
        if (viewModel.firstTimeLoaded) {
            viewModel.setFirstTimeLoadedFalse()
        }
    }

    private fun settingListeners() {
        viewModel.subjects.observe(viewLifecycleOwner) { status ->
            when (status.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // Duplicates are removed by comparing ids explicitly, keeping the first entry
                    // seen. Institute entries ("I") are added before section entries ("B"), so an
                    // id found in both keeps "I".
                    var listOfSubjectsMutable = mutableSetOf<SubjectNameIdDataClass>()
                    // Institute and section structures are merged only for institute-registered
                    // subscriptions; the admin structure below is merged for every student.
                    if (SessionManager.getAppRegisteredStudentSubscriptionType(requireActivity()) == Constants.SubscriptionType.INSTITUTE_REGISTERED.value) {
                        status.data!!.instituteSullabusStructure.forEach { instituteSyllabusStructure ->
                            instituteSyllabusStructure.instituteSyllabusStructureMasterSubjectMappingDetails.forEach { subject ->
                                val subjectNameIdData = SubjectNameIdDataClass(
                                    "${subject.instituteSubjectMasterDetails.id}",
                                    "${subject.instituteSubjectMasterDetails.subjectMasterId}",
                                    subject.instituteSubjectMasterDetails.subjectName,
                                    "I"
                                )
                                val filteredList =
                                    listOfSubjectsMutable.filter { it.id == "${subject.instituteSubjectMasterDetails.id}" }
                                if (filteredList.size == 0) {
                                    listOfSubjectsMutable.add(subjectNameIdData)
                                }
                            }
                        }
                        status.data!!.sectionSyllabusStructure.forEach { sectionSyllabusStructure ->
                            sectionSyllabusStructure.sectionSyllabusStructureMasterSubjectMappingDetails.forEach { subject ->
                                val subjectNameIdData = SubjectNameIdDataClass(
                                    "${subject.instituteSubjectMasterDetails.id}",
                                    "${subject.instituteSubjectMasterDetails.subjectMasterId}",
                                    subject.instituteSubjectMasterDetails.subjectName,
                                    "B"
                                )
                                val filteredList =
                                    listOfSubjectsMutable.filter { it.id == "${subject.instituteSubjectMasterDetails.id}" }
                                if (filteredList.size == 0) {
                                    listOfSubjectsMutable.add(subjectNameIdData)
                                }
                            }
                        }
                    }


                    // Admin subjects are matched on subjectMasterId, not id, and use the master id
                    // for both fields. Example: an institute subject with id 7 and master id 3
                    // already in the set causes an admin subject with master id 3 to be skipped.
                    status.data!!.adminSyllabusStructure.forEach { adminSyllStructure ->
                        adminSyllStructure.syllabusStructureDetails.forEach { subject ->
                            val filteredList =
                                listOfSubjectsMutable.filter { it.subjectMasterId == "${subject.subjectMasterDetails.id}" }
                            if (filteredList.size == 0) {
                                listOfSubjectsMutable.add(
                                    SubjectNameIdDataClass(
                                        "${subject.subjectMasterDetails.id}",
                                        "${subject.subjectMasterDetails.id}",
                                        subject.subjectMasterDetails.subjectName,
                                        "A"
                                    )
                                )
                            }
                        }
                    }

                    // The list keeps the same order as the spinner's names, so a spinner position
                    // indexes the matching subject directly.
                    listOfSubjectsMutable.toMutableList().let {
                        if (it.size == 0) {
                            // With no subjects the spinner keeps no adapter and no no-data view is
                            // shown.
                            return@observe

                        } else {
                            val listOfStrings = it.map {
                                return@map it.name
                            }
                            binding.subjectSpinner.tv.setAdapter(
                                Utils.getArrayAdapterForSpinnerStringList(
                                    requireActivity(),
                                    listOfStrings
                                )
                            )
                            binding.subjectSpinner.tv.setOnItemClickListener { _, _, position, _ ->
                                val subject = it[position]
                                // Each selection sets one of the two ids, chosen by the
                                // structure type, and clears the other.
                                if (subject.syllStrucType == "A") {
                                    subjectMasterId = subject.id
                                    subjectMasterIdIns = ""
                                } else {
                                    subjectMasterIdIns = subject.id
                                    subjectMasterId = ""
                                }
                                // Requests page viewModel.pageNo with 20 items per page. The page
                                // number is read when a subject is picked and is not reset here.
                                viewModel.getAllPdfs(
                                    requireActivity(),
                                    subjectMasterIdIns,
                                    subjectMasterId,
                                    tagId,
                                    "${viewModel.pageNo}",
                                    "20"
                                )
                            }
                        }
                    }
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), status.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }

                else -> Unit
            }
        }
        // Results for the selected subject replace the notes list.
        viewModel.pdfList.observe(viewLifecycleOwner) { status ->
            when (status.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                    // Hides a no-data view left from an earlier empty result while the new request
                    // loads.
                    binding.noDataCL.cL.visibility = View.GONE
                }

                DataStatus.Status.SUCCESS -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // The adapter is updated in both branches, so an empty result also reaches it
                    // rather than leaving old rows from a previous subject.
                    if (status.data!!.result.size == 0) {
                        binding.rvNotes.visibility = View.GONE
                        binding.noDataCL.cL.visibility = View.VISIBLE
                    } else {
                        binding.rvNotes.visibility = View.VISIBLE
                        binding.noDataCL.cL.visibility = View.GONE
                    }
                    adapter.updateDataFromStart(status.data!!.result)
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), status.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }

                else -> Unit
            }
        }
        viewModel.tags.observe(viewLifecycleOwner) { status ->
            when (status.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // Returning early skips updateData, so any tags the adapter already holds stay
                    // in place behind the no-data view.
                    if (status.data!!.result.size == 0) {
                        binding.noDataCL.cL.visibility = View.VISIBLE
                        return@observe
                    }
                    // Keeps the first item for each tag id, in server order. Example: items with
                    // tag ids 5, 5, 9 give the first 5 and then 9.
                    val uniqueIds = HashSet<String>()
                    val uniqueList = ArrayList<ResponsePdfTagsByContentItem>()
                    for (item in status.data!!.result) {
                        if (uniqueIds.add("${item.tagMasterDetails.id}")) {
                            uniqueList.add(item)
                        }
                    }
                    tagsAdapter.updateData(uniqueList)
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), status.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }

                else -> Unit
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding must not be read until the next onCreateView.
        _binding = null
    }
}
