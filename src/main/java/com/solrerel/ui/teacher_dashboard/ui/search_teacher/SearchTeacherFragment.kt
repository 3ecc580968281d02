/*
 * Drives a two-stage search screen. A keyword entered in searchEt goes through
 * viewModel.commonSearchContentKey, and the searchList result fills a two-column grid of
 * categories; tapping a category sends commonSearchContent for that category id and page, and the
 * searchListDetails result is mapped into one of eight content adapters whose container is then
 * made visible. The click, scroll and observer callbacks all read and write the query state held
 * in plain fields (selectedCatId, pageNo, isLoading, insId, secId). Reaching the bottom of the
 * NestedScrollView requests the next page of the current category, and the observers move the
 * activity's loading view and the no-data panel in step with each request's status.
 */
package com.solrerel.ui.teacher_dashboard.ui.search_teacher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.solrerel.R
import com.solrerel.databinding.FragmentSearchTeacherBinding
import com.solrerel.ui.student_dashboard.ui.reference_books.adapter_classes.SearchReferenceBookAdapterTeacher
import com.solrerel.ui.student_dashboard.ui.search.adapters.SearchCEBookAdapter
import com.solrerel.ui.student_dashboard.ui.search.adapters.SearchCEQBAdapter
import com.solrerel.ui.student_dashboard.ui.search.adapters.SearchTBQBAdapter
import com.solrerel.ui.student_dashboard.ui.search.adapters.SearchVideosAdapter
import com.solrerel.ui.student_dashboard.ui.search.data_classes.TextBookQBList
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.search_teacher.adapters.AiTeachingPlanAdapter
import com.solrerel.ui.teacher_dashboard.ui.search_teacher.adapters.SearchCategoryAdapter
import com.solrerel.ui.teacher_dashboard.ui.search_teacher.adapters.SearchCategoryDetailsAdapter
import com.solrerel.ui.teacher_dashboard.ui.search_teacher.adapters.SearchPdfBookAdapterTeacher
import com.solrerel.ui.teacher_dashboard.ui.search_teacher.adapters.TextBookContentVideoAdapter
import com.solrerel.ui.teacher_dashboard.ui.search_teacher.data_classes.TextBookContentList
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Marks the fragment for Hilt injection, so it must be hosted by an activity that is also a Hilt
 * entry point.
 */
@AndroidEntryPoint
class SearchTeacherFragment : Hilt_SearchTeacherFragment() {
    /**
     * Backing field for the view binding; set in onCreateView and cleared in onDestroyView so the
     * fragment holds no views after its view is gone.
     */
    private var _binding: FragmentSearchTeacherBinding? = null
    /**
     * Non-null accessor that throws if read outside the view's lifetime, for example from a
     * callback that runs after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Category grid adapter; its click lambda, set up in settingViews, starts every category
     * request.
     */
    private lateinit var adapter: SearchCategoryAdapter
    private lateinit var adapterSubTopic: SearchCategoryDetailsAdapter
    private lateinit var searchCEBookAdapter: SearchCEBookAdapter
    private lateinit var searchTBQBAdapter: SearchTBQBAdapter
    private lateinit var searchCEQBAdapter: SearchCEQBAdapter
    private lateinit var aiTeachingPlanAdapter: AiTeachingPlanAdapter
    private lateinit var textBookContentVideoAdapter: TextBookContentVideoAdapter
    private lateinit var searchPdfBookAdapter: SearchPdfBookAdapterTeacher
    private lateinit var searchVideosAdapter: SearchVideosAdapter
    private lateinit var searchReferenceBookAdapter: SearchReferenceBookAdapterTeacher
    private var syllStrucId = ""
    private var subjectMasterId = ""
    /**
     * Id string of the tapped category, or empty when none is chosen; it picks which container is
     * shown, which adapter a details response goes to, and whether scrolling may load more.
     */
    private var selectedCatId = ""
    /**
     * 1-based page of the current category request; reset to 1 on each category tap and on each
     * new keyword search.
     */
    private var pageNo = 1
    /**
     * Scoped to this fragment and also handed to the PDF and reference book adapters, so those
     * adapters work against the same instance as the screen.
     */
    private val viewModel: SearchTeacherFragmentViewModel by viewModels()
    /**
     * True while a details request is pending; guards the scroll listener against asking for more
     * than one page at a time.
     */
    private var isLoading = false
    /**
     * Institute and section ids sent with every category request; they stay empty when the user
     * type is neither "T" nor "S".
     */
    var insId = ""
    var secId = ""
    private var showNotes = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentSearchTeacherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Type "T" reads the ids from the teacher login info and type "S" from the student login
        // info; insId and secId must be set before any request is sent, which is why this runs
        // before views and listeners are wired.
        if (SessionManager.getUserType(requireActivity()) == "T") {
            insId = SessionManager.getTeacherAllLoginInfo(requireActivity()).instituteMasterId.toString()
            secId = SessionManager.getTeacherAllLoginInfo(requireActivity()).sectionMasterId.toString()
        } else if (SessionManager.getUserType(requireActivity()) == "S") {
            insId = SessionManager.getStudentAllLoginInfo(requireActivity()).instituteMasterId.toString()
            secId = SessionManager.getStudentAllLoginInfo(requireActivity()).sectionMasterId.toString()
        }
        // Views must be set up before listeners: the observers registered in settingListeners call
        // adapters that settingViews creates, and reading a lateinit adapter earlier would throw.
        settingViews()
        settingListeners()

        ModuleFile.getAvailableSpaceInInternalStorage(requireActivity())
    }

    private fun settingViews() {
        // Runs on each category tap with the tapped id. It clears every content adapter and hides
        // every container so nothing from an earlier category stays on screen, then shows the one
        // container for that id and requests page 1.
        adapter = SearchCategoryAdapter(requireActivity()) {
            adapterSubTopic.clearData()
            searchCEBookAdapter.clearData()
            textBookContentVideoAdapter.clearData()
            searchPdfBookAdapter.clearData()
            aiTeachingPlanAdapter.clearData()
            searchVideosAdapter.clearData()
            searchReferenceBookAdapter.clearData()
            searchTBQBAdapter.clearData()
            searchCEQBAdapter.clearData()

            binding.textBookContentLLContainer.visibility = View.GONE
            binding.aiContentLLContainer.visibility = View.GONE
            binding.pdfBookContentLLContainer.visibility = View.GONE
            binding.refBookContentLLContainer.visibility = View.GONE
            binding.videosContentLLContainer.visibility = View.GONE
            binding.cEContentLLContainer.visibility = View.GONE
            binding.tbQBContentLLContainer.visibility = View.GONE
            binding.ceQBContentLLContainer.visibility = View.GONE

            // Starting at page 1 means the next bottom-of-scroll event requests page 2.
            pageNo = 1
            selectedCatId = it
            // Id to container map: "1" textBookContentLLContainer, "2" cEContentLLContainer, "3"
            // tbQBContentLLContainer, "4" ceQBContentLLContainer, "5" pdfBookContentLLContainer,
            // "6" refBookContentLLContainer, "7" videosContentLLContainer, "8"
            // aiContentLLContainer. Any other id leaves all containers hidden but still sends the
            // request.
            if (selectedCatId == "1") {
                binding.textBookContentLLContainer.visibility = View.VISIBLE
                // Category "1" always opens on the sub-topic list rather than the video list,
                // whichever one the toggle left visible before.
                binding.searchCatAllInfoRv.visibility = View.VISIBLE
                binding.searchCatAllInfoVideoRv.visibility = View.GONE

            } else if (selectedCatId == "2") {
                binding.cEContentLLContainer.visibility = View.VISIBLE

            } else if (selectedCatId == "3") {
                binding.tbQBContentLLContainer.visibility = View.VISIBLE
            } else if (selectedCatId == "4") {
                binding.ceQBContentLLContainer.visibility = View.VISIBLE
            } else if (selectedCatId == "8") {
                binding.aiContentLLContainer.visibility = View.VISIBLE
            } else if (selectedCatId == "5") {
                binding.pdfBookContentLLContainer.visibility = View.VISIBLE
            } else if (selectedCatId == "6") {
                binding.refBookContentLLContainer.visibility = View.VISIBLE
            } else if (selectedCatId == "7") {
                binding.videosContentLLContainer.visibility = View.VISIBLE
            }


            // Uses the current text of searchEt, not the keyword that produced the categories, so
            // an edited but unsubmitted query is what gets searched; page size is "20" and all
            // arguments are sent as strings.
            viewModel.commonSearchContent(binding.searchEt.text.toString(), selectedCatId, "20", pageNo.toString(), insId, secId)
        }
        // Each content adapter gets its own RecyclerView below; which one the user sees is decided
        // only by the container visibility set in the category lambda.
        adapterSubTopic = SearchCategoryDetailsAdapter(requireActivity())
        searchCEBookAdapter = SearchCEBookAdapter(requireActivity())
        searchTBQBAdapter = SearchTBQBAdapter(requireActivity())
        searchCEQBAdapter = SearchCEQBAdapter(requireActivity())
        textBookContentVideoAdapter = TextBookContentVideoAdapter(requireActivity())
        aiTeachingPlanAdapter = AiTeachingPlanAdapter(requireActivity())
        searchPdfBookAdapter = SearchPdfBookAdapterTeacher(requireActivity(), viewModel)
        searchVideosAdapter = SearchVideosAdapter(requireActivity())
        searchReferenceBookAdapter = SearchReferenceBookAdapterTeacher(requireActivity(), viewModel)
        // Two columns, so for example eight categories lay out as four rows.
        binding.searchCatRv.layoutManager =
            GridLayoutManager(requireActivity(), 2)
        binding.searchCatRv.adapter = adapter
        binding.searchCatAllInfoRv.adapter = adapterSubTopic
        binding.searchCatAllInfoRvCE.adapter = searchCEBookAdapter
        binding.searchCatAllInfoVideoRv.adapter = textBookContentVideoAdapter
        binding.aiContentRv.adapter = aiTeachingPlanAdapter
        binding.tbQBContentRv.adapter = searchTBQBAdapter
        binding.ceQBContentRv.adapter = searchCEQBAdapter
        binding.pdfBookContentRv.adapter = searchPdfBookAdapter
        binding.refBookContentRv.adapter = searchReferenceBookAdapter
        binding.videosContentRv.adapter = searchVideosAdapter
    }

    private fun settingListeners() {
        // viewVideoRv and viewContentBookRv switch the text book container between its video list
        // and its sub-topic list; both lists keep their data while hidden.
        binding.viewVideoRv.setOnClickListener {
            binding.searchCatAllInfoVideoRv.visibility = View.VISIBLE
            binding.searchCatAllInfoRv.visibility = View.GONE

        }
        binding.viewContentBookRv.setOnClickListener {
            binding.searchCatAllInfoVideoRv.visibility = View.GONE
            binding.searchCatAllInfoRv.visibility = View.VISIBLE

        }
        // Loads the next page once the scroll view reaches its bottom
        binding.nsv.setOnScrollChangeListener { v: NestedScrollView, _, scrollY, _, _ ->
            if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight && !isLoading && selectedCatId.isNotEmpty()) {
                // The bottom is reached when scrollY equals the child height minus the viewport
                // height, for example 3000 − 1000 = 2000. isLoading is set before the request so
                // that further scroll events at the same position cannot ask for the same page
                // again.
                isLoading = true
                // Page 1 becomes 2 on the first bottom hit, 3 on the next, and so on; only the
                // ERROR branch of searchListDetails takes it back.
                pageNo += 1
                Utils.log("asdfs", ":" + pageNo)

                // Same query as the category tap except for the page number, so insId, secId, the
                // category and the current searchEt text are all sent again.
                viewModel.commonSearchContent(binding.searchEt.text.toString(), selectedCatId, "20", pageNo.toString(), insId, secId)

            }
        }
        // The keyboard is hidden for every editor action, but only IME_ACTION_SEARCH starts a
        // search and returns true to consume the event; other actions return false and keep their
        // default handling.
        binding.searchEt.setOnEditorActionListener { _, actionId, _ ->
            Utils.hideKeyboardAfterSearch(requireActivity(), binding.searchEt)
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // With no network nothing is reset, so the previous containers and category stay
                // as they were and only a toast is shown.
                if (Utils.isNetworkAvailable(requireContext())) {
                    // A new keyword hides every content container but leaves the adapters filled;
                    // they are cleared only when a category is tapped.
                    binding.textBookContentLLContainer.visibility = View.GONE
                    binding.aiContentLLContainer.visibility = View.GONE
                    binding.pdfBookContentLLContainer.visibility = View.GONE
                    binding.refBookContentLLContainer.visibility = View.GONE
                    binding.videosContentLLContainer.visibility = View.GONE
                    binding.cEContentLLContainer.visibility = View.GONE
                    binding.tbQBContentLLContainer.visibility = View.GONE
                    binding.ceQBContentLLContainer.visibility = View.GONE
                    // Clearing the category stops scroll paging until a category is tapped, and
                    // any details response that arrives meanwhile matches none of the id branches
                    // and is ignored.
                    selectedCatId = ""
                    pageNo = 1
                    // Only fetches categories; the content request waits for a category tap.
                    viewModel.commonSearchContentKey(binding.searchEt.text.toString())
                } else {
                    Utils.showToast(
                        requireActivity(),
                        ContextCompat.getString(requireActivity(), R.string.no_network_found)
                    )
                }

                true
            } else {
                false
            }
        }
        // Category results: LOADING hides the no-data panel and ERROR shows it, while the
        // activity's loading view is shown and hidden around them; the cast expects the host to be
        // TeacherDashboardActivity.
        viewModel.searchList.observe(viewLifecycleOwner) { it ->
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                    binding.noDataCL.cL.visibility = View.GONE
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // A SUCCESS result is expected to carry data; when its success flag is false,
                    // the grid keeps its old categories.
                    it.data!!.let {
                        val result = it.result
                        if (it.success) {
                            adapter.updateData(result)
                        }
                    }

                }

                DataStatus.Status.ERROR -> {
                    binding.noDataCL.cL.visibility = View.VISIBLE
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                else -> {

                }
            }
        }
        // Content results for the selected category; isLoading follows LOADING and SUCCESS so the
        // scroll listener waits for each page to finish.
        viewModel.searchListDetails.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    // Also set here, so a page-1 request from a category tap blocks scroll paging
                    // until it resolves.
                    isLoading = true
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    // Cleared even when the response's success flag is false, so paging can try
                    // again after an unsuccessful page.
                    isLoading = false
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    it.data!!.let {
                        if (it.success) {
                            // The response is routed by selectedCatId as it is when the result
                            // arrives, and each branch reads only the part of the response that
                            // belongs to that id.
                            if (selectedCatId == "1") {
                                val data = it.textBookContent
                                val subTopicMaster = data.subTopicMaster
                                val textBookUploadVideoMaster =
                                    data.textBookUploadVideoMaster
                                // Sub-topics and uploaded videos are both flattened into
                                // TextBookContentList: sub-topics fill details and leave the last
                                // field empty, while videos leave details empty and put their url
                                // last.
                                val itemList = ArrayList<TextBookContentList>()
                                val itemListVideo = ArrayList<TextBookContentList>()

                                for (i in subTopicMaster) {
                                    itemList.add(
                                        TextBookContentList(
                                            i.subTopicMasterLessonMasterDetails.lessonName,
                                            i.topicMasterDetails.topicName,
                                            i.subTopicName,
                                            i.subTopicMasterSyllabusStructureMasterDetails.syllabusStructureName,
                                            i.subjectMasterDetails.subjectName,
                                            i.details,
                                            ""
                                        )
                                    )
                                }
                                // Video detail objects may be null here, and a null one becomes
                                // the text "null" through toString(); the sub-topic loop above
                                // reads its details without null checks.
                                for (i in textBookUploadVideoMaster) {
                                    itemListVideo.add(
                                        TextBookContentList(
                                            i.lessonMasterDetails?.lessonName.toString(),
                                            i.topicMasterDetails?.topicName.toString(),
                                            i.subTopicMasterDetails?.subTopicName.toString(),

                                            i.syllabusStructureMasterDetails?.syllabusStructureName.toString(),
                                            i.subjectMasterDetails?.subjectName.toString(),
                                            "",
                                            i.url
                                        )
                                    )
                                }
                                // Both lists are filled from the same response, so the video and
                                // book toggles switch between matching data.
                                adapterSubTopic.updateData(itemList)
                                textBookContentVideoAdapter.updateData(itemListVideo)
                            }
                            // Competitive exam sub-topics have no syllabus structure, so that
                            // field is sent as an empty string.
                            if (selectedCatId == "2") {
                                val data = it.competitiveExamContent
                                val subTopicMaster = data.competitiveSubTopicMaster
                                val itemList = ArrayList<TextBookContentList>()

                                for (i in subTopicMaster) {
                                    itemList.add(
                                        TextBookContentList(
                                            i.competitiveLessonMasterDetails.competitiveLessonName,
                                            i.competitiveTopicMasterDetails.competitiveTopicName,
                                            i.competitiveSubTopicName,
                                            "",
                                            i.subjectMasterDetails.subjectName,
                                            i.details,
                                            ""
                                        )
                                    )
                                }
                                searchCEBookAdapter.updateData(itemList)
                            }
                            if (selectedCatId == "3") {
                                val data = it.textBookQuestionBank
                                val subTopicMaster = data.questionBankMaster
                                val itemList = ArrayList<TextBookQBList>()

                                // Missing topic or sub-topic details become empty strings; q_id
                                // and sol are turned into strings for the shared TextBookQBList
                                // type used by both question bank adapters.
                                for (i in subTopicMaster) {
                                    itemList.add(
                                        TextBookQBList(
                                            i.q_id.toString(),
                                            i.lessonMasterDetails.lessonName,
                                            i.topicMasterDetails?.topicName ?: "",
                                            i.subTopicMasterDetails?.subTopicName ?: "",
                                            i.syllabusStructureMasterDetails.syllabusStructureName,
                                            i.subjectMasterDetails.subjectName,
                                            i.question,
                                            i.option_a,
                                            i.option_b,
                                            i.option_c,
                                            i.option_d,
                                            i.ans,
                                            i.sol.toString()
                                        )
                                    )
                                }
                                Utils.log("rtrtr", ":" + itemList)
                                searchTBQBAdapter.updateData(itemList)
                            }
                            if (selectedCatId == "4") {
                                val data = it.competitiveExamQuestionBank
                                val subTopicMaster = data.competitiveExamQuestionBankMaster
                                val itemList = ArrayList<TextBookQBList>()

                                // Same mapping as category "3", but competitive questions carry no
                                // sub-topic or syllabus structure, so both fields are empty.
                                for (i in subTopicMaster) {
                                    itemList.add(
                                        TextBookQBList(
                                            i.q_id.toString(),
                                            i.competitiveLessonMasterDetails.competitiveLessonName,
                                            i.competitiveTopicMasterDetails?.competitiveTopicName ?: "",
                                            "",
                                            "",
                                            i.subjectMasterDetails.subjectName,
                                            i.question,
                                            i.option_a,
                                            i.option_b,
                                            i.option_c,
                                            i.option_d,
                                            i.ans,
                                            i.sol.toString()
                                        )
                                    )
                                }
                                Utils.log("rtrtr", ":" + itemList)
                                searchCEQBAdapter.updateData(itemList)
                            }
                            // Categories "8", "5", "6" and "7" pass their lists to the adapters as
                            // they come, with no mapping.
                            if (selectedCatId == "8") {
                                val data = it.aiTeachingPlan
                                val subTopicMaster = data.aiTeachingPlan

                                aiTeachingPlanAdapter.updateData(subTopicMaster)
                            }
                            if (selectedCatId == "5") {
                                val data = it.pdfBook
                                val subTopicMaster = data.pdfBookMaster

                                searchPdfBookAdapter.updateData(subTopicMaster)
                            }
                            if (selectedCatId == "6") {
                                val data = it.referenceBook
                                val subTopicMaster = data.referenceBookMaster

                                searchReferenceBookAdapter.updateData(subTopicMaster)
                            }
                            if (selectedCatId == "7") {
                                val data = it.videoMaster
                                val subTopicMaster = data.videoMaster
                                searchVideosAdapter.updateData(subTopicMaster)
                            }
                        }
                    }

                }

                DataStatus.Status.ERROR -> {
                    // Only the loading view is hidden here; this observer never shows the no-data
                    // panel. A failed page is requested again on the next bottom-of-scroll event.
                    isLoading = false
                    // The guard keeps the page at 1 or more, so a failed page 1 leaves pageNo at
                    // 1.
                    if (pageNo > 1) pageNo -= 1
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                else -> {

                }
            }
        }

    }

    /**
     * Drops the binding along with the view; the adapters stay on the fragment, and settingViews
     * replaces them when a new view is created.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


}
