package com.solrerel.ui.teacher_dashboard.ui.announcements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrerel.databinding.FragmentAnnouncementsBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.announcements.adapter_classes.AnnouncementTeacherAdapter
import com.solrerel.utils.DataStatus
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists every announcement the teacher can see (admin, institute, section and teacher ones). The
 * whole list comes in one request, so paging stops after the first answer.
 */
@AndroidEntryPoint
class AnnouncementTeacherFragment : Hilt_AnnouncementTeacherFragment() {
    private var _binding: FragmentAnnouncementsBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    private val viewModel: AnnouncementTeacherViewModel by viewModels()

    private lateinit var announcementTeacherAdapter: AnnouncementTeacherAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAnnouncementsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingViews()
        settingListeners()

        // When offline nothing is requested and the list stays empty.
        if (Utils.isNetworkAvailable(requireContext())) {
            if (!viewModel.isLoading)
                viewModel.getAllAnnouncements(requireActivity())
        }
    }

    private fun settingViews() {
        binding.noDataCL.cL.visibility = View.GONE
        announcementTeacherAdapter = AnnouncementTeacherAdapter(requireActivity())
        binding.announcementRv.adapter = announcementTeacherAdapter
        binding.announcementRv.layoutManager = LinearLayoutManager(requireActivity())
    }

    private fun settingListeners() {
        viewModel.announcementsList.observe(viewLifecycleOwner) { response ->
            Utils.log("responseaaa:", ":${response}")
            when (response.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                    binding.noDataCL.cL.visibility = View.GONE
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val result = response.data!!.result
                    announcementTeacherAdapter.updateData(result)
                    if (result.isEmpty()) {
                        binding.noDataCL.cL.visibility = View.VISIBLE
                    }
                    // One request returns the whole list, so there is no further page to load.
                    viewModel.setAllLoadedTrue()
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), "${response.message}")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                else -> {
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
