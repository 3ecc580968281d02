/*
 * Lets a teacher pick branches and batches from fixed dropdown lists and turns each pick into a
 * chip through Utils.addChipToChipGroup. Each chip group has its own set of added texts, which is
 * passed along with it. The binding is created in onCreateView, used by settingViews from
 * onViewCreated, and cleared in onDestroyView. The host context is cast to
 * TeacherDashboardActivity, so the fragment works only inside that activity.
 */
package com.solrerel.ui.teacher_dashboard.ui.assign_study_material

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.solrerel.R
import com.solrerel.databinding.FragmentAssignStudyMaterialTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.utils.Utils

class AssignStudyMaterialTeacherFragment : Fragment() {

    private var _binding: FragmentAssignStudyMaterialTeacherBinding? = null

    /**
     * The texts already added to the branch chip group. This set and the batch set are fragment
     * fields that onDestroyView does not clear, so they outlast a recreated view.
     */
    private val addedChipTextsBranch = HashSet<String>()
    private val addedChipTextsBatch = HashSet<String>()

    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAssignStudyMaterialTeacherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        settingViews()
        settingListeners()

    }

    private fun settingViews() {
        // Casting the context throws ClassCastException if the fragment is hosted by any other
        // activity.
        val branchAdapter = Utils.getArrayAdapterForSpinnerStringList(context as TeacherDashboardActivity, listOf("Branch 1", "Branch 2", "Branch 3", "Branch 4"))
        val batchAdapter = Utils.getArrayAdapterForSpinnerStringList(context as TeacherDashboardActivity, listOf("Batch 1", "Batch 2", "Batch 3", "Batch 4"))

        binding.apply {
            branchChipView.tv.hint = this@AssignStudyMaterialTeacherFragment.getString(R.string.select_branch)
            branchChipView.tv.setAdapter(branchAdapter)
            batchChipView.tv.hint = this@AssignStudyMaterialTeacherFragment.getString(R.string.select_batch)
            batchChipView.tv.setAdapter(batchAdapter)
        }

            // Looks up the chosen text by its adapter position. let skips a null item, so no chip
            // is added for it.
            binding.branchChipView.tv.setOnItemClickListener { _, _, position, _ ->
                branchAdapter.getItem(position)?.let {
                    Utils.addChipToChipGroup(context as TeacherDashboardActivity, addedChipTextsBranch, binding.branchChipView, it)
                }
            }

        binding.batchChipView.tv.setOnItemClickListener { _, _, position, _ ->
            batchAdapter.getItem(position)?.let {
                Utils.addChipToChipGroup(context as TeacherDashboardActivity, addedChipTextsBatch, binding.batchChipView, it)
            }
        }
    }

    private fun settingListeners() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view alive.
        _binding = null
    }

}
