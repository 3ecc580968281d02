package com.solrerel.ui.student_dashboard.ui.announcements_student_rector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.solrerel.databinding.FragmentAnnouncementsRectorBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.announcements_student_rector.adapter_classes.AnnouncementStudentRectorAdapter
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists the announcements of the student's hostel in-charges (rectors).
 */
@AndroidEntryPoint
class AnnouncementStudentRectorFragment : Hilt_AnnouncementStudentRectorFragment() {

    private var _binding: FragmentAnnouncementsRectorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel: AnnouncementStudentRectorViewModel by viewModels()
    private lateinit var adapter: AnnouncementStudentRectorAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAnnouncementsRectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingViews()
        settingListeners()
        if (Utils.isNetworkAvailable(requireContext())) {
            // The type is the user type used elsewhere in the app: "P" for a parent login, "S"
            // for a student.
            viewModel.commonGetHostelInchargesAnnouncements(
                requireActivity(),
                SessionManager.getUserId(requireActivity()).toString(),
                if (SessionManager.getParentStatusIfLoggedInAsParent(requireActivity())) "P" else "S",
                "1",
                "1000"
            )
        }
    }

    private fun settingViews() {
        binding.noDataCL.cL.visibility = View.GONE
        adapter = AnnouncementStudentRectorAdapter(requireActivity())
        binding.announcementRv.adapter = adapter
    }

    private fun settingListeners() {
        viewModel.commonGetHostelInchargesAnnouncements.observe(viewLifecycleOwner) {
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
                    adapter.updateData(list)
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
