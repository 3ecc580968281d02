/*
 * Shows a list of AdapterListData rows, each with its title and an eye icon that opens the row's
 * HTML in a web view dialog through ModuleAlertDialog. Data arrives only by replacing the whole
 * list with updateData, which redraws every row; there is no item-by-item diffing.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.databinding.ComponentTeacherStudyMaterialContentBookListItemViewBinding
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.StudyMaterialContentBookTeacherViewModel
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.AdapterListData
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.SubTopic
import com.solrerel.utils.ModuleAlertDialog

class ContentBookAdapter(
    private val context: Context,
    private val viewModel: StudyMaterialContentBookTeacherViewModel
) : RecyclerView.Adapter<ContentBookAdapter.StateViewHolder>() {

    /**
     * Left unset until updateData runs, so updateData must be called before the RecyclerView asks
     * for the item count, or reading this field throws.
     */
    private lateinit var statesList : List<AdapterListData>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentTeacherStudyMaterialContentBookListItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val state = statesList[position]
        with(holder.binding) {
            try {
                bottomMenuView.iv.background = ContextCompat.getDrawable(context, R.drawable.eye)
                subTopicTv.text = state.title
                // The listener body runs later on tap, outside the try, so a failure inside the
                // dialog call is not caught here.
                bottomMenuView.iv.setOnClickListener {
                    ModuleAlertDialog.showHtmlInWebview(context, state.htmlString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    fun updateData(newStatesList: List<AdapterListData>) {
        statesList = newStatesList
        notifyDataSetChanged()
    }

    fun deleteItem(id: Int) {
    }

    fun updateItem(updatedState: SubTopic) {
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so onCreateViewHolder, which ignores viewType, inflates
     * a fresh holder per position and holders are never reused across positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    inner class StateViewHolder(
        val binding: ComponentTeacherStudyMaterialContentBookListItemViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

    }
}
