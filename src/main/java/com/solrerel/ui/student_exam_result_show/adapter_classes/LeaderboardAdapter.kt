/*
 * Backs a RecyclerView of student leaderboard rows built from Leaderboard items. Each row shows
 * name, rank, marks, a whole-number percentage and a circular profile picture. Rows arrive only
 * through updateData, which appends to the held list and forces a full redraw. onBindViewHolder
 * then reads the item at each position into one shared row layout.
 */
package com.solrerel.ui.student_exam_result_show.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.solrerel.R
import com.solrerel.databinding.ComponentLeaderboardStudentListItemViewBinding
import com.solrerel.ui.student_exam_result_show.data_classes.Leaderboard

class LeaderboardAdapter(private val context: Context) :
    RecyclerView.Adapter<LeaderboardAdapter.StateViewHolder>() {

    private var studentList: List<Leaderboard> = emptyList()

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
     * Each position gets its own view type, so a holder built for one row is only rebound to that
     * same position.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val currentItem = studentList[position]

        holder.binding.apply {
            nameTv.text = currentItem.studentName
            rankTv.text = "Rank: ${currentItem.rank}"
            marksTv.text = "Marks: ${currentItem.totalMarks}"
            try {
                // A missing or unparsable percentage shows 0, and so does a negative one. Other
                // values are truncated, so "87.9" shows "Percentage: 87".
                val percentage = currentItem.percentage.toDoubleOrNull() ?: 0.0
                percentageTv.text = "Percentage: ${if (percentage < 0.0) 0 else percentage.toInt()}"
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // Glide loads the picture asynchronously, cropped to a circle, with the account
                // icon shown until it arrives. Any exception is only printed.
                Glide.with(context).load(currentItem.profilePicture).circleCrop().placeholder(
                    ContextCompat.getDrawable(context, R.drawable.account_circle_lt_primary)
                ).into(profileIv)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Appends instead of replacing, so passing the same page twice lists those rows twice.
     * notifyDataSetChanged then rebinds every row.
     */
    fun updateData(newList: List<Leaderboard>) {
        val updatedList = studentList.toMutableList()
        updatedList.addAll(newList)
        studentList = updatedList
        notifyDataSetChanged()
    }

    /**
     * Parses the input as Float and drops a zero fraction: "85.0" gives "85" and "85.5" stays
     * "85.5". Text that is not a number, such as "abc", comes back unchanged.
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
