/*
 * Builds a teacher screen with six study-material entries, giving each card a label string and a
 * background image, and sends taps to navigation methods on the hosting TeacherDashboardActivity.
 * Each destination is wired twice: once on a card's inner cv view and once on a matching view
 * whose name ends in 2, and both call the same navigation method with the same arguments. Every
 * handler except the two PDF ones checks network availability first and shows a toast instead of
 * navigating when offline. The view binding exists only from onCreateView to onDestroyView.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.solrerel.R
import com.solrerel.databinding.FragmentStudyMaterialTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.utils.Utils

class StudyMaterialFragmentTeacher : Fragment() {

    /**
     * Nullable backing field, so the inflated views can be released when the fragment's view is
     * destroyed while the fragment instance lives on.
     */
    private var _binding: FragmentStudyMaterialTeacherBinding? = null
    /**
     * The non-null accessor is valid only between onCreateView and onDestroyView; reading it
     * outside that window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentStudyMaterialTeacherBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // Each card is an included layout with tv, iv and cv children, so the same layout shows
        // different entries by setting its text and background here.
        binding.pdfCV.tv.text = getString(R.string.pdf)
        binding.pdfCV.iv.setBackgroundResource(R.drawable.book_new)

        binding.contentBooksCV.tv.text = getString(R.string.content_books)
        binding.contentBooksCV.iv.setBackgroundResource(R.drawable.content_book)

        binding.competitiveExamContentsCV.tv.text = getString(R.string.competitive_exam_contents)
        binding.competitiveExamContentsCV.iv.setBackgroundResource(R.drawable.exam_new)

        binding.questionBankCV.tv.text = getString(R.string.question_bank)
        binding.questionBankCV.iv.setBackgroundResource(R.drawable.question_bank_new)

        binding.videosCV.tv.text = getString(R.string.videos)
        binding.videosCV.iv.setBackgroundResource(R.drawable.teacher_video)

        binding.refBooksCV.tv.text = getString(R.string.reference_books)
        binding.refBooksCV.iv.setBackgroundResource(R.drawable.book_new)

        // The PDF entry navigates without a network check, unlike the other entries below.
        binding.pdfCV.cv.setOnClickListener {
            (context as TeacherDashboardActivity).navigateToPdfAdminFragment(false,"")
        }

        binding.contentBooksCV.cv.setOnClickListener {
            // The network is checked at click time, not when the view is created, so a connection
            // restored later lets the same tap succeed.
            if (Utils.isNetworkAvailable(requireActivity())) {
                (context as TeacherDashboardActivity).navigateToStudyMaterialContentBookTeacherFragment()
            } else {
                // When offline, the user gets a no-network toast and stays on this screen.
                Utils.showToast(requireActivity(), ContextCompat.getString(requireActivity(), R.string.no_network_found))
            }
        }

        binding.questionBankCV.cv.setOnClickListener {
            if (Utils.isNetworkAvailable(requireActivity())) {
                (context as TeacherDashboardActivity).navigateToQuestionBankMenuTeacherFragment()
            } else {
                Utils.showToast(requireActivity(), ContextCompat.getString(requireActivity(), R.string.no_network_found))
            }
        }

        binding.competitiveExamContentsCV.cv.setOnClickListener {
            if (Utils.isNetworkAvailable(requireActivity())) {
                (context as TeacherDashboardActivity).navigateToCompetitiveQuestionBankTeacherFragment()
            } else {
                Utils.showToast(requireActivity(), ContextCompat.getString(requireActivity(), R.string.no_network_found))
            }
        }

        binding.videosCV.cv.setOnClickListener {
            if (Utils.isNetworkAvailable(requireActivity())) {
                (context as TeacherDashboardActivity).navigateToVideosAdminFragment(false,"")
            } else {
                Utils.showToast(requireActivity(), ContextCompat.getString(requireActivity(), R.string.no_network_found))
            }
        }

        binding.refBooksCV.cv.setOnClickListener {
            // navigateToReferenceBooksPage takes the literal "tags" and an empty string here; the
            // CV2 handler below passes the same values.
            if (Utils.isNetworkAvailable(requireActivity())) {
                (context as TeacherDashboardActivity).navigateToReferenceBooksPage("tags","")
            } else {
                Utils.showToast(requireActivity(), ContextCompat.getString(requireActivity(), R.string.no_network_found))
            }
        }

        // These second views take their listeners directly rather than through an inner cv child,
        // and each repeats the handler of its matching card above.
        binding.pdfCV2.setOnClickListener {
            (context as TeacherDashboardActivity).navigateToPdfAdminFragment(false, "")
        }

        binding.contentBooksCV2.setOnClickListener {
            if (Utils.isNetworkAvailable(requireActivity())) {
                (context as TeacherDashboardActivity).navigateToStudyMaterialContentBookTeacherFragment()
            } else {
                Utils.showToast(requireActivity(), ContextCompat.getString(requireActivity(), R.string.no_network_found))
            }
        }

        binding.questionBankCV2.setOnClickListener {
            if (Utils.isNetworkAvailable(requireActivity())) {
                (context as TeacherDashboardActivity).navigateToQuestionBankMenuTeacherFragment()
            } else {
                Utils.showToast(requireActivity(), ContextCompat.getString(requireActivity(), R.string.no_network_found))
            }
        }

        binding.competitiveExamContentsCV2.setOnClickListener {
            if (Utils.isNetworkAvailable(requireActivity())) {
                (context as TeacherDashboardActivity).navigateToCompetitiveQuestionBankTeacherFragment()
            } else {
                Utils.showToast(requireActivity(), ContextCompat.getString(requireActivity(), R.string.no_network_found))
            }
        }

        binding.videosCV2.setOnClickListener {
            if (Utils.isNetworkAvailable(requireActivity())) {
                (context as TeacherDashboardActivity).navigateToVideosAdminFragment(false, "")
            } else {
                Utils.showToast(requireActivity(), ContextCompat.getString(requireActivity(), R.string.no_network_found))
            }
        }

        // A change to a destination or its arguments has to be made in both the card handler and
        // this duplicate, or the two entry points will diverge.
        binding.refBooksCV2.setOnClickListener {
            if (Utils.isNetworkAvailable(requireActivity())) {
                (context as TeacherDashboardActivity).navigateToReferenceBooksPage("tags", "")
            } else {
                Utils.showToast(requireActivity(), ContextCompat.getString(requireActivity(), R.string.no_network_found))
            }
        }

        // The root is taken from the binding before the listeners are attached, and the same view
        // is returned.
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference drops the destroyed view hierarchy; the click lambdas belong to
        // those views and are released with them.
        _binding = null
    }
}
