/*
 * Builds a student screen of six study-material entries and wires each to a destination in the
 * hosting dashboard activity. onCreateView inflates the view binding, fills each card's label and
 * icon, and attaches click listeners to two views per entry: the card's cv and a separate view
 * with the same name ending in 2. Both views of an entry lead to the same navigation call. Four
 * destinations check for a network connection first and show a toast without one, while the PDF
 * and reference-book entries navigate directly. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.solrerel.ui.student_dashboard.ui.study_material_student

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.solrerel.R
import com.solrerel.databinding.FragmentStudyMaterialStudentBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.utils.Utils

class StudyMaterialStudent : Fragment() {

    /**
     * Holds the binding only while the fragment's view exists; it is null before onCreateView and
     * after onDestroyView.
     */
    private var _binding: FragmentStudyMaterialStudentBinding? = null
    /**
     * Non-null accessor for the binding; it throws a NullPointerException if used outside the
     * view's lifetime, so listeners and setup must only run while the view is alive.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The third argument is false because the fragment framework attaches the returned root to
        // the container itself.
        _binding = FragmentStudyMaterialStudentBinding.inflate(inflater, container, false)
        val root: View = binding.root

        binding.apply {

            // Each card exposes a text view tv, an image view iv and a clickable cv; the icon is
            // set as the background, and the PDF and reference-book cards share the same drawable.
            pdfCV.tv.text = getString(R.string.pdf)
            pdfCV.iv.setBackgroundResource(R.drawable.book_new)

            contentBooksCV.tv.text = getString(R.string.content_books)
            contentBooksCV.iv.setBackgroundResource(R.drawable.content_book)

            competitiveExamContentsCV.tv.text = getString(R.string.competitive_exam_contents)
            competitiveExamContentsCV.iv.setBackgroundResource(R.drawable.exam_new)

            questionBankCV.tv.text = getString(R.string.question_bank)
            questionBankCV.iv.setBackgroundResource(R.drawable.question_bank_new)

            videosCV.tv.text = getString(R.string.videos)
            videosCV.iv.setBackgroundResource(R.drawable.teacher_video)

            refBooksCV.tv.text = getString(R.string.reference_books)
            refBooksCV.iv.setBackgroundResource(R.drawable.book_new)

            // Casting context to StudentDashboardActivity throws a ClassCastException if this
            // fragment is hosted by any other activity. The PDF entry passes "subjects" and three
            // empty strings and skips the network check.
            pdfCV.cv.setOnClickListener {
                (context as StudentDashboardActivity).navigateToBooksFragment("subjects", "", "","")
            }

            contentBooksCV.cv.setOnClickListener {
                // Connectivity is checked at click time, so a connection lost or regained after
                // the screen opened is taken into account.
                if (Utils.isNetworkAvailable(requireActivity())) {
                    (context as StudentDashboardActivity).navigateToNoteBooksFragment()
                } else {
                    // Without a network, the user stays on this screen and only a toast with the
                    // no-network message appears.
                    Utils.showToast(
                        requireActivity(),
                        (ContextCompat.getString(requireActivity(), R.string.no_network_found))
                    )
                }
            }

            competitiveExamContentsCV.cv.setOnClickListener {
                if (Utils.isNetworkAvailable(requireActivity())) {
                    (context as StudentDashboardActivity).navigateToCompetitiveExamQuestionBankFragment()
                } else {
                    Utils.showToast(
                        requireActivity(),
                        (ContextCompat.getString(requireActivity(), R.string.no_network_found))
                    )
                }
            }

            questionBankCV.cv.setOnClickListener {
                if (Utils.isNetworkAvailable(requireActivity())) {
                    (context as StudentDashboardActivity).navigateToQuestionBankmenuFragment()
                } else {
                    Utils.showToast(
                        requireActivity(),
                        (ContextCompat.getString(requireActivity(), R.string.no_network_found))
                    )
                }
            }

            // The videos entry passes false and an empty string to the activity's videos
            // navigation.
            videosCV.cv.setOnClickListener {
                if (Utils.isNetworkAvailable(requireActivity())) {
                    (context as StudentDashboardActivity).navigateToVideosFragment(false,"")
                } else {
                    Utils.showToast(
                        requireActivity(),
                        (ContextCompat.getString(requireActivity(), R.string.no_network_found))
                    )
                }
            }

            // The reference-books entry passes "tags" and an empty string, with no network check.
            refBooksCV.cv.setOnClickListener {
                (context as StudentDashboardActivity).navigateToReferenceBooksFragment(
                    "tags", ""
                )
            }

            // This second set of views repeats the card listeners one to one, so a changed
            // destination or check must be updated in both places.
            pdfCV2.setOnClickListener {
                (context as StudentDashboardActivity).navigateToBooksFragment("subjects", "", "","")
            }

            contentBooksCV2.setOnClickListener {
                if (Utils.isNetworkAvailable(requireActivity())) {
                    (context as StudentDashboardActivity).navigateToNoteBooksFragment()
                } else {
                    Utils.showToast(
                        requireActivity(),
                        (ContextCompat.getString(requireActivity(), R.string.no_network_found))
                    )
                }
            }

            competitiveExamContentsCV2.setOnClickListener {
                if (Utils.isNetworkAvailable(requireActivity())) {
                    (context as StudentDashboardActivity).navigateToCompetitiveExamQuestionBankFragment()
                } else {
                    Utils.showToast(
                        requireActivity(),
                        (ContextCompat.getString(requireActivity(), R.string.no_network_found))
                    )
                }
            }

            questionBankCV2.setOnClickListener {
                if (Utils.isNetworkAvailable(requireActivity())) {
                    (context as StudentDashboardActivity).navigateToQuestionBankmenuFragment()
                } else {
                    Utils.showToast(
                        requireActivity(),
                        (ContextCompat.getString(requireActivity(), R.string.no_network_found))
                    )
                }
            }

            videosCV2.setOnClickListener {
                if (Utils.isNetworkAvailable(requireActivity())) {
                    (context as StudentDashboardActivity).navigateToVideosFragment(false,"")
                } else {
                    Utils.showToast(
                        requireActivity(),
                        (ContextCompat.getString(requireActivity(), R.string.no_network_found))
                    )
                }
            }

            refBooksCV2.setOnClickListener {
                (context as StudentDashboardActivity).navigateToReferenceBooksFragment(
                    "tags",
                    ""
                )
            }

        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding here releases the destroyed view hierarchy while the fragment
        // instance itself may still be kept.
        _binding = null
    }
}
