/*
 * Shows either a list of tags or a paged list of videos for one tag, depending on the fragment
 * arguments "showVideos" and "tagId". setupViews reads those arguments and attaches both adapters.
 * setupListeners then adds scroll-based paging and observers for the view model's tags and videos
 * LiveData. The first request is made only when the network is available. Each response toggles
 * the loading view on the host activity, and video responses update the view model's
 * firstTimeLoaded and allLoaded flags, which decide whether scrolling asks for more pages.
 */
package com.solrerel.ui.teacher_dashboard.ui.videos_admin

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
import com.solrerel.databinding.FragmentVideosAdminBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.videos_admin.adapter_classes.VideosFragmentTagsListAdapterAdmin
import com.solrerel.ui.teacher_dashboard.ui.videos_admin.adapter_classes.VideosFragmentVideosAdminAdapter
import com.solrerel.ui.teacher_dashboard.ui.videos_admin.data_classes.ResponseVideosTagsByContent
import com.solrerel.ui.teacher_dashboard.ui.videos_admin.data_classes.ResponseVideosTagsByContentItem
import com.solrerel.ui.teacher_dashboard.ui.videos_teacher.data_classes.ResponseVideosListByInstituteAndSection
import com.solrerel.ui.teacher_dashboard.ui.videos_teacher.data_classes.ResponseVideosListByInstituteAndSectionItem
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleFile.getAvailableSpaceInInternalStorage
import com.solrerel.utils.Utils.isNetworkAvailable
import com.solrerel.utils.Utils.log
import com.solrerel.utils.Utils.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideosAdminFragment : Hilt_VideosAdminFragment() {

    private var _binding: FragmentVideosAdminBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    /**
     * Mode flag read from the arguments in setupViews; false means tag-list mode, true means
     * video-list mode for tagId.
     */
    private var showVideos: Boolean = false
    private lateinit var videosFragmentTagsListAdapter: VideosFragmentTagsListAdapterAdmin
    private lateinit var videosFragmentVideosAdapter: VideosFragmentVideosAdminAdapter
    /**
     * Sent unchanged as the tag filter of every getVideos request; stays empty when the argument
     * is absent.
     */
    private var tagId: String = ""

    private val viewModel: VideosAdminFragmentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentVideosAdminBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews must run first, because it creates the lateinit adapters that the observers
        // and the toggle click handler use.
        setupViews()
        setupListeners()
        // With no network, nothing is requested and both lists stay empty, but the storage call
        // below still runs.
        if (isNetworkAvailable(requireContext())) {
            if (!showVideos) {
                (requireActivity() as TeacherDashboardActivity).setToolbarTitle(
                    ContextCompat.getString(
                        requireActivity(), R.string.select_tag
                    )
                )
                viewModel.getTags(requireActivity())
                binding.toggleIv.visibility = View.VISIBLE
                binding.toggleIv.setOnClickListener {
                    // The current layout manager type is the only record of the toggle state, so
                    // each tap switches to the other mode.
                    val isGridView = binding.rvTag.layoutManager is GridLayoutManager
                    if (isGridView) {
                        binding.rvTag.layoutManager = LinearLayoutManager(requireActivity())
                        binding.toggleIv.background = ContextCompat.getDrawable(
                            requireActivity(), R.drawable.grid_view
                        )
                        // The adapter is told about grid mode in both branches so item layout
                        // matches the manager: list here, two columns in the else branch.
                        videosFragmentTagsListAdapter.setGridLayout(false)
                    } else {
                        videosFragmentTagsListAdapter.setGridLayout(true)
                        binding.rvTag.layoutManager = GridLayoutManager(requireActivity(), 2)
                        binding.toggleIv.background = ContextCompat.getDrawable(
                            requireActivity(), R.drawable.list_view
                        )
                    }
                }
            } else {
                (requireActivity() as TeacherDashboardActivity).setToolbarTitle(
                    ContextCompat.getString(
                        requireActivity(), R.string.videos
                    )
                )
                // Avoids a second request while one is in flight. pageNo is read from the view
                // model, which outlives the view, so a recreated view asks for the page it had
                // reached.
                if (!viewModel.isLoading) {

                    viewModel.getVideos(
                        requireActivity(), tagId, "${viewModel.pageNo}", "20"
                    )
                }
            }
        }

        // Runs after the mode setup whether or not the network was available.
        getAvailableSpaceInInternalStorage(requireActivity())
    }

    /**
     * Updates the paging flags after a video page arrives. If the first page is empty, the no-data
     * view shows and allLoaded is set. If a later page is empty, only allLoaded is set, so items
     * already loaded stay visible. Example: page 1 returns 20 items, so only firstTimeLoaded is
     * cleared; page 2 returns 0, so allLoaded turns true and scrolling stops requesting.
     */
    fun manipulateTheLoadingValues(list: List<ResponseVideosListByInstituteAndSectionItem>) {
        if (list.size == 0 && viewModel.firstTimeLoaded) {
            log("isLoading:8", ":${viewModel.isLoading}")
            binding.noDataCL.cL.visibility = View.VISIBLE
            viewModel.setAllLoadedTrue()
        }
        if (list.size == 0 && !viewModel.firstTimeLoaded) {
            viewModel.setAllLoadedTrue()
        }
        if (viewModel.firstTimeLoaded) {
            viewModel.setFirstTimeLoadedFalse()
        }
    }

    private fun setupViews() {
        // Missing arguments fall back to tag mode and an empty tagId.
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

        // Both adapters are created in either mode so that every observer and the toggle can use
        // them without a null check.
        videosFragmentTagsListAdapter = VideosFragmentTagsListAdapterAdmin(requireActivity())
        binding.rvTag.adapter = videosFragmentTagsListAdapter

        videosFragmentVideosAdapter = VideosFragmentVideosAdminAdapter(requireActivity())
        binding.rvVideos.adapter = videosFragmentVideosAdapter
    }

    private fun setupListeners() {
        binding.rvVideos.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This cast requires rvVideos to use a LinearLayoutManager or a subclass of it.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()

                // Detects that the last item is on screen. Example: 5 children visible and the
                // first visible at 15, with 20 items, gives 5 + 15 >= 20, so it fires. The >= 0
                // check skips the NO_POSITION value (-1) returned when nothing is laid out.
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount && pastVisibleItems >= 0) {
                    log("isLoading4:", ":${viewModel.isLoading}")
                    if (!viewModel.isLoading) {
                        log("isLoading:5", ":${viewModel.isLoading}")
                        if (!viewModel.allLoaded) {
                            log("isLoading:6", ":${viewModel.isLoading}")
                            // The page number goes up before the request. Together with the
                            // isLoading and allLoaded checks, this stops repeated scroll callbacks
                            // from sending duplicate requests while those flags are set.
                            viewModel.updatePageNo()
                            viewModel.getVideos(
                                requireActivity(),
                                tagId,
                                "${viewModel.pageNo}",
                                "20"
                            )
                        }
                    }
                }
            }
        })

        viewModel.tags.observe(viewLifecycleOwner) { response ->
            log("responseaaa:", ":${response}")
            when (response.status) {
                DataStatus.Status.LOADING -> {
                    log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // A successful tags response is expected to carry this type; any other type
                    // fails the cast.
                    val data = response.data as ResponseVideosTagsByContent
                    val result = data.result
                    // An empty result shows the no-data view and leaves the adapter's previous
                    // data untouched.
                    if (result.size == 0) {
                        binding.noDataCL.cL.visibility = View.VISIBLE
                        return@observe
                    }
                    // Keeps only the first item for each tagMasterDetails id, in the original
                    // order. For example, ids 3, 5, 3 give the items for 3 and 5.
                    val uniqueSet = HashSet<String>()
                    val uniqueList = mutableListOf<ResponseVideosTagsByContentItem>()
                    for (item in result) {
                        val isInserted = uniqueSet.add("${item.tagMasterDetails.id}")
                        if (isInserted) {
                            uniqueList.add(item)
                        }
                    }
                    videosFragmentTagsListAdapter.updateData(uniqueList)
                }

                DataStatus.Status.ERROR -> {
                    // Errors only show a toast and hide the loader; the flags and lists are left
                    // as they were.
                    showToast(requireActivity(), "${response.message}")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }

        viewModel.videos.observe(viewLifecycleOwner) { response ->
            log("responseaaa:", ":${response}")
            when (response.status) {
                DataStatus.Status.LOADING -> {
                    log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val data = response.data as ResponseVideosListByInstituteAndSection
                    val result = data.result
                    // Each page is handed to the adapter, which decides whether the page is added
                    // to the current items or replaces them.
                    videosFragmentVideosAdapter.updateData(result)
                    // Runs after the adapter update, so the no-data view for an empty first page
                    // appears over an empty list.
                    manipulateTheLoadingValues(result)
                }

                DataStatus.Status.ERROR -> {
                    showToast(requireActivity(), "${response.message}")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, because the fragment can outlive its view. After this, the
        // binding getter would throw, so nothing may touch binding until onCreateView runs again.
        _binding = null
    }
}
