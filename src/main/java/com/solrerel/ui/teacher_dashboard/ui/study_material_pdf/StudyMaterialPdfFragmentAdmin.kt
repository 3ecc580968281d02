/*
 * Shows either a list of tags or a paged list of PDFs for one tag, chosen by the showPdfs
 * argument, and falls back to downloaded PDFs when there is no network. onViewCreated runs
 * settingViews first, which reads the arguments, picks the visible list and creates the adapters,
 * and then settingListeners, which observes the view model's LiveData and attaches the scroll
 * listener. Only after that does it request tags, a page of PDFs or the offline list. Paging state
 * (pageNo, isLoading, firstTimeLoaded, allLoaded) lives in the view model. The scroll listener
 * asks for the next page, and manipulateTheLoadingValues marks the end of the data. The online PDF
 * adapter and lastPdfListData are fields of the fragment, so they outlive the view and stop a page
 * from being added twice when the view is recreated.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_pdf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.databinding.FragmentStudyMaterialPdfTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.study_material_pdf.adapter_classes.TeacherStudyMaterialPdfListAdapter
import com.solrerel.ui.teacher_dashboard.ui.study_material_pdf.adapter_classes.TeacherStudyMaterialPdfListAdapterOffline
import com.solrerel.ui.teacher_dashboard.ui.study_material_pdf.adapter_classes.TeacherStudyMaterialTagListAdapter
import com.solrerel.ui.teacher_dashboard.ui.study_material_pdf.data_classes.FileItem
import com.solrerel.ui.teacher_dashboard.ui.study_material_pdf.data_classes.ResponsePdfTagsByContentItem
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StudyMaterialPdfFragmentAdmin() : Hilt_StudyMaterialPdfFragmentAdmin() {

    /**
     * Holds a value only between onCreateView and onDestroyView; the binding getter throws a
     * NullPointerException outside that span.
     */
    private var _binding: FragmentStudyMaterialPdfTeacherBinding? = null
    /**
     * Scoped to the fragment rather than its view, so page number and loading flags survive a view
     * being recreated.
     */
    private val viewModel: StudyMaterialPdfAdminViewModel by viewModels()
    private var sylStrucId = ""
    private var subjectMasterId = ""
    /**
     * Read from the arguments in settingViews and passed unchanged to every getAllPdfs request.
     */
    private var tagId = ""
    /**
     * Set from the arguments before any request is made; false shows tags, true shows the PDFs of
     * tagId.
     */
    private var showPdfs = false
    /**
     * Assigned only when offline data arrives, with a new instance on every such delivery.
     */
    private lateinit var teacherStudyMaterialPdfListAdapterOffline: TeacherStudyMaterialPdfListAdapterOffline

    private val binding
        get() = _binding!!

    private lateinit var tagListAdapter: TeacherStudyMaterialTagListAdapter

    /**
     * Created once per fragment instance (see the isInitialized check in settingViews), so pages
     * already loaded stay in it across view recreation.
     */
    private lateinit var teacherStudyMaterialPdfListAdapter: TeacherStudyMaterialPdfListAdapter
    // Last pdfList value already added to teacherStudyMaterialPdfListAdapter.
    private var lastPdfListData: Any? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The layout is not attached to container here; the fragment manager attaches the returned
        // root itself.
        _binding = FragmentStudyMaterialPdfTeacherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingViews()
        settingListeners()
        if (Utils.isNetworkAvailable(requireContext())) {
            if (!showPdfs) {
                viewModel.getTags(requireActivity())
                binding.toggleIv.visibility = View.VISIBLE
                binding.toggleIv.setOnClickListener {
                    // The current layout manager decides the switch: a grid becomes a
                    // single-column list, anything else becomes a two-column grid. The button icon
                    // then shows the layout the next tap would switch to.
                    val isGrid = binding.rvTag.layoutManager is GridLayoutManager
                    if (isGrid) {
                        binding.rvTag.layoutManager = LinearLayoutManager(requireActivity())
                        tagListAdapter.setGridLayout(false)
                        binding.toggleIv.background =
                            ContextCompat.getDrawable(requireActivity(), R.drawable.grid_view)


                    } else {
                        tagListAdapter.setGridLayout(true)
                        binding.rvTag.layoutManager = GridLayoutManager(requireActivity(), 2)
                        binding.toggleIv.background =
                            ContextCompat.getDrawable(requireActivity(), R.drawable.list_view)


                    }
                }
            } else {
                // Skips a new request while one is still in flight, so a recreated view does not
                // fetch the same page twice, and any request once pages are already held by the
                // kept adapter.
                if (!viewModel.isLoading && viewModel.firstTimeLoaded)
                    // The page number and the page size of 20 are sent as strings.
                    viewModel.getAllPdfs(requireActivity(), tagId, viewModel.pageNo.toString(), "20")

            }

        } else {
            // Offline mode ignores showPdfs and tagId; the result arrives through pdfListOffline,
            // whose observer switches the screen to the PDF list.
            viewModel.getAllDownloadedPdfsOffline()

        }
        ModuleFile.getAvailableSpaceInInternalStorage(requireActivity())


    }

    /**
     * Called for each new online page. An empty first page shows the no-data view and stops
     * paging. An empty later page only stops paging. Any first delivery then clears
     * firstTimeLoaded. Example: page 1 returns 20 items, so firstTimeLoaded becomes false; page 2
     * returns 0 items, so allLoaded becomes true and the scroll listener makes no more requests.
     */
    fun manipulateTheLoadingValues(list: List<FileItem>) {

        if (list.isEmpty() && viewModel.firstTimeLoaded) {
            Utils.log("isLoading:8", ":" + viewModel.isLoading)


            binding.noDataCL.cL.visibility = View.VISIBLE
            viewModel.setAllLoadedTrue()
        }
        if (list.isEmpty() && !viewModel.firstTimeLoaded) {

            viewModel.setAllLoadedTrue()
        }

        if (viewModel.firstTimeLoaded) {
            viewModel.setFirstTimeLoadedFalse()
        }
    }


    private fun settingViews() {
        // With no arguments both values fall back to their defaults, which gives tag mode with an
        // empty tagId.
        showPdfs = arguments?.getBoolean("showPdfs", false) ?: false
        tagId = arguments?.getString("tagId", "") ?: ""
        if (!showPdfs) {
            (requireActivity() as TeacherDashboardActivity).setToolbarTitle(
                ContextCompat.getString(
                    requireActivity(),
                    R.string.select_tag
                )
            )
            binding.rvTag.visibility = View.VISIBLE
            binding.pdfRV.visibility = View.GONE
            binding.videosLL.visibility = View.GONE
        } else {
            (requireActivity() as TeacherDashboardActivity).setToolbarTitle(
                ContextCompat.getString(
                    requireActivity(),
                    R.string.pdf
                )
            )
            binding.rvTag.visibility = View.GONE
            binding.pdfRV.visibility = View.VISIBLE
            binding.videosLL.visibility = View.VISIBLE
        }

        // Unlike the PDF adapter, the tag adapter is rebuilt on every view creation and refilled
        // by the tags observer.
        tagListAdapter = TeacherStudyMaterialTagListAdapter(requireActivity())


        binding.rvTag.apply {
            adapter = tagListAdapter
        }

        if (!::teacherStudyMaterialPdfListAdapter.isInitialized)
            teacherStudyMaterialPdfListAdapter =
                TeacherStudyMaterialPdfListAdapter(requireActivity(), viewModel)
        binding.pdfRV.apply {
            adapter = teacherStudyMaterialPdfListAdapter
        }
        // The scroll listener casts this layout manager to LinearLayoutManager, so replacing it
        // with another type would throw there.
        binding.pdfRV.layoutManager = LinearLayoutManager(requireActivity())
    }

    private fun settingListeners() {
        // Observers are bound to viewLifecycleOwner, so they are removed in onDestroyView; on
        // recreation they receive the latest value again.
        viewModel.pdfList.observe(viewLifecycleOwner) {
            Utils.log("responseaaa:", ":" + it)
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (this.requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (this.requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // Throws if a SUCCESS value carries null data.
                    val list = it.data!!.result
                    // A value redelivered after the view is recreated is already in the kept adapter.
                    if (it !== lastPdfListData) {
                        lastPdfListData = it
                        teacherStudyMaterialPdfListAdapter.updateData(list)
                        manipulateTheLoadingValues(list)
                    }
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (this.requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                else -> {}
            }
        }
        viewModel.pdfListOffline.observe(viewLifecycleOwner) {
            Utils.log("responseaaa:", ":" + it)
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (this.requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (this.requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val list = it.data!!
                    binding.rvTag.visibility = View.GONE
                    binding.pdfRV.visibility = View.VISIBLE
                    binding.videosLL.visibility = View.VISIBLE
                    // The online adapter is detached and a fresh linear layout manager is set
                    // before the offline adapter takes over the list.
                    binding.pdfRV.adapter = null
                    binding.pdfRV.layoutManager = LinearLayoutManager(requireActivity())
                    teacherStudyMaterialPdfListAdapterOffline =
                        TeacherStudyMaterialPdfListAdapterOffline(requireActivity())
                    binding.pdfRV.apply {
                        adapter = teacherStudyMaterialPdfListAdapterOffline
                    }
                    (requireActivity() as TeacherDashboardActivity).setToolbarTitle(
                        ContextCompat.getString(
                            requireActivity(), R.string.pdf
                        )
                    )
                    teacherStudyMaterialPdfListAdapterOffline.updateData(list)
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (this.requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                else -> {}
            }
        }
        binding.pdfRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Despite its name, childCount is the number of views currently laid out, not the
                // adapter's size.
                val totalItemCount = layoutManager.childCount
                val itemCount = layoutManager.itemCount
                val lastVisibleItemPosition =
                    (layoutManager).findFirstVisibleItemPosition()

                // The sum reaches itemCount once the last item is on screen. Example: 20 items
                // with 8 visible starting at position 12 gives 8 + 12 >= 20. The second check
                // excludes an empty list, where the first visible position is -1.
                if (totalItemCount + lastVisibleItemPosition >= itemCount && lastVisibleItemPosition >= 0) {

                    Utils.log("isLoading4:", ":" + viewModel.isLoading)
                    if (!viewModel.isLoading) //This mean it is not loading anymore
                    {
                        Utils.log("isLoading:5", ":" + viewModel.isLoading)
                        // Set by manipulateTheLoadingValues after an empty page; once true,
                        // scrolling no longer requests pages.
                        if (!viewModel.allLoaded) {
                            Utils.log("isLoading:6", ":" + viewModel.isLoading)
                            // The page number is advanced before the request, so getAllPdfs always
                            // receives the next page. When offline, both are skipped, so the page
                            // is asked for once the network is back.
                            if (Utils.isNetworkAvailable(requireContext())) {
                                viewModel.updatePageNo()
                                viewModel.getAllPdfs(
                                    requireActivity(),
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
        viewModel.tags.observe(viewLifecycleOwner) {
            Utils.log("responseaaa:", ":" + it)
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (this.requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (this.requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val list = it.data!!.result

                    // On an empty result the adapter keeps its previous data and only the no-data
                    // view is shown.
                    if (list.isEmpty()) {
                        binding.noDataCL.cL.visibility = View.VISIBLE
                    } else {
                        // Removes duplicate tags by tagMasterDetails.id, keeping the first
                        // occurrence and the original order. Example: ids 3, 5, 3 become 3, 5.
                        val seenIds = HashSet<String>()  // only unique ids
                        val distinctList = ArrayList<ResponsePdfTagsByContentItem>()  //distinct list here

                        for (item in list) {
                            if (seenIds.add(item.tagMasterDetails.id.toString())) {
                                distinctList.add(item)
                            }
                        }
                        tagListAdapter.updateData(distinctList)
                    }

                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (this.requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                else -> {}
            }
        }
    }

    /**
     * The PDF adapter outlives the view, so it is detached from the RecyclerView first; this must
     * happen before the binding is cleared, because the getter throws once _binding is null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.pdfRV.adapter = null
        _binding = null // This prevents memory leaks
    }

}
