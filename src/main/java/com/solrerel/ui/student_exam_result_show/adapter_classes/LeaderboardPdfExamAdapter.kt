/*
 * Shows a leaderboard for a PDF exam from ResponseStudentStudentPdfExamLeaderboardItem objects in
 * the shared leaderboard row layout. The list starts empty and grows only through updateData,
 * which appends and redraws all rows. onBindViewHolder fills name, rank and marks directly. The
 * percentage and profile-picture steps are each wrapped so that an exception is printed without
 * stopping the bind.
 */
package com.solrerel.ui.student_exam_result_show.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResponseStudentStudentPdfExamLeaderboardItem
import com.solrerel.databinding.ComponentLeaderboardStudentListItemViewBinding

class LeaderboardPdfExamAdapter(private val context: Context) :
    RecyclerView.Adapter<LeaderboardPdfExamAdapter.StateViewHolder>() {

    private var studentList: List<ResponseStudentStudentPdfExamLeaderboardItem> = emptyList()

    inner class StateViewHolder(
        val binding: ComponentLeaderboardStudentListItemViewBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val mBinding = ComponentLeaderboardStudentListItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StateViewHolder(mBinding)
    }

    override fun getItemCount(): Int = studentList.size

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Returning the position makes every row its own view type, so a recycled holder only returns
     * to the position it was created for.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val currentItem = studentList[position]

        holder.binding.apply {
            nameTv.text = currentItem.studentName
            rankTv.text = "Rank: ${currentItem.rank}"
            marksTv.text = "Marks: ${currentItem.totalMarks}"
            try {
                // A blank or non-numeric value becomes 0.0. Negatives print 0 and fractions are
                // truncated toward zero, so "92.99" becomes 92.
                val percentage = currentItem.percentage.toDoubleOrNull() ?: 0.0
                percentageTv.text = "Percentage: ${if (percentage < 0.0) 0 else percentage.toInt()}"
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // Loads the profile picture asynchronously, cropped to a circle, showing the
                // account drawable while it loads.
                Glide.with(context).load(currentItem.profilePicture).circleCrop().placeholder(
                    ContextCompat.getDrawable(context, R.drawable.account_circle_lt_primary)
                ).into(profileIv)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Adds the new items after the existing ones instead of replacing them, so each call lengthens
     * the list. Supplying the same items again duplicates them.
     */
    fun updateData(newList: List<ResponseStudentStudentPdfExamLeaderboardItem>) {
        val updatedList = studentList.toMutableList()
        updatedList.addAll(newList)
        studentList = updatedList
        notifyDataSetChanged()
    }

    /**
     * Parses as Float and removes a zero fraction: "40.0" returns "40" and "40.25" returns
     * "40.25". Input that fails to parse is returned unchanged.
     */
    fun removeDecimalIfZero(input: String): String {
        val number = input.toFloatOrNull()
        return if (number != null) {
            if (number % 1 == 0f) number.toInt().toString() else number.toString()
        } else {
            input
        }
    }
}
