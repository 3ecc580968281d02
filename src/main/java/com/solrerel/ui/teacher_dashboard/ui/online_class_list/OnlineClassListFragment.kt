/*
 * Shows a teacher's online classes in two lists, ongoing and closed, and switches between them
 * with two tab buttons. onViewCreated builds both adapters, wires the tab clicks and three
 * LiveData observers, then asks the view model for both lists when the network is up. Each
 * observer maps LOADING, SUCCESS and ERROR onto the host activity's loading view and toasts, and
 * SUCCESS feeds the adapters. A delete starts from a row callback and keeps its id in
 * idToBeDeleted until the delete response arrives, so that row can then be removed. The observers
 * cast the host to TeacherDashboardActivity, so only that activity can host this fragment.
 */
package com.solrerel.ui.teacher_dashboard.ui.online_class_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.DaumResponseTeacherGetOnlineClasses
import com.solrerel.databinding.FragmentOnlineClassListTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.online_class_list.adapters.OnlineClassListAdapter
import com.solrerel.ui.teacher_dashboard.ui.online_class_list.adapters.OnlineClassListAdapterClosed
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.Utils
import com.solrerel.utils.Utils.log
import com.solrerel.utils.Utils.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnlineClassListFragment : Hilt_OnlineClassListFragment() {
    /**
     * Scoped to this fragment, so requests and results outlive a view rebuild, such as after
     * rotation.
     */
    private val viewModel by viewModels<OnlineClassListFragmentViewModel>()

    private var _binding: FragmentOnlineClassListTeacherBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    private lateinit var adapter: OnlineClassListAdapter
    private lateinit var adapterClosed: OnlineClassListAdapterClosed

    /**
     * "-1" means no delete is pending. The row callback sets a real id, and the delete SUCCESS
     * branch resets it after removing the row.
     */
    private var  idToBeDeleted: String = "-1"


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentOnlineClassListTeacherBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }
    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapters are lateinit and the observers call them, so settingViews must run before
        // settingListeners.
        settingViews()
        settingListeners()
        // With no network, no request is sent and no message is shown, so both lists stay as the
        // adapters start.
        if(Utils.isNetworkAvailable(requireContext())){
            log("afsd444:", "1")
            // Both lists are requested with the same page number from the view model, converted to
            // a string, along with "100".
            viewModel.teacherGetOnlineClasses(requireActivity(), viewModel.getPageNo().toString(), "100")
            viewModel.teacherGetExpiredOnlineClasses(requireActivity(), viewModel.getPageNo().toString(), "100")
        }

        ModuleFile.getAvailableSpaceInInternalStorage(requireActivity())
    }

    private fun settingViews() {

        // The id is stored before the request is sent so that the delete observer knows which row
        // to take out of the adapter.
        adapter = OnlineClassListAdapter(requireActivity()) { position, id->

            // The row's delete was confirmed: the class is deleted
            val deleteOnlineClass = {
                this.idToBeDeleted = id
                viewModel.teacherDeleteOnlineClass(requireActivity(), idToBeDeleted)
            }
            deleteOnlineClass()

        }
        binding.rv.adapter = adapter

        // The closed list's adapter takes no callback, so its rows offer no delete.
        adapterClosed = OnlineClassListAdapterClosed(requireActivity())
        binding.rvClosed.adapter = adapterClosed


    }
    private fun settingListeners() {
        // The ongoing tab shows rv and hides rvClosed. It fills its own button and outlines the
        // closed one, so the filled button always marks the visible list.
        binding.ongoingBtn.setOnClickListener {
            log("sdfs2",":sdf")
            binding.rv.visibility = View.VISIBLE
            binding.rvClosed.visibility = View.GONE

            binding.ongoingBtn.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_button_independent_green)
            binding.ongoingBtn.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))

            binding.closedBtn.background = ContextCompat.getDrawable(requireActivity(), R.drawable.border_general_view_independent_blue_border)
            binding.closedBtn.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))

        }
        // This mirrors the ongoing tab: rvClosed becomes visible and the closed button is filled
        // in blue while the ongoing one is outlined.
        binding.closedBtn.setOnClickListener {

            log("ssssffss", ":1")
            binding.rv.visibility = View.GONE
            binding.rvClosed.visibility = View.VISIBLE
            log("ssssffss", ":2")

            binding.ongoingBtn.background = ContextCompat.getDrawable(requireActivity(), R.drawable.border_general_view_independent_green_border)
            binding.ongoingBtn.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))

            binding.closedBtn.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_button_independent_blue)
            binding.closedBtn.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))

        }
        // LiveData redelivers its last value to a new observer when the view is rebuilt, so a
        // stale SUCCESS can arrive here again.
        viewModel.teacherDeleteOnlineClass.observe(viewLifecycleOwner) {
            log("responseaaa:", ":" + it)

            when (it.status) {
                DataStatus.Status.LOADING -> {
                    log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    // This guard makes a redelivered SUCCESS do nothing, because the id was
                    // already reset to "-1" after the first removal.
                    if (idToBeDeleted != "-1") {
                    // This throws if a SUCCESS result arrives with null data.
                    showToast(requireActivity(), it.data!!.message.toString())

                    adapter.deleteItem(idToBeDeleted)
                    idToBeDeleted = "-1"
                    }


                }

                DataStatus.Status.ERROR -> {
                    showToast(requireActivity(), it.message.toString())
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
                else -> {

                }
            }
        }
        // Each SUCCESS passes the whole returned list to the ongoing adapter through updateData.
        viewModel.teacherGetOnlineClasses.observe(viewLifecycleOwner) {
            log("responseaaa:", ":" + it)

            when (it.status) {
                DataStatus.Status.LOADING -> {
                    log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    val list = it.data!!.data
                    adapter.updateData(list)

                }

                DataStatus.Status.ERROR -> {
                    showToast(requireActivity(), it.message.toString())
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
                else -> {

                }
            }
        }
        // Same flow as the ongoing list, but results go to adapterClosed.
        viewModel.teacherGetExpiredOnlineClasses.observe(viewLifecycleOwner) {
            log("checkawf:", "1:"  + it)

            when (it.status) {
                DataStatus.Status.LOADING -> {
                    log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    val list = it.data!!.data
                    log("checkawf:", "2:"  + list)

                    adapterClosed.updateData(list)

                }

                DataStatus.Status.ERROR -> {
                    showToast(requireActivity(), it.message.toString())
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
                else -> {

                }
            }
        }

    }

    /**
     * Sets the view model's paging flags from one loaded page. An empty first page shows the
     * no-data view. Any empty page marks everything loaded, and the first call clears the
     * first-time flag. Example: a first call with 0 items shows noDataCL, sets all-loaded and
     * clears first-time. A later call with 0 items only sets all-loaded.
     */
    fun manipulateTheLoadingValues(list: List<DaumResponseTeacherGetOnlineClasses>) {
        if (list.size == 0 && viewModel.getFirstTimeLoaded()) {
            log("isLoading:8", ":" + viewModel.isLoading())
            binding.noDataCL.cL.visibility = View.VISIBLE
            viewModel.setAllLoadedTrue()
        }
        if (list.size == 0 && !viewModel.getFirstTimeLoaded()) {
            viewModel.setAllLoadedTrue()
        }
        if (viewModel.getFirstTimeLoaded()) {
            viewModel.setFirstTimeLoadedFalse()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to release the view's
        // references. After this, binding throws until onCreateView runs again.
        _binding = null
    }
}
