/*
 * Shows announcements in a RecyclerView and picks one of two row layouts for each item, based on
 * whether SessionManager has stored its id as read. updateData replaces the whole list and redraws
 * every row. Tapping a row's eye icon records the id as read and opens the announcement dialog. In
 * the normal layout, the tap also asks the adapter to rebind that row, so getItemViewType now
 * reports the checked type and the row is recreated with the checked layout.
 */
package com.solrerel.ui.student_dashboard.ui.announcements_student_rector.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResultResponseCommonGetHostelInchargesAnnouncements
import com.solrerel.databinding.ComponentTeacherAnnouncementListItemViewBinding
import com.solrerel.databinding.ComponentTeacherAnnouncementListItemViewCheckedBinding
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

class AnnouncementStudentRectorAdapter( private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * It is replaced wholesale by updateData and never mutated in place; positions index straight
     * into it.
     */
    private var statesList: List<ResultResponseCommonGetHostelInchargesAnnouncements> = emptyList()
    private var VIEW_TYPE_NORMAL = 0
    private val VIEW_TYPE_CHECKED = 1

    /**
     * The viewType comes from getItemViewType: 1 inflates the checked layout and any other value
     * inflates the normal one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_CHECKED) {
            val binding = ComponentTeacherAnnouncementListItemViewCheckedBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            StateViewHolderChecked(binding)
        } else {
            val binding = ComponentTeacherAnnouncementListItemViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            StateViewHolderNormal(binding)
        }
    }

    /**
     * The holder's class, not the viewType, picks the bind method; both bind methods read the same
     * fields from the item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val state = statesList[position]
        if (holder is StateViewHolderNormal) {
            holder.bindNormal(state)

        } else if (holder is StateViewHolderChecked) {
            holder.bindChecked(state)

        }
    }

    override fun getItemCount(): Int =statesList.size

    override fun getItemViewType(position: Int): Int {
        Utils.log("all ids checked:",":"+ SessionManager.getNotificationIdsChecked(context))
        // The read state is looked up in SessionManager on every call rather than cached, so an id
        // saved after a tap takes effect on the next rebind. For example, once id 42 has been
        // saved, its position returns 1 and gets the checked layout.
        return if (SessionManager.checkIfNotificationIdIsAlreadyCheckedOrNot(context,
                statesList[position].id.toString())) VIEW_TYPE_CHECKED else VIEW_TYPE_NORMAL
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so their view types are re-evaluated against
     * the stored ids.
     */
    fun updateData(newStatesList: List<ResultResponseCommonGetHostelInchargesAnnouncements>) {
        statesList = newStatesList
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        // The id is the row's position, so it follows the slot in the list rather than the
        // announcement shown there.
        return position.toLong()
    }

    /**
     * The checked row binds the same fields as the normal one; its tap does not request a rebind
     * because the row already uses the checked layout.
     */
    inner class StateViewHolderChecked(val binding: ComponentTeacherAnnouncementListItemViewCheckedBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindChecked(state: ResultResponseCommonGetHostelInchargesAnnouncements) {
            // Bind data to views
            binding.titleTv.text = state.title
            binding.byTv.text = "By: Rector"
            binding.byTv.background = ContextCompat.getDrawable(context,R.drawable.rounded_button_independent_green)
            // If Utils.convertDate throws, dateTv is cleared.
            try{
                binding.dateTv.text = Utils.convertDate(state.updatedAt)
            }
            catch (e: Exception){
                binding.dateTv.text = ""
            }
            // The eye icon is set as the background, not as an image source.
            binding.bottomMenuView.iv.background = ContextCompat.getDrawable(context,R.drawable.eye)
            binding.bottomMenuView.iv.setOnClickListener {
                try{
                    // Saving the id again for an already read announcement runs on every tap of
                    // this row.
                    SessionManager.saveNotificationIdChecked(context,state.id.toString())
                    Utils.log("id entered",":"+state.id)
                    // A null expiry date hides the dialog's expiry line.
                    ModuleAlertDialog.showHtmlInWebviewNotFullScreenAnnouncement(context, state.title,
                        state.createdAt,state.expiryDate?.toString(),state.content)

                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The normal row is for announcements whose id is not yet stored; tapping it changes the row
     * to the checked layout.
     */
    inner class StateViewHolderNormal(val binding: ComponentTeacherAnnouncementListItemViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindNormal(state: ResultResponseCommonGetHostelInchargesAnnouncements) {
            // Bind data to views
            binding.titleTv.text = state.title
            binding.byTv.text = "By: Rector"
            binding.byTv.background = ContextCompat.getDrawable(context,R.drawable.rounded_button_independent_green)
            try{
                binding.dateTv.text = Utils.convertDate(state.updatedAt)
            }
            catch (e: Exception){
                binding.dateTv.text = ""
            }
            binding.bottomMenuView.iv.background = ContextCompat.getDrawable(context,R.drawable.eye)
            // Any exception from saving, logging or showing the dialog is printed and swallowed,
            // so a failed tap leaves the row unchanged.
            binding.bottomMenuView.iv.setOnClickListener {
                try{
                    SessionManager.saveNotificationIdChecked(context,state.id.toString())
                    Utils.log("id entered",":"+state.id)
                    ModuleAlertDialog.showHtmlInWebviewNotFullScreenAnnouncement(context, state.title,
                        state.createdAt,state.expiryDate?.toString(),state.content)
                    // This runs after the id is saved, so the rebind sees the id as read and swaps
                    // this row to the checked layout. If it ran before the save, the row would
                    // keep the normal layout.
                    notifyItemChanged(adapterPosition)

                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }
    }
}
