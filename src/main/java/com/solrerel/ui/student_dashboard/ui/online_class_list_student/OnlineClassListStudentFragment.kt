/*
 * Shows a student's online classes in two lists, ongoing and closed, with two toggle buttons
 * switching which list is visible. onViewCreated sets the adapters, then registers the button
 * listeners and LiveData observers, and only then starts both view model requests, so the
 * observers are in place before any result is posted. Each observer drives the host activity's
 * loading overlay and passes a successful payload to its own adapter. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.solrerel.ui.student_dashboard.ui.online_class_list_student

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.solrerel.R
import com.solrerel.api_services.common_data_classes.DaumResponseTeacherGetOnlineClasses
import com.solrerel.databinding.FragmentOnlineClassListStudentBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.online_class_list_student.adapters.OnlineClassListStudentAdapter
import com.solrerel.ui.student_dashboard.ui.online_class_list_student.adapters.OnlineClassListStudentAdapterClosed
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnlineClassListStudentFragment : Hilt_OnlineClassListStudentFragment() {

    /**
     * Scoped to this fragment, so it keeps pageNo, the loading flags and both LiveData streams
     * across view recreation.
     */
    private val viewModel: OnlineClassListStudentFragmentViewModel by viewModels()
    private var _binding: FragmentOnlineClassListStudentBinding? = null
    /**
     * Assigned in settingViews; the observers registered in settingListeners call updateData on
     * both adapters, so settingViews must run first.
     */
    private lateinit var adapter: OnlineClassListStudentAdapter
    private lateinit var adapterClosed: OnlineClassListStudentAdapterClosed


    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The parent is not attached here because the fragment manager adds the returned root to
        // the container itself.
        _binding = FragmentOnlineClassListStudentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingViews()
        settingListeners()

        // Without a network connection no request is sent, so both lists stay empty and no message
        // is shown.
        if (Utils.isNetworkAvailable(requireContext())) {
            // Both requests use the same pageNo from the view model and a page size of "100", both
            // passed as strings.
            viewModel.teacherGetOnlineClasses(
                requireActivity(),
                viewModel.pageNo.toString(), "100"
            )
            viewModel.teacherGetExpiredOnlineClasses(
                requireActivity(),
                viewModel.pageNo.toString(), "100"
            )
        }

        ModuleFile.getAvailableSpaceInInternalStorage(requireActivity())
    }

    /*
    * this function manages loading values of loading variable
    * */
    fun manipulateTheLoadingValues(list: List<DaumResponseTeacherGetOnlineClasses>) {
        // Only the first call can show the no-data view. For example, a first call with an empty
        // list shows it, sets all-loaded and clears firstTimeLoaded. A later empty call only sets
        // all-loaded, and a non-empty first call just clears the flag.
        if (list.isEmpty() && viewModel.firstTimeLoaded) {
            //all data loaded
            Utils.log("isLoading:8", ":${viewModel.isLoading}")
            binding.noDataCL.cL.visibility = View.VISIBLE
            viewModel.setAllLoadedTrue()
        }

        //api response was empty but it was not the very first page
        if (list.isEmpty() && !viewModel.firstTimeLoaded) {
            viewModel.setAllLoadedTrue()
        }

        // Cleared last so both checks above see the flag's value from before this call.
        if (viewModel.firstTimeLoaded) {
            viewModel.setFirstTimeLoadedFalse()
        }
    }

    /*
    * this function helps in initializing the views and settings adapters to recyclerviews
    * */
    private fun settingViews() {
        /*
        * ongoing recyclerview
        * */
        adapter = OnlineClassListStudentAdapter(requireActivity())
        // The ongoing list starts visible; the closed list is shown only after the closed button
        // is tapped.
        binding.rv.adapter = adapter

        /*
        * closed recyclerview
        * */
        adapterClosed = OnlineClassListStudentAdapterClosed(requireActivity())
        binding.rvClosed.adapter = adapterClosed

        //End of closed recyclerview
    }

    /*
    * this function helps in initializing the listeners
    * */
    private fun settingListeners() {

        // Shows only the ongoing list and restyles both buttons: the active one is filled with
        // white text, the other has a border and black text.
        binding.ongoingBtn.setOnClickListener {
            Utils.log("sdfs2", ":sdf")
            binding.rv.visibility = View.VISIBLE
            binding.rvClosed.visibility = View.GONE

            binding.ongoingBtn.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_button_independent_green
            )
            binding.ongoingBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.white
                )
            )
            binding.closedBtn.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.border_general_view_independent_blue_border
            )
            binding.closedBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black
                )
            )

        }

        // Mirror of the ongoing handler: shows only the closed list, fills the closed button in
        // blue and puts a border on the ongoing one.
        binding.closedBtn.setOnClickListener {
            Utils.log("ssssffss", ":1")
            binding.rv.visibility = View.GONE
            binding.rvClosed.visibility = View.VISIBLE

            Utils.log("ssssffss", ":2")
            binding.ongoingBtn.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.border_general_view_independent_green_border
            )
            binding.ongoingBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black
                )
            )
            binding.closedBtn.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_button_independent_blue
            )
            binding.closedBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.white
                )
            )


        }

        // LOADING shows the activity's overlay, and SUCCESS or ERROR hide it. Both observers share
        // that one overlay, so whichever request ends first hides it even if the other is still
        // loading. The cast assumes the host is StudentDashboardActivity.
        viewModel.teacherGetExpiredOnlineClasses.observe(viewLifecycleOwner) {
            Utils.log("checkawf:", "1:${it}")
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                // A SUCCESS whose data is null throws at the !! unwrap; the inner data list
                // replaces the closed adapter's contents.
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    /*
                    * set adapter
                    * */
                    val data = it.data!!.data

                    Utils.log("checkawf:", "2:${data}")

                    adapterClosed.updateData(data)

                }
                // If the message is null, toString() makes the toast read "null".
                DataStatus.Status.ERROR -> {
                    Utils.showToast(
                        requireActivity(),
                        it.message.toString()
                    )
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
                else -> {

                }
            }
        }

        // Same state handling as the expired-classes observer, but it fills the ongoing adapter.
        viewModel.teacherGetOnlineClasses.observe(viewLifecycleOwner)
        {
            Utils.log("responseaaa:", ":$it")

            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    /*
                    * set adapter
                    * */
                    val data = it.data!!.data

                    adapter.updateData(data)

                }
                DataStatus.Status.ERROR -> {
                    Utils.showToast(
                        requireActivity(),
                        it.message.toString()
                    )
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
                else -> {

                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree while the fragment lives on; any binding access after this throws
        // from the !! in the getter.
        _binding = null
    }

}
