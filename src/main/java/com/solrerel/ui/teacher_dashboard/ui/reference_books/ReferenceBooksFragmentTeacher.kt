/*
 * Shows either a list of tags or a paged list of reference books, depending on the "showPage"
 * argument. onViewCreated reads the arguments, then settingViews shows one RecyclerView and
 * creates only that view's adapter. Next, settingListeners adds the scroll-paging listener and the
 * LiveData observers. Last, if a network is available, it asks the view model for tags or for the
 * first page of books. Paging state lives in the view model (isLoading, pageNo, allLoaded,
 * firstTimeLoaded), so it outlasts view recreation.
 */
package com.solrerel.ui.teacher_dashboard.ui.reference_books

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
import com.solrerel.ui.student_dashboard.ui.reference_books.data_classes.ResponseReferenceBooksStudentItem
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.reference_books.adapter_classes.ReferenceBooksTeacherAdapter
import com.solrerel.ui.teacher_dashboard.ui.reference_books.adapter_classes.TagListAdapterTeacher
import com.solrerel.utils.DataStatus
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReferenceBooksFragmentTeacher : Hilt_ReferenceBooksFragmentTeacher() {

    private var _binding: FragmentReferenceBooksBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    private lateinit var pdfListAdapter: ReferenceBooksTeacherAdapter
    private lateinit var tagListAdapter: TagListAdapterTeacher
    private val viewModel: ReferenceBooksFragmentTeacherViewModel by viewModels()
    /**
     * "tags" selects the tag list; any other value selects the book list filtered by tagId.
     */
    private var showPage = "tags"
    private var tagId = ""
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

        // Falls back to "tags" when the argument is absent or the fragment has no arguments bundle
        // at all.
        showPage = arguments?.getString("showPage", "tags") ?: "tags"
        tagId = arguments?.getString("tagId", "") ?: ""

        settingViews()

        settingListeners()

        // Without a network no request is made, but the views and observers are already set up.
        if (Utils.isNetworkAvailable(requireContext())) {
            if (showPage == "tags") {
                (requireActivity() as TeacherDashboardActivity).setToolbarTitle(
                    ContextCompat.getString(requireActivity(), R.string.select_tag)
                )
                viewModel.getTags(requireActivity())
                binding.toggleIv.visibility=View.VISIBLE
                binding.toggleIv.setOnClickListener {

                    // GridLayoutManager is a subclass of LinearLayoutManager, so only this grid
                    // check can tell the two layouts apart. The button and the adapter's grid flag
                    // are switched together with the layout manager.
                    if (binding.rvTag.layoutManager is GridLayoutManager) {
                        binding.rvTag.layoutManager=LinearLayoutManager(requireActivity())
                        binding.toggleIv.background= ContextCompat.getDrawable(requireActivity(),
                            R.drawable.grid_view)
                        tagListAdapter.setGridLayout(false)
                    } else {
                        // Two columns in grid mode. The button's drawable is swapped on each
                        // toggle, so it always differs between the two layouts.
                        binding.rvTag.layoutManager=GridLayoutManager(requireActivity(), 2)
                        binding.toggleIv.background= ContextCompat.getDrawable(requireActivity(),
                            R.drawable.list_view)
                        tagListAdapter.setGridLayout(true)
                    }
                }

            } else {
                (requireActivity() as TeacherDashboardActivity).setToolbarTitle(
                    ContextCompat.getString(requireActivity(), R.string.reference_books)
                )
                // Skips a new request while one is still running. pageNo comes from the view
                // model, so a recreated view asks for the current page rather than page one. The
                // page size is sent as the string "20".
                if(!viewModel.isLoading) {
                    viewModel.getAllReferenceBooks(requireActivity(), tagId,viewModel.pageNo.toString(),"20")
                }
            }

        }
    }

    /**
     * Updates the paging flags after each page of books arrives. An empty first page shows the
     * no-data panel and sets allLoaded. An empty later page only sets allLoaded. Any response
     * clears firstTimeLoaded. Example: page 1 returns 20 items and clears firstTimeLoaded; page 2
     * returns 0 items and sets allLoaded, so scrolling stops asking for pages. A short but
     * non-empty page does not set allLoaded.
     */
    fun manipulateTheLoadingValues(list: List<ResponseReferenceBooksStudentItem>) {
        if (list.size == 0 && viewModel.firstTimeLoaded) {
            Utils.log("isLoading:8", ":" + viewModel.isLoading)
            binding.noDataCL.cL.visibility = View.VISIBLE
            viewModel.setAllLoadedTrue()
        }
        if (list.size == 0 && !viewModel.firstTimeLoaded) {
           viewModel.setAllLoadedTrue()
        }
        if(viewModel.firstTimeLoaded){
            viewModel.setFirstTimeLoadedFalse()
        }
    }



    private fun settingListeners() {
        binding.pdfRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This cast holds because settingViews gives pdfRV a LinearLayoutManager.
                val view = recyclerView.getLayoutManager() as LinearLayoutManager

                val visible = view.childCount
                val total = view.itemCount
                val first = view.findFirstVisibleItemPosition()

                // Load the next page once the end of the list is reached
                if ((visible + first) >= total && first >= 0) {
                    Utils.log("isLoading4:", ":" + viewModel.isLoading)
                    if (!viewModel.isLoading) {
                        Utils.log("isLoading:5", ":" + viewModel.isLoading)
                        if (!viewModel.allLoaded) {
                            Utils.log("isLoading:6", ":" + viewModel.isLoading)
                            // pageNo is advanced before the request, so the call asks for the new
                            // page number.
                            viewModel.updatePageNo()
                            viewModel.getAllReferenceBooks(requireActivity(),tagId,viewModel.pageNo.toString(),"20")
                        }
                    }
                }
            }
        })

        // Observers are tied to viewLifecycleOwner, so they stop before onDestroyView clears the
        // binding.
        viewModel.referenceBookList
            .observe(viewLifecycleOwner) {
                Utils.log("responseaaa:", ":" + it)
                when (it.status) {

                    DataStatus.Status.LOADING -> {

                        Utils.log("data status", "loading")
                        (requireActivity() as TeacherDashboardActivity).showLoadingView()

                    }

                    DataStatus.Status.SUCCESS -> {

                        Utils.log("data status", "success")
                        (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                        // Assumes a SUCCESS status always carries data; a null here throws.
                        val responseList = it.data!!.result

                        pdfListAdapter.updateData(responseList)

                        // Must run after updateData, since it reads the same page to decide
                        // whether paging has ended.
                        manipulateTheLoadingValues(responseList)

                   }

                    DataStatus.Status.ERROR -> {

                        // Any error shows the no-data panel, even when earlier pages are already
                        // listed.
                        binding.noDataCL.cL.visibility = View.VISIBLE

                        (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    }
                }
            }

        viewModel.tags
            .observe(viewLifecycleOwner) {
                Utils.log("responseaaa:", ":" + it)
                when (it.status) {

                    DataStatus.Status.LOADING -> {

                        Utils.log("data status", "loading")
                        (requireActivity() as TeacherDashboardActivity).showLoadingView()

                    }

                    DataStatus.Status.SUCCESS -> {

                        Utils.log("data status", "success")
                        (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                        val result = it.data!!.result

                        // An empty tag result shows the no-data panel and leaves the adapter
                        // unchanged.
                        if(result.size==0){
                            binding.noDataCL.cL.visibility=View.VISIBLE
                        }
                        else{

                            // Keeps the first item for each tagMasterDetails id, compared as a
                            // string, and keeps the original order. Example: ids 3, 5, 3 give the
                            // items with 3 and 5.
                            val uniqueTheIds = HashSet<String>()
                            val filteredList = arrayListOf<ResponseTagListForReferenceBooksItem>()

                            result.forEach { item ->
                                if (uniqueTheIds.add(item.tagMasterDetails.id.toString())) {
                                    filteredList.add(item)
                                }
                            }
                            tagListAdapter.updateData(filteredList)
                        }
                    }

                    DataStatus.Status.ERROR -> {
                        // The message goes into a string template, so a null message is shown as
                        // the text "null".
                        Utils.showToast(requireActivity(), "${it.message}")

                        (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    }
                }
            }
    }

    /**
     * Only the adapter for the selected mode is created, so the other lateinit adapter stays
     * unassigned and must not be used in that mode.
     */
    private fun settingViews() {

        if (showPage == "tags") {
            binding.rvTag.visibility = View.VISIBLE
            binding.pdfRV.visibility = View.GONE
            binding.videosLL.visibility = View.GONE
            tagListAdapter = TagListAdapterTeacher(requireActivity())
            binding.rvTag.adapter = tagListAdapter
        } else {
            binding.rvTag.visibility = View.GONE
            binding.pdfRV.visibility = View.VISIBLE
            binding.videosLL.visibility = View.VISIBLE
            pdfListAdapter = ReferenceBooksTeacherAdapter(
                requireActivity()
            )
            binding.pdfRV.adapter = pdfListAdapter
            // The scroll listener in settingListeners relies on this LinearLayoutManager.
            binding.pdfRV.layoutManager = LinearLayoutManager(requireActivity())
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views. From here on, any use of binding throws until onCreateView runs
        // again.
        _binding = null
    }
}
