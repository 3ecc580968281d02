/*
 * Shows a student's reference books in one of two modes, picked by the "showPage" argument: a tag
 * list (the default, "tags") or a paged PDF list for the tag in "tagId". With no network it shows
 * the books already downloaded instead. onViewCreated reads the arguments, builds the adapter for
 * the mode in settingViews, attaches the observers and the scroll listener in settingListeners,
 * and only then starts a load. Results arrive through three LiveData streams whose LOADING,
 * SUCCESS and ERROR states drive the host activity's loading view. Paging state (pageNo,
 * isLoading, allLoaded, firstTimeLoaded) lives in the fragment-scoped view model rather than in
 * the view.
 */
package com.solrerel.ui.student_dashboard.ui.reference_books

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseTagListForReferenceBooksItem
import com.solrerel.databinding.FragmentReferenceBooksBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.reference_books.adapter_classes.ReferenceBookTagAdapter
import com.solrerel.ui.student_dashboard.ui.reference_books.adapter_classes.ReferenceBooksPdfsAdapter
import com.solrerel.ui.student_dashboard.ui.reference_books.adapter_classes.ReferenceBooksPdfsAdapterOffline
import com.solrerel.ui.student_dashboard.ui.reference_books.data_classes.ResponseReferenceBooksStudentItem
import com.solrerel.utils.DataStatus
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.HashSet

@AndroidEntryPoint
class ReferenceBooksFragment : Hilt_ReferenceBooksFragment() {
    private var _binding: FragmentReferenceBooksBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; using it
     * outside that window throws a NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var tagListAdapter: ReferenceBookTagAdapter
    /**
     * Only the adapters for the chosen mode are initialized: the tag adapter or the PDF adapter
     * from settingViews, and the offline adapter only in the no-network branch. This is why the
     * scroll listener checks isInitialized.
     */
    private lateinit var pdfListAdapter: ReferenceBooksPdfsAdapter
    private lateinit var pdfListAdapterOffline: ReferenceBooksPdfsAdapterOffline
    /**
     * Any value other than "tags" selects the PDF list.
     */
    private var showPage = "tags"
    private var tagId = ""
    private val viewModel: ReferenceBooksViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReferenceBooksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments may be absent, so both the default and the elvis fallback yield "tags" and an
        // empty tagId.
        showPage = arguments?.getString("showPage", "tags") ?: "tags"
        tagId = arguments?.getString("tagId", "") ?: ""
        settingViews()
        settingListeners()
        // Connectivity is checked once, when the view is created; the mode does not change if the
        // network comes or goes later.
        if (Utils.isNetworkAvailable(requireContext())) {
            if (showPage == "tags") {
                viewModel.getTags(requireActivity())
                binding.toggleIv.visibility = View.VISIBLE
                binding.toggleIv.setOnClickListener {
                    val currentLayoutManager = binding.rvTag.layoutManager
                    // Decides by the current manager type, so a missing or linear manager switches
                    // to a 2-column grid, and a grid switches back to a list.
                    val isGridLayout = currentLayoutManager is GridLayoutManager

                    if (isGridLayout) {
                        binding.rvTag.layoutManager = LinearLayoutManager(requireActivity())
                        // The icon shows the layout that the next tap will switch to, not the
                        // current one.
                        binding.toggleIv.background = ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.grid_view
                        )
                        // Keeps the adapter's item layout in step with the manager that was just
                        // installed.
                        tagListAdapter.setGridLayout(false)
                    } else {
                        binding.rvTag.layoutManager = GridLayoutManager(requireActivity(), 2)
                        binding.toggleIv.background = ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.list_view
                        )
                        tagListAdapter.setGridLayout(true)
                    }
                }


            } else {
                (requireActivity() as StudentDashboardActivity).apply {
                    setToolbarTitle(getString(R.string.reference_books))
                }
                // Skips the request while one is still running, for example when the view is
                // recreated during a load. Otherwise it asks for the view model's current pageNo
                // with a page size of 20.
                if (!viewModel.isLoading)
                    viewModel.getAllReferenceBooks(
                        context = requireActivity(),
                        tagId = tagId,
                        "${viewModel.pageNo}",
                        "20"
                    )
            }
        } else {
            (requireActivity() as StudentDashboardActivity).apply {
                setToolbarTitle(getString(R.string.reference_books))
            }
            // Offline mode always shows the downloaded PDF list, whatever showPage says.
            binding.rvTag.visibility = View.GONE
            binding.pdfRV.visibility = View.VISIBLE
            pdfListAdapterOffline = ReferenceBooksPdfsAdapterOffline(requireActivity())
            binding.pdfRV.adapter = pdfListAdapterOffline
            // The result is delivered to the refBooksListOffline observer registered in
            // settingListeners.
            viewModel.getAllDownloadedRefBooksOffline()

        }
    }

    private fun settingListeners() {
        viewModel.refBooksListOffline.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    // progress bar is visible.
                    (requireActivity() as StudentDashboardActivity).showLoadingView()

                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    Utils.log("asdf",":"+it.data.toString())
                    // A SUCCESS state is expected to carry data; a null value would throw here.
                    val list = it.data!!
                        binding.apply {
                            rvTag.visibility = View.GONE
                            pdfRV.visibility = View.VISIBLE
                            videosLL.visibility = View.VISIBLE

                        }
                        // Fills the adapter created in the offline branch of onViewCreated.
                        pdfListAdapterOffline.updateData(list)


                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
                else -> {}
            }
        }
        binding.pdfRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast works because settingViews gives pdfRV a LinearLayoutManager.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val visibleItemCount = layoutManager!!.childCount
                val totalItemCount = layoutManager.itemCount
                // Example: with 20 items, 5 visible and the first at position 15, 5 + 15 >= 20 and
                // a load is triggered. An empty list reports position -1 and is excluded.
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // Load the next page once the end of the list is reached
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                    Utils.log("isLoading4:", ":" + viewModel.isLoading)
                    // The identity check limits network paging to the online adapter, so scrolling
                    // the offline list never requests pages.
                    if (!viewModel.isLoading && ::pdfListAdapter.isInitialized && recyclerView.adapter === pdfListAdapter) {
                        Utils.log("isLoading:5", ":" + viewModel.isLoading)

                        // allLoaded is set by manipulateTheLoadingValues once an empty page comes
                        // back, which stops further requests.
                        if (!viewModel.allLoaded) {
                            Utils.log("isLoading:6", ":" + viewModel.isLoading)
                            // updatePageNo runs first, so the request below reads the pageNo it
                            // has just produced.
                            viewModel.updatePageNo()
                            viewModel.getAllReferenceBooks(
                                context = requireActivity(),
                                tagId = tagId,
                                "${viewModel.pageNo}",
                                "20"
                            )
                        }
                    }

                }
            }
        })
        viewModel.referenceBookList.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()

                    // Each page goes to the adapter and then to manipulateTheLoadingValues, which
                    // decides whether paging should stop.
                    val list = it.data!!.result
                    pdfListAdapter.updateData(list)
                    manipulateTheLoadingValues(list)
                }

                DataStatus.Status.ERROR -> {
                    // Unlike the other two streams, an error here shows the no-data view instead
                    // of a toast.
                    binding.noDataCL.cL.visibility = View.VISIBLE
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }

                else -> {}
            }
        }

        viewModel.tags.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()

                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    val list =
                        it.data!!.result
                    // An empty tag response shows the no-data placeholder and leaves the adapter
                    // untouched.
                    if (list.size == 0) {
                        binding.noDataCL.cL.visibility = View.VISIBLE
                    } else {
                        // Keep only the first item of each master tag
                        val seenMasterCategories: MutableSet<String> = HashSet()
                        val filteredList: MutableList<ResponseTagListForReferenceBooksItem> =
                            ArrayList()
                        for (result in list) {
                            // The key is the master tag's id as a string. HashSet.add returns
                            // false for a repeat, so for master ids 3, 3, 5 only the first item
                            // with id 3 and the item with id 5 are kept, in their original order.
                            val masterCategory = result.tagMasterDetails.id.toString()
                            if (seenMasterCategories.add(masterCategory)) {
                                filteredList.add(result)
                            }
                        }
                        tagListAdapter.updateData(filteredList)
                    }

                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }

                else -> {}
            }
        }
    }

    private fun settingViews() {
        if (showPage == "tags") {
            // The tag list keeps whatever layout manager rvTag already has; only pdfRV gets one
            // assigned here.
            binding.rvTag.visibility = View.VISIBLE
            binding.pdfRV.visibility = View.GONE
            binding.videosLL.visibility = View.GONE

            tagListAdapter = ReferenceBookTagAdapter(requireActivity())
            binding.rvTag.adapter = tagListAdapter
        } else {
            binding.rvTag.visibility = View.GONE
            binding.pdfRV.visibility = View.VISIBLE
            binding.videosLL.visibility = View.VISIBLE

            pdfListAdapter = ReferenceBooksPdfsAdapter(requireActivity(),viewModel)
            binding.pdfRV.adapter = pdfListAdapter
            // The scroll listener's cast relies on this LinearLayoutManager.
            binding.pdfRV.layoutManager = LinearLayoutManager(requireActivity())
        }
    }

    /**
     * Handles the end-of-data logic after each page of PDFs arrives. If the first page is empty,
     * the no-data view is shown and paging stops. If a later page is empty, paging stops and the
     * rows already loaded stay. Example: page 1 returns 20 items and page 2 returns 0, so
     * allLoaded becomes true without the placeholder.
     */
    fun manipulateTheLoadingValues(list: List<ResponseReferenceBooksStudentItem>) {
        if (list.size == 0 && viewModel.firstTimeLoaded == true) {
            Utils.log("isLoading:8", ":" + viewModel.isLoading)
            binding.noDataCL.cL.visibility = View.VISIBLE
            viewModel.setAllLoadedTrue()
        }
        // By this point firstTimeLoaded has been cleared by the first response, so every empty
        // page after the first lands here.
        if (list.size == 0 && viewModel.firstTimeLoaded == false) {

            viewModel.setAllLoadedTrue()
        }
        // Clearing the flag after the first response lets later empty pages skip the no-data view.
        if (viewModel.firstTimeLoaded)
            viewModel.setFirstTimeLoadedFalse()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to stop holding views that
        // have been destroyed.
        _binding = null
    }
}
