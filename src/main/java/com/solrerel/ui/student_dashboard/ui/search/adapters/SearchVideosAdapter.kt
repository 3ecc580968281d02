/*
 * Shows video search results as list rows, each with a title, a description, a date derived from
 * the update time and an eye icon. Tapping the icon opens the video through ModuleAlertDialog.
 * Rows come from a list that updateData extends and clearData empties, and each change redraws all
 * rows.
 */
package com.solrerel.ui.student_dashboard.ui.search.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.api_services.common_data_classes.VideoMaster2ResponseCommonSearchContent
import com.solrerel.databinding.ComponentSearchVideosListItemViewBinding
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.Utils

class SearchVideosAdapter(private val context: Context) :
    RecyclerView.Adapter<SearchVideosAdapter.StateViewHolder>() {

    private var statesList: List<VideoMaster2ResponseCommonSearchContent> = emptyList()

    /**
     * this function is used for clear previous data
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        statesList = emptyList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val getData = statesList[position]

        // A missing title, description or update time falls back to empty text, so a null from the
        // response never reaches the views. The date text is produced by Utils from the update
        // time.
        holder.binding.titleTv.text = getData.title ?: ""
        holder.binding.descTV.text = getData.description ?: ""
        holder.binding.dateTv.text = Utils.convertDateOnlyDateNotTime(getData.updatedAt ?: "")

        // The icon is set as the view background on every bind, using the adapter's context rather
        // than the row's.
        holder.binding.bottomMenuView.iv.background =
            AppCompatResources.getDrawable(context, R.drawable.eye)

        holder.binding.bottomMenuView.iv.setOnClickListener {
            // getData is captured per bind, so a click plays the file path of the item most
            // recently bound to this holder.
            ModuleAlertDialog.showVideo(context, getData.filePath)
        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    /**
     * this function is used for update existing data with new data
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newStatesList: List<VideoMaster2ResponseCommonSearchContent>) {
        // New results are appended after the existing ones on a fresh copy, which keeps earlier
        // pages in the list.
        val oldStatesList: MutableList<VideoMaster2ResponseCommonSearchContent> =
            statesList.toMutableList()
        oldStatesList.addAll(newStatesList)
        statesList = oldStatesList
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so holders are never shared between different
        // positions.
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        return StateViewHolder(
            ComponentSearchVideosListItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class StateViewHolder(val binding: ComponentSearchVideosListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

}
