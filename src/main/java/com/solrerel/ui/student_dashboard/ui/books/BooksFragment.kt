/*
 * Shows one of three student screens chosen by the "showPage" argument: a subject list, a tag list
 * for one subject, or a paged list of PDFs; with no network it shows downloaded PDFs instead.
 * onViewCreated reads the arguments, then settingViews builds the adapters and settingListeners
 * registers the scroll listener and the LiveData observers, and only then is the request for the
 * chosen screen sent. Each observer toggles the activity's loading view and, on success, reshapes
 * the response and hands it to the matching adapter. Paging state (pageNo, isLoading, allLoaded,
 * firstTimeLoaded) lives in the view model and is read by the scroll listener and
 * manipulateTheLoadingValues.
 */
package com.solrerel.ui.student_dashboard.ui.books

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.solrerel.R
import com.solrerel.databinding.FragmentBooksBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.books.adapter_classes.BooksFragmentAdapter
import com.solrerel.ui.student_dashboard.ui.books.adapter_classes.BooksFragmentAdapterOffline
import com.solrerel.ui.student_dashboard.ui.books.adapter_classes.BooksStudentSubjectsAdapter
import com.solrerel.ui.student_dashboard.ui.books.adapter_classes.BooksStudentTagsAdapter
import com.solrerel.ui.student_dashboard.ui.books.data_classes.FileItem
import com.solrerel.ui.student_dashboard.ui.books.data_classes.SubjectNameIdDataClass
import com.solrerel.ui.teacher_dashboard.ui.study_material_pdf.data_classes.ResponsePdfTagsByContentItem
import com.solrerel.utils.Constants
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BooksFragment : Hilt_BooksFragment() {

    /**
     * Scoped to the fragment rather than its view, so paging flags and the latest LiveData values
     * outlive a view rebuilt from the back stack.
     */
    private val viewModel: BooksFragmentViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentBooksBinding? = null
    private val binding get() = _binding!!

    /**
     * Created once per fragment instance and kept across view rebuilds so pages already fetched
     * stay in it; the isInitialized checks depend on it only existing on the PDF screen.
     */
    private lateinit var booksFragmentAdapter: BooksFragmentAdapter
    /**
     * Only one of these two adapters is created, depending on showPage; touching the other throws.
     */
    private lateinit var subjectsListAdapter : BooksStudentSubjectsAdapter
    private lateinit var tagListAdapter : BooksStudentTagsAdapter

    /**
     * "subjects" and "tags" pick those screens; any other value means the PDF list.
     */
    private var showPage = "subjects"
    /**
     * Filters sent with the tag and PDF requests; empty when the argument is missing.
     */
    private var tagId = ""
    private var subjectId = ""
    private var syllStrucType = ""
    // Last pdfList value already added to booksFragmentAdapter.
    private var lastPdfListData: Any? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        _binding = FragmentBooksBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Re-read on every view creation; a missing bundle or key falls back to the defaults.
        showPage = arguments?.getString("showPage", "subjects") ?: "subjects"
        tagId = arguments?.getString("tagId", "") ?: ""
        subjectId = arguments?.getString("subjectId", "") ?: ""
        syllStrucType = arguments?.getString("syllStrucType", "") ?: ""

        // Must come first: LiveData hands an existing value to a new observer at once, and those
        // observers use the adapters created here.
        settingViews()
        settingListeners()

        // Checked only once, here; when offline the downloaded PDFs are shown whatever showPage
        // says.
        if(Utils.isNetworkAvailable(requireContext())) {
            if (showPage == "subjects") {
                (requireActivity() as StudentDashboardActivity).setToolbarTitle(
                    ContextCompat.getString(
                        requireActivity(),
                        R.string.select_subject_
                    )
                )
                // The result arrives through the meData observer.
                viewModel.getStudentSpecificSubjects(requireActivity())
            } else if (showPage == "tags") {

                (requireActivity() as StudentDashboardActivity).setToolbarTitle(
                    ContextCompat.getString(
                        requireActivity(),
                        R.string.select_tag
                    )
                )

                // The result arrives through the tags observer.
                viewModel.getTags(requireActivity(), subjectId, syllStrucType)

                binding.toggleIv.visibility = View.VISIBLE

                // Flips rvTag between a one-column list and a two-column grid; any manager other
                // than a GridLayoutManager, including the initial one, becomes a grid on the first
                // tap, and the adapter is told so it can switch item layouts.
                binding.toggleIv.setOnClickListener {
                    if(binding.rvTag.layoutManager is GridLayoutManager){
                        binding.rvTag.layoutManager = LinearLayoutManager(requireActivity())
                        // The background shows the mode the next tap will switch to.
                        binding.toggleIv.background = ContextCompat.getDrawable(requireActivity(),R.drawable.grid_view)
                        tagListAdapter.setGridLayout(false)
                    }else{
                        binding.rvTag.layoutManager = GridLayoutManager(requireActivity(), 2)
                        binding.toggleIv.background = ContextCompat.getDrawable(requireActivity(),R.drawable.list_view)
                        tagListAdapter.setGridLayout(true)
                    }
                }


            } else {
                (requireActivity() as StudentDashboardActivity).setToolbarTitle(
                    ContextCompat.getString(
                        requireActivity(),
                        R.string.pdf
                    )
                )
                // Skips a second first-page request while one is still in flight, and any request
                // once pages are already held by the kept adapter.
                if (!viewModel.isLoading && viewModel.firstTimeLoaded)
                    // Page size is fixed at 20, passed as a string; this first request uses the
                    // view model's current pageNo.
                    viewModel.getAllPdfs(
                        requireActivity(),
                        syllStrucType,
                        subjectId,
                        tagId,
                        viewModel.pageNo.toString(),
                        "20"
                    )
            }
        }else{
            (requireActivity() as StudentDashboardActivity).setToolbarTitle(
                ContextCompat.getString(
                    requireActivity(),
                    R.string.pdf
                )
            )
            // The result arrives through the pdfListOffline observer, which swaps in its own
            // adapter.
            viewModel.getAllDownloadedPdfsOffline()
        }

        ModuleFile.getAvailableSpaceInInternalStorage(requireActivity())
    }

    /**
     * Updates paging flags after each new page is added. An empty first page shows the no-data
     * view and stops paging; an empty later page only stops paging; the first call also clears
     * firstTimeLoaded. Example: pages of 20, 20, then 0 items: the first call clears
     * firstTimeLoaded, the second changes nothing, and the third sets allLoaded. A short non-empty
     * page such as 7 items does not stop paging; only an empty result does.
     */
    fun manipulateTheLoadingValues(list: List<FileItem>){

        if(list.size == 0 && viewModel.firstTimeLoaded){

            Utils.log("isLoading:8", ":" +viewModel.isLoading)

            binding.noDataCL.cL.visibility = View.VISIBLE
            viewModel.setAllLoadedTrue()
        }

        if(list.size == 0 && !viewModel.firstTimeLoaded){
            viewModel.setAllLoadedTrue()
        }

        if(viewModel.firstTimeLoaded){
            viewModel.setFirstTimeLoadedFalse()
        }
    }

    private fun settingListeners() {

        // Loads the next page once the last item is on screen. Example: 20 items, first visible at
        // 14, 6 visible gives 14 + 6 >= 20, so a request is sent. firstVisibleItem >= 0 rules out
        // the -1 reported by an empty list.
        binding.pdfRV.addOnScrollListener(object: androidx.recyclerview.widget.RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // pdfRV is only ever given a LinearLayoutManager, so this cast holds.
                val layoutManager = recyclerView.layoutManager as androidx.recyclerview.widget.LinearLayoutManager
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

                if (visibleItemCount + firstVisibleItem >= totalItemCount && firstVisibleItem >= 0) {
                    //to avoid multiple calls for last page
                    Utils.log("isLoading4:", ":" + viewModel.isLoading)

                    if (!viewModel.isLoading) {

                        Utils.log("isLoading:5", ":" + viewModel.isLoading)

                        if (!viewModel.allLoaded){

                            Utils.log("isLoading:6", ":" + viewModel.isLoading)

                            // The listener is registered for every screen, but
                            // booksFragmentAdapter exists only on the PDF screen; the network is
                            // rechecked on each scroll.
                            if(Utils.isNetworkAvailable(requireContext()) && this@BooksFragment::booksFragmentAdapter.isInitialized) {
                                // Advanced before the request so it asks for the following page.
                                viewModel.updatePageNo()
                                viewModel.getAllPdfs(
                                    requireActivity(),
                                    syllStrucType,
                                    subjectId,
                                    tagId,
                                    viewModel.pageNo.toString(),
                                    "20"
                                )
                            }
                        }
                    }
                }
            }
        })

        viewModel.pdfList.observe(viewLifecycleOwner){
            when(it.status){
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()

                    val list = it.data!!.result
                    // A value redelivered after the view is recreated is already in the kept adapter.
                    if (it !== lastPdfListData) {
                        lastPdfListData = it
                        booksFragmentAdapter.updateData(list)

                        // Kept inside the check so a redelivered value is not counted again as an
                        // empty page.
                        manipulateTheLoadingValues(list)
                    }
                }
                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }

        viewModel.tags.observe(viewLifecycleOwner){
            when(it.status){
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()

                    val response = it.data!!.result

                    // An empty result shows the no-data view and leaves the adapter unchanged.
                    if(response.size == 0){
                        binding.noDataCL.cL.visibility = View.VISIBLE
                        return@observe
                    }

                    // Drops tags with a repeated tagMasterDetails id, keeping the first in
                    // response order. Example: ids 5, 7, 5 give the adapter the first 5 and then
                    // 7.
                    val uniqueStrings = HashSet<String>()
                    val tags = ArrayList<ResponsePdfTagsByContentItem>()

                    for (tag in response) {
                        if(uniqueStrings.add(tag.tagMasterDetails.id.toString())){
                            tags.add(tag)
                        }
                    }

                    tagListAdapter.updateData(tags)
                }
                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }
        // Builds the subject list. Institute-registered students first get institute-structure
        // subjects marked "I", then section subjects marked "B", each skipped when its institute
        // subject id is already present; then every student gets admin subjects marked "A",
        // skipped when a present entry has the same subjectMasterId.
        viewModel.meData.observe(viewLifecycleOwner){
            when(it.status){
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    val response = it.data!!
                    val set = mutableSetOf<SubjectNameIdDataClass>()
                    if(SessionManager.getAppRegisteredStudentSubscriptionType(requireActivity()) == Constants.SubscriptionType.INSTITUTE_REGISTERED.value) {
                        for (structure in response.instituteSullabusStructure) {
                            for (detail in structure.instituteSyllabusStructureMasterSubjectMappingDetails) {
                                val snidc = SubjectNameIdDataClass(
                                    detail.instituteSubjectMasterDetails.id.toString(),
                                    detail.instituteSubjectMasterDetails.subjectMasterId.toString(),
                                    detail.instituteSubjectMasterDetails.subjectName,
                                    "I"
                                )

                                val iterateFilteredList =
                                    set.filter { id -> id.id == detail.instituteSubjectMasterDetails.id.toString() }
                                if (iterateFilteredList.size == 0)
                                    set.add(snidc)
                            }
                        }
                        for (structure in response.sectionSyllabusStructure) {
                            for (detail in structure.sectionSyllabusStructureMasterSubjectMappingDetails) {
                                val snidc = SubjectNameIdDataClass(
                                    detail.instituteSubjectMasterDetails.id.toString(),
                                    detail.instituteSubjectMasterDetails.subjectMasterId.toString(),
                                    detail.instituteSubjectMasterDetails.subjectName,
                                    "B"
                                )

                                val iterateFilteredList =
                                    set.filter { id -> id.id == detail.instituteSubjectMasterDetails.id.toString() }
                                if (iterateFilteredList.size == 0)
                                    set.add(snidc)

                            }
                        }
                    }
                    for(structure in response.adminSyllabusStructure){
                        for(detail in structure.syllabusStructureDetails){
                            // Admin entries use the admin subject id for both id and
                            // subjectMasterId. Example: an institute subject with master id 4 is
                            // present, so admin subject 4 is skipped.
                            val iterateFilteredList = set.filter { id -> id.subjectMasterId == detail.subjectMasterDetails.id.toString() }
                            if(iterateFilteredList.size == 0)
                                set.add(SubjectNameIdDataClass(detail.subjectMasterDetails.id.toString(), detail.subjectMasterDetails.id.toString(), detail.subjectMasterDetails.subjectName, "A"))
                        }
                    }

                    // With no subjects the adapter is not updated and no no-data view is shown.
                    if(set.size != 0){
                        val list = set.toMutableList()
                        Utils.log("subjectlistasf",":"+Gson().toJson(set))
                        subjectsListAdapter.updateData(list)
                    }

                }
                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }

        // On success this switches the screen to the PDF list and builds a fresh offline adapter
        // on every delivery, replacing whatever pdfRV held.
        viewModel.pdfListOffline.observe(viewLifecycleOwner){
            when(it.status){
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()

                    val list = it.data!!

                    binding.rvTag.visibility = View.GONE
                    binding.pdfRV.visibility = View.VISIBLE
                    binding.videosLL.visibility = View.VISIBLE

                    // Detaches the previous adapter before the new layout manager and adapter are
                    // set.
                    binding.pdfRV.adapter = null
                    binding.pdfRV.layoutManager = LinearLayoutManager(requireActivity())
                    val booksFragmentAdapterOffline = BooksFragmentAdapterOffline(requireActivity())
                    binding.pdfRV.adapter = booksFragmentAdapterOffline

                    booksFragmentAdapterOffline.updateData(list)

                }
                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
            }
        }
    }

    /**
     * Shows rvTag for the subjects and tags screens and pdfRV with videosLL otherwise. The subject
     * and tag adapters are rebuilt on every view creation; the PDF adapter is reused.
     */
    private fun settingViews() {

        if(showPage == "subjects"){

            binding.rvTag.visibility = View.VISIBLE
            binding.pdfRV.visibility = View.GONE
            binding.videosLL.visibility = View.GONE

            subjectsListAdapter = BooksStudentSubjectsAdapter(requireActivity())
            binding.rvTag.adapter = subjectsListAdapter
        }else if (showPage == "tags"){

            binding.rvTag.visibility = View.VISIBLE
            binding.pdfRV.visibility = View.GONE
            binding.videosLL.visibility = View.GONE

            tagListAdapter = BooksStudentTagsAdapter(requireActivity(), subjectId, syllStrucType)
            binding.rvTag.adapter = tagListAdapter
        }else{

            binding.rvTag.visibility = View.GONE
            binding.pdfRV.visibility = View.VISIBLE
            binding.videosLL.visibility = View.VISIBLE

            // Reusing the kept adapter keeps earlier pages visible after the view is rebuilt.
            if (!::booksFragmentAdapter.isInitialized)
                booksFragmentAdapter = BooksFragmentAdapter(requireActivity(), viewModel)
            binding.pdfRV.adapter = booksFragmentAdapter
            binding.pdfRV.layoutManager = LinearLayoutManager(requireActivity())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching unregisters the destroyed RecyclerView from the kept adapter; this has to
        // happen before _binding is cleared, because binding cannot be read afterwards.
        binding.pdfRV.adapter = null
        _binding = null
    }

}
