/*
 * Drives a two-step content search screen. A keyword search fills a grid of result categories, and
 * picking a category loads that category's matching items, page by page, into its own list. The
 * search action calls the view model's commonSearchContentKey, whose searchList results feed the
 * category grid. A category click calls commonSearchContent, whose searchListDetails results are
 * routed by selectedCatId to one of nine list adapters. selectedCatId, pageNo and isLoading are
 * shared by the click handler, the scroll listener and the observers, while insId and secId are
 * fixed once in onViewCreated from the session and sent with every detail request.
 */
package com.solrerel.ui.student_dashboard.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.solrerel.R
import com.solrerel.databinding.FragmentSearchStudentBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.reference_books.adapter_classes.SearchReferenceBookAdapter
import com.solrerel.ui.student_dashboard.ui.search.adapters.SearchCEBookAdapter
import com.solrerel.ui.student_dashboard.ui.search.adapters.SearchCEQBAdapter
import com.solrerel.ui.student_dashboard.ui.search.adapters.SearchPdfBookAdapter
import com.solrerel.ui.student_dashboard.ui.search.adapters.SearchTBQBAdapter
import com.solrerel.ui.student_dashboard.ui.search.adapters.SearchVideosAdapter
import com.solrerel.ui.student_dashboard.ui.search.data_classes.TextBookQBList
import com.solrerel.ui.teacher_dashboard.ui.search_teacher.adapters.AiTeachingPlanAdapter
import com.solrerel.ui.teacher_dashboard.ui.search_teacher.adapters.SearchCategoryAdapter
import com.solrerel.ui.teacher_dashboard.ui.search_teacher.adapters.SearchCategoryDetailsAdapter
import com.solrerel.ui.teacher_dashboard.ui.search_teacher.adapters.TextBookContentVideoAdapter
import com.solrerel.ui.teacher_dashboard.ui.search_teacher.data_classes.TextBookContentList
import com.solrerel.api_services.common_data_classes.ResultResponseCommonSearchContentKey
import com.solrerel.utils.Constants
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView, and is null outside that
     * window so the fragment does not keep the view tree alive after the view is destroyed.
     */
    private var _binding: FragmentSearchStudentBinding? = null
    private lateinit var searchPdfBookAdapter: SearchPdfBookAdapter
    private lateinit var searchVideosAdapter: SearchVideosAdapter
    private lateinit var searchReferenceBookAdapter: SearchReferenceBookAdapter
    /**
     * viewModels() scopes the view model to this fragment, so its LiveData survives configuration
     * changes while the observers re-attach to each new view lifecycle.
     */
    private val viewModel: SearchFragmentViewModel by viewModels()
    private lateinit var searchCEQBAdapter: SearchCEQBAdapter
    private lateinit var searchTBQBAdapter: SearchTBQBAdapter
    private lateinit var aiTeachingPlanAdapter: AiTeachingPlanAdapter
    private lateinit var searchCEBookAdapter: SearchCEBookAdapter
    private lateinit var textBookContentVideoAdapter: TextBookContentVideoAdapter
    private var syllStrucId: String = ""
    private var subjectMasterId: String = ""
    private lateinit var adapterSubTopic: SearchCategoryDetailsAdapter
    /**
     * Id of the category whose items are shown. Empty means no category is active, which blocks
     * scroll paging and leaves the detail observer without a matching branch.
     */
    private var selectedCatId = ""
    private lateinit var adapter: SearchCategoryAdapter
    /**
     * Page number of the next detail request. It is reset to 1 on a category click or a new
     * keyword search, advanced by the scroll listener, and stepped back after a failed load.
     */
    private var pageNo = 1
    /**
     * Guards against duplicate page requests: it is set before a scroll request and on LOADING,
     * and cleared on SUCCESS or ERROR of searchListDetails.
     */
    private var isLoading = false
    /**
     * insId and secId are filled once in onViewCreated and passed unchanged as the last two
     * arguments of every commonSearchContent call.
     */
    var insId = ""
    var secId = ""
    private var showNotes = false
    /**
     * Non-null accessor for _binding. The !! throws if it is used before onCreateView or after
     * onDestroyView, so it must only be touched while the view exists.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentSearchStudentBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The user type decides where the institute and section ids come from. "T" reads them from
        // the teacher login info, and "S" reads them from the student login info only for
        // institute-registered subscriptions. Any other student subscription sets both to empty
        // strings, and any other user type leaves them at their initial values.
        if (SessionManager.getUserType(requireActivity()) == "T") {
            insId = "${SessionManager.getTeacherAllLoginInfo(requireActivity()).instituteMasterId}"
            secId = "${SessionManager.getTeacherAllLoginInfo(requireActivity()).sectionMasterId}"
        } else {
            if (SessionManager.getUserType(requireActivity()) == "S") {
                if (SessionManager.getAppRegisteredStudentSubscriptionType(requireActivity()) == Constants.SubscriptionType.INSTITUTE_REGISTERED.value) {
                    // String templates turn the ids into text, so a null id becomes the text
                    // "null" rather than an empty string.
                    insId =
                        "${SessionManager.getStudentAllLoginInfo(requireActivity()).instituteMasterId}"
                    secId =
                        "${SessionManager.getStudentAllLoginInfo(requireActivity()).sectionMasterId}"
                } else {
                    insId = ""
                    secId = ""
                }

            }
        }
        // settingViews must run first because it creates the lateinit adapters that the category
        // callback and the observers wired in settingListeners write into, and reading an
        // uninitialized lateinit throws.
        settingViews()
        settingListeners()
        ModuleFile.getAvailableSpaceInInternalStorage(requireActivity())
    }

    /*
    * set up adapters and recycler views
    * */
    private fun settingViews() {
        // The callback receives the clicked category's id as a string. It resets every result list
        // and container, shows the one container that matches the id, and requests page 1 for the
        // current search text.
        adapter = SearchCategoryAdapter(requireActivity()) {
            // All nine adapters are cleared so items from the previously selected category cannot
            // linger in a hidden list.
            adapterSubTopic.clearData()
            searchCEBookAdapter.clearData()
            textBookContentVideoAdapter.clearData()
            searchPdfBookAdapter.clearData()
            aiTeachingPlanAdapter.clearData()
            searchVideosAdapter.clearData()
            searchReferenceBookAdapter.clearData()
            searchTBQBAdapter.clearData()
            searchCEQBAdapter.clearData()


            binding.apply {
                textBookContentLLContainer.visibility = View.GONE
                aiContentLLContainer.visibility = View.GONE
                pdfBookContentLLContainer.visibility = View.GONE
                refBookContentLLContainer.visibility = View.GONE
                videosContentLLContainer.visibility = View.GONE
                cEContentLLContainer.visibility = View.GONE
                tbQBContentLLContainer.visibility = View.GONE
                ceQBContentLLContainer.visibility = View.GONE
            }
            // Paging restarts for the new category, and pageNo is set before the request so page
            // "1" is sent.
            pageNo = 1
            selectedCatId = it
            // Ids without a branch here still trigger the request below but show no container. For
            // example, id "1" shows the text book container with its content list visible and its
            // video list hidden.
            if (selectedCatId == "1") {
                binding.apply {
                    textBookContentLLContainer.visibility = View.VISIBLE
                    searchCatAllInfoRv.visibility = View.VISIBLE
                    searchCatAllInfoVideoRv.visibility = View.GONE
                }
            } else if (selectedCatId == "2") {
                binding.apply {
                    cEContentLLContainer.visibility = View.VISIBLE
                }

            } else if (selectedCatId == "3") {
                binding.apply {
                    tbQBContentLLContainer.visibility = View.VISIBLE
                }

            } else if (selectedCatId == "4") {
                binding.apply {
                    ceQBContentLLContainer.visibility = View.VISIBLE
                }
            } else if (selectedCatId == "8") {

                binding.apply {
                    aiContentLLContainer.visibility = View.VISIBLE
                }


            } else if (selectedCatId == "5") {

                binding.apply {
                    pdfBookContentLLContainer.visibility = View.VISIBLE
                }


            } else if (selectedCatId == "6") {
                binding.apply {
                    refBookContentLLContainer.visibility = View.VISIBLE
                }
            } else if (selectedCatId == "7") {
                binding.apply {
                    videosContentLLContainer.visibility = View.VISIBLE
                }
            }
            // The arguments are the search text, category id, page size "20", page number,
            // institute id and section id. The result arrives through searchListDetails.
            viewModel.commonSearchContent(
                binding.searchEt.text.toString(), selectedCatId, "20",
                pageNo.toString(), insId, secId
            )
        }
        adapterSubTopic = SearchCategoryDetailsAdapter(requireActivity())
        searchCEBookAdapter = SearchCEBookAdapter(requireActivity());
        searchTBQBAdapter = SearchTBQBAdapter(requireActivity())
        searchCEQBAdapter = SearchCEQBAdapter(requireActivity())
        textBookContentVideoAdapter = TextBookContentVideoAdapter(requireActivity())
        aiTeachingPlanAdapter = AiTeachingPlanAdapter(requireActivity())
        searchPdfBookAdapter = SearchPdfBookAdapter(requireActivity(), viewModel)
        searchVideosAdapter = SearchVideosAdapter(requireActivity())
        searchReferenceBookAdapter = SearchReferenceBookAdapter(requireActivity(), viewModel)
        // Only the category grid gets a layout manager here, laid out two cells per row.
        val layoutManager = GridLayoutManager(requireActivity(), 2)
        // Each category container has its own RecyclerView and adapter. The text book container
        // alone holds two: searchCatAllInfoRv for sub-topics and searchCatAllInfoVideoRv for
        // videos.
        binding.apply {
            searchCatRv.layoutManager = layoutManager
            searchCatRv.adapter = adapter
            searchCatAllInfoRv.adapter = adapterSubTopic
            searchCatAllInfoRvCE.adapter = searchCEBookAdapter
            searchCatAllInfoVideoRv.adapter = textBookContentVideoAdapter
            aiContentRv.adapter = aiTeachingPlanAdapter
            tbQBContentRv.adapter = searchTBQBAdapter
            ceQBContentRv.adapter = searchCEQBAdapter
            pdfBookContentRv.adapter = searchPdfBookAdapter
            refBookContentRv.adapter = searchReferenceBookAdapter
            videosContentRv.adapter = searchVideosAdapter
        }
    }

    /*
    * set click listeners and observers here
    * */
    private fun settingListeners() {
        binding.apply {
            // These two buttons switch the text book container between its video list and its
            // content list, so only one of its two RecyclerViews is visible at a time.
            viewVideoRv.setOnClickListener {
                searchCatAllInfoVideoRv.visibility = View.VISIBLE
                searchCatAllInfoRv.visibility = View.GONE
            }
            viewContentBookRv.setOnClickListener {
                searchCatAllInfoVideoRv.visibility = View.GONE
                searchCatAllInfoRv.visibility = View.VISIBLE
            }
            // load the next page once the bottom of the scroll view is reached
            nsv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v: NestedScrollView, _, scrollY, _, _ ->
                if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight && selectedCatId.isNotEmpty()) {
                    // The outer check fires only when scrollY equals the child height minus the
                    // view height, which is the exact bottom: with a 3000 px child in a 1200 px
                    // view it fires at scrollY 1800. isLoading stops repeated bottom events from
                    // requesting another page before the current one returns.
                    if (!isLoading) {
                        isLoading = true
                        // The page counter is advanced before the request so the next page is
                        // asked for, and the ERROR branch of searchListDetails undoes this step.
                        pageNo++
                        Utils.log("asdfs", ":" + pageNo)
                        viewModel.commonSearchContent(
                            binding.searchEt.text.toString(), selectedCatId, "20",
                            pageNo.toString(), insId, secId
                        );
                    }
                }
            })

            // The keyboard is hidden on any editor action, before the action id is checked.
            binding.searchEt.setOnEditorActionListener { v, actionId, event ->
                Utils.hideKeyboardAfterSearch(requireActivity(), binding.searchEt)
                // Only the search action is handled and consumed with true; other actions return
                // false so default handling continues.
                return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // With no network nothing is reset and only a toast is shown, so the current
                    // category and its results stay as they are.
                    if (Utils.isNetworkAvailable(requireContext())) {
                        binding.apply {
                            // The containers are hidden but the adapters keep their items, which
                            // are only cleared on the next category click.
                            textBookContentLLContainer.visibility = View.GONE
                            aiContentLLContainer.visibility = View.GONE
                            pdfBookContentLLContainer.visibility = View.GONE
                            refBookContentLLContainer.visibility = View.GONE
                            videosContentLLContainer.visibility = View.GONE
                            cEContentLLContainer.visibility = View.GONE
                            tbQBContentLLContainer.visibility = View.GONE
                            ceQBContentLLContainer.visibility = View.GONE
                        }
                        // Clearing selectedCatId stops the scroll listener from paging and makes
                        // the detail observer match no branch until a category is picked again.
                        selectedCatId = ""
                        pageNo = 1
                        // Fetches the category list for the typed text. Its result arrives through
                        // searchList and refills the category grid.
                        viewModel.commonSearchContentKey(binding.searchEt.text.toString());


                    } else {
                        Utils.showToast(
                            requireActivity(),
                            ContextCompat.getString(requireActivity(), R.string.no_network_found)
                        )

                    }
                    true
                } else false
            }
        }
        // Both observers use viewLifecycleOwner, so they stop receiving updates once the view is
        // destroyed and the binding is no longer available.
        viewModel.apply {
            searchList.observe(viewLifecycleOwner) { it ->
                when (it.status) {
                    //****************************************************** LOADING  ****************************************************//
                    DataStatus.Status.LOADING -> {
                        // LOADING shows the activity's loading view, which requires the host to be
                        // a StudentDashboardActivity because the cast throws otherwise. It also
                        // hides the no-data panel left by an earlier error.
                        Utils.log("data status", "loading")
                        (requireActivity() as StudentDashboardActivity).showLoadingView()
                        binding.noDataCL.cL.visibility = View.GONE

                    }


                    //****************************************************** SUCCESS  ****************************************************//
                    DataStatus.Status.SUCCESS -> {
                        Utils.log("data status", "success")
                        (requireActivity() as StudentDashboardActivity).hideLoadingView()
                        // SUCCESS is expected to carry data, and the !! throws if it does not.
                        // When success is false the loader is already hidden and the grid keeps
                        // its previous items.
                        it.data!!.apply {
                            if (success) {
                                val result = this.result
                                // category "8" is left out of the category list
                                val filteredList = ArrayList<ResultResponseCommonSearchContentKey>()
                                // map is used only for its side effect of adding to filteredList,
                                // and the id is compared in its text form through a string
                                // template. For example, ids 1, 2, 8 and 5 give a grid of 1, 2 and
                                // 5.
                                result.map {
                                    if ("${it.id}" != "8") {
                                        filteredList.add(it)
                                    }
                                }
                                adapter.updateData(
                                    filteredList
                                )
                            }
                        }


                    }


                    //****************************************************** ERROR  ****************************************************//
                    DataStatus.Status.ERROR -> {
                        // A failed category fetch shows the no-data panel, and the grid keeps
                        // whatever it showed before.
                        binding.noDataCL.cL.visibility = View.VISIBLE
                        (requireActivity() as StudentDashboardActivity).hideLoadingView()

                    }
                    else -> {}
                }
            }
            searchListDetails.observe(viewLifecycleOwner) { it ->
                when (it.status) {
                    //****************************************************** LOADING  ****************************************************//
                    DataStatus.Status.LOADING -> {
                        // The flag is set here as well as in the scroll listener, so requests
                        // started by a category click also block scroll paging until they finish.
                        isLoading = true
                        Utils.log("data status", "loading")
                        (requireActivity() as StudentDashboardActivity).showLoadingView()

                    }


                    //****************************************************** SUCCESS  ****************************************************//
                    DataStatus.Status.SUCCESS -> {
                        // Clearing the flag re-enables scroll paging once a page has arrived.
                        isLoading = false
                        Utils.log("data status", "success")
                        (requireActivity() as StudentDashboardActivity).hideLoadingView()
                        // Results are routed by the selectedCatId current when the response
                        // arrives, and each branch reads only the response section for that
                        // category.
                        it.data!!.apply {
                            if (success) {

                                // text book content
                                if (selectedCatId == "1") {
                                    // Sub-topics and uploaded videos are built into the same
                                    // TextBookContentList shape. Sub-topic rows fill the sixth
                                    // argument from details and leave the seventh empty, while
                                    // video rows leave the sixth empty and put the url in the
                                    // seventh. Every missing nested name becomes an empty string.
                                    val subTopicMaster = this.textBookContent.subTopicMaster
                                    val textBookUploadVideoMaster =
                                        this.textBookContent.textBookUploadVideoMaster
                                    val textBookContentList = arrayListOf<TextBookContentList>()
                                    val textBookContentV1List = arrayListOf<TextBookContentList>()
                                    for (i in subTopicMaster.indices) {
                                        textBookContentList.add(
                                            TextBookContentList(
                                                subTopicMaster[i].subTopicMasterLessonMasterDetails?.lessonName
                                                    ?: "",
                                                subTopicMaster[i].topicMasterDetails?.topicName
                                                    ?: "",
                                                subTopicMaster[i].subTopicName ?: "",
                                                subTopicMaster[i].subTopicMasterSyllabusStructureMasterDetails?.syllabusStructureName
                                                    ?: "",
                                                subTopicMaster[i].subjectMasterDetails?.subjectName
                                                    ?: "",
                                                subTopicMaster[i].details ?: "",
                                                "",
                                            )
                                        )
                                    }
                                    for (i in textBookUploadVideoMaster.indices) {
                                        textBookContentV1List.add(
                                            TextBookContentList(
                                                textBookUploadVideoMaster[i].lessonMasterDetails?.lessonName
                                                    ?: "",
                                                textBookUploadVideoMaster[i].topicMasterDetails?.topicName
                                                    ?: "",
                                                textBookUploadVideoMaster[i].subTopicMasterDetails?.subTopicName
                                                    ?: "",
                                                textBookUploadVideoMaster[i].syllabusStructureMasterDetails?.syllabusStructureName
                                                    ?: "",
                                                textBookUploadVideoMaster[i].subjectMasterDetails?.subjectName
                                                    ?: "",
                                                "",
                                                textBookUploadVideoMaster[i].url ?: "",
                                            )
                                        )
                                    }


                                    // The two lists go to separate adapters, one for each
                                    // RecyclerView of the text book container.
                                    adapterSubTopic.updateData(textBookContentList)
                                    textBookContentVideoAdapter.updateData(textBookContentV1List)
                                } else if (selectedCatId == "2") {
                                    // Competitive exam rows reuse TextBookContentList. The fourth
                                    // slot, which holds a syllabus structure name for text book
                                    // rows, stays empty here, as does the url slot.
                                    val ceList =
                                        this.competitiveExamContent.competitiveSubTopicMaster
                                    val ceSubTList = arrayListOf<TextBookContentList>()

                                    for (i in ceList.indices) {
                                        ceSubTList.add(
                                            TextBookContentList(
                                                ceList[i].competitiveLessonMasterDetails?.competitiveLessonName
                                                    ?: "",
                                                ceList[i].competitiveTopicMasterDetails?.competitiveTopicName
                                                    ?: "",
                                                ceList[i].competitiveSubTopicName ?: "",
                                                "",
                                                ceList[i].subjectMasterDetails?.subjectName
                                                    ?: "",
                                                ceList[i].details ?: "",
                                                "",
                                            )
                                        )
                                    }
                                    searchCEBookAdapter.updateData(ceSubTList)
                                } else if (selectedCatId == "3") {
                                    // Each question bank entry becomes a TextBookQBList holding
                                    // its q_id as text; its lesson, topic, sub-topic, syllabus
                                    // structure and subject names; the question; four options; the
                                    // answer; and the solution. Every null is replaced by an empty
                                    // string.
                                    val qbList = this.textBookQuestionBank.questionBankMaster
                                    val textBookQBList = arrayListOf<TextBookQBList>()
                                    for (i in qbList.indices) {
                                        textBookQBList.add(
                                            TextBookQBList(
                                                "${qbList[i].q_id}",
                                                qbList[i].lessonMasterDetails?.lessonName
                                                    ?: "",
                                                qbList[i].topicMasterDetails?.topicName
                                                    ?: "",
                                                qbList[i].subTopicMasterDetails?.subTopicName
                                                    ?: "",
                                                qbList[i].syllabusStructureMasterDetails?.syllabusStructureName
                                                    ?: "",
                                                qbList[i].subjectMasterDetails?.subjectName
                                                    ?: "",
                                                qbList[i].question ?: "",
                                                qbList[i].option_a ?: "",
                                                qbList[i].option_b ?: "",
                                                qbList[i].option_c ?: "",
                                                qbList[i].option_d ?: "",
                                                qbList[i].ans ?: "",
                                                qbList[i].sol ?: "",
                                            )
                                        )
                                    }
                                    Utils.log("rtrtr", ":" + textBookQBList)
                                    searchTBQBAdapter.updateData(textBookQBList)

                                } else if (selectedCatId == "4") {
                                    // Competitive exam questions use the same TextBookQBList
                                    // shape, with the sub-topic and syllabus structure slots left
                                    // empty.
                                    val ceQBList =
                                        this.competitiveExamQuestionBank.competitiveExamQuestionBankMaster

                                    val ceQBData = arrayListOf<TextBookQBList>()
                                    for (i in ceQBList.indices) {
                                        ceQBData.add(
                                            TextBookQBList(
                                                "${ceQBList[i].q_id}",
                                                ceQBList[i].competitiveLessonMasterDetails?.competitiveLessonName
                                                    ?: "",
                                                ceQBList[i].competitiveTopicMasterDetails?.competitiveTopicName
                                                    ?: "",
                                                "",
                                                "",
                                                ceQBList[i].subjectMasterDetails?.subjectName
                                                    ?: "",
                                                ceQBList[i].question ?: "",
                                                ceQBList[i].option_a ?: "",
                                                ceQBList[i].option_b ?: "",
                                                ceQBList[i].option_c ?: "",
                                                ceQBList[i].option_d ?: "",
                                                ceQBList[i].ans ?: "",
                                                ceQBList[i].sol ?: "",
                                            )
                                        )
                                    }
                                    Utils.log("rtrtr", ":" + ceQBData)
                                    searchCEQBAdapter.updateData(ceQBData)
                                } else if (selectedCatId == "8") {


                                    // Categories "8", "5", "6" and "7" pass the server lists to
                                    // their adapters without conversion.
                                    val aITeachingPlan =
                                        this.aiTeachingPlan
                                    aiTeachingPlanAdapter.updateData(aITeachingPlan.aiTeachingPlan)
                                } else if (selectedCatId == "5") {
                                    val pdfBooks = this.pdfBook.pdfBookMaster
                                    searchPdfBookAdapter.updateData(pdfBooks)
                                } else if (selectedCatId == "6") {
                                    val refBooks = this.referenceBook.referenceBookMaster
                                    searchReferenceBookAdapter.updateData(refBooks)
                                } else if (selectedCatId == "7") {
                                    val videoBooks = this.videoMaster.videoMaster
                                    searchVideosAdapter.updateData(videoBooks)
                                }
                            }
                        }


                    }


                    //****************************************************** ERROR  ****************************************************//
                    DataStatus.Status.ERROR -> {
                        // A failed page is requested again on the next bottom-of-scroll event.
                        isLoading = false
                        // For example, a failed request for page 3 sets pageNo back to 2, so the
                        // next bottom-of-scroll event asks for page 3 again. Page 1 is never
                        // stepped below 1.
                        if (pageNo > 1) pageNo -= 1
                        (requireActivity() as StudentDashboardActivity).hideLoadingView()

                    }
                    else -> {}
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding because the fragment can outlive its view, and any binding access
        // after this point throws.
        _binding = null
    }
}
