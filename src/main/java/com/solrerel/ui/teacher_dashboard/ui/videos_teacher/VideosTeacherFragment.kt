/*
 * Shows either a list of tags or a paged list of videos for the teacher, chosen by the
 * "showVideos" argument that setupViews reads. In tag mode it requests tags, drops repeated tag
 * ids and lets a toggle switch the tag list between one column and a two-column grid. In video
 * mode it resets the view model's paging flags, installs a fresh adapter and requests a page of 20
 * videos. The view model's LiveData results feed the adapters, and manipulateTheLoadingValues
 * decides when the empty state shows and when every page counts as loaded. Deletions report
 * through videoDeleteResponse, and on success the adapter removes the row whose id the view model
 * holds in deletedId.
 */
package com.solrerel.ui.teacher_dashboard.ui.videos_teacher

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
import com.solrerel.databinding.FragmentVideosTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.videos_admin.data_classes.ResponseVideosTagsByContentItem
import com.solrerel.ui.teacher_dashboard.ui.videos_teacher.adapter_classes.VideosFragmentTagsListAdapter
import com.solrerel.ui.teacher_dashboard.ui.videos_teacher.adapter_classes.VideosFragmentVideosAdapter
import com.solrerel.ui.teacher_dashboard.ui.videos_teacher.data_classes.ResponseVideosListByInstituteAndSectionItem
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideosTeacherFragment : Hilt_VideosTeacherFragment() {
    // View Binding
    private var _binding: FragmentVideosTeacherBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    /**
     * Set from the arguments in setupViews; false selects tag mode.
     */
    private var showVideos = false
    private lateinit var videosFragmentTagsListAdapter: VideosFragmentTagsListAdapter
    private lateinit var videosFragmentVideosAdapter: VideosFragmentVideosAdapter
    /**
     * Stays empty when the argument is absent and is passed as-is to getVideos.
     */
    private var tagId = ""

    private val viewModel: VideosTeacherFragmentViewModel by viewModels()

    private var sylStrucId = ""

    private var subjectMasterId = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVideosTeacherBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    /**
     * setupViews must run first so showVideos, tagId and both adapters exist before the branch and
     * the observers use them. Without a network no request is made and only the views set up in
     * setupViews appear.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
        if (Utils.isNetworkAvailable(requireContext())) {
            if (!showVideos) {
                (requireActivity() as TeacherDashboardActivity).setToolbarTitle(
                    ContextCompat.getString(requireActivity(), R.string.select_tag)
                )
                viewModel.getTags(requireActivity())
                binding.toggleIv.visibility = View.VISIBLE
                binding.toggleIv.setOnClickListener {
                    // The current layout manager's type decides the switch, so no separate flag is
                    // kept. The icon shows the layout a tap switches to, so the grid icon appears
                    // while the list is shown.
                    val isGridLayout = binding.rvTag.layoutManager is GridLayoutManager
                    if (isGridLayout) {
                        // Switch to List View
                        binding.rvTag.layoutManager = LinearLayoutManager(requireActivity())
                        binding.toggleIv.background =
                            ContextCompat.getDrawable(requireActivity(), R.drawable.grid_view)
                        // Keeps the adapter's mode in step with the layout manager just set.
                        videosFragmentTagsListAdapter.setGridLayout(false)
                    } else {
                        // Switch to Grid View
                        binding.rvTag.layoutManager = GridLayoutManager(requireActivity(), 2)
                        binding.toggleIv.background =
                            ContextCompat.getDrawable(requireActivity(), R.drawable.list_view)
                        videosFragmentTagsListAdapter.setGridLayout(true)
                    }
                }
            } else {
                (requireActivity() as TeacherDashboardActivity).setToolbarTitle(
                    ContextCompat.getString(requireActivity(), R.string.videos)
                )
                // Reset adapter
                binding.rvVideos.adapter = null

                // Reset current page and load-related flags
                viewModel.resetPageNo()
                viewModel.setFirstTimeLoadedTrue()
                binding.noDataCL.cL.visibility = View.GONE
                viewModel.setAllLoadedFalse()

                // Replaces the adapter made in setupViews. The view model is passed in so the
                // adapter can work with the same view model.
                videosFragmentVideosAdapter =
                    VideosFragmentVideosAdapter(requireActivity(), viewModel)
                binding.rvVideos.adapter = videosFragmentVideosAdapter
                // The page number comes from the view model and is sent as a string with a fixed
                // page size of "20". The subject id comes from the teacher profile selected in the
                // session.
                viewModel.getVideos(
                    requireActivity(),
                    sylStrucId,
                    tagId,
                    SessionManager.getSelectedProfileTeacher(requireActivity()).instituteSubjectMasterDetails.id,
                    viewModel.pageNo.toString(),
                    "20"
                )
            }
        }
        // Runs in both modes, even without a network; its result is not used here.
        ModuleFile.getAvailableSpaceInInternalStorage(requireActivity())
    }

    private fun setupViews() {
        // Missing arguments give false and "", so tag mode is the default.
        showVideos = arguments?.getBoolean("showVideos", false) ?: false
        tagId = arguments?.getString("tagId", "") ?: ""

        // Only one of the two lists is visible at a time, and videosLL shows only with the videos.
        if (!showVideos) {
            binding.rvTag.visibility = View.VISIBLE
            binding.rvVideos.visibility = View.GONE
            binding.videosLL.visibility = View.GONE
        } else {
            binding.rvTag.visibility = View.GONE
            binding.rvVideos.visibility = View.VISIBLE
            binding.videosLL.visibility = View.VISIBLE
        }

        // Both adapters are built in either mode, so the lateinit fields are set before any
        // observer or click handler reads them.
        videosFragmentTagsListAdapter =
            VideosFragmentTagsListAdapter(requireActivity())
        binding.rvTag.adapter = videosFragmentTagsListAdapter

        videosFragmentVideosAdapter = VideosFragmentVideosAdapter(requireActivity(), viewModel)
        binding.rvVideos.adapter = videosFragmentVideosAdapter
    }

    /**
     * Called after each page is handed to the adapter. For example, an empty first response shows
     * the no-data view and marks everything loaded. A first response of 20 items only clears
     * firstTimeLoaded. A later empty page marks everything loaded without showing the no-data
     * view, because rows are already on screen.
     */
    fun manipulateTheLoadingValues(list: List<ResponseVideosListByInstituteAndSectionItem>) {
        if (list.isEmpty() && viewModel.firstTimeLoaded) {
            Utils.log("isLoading:8", ":" + viewModel.isLoading)
            binding.noDataCL.cL.visibility = View.VISIBLE
            viewModel.setAllLoadedTrue()
        }
        if (list.isEmpty() && !viewModel.firstTimeLoaded) {
            viewModel.setAllLoadedTrue()
        }
        // Cleared after both checks, so they see the flag as it stood for this response.
        if (viewModel.firstTimeLoaded) {
            viewModel.setFirstTimeLoadedFalse()
        }
    }

    private fun setupListeners() {
        // Observe videoDeleteResponse LiveData
        viewModel.videoDeleteResponse.observe(viewLifecycleOwner) { response ->
            Utils.log("responseaaa:", ":" + response)
            // LOADING shows the activity's loading view, and both SUCCESS and ERROR hide it. The
            // deleted id is reset in both outcomes, so a later response cannot act on an old id.
            when (response.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    Utils.showToast(requireActivity(), "${response.data?.message}")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // Must run before resetDeletedId, since it reads the id about to be cleared.
                    videosFragmentVideosAdapter.deleteItem(viewModel.deletedId)
                    viewModel.resetDeletedId()
                }
                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), "${response.message}")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    viewModel.resetDeletedId()
                }
                else -> {}
            }
        }



        viewModel.tags.observe(viewLifecycleOwner){
            Utils.log("responseaaa:",":"+it)
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status","loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status","success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // A SUCCESS must carry a non-null result; otherwise this throws.
                    val tags = it.data?.result!!
                    // An empty list shows the no-data view and returns early, leaving the tag
                    // adapter unchanged.
                    if(tags.size == 0){
                        binding.noDataCL.cL.visibility = View.VISIBLE
                        return@observe
                    }
                    // Keep only the first item for each tag id
                    val unique = HashSet<String>()
                    val result = arrayListOf<ResponseVideosTagsByContentItem>()
                    tags.forEach { item ->
                        if (unique.add(item.tagMasterDetails.id.toString())) {
                            result.add(item)
                        }
                    }

                    videosFragmentTagsListAdapter.updateData(result)

                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), "${it.message}")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
                else -> {}
            }
        }

        viewModel.videos.observe(viewLifecycleOwner){
            Utils.log("responseaaa:",":"+it)
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status","loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status","success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // As with tags, a SUCCESS without a result throws. The adapter is updated
                    // before the loading flags, and manipulateTheLoadingValues relies on
                    // firstTimeLoaded not yet being cleared.
                    val result = it.data?.result!!
                    videosFragmentVideosAdapter.updateData(result)
                    // Call manipulateTheLoadingValues to manage loading state
                    manipulateTheLoadingValues(result)
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), "${it.message}")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view binding is released here while the fragment itself may live on, which is why
        // binding must not be read after this point.
        _binding = null // Avoid memory leaks
    }
}
