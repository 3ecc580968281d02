/*
 * Shows a list of notebook videos, choosing one of three requests by the syllabus structure type
 * held in a ViewModel shared across the host activity. onViewCreated copies the IDs from that
 * shared ViewModel, builds one adapter per type, registers an observer on each of the three result
 * streams, and then issues at most one request. Each observer shows or hides the host activity's
 * loading view and, on success, puts its own adapter into rvVideos and fills it. The host must be
 * StudentDashboardActivity, because every observer casts requireActivity() to it. The view binding
 * is usable only between onCreateView and onDestroyView.
 */
package com.solrerel.ui.student_dashboard.ui.note_books_videos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.solrerel.databinding.FragmentNoteBookVideosBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.note_books.NoteBooksFragmentSharedViewModelForTopicAndSubtopicDataVideos
import com.solrerel.ui.student_dashboard.ui.note_books_videos.adapter_classes.NoteBookVideosFragmentVideosAdapter
import com.solrerel.ui.student_dashboard.ui.note_books_videos.adapter_classes.NoteBookVideosFragmentVideosAdapterInstitute
import com.solrerel.ui.student_dashboard.ui.note_books_videos.adapter_classes.NoteBookVideosFragmentVideosAdapterSection
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoteBooksVideosFragment : Hilt_NoteBooksVideosFragment() {

    /**
     * Nullable backing field for the binding, set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: FragmentNoteBookVideosBinding? = null
    /**
     * Non-null accessor for the binding; it throws a NullPointerException if read while _binding
     * is null, that is, before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so values that another screen in the same activity puts here can be
     * read by this fragment.
     */
    private val sharedViewModelVideos: NoteBooksFragmentSharedViewModelForTopicAndSubtopicDataVideos by activityViewModels()

    // Variables to hold data from shared ViewModel
    private var sylStrucId: String = ""
    /**
     * Selects which request onViewCreated issues: "A" requests the plain list, "I" the institute
     * list and "B" the section list. Any other value, including the empty default, issues no
     * request.
     */
    private var syllStrucType: String = ""
    private var lessonId: String = ""
    private var topicId: String = ""
    private var subtopicId: String = ""
    private var subjectMasterId: String = ""

    // ViewModel for handling video-related data
    private val viewModel: NoteBooksVideoFragmentViewModel by viewModels()

    // Adapters for displaying video lists
    private lateinit var videosFragmentVideosAdapter: NoteBookVideosFragmentVideosAdapter
    /**
     * One adapter exists per structure type, and each observer attaches only its own, so a
     * response is always shown through the adapter for its type.
     */
    private lateinit var videosFragmentVideosAdapterIns: NoteBookVideosFragmentVideosAdapterInstitute
    private lateinit var videosFragmentVideosAdapterSec: NoteBookVideosFragmentVideosAdapterSection

    /**
     * Inflates the layout for this fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentNoteBookVideosBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Called when the view is created.
     * Initializes the data from shared ViewModel and sets up the UI components and listeners.
     * Also requests the video list based on the syllabus structure type.
     *
     * @param view The root view of the fragment's layout.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Retrieve data from shared ViewModel
        syllStrucType = sharedViewModelVideos.syllStrucType
        // The IDs are copied once per view creation, so later changes in the shared ViewModel are
        // not seen until the view is created again.
        sylStrucId = sharedViewModelVideos.sylStrucId
        lessonId = sharedViewModelVideos.lessonId
        topicId = sharedViewModelVideos.topicId
        subjectMasterId = sharedViewModelVideos.subjectMasterId
        subtopicId = sharedViewModelVideos.subtopicId

        // Initialize and setup UI components and adapters
        setupViews()
        // setupViews runs first, so the adapters already exist when any SUCCESS callback
        // registered by setupListeners attaches one.
        setupListeners()

        // Log data, check storage space and request the video list based on syllabus structure type
        Utils.log("22342311", ":" + syllStrucType)
        ModuleFile.getAvailableSpaceInInternalStorage(requireActivity())

        // For example, "I" falls through to the second branch and calls
        // getContentBookVideoListInstitute. A value such as "" matches no branch, so no request is
        // made, the list stays empty and the no-data layout is not shown.
        if(syllStrucType=="A"){

            // Request video list
            viewModel.getContentBookVideoList(
                requireActivity(),
                sylStrucId,
                lessonId,
                topicId,
                subjectMasterId,
                subtopicId
            )
        }else if(syllStrucType=="I"){

            // Request video list institute
            viewModel.getContentBookVideoListInstitute(
                requireActivity(),
                sylStrucId,
                lessonId,
                topicId,
                subjectMasterId,
                subtopicId
            )

        }else if(syllStrucType=="B"){

            // Request video list section
            viewModel.getContentBookVideoListSection(
                requireActivity(),
                sylStrucId,
                lessonId,
                topicId,
                subjectMasterId,
                subtopicId
            )
        }
    }

    /**
     * Initializes the UI components and adapters.
     */
    private fun setupViews() {

        // Initialize adapters
        videosFragmentVideosAdapter = NoteBookVideosFragmentVideosAdapter(requireActivity())
        videosFragmentVideosAdapterIns = NoteBookVideosFragmentVideosAdapterInstitute(requireActivity())
        videosFragmentVideosAdapterSec = NoteBookVideosFragmentVideosAdapterSection(requireActivity())

    }

    /**
     * Sets up observers for receiving data from the ViewModel and updating the UI accordingly.
     */
    private fun setupListeners() {
        // The observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // and never touches the binding after _binding is cleared.
        viewModel.contentBookVideoList.observe(viewLifecycleOwner, Observer {

            // Handle data status
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    // The cast throws a ClassCastException if this fragment is hosted by any other
                    // activity.
                    val activity = requireActivity() as StudentDashboardActivity
                    activity.showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")

                    val activity = requireActivity() as StudentDashboardActivity
                    activity.hideLoadingView()

                    // The !! means a SUCCESS status that carries null data throws a
                    // NullPointerException instead of showing an empty list.
                    val allData = it.data!!.result

                    // Update UI with fetched data
                    binding.rvVideos.adapter = videosFragmentVideosAdapter
                    videosFragmentVideosAdapter.updateData(allData)
                }
                // An error reveals the no-data layout and hides the loading view. Statuses other
                // than LOADING, SUCCESS and ERROR are ignored by the else branch.
                DataStatus.Status.ERROR -> {
                    binding.noDataCL.cL.visibility=View.VISIBLE
                    val activity = requireActivity() as StudentDashboardActivity
                    activity.hideLoadingView()
                }
                else -> {}
            }
        })

        // Follows the same loading, success and error handling as the plain list, but for the
        // institute result, and it fills the institute adapter.
        viewModel.contentBookVideoListInstitute.observe(viewLifecycleOwner, Observer {

            // Handle data status
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    val activity = requireActivity() as StudentDashboardActivity
                    activity.showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {

                    Utils.log("data status", "success")

                    val activity = requireActivity() as StudentDashboardActivity
                    activity.hideLoadingView()

                    val allData = it.data!!.result

                    // Update UI with fetched data
                    binding.rvVideos.adapter = videosFragmentVideosAdapterIns
                    videosFragmentVideosAdapterIns.updateData(allData)
                }
                DataStatus.Status.ERROR -> {
                    binding.noDataCL.cL.visibility=View.VISIBLE
                    val activity = requireActivity() as StudentDashboardActivity
                    activity.hideLoadingView()
                }
                else -> {}
            }
        })

        // Follows the same handling as the other two observers, but for the section result, and it
        // fills the section adapter.
        viewModel.contentBookVideoListSection.observe(viewLifecycleOwner, Observer {

            // Handle data status
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    val activity = requireActivity() as StudentDashboardActivity
                    activity.showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")

                    val activity = requireActivity() as StudentDashboardActivity
                    activity.hideLoadingView()

                    val allData = it.data!!.result

                    // Update UI with fetched data
                    binding.rvVideos.adapter = videosFragmentVideosAdapterSec
                    videosFragmentVideosAdapterSec.updateData(allData)
                }
                DataStatus.Status.ERROR -> {
                    binding.noDataCL.cL.visibility=View.VISIBLE
                    val activity = requireActivity() as StudentDashboardActivity
                    activity.hideLoadingView()
                }
                else -> {}
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference to the destroyed view hierarchy, because the fragment instance can
        // outlive its view, for example while it sits on the back stack.
        _binding = null
    }
}
