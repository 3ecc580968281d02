/*
 * Lets a teacher pick an exam pattern from a list loaded through the view model and choose a file
 * whose name is then shown on screen. onCreateView inflates the binding, registers the file-picker
 * launcher, wires the select-file button and observes the view model's examPatterns LiveData. Only
 * after that does it call getExamPatterns, whose loading, success and error states drive the host
 * activity's loading view and fill the pattern spinner. Choosing any pattern reveals subLL. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_upload

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.solrerel.R
import com.solrerel.databinding.FragmentCreateExamUploadTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.utils.DataStatus
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateExamUploadFragmentTeacher : Hilt_CreateExamUploadFragmentTeacher() {


    private var _binding: FragmentCreateExamUploadTeacherBinding? = null
    /**
     * Non-null view of _binding that throws if read before onCreateView or after onDestroyView
     * clears it.
     */
    private val binding get() = _binding!!
    private val viewModel: CreateExamUploadFragmentTeacherViewModel by viewModels()
    private lateinit var filePickerLauncher: ActivityResultLauncher<Intent>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCreateExamUploadTeacherBinding.inflate(
            inflater, container, false
        )
        val view: View = binding.root
        binding.selectFileBtn.btn.text = getString(R.string.select_file)

        // Result launchers must be registered before the fragment reaches STARTED, and
        // onCreateView runs early enough for that.
        filePickerLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK result with a URI updates the file name. A RESULT_OK with no
                // URI shows a toast, and a cancelled pick does nothing.
                result.data?.data?.let { uri ->
                    val fileName = Utils.getFileNameFromUri((requireActivity() as TeacherDashboardActivity), uri)
                    binding.pdfFileNameTv.text = fileName
                } ?: Utils.showToast((requireActivity() as TeacherDashboardActivity), "Invalid file selection")
            }
        }



        val secondPage = arguments?.getBoolean("secondPage", false) ?: false

        val list = arrayOf("Item 1", "Item 2", "Item 3", "Item 4")
        binding.patternSpinner.tv.hint = getString(R.string.select_pattern)

        binding.selectFileBtn.btn.setOnClickListener {
            pickPdfFile()
        }
        viewModel.examPatterns.observe(viewLifecycleOwner) { response ->
            Utils.log("responseaaa:", ":$response")
            when (response.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val patterns = response.data!!.data
                    // Patterns without a name are dropped. For example, three patterns with one
                    // null name give a two-entry spinner list.
                    val items = patterns.filter { it.exam_pattern_name != null }
                    val list = items.mapNotNull { it.exam_pattern_name }
                    // This test counts every pattern, not just the named ones, so a response whose
                    // names are all null still installs an empty adapter.
                    if (patterns.size != 0) {
                        binding.patternSpinner.tv.setAdapter(
                            Utils.getArrayAdapterForSpinnerStringList(
                                requireActivity(),
                                list
                            )
                        )
                        // The listener ignores which item was clicked, so any selection shows
                        // subLL.
                        binding.patternSpinner.tv.onItemClickListener =
                            AdapterView.OnItemClickListener { _, _, _, _ ->
                                binding.subLL.visibility = View.VISIBLE
                            }
                    }
                }
                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
                else -> {
                }
            }
        }

        // This runs on every onCreateView, so a recreated view fetches the patterns again.
        viewModel.getExamPatterns()

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after they are destroyed.
        _binding = null
    }

    private fun pickPdfFile() {
        filePickerLauncher.launch(Utils.getIntentForDocxFile())
    }

}
