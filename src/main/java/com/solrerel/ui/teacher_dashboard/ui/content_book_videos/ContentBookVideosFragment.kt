/*
 * Shows a list of content-book videos for the syllabus position chosen on another screen of the
 * teacher dashboard. When the view is created, it copies the syllabus-structure id and type plus
 * the lesson, topic, subtopic and subject ids from a view model shared across the activity. It
 * then builds three adapters, attaches LiveData observers, and asks its own view model for one of
 * three video lists, chosen by the structure type. Each observer drives the activity's loading
 * overlay and, on success, puts its own adapter on the single RecyclerView. The binding is only
 * valid between onCreateView and onDestroyView.
 */
package com.solrerel.ui.teacher_dashboard.ui.content_book_videos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.solrerel.databinding.FragmentContentBookVideosBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.content_book_videos.adapter_classes.ContentBookVideosAdapter
import com.solrerel.ui.teacher_dashboard.ui.content_book_videos.adapter_classes.ContentBookVideosAdapterIns
import com.solrerel.ui.teacher_dashboard.ui.content_book_videos.adapter_classes.ContentBookVideosAdapterSec
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.StudyMaterialContentBookTeacherViewModelSharedVideos
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContentBookVideosFragment : Hilt_ContentBookVideosFragment() {

    /**
     * Non-null accessor for _binding that throws if read before onCreateView or after
     * onDestroyView, so use it only while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * There is one adapter per structure type. They are lateinit because they need the activity,
     * and setupViews must assign them before any observer can use them.
     */
    private lateinit var videosFragmentVideosAdapter: ContentBookVideosAdapter
    private lateinit var videosFragmentVideosAdapterIns: ContentBookVideosAdapterIns
    private lateinit var videosFragmentVideosAdapterSec: ContentBookVideosAdapterSec
    private var _binding: FragmentContentBookVideosBinding? = null
    /**
     * Scoped to the host activity, so it carries the selection made by the screen that opened this
     * one; its values are read once, in onViewCreated.
     */
    private val sharedViewModelVideos: StudyMaterialContentBookTeacherViewModelSharedVideos
            by activityViewModels()
    /**
     * These stay empty strings until onViewCreated copies them from the shared view model.
     */
    private var sylStrucId = ""
    private var sylStrucType = ""
    private var lessonId = ""
    private var topicId = ""
    private var subtopicId = ""
    private var subjectMasterId = ""
    /**
     * Fragment-scoped view model that holds the three LiveData lists observed in setupListeners.
     */
    private val viewModel: ContentBookVideosViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding =  FragmentContentBookVideosBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sylStrucType = sharedViewModelVideos.syllStrucType
        sylStrucId = sharedViewModelVideos.sylStrucId
        lessonId = sharedViewModelVideos.lessonId
        topicId = sharedViewModelVideos.topicId
        subjectMasterId = sharedViewModelVideos.subjectMasterId
        subtopicId = sharedViewModelVideos.subtopicId
        // Adapters are built before the observers are attached, so a delivered result always finds
        // its adapter initialised.
        setupViews()
        setupListeners()
        ModuleFile.getAvailableSpaceInInternalStorage(requireActivity())
        // Exactly one request runs: "A" loads the base list, "I" the Ins list and "B" the Sec
        // list. Any other value, including an empty string, makes no request, so no loading view
        // appears and the list stays empty.
        if(sylStrucType == "A")
            viewModel.getContentBookVideoList(requireActivity(),sylStrucId,lessonId, topicId, subjectMasterId, subtopicId)
        else if(sylStrucType == "I")
            viewModel.getContentBookVideoListIns(requireActivity(),sylStrucId,lessonId, topicId, subjectMasterId, subtopicId)
        else if(sylStrucType == "B")
            viewModel.getContentBookVideoListSec(requireActivity(),sylStrucId,lessonId, topicId, subjectMasterId, subtopicId)


    }

    private fun setupViews() {
        videosFragmentVideosAdapter  = ContentBookVideosAdapter(requireActivity())
        videosFragmentVideosAdapterIns = ContentBookVideosAdapterIns(requireActivity())
        videosFragmentVideosAdapterSec = ContentBookVideosAdapterSec(requireActivity())
    }

    private fun setupListeners() {
        // Observers are bound to viewLifecycleOwner so they stop when the view is destroyed,
        // matching the lifetime of the binding.
        viewModel.contentBookVideoList.observe(
            viewLifecycleOwner
        )
        {
            Utils.log("responseaaa:", ":$it")
            // LOADING shows the activity overlay. SUCCESS hides it and fills the list. ERROR hides
            // it and reveals the no-data layout. Any other status is ignored.
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()

                }

                DataStatus.Status.SUCCESS -> {

                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // The data is expected to be non-null on SUCCESS; the !! throws a
                    // NullPointerException otherwise.
                    val result = it.data!!.result
                    // The adapter is set on every success, so the RecyclerView shows whichever
                    // list succeeded last.
                    binding.rvVideos.adapter = videosFragmentVideosAdapter
                    videosFragmentVideosAdapter.updateData(result)

                }


                DataStatus.Status.ERROR -> {
                    // Nothing in this fragment hides the no-data layout again once it is shown.
                    binding.noDataCL.cL.visibility = View.VISIBLE
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                }

                else -> {

                }
            }
        }


        // Handles the list requested when the type is "I" with the same status logic, feeding the
        // Ins adapter.
        viewModel.contentBookVideoListIns.observe(
            viewLifecycleOwner
        )
        {
            Utils.log("responseaaa:", ":$it")
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()

                }

                DataStatus.Status.SUCCESS -> {

                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val result = it.data!!.result
                    binding.rvVideos.adapter = videosFragmentVideosAdapterIns
                    videosFragmentVideosAdapterIns.updateData(result)

                }


                DataStatus.Status.ERROR -> {
                    binding.noDataCL.cL.visibility = View.VISIBLE
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                }

                else -> {

                }
            }
        }

        // Handles the list requested when the type is "B" with the same status logic, feeding the
        // Sec adapter.
        viewModel.contentBookVideoListSec.observe(
            viewLifecycleOwner
        )
        {
            Utils.log("responseaaa:", ":$it")
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()

                }

                DataStatus.Status.SUCCESS -> {

                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val result = it.data!!.result
                    binding.rvVideos.adapter = videosFragmentVideosAdapterSec
                    videosFragmentVideosAdapterSec.updateData(result)

                }


                DataStatus.Status.ERROR -> {
                    binding.noDataCL.cL.visibility = View.VISIBLE
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                }

                else -> {

                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on, for example on the back stack.
        _binding = null
    }
}
