package com.solrerel.ui.student_dashboard.ui.announcements_student

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.solrerel.databinding.FragmentAnnouncementsBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.announcements_student.adapter_classes.AnnouncementStudentAdapter
import com.solrerel.utils.DataStatus
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists the admin, institute, section and teacher announcements of the student's section. Rows
 * already opened use the checked layout.
 */
@AndroidEntryPoint
class AnnouncementStudentFragment : Hilt_AnnouncementStudentFragment() {

    private var _binding: FragmentAnnouncementsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel: AnnouncementStudentViewModel by viewModels()
    private lateinit var adapter: AnnouncementStudentAdapter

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
        // The whole list is asked for at once, as on the home page
        if (Utils.isNetworkAvailable(requireContext())) {
            viewModel.getAllAnnouncements(requireActivity(), "1", "1000")
        }
    }

    private fun settingViews() {
        binding.noDataCL.cL.visibility = View.GONE
        adapter = AnnouncementStudentAdapter(requireActivity())
        binding.announcementRv.adapter = adapter
    }

    private fun settingListeners() {
        viewModel.announcementsList.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    binding.noDataCL.cL.visibility = View.GONE
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    val list = it.data!!.result
                    binding.noDataCL.cL.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                    adapter.updateData(list.toMutableList())
                }

                DataStatus.Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    Utils.showToast(requireActivity(), it.message.toString())
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
