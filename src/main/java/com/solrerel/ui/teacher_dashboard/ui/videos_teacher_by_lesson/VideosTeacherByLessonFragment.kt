/*
 * Lets a teacher pick a section syllabus structure, then a lesson in it, and scroll through that
 * lesson's videos page by page, with deletes shown in the list. Control moves in a chain through
 * the view model's LiveData. The structure list fills the first dropdown, and a structure pick
 * requests lessons. The lessons fill the second dropdown, and a lesson pick starts paged video
 * requests that the scroll listener continues. Paging state (page number, loading, all-loaded and
 * first-load flags) lives in the view model, while the picked ids live here; every LOADING result
 * shows the host activity's loading view and every SUCCESS or ERROR hides it.
 */
package com.solrerel.ui.teacher_dashboard.ui.videos_teacher_by_lesson

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.databinding.FragmentVideosTeacherByLessonBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.videos_teacher.data_classes.ResponseVideosListByInstituteAndSectionItem
import com.solrerel.ui.teacher_dashboard.ui.videos_teacher_by_lesson.adapter_classes.VideosTeacherByLessonVideosAdapter
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONObject

/**
 * Hilt injects into this fragment, and viewModels() scopes the view model to the fragment, so its
 * paging state and LiveData outlive a recreated view.
 */
@AndroidEntryPoint
class VideosTeacherByLessonFragment : Hilt_VideosTeacherByLessonFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window throws
     * through the getter's !!.
     */
    private var _binding: FragmentVideosTeacherByLessonBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    private val viewModel: VideosTeacherByLessonFragmentViewModel by viewModels()

    /**
     * A fresh adapter is built on each lesson pick, so code that runs before any pick must check
     * isInitialized first.
     */
    private lateinit var videosFragmentVideosAdapter: VideosTeacherByLessonVideosAdapter

    /**
     * Id of the picked syllabus structure, sent with every video request; empty until a structure
     * is picked.
     */
    private var sylStrucId: String = ""
    /**
     * Emptied on each structure pick, so an empty value means no lesson is picked, and a late
     * video response then triggers no new request.
     */
    private var lessonId: String = ""
    /**
     * Copied from the picked structure's JSON entry, so it can hold the text "null" when that
     * structure had no mapping.
     */
    private var subjectMasterId: String = ""
    /**
     * Lesson id sent by the last requestVideosForLesson call; the videos observer compares it with
     * lessonId to tell a stale response from a current one.
     */
    private var requestedLessonId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentVideosTeacherByLessonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupListeners()

        // With no network when the view is created, nothing is requested, so both dropdowns stay
        // empty until the view is created again.
        if (Utils.isNetworkAvailable(requireContext())) {
            viewModel.getSyllabusStructureList(requireActivity())
        }
        ModuleFile.getAvailableSpaceInInternalStorage(requireActivity())

    }

    private fun setupListeners() {
        // Bound to viewLifecycleOwner, so the observer goes away with the view and, after
        // recreation, gets the latest value again.
        viewModel.videoDeleteResponse.observe(viewLifecycleOwner) {
            Utils.log("responseaaa:", ":$it")
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    Utils.showToast(requireActivity(), it.data?.message.toString())
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // The adapter is only created when a lesson is picked; a recreated screen gets
                    // this result back before that. deletedId is cleared on both success and
                    // error, so it never outlives one delete.
                    if (::videosFragmentVideosAdapter.isInitialized) {
                        videosFragmentVideosAdapter.deleteItem(viewModel.deletedId)
                    }
                    viewModel.resetDeletedId()
                }
                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    viewModel.resetDeletedId()
                }
            }
        }
        binding.rvVideos.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Throws ClassCastException if the list is given any other kind of layout manager.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // True once the last item is on screen; e.g. 20 items with 8 visible from position
                // 12 gives 8 + 12 = 20 >= 20, so the next page is asked for.
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                    // findFirstVisibleItemPosition gives -1 when no item is visible, and that case
                    // must not start a request.
                    if (firstVisibleItemPosition >= 0) {
                        Utils.log("isLoading4:", ":${viewModel.isLoading}")
                        // isLoading stops a second request while one is in flight, and allLoaded
                        // stops requests after an empty page.
                        if (!viewModel.isLoading) {
                            Utils.log("isLoading:5", ":${viewModel.isLoading}")
                            if (!viewModel.allLoaded) {
                                Utils.log("isLoading:6", ":${viewModel.isLoading}")
                                // Runs before getVideos, so the request carries viewModel.pageNo
                                // as it stands after this update, with the same page size of 20 as
                                // requestVideosForLesson.
                                viewModel.updatePageNo()
                                viewModel.getVideos(
                                    requireActivity(),
                                    sylStrucId,
                                    lessonId,
                                    subjectMasterId,
                                    viewModel.pageNo.toString(),
                                    "20"
                                )
                            }
                        }
                    }
                }
            }
        })
        viewModel.videos.observe(viewLifecycleOwner) {
            Utils.log("responseaaa:", ":$it")
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // The !! throws if a SUCCESS result arrives with no data.
                    val result = it.data!!.result
                    // A page for a lesson other than the one picked is dropped, and the picked
                    // lesson is requested instead.
                    if (requestedLessonId != lessonId) {
                        if (lessonId.isNotEmpty()) requestVideosForLesson()
                    } else if (::videosFragmentVideosAdapter.isInitialized) {
                        videosFragmentVideosAdapter.updateData(result)
                        // Runs after the adapter gets the page, so an empty page sets allLoaded
                        // and, on a first load, shows the no-data panel.
                        manipulateTheLoadingValues(result)
                    }
                }
                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // A failed request for a lesson that is no longer picked still leads to a
                    // request for the current lesson.
                    if (requestedLessonId != lessonId && lessonId.isNotEmpty()) {
                        requestVideosForLesson()
                    }
                }
            }
        }
        viewModel.sylStrucList.observe(viewLifecycleOwner) {
            Utils.log("responseaaa:", ":$it")
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val sectionSyllabusStructure =
                        it.data!!.sectionSyllabusStructure
                    val instituteSyllabusStructure =
                        it.data!!.instituteSyllabusStructure
                    val adminSyllabusStructure =
                        it.data!!.adminSyllabusStructure

                    // The three lists are filled in the same order, so dropdown position i points
                    // to the same structure in each.
                    var dataListString = arrayListOf<String>()
                    var dataListJson = JSONArray()
                    var dataListTypeColors = arrayListOf<String>()

                    sectionSyllabusStructure?.forEach {
                        val jsonObject = JSONObject()
                        jsonObject.put("id", it.id)
                        jsonObject.put("name", it.sectionSyllabusStructureName)
                        // "B" is stored both as the entry's type and as its color code for the
                        // color-coded dropdown adapter.
                        jsonObject.put("type", "B")
                        // Only the first mapping's subject master id is kept; an empty mapping
                        // list gives the text "null".
                        jsonObject.put(
                            "subjectMasterId", "${it.sectionSyllabusStructureMasterSubjectMappingDetails.firstOrNull()?.instituteSubjectMasterId}"
                        )
                        dataListJson.put(
                            jsonObject
                        )
                        dataListString.add("${it.sectionSyllabusStructureName} (Section)")
                        dataListTypeColors.add("B")
                    }

                    Utils.log("asdf1",":1")
                    // With no section structures, the dropdown gets no adapter and no click
                    // listener, and the no-data panel is not shown.
                    if (dataListJson.length() != 0) {
                        binding.sylStrucSpinner.tv.setAdapter(
                            Utils.getArrayAdapterForSpinnerStringListColorCodedSylStruc(
                                requireActivity(),
                                dataListString,
                                dataListTypeColors
                            )
                        )
                        binding.sylStrucSpinner.tv.setOnItemClickListener { _, _, i, _ ->
                            Utils.log("asdf1",":2")

                            // Clearing the lesson pick here means a video response that arrives
                            // later is dropped without a new request.
                            lessonId = ""
                            binding.lessonSpinner.tv.setText("")
                            binding.lessonSpinner.tv.setAdapter(null)
                            // i is the dropdown position, which matches the index in dataListJson
                            // because both lists were built in one pass.
                            val jsonObject = dataListJson.getJSONObject(i)
                            sylStrucId = jsonObject.getString("id")
                            subjectMasterId = jsonObject.getString("subjectMasterId")
                            /**
                             * Calling the api for getting the lessons
                             * */
                            viewModel.getSectionLessons(requireActivity(), sylStrucId)
                        }
                    }

                }
                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // A failed structure list leaves the dropdowns empty and shows the no-data
                    // panel instead.
                    binding.noDataCL.cL.visibility = View.VISIBLE
                }
            }
        }
        viewModel.sectionLessonsResponse.observe(viewLifecycleOwner) {
            Utils.log("responseaaa:", ":$it")
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val list = it.data!!.result
                    // Names keep the order of list, so dropdown position i maps straight to
                    // list[i].
                    val sectionLessonsResponseString = list.map { it.sectionLessonName }
                    Utils.log("asdf1",":3")

                    // An empty lesson list leaves the lesson dropdown without an adapter, since a
                    // structure pick sets it to null first.
                    if (list.size != 0) {
                        binding.lessonSpinner.tv.setAdapter(
                            Utils.getArrayAdapterForSpinnerStringList(
                                requireActivity(),
                                sectionLessonsResponseString
                            )
                        )
                        binding.lessonSpinner.tv.setOnItemClickListener { _, _, i, _ ->
                            Utils.log("asdf1",":4")
                            // Each lesson pick resets paging and flags and swaps in a new adapter
                            // before any request, so the earlier lesson's items and page number
                            // are not carried over.
                            lessonId = list[i].id.toString()
                            binding.rvVideos.adapter = null
                            viewModel.resetPageNo()
                            viewModel.setFirstTimeLoadedTrue()
                            binding.noDataCL.cL.visibility = View.GONE
                            viewModel.setAllLoadedFalse()
                            videosFragmentVideosAdapter =
                                VideosTeacherByLessonVideosAdapter(requireActivity(), viewModel)
                            binding.rvVideos.adapter = videosFragmentVideosAdapter

                            // A request already in flight is not repeated. Its response is
                            // dropped on arrival and this lesson is requested then.
                            if (!viewModel.isLoading) {
                                requestVideosForLesson()

                            }
                        }
                    }
                }
                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }

    }

    /**
     * Records the lesson id before the request goes out; the videos observer later uses it to spot
     * responses for an older pick.
     */
    private fun requestVideosForLesson() {
        requestedLessonId = lessonId
        viewModel.getVideos(
            requireActivity(),
            sylStrucId,
            lessonId,
            subjectMasterId,
            viewModel.pageNo.toString(),
            "20"
        )
    }

    private fun setupViews() {
        // Hints are set in code; both dropdowns start with no adapter until their data arrives.
        binding.sylStrucSpinner.tv.hint = getString(R.string.select_syllabus_structure)
        binding.lessonSpinner.tv.hint = getString(R.string.select_lesson)
    }

    /**
     * Runs only for responses that match the picked lesson. Example: page 1 with 20 items only
     * clears firstTimeLoaded; a later empty page sets allLoaded and leaves the no-data panel
     * hidden.
     */
    fun manipulateTheLoadingValues(list: List<ResponseVideosListByInstituteAndSectionItem>) {

        Utils.log("isLoading:8111", ":${viewModel.isLoading}")
        // An empty first page means the lesson has no videos at all, so the panel is shown and
        // paging stops.
        if (list.isEmpty() && viewModel.firstTimeLoaded) {
            Utils.log("isLoading:8", ":${viewModel.isLoading}")
            binding.noDataCL.cL.visibility = View.VISIBLE
            viewModel.setAllLoadedTrue()
        }

        // An empty later page only ends paging; the items already shown stay.
        if (list.isEmpty() && !viewModel.firstTimeLoaded) {
            viewModel.setAllLoadedTrue()
        }
        // Cleared after the first response, so only that one can show the no-data panel.
        if (viewModel.firstTimeLoaded) {
            viewModel.setFirstTimeLoadedFalse()

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view tree is not held while the fragment itself lives
        // on.
        _binding = null
    }
}
