/*
 * Shows either a list of video tags or a paged list of one tag's videos, picked by the
 * "showVideos" fragment argument. settingViews reads the arguments and wires the adapters,
 * settingListeners adds the scroll listener and the LiveData observers, and then onViewCreated
 * starts the first fetch, but only when the network is available. Tag results are reduced to one
 * item per tag id before display. Video results go to videosAdapter, which is kept across view
 * recreation, and the view model's isLoading, allLoaded, firstTimeLoaded and pageNo values decide
 * when another page is requested.
 */
package com.solrerel.ui.student_dashboard.ui.videos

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
import com.solrerel.databinding.FragmentVideosBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.videos.adapter_classes.VideosStudentListAdapter
import com.solrerel.ui.student_dashboard.ui.videos.adapter_classes.VideosTagListAdapter
import com.solrerel.ui.student_dashboard.ui.videos.data_classes.ResponseStudentVideosListItem
import com.solrerel.ui.teacher_dashboard.ui.videos_admin.data_classes.ResponseVideosTagsByContentItem
import com.solrerel.utils.DataStatus
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideosFragment : Hilt_VideosFragment() {

    private var _binding: FragmentVideosBinding? = null

    /**
     * Throws if used outside the window from onCreateView to onDestroyView, because _binding is
     * null there.
     */
    private val binding get() = _binding!!

    private val viewModel:VideosFragmentViewModel by viewModels()

    private lateinit var videosAdapter: VideosStudentListAdapter

    private lateinit var tagsAdapter:VideosTagListAdapter

    /**
     * Set from the arguments in settingViews; false means tag mode, true means video mode.
     */
    private var showVideos:Boolean = false

    /**
     * Sent with every video request; it stays empty when no "tagId" argument was given.
     */
    private  var tagId:String = ""
    // Last videos value already added to videosAdapter.
    private var lastVideosData: Any? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentVideosBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before settingListeners and the toggle handler, since both use the adapters
        // that settingViews creates.
        settingViews()

        settingListeners()

        // When offline, no request is made in either mode, so the lists stay as settingViews left
        // them.
        val isInternetAvailable: Boolean = Utils.isNetworkAvailable(requireContext())
        if (isInternetAvailable) {

            if(!showVideos){
                // Tag mode fetches the tags on every view creation and shows the toggle that
                // switches rvTag between a list and a two column grid.
                viewModel.getTags(requireActivity(),"")
                binding.toggleIv.visibility = View.VISIBLE
                binding.toggleIv.setOnClickListener {
                    // GridLayoutManager is a subclass of LinearLayoutManager, so the grid case has
                    // to be tested first. Any other manager, or none, makes the first tap switch
                    // to the grid. The button background always shows the icon of the mode that a
                    // tap would switch to.
                    if (binding.rvTag.layoutManager is GridLayoutManager) {
                        binding.rvTag.layoutManager = LinearLayoutManager(requireActivity())
                        binding.toggleIv.background = ContextCompat.getDrawable(requireActivity(),R.drawable.grid_view)
                        tagsAdapter.setGridLayout(false)
                    } else {
                        binding.rvTag.layoutManager = GridLayoutManager(requireActivity(),2)
                        binding.toggleIv.background = ContextCompat.getDrawable(requireActivity(),R.drawable.list_view)
                        tagsAdapter.setGridLayout(true)
                    }
                }

            }else{
                (requireActivity() as StudentDashboardActivity).setToolbarTitle(
                    ContextCompat.getString(requireActivity(), R.string.videos)
                )
                // Skips the request if one is already running when the view is recreated, and any
                // request once pages are already held by the kept adapter.
                if(!viewModel.isLoading && viewModel.firstTimeLoaded){
                    // Page number and page size are sent as strings, with 20 items asked for per
                    // page.
                    viewModel.getAllVideosForStudent(requireActivity(),tagId,viewModel.pageNo.toString(),"20")
                }
            }
        }
    }

    private fun settingListeners() {

        binding.rvVideos.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // This cast relies on settingViews giving rvVideos a LinearLayoutManager.
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount: Int = linearLayoutManager.childCount
                val totalItemCount: Int = linearLayoutManager.itemCount
                val firstVisibleItemPosition: Int =
                    linearLayoutManager.findFirstVisibleItemPosition()

                // Detects that the last item is on screen. For example, 5 visible children
                // starting at position 15 out of 20 items gives 20 >= 20, so the next page is
                // requested. The check on the first position rules out NO_POSITION (-1), which an
                // empty list reports.
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {

                    Utils.log("isLoading4:", ":" + viewModel.isLoading)

                    // Scroll events keep firing while the end of the list is in view, so isLoading
                    // stops a second request for the same page.
                    if (!viewModel.isLoading) {
                        Utils.log("isLoading:5", ":" + viewModel.isLoading)
                        if (!viewModel.allLoaded) {
                            Utils.log("isLoading:6", ":" + viewModel.isLoading)
                            // The page number is advanced before the request, so the fetch asks
                            // for the next page. When offline, both are skipped, so the page is
                            // asked for once the network is back.
                            if (Utils.isNetworkAvailable(requireContext())) {
                                viewModel.updatePageNo()
                                viewModel.getAllVideosForStudent(requireActivity(),tagId,viewModel.pageNo.toString(),"20")
                            }
                        }
                    }
                }
            }
        })

        viewModel.tags.observe(viewLifecycleOwner) {

            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // Assumes that a SUCCESS value always carries data.
                    val result = it.data!!.result
                    // An empty result shows the no-data layout and leaves tagsAdapter unchanged.
                    if(result.size == 0){
                        binding.noDataCL.cL.visibility = View.VISIBLE
                        return@observe
                    }

                    // keep only the first item for each tag id
                    val uniqueViewIds = HashSet<String>()

                    // HashSet.add returns false for an id it has already seen, so the first item
                    // wins and the order is kept. For example, ids 3, 5, 3 leave the items for 3
                    // and 5.
                    val uniqueList = arrayListOf<ResponseVideosTagsByContentItem>(

                    )

                    for (item in result) {
                        if (uniqueViewIds.add(
                                item.tagMasterDetails.id.toString()
                            )
                        ) {
                            uniqueList.add(item)
                        }
                    }


                    tagsAdapter.updateData(uniqueList)

                }
                DataStatus.Status.ERROR -> {
                    Utils.showToast(
                        requireActivity(),
                        it.message.toString()
                    )
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
                else -> {}
            }
        }


        viewModel.videos.observe(viewLifecycleOwner) {

            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    val result = it.data!!.result
                    // A value redelivered after the view is recreated is already in the kept adapter.
                    if (it !== lastVideosData) {
                        lastVideosData = it
                        videosAdapter.updateData(result)
                        manipulateTheLoadingValues(result)
                    }
                }
                DataStatus.Status.ERROR -> {
                    Utils.showToast(
                        requireActivity(),
                        it.message.toString()
                    )
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
                else -> {}
            }
        }


    }


    /**
     * Runs once per newly received page. If the first page is empty, it shows the no-data layout
     * and sets allLoaded. If a later page is empty, it only sets allLoaded, which stops the scroll
     * listener from asking for more. After the first page, firstTimeLoaded is cleared, so a later
     * empty page never shows the no-data layout.
     */
    fun manipulateTheLoadingValues(list: List<ResponseStudentVideosListItem>) {

        if (list.size == 0&&viewModel.firstTimeLoaded) {
            Utils.log("isLoading:8", ":" + viewModel.isLoading)
            binding.noDataCL.cL.visibility = View.VISIBLE
            viewModel.setAllLoadedTrue()
        }

        if (list.size == 0&&!viewModel.firstTimeLoaded) {
            viewModel.setAllLoadedTrue()
        }

        if (viewModel.firstTimeLoaded) viewModel.setFirstTimeLoadedFalse()

    }


    private fun settingViews() {

        // With no arguments, the fragment falls back to tag mode and an empty tagId.
        showVideos = arguments?.getBoolean("showVideos", false) ?: false
        tagId = arguments?.getString("tagId", "") ?: ""

        if(!showVideos){
            binding.rvTag.visibility = View.VISIBLE
            binding.rvVideos.visibility = View.GONE
            binding.videosLL.visibility = View.GONE
        } else{
            binding.rvTag.visibility = View.GONE
            binding.rvVideos.visibility = View.VISIBLE
            binding.videosLL.visibility = View.VISIBLE
        }

        // tags
        tagsAdapter = VideosTagListAdapter(
            context = requireActivity(),
        )

        binding.rvTag.apply {
            adapter = tagsAdapter
        }


        // video list

        if (!::videosAdapter.isInitialized)
            // Created only once per fragment instance, so the pages it holds outlive a recreated
            // view. This matches the firstTimeLoaded check in onViewCreated, which skips
            // refetching when pages are already held.
            videosAdapter = VideosStudentListAdapter(
                context = requireActivity(),
            )

        binding.rvVideos.apply {
            adapter = videosAdapter
            // A new manager is needed for each new RecyclerView, and the scroll listener's cast
            // depends on it being linear.
            layoutManager=LinearLayoutManager(requireActivity())
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the retained videosAdapter before the binding is dropped, so the adapter no
        // longer holds a reference to the destroyed RecyclerView.
        binding.rvVideos.adapter = null
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
