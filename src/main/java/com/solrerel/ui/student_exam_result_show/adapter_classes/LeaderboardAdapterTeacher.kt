/*
 * Fills a RecyclerView with teacher leaderboard rows from ResponseTeacherResultLeaderBoardItem
 * objects, reusing the student leaderboard row layout. updateData is the only way rows arrive. It
 * copies the current list, adds the new items at the end and triggers a full rebind.
 * onBindViewHolder then writes the teacher name, rank, marks, percentage and photo for that
 * position.
 */
package com.solrerel.ui.student_exam_result_show.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseTeacherResultLeaderBoardItem
import com.solrerel.databinding.ComponentLeaderboardStudentListItemViewBinding

class LeaderboardAdapterTeacher(
    private val context: Context
) : RecyclerView.Adapter<LeaderboardAdapterTeacher.StateViewHolder>() {

    private var dataList: List<ResponseTeacherResultLeaderBoardItem> = emptyList()

    inner class StateViewHolder(
        val binding: ComponentLeaderboardStudentListItemViewBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentLeaderboardStudentListItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val currentItem = dataList[position]

        holder.binding.apply {
            nameTv.text = currentItem.teacherName
            rankTv.text = "Rank: ${currentItem.rank}"
            marksTv.text = "Marks: ${currentItem.totalMarks}"

            try {
                // A null or unparsable value falls back to 0.0, and a negative result shows 0.
                // Otherwise the fraction is cut off, so "64.7" shows "Percentage: 64".
                val percentage = currentItem.percentage.toDoubleOrNull() ?: 0.0
                percentageTv.text = "Percentage: ${if (percentage < 0.0) 0 else percentage.toInt()}"
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // The image loads asynchronously and circle-cropped, with the account icon as
                // placeholder. A failure here is printed after the text fields are already set.
                Glide.with(context)
                    .load(currentItem.profilePicture)
                    .circleCrop()
                    .placeholder(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.account_circle_lt_primary
                        )
                    )
                    .into(profileIv)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Rows accumulate across calls. An empty list adds nothing but still redraws everything, and
     * repeated items appear twice.
     */
    fun updateData(newList: List<ResponseTeacherResultLeaderBoardItem>) {
        val updatedList = dataList.toMutableList()
        updatedList.addAll(newList)
        dataList = updatedList
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Using the position as the view type means holders are never shared between different
     * positions.
     */
    override fun getItemViewType(position: Int): Int = position
}
